/*
 * A question screen where every view is wired to one of two shared listeners from Level. The
 * single answer text gets onclickWinLevel, and the four wrong answer texts and all six egg images
 * get onclickLosePoints. No state is kept, so the level is decided by the first tap on the answer
 * text, while every other tap only costs points.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class Level43 extends Level {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		// Tapping an egg image is treated the same as choosing a wrong answer.
		ImageView imageEgg1 = (ImageView) findViewById(R.id.level43_image_egg1);
		ImageView imageEgg2 = (ImageView) findViewById(R.id.level43_image_egg2);
		ImageView imageEgg3 = (ImageView) findViewById(R.id.level43_image_egg3);
		ImageView imageEgg4 = (ImageView) findViewById(R.id.level43_image_egg4);
		ImageView imageEgg5 = (ImageView) findViewById(R.id.level43_image_egg5);
		ImageView imageEgg6 = (ImageView) findViewById(R.id.level43_image_egg6);

		TextView textwrongAnswer1 = (TextView) findViewById(R.id.level43_wrong_answer1);
		TextView textwrongAnswer2 = (TextView) findViewById(R.id.level43_wrong_answer2);
		TextView textwrongAnswer3 = (TextView) findViewById(R.id.level43_wrong_answer3);
		TextView textwrongAnswer4 = (TextView) findViewById(R.id.level43_wrong_answer4);

		// Exactly one view, level43_the_answer, leads on; moving the win listener to another text
		// changes which answer is correct.
		TextView textTheAnswer = (TextView) findViewById(R.id.level43_the_answer);

		// wrong answers
		textwrongAnswer1.setOnClickListener(onclickLosePoints);
		textwrongAnswer2.setOnClickListener(onclickLosePoints);
		textwrongAnswer3.setOnClickListener(onclickLosePoints);
		textwrongAnswer4.setOnClickListener(onclickLosePoints);

		// the answer
		textTheAnswer.setOnClickListener(onclickWinLevel);

		// eggs
		imageEgg1.setOnClickListener(onclickLosePoints);
		imageEgg2.setOnClickListener(onclickLosePoints);
		imageEgg3.setOnClickListener(onclickLosePoints);
		imageEgg4.setOnClickListener(onclickLosePoints);
		imageEgg5.setOnClickListener(onclickLosePoints);
		imageEgg6.setOnClickListener(onclickLosePoints);
	}

	@Override
	int getContentView() {
		return R.layout.level43;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level44.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
	}

	@Override
	String getInstruction() {
		return "How many pair of eggs do you see?";
	}

	@Override
	String getHint() {
		return "There are only 2 pairs of eggs";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
