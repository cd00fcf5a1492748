/*
 * Runs a level with three bolt images in which only the second image calls goToNextLevel on tap,
 * while the first and third call perderPuntos. The listeners are set once in prepareLevel and
 * never change, so which bolt is correct depends only on the level6 layout ids.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level6 extends Level {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void prepareLevel(){
        ImageView imageViewLock1 = (ImageView)findViewById(R.id.level6_image_lock1);
        ImageView imageViewLock2 = (ImageView)findViewById(R.id.level6_image_lock2);
        ImageView imageViewLock3 = (ImageView)findViewById(R.id.level6_image_lock3);
        
        // The first and third locks behave the same, but each gets its own anonymous listener.
        imageViewLock1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				perderPuntos();
				
			}
		});
        imageViewLock2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToNextLevel();
				
			}
		});
        imageViewLock3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				perderPuntos();
				
			}
		});
        
        
    }

    int getContentView(){
        return R.layout.level6;
    }

    float getPointsLevel(){return 10f;}

    Class<?> getNextLevelClass(){
        return Level7.class;
    }

    Class<?> getLastCheckPointClass(){return CheckPoint1.class;}

    String getInstruction(){
        return "Which bolt needs the smallest key?";
    }

    String getHint(){
        return "Don't get fool by the size of the bolt but the size of the key input!";
    }

    /**
     * Returns false here, while the other levels shown return true.
     */
    boolean isFromFullVersion(){return false;}
}
