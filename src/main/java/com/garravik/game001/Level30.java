/*
 * Runs a two-button level: tapping the cross calls the inherited onclickLosePoints and tapping the
 * tick calls onclickWinLevel, which leads to CheckPoint6. The instruction only says not to tap the
 * cross; the hint tells the player to tap the check mark.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.widget.ImageView;

public class Level30 extends Level {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public void prepareLevel() {
		ImageView imageCross = (ImageView) findViewById(R.id.level30_imagen_cross);
		ImageView imageTick = (ImageView) findViewById(R.id.level30_imagen_tick);
		
		// Reuses the shared listeners from Level instead of writing its own, so winning and losing
		// points work the same as in the other levels that use them.
		imageCross.setOnClickListener(onclickLosePoints);
		imageTick.setOnClickListener(onclickWinLevel);
	}

	@Override
	int getContentView() {
		return R.layout.level30;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint6.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
	}

	@Override
	String getInstruction() {
		return "Do not tap the cross to pass";
	}
	@Override
	String getHint() {
		return "Tap the check mark to continue.";
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
