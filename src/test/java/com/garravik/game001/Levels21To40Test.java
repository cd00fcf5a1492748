/*
 * Plays levels 21 to 40 in the full version, which is set before each test. Besides taps, it
 * drives drags and multi-finger holds with raw touch events, turning, lying face down and tilting
 * with orientation readings, and timed wins with real sleeps. The Level40 tests follow the TV's
 * bottom margin to check that pausing stops both its movement and its timed restart after
 * breaking, and that resuming continues them.
 */
package com.garravik.game001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.Sensor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class Levels21To40Test extends GameTest {

	@Before
	public void fullVersion() {
		MainActivity.isFullVersion = true;
	}

	/** A losing tap costs 100 ticks; of the winning taps only the last opens the successor. */
	private static void tapsWin(Level level, int win, int times, int lose) throws Exception {
		// A lose of 0 means the level has no losing view to check.
		if (lose != 0)
			loses(level, lose);
		// The first times - 1 winning taps open nothing, and the last one must open the successor:
		// with times 5, four silent taps come before the fifth wins.
		for (int i = 1; i < times; i++) {
			level.findViewById(win).performClick();
			assertNull(opened(level));
		}
		level.findViewById(win).performClick();
		wins(level, 0);
	}

	/** Drags the view by (dx, dy), lets the layout follow, and touches again so a check sees it. */
	private static void drag(View v, float dx, float dy) throws Exception {
		// Both events are in the view's own coordinates, starting from its top left corner.
		touch(v, MotionEvent.ACTION_DOWN, 0, 0);
		touch(v, MotionEvent.ACTION_MOVE, dx, dy);
		// Used for its idling of the main looper, which lets the layout change from the first move
		// take effect; the result is not needed.
		opened((Activity) v.getContext());
		// The repeated move reaches the level's check after the view has moved.
		touch(v, MotionEvent.ACTION_MOVE, dx, dy);
	}

	@Test
	public void level21DraggingTheBananasIntoTheMonkeyWins() throws Exception {
		Level21 level = start(Level21.class);
		// A drag of (30, 30) leaves the bananas short of the monkey, while (150, 140) reaches it
		// and opens Level22.
		drag(level.imageButtonBananas, 30, 30);
		assertNull(opened(level));
		drag(level.imageButtonBananas, 150, 140);
		assertEquals(Level22.class, opened(level));
	}

	@Test
	public void level22FiveTouchesOnTheExtinguisherWinAndTheCandleLoses() throws Exception {
		Level22 level = start(Level22.class);
		assertNull(opened(level));
		loses(level, R.id.level22_candle);
		// Nothing opens before each of the first four touches, and Level23 opens after the fifth.
		for (int i = 1; i <= 5; i++) {
			assertNull(opened(level));
			touch(level.imageViewExtinguish, MotionEvent.ACTION_DOWN, 1, 1);
		}
		assertEquals(Level23.class, opened(level));
	}

	@Test
	public void pickTheRightOneLevels23To39RightWinsWrongLoses() throws Exception {
		tapsWin(start(Level23.class), R.id.level23_the_answer, 1, R.id.level23_wrong_answer3);
		tapsWin(start(Level27.class), R.id.level27_the_skill, 1, R.id.level27_wrong_skill4);
		tapsWin(start(Level29.class), R.id.level29_image_the_dog, 1, R.id.level29_image_wrong_dog2);
		tapsWin(start(Level30.class), R.id.level30_imagen_tick, 1, R.id.level30_imagen_cross);
		tapsWin(start(Level34.class), R.id.level34_the_answer, 1, R.id.level34_wrong_answer5);
		// For Level39 the losing view is the whole frame, while the winning view is the stop word.
		tapsWin(start(Level39.class), R.id.level39_instruction_stop, 1, R.id.level39_frame);
	}

	@Test
	public void level24CountingSevenWormsThenDoneWinsDoneAtZeroLoses() throws Exception {
		Level24 level = start(Level24.class);
		// One minus comes first, then seven pluses, and a single done wins; on a fresh Level24,
		// done straight away costs 100 ticks.
		level.findViewById(R.id.level24_minus).performClick();
		for (int i = 0; i < 7; i++)
			level.findViewById(R.id.level24_plus).performClick();
		tapsWin(level, R.id.level24_button_done, 1, 0);
		level = start(Level24.class);
		assertEquals(100, ticksLost(level, level.findViewById(R.id.level24_button_done)::performClick));
	}

	@Test
	public void level25OneTapWins() throws Exception {
		// Level25's button carries the id level5_next_level.
		tapsWin(start(Level25.class), R.id.level5_next_level, 1, 0);
	}

	@Test
	public void level26TurningAFullTurnRightWinsAndTheNutLoses() throws Exception {
		Level26 level = startSensing(Level26.class, Sensor.TYPE_ORIENTATION).get();
		loses(level, R.id.level26_image_nut);
		// The first orientation value is the heading in degrees: it goes 300, 30, 120, 210
		// (passing 360), steps back to 200, and only 310 opens Level27.
		for (float heading : new float[] { 300, 30, 120, 210, 200 }) {
			sense(level, Sensor.TYPE_ORIENTATION, heading, 0, 0);
			assertNull(opened(level));
		}
		sense(level, Sensor.TYPE_ORIENTATION, 310, 0, 0);
		assertEquals(Level27.class, opened(level));
	}

	@Test
	public void level28FiveTapsOnTheWholeAppleWinAndAPieceLoses() throws Exception {
		// Four taps on the whole apple open nothing and the fifth wins, while piece3 costs time.
		tapsWin(start(Level28.class), R.id.level28_image_apple, 5, R.id.level28_image_apple_piece3);
	}

	@Test
	public void level31RightBallLeftBallThenBothTogetherWinsWrongBallLoses() throws Exception {
		Level31 level = start(Level31.class);
		loses(level, R.id.level31_ball1);
		// After ball2 and then ball1 are clicked, ball1 gets an ACTION_DOWN with no ACTION_UP, so
		// it is still held when ball2 is pressed, and that pair opens Level32.
		level.imageBall2.performClick();
		level.imageBall1.performClick();
		touch(level.imageBall1, MotionEvent.ACTION_DOWN, 1, 1);
		assertNull(opened(level));
		touch(level.imageBall2, MotionEvent.ACTION_DOWN, 1, 1);
		assertEquals(Level32.class, opened(level));
	}

	@Test
	public void level32TheCoinWinsAndTheHouseLoses() throws Exception {
		Level32 level = start(Level32.class);
		// The house penalty is triggered by a raw touch rather than a click.
		assertEquals(100, ticksLost(level, () -> touch(level.findViewById(R.id.level32_image_house), MotionEvent.ACTION_DOWN, 1, 1)));
		tapsWin(level, R.id.level32_image_coin, 1, 0);
	}

	@Test
	public void level33FaceDownWinsAfterASecond() throws Exception {
		Level33 level = startSensing(Level33.class, Sensor.TYPE_ORIENTATION).get();
		// A reading with pitch -178 and roll 3 is near face down; it opens nothing at once, but
		// Level34 after 1.5 s.
		sense(level, Sensor.TYPE_ORIENTATION, 0, -178, 3);
		assertNull(opened(level));
		Thread.sleep(1500);
		assertEquals(Level34.class, opened(level));
	}

	@Test
	public void level35FourthTapOnBlueWinsAndRedLoses() throws Exception {
		// Three taps on blue open nothing and the fourth wins, while red costs time.
		tapsWin(start(Level35.class), R.id.level35_button_blue, 4, R.id.level35_button_red);
	}

	@Test
	public void level36DraggingTheNetBelowTheBallsWinsAndABallLoses() throws Exception {
		Level36 level = start(Level36.class);
		loses(level, R.id.level36_image_ball2);
		// Dragging the net 100 px down is not enough, while 250 px opens Level37.
		drag(level.imageNet, 0, 100);
		assertNull(opened(level));
		drag(level.imageNet, 0, 250);
		assertEquals(Level37.class, opened(level));
	}

	@Test
	public void pressThreeTimesLevels37And38ThirdTapWins() throws Exception {
		for (Class<? extends Level> c : new Class[] { Level37.class, Level38.class })
			tapsWin(start(c), R.id.level1_button_red, 3, 0);
	}

	@Test
	public void level40UpsideDownLiftsTheTvToWinAndTheTvLoses() throws Exception {
		Level40 level = startSensing(Level40.class, Sensor.TYPE_ORIENTATION).get();
		loses(level, R.id.level40_image_tv);
		// A roll of -80 lifts the TV, and after 500 ms Level40 opens CheckPoint8.
		sense(level, Sensor.TYPE_ORIENTATION, 0, 0, -80);
		Thread.sleep(500);
		assertEquals(CheckPoint8.class, opened(level));
	}

	@Test
	public void level40PausingStopsTheGravityTimer() throws Exception {
		ActivityController<Level40> c = startSensing(Level40.class, Sensor.TYPE_ORIENTATION);
		FrameLayout.LayoutParams tv = (FrameLayout.LayoutParams) c.get().imageViewTv.getLayoutParams();
		c.pause();
		// The 100 ms wait lets anything already in flight finish before the margin is read; after
		// that it must hold still for 300 ms while paused and fall once resumed.
		Thread.sleep(100);
		int bottom = tv.bottomMargin;
		Thread.sleep(300);
		assertEquals(bottom, tv.bottomMargin);
		c.resume();
		Thread.sleep(300);
		assertTrue(tv.bottomMargin < bottom);
	}

	@Test
	public void level40PausingWhileTheTvIsBrokenHoldsItsRestart() throws Exception {
		ActivityController<Level40> c = startSensing(Level40.class, Sensor.TYPE_ORIENTATION);
		FrameLayout.LayoutParams tv = (FrameLayout.LayoutParams) c.get().imageViewTv.getLayoutParams();
		// Waits up to about five seconds for the TV to fall to a bottom margin of 40 or less,
		// which is where it breaks.
		for (int i = 0; tv.bottomMargin > 40 && i < 1000; i++)
			Thread.sleep(5);
		c.pause();
		int progress = c.get().progress;
		Thread.sleep(800);
		// While paused for 800 ms neither the countdown nor the TV may move, and the margin must
		// stay at 40.
		assertEquals(progress, (int) c.get().progress);
		assertEquals(40, tv.bottomMargin);
		c.resume();
		for (int i = 0; tv.bottomMargin == 40 && i < 1000; i++)
			Thread.sleep(5);
		long start = System.nanoTime();
		int bottom = tv.bottomMargin;
		Thread.sleep(1000);
		// Counts 50 ms ticks over the elapsed time, plus two for slack: after 1.0 s that makes 20
		// + 2 = 22, so the margin may fall by at most 66.
		long ticks = (System.nanoTime() - start) / 50000000 + 2;
		assertTrue(tv.bottomMargin < bottom);
		assertTrue(bottom - tv.bottomMargin <= 3 * ticks);
	}
}
