/*
 * Runs a level won by rubbing the extinguisher image. Its touch listener counts every touch event,
 * of any action, and calls goToNextLevel on the fifth. Tapping the candle instead calls
 * perderPuntos.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

public class Level22 extends Level {

ImageView imageViewExtinguish, imageViewCandle;
/**
 * Counts raw touch events, not gestures: one press, a few moves and a release already reach 5, so
 * a single short rub can win.
 */
int rubbingCounts = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	void prepareLevel() {
		imageViewExtinguish = (ImageView) findViewById(R.id.level22_extinguish);
		imageViewCandle = (ImageView) findViewById(R.id.level22_candle);
		
		imageViewCandle.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
		
		imageViewExtinguish.setOnTouchListener(new OnTouchListener() {
			boolean passed = false;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				rubbingCounts++;
				// Only the value 5 matches, so the win branch can run at most once; every later
				// event falls through to default.
				switch (rubbingCounts) {
					case 5:
						if (!passed) {
							passed = true;
							goToNextLevel();
						}
						break;
					default:
						break;
				}
				return true;
			}
		});
	}

	
	@Override
	int getContentView() {
		return R.layout.level22;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level23.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	String getInstruction() {
		return "Extinguish the candle";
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
