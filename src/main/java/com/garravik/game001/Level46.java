/*
 * Two boxes sit in a frame, and only the one on the left wins when tapped; the other calls
 * onclickLosePoints. Dragging sideways on the frame moves both boxes together by the same
 * horizontal offset, measured from where the finger and the boxes were at touch-down.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level46 extends Level {

	FrameLayout frameLayoutBoxes;
	ImageView imageBoxLeft, imageBox2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		frameLayoutBoxes = (FrameLayout) findViewById(R.id.level46_boxes);

		imageBoxLeft = (ImageView) findViewById(R.id.level46_box1);
		imageBox2 = (ImageView) findViewById(R.id.level46_box2);

		imageBoxLeft.setOnClickListener(onclickWinLevel);
		imageBox2.setOnClickListener(onclickLosePoints);

		frameLayoutBoxes.setOnTouchListener(new View.OnTouchListener() {
			float xStart;

			int startMarginLeft, startMarginLftBox2;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageBoxLeft
						.getLayoutParams();
				FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) imageBox2
						.getLayoutParams();
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Raw screen coordinates keep the offset independent of the frame's own
					// position, and the start margins are saved so each move is applied from the
					// touch-down state rather than added up.
					xStart = event.getRawX();

					startMarginLeft = params.leftMargin;
					startMarginLftBox2 = params2.leftMargin;

					break;

				case MotionEvent.ACTION_MOVE:
					float newX = event.getRawX();

					float difX = xStart - newX;

					// Example: touch-down at raw x 300 and a move to 420 gives difX -120, so each
					// box's left margin becomes its start value plus 120, moving it right.
					if (difX != 0) {
						moveBox(imageBoxLeft, startMarginLeft
								- Math.round(difX));
						moveBox(imageBox2, startMarginLftBox2
								- Math.round(difX));
						imageBoxLeft.setLayoutParams(params);
					}

					break;
				}
				return true;
			}
		});
	}

	void moveBox(ImageView image, int left) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image
				.getLayoutParams();
		params.setMargins(left, params.topMargin, params.rightMargin,
				params.bottomMargin);
		image.setLayoutParams(params);
	}

	@Override
	int getContentView() {
		return R.layout.level46;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level47.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint9.class;
	}

	@Override
	String getInstruction() {
		return "Tap the box on the left to continue";
	}

	@Override
	String getHint() {
		return "Touch outside the box and drag it to the right side to reveal the left box. Then tap it.";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
