/*
 * Options screen that lets the player switch music, sound effects and vibration through flags
 * inherited from MainActivity, reset score and progress after a confirmation, and go back to the
 * main screen. onCreate takes each view from the opcion layout and attaches a listener to it. Each
 * toggle listener inverts its flag, redraws its icon from the new value, then calls the matching
 * enable or disable method. updateImages runs last, so all three icons match the flags when the
 * screen opens.
 */
package com.garravik.game001;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Opcion extends MainActivity {
	ImageView imageBack, imageReset, toggleVibration, toggleMusic, toggleSFX;
	TextView textOption;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opcion);
        activateVibration();
        
//      Create back button
        imageBack = (ImageView) findViewById(R.id.option_button_back);
        imageBack.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToMain();
			}
        });
        
//      Create reset button
        imageReset = (ImageView) findViewById(R.id.option_button_reset);
        imageReset.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
		         // resetScore runs only from this dialog's positive button; the negative button
		         // has a null listener, so it only dismisses the dialog and nothing changes.
		         AlertDialog.Builder b = new AlertDialog.Builder(Opcion.this);
		         b.setIcon(android.R.drawable.ic_dialog_alert);
		         b.setTitle("Reset Score");
		         b.setMessage("Do you really want to reset your score" +
		         		" and progress?");
		         b.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
		 				@Override
						public void onClick(DialogInterface dialog, int which) {
		 					resetScore();
		         			// The confirmation dialog is built only after resetScore has returned,
		         			// so it never appears when the user declines.
		         			AlertDialog.Builder dialogConfirmation = new AlertDialog.Builder(Opcion.this);
		 		         	dialogConfirmation.setIcon(R.drawable.level_score_face);
		 		         	dialogConfirmation.setTitle("Confirmation");
		 		         	dialogConfirmation.setMessage("Your score and progress has been reset.");
		 		         	dialogConfirmation.setPositiveButton(android.R.string.ok, null);
		 		         	dialogConfirmation.show();
						}
		 			});
		         b.setNegativeButton(android.R.string.no, null);
		         b.show();				
			}
        });
        
//      Text Option
        textOption = (TextView) findViewById(R.id.option_mensaje);
        // tf is read as a static field of MainActivity, so this text gets the same typeface object
        // as the other screens.
        textOption.setTypeface(MainActivity.tf);
        
//      Toggle music
        toggleMusic = (ImageView) findViewById(R.id.option_toggle_music);
        toggleMusic.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is inverted before the icon is redrawn, so the icon shows the new
				// state; for example, going from on to off shows option_music_off and then calls
				// disableMusic.
				musicActive = !musicActive;
				updateMusicImage();
				if (musicActive)
					enableMusic();
				else
					disableMusic();
			}
        });
        
//      Toggle sound effects
        toggleSFX = (ImageView) findViewById(R.id.option_toggle_sfx);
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
        toggleVibration = (ImageView) findViewById(R.id.option_toggle_vibration);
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
        
        // Must stay after all the findViewById calls above, because the update methods dereference
        // the toggle views and would throw NullPointerException on unassigned fields.
        updateImages();
    }
    
    /**
     * Sets all three icons from the current flags without changing them or calling any enable or
     * disable method.
     */
    void updateImages() {
    	updateMusicImage();
    	updateSFXImage();
    	updateVibrationImage();
    }
    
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
    
    /**
     * Makes the system back key do the same as the on-screen back button, going through goToMain
     * instead of the default finish.
     */
    @Override
    public void onBackPressed() {
    	goToMain();
    }
}
