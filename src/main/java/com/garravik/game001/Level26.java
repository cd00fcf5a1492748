package com.garravik.game001;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Rotation level that takes orientation readings; tapping the nut itself only costs points.
 */
public class Level26 extends Level implements SensorEventListener
{
	ImageView imageNut;
	private SensorManager sensorManager;
	/**
	 * 1000 lies outside the 0 to 360 degree azimuth range, so it marks that no reading has come in
	 * yet.
	 */
	float position = 1000;
	/**
	 * Degrees turned to the right since the first reading.
	 */
	float turned = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		activateVibration();
    }

	@Override
	public void prepareLevel() {
		imageNut = (ImageView) findViewById(R.id.level26_image_nut);
		imageNut.setOnClickListener(onclickLosePoints);
	}

	@Override
	int getContentView() {
		return R.layout.level26;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level27.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
	}
	

	@Override
	String getInstruction() {
		return "Screw the nut";
	}
	@Override
	String getHint() {
		return "Put your device face up, then turn your device 360 degrees to the right";
	}
	@Override
	boolean isFromFullVersion() {
		return true;
	}
	
	
	protected void onResume() {
	    super.onResume();
	    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
	       SensorManager.SENSOR_DELAY_GAME);
	}

	protected void onPause() {
	    super.onPause();
	    sensorManager.unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only orientation readings are handled; every other sensor type is ignored.
		switch(event.sensor.getType()){
			case Sensor.TYPE_ORIENTATION:
				// 1000 marks that no starting azimuth has been recorded yet
				if (position == 1000) {
					// values[0] of TYPE_ORIENTATION is the azimuth in degrees. The first reading
					// is the starting heading.
					position = event.values[0];
				}
				// Adds the step from the last heading, taken the short way round across 0/360:
				// to the right (clockwise) counts up, to the left counts down.
				turned += (event.values[0] - position + 540) % 360 - 180;
				position = event.values[0];
				if (turned >= 360) {
					sensorManager.unregisterListener(this);
					goToNextLevel();
				}
				break;
			default:
					break;
		}
	}
}
