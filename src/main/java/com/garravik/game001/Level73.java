/*
 * A level passed by clicking the yellow glove, whose click goes to onclickWinLevel. The blue
 * glove's click goes to onclickLosePoints. The blue glove can also be dragged: dragDropMethod
 * records the touch-down point and margins, then shifts the view's left and top margins on each
 * move event.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level73 extends Level {
	ImageView imageBlueGlove;
	ImageView imageYellowGlove;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imageBlueGlove = (ImageView) findViewById(R.id.level73_image_blue_glove);
		imageYellowGlove = (ImageView) findViewById(R.id.level73_image_yellow_glove);

		imageYellowGlove.setOnClickListener(onclickWinLevel);
		imageBlueGlove.setOnClickListener(onclickLosePoints);

		imageBlueGlove.setOnTouchListener(dragDropMethod);
	}

	@Override
	int getContentView() {
		return R.layout.level73;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level74.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	String getInstruction() {
		return "Press the yellow glove";
	}

	@Override
	String getHint() {
		return "Drag the blue glove to reveal the yellow one!";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	// Moves the touched view along with the finger by shifting its margins
	OnTouchListener dragDropMethod = new OnTouchListener() {

		// These hold the raw screen position at touch down and the margins at that moment. Every
		// move is measured from them, not from the previous move.
		float xStart;
		float yStart;
		int startMarginLeft;
		int startMarginTop;

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// The cast requires the dragged view to sit in a FrameLayout; any other parent type
			// throws ClassCastException.
			final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view
					.getLayoutParams();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				xStart = event.getRawX();
				yStart = event.getRawY();
				startMarginLeft = params.leftMargin;
				startMarginTop = params.topMargin;
				break;
			case MotionEvent.ACTION_MOVE:
				float newX = event.getRawX();
				float newY = event.getRawY();
				float difX = xStart - newX;
				float difY = yStart - newY;

				int bottom = params.bottomMargin;
				int left = params.leftMargin;
				int right = params.rightMargin;
				int top = params.topMargin;

				// Example: touch down at rawX 300 with leftMargin 50, then a move to rawX 340.
				// difX is -40, so left becomes 50 - (-40) = 90 and the view follows the finger 40
				// px to the right. The right and bottom margins stay as they were.
				if (difX != 0)
					left = startMarginLeft - Math.round(difX);
				if (difY != 0)
					top = startMarginTop - Math.round(difY);

				params.setMargins(left, top, right, bottom);
				view.setLayoutParams(params);
				break;
			}
			// Returning false passes each event on to the view's own handling, so the blue glove's
			// click listener can still fire.
			return false;
		}
	};

}
