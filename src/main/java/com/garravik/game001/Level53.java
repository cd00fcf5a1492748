package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class Level53 extends Level {

	ImageView imageMonkey;
	Vector<ImageView> images = new Vector<ImageView>(); 
	Timer timerWin;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {
		imageMonkey = (ImageView) findViewById(R.id.level53_image_monkey);
		
		images.add((ImageView) findViewById(R.id.level53_image_elephant));
		images.add(imageMonkey);		
		images.add((ImageView) findViewById(R.id.level53_image_cat));
		
		for(ImageView image : images){
			image.setOnClickListener(new OnClickListener() {			
				public void onClick(View v) {
					perderPuntos();
				}
			});
		}
		
		// Returning false lets the view go on with its normal handling, so a press and release on
		// the monkey is also delivered as a click to the lose-points listener.
		imageMonkey.setOnTouchListener(new OnTouchListener() {			
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					timerWin = new Timer();
					timerWin.schedule(new TimerTask() {						
						@Override
						public void run() {
							goToNextLevel();		
						}
					}, 2000);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// A new Timer is created on each press, and this cancels the one from the
					// latest press.
					timerWin.cancel();
					timerWin.purge();
					break;
				}
				return false;
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level53;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level54.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint10.class;
	}

	@Override
	String getInstruction() {
		return "Hide the monkey";
	}

	@Override
	String getHint() {
		return "Put your thumb over the monkey for 2 seconds";
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops a pending win timer when the screen goes to the background.
		if(timerWin != null)
		{
			timerWin.cancel();
			timerWin.purge();
		}
	}
	
	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
