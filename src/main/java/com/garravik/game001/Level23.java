/*
 * Runs a multiple-choice level with four text answers. Three wrong answers share the inherited
 * onclickLosePoints listener, and the right one gets onclickWinLevel. All four are drawn with the
 * inherited typeface tf.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.widget.TextView;

public class Level23 extends Level
{
	TextView textWrongAnswer1, textWrongAnswer2, textWrongAnswer3, textTheAnswer;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	void prepareLevel() {
		textWrongAnswer1 = (TextView) findViewById(R.id.level23_wrong_answer1);
		textWrongAnswer2 = (TextView) findViewById(R.id.level23_wrong_answer2);
		textWrongAnswer3 = (TextView) findViewById(R.id.level23_wrong_answer3);
		textTheAnswer = (TextView) findViewById(R.id.level23_the_answer);
		
		
		// One shared listener instance serves all three wrong answers, so they all have the same
		// penalty behaviour.
		textWrongAnswer1.setOnClickListener(onclickLosePoints);
		textWrongAnswer2.setOnClickListener(onclickLosePoints);
		textWrongAnswer3.setOnClickListener(onclickLosePoints);
		textTheAnswer.setOnClickListener(onclickWinLevel);
		
		// tf comes from Level and must already be set when prepareLevel runs, or these calls would
		// apply a null typeface.
		textWrongAnswer1.setTypeface(tf);
		textWrongAnswer2.setTypeface(tf);
		textWrongAnswer3.setTypeface(tf);
		textTheAnswer.setTypeface(tf);
	}

	@Override
	int getContentView() {
		return R.layout.level23;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level24.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	String getInstruction() {
		return "What color is the t-shirt?";
	}
	@Override
	String getHint() {
		return "Move your droid to reveal the t-shirt";
	}
	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
