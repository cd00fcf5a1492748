package com.garravik.game001;

import android.os.Bundle;
import android.widget.ImageView;

public class Level57 extends Level {

	ImageView imageRectangle1;
	ImageView imageRectangle2;
	ImageView imageRectangle3;
	ImageView imageRectangle4;
	ImageView imageSquare;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {
		imageRectangle1 = (ImageView) findViewById(R.id.level57_image_rectangle1);
		imageRectangle2 = (ImageView) findViewById(R.id.level57_image_rectangle2);
		imageRectangle3 = (ImageView) findViewById(R.id.level57_image_rectangle3);
		imageRectangle4 = (ImageView) findViewById(R.id.level57_image_rectangle4);
		imageSquare = (ImageView) findViewById(R.id.level57_image_square);

		// The listeners are shared objects from Level, so this level adds no scoring or transition
		// rules of its own.
		imageRectangle1.setOnClickListener(onclickLosePoints);
		imageRectangle2.setOnClickListener(onclickLosePoints);
		imageRectangle3.setOnClickListener(onclickLosePoints);
		imageRectangle4.setOnClickListener(onclickLosePoints);
		imageSquare.setOnClickListener(onclickWinLevel);
	}

	@Override
	int getContentView() {
		return R.layout.level57;
	}

	@Override
	float getPointsLevel() {
		// Awards 10 points, with Level58 as the next level and CheckPoint11 as the fallback.
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level58.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint11.class;
	}

	@Override
	String getInstruction() {
		return "Tap on the square to continue";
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
