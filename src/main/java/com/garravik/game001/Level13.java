/*
 * Hides the inherited instruction and shows a three-part sentence instead, whose middle word can
 * be dragged as an image. Touching that word hides it and adds a draggable image in its place
 * inside the frame. dragDropMethod moves the image by changing its margins and calls goToNextLevel
 * the first time it overlaps the oven. Tapping the crocodile or oven image calls onclickLosePoints
 * instead.
 */
package com.garravik.game001;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Level13 extends Level {

	TextView textViewCrocodile;
	/**
	 * Filled from the layout in prepareLevel; imageTextCrocodile is built in code instead.
	 */
	ImageView imageViewCrocodile;
	ImageView imageViewOven;
	ImageView imageTextCrocodile;
	FrameLayout frameLayout;


	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	float getPointsLevel() {
		return 10;
	}


	@Override
	int getContentView() {
		return R.layout.level13;
	}


	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}

	@Override
	void prepareLevel() {
		// The layout's own beginning and end text views replace the inherited instruction, and
		// each takes the shared typeface tf.
		textViewInstruction.setVisibility(View.GONE);
		TextView textViewInstructionBeginning=(TextView)findViewById(R.id.level13_instruction_beginning);
		TextView textViewInstructionEnd = (TextView)findViewById(R.id.level13_instruction_end);
		frameLayout = (FrameLayout) findViewById(R.id.level13_frame);
		textViewCrocodile = (TextView) findViewById(R.id.level13_instruction_crocodile);
		imageViewCrocodile = (ImageView)findViewById(R.id.level13_image_crocodile);
		imageViewOven = (ImageView)findViewById(R.id.level13_image_oven);
		textViewInstructionBeginning.setTypeface(tf);
		textViewCrocodile.setTypeface(tf);
		textViewInstructionEnd.setTypeface(tf);
		imageViewCrocodile.setOnClickListener(onclickLosePoints);
		imageViewOven.setOnClickListener(onclickLosePoints);
		textViewCrocodile.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Only ACTION_DOWN is handled, and false is returned, so this view does not keep
				// the gesture.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					textViewCrocodile.setVisibility(View.INVISIBLE);
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
					Log.i(""+event.getRawY(),""+event.getY());
					Log.i(""+event.getRawX(),""+event.getX());
					// place the draggable image where the text was touched
					int offset = (int) (event.getRawX() - event.getX());
					// Top is the view's top plus its top padding and top margin, which is where
					// its text starts.
					int top = v.getTop();
					top += v.getPaddingTop();
					// This cast needs the text view's parent to be a LinearLayout; any other
					// parent gives a ClassCastException.
					top += ((LinearLayout.LayoutParams)v.getLayoutParams()).topMargin;
					lp.setMargins(offset,top, lp.rightMargin, lp.bottomMargin );
					imageTextCrocodile.setLayoutParams(lp);
					imageTextCrocodile.setOnTouchListener(dragDropMethod);
					frameLayout.addView(imageTextCrocodile);
					
					// The listener is removed so the image is added only once; adding it again
					// would fail because it already has a parent.
					textViewCrocodile.setOnTouchListener(null);
					break;


				}

				return false;
			}



		});

		// Created after the listener is attached, but before any touch can reach it.
		imageTextCrocodile = new ImageView(this);
		imageTextCrocodile.setImageResource(R.drawable.level13_text_crocodile);


	}

	/**
	 * Drags a view by moving its FrameLayout margins by the finger's travel since ACTION_DOWN,
	 * measured in raw screen coordinates.
	 */
	View.OnTouchListener dragDropMethod = new View.OnTouchListener() {
		// Stops goToNextLevel from being called again on later moves while the image still
		// overlaps the oven.
		boolean passed = false;
		float xStart;
		float yStart;
		int startMarginLeft;
		int startMarginTop;
		int startMarginRight;
		int startMarginBottom;
		
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) v.getLayoutParams();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				xStart = event.getRawX();
				yStart = event.getRawY();
				startMarginLeft = mParams.leftMargin;
				startMarginTop = mParams.topMargin;
				startMarginRight = mParams.rightMargin;
				startMarginBottom = mParams.bottomMargin;

				break;
			case MotionEvent.ACTION_MOVE:
				float newX = event.getRawX();
			      float newY = event.getRawY();

			      // Example: start rawX 300, now 340 gives difX -40; with a start left margin of
			      // 50 the left becomes 90 and the right shrinks by 40.
			      float difX = xStart - newX;
			      float difY = yStart - newY;



			      int newmParamsbottom = mParams.bottomMargin;
			      int newmParamsleft   = mParams.leftMargin;
			      int newmParamsright  = mParams.rightMargin;
			      int newmParamstop    = mParams.topMargin;

			      // X movement
			      if (difX != 0) {
			         newmParamsleft = startMarginLeft - Math.round(difX);
			         newmParamsright = startMarginRight + Math.round(difX);
			      }

			      // Y movement
			      if (difY != 0){
			         newmParamstop = startMarginTop - Math.round(difY);
			         newmParamsbottom = startMarginBottom + Math.round(difY);
		                  }

			      mParams.setMargins(newmParamsleft,newmParamstop,newmParamsright,newmParamsbottom);
			      v.setLayoutParams(mParams);
			      Log.i("left right", newmParamsleft+", "+newmParamsright);
					Rect ovenRect = new Rect();
					imageViewOven.getHitRect(ovenRect);
					// The image's rectangle is built from its new margins, which works as the
					// frame's coordinates only if the frame has no padding.
					if (!passed && Rect.intersects(ovenRect, new Rect(newmParamsleft, newmParamstop, newmParamsleft + v.getWidth(), newmParamstop + v.getHeight()))) {
						passed = true;
						goToNextLevel();
					}
					Log.i("oct", imageViewOven.getLeft()+", "+imageViewOven.getRight()+", "+imageViewOven.getTop()+", "+imageViewOven.getBottom());
				break;
			}
			// Returning true keeps this view as the target, so the MOVE events keep arriving.
			return true;
		}
	};



	@Override
	Class<?> getNextLevelClass() {
		return Level14.class;
	}



	@Override
	String getInstruction() {
		return null;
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
