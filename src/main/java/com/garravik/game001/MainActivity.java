/*
 * Base activity holding game-wide state in static fields: the IQ scores, the music, sound and
 * vibration switches, the shared typeface, the background music and the level order. onCreate
 * copies the lite or full array into levels, which getActualLevel and getNextLevel read, so they
 * need an onCreate first. Navigation goes through goTo, which starts the target, copies actualIQ
 * into initialIQ and finishes the current activity; goToMain and goToLastCheckPoint first restore
 * a saved score.
 */
package com.garravik.game001;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.util.Vector;

public class MainActivity extends Activity {
	
	/**
	 * Static, so the score survives the finish/start handoff between level activities; goTo
	 * snapshots it into initialIQ, and goToMain rolls back to that snapshot.
	 */
	protected static double actualIQ;
	protected static double lastCheckPointIQ; 
	protected static double initialIQ;
	
	private static Media backgroundMusic;
	protected static boolean musicActive = true, sfxActive = true, vibrationActive = true;
	
	private Vibrator vibrator;
	
	protected static Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	
	protected static Class<?> lastCheckpoint = main.class;
	
	protected static Class<?> actualLevel;
	
	static protected boolean isFullVersion = false;
	
	/**
	 * Play order for the lite version, read by getNextLevel through levels; its last entry has no
	 * successor.
	 */
	protected static Class<?>[] liteVersionLevels = 
		{ Level1.class,
			Level2.class, Level3.class,
			Level4.class,Level6.class, Level7.class,
			CheckPoint1.class,
			Level8.class,
			Level9.class,
			Level10.class,
			Level15.class,
			Level17.class,
			Level21.class, 
			CheckPoint2.class,
			Level24.class,
			Level27.class,
			Level28.class,
			Level30.class,
			Level31.class,
			Level32.class,
			CheckPoint3.class,
			Level33.class,
			Level35.class,
			Level36.class,
			Level39.class,
			Level40.class,
			
			
			Level45.class,
			
			ComingSoon.class
		};
	
	/**
	 * Full play order, five levels then a checkpoint; Level80 is last, so getNextLevel from
	 * Level80 falls back to Level1.
	 */
	protected static Class<?>[] fullVersionLevels = 
		{ Level1.class, Level2.class, Level3.class, Level4.class, Level5.class, CheckPoint1.class,
			Level6.class, Level7.class, Level8.class, Level9.class, Level10.class, CheckPoint2.class,
			Level11.class, Level12.class, Level13.class, Level14.class, Level15.class, CheckPoint3.class,
			Level16.class, Level17.class, Level18.class, Level19.class, Level20.class, CheckPoint4.class,
			Level21.class, Level22.class, Level23.class, Level24.class, Level25.class, CheckPoint5.class,
			Level26.class, Level27.class, Level28.class, Level29.class, Level30.class, CheckPoint6.class,
			Level31.class, Level32.class, Level33.class, Level34.class, Level35.class, CheckPoint7.class,
			Level36.class, Level37.class, Level38.class, Level39.class, Level40.class, CheckPoint8.class,
			Level41.class, Level42.class, Level43.class, Level44.class, Level45.class, CheckPoint9.class,
			Level46.class, Level47.class, Level48.class, Level49.class, Level50.class, CheckPoint10.class,
			Level51.class, Level52.class, Level53.class, Level54.class, Level55.class, CheckPoint11.class,
			Level56.class, Level57.class, Level58.class, Level59.class, Level60.class, CheckPoint12.class,
			Level61.class, Level62.class, Level63.class, Level64.class, Level65.class, CheckPoint13.class,
			Level66.class, Level67.class, Level68.class, Level69.class, Level70.class, CheckPoint14.class,
			Level71.class, Level72.class, Level73.class, Level74.class, Level75.class, CheckPoint15.class,
			Level76.class, Level77.class, Level78.class, Level79.class, Level80.class
		};
	
	protected static Class<?>[] levels;
	
	/**
	 * Keeps each playing sound effect referenced until its completion listener in playAudio
	 * removes it.
	 */
	protected static Vector<Media> audios = new Vector<Media>(0);
	
	protected static Typeface tf;
	
	protected void activateVibration() {
		if(vibrator==null) {
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		}
	}
	
	protected void shareIQFacebook() {
		
		facebook.authorize(this, new Facebook.DialogListener() {
			
			@Override
			public void onFacebookError(FacebookError e) {
				Log.i("facebook", "onFacebookError");
			}
			
			@Override
			public void onError(DialogError e) {
				Log.i("facebook", "onError");				
			}
			
			@Override
			public void onComplete(Bundle values) {
				Log.i("facebook", "onComplete");
				
				Bundle parameters = new Bundle();
				parameters.putString("message", "this is a test of facebook api for Android");
				
				
				facebook.dialog(MainActivity.this, "stream.publish", parameters, new Facebook.DialogListener() {
					
					@Override
					public void onFacebookError(FacebookError e) {
						Log.i("facebook", "onFacebookError");						
					}
					
					@Override
					public void onError(DialogError e) {
						Log.i("facebook", "onError");
						
					}
					
					@Override
					public void onComplete(Bundle values) {
						Log.i("facebook", "onComplete");
						
					}
					
					@Override
					public void onCancel() {
						Log.i("facebook", "onCancel");
						
					}
				});
			}
			
			@Override
			public void onCancel() {
				Log.i("facebook", "onCancel");
			}
		});
		
	}
	
	/**
	 * activateVibration must have run first, because vibrator starts null and is only set there.
	 */
	protected void vibrate(long miliseconds) {
		if(vibrationActive) {
			vibrator.vibrate(miliseconds);
		}
	}
	
	protected Class<?> getActualLevel() {
		if(actualLevel==null) {
			actualLevel = levels[0];
		}
		return actualLevel;
	}
	
	/**
	 * Linear search for the running class; the i+1 check stops at the last entry, so it never
	 * reads past the end. When the class is absent or last, the result is levels[0]: in the full
	 * list Level79 gives Level80, while Level80, or Level5 in the lite list, gives Level1.
	 */
	Class<?> getNextLevel() {
		Class<?> clase = null;
		for(int i = 0; i<levels.length; i++) {
			if(i+1 == levels.length) {
				break;
			}
			if(levels[i].equals(this.getClass())) {
				clase = levels[i+1];
				break;
			}
		}
		if(clase == null) {
			// si se da cuenta que nunca asigno a clase un valor
			// entonces regresar al primer nivel
			clase = levels[0];
		}
		return clase;
	}
	
	/**
	 * Picks the first level straight from the two arrays by isFullVersion, so it works even before
	 * onCreate has set levels.
	 */
	protected void resetScore() {
		lastCheckPointIQ = 0;
		initialIQ = 0;
		actualIQ = 0;
		lastCheckpoint = main.class;
		if(isFullVersion) {
			actualLevel = fullVersionLevels[0];
		} else {
			actualLevel = liteVersionLevels[0];
		}
	}
	
	protected void playMusic() {
		// si la musica esta activada entonces reproducirla
		if(musicActive) {
			// A new Media is built when none exists or the old one was stopped, since stop
			// releases the player and leaves getMedia null; setPausable(true) then undoes the
			// false left by goTo.
			if(backgroundMusic == null || backgroundMusic.getMedia() == null) {
				backgroundMusic = new Media(R.raw.music_background, this);
				backgroundMusic.setLooping(true);
			}
			backgroundMusic.setPausable(true);
			backgroundMusic.play();
		}
	}
	
	/**
	 * Returns null while sound effects are off. This listener replaces the one Media sets in its
	 * constructor, so it must stop the player itself besides dropping it from audios.
	 */
	protected Media playAudio(int resource) {
		if(sfxActive) {
			final Media audio = new Media(resource, this);
			audio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					audios.remove(audio);
					audio.stop();
				}
			});
			audios.add(audio);
			audio.play();
			return audio;
		} else {
			return null;
		}
	}
	
	protected void disableMusic() {
		musicActive = false;
		// Stop releases the player, so enableMusic later goes through playMusic to build a fresh
		// one.
		backgroundMusic.stop();
	}
	
	protected void enableMusic() {
		musicActive = true;
		playMusic();
	}
	
	protected void disableSFX() {
		sfxActive = false;
	}
	
	protected void enableSFX() {
		sfxActive = true;
		// The flag is set before playAudio, which checks it, so the confirmation sound plays.
		playAudio(R.raw.sound_next_level);
	}
	
	protected void disableVibration() {
		vibrationActive = false;
	}
	
	protected void enableVibration() {
		vibrationActive = true;
		// Order matters: flag, then the vibrator lookup, then vibrate, which needs both.
		activateVibration();
		vibrate(100);
	}
	
	protected void goToLastCheckPoint() {
		actualIQ = lastCheckPointIQ;
		goTo(lastCheckpoint);
	}
	
	protected void goToMain() {
		actualIQ = initialIQ;
		goTo(main.class);
	}
	
	protected void goToOptions() {
		goTo(Opcion.class);
	}
	
	protected void goTo(Class<?> clase) {
		// Marks the music unpausable so the onPause of this finishing activity leaves it playing;
		// the next activity's onCreate sets it pausable again. Needs backgroundMusic to exist
		// already.
		backgroundMusic.setPausable(false);
		// ir a clase
		Intent intent = new Intent(getBaseContext(), clase);
		// antes de terminar la actividad actual preservar puntos en initialIQ
		initialIQ = actualIQ;
		startActivity(intent);
		// finalizar la actividad actual
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 500 from a launched activity sends the player back to main with the initial
		// score.
		if(resultCode==500) {
			goToMain();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(getLocalClassName());
		
		tf = Typeface.createFromAsset(getAssets(), "fonts/Chalkduster.ttf");
		
		if(backgroundMusic!=null) {
			backgroundMusic.setPausable(true);
		}
		
		if(isFullVersion) {
			levels = fullVersionLevels;
		} else {
			levels = liteVersionLevels;
		}
		 
		Log.i("vector", ""+audios.size());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		playMusic();
	}
	
	// pause is called whenever the activity is left
	// as a second level window appears, or when exiting
	@Override
	protected void onPause() {
		super.onPause();
		// Covers an activity paused before any music was made, or music already released by stop.
		if(backgroundMusic!=null && backgroundMusic.getMedia()!=null) {
			backgroundMusic.pause();
		}
	}
}
