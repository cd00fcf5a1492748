package com.garravik.game001;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level49 extends Level {

	ImageView imageStone;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {		
		imageStone = (ImageView) findViewById(R.id.level49_image_stone);
		
		imageStone.setOnTouchListener(new OnTouchListener() {
			int fingersOn = 0;
			float yStart;
			int startMarginTop;
			int startMarginBottom;
			boolean finished = false;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
				float yTemp, difY;
				int top = params.topMargin;
				int bottom = params.bottomMargin;
				int left = params.leftMargin;
				int right = params.rightMargin;

				switch (event.getAction()){
				// The second finger going down records the drag origin, then falls through so it
				// is counted like any other finger-down event.
				case MotionEvent.ACTION_POINTER_2_DOWN:
					yStart = event.getRawY();
					startMarginTop = params.topMargin;
					startMarginBottom = params.bottomMargin;
					// no break;
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					fingersOn++;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
				case MotionEvent.ACTION_POINTER_2_UP:
					fingersOn--;
					break;
				case MotionEvent.ACTION_MOVE:
					if(fingersOn > 1){
						yTemp = event.getRawY();
						// Moving up lowers raw Y, so difY is positive. From yStart 500 to 380,
						// difY is 120, so top shrinks by 120 and bottom grows by 120.
						difY = yStart - yTemp;
						if (difY != 0) {
							top = startMarginTop - Math.round(difY);
							bottom = startMarginBottom + Math.round(difY);
						}
						params.setMargins(left, top, right, bottom);
						v.setLayoutParams(params);		
						Log.i("dsfsdfs", "" + bottom);
						// finished keeps later moves from scheduling the transition again.
						if(!finished && bottom > 100){
							finished = true;
							goToNextLevelDelayed(500);
						}
					}
					break;
				}
				// The count is clamped so it never goes below zero, whatever order the up events
				// arrive in.
				if (fingersOn < 0) {
					fingersOn = 0;
				}
				return true;
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level49;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level50.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint9.class;
	}

	@Override
	String getInstruction() {
		return "Use the force to lift the stone";
	}

	@Override
	String getHint() {
		return "Use two fingers to drag the stone up";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
