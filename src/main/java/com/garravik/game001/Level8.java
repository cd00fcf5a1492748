package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Toca los numeros en el orden indicado
 * 
 *
 */
public class Level8 extends Level {

	TextView textAnswer1,textAnswer2,textAnswer3,textAnswer4,textAnswer5,textAnswer6;
	int timesPassed = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * A single listener walks the six answers in order, answer1 to answer6. Each correct tap hides
	 * the tapped view, gives it the lose-points listener and hands this listener to the next view.
	 */
	View.OnClickListener onClickCount = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The count assumes only one view holds this listener at a time. If two views held it,
			// a tap on either would advance the sequence.
			timesPassed++;
			switch (timesPassed) {
			// The first correct tap also hides the instruction text.
			case 1:
				// ocultar la instruccion
				textViewInstruction.setVisibility(View.INVISIBLE);
				// quitar el primero
				textAnswer1.setVisibility(View.INVISIBLE);
				// quitar el primer listener, dejar el bueno
				textAnswer1.setOnClickListener(onclickLosePoints);
				// bueno es el segundo
				textAnswer2.setOnClickListener(onClickCount);
				break;
			case 2:
				// quitar el pasado
				textAnswer2.setVisibility(View.INVISIBLE);
				// quitar el pasado
				textAnswer2.setOnClickListener(onclickLosePoints);
				// activar el nuevo
				textAnswer3.setOnClickListener(onClickCount);
				break;
			case 3:
				// quitar el pasado
				textAnswer3.setVisibility(View.INVISIBLE);
				// quitar el pasado
				textAnswer3.setOnClickListener(onclickLosePoints);
				// activar el nuevo
				textAnswer4.setOnClickListener(onClickCount);
				break;
			case 4:
				// quitar el pasado
				textAnswer4.setVisibility(View.INVISIBLE);
				// quitar el pasado
				textAnswer4.setOnClickListener(onclickLosePoints);
				// activar el nuevo
				textAnswer5.setOnClickListener(onClickCount);
				break;
			case 5:
				// quitar el pasado
				textAnswer5.setVisibility(View.INVISIBLE);
				// quitar el pasado
				textAnswer5.setOnClickListener(onclickLosePoints);
				// activar el nuevo
				textAnswer6.setOnClickListener(onClickCount);
				break;
			// The sixth tap ends the level. There is no case past 6, so any later count does
			// nothing.
			case 6:
				// quitar el pasado
				textAnswer6.setVisibility(View.INVISIBLE);
				// siguiente
				goToNextLevelDelayed(200);
				break;
			}
		}
	};
	
	@Override
	void prepareLevel() {
		
		textAnswer1 = (TextView) findViewById(R.id.level8_answer1);
		textAnswer2 = (TextView) findViewById(R.id.level8_answer2);
		textAnswer3 = (TextView) findViewById(R.id.level8_answer3);
		textAnswer4 = (TextView) findViewById(R.id.level8_answer4);
		textAnswer5 = (TextView) findViewById(R.id.level8_answer5);
		textAnswer6 = (TextView) findViewById(R.id.level8_answer6);
		
		// At the start only answer1 counts. Every other answer costs points until its turn comes.
		textAnswer1.setOnClickListener(onClickCount);
		textAnswer2.setOnClickListener(onclickLosePoints);
		textAnswer3.setOnClickListener(onclickLosePoints);
		textAnswer4.setOnClickListener(onclickLosePoints);
		textAnswer5.setOnClickListener(onclickLosePoints);
		textAnswer6.setOnClickListener(onclickLosePoints);
		
		textAnswer1.setTypeface(tf);
		textAnswer2.setTypeface(tf);
		textAnswer3.setTypeface(tf);
		textAnswer4.setTypeface(tf);
		textAnswer5.setTypeface(tf);
		textAnswer6.setTypeface(tf);
		
	}

	@Override
	int getContentView() {
		return R.layout.level8;
	}

	@Override
	float getPointsLevel() {
		return 10f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level9.class;
	}
	
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}

	@Override
	String getInstruction() {
		// The instruction and the hint spell out the same sequence. Change both together, and keep
		// them matching the answer views in the layout.
		return "Tap in this order 10, 20, 15, 4, 14, 8";
	}

	@Override
	String getHint() {
		return "Tap in this order 10, 20, 15, 4, 14, 8.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
	
}
