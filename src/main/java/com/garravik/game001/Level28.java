/*
 * Runs a level where the player must tap the whole apple five times; tapping any of the four apple
 * pieces calls perderPuntos instead. Taps on the whole apple raise count, and goToNextLevel runs
 * once count reaches 5, leading to Level29.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import java.util.Vector;

public class Level28 extends Level {

	ImageView imageViewApple;
	Vector<ImageView> applePieces = new Vector<ImageView>();
	/**
	 * Counts taps on the whole apple only; taps on the pieces neither raise nor reset it.
	 */
	int count = 0;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	void prepareLevel() {
		applePieces.add((ImageView) findViewById(R.id.level28_image_apple_piece1));
		applePieces.add((ImageView) findViewById(R.id.level28_image_apple_piece2));
		applePieces.add((ImageView) findViewById(R.id.level28_image_apple_piece3));
		applePieces.add((ImageView) findViewById(R.id.level28_image_apple_piece4));
		
		imageViewApple = (ImageView) findViewById(R.id.level28_image_apple);
		
		imageViewApple.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				count++;
				// The test is for equality, so the fifth tap advances and any later tap (6, 7,
				// ...) does nothing more, which stops goToNextLevel from being called again.
				if (count == 5) {
					goToNextLevel();
				}
			}
		});
		
		// Every piece gets its own listener, all calling perderPuntos, so tapping a piece costs
		// points but the apple count is kept.
		for (ImageView applePiece : applePieces) {
			applePiece.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});
		}
	}

	@Override
	int getContentView() {
		return R.layout.level28;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level29.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
	}

	@Override
	String getInstruction() {
		return "Pick up 5 apples";
	}
	@Override
	String getHint() {
		return "Tap on the whole apple 5 times.";
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
