/*
 * A level passed by shaking the device ten times. The accelerometer listener is registered in
 * onResume and removed in onPause. onSensorChanged turns the change in summed acceleration into a
 * speed score and counts a shake when the score exceeds SHAKE_THRESHOLD, vibrating each time. On
 * the tenth shake it posts an action that swaps the bottle image and advances after 1500 ms.
 */
package com.garravik.game001;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

public class Level76 extends Level implements SensorEventListener {
	private SensorManager sensorManager;
	private final int SHAKE_THRESHOLD = 1400;
	float lastX, lastY, lastZ;
	int timesShaked = 0;
	ImageView imageViewBottle;
	/**
	 * Starting at -1 lets the first sample through. Its huge diffTime gives a near-zero speed, so
	 * that sample mainly seeds lastX, lastY and lastZ.
	 */
	long lastUpdate = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		activateVibration();
	}

	@Override
	public void prepareLevel() {
		imageViewBottle = (ImageView) findViewById(R.id.level76_image_bottle);
		// Tapping the bottle only costs points; the level is passed by shaking alone.
		imageViewBottle.setOnClickListener(onclickLosePoints);
	}

	@Override
	int getContentView() {
		return R.layout.level76;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level77.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
	}

	@Override
	String getInstruction() {
		return "Combine the two liquids inside the bottle";
	}

	@Override
	String getHint() {
		return "Shake the device many times to combine the liquids";
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			long curTime = System.currentTimeMillis();
			// only allow one update every 100ms.
			if ((curTime - lastUpdate) > 100) {
				long diffTime = (curTime - lastUpdate);
				lastUpdate = curTime;

				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				// Example: the summed axes change by 15 over 120 ms, giving 15 / 120 * 10000 =
				// 1250. That is under 1400, so it is not a shake. A change of 20 over the same
				// time gives about 1667 and counts.
				float speed = Math.abs(x + y + z - lastX - lastY - lastZ)
						/ diffTime * 10000;

				Log.i("fasdfsadf", "" + speed);
				if (speed > SHAKE_THRESHOLD) {
					timesShaked++;

					vibrate(200);

					// Exact match, so the bottle swap happens once; later shakes still vibrate but
					// do nothing else. post queues the image change on the bottle view's UI
					// thread.
					if (timesShaked == 10) {
						final Runnable action = new Runnable() {
							@Override
							public void run() {
								imageViewBottle
										.setImageResource(R.drawable.level76_botella2);
								goToNextLevelDelayed(1500);
							}
						};
						imageViewBottle.post(action);
					}
				}
				lastX = x;
				lastY = y;
				lastZ = z;
			}
			break;
		default:
			break;
		}
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
