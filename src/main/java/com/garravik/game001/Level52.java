package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Level52 extends Level {

	TextView textViewBeginning;
	TextView textViewPenguin;
	TextView textViewEnd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {
		// getInstruction returns null, so the three level views stand in for the shared
		// instruction view.
		textViewInstruction.setVisibility(View.GONE);
		
		textViewBeginning = (TextView) findViewById(R.id.level52_instruction_beginning);
		textViewPenguin = (TextView) findViewById(R.id.level52_instruction_penguin);
		textViewEnd = (TextView) findViewById(R.id.level52_instruction_end);
		
		textViewBeginning.setTypeface(tf);
		textViewPenguin.setTypeface(tf);
		textViewEnd.setTypeface(tf);
		
		// Only this penguin view completes the level. Nothing else in this class calls
		// goToNextLevel.
		textViewPenguin.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goToNextLevel();		
			}
		});
		FrameLayout framePenguins = (FrameLayout) findViewById(R.id.level52_penguins);

		framePenguins.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level52;
	}

	@Override
	float getPointsLevel() {
		return 100;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level53.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint10.class;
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
