/*
 * The answer is to shake the device itself: tapping the Windows or iPhone images only calls
 * onclickLosePoints. The accelerometer is read while the screen is resumed, with the same speed
 * test and SHAKE_THRESHOLD as the bear level. Each shake vibrates for 200 ms, and the second calls
 * goToNextLevelDelayed(1500), leading to CheckPoint4.
 */
package com.garravik.game001;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level20 extends Level implements SensorEventListener {	
	ImageView imageWindows; 
	ImageView imageIPhone;
	int timesShaked=0;
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set here, because onResume, which runs after onCreate, registers this activity
		// with it.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		activateVibration();
	}

	@Override 
	int getContentView() {
		return R.layout.level20;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}


	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint4.class;
	}

	@Override
	void prepareLevel() {
		imageWindows = (ImageView)findViewById(R.id.level20_image_windows);
		imageIPhone = (ImageView)findViewById(R.id.level20_image_iphone);
		imageWindows.setOnClickListener(onclickLosePoints);
		imageIPhone.setOnClickListener(onclickLosePoints);
		
	}


	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint3.class;
	}


	@Override
	String getInstruction() {
		return "Shake the best phone";
	}


	@Override
	String getHint() {
		return "Shake YOUR phone";
	}


	@Override
	boolean isFromFullVersion() {
		return true;
	}


	// SENSOR EVENT LISTENER
	
	private SensorManager sensorManager;
	 /**
	  * Pairing registration with onPause stops readings, and so shake counts, while the activity
	  * is not in the foreground.
	  */
	 protected void onResume() {
	        super.onResume();
	        sensorManager.registerListener(this, 
	                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
	                SensorManager.SENSOR_DELAY_GAME);
	    }
	  protected void onPause() {
	        super.onPause();
	        sensorManager.unregisterListener(this);
	    }
	  
	  private final int SHAKE_THRESHOLD = 1400;
	    @Override
	    public void onAccuracyChanged(Sensor sensor, int accuracy) {
	    }

	    /**
	     * The -1 start makes the first reading's interval huge and its speed near zero, so that
	     * reading only records the axis values.
	     */
	    long lastUpdate=-1;
		float lastX;
		float lastY;
		float lastZ;
	  
	    @Override
	    public void onSensorChanged(SensorEvent event) {
	        switch (event.sensor.getType()) {
	            case Sensor.TYPE_ACCELEROMETER:
	                long curTime = System.currentTimeMillis();
	                
	                // only allow one update every 100ms.
	                if ((curTime - lastUpdate) > 100) {
	                long diffTime = (curTime - lastUpdate);
	                lastUpdate = curTime;

	                float x = event.values[SensorManager.DATA_X];
	                float y = event.values[SensorManager.DATA_Y];
	                float z = event.values[SensorManager.DATA_Z];

	                // Example: the summed axes rising from 9.8 to 25 over 105 ms gives
	                // 15.2/105*10000 ≈ 1448, which counts as a shake.
	                float speed = Math.abs(x+y+z - lastX - lastY - lastZ) / diffTime * 10000;


	                lastX = x;
	                lastY = y;
	                lastZ = z;

	                if (speed > SHAKE_THRESHOLD) {
	                	timesShaked++;
	                	vibrate(200);
	                	// Only the exact count of 2 triggers the advance, so a third shake within
	                	// the delay does not schedule it again.
	                	if(timesShaked==2)
	                	{
		                	goToNextLevelDelayed(1500);
	                	}
	                	
	                }

	                }


	                break;
	        }
	    }

}
