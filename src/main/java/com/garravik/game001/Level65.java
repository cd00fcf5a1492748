/*
 * Runs a level with three images in which only the pig image calls goToNextLevel on tap, while the
 * pen and chair images call perderPuntos. getNextLevelClass returns CheckPoint13 rather than
 * another level class.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level65 extends Level {
	ImageView imagePig;
	ImageView imagePen;
	ImageView imageChair;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void prepareLevel() {
		imagePen = (ImageView) findViewById(R.id.level65_image_pen);
		imageChair = (ImageView) findViewById(R.id.level65_image_chair);
		imagePig = (ImageView) findViewById(R.id.level65_image_pig);

		imagePen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();

			}
		});
		imageChair.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();

			}
		});
		// This is the only image that calls goToNextLevel; the listeners are set once and never
		// move.
		imagePig.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToNextLevel();

			}
		});
	}

	int getContentView() {
		return R.layout.level65;
	}

	float getPointsLevel() {
		return 10f;
	}

	Class<?> getNextLevelClass() {
		return CheckPoint13.class;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}

	String getInstruction() {
		return "Which is heavier?";
	}

	String getHint() {
		return "Super pig is super heavy!";
	}

	boolean isFromFullVersion() {
		return true;
	}
}
