package com.garravik.game001;

import android.graphics.Rect;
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

public class Level51 extends Level implements SensorEventListener {

	private SensorManager sensorManager;
	private ImageView imageViewBall;
	private ImageView imageViewArc;	
	float y;
	Timer ballTimer;
	/**
	 * Starts true and is cleared on the first goal, so the level transition is scheduled only
	 * once.
	 */
	boolean win = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);		
	}

	@Override
	public void prepareLevel() {		
		imageViewBall = (ImageView) findViewById(R.id.level51_image_ball);
		imageViewArc = (ImageView) findViewById(R.id.level51_image_arc);
		
		imageViewBall.setOnTouchListener(onTouchLosePoints);
		imageViewArc.setOnTouchListener(onTouchLosePoints);
	}
	
	View.OnTouchListener onTouchLosePoints = new View.OnTouchListener() {		
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				perderPuntos();
				break;
			}
			return true;
		}
	};

	
	void createTimer(){
		ballTimer = new Timer();
		ballTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// This runs on the timer's thread, so the margins are changed here but applied to
				// the view through post. A y of -35 raises the left margin by 10, a y of 25 lowers
				// it by 10, and any y from -20 to 20 leaves it unchanged.
				final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewBall.getLayoutParams();
				int side = params.leftMargin;
				if(y < -20){
					side += 10;
				}
				if(y > 20 ){
					side -= 10;
				}
				params.setMargins(side, params.topMargin, params.rightMargin, params.bottomMargin);
				
				Runnable setBallParams = new Runnable() {
					public void run() {
						imageViewBall.setLayoutParams(params);
					}
				};
				
				imageViewBall.post(setBallParams);

				if(Goal() && win)
				{
					win = false;
					goToNextLevelDelayed(2000);
				}
			}
		}, 0, 50);
	}
	
	/**
	 * Compares the views' last laid-out positions, so it only sees a move after layout has applied
	 * the posted params.
	 */
	boolean Goal(){
		Rect areaBall = new Rect(imageViewBall.getLeft(), imageViewBall.getTop(), imageViewBall.getRight(), imageViewBall.getBottom());		
		Rect areaArc = new Rect(imageViewArc.getLeft(), imageViewArc.getTop(), imageViewArc.getRight(), imageViewArc.getBottom());
		return areaArc.contains(areaBall);
	}

	@Override
	int getContentView() {
		return R.layout.level51;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level52.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint10.class;
	}

	@Override
	String getInstruction() {
		return "Score the goal";
	}

	@Override
	String getHint() {
		return "Turn the device to make the ball goes into the arc";
	}
	
	@Override
	protected void onResume() {
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
		super.onResume();
		createTimer();
	}

	@Override
	protected void onPause() {
		sensorManager.unregisterListener(this);
		super.onPause();
		if (ballTimer != null) {
			ballTimer.cancel();
			ballTimer.purge();
			ballTimer = null;
		}
	}
	
	@Override
	boolean isFromFullVersion() {
		return true;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION:
			// values[1] of the orientation sensor is the pitch angle in degrees.
			y = event.values[1];
			break;
		}
	}
}
