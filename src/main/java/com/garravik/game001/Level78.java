/*
 * Turns the penguin image into a tap counter: the anonymous listener keeps its own count, and only
 * the fourth tap swaps in the level78_penguin drawable and asks the Level base class to advance
 * after a 1000 ms delay. The other overrides give the layout, 10 points, Level79 as successor and
 * CheckPoint15 as checkpoint.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Ayuda al pinguino: tocarlo 4 veces
 * 
 *
 */
public class Level78 extends Level {
	
	ImageView imagePenguin;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void prepareLevel() {
		imagePenguin = (ImageView) findViewById(R.id.level78_image_penguin);
		
		imagePenguin.setOnClickListener( new View.OnClickListener() {
			// Taps 1 to 3 and from 5 on fall into default, so the image change and delayed advance
			// are requested once.
			int timesHitted = 0;
			@Override
			public void onClick(View v) {
				timesHitted++;
				switch (timesHitted) {
				case 4:
					// cambia la imagen del pinguino
					imagePenguin.setImageResource(R.drawable.level78_penguin);
					// espera y pasa a otro nivel
					goToNextLevelDelayed(1000);
					break;
				default:
					break;
				}
			}
		});
	}
	
	@Override
	int getContentView() {
		return R.layout.level78;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level79.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
	}

	@Override
	String getInstruction() {
		return "Help the penguin";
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
