/*
 * Hides the shared instruction view and shows the instruction as three text pieces in the custom
 * typeface. Tapping the stop word advances. Any click that reaches the surrounding frame instead
 * of a clickable child loses points.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Level39 extends Level {

	FrameLayout frameLayoutFrame;
	TextView textViewBeginning, textViewStop, textViewEnd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		frameLayoutFrame = (FrameLayout) findViewById(R.id.level39_frame);
		textViewStop = (TextView) findViewById(R.id.level39_instruction_stop);

		// The shared instruction view is hidden because the instruction is spelled out by the
		// layout's own labels, and getInstruction returns null.
		textViewInstruction.setVisibility(View.GONE);
		textViewBeginning = (TextView) findViewById(R.id.level39_instruction_beginning);
		textViewEnd = (TextView) findViewById(R.id.level39_instruction_end);

		textViewBeginning.setTypeface(tf);
		textViewStop.setTypeface(tf);
		textViewEnd.setTypeface(tf);

		// The stop label has its own click listener, so its clicks are handled there and do not
		// also count as frame clicks.
		textViewStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});

		// Areas of the frame without a clickable child, including the beginning and end labels,
		// lose points.
		frameLayoutFrame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}

	@Override
	int getContentView() {
		return R.layout.level39;
	}
	
	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level40.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint7.class;
	}

	@Override
	String getInstruction() {
		return null;
	}

	@Override
	String getHint() {
		return "Tap the word stop";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
