/*
 * Same three-press counter as Level79 on the shared level1 layout, except that getNextLevelClass
 * returns GameOver.class instead of another level.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Presionar 3 veces el boton; despues de este nivel termina el juego
 * 
 *
 */
public class Level80 extends Level {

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
		// Only exactly the third press calls goToNextLevel; presses 4 and 5 raise the counter to 4
		// and 5 with no call.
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
		return GameOver.class;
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
