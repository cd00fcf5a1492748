/*
 * Two bulb images must be held down together: each press turns a bulb on and raises pressedBulbs,
 * and each release turns it off and lowers it. When the count reaches 2, holdTimer waits 500 ms
 * and then calls goToNextLevel. Dropping back to 1 interrupts that wait. A third press calls
 * perderPuntos.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Vector;

public class Level14 extends Level {
	Vector<ImageView> imageViewBulbs = new Vector<ImageView>();
	/**
	 * Shared by both bulb listeners, so it counts the fingers down across both views.
	 */
	int pressedBulbs=0;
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
		return R.layout.level14;
	}


	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}

	@Override
	void prepareLevel() {
		imageViewBulbs.add((ImageView)findViewById(R.id.level14_bulb1));
		imageViewBulbs.add((ImageView)findViewById(R.id.level14_bulb2));
		for (ImageView imageViewBulb : imageViewBulbs) {
			imageViewBulb.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					ImageView v = (ImageView)view;
					switch (motionEvent.getAction()) {
					// multi-touch
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
					case MotionEvent.ACTION_POINTER_2_DOWN:
						Log.i("x", "3");
						v.setImageResource(R.drawable.level14_bulb_on);
						pressedBulbs++;
						// The count after the increment picks the case: 2 starts the timer, 0 or 1
						// waits, and 3 or more cancels the timer.
						switch (pressedBulbs) {
						case 2:
							holdTimer = new Thread(){
								@Override
								public void run() {
									try {
										sleep(500);
										goToNextLevel();
									} catch (InterruptedException e) {
										Log.w("level14_thread", e);
									}								
								}									
							};
							holdTimer.start();

							break;
						case 0:
						case 1:
							break;
						default:
							holdTimer.interrupt();
							perderPuntos();
							break;
						}
						break;
					// multi-touch	
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_POINTER_UP:
					case MotionEvent.ACTION_POINTER_2_UP:
						Log.i("x", "f");
						v.setImageResource(R.drawable.level14_bulb_off);
						pressedBulbs--;
						switch(pressedBulbs){
						// Releasing one of two bulbs before the 500 ms sleep ends interrupts it,
						// and the catch block just logs.
						case 1:
							holdTimer.interrupt();
							break;
						}
						break;
					default:
						break;
					}
					return true;
				}
			});
		}
		
	}
	/**
	 * Set only when the count reaches 2; the default and release branches use the last thread
	 * created.
	 */
	Thread holdTimer;
	
	@Override
	Class<?> getNextLevelClass() {
		return Level15.class;
	}



	@Override
	String getInstruction() {
		return "Two ideas are better than one";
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
