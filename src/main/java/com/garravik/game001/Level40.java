/*
 * A TV image falls toward the ground unless the device is held upside down, judged from the last
 * orientation reading stored in z. onResume registers the orientation listener and starts a
 * gravity timer that every 50 ms moves the TV's bottom margin up 2 when z is below -70 and down 3
 * otherwise. Reaching a bottom of 90 calls goToNextLevel. Dropping to 40 shows the broken TV and,
 * 500 ms later, restartLevel calls perderPuntos, puts the TV back at 203 and starts a fresh timer.
 * onPause unregisters the sensor and cancels the timers.
 */
package com.garravik.game001;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Level40 extends Level implements SensorEventListener {

	ImageView imageViewTv;

	Timer gravityTimer;

	Timer restartTimer;

	int timesRedButtonPressed = 0;

	private SensorManager sensorManager;

	/**
	 * Latest third orientation value, written on sensor callbacks and read on the timer thread; it
	 * starts at 0, so the TV falls until a reading arrives.
	 */
	float z;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void prepareLevel() {
		imageViewTv = (ImageView) findViewById(R.id.level40_image_tv);

		imageViewTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}

	/**
	 * The TimerTask runs on the Timer's own thread, so image and layout changes are handed to the
	 * view with post.
	 */
	void startTimerGravity() {
		gravityTimer = new Timer();
		gravityTimer.schedule(new TimerTask() {

			boolean passed = false;

			@Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewTv
						.getLayoutParams();
				int bottom = params.bottomMargin;

				Log.i("z", bottom + "");

				// Tipping while bottom is 88 or more wins on the next tick, so because
				// restartLevel resets to 203, turning the device before the TV sinks that far
				// passes at once; passed keeps this task from calling goToNextLevel twice.
				if (z < -70) {
					bottom += 2;
					if (bottom >= 90 && !passed) {
						passed = true;
						gravityTimer.cancel();
						gravityTimer.purge();
						goToNextLevel();
					}
				} else {
					// Falling from 203 at 3 per tick gives 200, 197 and on down to 41, then 38 is
					// clamped to 40, so a fall takes 55 ticks, about 2.75 s.
					bottom -= 3;
					if (bottom < 40) {
						bottom = 40;
					}

					if (bottom == 40) {
						Runnable action = new Runnable() {
							@Override
							public void run() {
								imageViewTv
										.setImageResource(R.drawable.level40_broken_tv);
							}
						};
						imageViewTv.post(action);
						restartTimer = new Timer();
						restartTimer.schedule(new TimerTask() {

							@Override
							public void run() {
								restartLevel();
								restartTimer.cancel();
								restartTimer.purge();
							}
						}, 500l);

						// The gravity timer stops here and only restartLevel starts a new one;
						// this run still applies the final margin of 40 below.
						gravityTimer.cancel();
						gravityTimer.purge();
					}
				}

				params.setMargins(params.leftMargin, params.topMargin,
						params.rightMargin, bottom);

				updateTvImagePosition(params);
			}
		}, 0, 50);
	}

	void updateTvImagePosition(final FrameLayout.LayoutParams params) {
		Runnable setTvParams = new Runnable() {
			@Override
			public void run() {
				imageViewTv.setLayoutParams(params);
			}
		};
		imageViewTv.post(setTvParams);
	}

	/**
	 * Resets the margin to 203 and restores the intact image. Then starts a new gravity timer in
	 * gravityTimer.
	 */
	void restartLevel() {
		perderPuntos();

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewTv
				.getLayoutParams();
		params.setMargins(params.leftMargin, params.topMargin,
				params.rightMargin, 203);

		Runnable action = new Runnable() {
			@Override
			public void run() {
				imageViewTv.setImageResource(R.drawable.level40_tv);
			}
		};
		imageViewTv.post(action);

		updateTvImagePosition(params);
		startTimerGravity();
	}

	@Override
	int getContentView() {
		return R.layout.level40;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint8.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint7.class;
	}

	@Override
	String getInstruction() {
		return "Don't let tv touches the ground";
	}

	@Override
	String getHint() {
		return "Turn the device upside down or turn 90 degrees your device (Tablet).";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
		startTimerGravity();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		gravityTimer.cancel();
		gravityTimer.purge();
		if (restartTimer != null) {
			restartTimer.cancel();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * z < -70 means the device is upside down
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION:
			this.z = event.values[2];
			break;
		}
	}

}
