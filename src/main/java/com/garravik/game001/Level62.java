/*
 * Runs a level with five monkey images: four call onclickLosePoints and the one with id
 * level62_the_monkey calls onclickWinLevel. The listeners are set once in prepareLevel and the
 * level keeps no state of its own.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.widget.ImageView;

public class Level62 extends Level {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void prepareLevel() {
		ImageView imageWrongMonkey1 = (ImageView) findViewById(R.id.level62_wrong_monkey1);
		ImageView imageWrongMonkey2 = (ImageView) findViewById(R.id.level62_wrong_monkey2);
		ImageView imageWrongMonkey3 = (ImageView) findViewById(R.id.level62_wrong_monkey3);
		ImageView imageWrongMonkey4 = (ImageView) findViewById(R.id.level62_wrong_monkey4);
		ImageView imageTheMonkey = (ImageView) findViewById(R.id.level62_the_monkey);

		imageWrongMonkey1.setOnClickListener(onclickLosePoints);
		imageWrongMonkey2.setOnClickListener(onclickLosePoints);
		imageWrongMonkey3.setOnClickListener(onclickLosePoints);
		imageWrongMonkey4.setOnClickListener(onclickLosePoints);
		// This is the only image that uses onclickWinLevel; the layout decides which drawn monkey
		// it is.
		imageTheMonkey.setOnClickListener(onclickWinLevel);

	}

	int getContentView() {
		return R.layout.level62;
	}

	float getPointsLevel() {
		return 10f;
	}

	Class<?> getNextLevelClass() {
		return Level63.class;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}

	String getInstruction() {
		return "Which monkey can see you?";
	}

	String getHint() {
		return null;
	}

	boolean isFromFullVersion() {
		return true;
	}
}
