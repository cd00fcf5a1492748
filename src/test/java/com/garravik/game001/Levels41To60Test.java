/*
 * Plays levels 41 to 60 in the full version, which is set before each test. It drives taps, rubs
 * made of alternating move events, drags through the decor view or a single view, two-finger
 * lifts, long holds and tilts, and reads layout margins and visibility to confirm each step. Timed
 * levels are checked on both sides of their wait, and two tests check that pausing freezes a
 * moving ball or a running stage timer.
 */
package com.garravik.game001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class Levels41To60Test extends GameTest {

	@Before
	public void fullVersion() {
		MainActivity.isFullVersion = true;
	}

	private static FrameLayout.LayoutParams lp(View v) {
		// Casts to FrameLayout's parameters, so it works only for views whose parent is a
		// FrameLayout.
		return (FrameLayout.LayoutParams) v.getLayoutParams();
	}

	/** Rubs a view across its middle, n times, sideways or up and down. */
	private static void rub(View v, int n, boolean sideways) {
		// Uses the view's laid-out size, so it must run after setup has measured the screen.
		float w = v.getWidth(), h = v.getHeight();
		touch(v, MotionEvent.ACTION_DOWN, w / 4, h / 4);
		// Makes 2n moves that alternate between the three-quarter point and the quarter point on
		// one axis, each pair forming one back-and-forth stroke: n = 5 gives 10 moves.
		for (int i = 0; i < 2 * n; i++) {
			float f = i % 2 == 0 ? 0.75f : 0.25f;
			touch(v, MotionEvent.ACTION_MOVE, sideways ? w * f : w / 4, sideways ? h / 4 : h * f);
		}
	}

	@Test
	public void level41FourthBlueTapWinsRedTapLoses() throws Exception {
		Level41 l = start(Level41.class);
		// Red stays GONE until blue has been tapped three times; a tap on red then costs 100 ticks
		// and opens nothing, and the fourth blue tap wins.
		assertEquals(View.GONE, l.redButton.getVisibility());
		for (int i = 0; i < 3; i++) {
			l.blueButton.performClick();
		}
		assertEquals(View.VISIBLE, l.redButton.getVisibility());
		loses(l, l.redButton);
		assertNull(opened(l));
		l.blueButton.performClick();
		wins(l, 0);
	}

	@Test
	public void pressThreeTimesLevelsOnLayout1WinOnTheThirdPress() throws Exception {
		for (Class<? extends Level> c : Arrays.asList(Level42.class, Level55.class, Level56.class,
				Level59.class)) {
			Level l = start(c);
			View button = l.findViewById(R.id.level1_button_red);
			button.performClick();
			button.performClick();
			// Each failure message carries the level's simple name, so a failing level can be told
			// apart within the loop.
			assertNull(c.getSimpleName(), opened(l));
			button.performClick();
			assertEquals(c.getSimpleName(), l.getNextLevelClass(), opened(l));
		}
	}

	@Test
	public void pickTheRightOneLevelsWinOnTheirViewAndLoseOnAnother() throws Exception {
		// Each row holds the level class, the id that wins and the id that costs time, and the
		// casts below rely on that order.
		Object[][] levels = { { Level43.class, R.id.level43_the_answer, R.id.level43_image_egg1 },
				{ Level48.class, R.id.level48_instruction_button, R.id.level48_button_button },
				{ Level50.class, R.id.level50_text_the_answer, R.id.level50_text_wrong_answer1 },
				{ Level52.class, R.id.level52_instruction_penguin, R.id.level52_penguins },
				{ Level54.class, R.id.level54_instruction_answer, R.id.level54_answer1 },
				{ Level57.class, R.id.level57_image_square, R.id.level57_image_rectangle1 } };
		for (Object[] row : levels) {
			Level l = start((Class<? extends Level>) row[0]);
			loses(l, (Integer) row[2]);
			l.findViewById((Integer) row[1]).performClick();
			assertEquals(l.getClass().getSimpleName(), l.getNextLevelClass(), opened(l));
		}
	}

	@Test
	public void level44WaitingFiveSecondsWinsContinueLoses() throws Exception {
		Level44 l = start(Level44.class);
		loses(l, l.textViewContinue);
		// At 4 s nothing has opened, and by 5.5 s the successor has.
		Thread.sleep(4000);
		assertNull(opened(l));
		wins(l, 1500);
	}

	@Test
	public void level45RubbingTheDrawingsSixTimesWinsEraserLoses() throws Exception {
		Level45 l = start(Level45.class);
		loses(l, l.imageEraser);
		// Five strokes across the drawings open nothing, and the sixth wins.
		rub(l.imageDraws, 5, true);
		assertNull(opened(l));
		rub(l.imageDraws, 1, true);
		wins(l, 0);
	}

	@Test
	public void level46DraggingTheFrameRightRevealsTheLeftBoxWhoseTapWins() throws Exception {
		Level46 l = start(Level46.class);
		View window = l.getWindow().getDecorView();
		Rect visible = new Rect();
		// The left box starts with no visible area on screen.
		assertFalse(l.imageBoxLeft.getGlobalVisibleRect(visible));
		loses(l, l.imageBox2);
		int[] frame = new int[2], box2 = new int[2];
		l.frameLayoutBoxes.getLocationInWindow(frame);
		l.imageBox2.getLocationInWindow(box2);
		// The drag starts 40 px to the right of box2's right edge and at the frame's vertical
		// middle, in window coordinates, since the events go to the decor view.
		int y = frame[1] + l.frameLayoutBoxes.getHeight() / 2, x = box2[0] + l.imageBox2.getWidth() + 40;
		touch(window, MotionEvent.ACTION_DOWN, x, y);
		touch(window, MotionEvent.ACTION_MOVE, x + 120, y);
		touch(window, MotionEvent.ACTION_UP, x + 120, y);
		// Runs work posted by the drag, so that the left box's new place is seen below.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(l.imageBoxLeft.getGlobalVisibleRect(visible));
		assertNull(opened(l));
		// A down and up at the centre of the revealed box's visible area is the tap that wins.
		touch(window, MotionEvent.ACTION_DOWN, visible.centerX(), visible.centerY());
		touch(window, MotionEvent.ACTION_UP, visible.centerX(), visible.centerY());
		wins(l, 0);
	}

	@Test
	public void level47DraggingThePcRevealsTheSwitchThatWinsPcTapLoses() throws Exception {
		Level47 l = start(Level47.class);
		loses(l, l.imageComputer);
		touch(l.imageComputer, MotionEvent.ACTION_DOWN, 10, 10);
		// A 200 px drag down from (10, 10) must set the top margin to exactly 200, so the PC
		// follows the finger.
		touch(l.imageComputer, MotionEvent.ACTION_MOVE, 10, 210);
		assertEquals(200, lp(l.imageComputer).topMargin);
		l.imageButton.performClick();
		wins(l, 1300);
	}

	@Test
	public void level49TwoFingersLiftingTheStoneWin() throws Exception {
		Level49 l = start(Level49.class);
		View stone = l.imageStone;
		touch(stone, MotionEvent.ACTION_DOWN, 10, 300);
		// The pointer-down event adds a second finger, and a move from y 300 to 150 must set the
		// stone's bottom margin to 150.
		touch(stone, MotionEvent.ACTION_POINTER_2_DOWN, 10, 300);
		touch(stone, MotionEvent.ACTION_MOVE, 10, 150);
		assertEquals(150, lp(stone).bottomMargin);
		assertNull(opened(l));
		wins(l, 800);
	}

	@Test
	public void level51TiltScoresTheGoalBallStopsWhenPausedTouchLoses() throws Exception {
		ActivityController<Level51> c = startSensing(Level51.class, Sensor.TYPE_ORIENTATION);
		final Level51 l = c.get();
		final View ball = l.findViewById(R.id.level51_image_ball);
		assertEquals(100, ticksLost(l, new Runnable() {
			public void run() {
				touch(ball, MotionEvent.ACTION_DOWN, 5, 5);
			}
		}));
		// Pitch -30 tilts the ball, and while paused its left margin must not change for 300 ms.
		sense(l, Sensor.TYPE_ORIENTATION, 0, -30, 0);
		c.pause();
		FrameLayout.LayoutParams p = lp(ball);
		int left = p.leftMargin;
		Thread.sleep(300);
		assertEquals(left, p.leftMargin);
		c.resume();
		Thread.sleep(500);
		// After 500 ms resumed, the ball must have moved about 100 px, within 40.
		assertEquals(left + 100, p.leftMargin, 40);
		Class<?> next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			// Each pass advances the main looper's clock by 50 ms to run delayed posts and also
			// sleeps for real, for up to 100 passes, until the successor appears.
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			Thread.sleep(50);
			next = opened(l);
		}
		assertEquals(l.getNextLevelClass(), next);
	}

	@Test
	public void level53HoldingTheMonkeyTwoSecondsWinsTapsLose() throws Exception {
		Level53 l = start(Level53.class);
		loses(l, l.images.get(0));
		// The monkey gets an ACTION_DOWN with no ACTION_UP, so it is held; 1.5 s is not enough,
		// and 2.3 s in all wins.
		touch(l.imageMonkey, MotionEvent.ACTION_DOWN, 5, 5);
		Thread.sleep(1500);
		assertNull(opened(l));
		wins(l, 800);
	}

	@Test
	public void level58RubbingTheWrongDigitSixTimesWinsTapLoses() throws Exception {
		Level58 l = start(Level58.class);
		loses(l, l.textEquationBegining);
		rub(l.textEquationWrong, 5, false);
		// After five vertical rubs, the top byte of the ARGB text colour, its alpha, must be 42,
		// so the digit fades as it is rubbed.
		assertEquals(42, l.textEquationWrong.getCurrentTextColor() >>> 24);
		rub(l.textEquationWrong, 1, false);
		wins(l, 1300);
	}

	@Test
	public void level60DoingTheContraryFourTimesWinsSmallCircleLoses() throws Exception {
		Level60 l = start(Level60.class);
		loses(l, l.ball2);
		// ball1, then left and right, make the extra view visible, and then one more left tap
		// wins.
		l.ball1.performClick();
		l.leftSide.performClick();
		l.rightSide.performClick();
		assertEquals(View.VISIBLE, l.extra.getVisibility());
		l.leftSide.performClick();
		wins(l, 0);
	}

	@Test
	public void level60StageThreeTimeRunsOutOnlyWhileTheLevelIsShown() throws Exception {
		ActivityController<Level60> c = build(Level60.class).setup();
		Level60 l = c.get();
		l.ball1.performClick();
		l.leftSide.performClick();
		// Pausing for 2.3 s during this stage opens nothing, while 2.3 s resumed opens GameOver,
		// so the stage's time runs only while the level is shown.
		c.pause();
		Thread.sleep(2300);
		assertNull(opened(l));
		c.resume();
		Thread.sleep(2300);
		assertEquals(GameOver.class, opened(l));
	}
}
