/*
 * Builds a three-choice tap puzzle: prepareLevel looks up three giraffe images and gives only the
 * second one the inherited onclickWinLevel listener, while the first and third share
 * onclickLosePoints. The other overrides give the Level base class its layout, 10 points, Level78
 * as successor, CheckPoint15 as checkpoint, the instruction and no hint.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * ¿Cual jirafa es la mas alta?
 * 
 *
 */
public class Level77 extends Level {

	ImageView imageGiraffe1;
	ImageView imageGiraffe2;
	ImageView imageGiraffe3;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void prepareLevel() {
		
		// If an id is missing from the layout, findViewById returns null and the listener calls
		// below throw.
		imageGiraffe1 = (ImageView) findViewById(R.id.level77_image_giraffe1);
		imageGiraffe2 = (ImageView) findViewById(R.id.level77_image_giraffe2);
		imageGiraffe3 = (ImageView) findViewById(R.id.level77_image_giraffe3);
		
		imageGiraffe1.setOnClickListener(onclickLosePoints);
		
		imageGiraffe2.setOnClickListener(onclickWinLevel);
		
		imageGiraffe3.setOnClickListener(onclickLosePoints);
		
	}

	@Override
	int getContentView() {
		return R.layout.level77;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level78.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
	}

	@Override
	String getInstruction() {
		return "Which giraffe is the tallest?";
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
