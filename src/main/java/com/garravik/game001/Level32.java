/*
 * A coin sits behind a house image that the player raises by holding the device upside down. The
 * orientation sensor writes the latest roll angle into z. While the activity is resumed, a timer
 * reads z every 50 ms and moves the house's bottom margin up or down, posting each change to the
 * UI thread. Tapping the coin stops the timer and advances, and touching the house loses points.
 * onResume registers the sensor and starts the timer, and onPause undoes both.
 */
package com.garravik.game001;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Level32 extends Level implements SensorEventListener {
	/**
	 * A new Timer is created on each onResume and set to null in onPause.
	 */
	Timer houseTimer;
	private ImageView imageViewHouse, imageViewCoin;
	private SensorManager sensorManager;
	/**
	 * Last roll angle in degrees, written by the sensor callback and read on the timer's own
	 * thread.
	 */
	float z;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void prepareLevel() {
		imageViewCoin = (ImageView) findViewById(R.id.level32_image_coin);
		imageViewHouse = (ImageView) findViewById(R.id.level32_image_house);

		imageViewCoin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The timer is cancelled before leaving so that no further tick posts a layout
				// change.
				houseTimer.cancel();
				houseTimer.purge();
				goToNextLevel();
			}
		});

		imageViewHouse.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					perderPuntos();
					break;
				default:
				}
				// Returning true consumes the whole gesture, so only ACTION_DOWN costs points,
				// once per touch.
				return true;
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level32;
	}
	
	// Raises the house while the device is upside down, lowers it otherwise
	void scheduleTimer()
	{
		final int STEP=10;
		houseTimer = new Timer();
		houseTimer.schedule(new TimerTask() {
		@Override
		public void run() {
			// These are the view's live params object, so the margin edits below take effect when
			// setLayoutParams is applied on the UI thread.
			final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewHouse.getLayoutParams();
	    	if (z < -70)
	    	{
    			// With a roll below -70 degrees, the house rises 10 px per 50 ms tick, which is
    			// 200 px per second.
    			params.bottomMargin+=STEP;
	    	}
	    	else
	    	{
	    		// The compound assignment computes in double and casts back to int, so the house
	    		// falls 15 px per tick. For example, a margin of 20 goes to 5, then to -10, which
	    		// is clamped to 0.
	    		params.bottomMargin-=STEP*1.5;
	    		if (params.bottomMargin < 0)
	    		{
	    			params.bottomMargin = 0;		    	
	    		}
	    	}
	    	Runnable task = new Runnable()
		    {
		    	@Override
		    	public void run()
		    	{
		    		imageViewHouse.setLayoutParams(params);
		    	}
	    	};
	    	// Views may only be changed on the UI thread, and post hands the update over from the
	    	// Timer thread.
	    	imageViewHouse.post(task);
		}
		}, 0, 50);
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level33.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint6.class;
	}

	@Override
	String getInstruction() {
		return "Tap the coin";
	}

	@Override
	String getHint() {
		return "Turn the device upside down to reveal the coin and tap it or turn 90 degrees your device (Tablet).";
	}
	
	protected void onResume() {
	    super.onResume();
	    // Sampling at game rate keeps z fresh relative to the 50 ms timer ticks.
	    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
	       SensorManager.SENSOR_DELAY_GAME);
	   	scheduleTimer();
	}

	protected void onPause() {
	    super.onPause();
	    sensorManager.unregisterListener(this);
	    // onPause can run when no timer exists, so the null check is needed; nulling afterwards
	    // keeps a cancelled Timer from being cancelled twice.
	    if (houseTimer != null)
	    {
	    	houseTimer.cancel();
        	houseTimer.purge();
        	houseTimer = null;
	    }
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
	    case Sensor.TYPE_ORIENTATION:
	    	// values[2] of the orientation sensor is the roll angle in degrees.
	    	z = event.values[2];
	        break;
	    }
	}
	
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
