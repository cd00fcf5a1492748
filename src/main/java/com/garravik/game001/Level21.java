/*
 * Runs a level where the player drags the bananas image until it sits inside the monkey image,
 * which advances to Level22. prepareLevel looks up the three images and attaches the drag listener
 * only to the bananas. On each move the listener shifts the bananas' FrameLayout margins by the
 * finger's offset from where the drag began, then asks monkeyReachBananas whether the level is
 * won.
 */
package com.garravik.game001;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level21 extends Level
{

	/**
	 * The bananas are the only draggable view; the bridge is looked up but gets no listener, and
	 * the monkey serves only as the target area.
	 */
	ImageView imageButtonBananas, imageButtonBridge, imageButtonMonkey;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	void prepareLevel() {
		imageButtonBananas = (ImageView) findViewById(R.id.level21_bananas);
		imageButtonBananas.setOnTouchListener(dragDropMethod);
		// Draws the bananas above their siblings so they stay visible while dragged over the
		// monkey.
		imageButtonBananas.bringToFront();
		imageButtonBridge = (ImageView) findViewById(R.id.level21_bridge);
		imageButtonMonkey = (ImageView) findViewById(R.id.level21_monkey);
	}
	
	/**
	 * The start fields are set on ACTION_DOWN and read on every ACTION_MOVE, so a drag always
	 * measures from its own starting point rather than adding up small steps.
	 */
	OnTouchListener dragDropMethod = new OnTouchListener() {
		float xStart, yStart;
		int startMarginLeft, startMarginTop, startMarginRight, startMarginBottom;
		// ACTION_MOVE keeps firing after the win, so this flag makes goToNextLevel run only once
		// per listener.
		boolean passed = false; 
		public boolean onTouch(View view, MotionEvent event) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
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
				// The offset is start minus current: dragging right from raw x 100 to 130 gives
				// difX = -30, so left becomes the start margin + 30 and right the start margin -
				// 30, moving the view 30 px right.
				float difX = xStart - newX;
				float difY = yStart - newY;
				
				int bottom = params.bottomMargin;
				int left = params.leftMargin;
				int right = params.rightMargin;
				int top = params.topMargin;
				
				if (difX != 0) {
					left = startMarginLeft - Math.round(difX);
					right = startMarginRight + Math.round(difX);
				}
				if (difY != 0) {
					top = startMarginTop - Math.round(difY);
					bottom = startMarginBottom + Math.round(difY);
				}

				params.setMargins(left, top, right, bottom);
				view.setLayoutParams(params);
				if (!passed && monkeyReachBananas()) {
					passed = true;
					goToNextLevel();
				}
				break;
			}
			// Returning true on ACTION_DOWN is what makes Android deliver the following
			// ACTION_MOVE events to this listener.
			return true;
		}
	};


	/**
	 * Compares the two views' bounds in their parent's coordinates; Rect.contains is true only
	 * when the bananas' rectangle lies wholly inside the monkey's, so touching or partial overlap
	 * does not count.
	 */
	boolean monkeyReachBananas() {
		Rect areaMonkey = new Rect(imageButtonMonkey.getLeft(), imageButtonMonkey.getTop(), imageButtonMonkey.getRight(),
				imageButtonMonkey.getBottom());
		Rect areaBananas = new Rect(imageButtonBananas.getLeft(), imageButtonBananas.getTop(), imageButtonBananas.getRight(),
				imageButtonBananas.getBottom());

		return areaMonkey.contains(areaBananas);
	}
	
	@Override
	int getContentView() {
		return R.layout.level21;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level22.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	String getInstruction() {
		return "Stephenson is hungry";
	}
	@Override
	String getHint() {
		return "Drag the banana to Stephenson (the monkey).";
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
