/*
 * Runs a counting level: some of the seven worm images hide others, and the player drags them
 * apart, sets a counter with minus and plus, then presses done. The counter is kept in count and
 * shown through the updateText runnable. Done advances to Level25 only when count is exactly 7;
 * otherwise it calls perderPuntos.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Vector;

public class Level24 extends Level
{
	/**
	 * Filled once in prepareLevel with the seven worm views, only so the same drag listener can be
	 * attached to each.
	 */
	Vector<ImageView> worms = new Vector<ImageView>(); 
	TextView textViewCount;
	/**
	 * The player's guess, starting at 0; the minus button keeps it from going negative.
	 */
	int count = 0;
	
	/**
	 * Reads count when it runs, not when it is posted, so it always shows the latest value.
	 */
	Runnable updateText = new Runnable() {
		public void run() {
			textViewCount.setText(""+count);
		}
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	void prepareLevel() {
		// Hides the shared instruction view from Level and styles this layout's own instruction
		// text instead.
		textViewInstruction.setVisibility(View.GONE);
		TextView textInstruction = (TextView)findViewById(R.id.level24_instructions);
		textInstruction.setTypeface(tf);
		
		worms.add((ImageView) findViewById(R.id.level24_worm1)); 
		worms.add((ImageView) findViewById(R.id.level24_worm2)); 
		worms.add((ImageView) findViewById(R.id.level24_worm3)); 
		worms.add((ImageView) findViewById(R.id.level24_worm4)); 
		worms.add((ImageView) findViewById(R.id.level24_worm5));
		worms.add((ImageView) findViewById(R.id.level24_worm6));
		worms.add((ImageView) findViewById(R.id.level24_worm7));
		
		// All seven worms share one listener instance, so its start fields always describe the
		// drag begun by the most recent ACTION_DOWN.
		for (ImageView imageViewWorm : worms) {
			imageViewWorm.setOnTouchListener(dragDropMethod);
		}
		
		textViewCount = (TextView) findViewById(R.id.level24_count);
		
		ImageView buttonDone = (ImageView) findViewById(R.id.level24_button_done);
		buttonDone.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only exactly 7 passes: a count of 6 or 8 both cost points, and the counter keeps
				// its value for another try.
				if (count == 7) {
					goToNextLevel();
				} else {
					perderPuntos();
				}
			}
		});
	
		TextView textViewMinus = (TextView) findViewById(R.id.level24_minus);
		TextView textViewPlus = (TextView) findViewById(R.id.level24_plus);
		
		textViewMinus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clamps at 0, so tapping minus at 0 changes nothing and posts no update.
				if (count > 0) {
					count--;
					textViewCount.post(updateText);
				}
			}
		});
		
		textViewPlus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No upper bound, so the player can overshoot 7 and has to come back down with
				// minus.
				count++;
				textViewCount.post(updateText);
			}
		});
		
	}
	
	/**
	 * Moves a worm by changing its FrameLayout margins by the finger's offset from the drag start.
	 * Raw y going from 400 to 350 gives difY = 50, so top becomes the start margin - 50 and bottom
	 * the start margin + 50, lifting the worm 50 px. Unlike Level21 there is no win check here.
	 */
	OnTouchListener dragDropMethod = new OnTouchListener() {
		float xStart, yStart;
		int startMarginLeft, startMarginTop, startMarginRight, startMarginBottom;
		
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
				break;
			}
			return true;
		}
	};

	@Override
	int getContentView() {
		return R.layout.level24;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level25.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}
	
	@Override
	String getInstruction() {
		return "How many worms do you see?";
	}
	@Override
	String getHint() {
		return "There are more worms in the back, drag the worms so you can see the real number of worms.";
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
