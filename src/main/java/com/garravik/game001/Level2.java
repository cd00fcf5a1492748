/*
 * Two numbers are drawn in a font loaded from assets. Tapping textView2 wins the level and tapping
 * textView1 loses points, matching the hint to press the bigger one. It is worth 10 points, leads
 * to Level3 and falls back to main.
 */
package com.garravik.game001;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Level2 extends Level {	

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


	@Override 
	int getContentView() {
		return R.layout.level2;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}


	@Override
	Class<?> getNextLevelClass() {
		return Level3.class;
	}

	@Override
	public void prepareLevel() {
		TextView textView1 = (TextView) findViewById(R.id.level2_textView1);	
		TextView textView2 = (TextView) findViewById(R.id.level2_textView2);
		// The asset is loaded each time prepareLevel runs; if the path is missing, createFromAsset
		// fails before any listener is set.
		Typeface fontNumbers = Typeface.createFromAsset(getAssets(),"fonts/MarkerFelt.ttc");
		textView1.setTypeface(fontNumbers);
		textView2.setTypeface(fontNumbers);
		textView1.setOnClickListener(onclickLosePoints);
		textView2.setOnClickListener(onclickWinLevel);
	}


	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
	}


	@Override
	String getInstruction() {
		return "Which number is bigger?";
	}


	@Override
	String getHint() {
		return "Press the number with the bigger size.";
	}


	@Override
	boolean isFromFullVersion() {
		return false;
	}



}
