/*
 * Pause screen that offers the same three toggles as Opcion, built the same way: each listener
 * flips an inherited flag, redraws its icon and calls the matching enable or disable method.
 * Resume only finishes the activity and sets no result here. Main menu first stores result code
 * 500, on the parent activity when there is one, and then finishes, so the activity that started
 * this one can tell the two exits apart. The three icon updates run at the end of onCreate, after
 * every toggle view has been looked up.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Pause extends MainActivity {
	ImageView buttonResume, buttonMainMenu, toggleVibration, toggleMusic, toggleSFX;
	TextView textPause;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pause);
		activateVibration();
		
//		Text Pause
		textPause = (TextView) findViewById(R.id.pause_mensaje);
		textPause.setTypeface(tf);
		
		// 	Toggle music
        toggleMusic = (ImageView) findViewById(R.id.pause_toggle_music);
        toggleMusic.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicActive = !musicActive;
				updateMusicImage();
				if (musicActive)
					enableMusic();
				else
					disableMusic();
			}
        });
        
//      Toggle sound effects
        toggleSFX = (ImageView) findViewById(R.id.pause_toggle_sfx);
        toggleSFX.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				sfxActive = !sfxActive;
				updateSFXImage();
				if (sfxActive)
					enableSFX();
				else
					disableSFX();
			}
        });
        
//      Toggle Vibration
        toggleVibration = (ImageView) findViewById(R.id.pause_toggle_vibration);
        toggleVibration.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrationActive = !vibrationActive;
				updateVibrationImage();
				if (vibrationActive)
					enableVibration();
				else
					disableVibration();					
			}
        });
		
//		Button Resume
		buttonResume = (ImageView) findViewById(R.id.pause_botton_resume);
		buttonResume.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Since no setResult call is made on this path, the activity returns its default
				// result, which is canceled.
				finish();
			}
		});
		
//		Button Main Menu
		buttonMainMenu = (ImageView) findViewById(R.id.pause_botton_main_menu);
		buttonMainMenu.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// An embedded activity's result reaches its caller only through the parent, so the
				// code goes there when one exists and otherwise sets it on this activity.
				if (getParent() == null)
					setResult(500);
				else
					getParent().setResult(500); 
							
				finish();
			}
		});
		
		// These calls read the toggle fields, so they have to follow the findViewById lookups
		// above.
		updateMusicImage();
		updateSFXImage();
		updateVibrationImage();
	}
	
	/**
	 * Same logic as in Opcion, but it works on this class's fields, which hold views from the
	 * pause layout.
	 */
	void updateMusicImage() {
    	if (musicActive)
			toggleMusic.setImageResource(R.drawable.option_music_on);
		else
			toggleMusic.setImageResource(R.drawable.option_music_off);    	
    }
    
    void updateSFXImage() {
    	if (sfxActive)
			toggleSFX.setImageResource(R.drawable.option_sfx_on);
		else
			toggleSFX.setImageResource(R.drawable.option_sfx_off);
    }
    
    void updateVibrationImage() {
    	if (vibrationActive)
			toggleVibration.setImageResource(R.drawable.option_vibration_on);
		else
			toggleVibration.setImageResource(R.drawable.option_vibration_off);    	
    }
}
