/*
 * Reuses the level1 layout and its level1_button_red view, counting taps on it and calling
 * goToNextLevel on the third.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level42 extends Level {

	int timesRedButtonPressed = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		// The id comes from the level1 layout that getContentView returns, not from a level42 one.
		ImageButton buttonRed = (ImageButton) findViewById(R.id.level1_button_red);

		buttonRed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
	}

	void countRedButtonPressed() {
		timesRedButtonPressed++;

		// Equality rather than a greater-or-equal test means goToNextLevel runs once, on the third
		// tap; later taps only keep increasing the counter.
		if (timesRedButtonPressed == 3) {
			goToNextLevel();
		}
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
		return Level43.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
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
