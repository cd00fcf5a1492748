/*
 * Clearing the board is detected from horizontal rubbing on the drawing. Its touch listener sorts
 * each x into the left half, right half or exact middle, and a rub counts when a stroke crosses to
 * the opposite side and comes back. Each rub fades the drawing, and the sixth calls goToNextLevel;
 * tapping the eraser calls onclickLosePoints.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class Level45 extends Level {

	ImageView imageEraser;

	ImageView imageDraws;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imageEraser = (ImageView) findViewById(R.id.level45_image_eraser);

		imageEraser.setOnClickListener(onclickLosePoints);

		imageDraws = (ImageView) findViewById(R.id.level45_image_draws);

		imageDraws.setOnClickListener(new View.OnClickListener() {
			int timesRubbed = 0;

			@Override
			public void onClick(View v) {
				timesRubbed++;
			}
		});

		imageDraws.setOnTouchListener(new View.OnTouchListener() {

			int begining = 0;
			boolean crossed = false;

			int timesRubbed = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int midWidth = v.getWidth() / 2;
				float x = event.getX();

				// 0 mid
				// -1 left
				// 1 right
				int actual;

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					begining = x > midWidth ? 1 : x < midWidth ? -1 : 0;
					break;
				case MotionEvent.ACTION_MOVE:

					actual = x > midWidth ? 1 : x < midWidth ? -1 : 0;

					if (begining == 0) {
						begining = actual;
					} else {
						if (crossed && begining == actual) {
							crossed = false;
							timesRubbed++;
							// Alpha falls by 42 per rub: 210 after one, 126 after three, 0 after
							// six.
							imageDraws.setAlpha((6 - timesRubbed) * 42);
							if (timesRubbed == 6) {
								goToNextLevel();
							}
						} else {
							// The sum is 0 only for -1 and 1, so touching the exact middle never
							// counts as crossing.
							if (begining + actual == 0) {
								crossed = true;
							}
						}
					}
					break;
				// Lifting the finger clears the side and crossing flags so a new stroke starts
				// fresh, while timesRubbed keeps its total across strokes.
				case MotionEvent.ACTION_UP:
					begining = 0;
					crossed = false;
				default:
					break;
				}
				return true;
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level45;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint9.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
	}

	@Override
	String getInstruction() {
		return "Clean the board";
	}

	@Override
	String getHint() {
		return "Rub the board to clean it up!";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

}
