/*
 * Passed by laying the device face down. While the activity is resumed it listens to orientation
 * readings. When the roll is near 0 and the pitch is near plus or minus 180 degrees, it swaps the
 * light image to the off state and schedules the next level after a delay of 1000. The passed flag
 * makes this happen once.
 */
package com.garravik.game001;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level33 extends Level implements SensorEventListener  {
	private SensorManager sensorManager;
	ImageView imageViewLight;
	/**
	 * The sensor keeps firing during the delay, so this flag stops the image change and the
	 * delayed advance from repeating.
	 */
	boolean passed=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void prepareLevel() {
		imageViewLight = (ImageView) findViewById(R.id.level33_light);
	}

	@Override
	int getContentView() {
		return R.layout.level33;
	}
	
	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level34.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint6.class;
	}
	
	@Override
	String getInstruction() {
		return "Turn off the light";
	}
	
	@Override
	String getHint() {
		return "Turn the device so it faces down.";
	}
	
	protected void onResume() {
	    super.onResume();
	    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
	       SensorManager.SENSOR_DELAY_GAME);
	   	
	}

	protected void onPause() {
	    super.onPause();
	    // Unregistering stops the listener from firing while the activity is paused.
	    sensorManager.unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
	    case Sensor.TYPE_ORIENTATION:
	    	// Device lying face down
	    	float z = event.values[2];
	    	float y = event.values[1];
	    	// Example: a roll of 5 and a pitch of -175 pass; a pitch of 160 does not, because it
	    	// is not above 170 in absolute value.
	    	if (Math.abs(z)<20 && Math.abs(y)>170 && !passed)
	    	{
	    		passed = true;
	    		imageViewLight.setImageResource(R.drawable.level33_light_off);
	    		goToNextLevelDelayed(1000);
	    	}
	        break;
    	}
	}
	
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
