/*
 * Plays Level1 and LevelTest to check the parts every level shares: the countdown held in
 * progress, the IQ text it drives, the hint button and its dialogs, the back key, the pause round
 * trip and the tilt ball. Some tests cancel the level's timer and run it one tick at a time with
 * step, and others let it run in real time and then drain the main looper with tick, so that work
 * posted to the main thread has run before anything is asserted. The pause helper acts as the
 * host: it lets the level start Pause for a result, builds Pause itself, clicks a button on it and
 * hands the result back to the level.
 */
package com.garravik.game001;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class LevelHeaderTest extends GameTest {

	private static void tick(long ms) throws InterruptedException {
		// The sleep lets the running countdown advance in real time, and idling the main looper
		// afterwards runs whatever was posted to it, so the asserts that follow see the updated
		// views.
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the stopped countdown run one tick, then stops it again. */
	private static void step(Level l) throws InterruptedException {
		// Waiting for progress to differ from p is how a single tick is detected, so the countdown
		// must already be cancelled when this is called.
		int p = l.progress;
		l.startTimer();
		while (l.progress == p)
			Thread.sleep(1);
		// The extra 10 ms lets the tick that changed progress finish its other work before the
		// timer is cancelled again.
		Thread.sleep(10);
		l.timer.cancel();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Pauses the level through its pause button as the host would and answers Pause's button. */
	private Activity pause(ActivityController<Level1> c, int button) {
		// The click must start Pause for a result, and that request is read back below to check
		// its target and to answer it.
		c.get().findViewById(R.id.level_show_pause).performClick();
		IntentForResult r = shadowOf(c.get()).getNextStartedActivityForResult();
		assertEquals(Pause.class.getName(), r.intent.getComponent().getClassName());
		// The level is paused before Pause is set up, in the order the host uses when one screen
		// covers another.
		c.pause();
		// Built through build, so Pause is also torn down after the test.
		Pause p = build(Pause.class).setup().get();
		p.findViewById(button).performClick();
		assertTrue(p.isFinishing());
		// Hands Pause's result code and intent to the level, as the host does once Pause has
		// finished.
		shadowOf(c.get()).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		return p;
	}

	@Test
	public void countdownLowersTheIQShown() throws Exception {
		Level1 l = start(Level1.class);
		l.timer.cancel();
		// With the timer cancelled, progress starts from a known 600, and a single step must leave
		// the text at exactly "IQ: 4.99".
		l.progress = 600;
		step(l);
		assertEquals("IQ: 4.99", ((TextView) l.findViewById(R.id.level_textIQ)).getText().toString());
	}

	@Test
	public void wrongTapCostsHundredTicksNeverBelowZero() {
		Level1 l = start(Level1.class);
		// At the starting progress a wrong tap costs exactly 100 ticks, while at 40 it costs only
		// 40 and leaves progress at 0, so the penalty never drives the countdown below zero.
		assertEquals(100, ticksLost(l, () -> l.onclickLosePoints.onClick(null)));
		l.progress = 40;
		assertEquals(40, ticksLost(l, () -> l.onclickLosePoints.onClick(null)));
		assertEquals(0, (int) l.progress);
	}

	@Test
	public void hintButtonShowsAtFourHundredTicks() throws Exception {
		Level1 l = start(Level1.class);
		View hint = l.findViewById(R.id.level_show_hint);
		l.timer.cancel();
		// Starting from 402, the first tick still leaves the hint hidden and the second shows it,
		// which pins the tick at which the button appears.
		l.progress = 402;
		step(l);
		assertEquals(View.INVISIBLE, hint.getVisibility());
		step(l);
		assertEquals(View.VISIBLE, hint.getVisibility());
	}

	@Test
	public void hintYesShowsTheHintForTenIQAndNoResumes() throws Exception {
		// With initialIQ at 50, the final assert expects actualIQ to lie strictly between 49 and
		// 50 once the hint has been bought.
		MainActivity.initialIQ = 50;
		Level1 l = start(Level1.class);
		View hint = l.findViewById(R.id.level_show_hint);
		hint.performClick();
		// While the first hint dialog is open the countdown is held, so progress must not move
		// during 200 ms.
		int held = l.progress;
		tick(200);
		assertEquals(held, (int) l.progress);
		// Answering No lets the countdown run again.
		answer(AlertDialog.BUTTON_NEGATIVE);
		tick(200);
		assertTrue(l.progress < held);
		hint.performClick();
		// Yes on the first dialog opens a second one that shows the hint, and answer returns that
		// second dialog so that its message can be read.
		answer(AlertDialog.BUTTON_POSITIVE);
		AlertDialog d = answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Press the blue square 3 times.", shadowOf(d).getMessage().toString());
		tick(200);
		assertTrue(MainActivity.actualIQ < 50 && MainActivity.actualIQ > 49);
	}

	/** Leaves the dialog shown last with the back key. */
	private static void back() {
		// Cancels the dialog as the back key would, without clicking any of its buttons.
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void hintDialogsLeftWithBackResumeTheCountdownAndAPauseLeavesNoneRunning() throws Exception {
		ActivityController<Level1> c = build(Level1.class).setup();
		Level1 l = c.get();
		View hint = l.findViewById(R.id.level_show_hint);
		// Leaving the first hint dialog with back must let the countdown run again.
		hint.performClick();
		back();
		int held = l.progress;
		tick(200);
		assertTrue(l.progress < held);
		hint.performClick();
		// Leaving the dialog that shows the hint with back must do the same.
		answer(AlertDialog.BUTTON_POSITIVE);
		back();
		held = l.progress;
		tick(200);
		assertTrue(l.progress < held);
		hint.performClick();
		// The screen goes through pause and resume while the dialog is open, and then No is
		// answered; after the final pause progress must hold for 200 ms, so no countdown is left
		// running.
		c.pause().resume();
		answer(AlertDialog.BUTTON_NEGATIVE);
		c.pause();
		held = l.progress;
		tick(200);
		assertEquals(held, (int) l.progress);
	}

	@Test
	public void countdownAtZeroOpensGameOver() throws Exception {
		Level1 l = start(Level1.class);
		// At 1 the next tick reaches zero, and 300 ms gives it time to run and to start GameOver.
		l.progress = 1;
		tick(300);
		assertEquals(GameOver.class, opened(l));
	}

	@Test
	public void backKeyGoesToMain() throws Exception {
		Level1 l = start(Level1.class);
		l.onBackPressed();
		assertEquals(main.class, opened(l));
	}

	@Test
	public void pauseResumeKeepsTheTimeLeft() throws Exception {
		ActivityController<Level1> c = build(Level1.class).setup();
		// Progress is set to 700 before pausing; after resuming, 200 ms of running must lower it
		// but keep it above 600, so the pause neither reset the time left nor lost it.
		c.get().progress = 700;
		pause(c, R.id.pause_botton_resume);
		c.resume();
		tick(200);
		assertTrue(c.get().progress < 700 && c.get().progress > 600);
		assertFalse(c.get().isFinishing());
	}

	@Test
	public void pauseMainMenuSendsTheLevelToMain() throws Exception {
		ActivityController<Level1> c = build(Level1.class).setup();
		// The main menu button finishes Pause with result code 500, and the level answers that
		// code by opening main.
		assertEquals(500, shadowOf(pause(c, R.id.pause_botton_main_menu)).getResultCode());
		assertEquals(main.class, opened(c.get()));
	}

	@Test
	public void tiltMovesTheBallBetweenItsBoundsUntilTheScreenIsDestroyed() throws Exception {
		ActivityController<LevelTest> c = startSensing(LevelTest.class, Sensor.TYPE_ACCELEROMETER);
		LevelTest tilt = c.get();
		// A single huge negative x reading pushes the ball, which must reach x = 500 exactly and
		// then x = 0 exactly within about 2000 ms each, so it travels between the two bounds and
		// stops on them.
		sense(tilt, Sensor.TYPE_ACCELEROMETER, -1e6f, 0, 0);
		LevelTest.Ball b = tilt.ball;
		for (float bound : new float[] { 500, 0 }) {
			for (int i = 0; i < 2000 && b.x != bound; i++)
				Thread.sleep(1);
			assertEquals(bound, b.x, 0);
		}
		// The ball's speed must stay well below the size of the reading that was sent.
		assertTrue(Math.abs(b.dx) < 1e6);
		c.pause().stop().destroy();
		// After destroy, the hilo thread must end within one second.
		tilt.hilo.join(1000);
		assertFalse(tilt.hilo.isAlive());
	}
}
