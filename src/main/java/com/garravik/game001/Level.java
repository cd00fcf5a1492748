/*
 * Base class for timed levels. onCreate inflates the subclass layout, fills the shared header, and
 * shows the level's full points. The first onResume calls prepareLevel and sets a countdown of
 * 1200 ticks. Every resume then starts a 50 ms timer that lowers the countdown, recomputes
 * actualIQ, and updates the label and seek bar, ending at game over when it hits zero. Wrong taps
 * wired to onclickLosePoints cost 100 ticks, and each hint costs 10 IQ. Pause and stop cancel the
 * timer without resetting the countdown. Subclasses provide layout, points, successors,
 * instruction and hint.
 */
package com.garravik.game001;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class Level extends MainActivity {
	
	protected SeekBar seekBarProgress;
	/**
	 * Remaining ticks. Both the timer task and perderPuntos change it under synchronized on this
	 * instance.
	 */
	protected Integer progress;
	private int maxProgress;
	final int SEGUNDOSMAX=60;
	/**
	 * IQ subtracted for hints, growing by 10 per hint and never reset within this activity.
	 */
	int puntosPerdidos=0;
	protected TextView textViewProgress;
	protected TextView textViewInstruction;
	/**
	 * Guards the one-time setup in onResume, so coming back from Pause or the hint dialog keeps
	 * the remaining time.
	 */
	boolean ready=false;
	
	/**
	 * Subclasses attach this to wrong targets, and onclickWinLevel below to the right one.
	 */
	protected OnClickListener onclickLosePoints = new OnClickListener() {
		@Override
		public void onClick(View v) {
			perderPuntos();
		}
	};


	protected ImageView buttonShowHint;
	protected ImageView buttonShowPause;
	protected OnClickListener onclickWinLevel = new OnClickListener() {
		@Override
		public void onClick(View v) {
			goToNextLevel();
		}
	};
	protected Button buttonNextLevel;
	protected Timer timer;

	protected void goToNextLevelDelayed(long delay) {
		// Runs goToNextLevel on a one-shot timer thread after delay milliseconds, not on the UI
		// thread.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				goToNextLevel();
			}
		}, delay);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentView());
		
		cargarEncabezado();
		// Until the first tick, the label value reflects the whole level reward.
		actualIQ=initialIQ+getPointsLevel();
	}

	abstract int getContentView();

	abstract float getPointsLevel();
	
	abstract Class<?> getNextLevelClass();

	abstract Class<?> getLastCheckPointClass();

	abstract String getInstruction();
	
	abstract String getHint();
	
	abstract void prepareLevel();

	abstract boolean isFromFullVersion();

	public void cargarEncabezado() {
		
		RelativeLayout frame = (RelativeLayout)findViewById(R.id.encabezado);

		// The header is inflated detached and then swapped into the encabezado container,
		// replacing anything the layout put there.
		RelativeLayout rl = (RelativeLayout)getLayoutInflater().inflate(R.layout.encabezado, null);
		
		textViewInstruction=(TextView)rl.findViewById(R.id.encabezado_instruccion);
		textViewInstruction.setTypeface(tf);
		textViewInstruction.setText(getInstruction());
		
		seekBarProgress = (SeekBar)rl.findViewById(R.id.level_seekBar_timer);
		seekBarProgress.setEnabled(false);
		seekBarProgress.bringToFront();
		buttonShowHint = (ImageView)rl.findViewById(R.id.level_show_hint);
		buttonShowHint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				AlertDialog.Builder b=new AlertDialog.Builder(Level.this);
				// The countdown is stopped while the dialog is open. Every answer path, and leaving
				// a dialog with Back or a tap outside it, calls startTimer, which builds a new Timer
				// because a cancelled one cannot be reused.
				timer.cancel();
				timer.purge();
				final DialogInterface.OnCancelListener restartTimer = new DialogInterface.OnCancelListener() {
				    public void onCancel(DialogInterface dialog) {
				    	startTimer();
				    }
				};

				b.setIcon(android.R.drawable.ic_dialog_alert);
				b.setTitle("Cheater");
				b.setMessage("Do you want to see a hint losing 10 IQ Points?");
				b.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int whichButton) {
				    	AlertDialog.Builder b=new AlertDialog.Builder(Level.this);
						b.setIcon(R.drawable.level_score_face);
						b.setTitle("Hint");
						b.setMessage(getHint());

				    	
						 b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							    public void onClick(DialogInterface dialog, int whichButton) {
							    	startTimer();
							    }

						 });
						 b.setOnCancelListener(restartTimer);
						 b.show();
				        perderPuntosHint();

				    	
				    }

				});
				b.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int whichButton) {
				    	startTimer();
				    }

				});
				b.setOnCancelListener(restartTimer);
				b.show();
			}
		});
		buttonShowPause = (ImageView)rl.findViewById(R.id.level_show_pause);
		buttonShowPause.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToPause();
			}
		});


		
		frame.removeAllViews();		
		
		frame.addView(rl);

		// Looked up in the frame after the header is added, so it may come from either the header
		// or the level layout.
		textViewProgress=(TextView) frame.findViewById(R.id.level_textIQ);

	}

	public void startTimer(){
		// A resume while the hint dialog is open has started one already
		if (timer!=null) {
			timer.cancel();
		}
		timer=new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				
				synchronized (Level.this) {
					
					// The check comes before the decrement, so game over fires on the tick after
					// progress reaches zero, whether by time or by perderPuntos.
					if (progress==0) {
						goToGameOver();
					}
					else{
						progress--;
					}
				}

				// IQ shrinks with the remaining time and with the hints taken
				actualIQ=initialIQ - puntosPerdidos + (((double)progress / maxProgress) * getPointsLevel());
				if(actualIQ<0){
					actualIQ=0;
				}
				textViewProgress.post(new Runnable() {
					public void run() {
						// 400 ticks left means 20 s remain, so the hint button shows only in the
						// last third of the minute.
						if (progress<=400) { 
							buttonShowHint.setVisibility(View.VISIBLE);
							buttonShowHint.bringToFront();
						}
						textViewProgress.setText("IQ: " + String.format("%.2f", actualIQ));
						
					}
				});
				// SeekBar.setProgress is called from the timer thread, unlike the label, which is
				// updated through post.
				seekBarProgress.setProgress(progress);
			}
		}, 50, 50);		
	}
	
	void perderPuntos() {
		
		playAudio(R.raw.sound_lose_points);
		synchronized (this) {
			// 100 ticks is 5 s of the 60 s budget. A smaller remainder drops to 0, so the next
			// tick ends the level.
			final int pointsLess=100;
			if (pointsLess <= progress) {
				progress -= pointsLess;				
			}
			else {
				progress=0;
			}
		}
	}
	
	void perderPuntosHint() {
		puntosPerdidos=puntosPerdidos+10;
	}

	private void goToPause() {
		// While Pause is on top, this activity's onPause cancels the countdown. Returning runs
		// onResume, which restarts it from the saved progress.
		startActivityForResult(new Intent(this.getBaseContext(), Pause.class), 1);
		
	}

	void goToNextLevel() {
		playAudio(R.raw.sound_next_level);
		Class<?> nextLevel;
		if (isFullVersion) {
			nextLevel = getNextLevelClass();
		}
		else{
			nextLevel = getNextLevel();
		}
		// Records the level being entered before navigating, for use by the shared MainActivity
		// state.
		actualLevel=nextLevel;
		goTo(nextLevel);
	}

	void goToGameOver() {
		goTo(GameOver.class);
	}
	
	protected void onStop(){
		super.onStop();
		if(timer!=null){
			timer.cancel();
			timer.purge();
		}
	}
	
	protected void onPause(){
		super.onPause();
		if(timer!=null){
			timer.cancel();
			timer.purge();
		}
	}
	
	protected void onResume() {
		super.onResume();
		if (!ready) {
			prepareLevel();

			// 60 × 20 = 1200 ticks; at one tick per 50 ms that is 60 s.
			progress = SEGUNDOSMAX * 20;
			maxProgress=progress;
			seekBarProgress.setMax(progress);
			seekBarProgress.setProgress(progress);
			ready = true;
		}
		startTimer();
		
	}
	
	public void onBackPressed() {
		goToMain();
	}
}
