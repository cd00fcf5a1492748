/*
 * Runs a counting level on the shared level1 layout: each press of the level1_button_red button
 * adds one, and the third press calls goToNextLevel.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level59 extends Level {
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
        // The test is for equality, not >=, so only the third press calls goToNextLevel and the
        // fourth and later presses do nothing.
        if (timesRedButtonPressed==3)
            goToNextLevel();
    }

    int getContentView(){
        return R.layout.level1;
    }

    float getPointsLevel(){return 10f;}

    Class<?> getNextLevelClass(){
        return Level60.class;
    }

    Class<?> getLastCheckPointClass(){return CheckPoint11.class;}

    String getInstruction(){
        return "Press 3 times the blue square";
    }

    String getHint(){
        return null;
    }

    boolean isFromFullVersion(){return true;}
}
