/*
 * The computer image can be dragged anywhere by dragDropMethod, which still lets a plain tap on it
 * reach onclickLosePoints. Tapping the separate button image switches the computer to its off
 * image and calls goToNextLevelDelayed with 1000 ms.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level47 extends Level {

	ImageView imageComputer, imageButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The start position and margins are fields of this one listener object, so it tracks one drag
	 * at a time.
	 */
	View.OnTouchListener dragDropMethod = new View.OnTouchListener() {

		float xStart, yStart;
		int startMarginRight, startMarginBottom;
		int startMarginTop, startMarginLeft;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v
					.getLayoutParams();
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

				float difX = xStart - newX;
				float difY = yStart - newY;


				int iBottomMargin = params.bottomMargin;
				int iLeftMargin = params.leftMargin;
				int iRightMargin = params.rightMargin;
				int iTopMargin = params.topMargin;

				if (difX != 0) {
					// Left and top move with the finger while right and bottom move the opposite
					// way by the same amount; dragging right by 50 raises left by 50 and lowers
					// right by 50.
					iLeftMargin = startMarginLeft - Math.round(difX);
					iRightMargin = startMarginRight + Math.round(difX);
				}

				if (difY != 0) {
					iTopMargin = startMarginTop - Math.round(difY);
					iBottomMargin = startMarginBottom + Math.round(difY);
				}
				params.setMargins(iLeftMargin, iTopMargin, iRightMargin,
						iBottomMargin);

				v.setLayoutParams(params);
				break;
			}

			// Returning false leaves the event unconsumed, so the view's own touch handling still
			// runs and taps can reach the click listener set in prepareLevel.
			return false;
		}

	};

	@Override
	public void prepareLevel() {
		imageComputer = (ImageView) findViewById(R.id.level47_computer);
		imageButton = (ImageView) findViewById(R.id.level47_button);

		imageComputer.setOnClickListener(onclickLosePoints);
		imageComputer.setOnTouchListener(dragDropMethod);
		imageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imageComputer.setImageResource(R.drawable.level47_computer_off);
				goToNextLevelDelayed(1000l);
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level47;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level48.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint9.class;
	}

	@Override
	String getInstruction() {
		return "Shutdown the PC";
	}

	@Override
	String getHint() {
		return "Touch outside the pc and drag it to reveal the off switch.";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
