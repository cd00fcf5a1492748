/*
 * Runs a counting level on the shared level1 layout: each press of the level1_button_red button
 * adds one, and the third press calls goToNextLevel.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level61 extends Level {
    /**
     * Presses since the activity was created; nothing resets it.
     */
    int timesRedButtonPressed = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void prepareLevel(){
        ImageButton buttonRed = (ImageButton)findViewById(R.id.level1_button_red);
        buttonRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countRedButtonPressed();
            }
        });
    }

    void countRedButtonPressed(){
        timesRedButtonPressed ++;
        // The test is for equality, so only the third press calls goToNextLevel; later presses do
        // nothing.
        if (timesRedButtonPressed==3)
            goToNextLevel();
    }

    int getContentView(){
        return R.layout.level1;
    }

    /**
     * Returns 100 here, against 10 in most of the neighbouring levels.
     */
    float getPointsLevel(){return 100f;}

    Class<?> getNextLevelClass(){
        return Level62.class;
    }

    Class<?> getLastCheckPointClass(){return CheckPoint12.class;}

    String getInstruction(){
        return "Press 3 times the blue square";
    }

    String getHint(){
        return null;
    }

    boolean isFromFullVersion(){return true;}
}
