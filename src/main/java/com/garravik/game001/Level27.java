/*
 * Runs a choice level with four wrong skill labels and one right one. prepareLevel collects the
 * wrong labels in a Vector and gives each its own listener that calls perderPuntos. The right
 * label calls goToNextLevel, which leads to Level28.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import java.util.Vector;

public class Level27 extends Level
{
	/**
	 * Filled only in prepareLevel; it exists so the four wrong labels can get the same penalty in
	 * one loop.
	 */
	Vector<TextView> wrongSkills = new Vector<TextView>();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public void prepareLevel() {
		wrongSkills.add((TextView) findViewById(R.id.level27_wrong_skill1));
		wrongSkills.add((TextView) findViewById(R.id.level27_wrong_skill2));
		wrongSkills.add((TextView) findViewById(R.id.level27_wrong_skill3));
		wrongSkills.add((TextView) findViewById(R.id.level27_wrong_skill4));
		
		// Each pass creates a new anonymous listener, but all of them do the same thing, so every
		// wrong label costs points the same way.
		for (TextView textViewWrongSkill : wrongSkills) {
			textViewWrongSkill.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					perderPuntos();
				}
			});
		}
		
		// The only label that advances the level; the hint points the player to it by where it
		// sits on screen.
		TextView theSkill = (TextView) findViewById(R.id.level27_the_skill);
		theSkill.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				goToNextLevel();
			}
		});
		
	}

	@Override
	int getContentView() {
		return R.layout.level27;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level28.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
	}

	@Override
	String getInstruction() {
		return "Select the right skill";
	}
	@Override
	String getHint() {
		return "Select the skill on the right side";
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
