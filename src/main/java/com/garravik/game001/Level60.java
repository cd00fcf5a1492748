/*
 * Runs a four-stage level in which one counter decides which views carry which click listeners.
 * nextQuestionListener raises counter, sets the instruction text and calls updateQuestion to wire
 * the views for the new stage. Stage 3 starts a two-second Timer that calls goToGameOver unless a
 * tap moves the level on first, and onPause and onResume stop and restart that countdown. In the
 * last stage the frames are stacked and only leftSide calls onclickWinLevel.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Four stages driven by counter, 1 to 4; each stage moves nextQuestionListener to other views
 */
public class Level60 extends Level {
	ImageView ball1;
	ImageView ball2;
	FrameLayout rightSide;
	FrameLayout leftSide;
	FrameLayout extra;
	LinearLayout frames;
	/**
	 * Current stage; it starts at 1, so the first updateQuestion call from prepareLevel wires
	 * stage 1.
	 */
	int counter = 1;
	/**
	 * Null until stage 3 creates it; stage 3 makes a new one each time it is wired.
	 */
	Timer stageTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	
    @Override
	public void prepareLevel() {
		ball1 = (ImageView) findViewById(R.id.level60_imagen_ball1);
		ball2 = (ImageView) findViewById(R.id.level60_imagen_ball2);
		rightSide = (FrameLayout) findViewById(R.id.level60_right);
		leftSide = (FrameLayout) findViewById(R.id.level60_left);
		extra = (FrameLayout) findViewById(R.id.level60_extra);
		frames = (LinearLayout) findViewById(R.id.level60_frames);
		
		updateQuestion();

	}



	int getContentView() {
		return R.layout.level60;
	}
    
	
	
	View.OnClickListener nextQuestionListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			counter++;
			// The text is set before updateQuestion rewires the views; a counter value outside 2
			// to 4 leaves the text as it is.
			switch (counter){
			case 2:
				textViewInstruction.setText("Tap on the right side");
				break;
			case 3:
				textViewInstruction.setText("Tap later");
				break;
			case 4:
				// A tap in stage 3 cancels the pending goToGameOver before the rewiring, so
				// reaching stage 4 within two seconds avoids it.
				stageTimer.cancel();
				stageTimer.purge();
				textViewInstruction.setText("Tap on the bottom");
				break;
			}
			updateQuestion();
		}
	};
	
	float getPointsLevel() {
		return 10f;
	}

	Class<?> getNextLevelClass() {
		return CheckPoint12.class;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint11.class;
	}

	String getInstruction() {
		return "Do the contrary \n Tap the smallest circle";
	}

	String getHint() {
		return null;
	}
	
	/**
	 * After stage 4 no view carries nextQuestionListener, so counter never goes past 4
	 */
	void updateQuestion(){
		switch (counter){
		case 1:
			ball1.setOnClickListener(nextQuestionListener);
			ball2.setOnClickListener(onclickLosePoints);
			break;
		case 2:
			// Both balls are hidden from stage 2 on; their listeners stay set, but a GONE view
			// gets no taps.
			ball1.setVisibility(View.GONE);
			ball2.setVisibility(View.GONE);
			rightSide.setOnClickListener(onclickLosePoints);
			leftSide.setOnClickListener(nextQuestionListener);
			break;
		case 3:
			stageTimer = new Timer();
			// Both sides advance the stage here, so any tap within 2000 ms moves on; otherwise the
			// TimerTask calls goToGameOver.
			stageTimer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					goToGameOver();
				}
			}, 2000);
			rightSide.setOnClickListener(nextQuestionListener);
			leftSide.setOnClickListener(nextQuestionListener);
			break;
		case 4:
			// The vertical orientation with a weight sum of 3, plus the now visible extra frame,
			// puts the three frames in rows; leftSide wins and the other two call
			// onclickLosePoints.
			frames.setOrientation(LinearLayout.VERTICAL);
			frames.setWeightSum(3);
			extra.setVisibility(View.VISIBLE);
			leftSide.setOnClickListener(onclickWinLevel);
			rightSide.setOnClickListener(onclickLosePoints);
			extra.setOnClickListener(onclickLosePoints);
			break;
		}
	}

	boolean isFromFullVersion() {
		return true;
	}

	protected void onPause() {
		super.onPause();
		// The stage 3 timer stops while the level is hidden; onResume starts the stage again
		if (counter == 3) {
			stageTimer.cancel();
		}
	}

	protected void onResume() {
		super.onResume();
		// Calling updateQuestion again at counter 3 builds a new Timer, so the full two seconds
		// start over after each return to the level.
		if (counter == 3) {
			updateQuestion();
		}
	}
}
