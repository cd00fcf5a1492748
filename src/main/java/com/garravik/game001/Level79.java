/*
 * Counts presses on the red button of the shared level1 layout in timesRedButtonPressed and calls
 * goToNextLevel on the third press. It gives the Level base class 10 points, Level80 as successor
 * and CheckPoint15 as checkpoint.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Presionar 3 veces el boton para pasar de nivel
 * 
 *
 */
public class Level79 extends Level {

	int timesRedButtonPressed = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void prepareLevel() {
		
		ImageButton buttonRed = (ImageButton)findViewById(R.id.level1_button_red);
		
		buttonRed.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
		
	}
	
	void countRedButtonPressed() {
		timesRedButtonPressed++;
		// Equality rather than >= means a fourth or later press does nothing, so the advance is
		// requested once; the count starts at 0 with each new instance.
		if(timesRedButtonPressed==3) {
			goToNextLevel();
		}
	}

	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level80.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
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
