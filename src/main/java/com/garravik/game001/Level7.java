/*
 * A level passed by turning on all three lights with their switches. Each switch's click listener
 * flips its own isLightOn flag and swaps the matching bulb image between on and off. Only a switch
 * turning a light on calls verifyStatusLights, which advances after 200 ms once all three flags
 * are true. Tapping a bulb goes to the inherited onclickLosePoints listener. The full-version flag
 * is false, the next class is Level8 and the checkpoint is CheckPoint1.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Level7 extends Level {
	/**
	 * One flag per light, all starting off; each is changed only by its own switch's listener.
	 */
	boolean isLightOn1 = false;
	boolean isLightOn2 = false;
	boolean isLightOn3 = false;
	ImageView imageLight1;
	ImageView imageLight2;
	ImageView imageLight3;
	ImageView imageSwitch1;
	ImageView imageSwitch2;
	ImageView imageSwitch3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imageLight1 = (ImageView) findViewById(R.id.level7_image_light1);
		imageLight2 = (ImageView) findViewById(R.id.level7_image_light2);
		imageLight3 = (ImageView) findViewById(R.id.level7_image_light3);
		imageSwitch1 = (ImageView) findViewById(R.id.level7_image_switch1);
		imageSwitch2 = (ImageView) findViewById(R.id.level7_image_switch2);
		imageSwitch3 = (ImageView) findViewById(R.id.level7_image_switch3);

		// The bulbs themselves are decoys: tapping them instead of the switches goes to
		// onclickLosePoints.
		imageLight1.setOnClickListener(onclickLosePoints);
		imageLight2.setOnClickListener(onclickLosePoints);
		imageLight3.setOnClickListener(onclickLosePoints);

		imageSwitch1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isLightOn1 = !isLightOn1;
				if (isLightOn1) {
					imageLight1.setImageResource(R.drawable.level14_bulb_on);
					// Checked only after a light comes on, since turning one off can never
					// complete the set.
					verifyStatusLights();
				} else
					imageLight1.setImageResource(R.drawable.level14_bulb_off);
			}
		});
		imageSwitch2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isLightOn2 = !isLightOn2;
				if (isLightOn2) {
					imageLight2.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				} else
					imageLight2.setImageResource(R.drawable.level14_bulb_off);
			}
		});
		imageSwitch3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isLightOn3 = !isLightOn3;
				if (isLightOn3) {
					imageLight3.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				} else
					imageLight3.setImageResource(R.drawable.level14_bulb_off);
			}
		});
	}

	/**
	 * Example: switches 1 and 3 on, then switch 2 on; this third check finds all three true and
	 * calls goToNextLevelDelayed(200). If any light is off, nothing happens.
	 */
	void verifyStatusLights() {
		if (isLightOn1 && isLightOn2 && isLightOn3)
			goToNextLevelDelayed(200);
	}

	@Override
	int getContentView() {
		return R.layout.level7;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level8.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}

	@Override
	String getInstruction() {
		return "Turn on all the lights";
	}

	@Override
	String getHint() {
		return "Press all the light switches.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
