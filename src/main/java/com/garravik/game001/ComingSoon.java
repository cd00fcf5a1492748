/*
 * Screen that slides a message image into view and then reveals a main-menu button and a rate
 * button. The slide runs on a Timer created in onResume and cancelled and nulled in onPause, so a
 * later resume schedules a new task. That task continues from whatever margins the image already
 * has. Back returns to the last checkpoint.
 */
package com.garravik.game001;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class ComingSoon extends MainActivity {

	ImageView imageMessage;
	ImageView imageRateUs;
	ImageView imageBackMainMenu;
	Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coming_soon);

		
		imageMessage = (ImageView) findViewById(R.id.coming_soon_image_message);

		imageBackMainMenu = (ImageView) findViewById(R.id.coming_soon_button_main_menu);
		imageBackMainMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToMain();
			}
		});
		imageRateUs = (ImageView) findViewById(R.id.coming_soon_button_rate_us);
		imageRateUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			    // Opens the app's store page with a generic VIEW intent, so any app that handles
			    // the URI can answer.
			    Intent viewIntent = 
			            new Intent("android.intent.action.VIEW", 
			            		Uri.parse("http://market.android.com/details?id=com.garravik.game001"));
			        startActivity(viewIntent);
			}
		});
	}

	protected void onPause() {
		super.onPause();
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	protected void onResume() {
		super.onResume();
		// onPause leaves the field null, so a fresh Timer is built on each resume after a pause.
		if (timer == null) {
			timer = new Timer();
		}
		// slide the message into place, then reveal the buttons
		timer.schedule(new TimerTask() {
			boolean finished = false;

			@Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageMessage.getLayoutParams();
				// getLayoutParams returns the image's own params object, so the margins read here
				// carry over from tick to tick.
				int bmargin = params.bottomMargin;
				int tmargin = params.topMargin;
				Log.i("faa", bmargin + "");
				bmargin += 10;
				tmargin -= 10;
				// Ends the slide once the bottom margin reaches zero. For example, starting from
				// -95 takes ten ticks (-85 … -5, then 5, clamped to 0), about 0.5 s. A margin
				// already at zero or above finishes on the first tick. Both margins are set to
				// exactly 0.
				if (bmargin >= 0) {
					bmargin = tmargin = 0;
					final Runnable action = new Runnable() {
						public void run() {
							imageBackMainMenu.setVisibility(View.VISIBLE);
							imageRateUs.setVisibility(View.VISIBLE);
						}
					};
					// Visibility changes must run on the UI thread, hence the post instead of a
					// direct call from the timer thread.
					imageBackMainMenu.post(action);
					finished = true;

				}
				
				params.setMargins(params.leftMargin, tmargin, params.rightMargin, bmargin);
				updateMessagePosition(params);
				if (finished) {
					// The task stops its own timer after the final position is applied, so the
					// buttons are revealed only once.
					timer.cancel();
					timer.purge();
					timer = null;
				}
			}

			void updateMessagePosition(final FrameLayout.LayoutParams params) {
				final Runnable action = new Runnable() {
					public void run() {
						imageMessage.setLayoutParams(params);
					}
				};
				imageMessage.post(action);
			}
		}, 0, 50);
	}
	
	public void onBackPressed() {
		goToLastCheckPoint();
	}
}
