/*
 * Shows the shared level5 layout and moves on to Level12 once its button is tapped; it is worth 10
 * points, gives no instruction or hint, and returns to CheckPoint2.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Level11 extends Level {	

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
		return Level12.class;
	}

	@Override
	void prepareLevel() {
		// The id belongs to the level5 layout that getContentView returns, so if that view were
		// missing the listener call on the next line would throw.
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
