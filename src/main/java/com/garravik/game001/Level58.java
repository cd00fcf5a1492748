/*
 * Runs an equation level: a tap on the equation frame or on either text view calls
 * onclickLosePoints, while rubbing a finger up and down across the second text view fades it out
 * in six steps and then calls goToNextLevelDelayed. The touch listener keeps its own rub count and
 * side state from one event to the next, and the views it uses come from the level58 layout named
 * by getContentView.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Level58 extends Level {
	TextView textEquationBegining;
	TextView textEquationWrong;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void prepareLevel(){
        FrameLayout frameEquation = (FrameLayout)findViewById(R.id.level58_equation);
        frameEquation.setOnClickListener(onclickLosePoints);
        textEquationBegining = (TextView)findViewById(R.id.level58_equation_beginning);
        textEquationWrong = (TextView)findViewById(R.id.level58_equation_wrong);
        textEquationBegining.setTypeface(tf);
        textEquationWrong.setTypeface(tf);
        
        textEquationBegining.setOnClickListener(onclickLosePoints);
        textEquationWrong.setOnClickListener(onclickLosePoints);
        
        // A rub is counted each time the finger crosses the middle line and comes back
        textEquationWrong.setOnTouchListener(new View.OnTouchListener() {
        	// Counts rubs for the whole life of the level; ACTION_UP does not reset it, so rubs
        	// from separate touches add up.
        	int timesRubbed = 0;
        	// Side where the current stroke started: 1 below the middle line (Y grows downward),
        	// -1 above it, and 0 when on the line or after a lift.
        	int begining = 0;
        	// Set once the finger reaches the side opposite begining; cleared when it comes back
        	// and the rub is counted.
        	boolean crossed = false;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int mid_height = v.getHeight() /2;
				float finger_position = event.getY();
				int actual;
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					// A touch that lands exactly on the middle leaves begining at 0, so the first
					// move off the line picks the start side.
					begining = (finger_position > mid_height) ? 1 : 
						((finger_position < mid_height) ? -1 : 0);
					
					break;
				case MotionEvent.ACTION_MOVE:
					actual = (finger_position > mid_height) ? 1 : 
						((finger_position < mid_height) ? -1 : 0);
					if (begining == 0)
						begining = actual;
					else{
						// Trace: a stroke that starts below (1) and moves above gives 1 + -1 = 0,
						// which sets crossed; moving below again matches begining and counts one
						// rub.
						if (crossed && begining == actual){
							crossed = false;
							timesRubbed ++;
							// Alpha drops by 42 per rub: 1 rub gives (6-1)*42 = 210 and 6 rubs
							// give 0; the clamp holds any count past 6 at alpha 0 rather than
							// letting it go negative.
							int alpha = (6-(timesRubbed<7?timesRubbed:6) )*42;
							textEquationWrong.setTextColor(textEquationWrong.getTextColors().withAlpha(alpha));
							textEquationWrong.setHintTextColor(textEquationWrong.getHintTextColors().withAlpha(alpha));
							textEquationWrong.setLinkTextColor(textEquationWrong.getLinkTextColors().withAlpha(alpha));
							// Only the sixth rub gets here, so later rubs do not call it again.
							if (timesRubbed == 6)
								goToNextLevelDelayed(1000);
						}
						else{
							if (begining + actual == 0)
								crossed = true;
						}
							
					}	
					break;
				case MotionEvent.ACTION_UP:
					begining = 0;
					crossed = false;
					break;
					
				}
				
				// Every event is consumed, ACTION_DOWN included, which keeps the later MOVE and UP
				// events coming to this listener.
				return true;
			}
        }); 
    }

    int getContentView(){
        return R.layout.level58;
    }

    float getPointsLevel(){return 10f;}

    Class<?> getNextLevelClass(){
        return Level59.class;
    }

    Class<?> getLastCheckPointClass(){return CheckPoint11.class;}

    String getInstruction(){
        return "2 + 2 = 5 ?";
    }

    String getHint(){
    	return "Rub the last 1 to fix the equation";
    }

    boolean isFromFullVersion(){return true;}
}
