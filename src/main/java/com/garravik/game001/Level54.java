package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Level54 extends Level {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	}

	@Override
	public void prepareLevel() {
		// The level's own views show the question in place of the shared instruction view.
		textViewInstruction.setVisibility(View.GONE);
		
		TextView textInstructionBeginning = (TextView) findViewById(R.id.level54_instruction_beginning);
		TextView textInstructionAnswer = (TextView) findViewById(R.id.level54_instruction_answer);
		TextView textAnswer1 = (TextView) findViewById(R.id.level54_answer1);
		TextView textAnswer2 = (TextView) findViewById(R.id.level54_answer2);
		TextView textAnswer3 = (TextView) findViewById(R.id.level54_answer3);
		TextView textAnswer4 = (TextView) findViewById(R.id.level54_answer4);
		
		textInstructionBeginning.setTypeface(tf);
		textInstructionAnswer.setTypeface(tf);
		textAnswer1.setTypeface(tf);
		textAnswer2.setTypeface(tf);
		textAnswer3.setTypeface(tf);
		textAnswer4.setTypeface(tf);
		
		textInstructionAnswer.setOnClickListener(onclickWinLevel);
		textAnswer1.setOnClickListener(onclickLosePoints);
		textAnswer2.setOnClickListener(onclickLosePoints);
		textAnswer3.setOnClickListener(onclickLosePoints);
		textAnswer4.setOnClickListener(onclickLosePoints);
		
		// The winning view's text is replaced at runtime, so whatever the layout defines for it is
		// not what the player sees.
		textInstructionAnswer.setText("?");
	}

	@Override
	int getContentView() {
		return R.layout.level54;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level55.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint10.class;
	}

	@Override
	String getInstruction() {
		return "What follows July 3rd?";
	}

	@Override
	String getHint() {
		return "Press the '?' on the question";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
