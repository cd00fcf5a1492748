package com.garravik.game001;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Wraps a MediaPlayer. After stop() it is released and never plays again, so a new Media is needed
 * to replay.
 */
public class Media {

	private MediaPlayer media;
	private boolean playable = true;
	private boolean pausable = true;
	
	// al terminar la reproduccion se detiene y libera el reproductor
	public Media(int resource, Context context) {
		media = MediaPlayer.create(context, resource);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// This default listener releases the player. setOnCompletionListener replaces it,
				// so a caller that replaces it must call stop itself, as playAudio does.
				stop();
			}
		});
	}

	public void play() {
		if(playable) {
			media.start();
		}
	}
	
	/**la diferencia con pause es que en cada llamada se debe resetear 
	 * , en cambio en pause no se resetea nada
	 */
	public void stop() {
		if(media != null) {
			media.stop();
			media.release();
			media = null;
		}
		// After stop, play and pause do nothing, which keeps them from touching the nulled player.
		playable = false;
		pausable = false;
	}
	
	public void setLooping(boolean looping) {
		media.setLooping(looping);
	}
	
	/**la diferencia con stop es que aqui no se resetea nada
	 */
	public void pause() {
		if(pausable) {
			media.pause();
		}
	}
	
	public MediaPlayer getMedia() {
		return media;
	}
	
	public void setPlayable(boolean playable) {
		this.playable = playable;
	}
	
	public void setPausable(boolean pausable) {
		this.pausable = pausable;
	}
	
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		media.setOnCompletionListener(listener);
	}
	
}
