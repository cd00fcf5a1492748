/*
 * A level passed by holding the imageShift view and, while it is still held, touching the textG
 * text. imageShift's touch listener sets shiftIsPressed on ACTION_DOWN and clears it on ACTION_UP.
 * textG's listener reads that flag on its own ACTION_DOWN. Every other touch path calls
 * perderPuntos. The inherited instruction view is hidden, and the instruction is instead made of
 * several text views set to the tf typeface.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.TextView;

public class Level72 extends Level {
	TextView textShift;
	TextView textG;
	ImageButton imageG;
	ImageButton imageShift;
	boolean shiftIsPressed=false;
	boolean gIsPressed=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		textViewInstruction.setVisibility(View.GONE);
		TextView instructionBegin=(TextView)findViewById(R.id.level72_instruction_beginning);
		TextView instructionMiddle=(TextView)findViewById(R.id.level72_instruction_middle);
		TextView instructionEnd=(TextView)findViewById(R.id.level72_instruction_end);
		imageG=(ImageButton)findViewById(R.id.level72_image_g);
		imageShift=(ImageButton)findViewById(R.id.level72_image_shift);
		textShift=(TextView)findViewById(R.id.level72_instruction_shift);
		textG=(TextView)findViewById(R.id.level72_instruction_g);
		instructionBegin.setTypeface(tf);
		instructionMiddle.setTypeface(tf);
		instructionEnd.setTypeface(tf);
		textShift.setTypeface(tf);
		textG.setTypeface(tf);
		
		// textShift and imageG are decoys: a touch down on either calls perderPuntos.
		textShift.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					perderPuntos();
					break;
				}
				return true;
			}
		});
		imageG.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					perderPuntos();
					break;
				}
				return true;
			}
		});
		imageShift.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("imageShift",""+event.getAction());
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					shiftIsPressed=true;
					break;
				case MotionEvent.ACTION_UP:
					shiftIsPressed=false;
					break;
				}
				// Returning true on ACTION_DOWN keeps the rest of the gesture coming to this
				// listener, including the ACTION_UP that clears shiftIsPressed.
				return true;
			}
		});
		textG.setOnTouchListener(new OnTouchListener() {
			// A per-listener guard so that goToNextLevel runs at most once; after a pass, any
			// further touch down on textG goes to perderPuntos.
			boolean isPassed=false;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("textG",""+event.getAction());
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					// Needs a second finger on textG while the first still rests on imageShift;
					// touching textG alone finds shiftIsPressed false.
					if(shiftIsPressed && !isPassed){
						isPassed=true;
						goToNextLevel();
					}
					else
						perderPuntos();
					break;
				}
				return true;
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level72;
	}

	@Override
	float getPointsLevel() {
		return 100;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level73.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
