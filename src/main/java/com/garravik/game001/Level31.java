/*
 * A three-question weight quiz in which counter picks the question that updateQuestion draws into
 * the two labels and ball images. On each question the correct ball advances through
 * nextQuestionListener and the other loses points through onclickLosePoints. On question three
 * both balls are equal and both clicks lose points, so the level is only passed by
 * doubleTouchListener, which counts fingers held on the balls. prepareLevel must look up the views
 * before updateQuestion runs, because updateQuestion writes to them.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Level31 extends Level {
	
	/**
	 * Question number, starting at 1; values above 3 match no case in updateQuestion, so the views
	 * keep whatever was last set.
	 */
	int counter=1;
	/**
	 * Number of pointers currently down on either ball, shared by both balls because they use the
	 * same touch listener.
	 */
	int pressedBalls=0;
	ImageView imageBall1, imageBall2;
	TextView option1, option2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void prepareLevel() {
		imageBall1 = (ImageView) findViewById(R.id.level31_ball1);
		imageBall2 = (ImageView) findViewById(R.id.level31_ball2);
		option1 = (TextView) findViewById(R.id.level31_option1);
		option2 = (TextView) findViewById(R.id.level31_option2);
		
		option1.setTypeface(tf);
		option2.setTypeface(tf);
		
		updateQuestion();
	}
	
	View.OnClickListener nextQuestionListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Increment before redrawing: a correct tap on question 1 moves counter to 2, and
			// updateQuestion then swaps the texts and which ball advances.
			counter++;
			updateQuestion();
		}
	};
	
	// Passes the level when both balls are held down at the same time
	View.OnTouchListener doubleTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// getAction is compared unmasked, so pointer-down and pointer-up events match these
			// cases only when their pointer-index bits equal those of the listed constants.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
	    		case MotionEvent.ACTION_POINTER_DOWN:
	    		case MotionEvent.ACTION_POINTER_2_DOWN:
	    			// Example: a first finger on a ball makes 1 and nothing happens, a second
	    			// makes 2 and passes the level, and a third down event makes 3 and loses
	    			// points.
	    			pressedBalls++;
	    			switch (pressedBalls) {
					case 1:
						break;
					case 2:
						goToNextLevel();
						break;
					default:
						perderPuntos();
						break;
					}
	    			break;
	    		case MotionEvent.ACTION_UP:
	            case MotionEvent.ACTION_POINTER_UP:
	            case MotionEvent.ACTION_POINTER_2_UP:
	            	// Releasing can also pass the level: with three fingers down, lifting one
	            	// drops the count to 2.
	            	pressedBalls--;
	            	switch (pressedBalls) {
					case 0:
					case 1:
						break;
					case 2:
						goToNextLevel();
						break;
					default:
						perderPuntos();
						break;
					}
	            	break;
			}
			// Returning false lets the view's own touch handling run too, so a plain tap still
			// reaches the click listener set in updateQuestion.
			return false;
		}
	};
	
	void updateQuestion()
	{
		switch (counter) {
		case 1:
			option1.setText("11Kg");
			option2.setText("22Kg");
			
			imageBall1.setImageResource(R.drawable.level31_ball1);
			imageBall2.setImageResource(R.drawable.level31_ball1);
			
			// 22Kg beats 11Kg, so the second ball advances.
			imageBall1.setOnClickListener(onclickLosePoints);
			imageBall2.setOnClickListener(nextQuestionListener);
			break;
			
		case 2:
			// 30-12 is 18 and 8x2 is 16, so here the first ball advances.
			option1.setText("(30-12)Kg");
			option2.setText("(8x2)Kg");
			
			imageBall1.setImageResource(R.drawable.level31_ball2);
			imageBall2.setImageResource(R.drawable.level31_ball2);
			
			imageBall1.setOnClickListener(nextQuestionListener);
			imageBall2.setOnClickListener(onclickLosePoints);
			break;
			
		case 3:
			// Both expressions equal 42, so neither ball is heavier and only the two-finger touch
			// can pass.
			option1.setText("(84/2)Kg");
			option2.setText("(6*7)Kg");
			
			imageBall1.setImageResource(R.drawable.level31_ball1);
			imageBall2.setImageResource(R.drawable.level31_ball2);
			
			imageBall1.setOnClickListener(onclickLosePoints);
			imageBall2.setOnClickListener(onclickLosePoints);
			
			imageBall1.setOnTouchListener(doubleTouchListener);
			imageBall2.setOnTouchListener(doubleTouchListener);
			break;
		}
	}
	
	@Override
	int getContentView() {
		return R.layout.level31;
	}
	
	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level32.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint6.class;
	}
	
	@Override
	String getInstruction() {
		return "Which ball is heavier?";
	}
	
	@Override
	String getHint() {
		return "Tap the right ball first, Tap the left ball, and then tap both balls at the same time.";
	}
	
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
