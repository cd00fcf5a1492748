/*
 * The level passes by waiting: a tap on the continue text calls perderPuntos, and 5000 ms after
 * prepareLevel a timer calls goToNextLevel.
 */
package com.garravik.game001;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class Level44 extends Level {

	TextView textViewContinue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		textViewContinue = (TextView) findViewById(R.id.level44_text_continue);

		textViewContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});

		// The Timer is not kept in a field, so nothing in this class can cancel it; its task runs
		// on the Timer's thread rather than the UI thread.
		new Timer().schedule(new TimerTask() {

			@Override
			public void run() {
				goToNextLevel();
			}
		}, 5000l);

		// The font is read from the app's assets at fonts/Chalkduster.ttf each time the level is
		// prepared.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/Chalkduster.ttf");
		textViewContinue.setTypeface(tf);
	}

	@Override
	int getContentView() {
		return R.layout.level44;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level45.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
	}

	@Override
	String getInstruction() {
		return "Press continue to lose";
	}

	@Override
	String getHint() {
		return "Just wait for 5 seconds to continue";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
