/*
 * Failure screen. It plays the fail sound, keeps that sound paused and resumed in step with the
 * activity, and removes it from the shared audios collection on destroy. Both its single button
 * and Back send the player to the last checkpoint.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class GameOver extends MainActivity {
	
	Media backgroundAudio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_over);
		TextView textMensaje = (TextView) findViewById(R.id.gameover_text_mensaje);
		textMensaje.setTypeface(tf);
		ImageView imagePlayAgain = (ImageView) findViewById(R.id.gameover_image_last_checkpoint);
		
		imagePlayAgain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToLastCheckPoint();
			}
		});
		backgroundAudio = playAudio(R.raw.sound_fail);
	}
	


	protected void onPause(){
		super.onPause();
		if(backgroundAudio!=null){
			backgroundAudio.pause();
		}
	}
	protected void onResume() {
		super.onResume();
		if(backgroundAudio!=null){
			backgroundAudio.play();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if(backgroundAudio!=null){
			audios.remove(backgroundAudio);
		}
	}
	public void onBackPressed() {
		goToLastCheckPoint();
	}
}
