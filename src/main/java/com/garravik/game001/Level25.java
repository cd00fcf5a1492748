/*
 * Runs a level that reuses the level5 layout, where one tap on its button goes straight to
 * CheckPoint5. It shows no instruction and no hint.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Level25 extends Level
{

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	void prepareLevel() {
		// Assigns the button to the buttonNextLevel field inherited from Level and looks it up by
		// level5's id, which matches the reused level5 layout.
		buttonNextLevel = (Button) findViewById(R.id.level5_next_level);
		buttonNextLevel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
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
		return CheckPoint5.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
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
