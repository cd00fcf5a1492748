/*
 * Same as the level before it: it reuses the level1 layout and button, and the third click
 * advances, here to Level39. The equality check means later clicks do nothing.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level38 extends Level {

	int timesRedButtonPressed=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		ImageButton buttonRed = (ImageButton) findViewById(R.id.level1_button_red);
		buttonRed.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
	}
	
	void countRedButtonPressed()
	{
		timesRedButtonPressed++;
		
		// Equality means the level advances exactly once, on the third click.
		if (timesRedButtonPressed==3)
		{
			goToNextLevel();
		}
	}

	@Override
	int getContentView() {
		// Layout shared with level one; the button id looked up in prepareLevel belongs to it.
		return R.layout.level1;
	}
	
	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level39.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint7.class;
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
