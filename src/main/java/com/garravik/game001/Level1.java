/*
 * First level. Each tap on the level1_button_red button raises a counter, and the tap that brings
 * it to exactly 3 calls goToNextLevel. Later taps do not trigger it again because the test is for
 * equality. It is worth up to 10 IQ, leads to Level2 in the full version, and names main.class as
 * its last checkpoint.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

public class Level1 extends Level {
	
	
	int timesRedButtonPressed=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {
		ImageButton buttonRed=(ImageButton)findViewById(R.id.level1_button_red);
		buttonRed.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
	}

	void countRedButtonPressed(){
		timesRedButtonPressed++;
		if (timesRedButtonPressed==3) {
			goToNextLevel();
		}
	}

	
	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	float getPointsLevel() {
		return 10.0f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level2.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
	}

	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
	}

	@Override
	String getHint() {
		return "Press the blue square 3 times.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	
	
	
}
