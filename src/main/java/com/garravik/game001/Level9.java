/*
 * Sets up a trick question: the shared instruction view is hidden and two text views from the
 * level9 layout, drawn in the shared typeface tf, carry the prompt instead. Tapping the word view
 * calls goToNextLevel and tapping the circle image calls perderPuntos. getInstruction returns null
 * and the hint spells out the answer.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Toca la palabra circulo, no la imagen del circulo
 * 
 *
 */
public class Level9 extends Level {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	void prepareLevel() {
		// GONE rather than INVISIBLE so the hidden instruction view takes no room in the layout.
		textViewInstruction.setVisibility(View.GONE);
		
		TextView textViewInstructionCircle, textViewInstructionBeginning;
		
		ImageView imageViewCircle;
		
		textViewInstructionCircle = (TextView) findViewById(R.id.level9_instruction_circle);
		textViewInstructionBeginning = (TextView) findViewById(R.id.level9_instruction_beginning);
		
		textViewInstructionCircle.setTypeface(tf);
		textViewInstructionBeginning.setTypeface(tf);
		
		imageViewCircle = (ImageView) findViewById(R.id.level9_image_circle);
		
		textViewInstructionCircle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		
		imageViewCircle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}
	
	@Override
	int getContentView() {
		return R.layout.level9;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level10.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}

	@Override
	String getInstruction() {
		// Null because the prompt comes from the level9 text views, not from the shared
		// instruction view hidden in prepareLevel.
		return null;
	}

	@Override
	String getHint() {
		return "Tap the word circle.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
	
}
