/*
 * Counts taps on the blue triangle: the third tap shows the red button for 3.5 s before hiding it
 * with GONE, and the fourth calls goToNextLevel, while any red button tap calls perderPuntos.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level41 extends Level {
	ImageView blueButton, redButton;

	int timesBlueTrianglePressed = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		blueButton = (ImageView) findViewById(R.id.level41_button_blue);

		blueButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				countBlueButtonPressed();
			}
		});

		redButton = (ImageView) findViewById(R.id.level41_button_red);

		redButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}

	void countBlueButtonPressed() {
		timesBlueTrianglePressed++;

		// The count is never reset, so only the exact values 3 and 4 act; taps after the fourth
		// match no case and do nothing here.
		switch (timesBlueTrianglePressed) {
		case 3:
			redButton.setVisibility(View.VISIBLE);
			// postDelayed runs the hide on the UI thread 3500 ms later, whatever is tapped
			// meanwhile.
			redButton.postDelayed(new Runnable() {
				@Override
				public void run() {
					redButton.setVisibility(View.GONE);
				}
			}, 3500l);
			break;
		case 4:
			goToNextLevel();
			break;
		}
	}

	@Override
	int getContentView() {
		return R.layout.level41;
	}

	@Override
	float getPointsLevel() {
		return 100;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level42.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
	}

	@Override
	String getInstruction() {
		return "Hurry up! Press the blue triangle four times";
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
