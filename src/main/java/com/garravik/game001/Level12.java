/*
 * Reuses the level5 layout and its single button to advance to Level13, with no instruction or
 * hint text, a 10-point value and CheckPoint2 as the fallback.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Level12 extends Level {	

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override 
	int getContentView() {
		return R.layout.level5;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}


	@Override
	Class<?> getNextLevelClass() {
		return Level13.class;
	}

	@Override
	void prepareLevel() {
		// This lookup only works because getContentView picked level5; if the layout is changed,
		// the button id must change with it.
		buttonNextLevel = (Button)findViewById(R.id.level5_next_level);
		buttonNextLevel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
	}


	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}


	@Override
	String getInstruction() {
		return null;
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
