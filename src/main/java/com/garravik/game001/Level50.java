package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import java.util.Vector;

public class Level50 extends Level {

	/**
	 * Collects the wrong-answer views so a single loop can give all of them the same behaviour.
	 */
	Vector<TextView> wrongAnswers = new Vector<TextView>();
	TextView textViewTheAnswer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public void prepareLevel() {
		textViewTheAnswer = (TextView) findViewById(R.id.level50_text_the_answer);		
		
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer1));		
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer2));		
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer3));		
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer4));		
		
		// Each view gets its own listener instance, but every one of them does the same thing:
		// call perderPuntos.
		for(TextView textViewWrongAnswer : wrongAnswers){
			textViewWrongAnswer.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					perderPuntos();		
				}
			});
		}
		
		// Only this view advances the level.
		textViewTheAnswer.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goToNextLevel();		
			}
		});		
	}

	@Override
	int getContentView() {
		return R.layout.level50;
	}

	@Override
	float getPointsLevel() {
		return 100;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint10.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint9.class;
	}

	@Override
	String getInstruction() {
		return "What was the number in the button?";
	}

	@Override
	String getHint() {
		return "The number was 232";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
