/*
 * A four-shape question where the circle wins and the three squares lose, worth 10 points. It is
 * free to play, leads to CheckPoint3 and falls back to CheckPoint2.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.widget.ImageView;

public class Level15 extends Level {	

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override 
	int getContentView() {
		return R.layout.level15;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}


	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint3.class;
	}

	@Override
	void prepareLevel() {
		ImageView imageSquare1=(ImageView)findViewById(R.id.level15_image_square1);
		ImageView imageSquare2=(ImageView)findViewById(R.id.level15_image_square2);
		ImageView imageSquare3=(ImageView)findViewById(R.id.level15_image_square3);
		ImageView imageCircle=(ImageView)findViewById(R.id.level15_image_circle);
		imageSquare1.setOnClickListener(onclickLosePoints);
		imageSquare2.setOnClickListener(onclickLosePoints);
		imageSquare3.setOnClickListener(onclickLosePoints);
		// Only the circle uses onclickWinLevel, which matches the hint text returned below.
		imageCircle.setOnClickListener(onclickWinLevel);

	}


	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}


	@Override
	String getInstruction() {
		return "Which shape has more sides?";
	}


	@Override
	String getHint() {
		return "Tap on the circle";
	}


	@Override
	boolean isFromFullVersion() {
		return false;
	}



}
