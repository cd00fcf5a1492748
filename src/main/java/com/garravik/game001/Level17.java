/*
 * Wakes the bear by shaking the device: the accelerometer is read while the screen is resumed, and
 * a shake counts whenever the change in summed axis values per interval passes SHAKE_THRESHOLD.
 * Each shake vibrates for 200 ms. The tenth shake changes the panda image and calls
 * goToNextLevelDelayed(1500). Tapping the panda calls onclickLosePoints.
 */
package com.garravik.game001;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level17 extends Level implements SensorEventListener{	
	ImageView imageViewPanda; 
	int timesShaked=0;
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched in onCreate, before onResume first runs, because onResume registers the listener
		// with it.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		activateVibration();
	}

	@Override 
	int getContentView() {
		return R.layout.level17;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}


	@Override
	Class<?> getNextLevelClass() {
		return Level18.class;
	}

	@Override
	void prepareLevel() {
		imageViewPanda = (ImageView)findViewById(R.id.level17_image_panda);
		imageViewPanda.setOnClickListener(onclickLosePoints);
		
	}


	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint3.class;
	}


	@Override
	String getInstruction() {
		return "Wake up the bear";
	}


	@Override
	String getHint() {
		return "Shake the device many times to wake up the bear.";
	}


	@Override
	boolean isFromFullVersion() {
		return false;
	}


	// SENSOR EVENT LISTENER
	
	private SensorManager sensorManager;
	 /**
	  * Registering here and unregistering in onPause means sensor events only arrive while the
	  * activity is in the foreground.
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
	     * Starting at -1 with last values of 0, the first reading gives a diffTime near the full
	     * clock value, so its speed is about zero and it only seeds lastX, lastY and lastZ.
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

	                // Example: a change of 15 in x+y+z over 101 ms gives 15/101*10000 ≈ 1485,
	                // above 1400; a change of 14 gives ≈ 1386 and does not count.
	                float speed = Math.abs(x+y+z - lastX - lastY - lastZ) / diffTime * 10000;


	                lastX = x;
	                lastY = y;
	                lastZ = z;

	                if (speed > SHAKE_THRESHOLD) {
	                	timesShaked++;
	                	vibrate(200);
	                	// An exact match means the win fires once, on the tenth shake; later
	                	// shakes only vibrate.
	                	if(timesShaked==10)
	                	{
		                   Runnable action = new Runnable() {
		                        @Override
		                        public void run() {
		                        	imageViewPanda.setImageResource(R.drawable.level17_panda_wake_up);
		                        	goToNextLevelDelayed(1500);
		                        }
		                    };

		                // post queues the image change and the delayed advance on the panda view's
		                // message queue.
		                imageViewPanda.post(action);
	                	}
	                	
	                }

	                }


	                break;
	        }
	    }

}
