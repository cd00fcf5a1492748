/*
 * A three-tap level like Level68: clicks on level1_button_red go to countRedButtonPressed, which
 * counts them in timesRedButtonPressed. It differs in its settings: 100 points, Level72 next, and
 * CheckPoint14 as checkpoint, with layout level1 and a full-version flag of true.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

public class Level71 extends Level {
	int timesRedButtonPressed = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		ImageButton buttonRed = (ImageButton) findViewById(R.id.level1_button_red);
		buttonRed.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
	}

	/**
	 * Fires goToNextLevel once, when the count equals 3; any further taps only increment the
	 * counter.
	 */
	void countRedButtonPressed() {
		timesRedButtonPressed++;
		if (timesRedButtonPressed == 3)
			goToNextLevel();
	}

	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	float getPointsLevel() {
		return 100;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level72.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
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
