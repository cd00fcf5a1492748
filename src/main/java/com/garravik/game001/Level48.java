/*
 * Runs a level whose instruction is split across three text views, drawn in a font loaded from the
 * app's assets, in place of the shared instruction view. Tapping the image only costs points
 * through perderPuntos. Tapping the middle piece of the instruction text is what completes the
 * level.
 */
package com.garravik.game001;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class Level48 extends Level {

	ImageView buttonButton;
	TextView textViewBeginning;
	TextView textViewButton;
	TextView textViewEnd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {
		// getInstruction returns null, so the shared view is hidden and the three level views
		// carry the text instead.
		textViewInstruction.setVisibility(View.GONE);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Chalkduster.ttf");

		textViewBeginning = (TextView) findViewById(R.id.level48_instruction_beginning);
		textViewButton = (TextView) findViewById(R.id.level48_instruction_button);
		textViewEnd = (TextView) findViewById(R.id.level48_instruction_end);
		
		textViewBeginning.setTypeface(tf);
		textViewButton.setTypeface(tf);
		textViewEnd.setTypeface(tf);
		
		buttonButton = (ImageView) findViewById(R.id.level48_button_button);
		
		// A tap on the image only calls perderPuntos and never advances, so it cannot be used to
		// finish the level.
		buttonButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				perderPuntos();				
			}
		});
		
		textViewButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goToNextLevel();				
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level48;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level49.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint9.class;
	}

	@Override
	String getInstruction() {
		return null;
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
