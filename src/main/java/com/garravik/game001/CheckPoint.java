/*
 * Checkpoint screen reached between levels. On creation it shows the current IQ, starts the
 * player's frame animation, and records the IQ and the concrete subclass as the last checkpoint.
 * Then it plays the checkpoint sound. While the screen is in the foreground, a timer spins the
 * shine image. Pausing or stopping cancels that timer, and each resume builds a fresh one. The
 * continue button leads on through getNextLevelClass in the full version and through getNextLevel
 * otherwise, and each subclass only names its successor.
 */
package com.garravik.game001;

import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class CheckPoint extends MainActivity {
	
	protected ImageView imagePlayer;
	protected ImageView buttonContinueNextLevel;
	protected ImageView imageShine;
	protected ImageView imageFacebook;
	protected Timer timer;
	protected TextView textViewActualIQ;

	Media backgroundAudio;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_point);
		prepareCheckPoint();
		// The IQ reached here and the concrete subclass (not CheckPoint itself, since it is
		// abstract) are stored for later screens that return to the last checkpoint.
		lastCheckPointIQ=actualIQ;
		lastCheckpoint=this.getClass();
		backgroundAudio = playAudio(R.raw.sound_checkpoint);
	}

	abstract int getContentView();

	void prepareCheckPoint() {
		imageFacebook= (ImageView) findViewById(R.id.checkpoint_button_facebook);
		imageFacebook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shareIQFacebook();
			}
		});
		
		TextView texttitle1=(TextView)findViewById(R.id.checkpoint_title1);
		texttitle1.setTypeface(tf);
		
		buttonContinueNextLevel = (ImageView) findViewById(R.id.checkpoint_button_continue);
		buttonContinueNextLevel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		
		
		textViewActualIQ = (TextView) findViewById(R.id.check_point_actualIQ);
		textViewActualIQ.setText("Your IQ: "+String.format("%.2f", actualIQ));
		textViewActualIQ.setTypeface(tf);
		imagePlayer = (ImageView) findViewById(R.id.checkpoint_image_player);
		// Posting defers start() until the view's queue runs it, after onCreate has returned. The
		// layout must give this view an AnimationDrawable, or the cast fails.
		final Runnable action = new Runnable() {
			public void run() {
				((AnimationDrawable) imagePlayer.getDrawable()).start();
			}
		};
		imagePlayer.post(action);
	}

	void activateAnimation() {
		imageShine = (ImageView) findViewById(R.id.checkpoint_image_shine);
		// Called from every onResume, so each resume gets a new Timer, because a cancelled Timer
		// cannot schedule again.
		timer = new Timer();
		// rotate the shine image by one degree around its centre on every tick
		timer.schedule(new TimerTask() {
			@Override
			public void run() {

				Matrix matrix = imageShine.getImageMatrix();
				// The matrix is changed in place, so the angle accumulates. At 1 degree every 26
				// ms, a full turn takes 360 × 26 = 9360 ms, about 9.4 s. postInvalidate is the
				// redraw call usable off the UI thread.
				matrix.postRotate(1, imageShine.getScrollX() + imageShine.getWidth() / 2.0f, imageShine.getScrollY() + imageShine.getHeight() / 2.0f);
				imageShine.postInvalidate();
			}
		}, 0, 26);

	}


	void goToNextLevel() {
		// The full version follows the checkpoint's declared successor, as Level.goToNextLevel does.
		if (isFullVersion) {
			goTo(getNextLevelClass());
		}
		else{
			goTo(getNextLevel());
		}
	}
	

	abstract Class<?> getNextLevelClass();

	protected void onResume() {
		super.onResume();
		activateAnimation();
		if(backgroundAudio!=null){
			backgroundAudio.play();
		}
	}

	protected void onPause(){
		super.onPause();
		if(backgroundAudio!=null){
			backgroundAudio.pause();
		}
		// Stops the spin while hidden, and the next onResume restarts it through
		// activateAnimation.
		if(timer!=null){
			timer.cancel();
			timer.purge();
		}
	}

	protected void onStop(){
		super.onStop();
		if(timer!=null){
			timer.cancel();
			timer.purge();
		}
	}
	protected void onDestroy() {
		super.onDestroy();
		if(backgroundAudio!=null){
			// Drops this screen's sound from the shared audios collection once the activity is
			// gone.
			audios.remove(backgroundAudio);
		}
	}
	public void onBackPressed() {
		goToMain();
	}
	
}
