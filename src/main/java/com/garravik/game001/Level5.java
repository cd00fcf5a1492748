package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Level5 extends Level {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareLevel();
	}

	@Override
	public void prepareLevel() {
		// buttonNextLevel is a field inherited from Level, not declared in this class.
		buttonNextLevel = (Button) findViewById(R.id.level5_next_level);
		
		buttonNextLevel.setOnClickListener(new OnClickListener() {			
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
		return CheckPoint1.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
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
