/*
 * A level passed by tapping, in order, the apple image once, the word orange twice and the word
 * strawberry twice. Three counters record progress through that sequence. Each listener advances
 * its counter only when the earlier steps are complete; otherwise it calls reiniciarCuenta, which
 * zeroes all three counters and calls perderPuntos. The word apple and the strawberry and orange
 * images go straight to onclickLosePoints. The inherited instruction view is hidden in favour of
 * split text views.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class Level75 extends Level {
	ImageView imageApple;
	ImageView imageOrange;
	ImageView imageStrawberry;
	TextView textApple;
	TextView textOrange;
	TextView textStrawberry;
	TextView textBeginning;
	TextView textEnd;
	TextView textMiddle1;
	TextView textMiddle2;
	int timesApplePressed = 0;
	int timesOrangePressed = 0;
	int timesStrawberryPressed = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		textViewInstruction.setVisibility(View.GONE);

		textBeginning = (TextView) findViewById(R.id.level75_instruction_beginning);
		textMiddle1 = (TextView) findViewById(R.id.level75_instruction_middle1);
		textMiddle2 = (TextView) findViewById(R.id.level75_instruction_middle2);
		textEnd = (TextView) findViewById(R.id.level75_instruction_end);
		textApple = (TextView) findViewById(R.id.level75_instruction_apple);
		textStrawberry = (TextView) findViewById(R.id.level75_instruction_strawberry);
		textOrange = (TextView) findViewById(R.id.level75_instruction_orange);
		imageApple = (ImageView) findViewById(R.id.level75_image_apple);
		imageStrawberry = (ImageView) findViewById(R.id.level75_image_strawberry);
		imageOrange = (ImageView) findViewById(R.id.level75_image_orange);
		textBeginning.setTypeface(tf);
		textMiddle1.setTypeface(tf);
		textMiddle2.setTypeface(tf);
		textEnd.setTypeface(tf);
		textApple.setTypeface(tf);
		textOrange.setTypeface(tf);
		textStrawberry.setTypeface(tf);

		textApple.setOnClickListener(onclickLosePoints);
		imageStrawberry.setOnClickListener(onclickLosePoints);
		imageOrange.setOnClickListener(onclickLosePoints);

		// A second apple tap at any point restarts the sequence, because the apple step allows
		// exactly one tap.
		imageApple.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				timesApplePressed++;
				if (timesApplePressed > 1)
					reiniciarCuenta();
			}
		});
		textOrange.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Counts an orange tap only after exactly one apple tap and while fewer than two
				// oranges are counted; a third orange tap restarts.
				if (timesApplePressed == 1 && timesOrangePressed < 2)
					timesOrangePressed++;
				else
					reiniciarCuenta();
			}
		});
		textStrawberry.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trace: apple (1), orange, orange (2), strawberry, strawberry. The second
				// strawberry brings the count to 2 and advances. A strawberry tap before two
				// oranges restarts the sequence; a third strawberry tap only counts past 2.
				if (timesOrangePressed == 2) {
					timesStrawberryPressed++;
					if (timesStrawberryPressed == 2)
						goToNextLevel();
				} else
					reiniciarCuenta();
			}
		});
	}

	void reiniciarCuenta() {
		timesApplePressed = 0;
		timesOrangePressed = 0;
		timesStrawberryPressed = 0;
		perderPuntos();
	}

	@Override
	int getContentView() {
		return R.layout.level75;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint15.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	String getInstruction() {
		return null;
	}

	@Override
	String getHint() {
		return "Tap the apple's image, the word orange and the word strawberry";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
