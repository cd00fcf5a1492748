/*
 * Checks what each screen does with its buttons and the back key: the main menu, the options and
 * pause toggles, reset, game over, checkpoint and coming soon. Tests set MainActivity's static
 * fields before starting a screen and read them after a click, and private helpers hold the checks
 * that several screens share.
 */
package com.garravik.game001;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.Facebook;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVibrator;

public class ScreensTest extends GameTest {

	private static final String MARKET = "http://market.android.com/details?id=com.garravik.game001";

	/**
	 * Clicks the button and takes the next activity the screen started; if none was started, i is
	 * null and the check fails.
	 */
	private static void market(Activity a, int button) {
		a.findViewById(button).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(MARKET, i.getDataString());
	}

	/**
	 * Returns the resource id the ImageView's drawable was made from, so a toggle is checked by
	 * which image it shows.
	 */
	private static int icon(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Reads the static backgroundMusic by reflection: get(null) because the field is static, and
	 * setAccessible so its declared access does not block the read.
	 */
	private static Media music() throws Exception {
		Field f = MainActivity.class.getDeclaredField("backgroundMusic");
		f.setAccessible(true);
		return (Media) f.get(null);
	}

	/**
	 * Expects music playing, then switches it off and on: off must clear musicActive, show the off
	 * image and leave the held player in END, and on must undo all three.
	 */
	private static void musicToggle(Activity a, int id) throws Exception {
		android.media.MediaPlayer playing = music().getMedia();
		assertEquals(State.STARTED, shadowOf(playing).getState());
		a.findViewById(id).performClick();
		assertFalse(MainActivity.musicActive);
		assertEquals(R.drawable.option_music_off, icon(a, id));
		assertEquals(State.END, shadowOf(playing).getState());
		a.findViewById(id).performClick();
		assertTrue(MainActivity.musicActive);
		assertEquals(R.drawable.option_music_on, icon(a, id));
		// Reads the field again rather than reusing playing, which was just seen in END.
		assertEquals(State.STARTED, shadowOf(music().getMedia()).getState());
	}

	/**
	 * Turns sound effects off, then on; n is taken while they are off, so the on click must add
	 * exactly one sound to audios and start it.
	 */
	private static void sfxToggle(Activity a, int id) {
		a.findViewById(id).performClick();
		assertFalse(MainActivity.sfxActive);
		assertEquals(R.drawable.option_sfx_off, icon(a, id));
		int n = MainActivity.audios.size();
		a.findViewById(id).performClick();
		assertTrue(MainActivity.sfxActive);
		assertEquals(R.drawable.option_sfx_on, icon(a, id));
		assertEquals(n + 1, MainActivity.audios.size());
		assertEquals(State.STARTED, shadowOf(MainActivity.audios.lastElement().getMedia()).getState());
	}

	/**
	 * Turns vibration off, then on; the on click must set the flag, show the on image and vibrate
	 * for 100 ms.
	 */
	private static void vibrationToggle(Activity a, int id) {
		ShadowVibrator v = shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
		a.findViewById(id).performClick();
		assertFalse(MainActivity.vibrationActive);
		assertEquals(R.drawable.option_vibration_off, icon(a, id));
		assertFalse(v.isVibrating());
		a.findViewById(id).performClick();
		assertTrue(MainActivity.vibrationActive);
		assertEquals(R.drawable.option_vibration_on, icon(a, id));
		assertTrue(v.isVibrating());
		assertEquals(100, v.getMilliseconds());
	}

	@Test
	public void playOpensTheActualLevelWithTheIQBack() throws Exception {
		// Play puts actualIQ back from 7 to initialIQ 5 and opens actualLevel: Level1 while that
		// is untouched, then Level9 once it is set.
		MainActivity.initialIQ = 5;
		MainActivity.actualIQ = 7;
		main m = start(main.class);
		m.findViewById(R.id.main_menu_button_play).performClick();
		assertEquals(Level1.class, opened(m));
		assertEquals(5, MainActivity.actualIQ, 0);
		MainActivity.actualLevel = Level9.class;
		m = start(main.class);
		m.findViewById(R.id.main_menu_button_play).performClick();
		assertEquals(Level9.class, opened(m));
	}

	@Test
	public void optionsOpensOpcion() throws Exception {
		main m = start(main.class);
		m.findViewById(R.id.main_menu_button_options).performClick();
		assertEquals(Opcion.class, opened(m));
	}

	@Test
	public void recommendMailsTheIQThroughAChooser() {
		MainActivity.actualIQ = 42.5;
		main m = start(main.class);
		m.findViewById(R.id.main_menu_button_recommend_us).performClick();
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("42.5"));
	}

	@Test
	public void rateUsOpensTheMarket() {
		market(start(main.class), R.id.main_menu_button_rate_us);
	}

	@Test
	public void facebookPublishesThroughTheStandIn() {
		// A one-slot array lets the anonymous subclass hand back the action it received; it still
		// calls super so the post completes.
		final String[] action = new String[1];
		Facebook real = MainActivity.facebook;
		MainActivity.facebook = new Facebook("id") {
			@Override
			public void dialog(Context c, String a, Bundle p, DialogListener l) {
				action[0] = a;
				super.dialog(c, a, p, l);
			}
		};
		try {
			start(main.class).findViewById(R.id.main_menu_button_facebook).performClick();
		} finally {
			MainActivity.facebook = real;
		}
		assertEquals("stream.publish", action[0]);
	}

	@Test
	public void resumeShowsTheIQ() {
		// Pausing before the IQ changes means 3.14 on resume shows the number is read again there;
		// 3.14159 rounds to two places.
		org.robolectric.android.controller.ActivityController<main> c = build(main.class).setup().pause();
		MainActivity.actualIQ = 3.14159;
		assertEquals("3.14", ((TextView) c.resume().get().findViewById(R.id.main_menu_iq_number)).getText().toString());
	}

	@Test
	public void opcionMusicToggle() throws Exception {
		musicToggle(start(Opcion.class), R.id.option_toggle_music);
	}

	@Test
	public void opcionSFXToggle() {
		sfxToggle(start(Opcion.class), R.id.option_toggle_sfx);
	}

	@Test
	public void opcionVibrationToggle() {
		vibrationToggle(start(Opcion.class), R.id.option_toggle_vibration);
	}

	@Test
	public void pauseToggles() throws Exception {
		// The pause screen runs the same three helpers, one after another, with its own ids.
		Pause p = start(Pause.class);
		musicToggle(p, R.id.pause_toggle_music);
		sfxToggle(p, R.id.pause_toggle_sfx);
		vibrationToggle(p, R.id.pause_toggle_vibration);
	}

	@Test
	public void resetAsksThenClearsOnYesOnly() {
		// All three IQ values start at 20, so a sum of 60 shows the negative answer left them and
		// 0 shows the reset.
		MainActivity.actualIQ = MainActivity.initialIQ = MainActivity.lastCheckPointIQ = 20;
		MainActivity.lastCheckpoint = CheckPoint2.class;
		MainActivity.actualLevel = Level9.class;
		Opcion o = start(Opcion.class);
		o.findViewById(R.id.option_button_reset).performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(60, MainActivity.actualIQ + MainActivity.initialIQ + MainActivity.lastCheckPointIQ, 0);
		assertEquals(CheckPoint2.class, MainActivity.lastCheckpoint);
		assertEquals(Level9.class, MainActivity.actualLevel);
		o.findViewById(R.id.option_button_reset).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, MainActivity.actualIQ + MainActivity.initialIQ + MainActivity.lastCheckPointIQ, 0);
		assertEquals(main.class, MainActivity.lastCheckpoint);
		assertEquals(Level1.class, MainActivity.actualLevel);
		assertEquals("Your score and progress has been reset.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void opcionBackGoesToMain() throws Exception {
		Opcion o = start(Opcion.class);
		o.findViewById(R.id.option_button_back).performClick();
		assertEquals(main.class, opened(o));
		o = start(Opcion.class);
		o.onBackPressed();
		assertEquals(main.class, opened(o));
	}

	@Test
	public void gameOverGoesToTheLastCheckPoint() throws Exception {
		// With lastCheckpoint untouched the image opens main; back with CheckPoint1 and IQ 30 set
		// must open CheckPoint1 and restore actualIQ to 30.
		GameOver g = start(GameOver.class);
		g.findViewById(R.id.gameover_image_last_checkpoint).performClick();
		assertEquals(main.class, opened(g));
		MainActivity.lastCheckpoint = CheckPoint1.class;
		MainActivity.lastCheckPointIQ = 30;
		g = start(GameOver.class);
		g.onBackPressed();
		assertEquals(CheckPoint1.class, opened(g));
		assertEquals(30, MainActivity.actualIQ, 0);
	}

	@Test
	public void checkPointRecordsItselfAndContinues() throws Exception {
		MainActivity.actualIQ = 33.333;
		// Starting a checkpoint records it as lastCheckpoint with the current IQ, shown to two
		// places: 33.333 becomes 33.33.
		CheckPoint1 c = start(CheckPoint1.class);
		assertEquals(CheckPoint1.class, MainActivity.lastCheckpoint);
		assertEquals(33.333, MainActivity.lastCheckPointIQ, 0);
		assertEquals("Your IQ: 33.33", ((TextView) c.findViewById(R.id.check_point_actualIQ)).getText().toString());
		c.findViewById(R.id.checkpoint_button_continue).performClick();
		assertEquals(Level8.class, opened(c));
		c = start(CheckPoint1.class);
		c.onBackPressed();
		assertEquals(main.class, opened(c));
	}

	@Test
	public void comingSoonShowsItsButtonsOnceTheMessageIsIn() throws Exception {
		ComingSoon c = start(ComingSoon.class);
		View menu = c.findViewById(R.id.coming_soon_button_main_menu);
		assertEquals(View.INVISIBLE, menu.getVisibility());
		// Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
		// the posted work that reveals the buttons can run.
		for (int i = 0; i < 100 && menu.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(View.VISIBLE, c.findViewById(R.id.coming_soon_button_rate_us).getVisibility());
		market(c, R.id.coming_soon_button_rate_us);
		menu.performClick();
		assertEquals(main.class, opened(c));
		// Back on coming soon returns to lastCheckpoint, here CheckPoint3, while the menu button
		// opens main.
		MainActivity.lastCheckpoint = CheckPoint3.class;
		c = start(ComingSoon.class);
		c.onBackPressed();
		assertEquals(CheckPoint3.class, opened(c));
	}
}
