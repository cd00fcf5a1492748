/*
 * Runs a level that is passed by holding the device flat. While the level is in front it listens
 * to the orientation sensor: a reading with pitch and roll both within 5 degrees starts a
 * two-second Timer that calls goToNextLevel, and any tilted reading cancels it. Taps on the frame
 * call perderPuntos. flatTimer is shared by onSensorChanged and onPause, and it is null whenever
 * no countdown is pending.
 */
package com.garravik.game001;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

public class Level63 extends Level implements SensorEventListener {
	FrameLayout frameLayout;
	Timer flatTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched in onCreate, because onResume, which registers the listener, runs after it.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	private SensorManager sensorManager;

	public void prepareLevel() {
		frameLayout = (FrameLayout) findViewById(R.id.level63_frame);
		frameLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();

			}
		});
	}

	int getContentView() {
		return R.layout.level63;
	}

	float getPointsLevel() {
		return 10f;
	}

	Class<?> getNextLevelClass() {
		return Level64.class;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}

	String getInstruction() {
		return "Put the key on the table";
	}

	String getHint() {
		return null;
	}

	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	protected void onPause() {
		super.onPause();
		// Stops orientation updates while the level is not in front, and drops a pending pass;
		// the next flat reading after onResume starts a new countdown
		sensorManager.unregisterListener(this);
		if (flatTimer != null){
			flatTimer.cancel();
			flatTimer = null;
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {

		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION:
			// For this sensor type values[1] is pitch and values[2] is roll, in degrees; the
			// azimuth in values[0] is ignored, so the device may face any direction. Example:
			// pitch 3 and roll -4 count as flat, but pitch 6 does not.
			float z = event.values[2];
			float x = event.values[1];
			// Device lying flat: pass the level after it stays so for two seconds
			if (Math.abs(z) < 5 && Math.abs(x) < 5) {
				// Only the first flat reading schedules the task; later flat readings leave the
				// running countdown alone, so the two seconds are measured from when the device
				// first lay flat.
				if (flatTimer == null){
					flatTimer = new Timer();
					flatTimer.schedule(new TimerTask() {
						
						@Override
						public void run() {
							goToNextLevel();	
						}
					}, 2000);	
				}

			} else{
				// Tilting out of range drops the pending task and sets the field to null, so the
				// next flat reading starts a fresh two seconds.
				if (flatTimer != null){
					flatTimer.cancel();
					flatTimer.purge();
					flatTimer = null;
				}
			}
			break;

		default:
			break;
		}
	}

	boolean isFromFullVersion() {
		return true;
	}
}
