/*
 * A question level in which five wrong-answer labels lose points and one answer label advances.
 * The plank image has a touch listener that counts strokes rubbed back and forth across its
 * horizontal middle. It swaps in two progressively broken plank images, then a final broken one
 * from the third stroke on.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Vector;

public class Level34 extends Level {
	
	ImageView imageViewPen, imageViewPlank;
	Vector<TextView> wrongAnswers = new Vector<TextView>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imageViewPen = (ImageView) findViewById(R.id.level34_image_pen);
		imageViewPlank = (ImageView) findViewById(R.id.level34_image_plank);

		// Each call to prepareLevel appends five more labels to the vector.
		wrongAnswers.add((TextView) findViewById(R.id.level34_wrong_answer1));
		wrongAnswers.add((TextView) findViewById(R.id.level34_wrong_answer2));
		wrongAnswers.add((TextView) findViewById(R.id.level34_wrong_answer3));
		wrongAnswers.add((TextView) findViewById(R.id.level34_wrong_answer4));
		wrongAnswers.add((TextView) findViewById(R.id.level34_wrong_answer5));
		TextView textTheAnswer = (TextView) findViewById(R.id.level34_the_answer);

		textTheAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});

		for (TextView wrongAnswer : wrongAnswers)
			wrongAnswer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});

		// Rubbing up and down across the plank's middle breaks it step by step
		imageViewPlank.setOnTouchListener(new View.OnTouchListener() {
			
			// Side of the midline where the current stroke began: 1 for the lower half (view y
			// grows downward), -1 for the upper half, and 0 when it started exactly on the line.
			int begining = 0;
			// Set once the finger reaches the side opposite begining; cleared when a round trip is
			// counted or the finger lifts.
			boolean crossed = false;
			int timesRubbed = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The midline is recomputed on every event, so it follows any resize of the view.
				int midHeight = v.getHeight()/2;
				int actual;
				float y = event.getY();
				
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if (y > midHeight)
						{
							begining = 1;
						}
						else if (y< midHeight)
						{
							begining = -1;
						}
						else
						{
							begining = 0;
						}
						break;
					case MotionEvent.ACTION_UP:
						// Lifting resets only the stroke state; timesRubbed keeps counting across
						// separate touches.
						begining = 0;
						crossed = false;
						break;
					case MotionEvent.ACTION_MOVE:
						if (y > midHeight)
						{
							actual = 1;
						}
						else if (y< midHeight)
						{
							actual = -1;
						}
						else
						{
							actual = 0;
						}
						
						// A stroke that starts exactly on the line takes its first off-line side
						// as its start.
						if (begining == 0)
						{
							begining = actual;
						}
						else
						{
							// Example: a touch going down in the lower half (1), moving up (-1)
							// sets crossed, and coming back down counts rub 1 and shows
							// broken_plank1. A second round trip shows broken_plank2, and any
							// later one shows broken_plank.
							if (crossed && begining==actual)
							{
								crossed = false;
								timesRubbed++;
								int drawableId;
								switch (timesRubbed) {
								case 1:
									drawableId = R.drawable.level34_broken_plank1;
									break;
								case 2:
									drawableId = R.drawable.level34_broken_plank2;
									break;
								default:
									drawableId = R.drawable.level34_broken_plank;
									break;
								}
								imageViewPlank.setImageResource(drawableId);
							}
							else if (begining + actual == 0)
							{
								crossed = true;
							}
						}
						break;
				}
				// Consuming ACTION_DOWN is what keeps MOVE and UP events arriving for this view.
				return true;
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level34;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level35.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint6.class;
	}

	@Override
	String getInstruction() {
		return "What is behind the plank?";
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
