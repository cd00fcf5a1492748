/*
 * Level that asks for exactly 11 taps while showing a misleading count. Taps 1 to 6 show the true
 * count, taps 7 to 10 show one more (8 to 11), tap 11 shows 10, and later taps show one less. Done
 * advances only when the real count is 11, and otherwise costs 100 ticks through perderPuntos.
 * Reset sets the count to zero.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Level10 extends Level {

	int count=0;
	TextView textViewCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	void prepareLevel() {
		textViewCount=(TextView)findViewById(R.id.level10_text_count);
		textViewCount.setTypeface(tf);
		
		ImageView imageReset=(ImageView) findViewById(R.id.level10_button_reset);
		imageReset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				count=0;
				textViewCount.setText("Count: "+count);
			}
		});
		
		ImageButton imageButton=(ImageButton) findViewById(R.id.level10_button);
		ImageButton imageButtonDone=(ImageButton) findViewById(R.id.level10_button_done);
		imageButtonDone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The real count decides, not the text. Stopping when the label first reads 11
				// means only 10 taps, which loses time.
				if (count==11) {
					goToNextLevel();
				}
				else{
					perderPuntos();
				}
			}
		});
		
		// the displayed count deliberately misleads the player after 6 taps
		imageButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				count++;
				String countText="Count: ";
				if (count>6) {
					
					if (count==11) {
						// This branch and the one below it both print count − 1, so tap 11 reads
						// 10 and tap 12 reads 11.
						countText+=(count-1);
					}else
					if (count>11) {
						countText+=(count-1);
					}else{
					
						countText+=(count+1);
					}
				}
				else{

					
					countText+=count;
				}
				textViewCount.setText(countText);
			}
		});
	}

	
	@Override
	int getContentView() {
		return R.layout.level10;
	}

	@Override
	float getPointsLevel() {
		return 10.0f;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint2.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}

	@Override
	String getInstruction() {
		return "Tap 'Play' 11 times";
	}


	@Override
	String getHint() {
		return "Tap exactly 11 times. Don't follow the counter.";
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
	

}
