/*
 * Counts presses on the blue button. The third press makes the red button visible and makes the
 * whole frame a drag surface that moves the red button by changing its margins; the fourth press
 * advances. Clicking the red button loses points. Dragging starts from anywhere on the frame, so
 * the red button can be moved without touching it.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class Level35 extends Level {
	ImageButton buttonRed;
	FrameLayout frameLayoutSquares;
	/**
	 * Running count of blue presses; only the values 3 and 4 trigger anything in
	 * countBlueButtonPressed.
	 */
	int timesBlueButtonPressed=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		frameLayoutSquares = (FrameLayout) findViewById(R.id.level35_squares);
		ImageButton buttonBlue = (ImageButton) findViewById(R.id.level35_button_blue);
		buttonBlue.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				countBlueButtonPressed();
			}
		});
		
		buttonRed = (ImageButton) findViewById(R.id.level35_button_red);
		buttonRed.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}
	
	// Lets the red button be dragged by touching anywhere on the frame
	void activateFrameSensibility()
	{
		frameLayoutSquares.setOnTouchListener(new View.OnTouchListener() {
			
			// Margins and raw touch position captured at ACTION_DOWN; each move is applied
			// relative to them, not to the previous move.
			int startMarginLeft, startMarginTop, startMarginRight, startMarginBottom;
			float xStart, yStart;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttonRed.getLayoutParams();
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					xStart = event.getRawX();
					yStart = event.getRawY();
					startMarginLeft = params.leftMargin;
					startMarginTop = params.topMargin;
					startMarginRight = params.rightMargin;
					startMarginBottom = params.bottomMargin;
					break;
				case MotionEvent.ACTION_MOVE:
					float newX = event.getRawX();
					float newY = event.getRawY();
					// Raw screen coordinates are used so the offset does not depend on the frame's
					// own position; difX is positive when the finger moves left.
					float difX = xStart - newX;
					float difY = yStart - newY;
					int bottomMargin = params.bottomMargin;
					int leftMargin = params.leftMargin;
					int rightMargin = params.rightMargin;
					int topMargin = params.topMargin;
					
					// An axis with no movement keeps its current margins instead of being reset to
					// the start values.
					if (difX != 0)
					{
						// Opposite margins move together to keep the button's size. Example: left
						// 100 and right 0, with a finger moving 30 px right, gives difX -30, so
						// left becomes 130 and right becomes -30.
						leftMargin = startMarginLeft - Math.round(difX);
						rightMargin = startMarginRight + Math.round(difX);
					}
					
					if (difY != 0)
					{
						topMargin = startMarginTop - Math.round(difY);
						bottomMargin = startMarginBottom + Math.round(difY);
					}
					
					params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
					buttonRed.setLayoutParams(params);
					
					break;
				}
				return true;
			}
		});
	}
	
	void countBlueButtonPressed()
	{
		timesBlueButtonPressed++;
		
		// Presses 1 and 2 do nothing, 3 reveals and enables dragging, 4 advances, and any later
		// press does nothing.
		switch (timesBlueButtonPressed) {
		case 3:
			buttonRed.setVisibility(View.VISIBLE);
			// Reached only once, because the count never returns to 3, so the frame gets a single
			// drag listener.
			activateFrameSensibility();
			break;
		case 4:
			goToNextLevel();
			break;
		default:
			break;
		}
	}

	@Override
	int getContentView() {
		return R.layout.level35;
	}
	
	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint7.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint6.class;
	}
	
	@Override
	String getInstruction() {
		return "Press 4 times the blue square";
	}
	
	@Override
	String getHint() {
		return "After touching the square 3 times, touch outside the square and drag it to reveal the blue square.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
