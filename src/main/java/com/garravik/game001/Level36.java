/*
 * The net is dragged vertically by changing its top and bottom margins from the values captured at
 * touch-down. After every touch event the net's top is compared with a line half a ball height
 * below the frame's middle, and crossing that line passes the level once. Clicking any of the
 * three balls loses points.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level36 extends Level {
	FrameLayout frameLayout;
	ImageView imageBall1, imageBall2, imageBall3, imageNet;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		frameLayout = (FrameLayout) findViewById(R.id.level36_frame_frame);
		imageBall1 = (ImageView) findViewById(R.id.level36_image_ball1);
		imageBall2 = (ImageView) findViewById(R.id.level36_image_ball2);
		imageBall3 = (ImageView) findViewById(R.id.level36_image_ball3);
		imageNet = (ImageView) findViewById(R.id.level36_image_net);

		imageBall1.setOnClickListener(onclickLosePoints);
		imageBall2.setOnClickListener(onclickLosePoints);
		imageBall3.setOnClickListener(onclickLosePoints);

		imageNet.setOnTouchListener(dragDropMethod);

	}

	// Drags the net vertically; the level is won once it is below the balls
	View.OnTouchListener dragDropMethod = new View.OnTouchListener() {
		// Raw touch y and margins captured at ACTION_DOWN; each move is measured from these.
		float yStart;
		int startMarginTop, startMarginBottom;
		boolean win = false;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				yStart = event.getRawY();
				startMarginTop = params.topMargin;
				startMarginBottom = params.bottomMargin;
				break;
			case MotionEvent.ACTION_MOVE:
				float newY = event.getRawY();
				// difY is positive when the finger moves up, which lowers topMargin and raises the
				// net.
				float difY = yStart - newY;
				int bottomMargin = params.bottomMargin;
				int leftMargin = params.leftMargin;
				int rightMargin = params.rightMargin;
				int topMargin = params.topMargin;

				if (difY != 0)
				{
					topMargin = startMarginTop - Math.round(difY);
					// Raising bottomMargin by the same amount as topMargin falls keeps the net's
					// height unchanged.
					bottomMargin = startMarginBottom + Math.round(difY);
				}

				params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
				v.setLayoutParams(params);
				break;
			case MotionEvent.ACTION_UP:
				Log.i("x", Float.toString(event.getX()));
				Log.i("y", Float.toString(event.getY()));
			}

			// getTop is in the frame's coordinates. Example: with a frame height of 800 and a ball
			// height of 100, the net passes once its top exceeds 450. getTop reflects the last
			// layout pass, so a move may only count on a later event.
			if (!win && imageNet.getTop() > frameLayout.getHeight() / 2d + imageBall2.getHeight() / 2d) {
				// The flag stops goToNextLevel being called again by later touch events.
				win = true;
				goToNextLevel();
			}

			return true;
		}
	};

	@Override
	int getContentView() {
		return R.layout.level36;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level37.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint7.class;
	}

	@Override
	String getInstruction() {
		return "Bring 3 balls above the net";
	}

	@Override
	String getHint() {
		return "Drag the net below the 3 balls.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
