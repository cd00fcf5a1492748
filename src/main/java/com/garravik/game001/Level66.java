/*
 * Runs a level of four coloured buttons in which one button at a time carries onClickUnsortButtons
 * and the others call onclickLosePoints. Each correct tap raises timesPassed, moves that listener
 * to another button and swaps the four images, and the fourth correct tap calls
 * goToNextLevelDelayed. The instruction text is hidden after the first correct tap, so the rest of
 * the sequence has to be remembered.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level66 extends Level {
	ImageView imageButton1;
	ImageView imageButton2;
	ImageView imageButton3;
	ImageView imageButton4;
	/**
	 * Correct taps so far; it picks the next arrangement in onClickUnsortButtons.
	 */
	int timesPassed = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void prepareLevel() {
		imageButton1 = (ImageView) findViewById(R.id.level66_image_button1);
		imageButton2 = (ImageView) findViewById(R.id.level66_image_button2);
		imageButton3 = (ImageView) findViewById(R.id.level66_image_button3);
		imageButton4 = (ImageView) findViewById(R.id.level66_image_button4);

		imageButton1.setOnClickListener(onclickLosePoints);
		imageButton2.setOnClickListener(onclickLosePoints);
		// The third button is correct at the start; its image comes from the level66 layout, not
		// from code.
		imageButton3.setOnClickListener(onClickUnsortButtons);
		imageButton4.setOnClickListener(onclickLosePoints);

	}

	// Each correct tap reshuffles the colours and moves the right answer to another button
	View.OnClickListener onClickUnsortButtons = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			timesPassed++;
			// The correct button follows the images set here: after pass 1 it is button 2 showing
			// red, after pass 2 it is button 3 showing red, and after pass 3 it is button 4
			// showing blue. Each case resets all four listeners, so the previously correct button
			// stops advancing.
			switch (timesPassed) {
			case 1:
				textViewInstruction.setVisibility(View.INVISIBLE);
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onClickUnsortButtons);
				imageButton3.setOnClickListener(onclickLosePoints);
				imageButton4.setOnClickListener(onclickLosePoints);
				imageButton1.setImageResource(R.drawable.level66_yellow_button);
				imageButton2.setImageResource(R.drawable.level66_red_button);
				imageButton3.setImageResource(R.drawable.level66_blue_button);
				imageButton4.setImageResource(R.drawable.level66_green_button);
				break;
			case 2:
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onclickLosePoints);
				imageButton3.setOnClickListener(onClickUnsortButtons);
				imageButton4.setOnClickListener(onclickLosePoints);
				imageButton1.setImageResource(R.drawable.level66_blue_button);
				imageButton2.setImageResource(R.drawable.level66_green_button);
				imageButton3.setImageResource(R.drawable.level66_red_button);
				imageButton4.setImageResource(R.drawable.level66_yellow_button);
				break;
			case 3:
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onclickLosePoints);
				imageButton3.setOnClickListener(onclickLosePoints);
				imageButton4.setOnClickListener(onClickUnsortButtons);
				imageButton1.setImageResource(R.drawable.level66_red_button);
				imageButton2.setImageResource(R.drawable.level66_yellow_button);
				imageButton3.setImageResource(R.drawable.level66_green_button);
				imageButton4.setImageResource(R.drawable.level66_blue_button);
				break;
			case 4:
				// Button 4 still carries this listener during the 200 ms delay; another tap raises
				// timesPassed to 5, which no case matches.
				goToNextLevelDelayed(200);
				break;
			}
		}
	};

	int getContentView() {
		return R.layout.level66;
	}

	float getPointsLevel() {
		return 10f;
	}

	Class<?> getNextLevelClass() {
		return Level67.class;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint13.class;
	}

	String getInstruction() {
		return "Tap the green once, red twice, then blue once";
	}

	String getHint() {
		return null;
	}

	boolean isFromFullVersion() {
		return true;
	}
}
