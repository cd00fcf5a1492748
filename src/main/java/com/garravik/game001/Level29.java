/*
 * Runs a find-the-odd-one level: four matching dog images call perderPuntos when tapped, and one
 * different dog calls goToNextLevel, leading to Level30. The matching dogs are collected in a
 * Vector only so one loop can attach their listeners.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import java.util.Vector;

public class Level29 extends Level {

	Vector<ImageView> wrongDogs = new Vector<ImageView>();
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public void prepareLevel() {
		wrongDogs.add((ImageView) findViewById(R.id.level29_image_wrong_dog1));
		wrongDogs.add((ImageView) findViewById(R.id.level29_image_wrong_dog2));
		wrongDogs.add((ImageView) findViewById(R.id.level29_image_wrong_dog3));
		wrongDogs.add((ImageView) findViewById(R.id.level29_image_wrong_dog4));
		
		// Every one of the four matching dogs gets its own listener with the same penalty, so
		// tapping any of them costs points without ending the level.
		for (ImageView image : wrongDogs) {
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					perderPuntos();
				}
			});
		}
		
		// The only view here that moves on; its id is separate from the four collected in
		// wrongDogs.
		ImageView imageViewTheDog = (ImageView) findViewById(R.id.level29_image_the_dog);
		imageViewTheDog.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level29;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level30.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
	}

	@Override
	String getInstruction() {
		return "Tap the different dog";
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
