/*
 * A level passed by tapping the level70_button_continue view five times. The click listener set in
 * prepareLevel counts taps in timesButtonPressed and calls goToNextLevel when the count reaches
 * five. The next class is CheckPoint14, with CheckPoint13 as checkpoint, 10 points, and a
 * full-version flag of true.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Level70 extends Level {
	int timesButtonPressed = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		ImageView buttonContinue = (ImageView) findViewById(R.id.level70_button_continue);
		buttonContinue.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				timesButtonPressed++;
				// Exact match, so only the fifth tap advances; the sixth and later taps do
				// nothing.
				if (timesButtonPressed == 5)
					goToNextLevel();
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level70;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint14.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint13.class;
	}

	@Override
	String getInstruction() {
		return "Tap on continue to pass to the next stage";
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
