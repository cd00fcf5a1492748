/*
 * Seven bubble images must be tapped in the sequence kept in order, and the bubble at index 3
 * stays invisible until every bubble before it in that sequence is popped. Each click listener
 * compares its own bubble index with order[readyToBeHit]. A match pops the bubble and advances the
 * shared counter, anything else calls perderPuntos, and popping the last entry calls
 * goToNextLevel.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Vector;

public class Level4 extends Level {

	Vector<Bubble> bubbles = new Vector<Bubble>();

	final int hiddenBubbleIndex = 3;

	/**
	 * Tap sequence by bubble index, with the hidden bubble 3 coming sixth, after 0, 1, 2, 4 and 5.
	 */
	int order[] = { 0, 1, 2, 4, 5, 3, 6 };

	/**
	 * Position in order of the next bubble to tap; it reaches order.length (7) once every bubble
	 * is popped.
	 */
	int readyToBeHit = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble1)));
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble2)));
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble3)));
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble4)));
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble5)));
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble6)));
		bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble7)));

		bubbles.get(hiddenBubbleIndex).getImageViewBubble().setVisibility(View.INVISIBLE);

		for (Bubble bubble : bubbles) {
			// Bubble does not override equals, so indexOf finds this exact object and yields its
			// add position, 0 to 6; it is copied to a final local so the listener can capture it.
			final int index = bubbles.indexOf(bubble);
			bubble.getImageViewBubble().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Once readyToBeHit reaches 7 the bounds check fails first, so any later tap
					// calls perderPuntos instead of reading past the array; tapping an already
					// popped bubble also fails the match.
					if (readyToBeHit < order.length && index == order[readyToBeHit]) {
						bubbles.get(index).pop();

						readyToBeHit++;

						if (order.length == readyToBeHit) {
							goToNextLevel();
						} else {
							// After bubble 5 is popped, readyToBeHit is 5 and order[5] is 3, so
							// the hidden bubble appears exactly when it becomes the next target.
							if (order[readyToBeHit] == hiddenBubbleIndex) {
								bubbles.get(hiddenBubbleIndex).getImageViewBubble().setVisibility(View.VISIBLE);
							}
						}

					} else {
						perderPuntos();
					}
				}
			});
		}
	}

	class Bubble {
		ImageView imageViewBubble;
		boolean popped = false;

		public Bubble(ImageView imageViewBubble) {
			this.imageViewBubble = imageViewBubble;
		}

		public void pop() {
			imageViewBubble.setImageResource(R.drawable.level4_burbuja_explosion);
			popped = true;
		}

		public boolean isPopped() {
			return popped;
		}

		public void setPopped(boolean popped) {
			this.popped = popped;
		}

		public ImageView getImageViewBubble() {
			return imageViewBubble;
		}

		public void setImageViewBubble(ImageView imageViewBubble) {
			this.imageViewBubble = imageViewBubble;
		}

	}

	@Override
	int getContentView() {
		return R.layout.level4;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level5.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
	}

	@Override
	String getInstruction() {
		return "Pop the bubbles from left to right";
	}

	@Override
	String getHint() {
		return "Pop the bubbles from left to right. Be careful, a bubble will come up to the left side again.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
