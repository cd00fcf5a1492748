/*
 * Rolls a circle bitmap around the screen by tilting the device. A background thread steps the
 * Ball every 15 ms and asks the Panel view to redraw at the ball's position, while accelerometer
 * events push the ball's velocity; both paths lock the activity so they never touch the ball at
 * once. Sensors are registered in onResume and released in onPause and onStop, and the thread runs
 * from onCreate until onDestroy interrupts it. Magnetic and accelerometer readings are also turned
 * into orientation angles that are only logged.
 */
package com.garravik.game001;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class LevelTest extends Activity implements SensorEventListener {

	private SensorManager sensorManager;

	Ball ball;
	Panel panel;
	Thread hilo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		ball = new Ball();
		panel = new Panel(this, ball);
		setContentView(panel);

		hilo = new Thread() {
			@Override
			public void run() {
				while (!isInterrupted()) {
					// Same monitor as synchronized (this) in onSensorChanged, so a velocity update
					// never lands halfway through a position step.
					synchronized (LevelTest.this) {
						ball.move();
					}
					// postInvalidate because this runs off the UI thread; onDraw then runs on the
					// UI thread.
					panel.postInvalidate();
					try {
						sleep(15);
					} catch (InterruptedException e) {
						// onDestroy interrupts the thread to stop it.
						return;
					}
				}
			}
		};

		hilo.start();

	}

	class Ball {

		float x, y, height, width;
		double dx,dy;
		public Ball() {
			x = 0;
			y = 0;
			height = 128;
			width = 128;
			dx = 0;
			dy = 0;
		}

		/**
		 * One Euler step, then each axis is clamped to 0..500 and its velocity reversed at 80%;
		 * e.g. x=495, dx=10 gives x=505, clamped to 500 with dx=-8.
		 */
		public void move() {

			x += dx;
			y += dy;

			// rebota en los bordes perdiendo velocidad
			if (x < 0) {
				x = 0;
				dx = -dx*0.8;
			}

			if (x > 500) {
				x = 500;
				dx = -dx*0.8;
			}

			if (y < 0) {
				y = 0;
				dy = -dy*0.8;
			}

			if (y > 500) {
				y = 500;
				dy = -dy*0.8;
			}

		}

		public float getX() {
			return x;
		}

		public void setX(float x) {
			this.x = x;
		}

		public float getY() {
			return y;
		}

		public void setY(float y) {
			this.y = y;
		}

		public float getHeight() {
			return height;
		}

		public void setHeight(float height) {
			this.height = height;
		}

		public float getWidth() {
			return width;
		}

		public void setWidth(float width) {
			this.width = width;
		}

		public double getDx() {
			return dx;
		}

		public void setDx(double dx) {
			this.dx = dx;
		}

		public double getDy() {
			return dy;
		}

		public void setDy(double dy) {
			this.dy = dy;
		}

	}

	class Panel extends View {

		Ball ball;
		Paint paint;
		Bitmap image;

		public Panel(Context context, Ball ball) {
			super(context);
			this.ball = ball;
			paint = new Paint();
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.level9_circle);
		}

		@Override
		protected void onDraw(Canvas canvas) {

			canvas.drawBitmap(image, ball.getX(), ball.getY(), paint);

		}

	}

	float[] mags = new float[3];
	float[] accels = new float[3];
	float[] RotationMat = new float[9];
	float[] InclinationMat = new float[9];
	float[] attitude = new float[3];

	/**
	 * For example 0.5 rad times RAD2DEG is about 28.6 degrees.
	 */
	static final double RAD2DEG = 180 / Math.PI; // changes radians to degrees

	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		synchronized (this) {

			if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

				// Each accelerometer event adds its raw reading to the velocity, x with its sign
				// flipped, so speed keeps growing while the device is tilted until a wall bounce
				// damps it.
				ball.setDx(ball.getDx() - (sensorEvent.values[0]));
				ball.setDy(ball.getDy() + sensorEvent.values[1]);
				accels = sensorEvent.values;
			 
			}
			
			if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
				mags  = sensorEvent.values;
			 
				Log.i("magnetic0", Float.toString(sensorEvent.values[0]));
				Log.i("magnetic1", Float.toString(sensorEvent.values[1]));
				Log.i("magnetic2", Float.toString(sensorEvent.values[2]));
			}

			
			// Runs for every event, including orientation events that match neither branch; its
			// boolean result is not checked, and until both sensor types have reported, one input
			// array still holds its initial zeros.
			SensorManager.getRotationMatrix(RotationMat, InclinationMat, accels, mags);
			SensorManager.getOrientation(RotationMat, attitude);
			
			
			Log.i("aaa0", Double.toString(attitude[0] * RAD2DEG));
			Log.i("aaa1", Double.toString(attitude[1] * RAD2DEG));
			Log.i("aaa2", Double.toString(attitude[2] * RAD2DEG));

		}

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	protected void onResume() {
		super.onResume();

		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_NORMAL);
		
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onStop() {
		sensorManager.unregisterListener(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Ends the loop either through the isInterrupted check or through the InterruptedException
		// thrown from sleep.
		hilo.interrupt();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		sensorManager.unregisterListener(this);
		super.onPause();
	}

}
