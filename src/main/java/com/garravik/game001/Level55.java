package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

public class Level55 extends Level {

	/**
	 * Starts at zero for each new instance of the level.
	 */
	int timesRedButtonPressed = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {		
		ImageButton buttonRed = (ImageButton) findViewById(R.id.level1_button_red);
		buttonRed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				countRedButtonPressed();				
			}
		});
	}

	void countRedButtonPressed() {
		timesRedButtonPressed++;
		if(timesRedButtonPressed == 3){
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
		return CheckPoint11.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint10.class;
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
