/*
 * Plays levels 61 to 80 in the full version, each test setting the flag itself. It checks
 * three-press levels, pick-the-right-picture levels, orientation and shake levels, ordered tap
 * sequences and two-finger holds, measuring every wrong move as a cost of 100 countdown ticks and
 * every win as the activity the level started last. Timed levels are checked both before and after
 * their wait.
 */
package com.garravik.game001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.view.MotionEvent;

import org.junit.Test;

public class Levels61To80Test extends GameTest {

	/**
	 * Clicks the view with the id the given number of times, looking it up again for each click.
	 */
	private static void click(Activity a, int id, int times) {
		for (int i = 0; i < times; i++)
			a.findViewById(id).performClick();
	}

	@Test
	public void threePressLevels61To80OpenTheirSuccessorOnTheThirdPressLevel80GameOver() throws Exception {
		MainActivity.isFullVersion = true;
		for (Class<? extends Level> c : java.util.Arrays.asList(Level61.class, Level64.class, Level67.class,
				Level68.class, Level69.class, Level71.class, Level74.class, Level79.class, Level80.class)) {
			Level l = start(c);
			click(l, R.id.level1_button_red, 2);
			assertNull(c.getName(), opened(l));
			click(l, R.id.level1_button_red, 1);
			// Level80 is the one level here that must open GameOver instead of getNextLevelClass;
			// messages carry the class name so a failing level shows.
			assertEquals(c.getName(), c == Level80.class ? GameOver.class : l.getNextLevelClass(), opened(l));
		}
	}

	@Test
	public void levels62_65_77RightPictureOpensSuccessorWrongOneCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		// Each row holds the level, the id that wins and the id that costs time.
		Object[][] cases = { { Level62.class, R.id.level62_the_monkey, R.id.level62_wrong_monkey4 },
				{ Level65.class, R.id.level65_image_pig, R.id.level65_image_chair },
				{ Level77.class, R.id.level77_image_giraffe2, R.id.level77_image_giraffe3 } };
		for (Object[] k : cases) {
			final Level l = start((Class<? extends Level>) k[0]);
			final int wrong = (Integer) k[2];
			assertEquals(100, ticksLost(l, () -> click(l, wrong, 1)));
			assertNull(opened(l));
			click(l, (Integer) k[1], 1);
			assertEquals(l.getNextLevelClass(), opened(l));
		}
	}

	@Test
	public void level63LyingFlatTwoSecondsOpensLevel64TapCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		final Level63 l = startSensing(Level63.class, Sensor.TYPE_ORIENTATION).get();
		assertEquals(100, ticksLost(l, () -> click(l, R.id.level63_frame, 1)));
		// Pitch 30 is far from flat; after 1.5 s with the near-flat reading (2, -3) nothing has
		// opened, and 1.5 s after (1, 1) Level64 opens.
		sense(l, Sensor.TYPE_ORIENTATION, 0, 30, 0);
		sense(l, Sensor.TYPE_ORIENTATION, 0, 2, -3);
		Thread.sleep(1500);
		assertNull(opened(l));
		sense(l, Sensor.TYPE_ORIENTATION, 0, 1, 1);
		Thread.sleep(1500);
		assertEquals(Level64.class, opened(l));
	}

	@Test
	public void level66Tapping3_2_3_4OpensLevel67WrongButtonCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		final Level66 l = start(Level66.class);
		// Button 1 first costs time; then 3, 2, 3, 4 in that order open Level67 within 800 ms.
		assertEquals(100, ticksLost(l, () -> click(l, R.id.level66_image_button1, 1)));
		for (int id : new int[] { R.id.level66_image_button3, R.id.level66_image_button2,
				R.id.level66_image_button3, R.id.level66_image_button4 })
			click(l, id, 1);
		Thread.sleep(800);
		assertEquals(Level67.class, opened(l));
	}

	@Test
	public void level70FiveTapsOnContinueOpenCheckPoint14() throws Exception {
		MainActivity.isFullVersion = true;
		Level70 l = start(Level70.class);
		// Four taps on continue open nothing, and the fifth opens CheckPoint14.
		click(l, R.id.level70_button_continue, 4);
		assertNull(opened(l));
		click(l, R.id.level70_button_continue, 1);
		assertEquals(CheckPoint14.class, opened(l));
	}

	@Test
	public void level72HoldingShiftAndTouchingGOpensLevel73GAloneCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		final Level72 l = start(Level72.class);
		// G alone costs time, while shift pressed without an ACTION_UP stays held, so touching G
		// then opens Level73.
		assertEquals(100, ticksLost(l, () -> touch(l.textG, MotionEvent.ACTION_DOWN, 1, 1)));
		touch(l.imageShift, MotionEvent.ACTION_DOWN, 1, 1);
		touch(l.textG, MotionEvent.ACTION_DOWN, 1, 1);
		assertEquals(Level73.class, opened(l));
	}

	@Test
	public void level73YellowGloveOpensLevel74BlueGloveTapCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		final Level73 l = start(Level73.class);
		assertEquals(100, ticksLost(l, () -> {
			touch(l.imageBlueGlove, MotionEvent.ACTION_DOWN, 1, 1);
			touch(l.imageBlueGlove, MotionEvent.ACTION_UP, 1, 1);
			// Idling inside the measured runnable lets a penalty posted to the main looper land
			// before ticksLost reads progress.
			shadowOf(l.getMainLooper()).idle();
		}));
		click(l, R.id.level73_image_yellow_glove, 1);
		assertEquals(Level74.class, opened(l));
	}

	@Test
	public void level75AppleImageOrangeTwiceStrawberryTwiceOpenCheckPoint15WordAppleCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		final Level75 l = start(Level75.class);
		// The word apple costs time; then the apple picture, the orange word twice and the
		// strawberry word once open nothing, and a second strawberry tap opens CheckPoint15.
		assertEquals(100, ticksLost(l, () -> click(l, R.id.level75_instruction_apple, 1)));
		click(l, R.id.level75_image_apple, 1);
		click(l, R.id.level75_instruction_orange, 2);
		click(l, R.id.level75_instruction_strawberry, 1);
		assertNull(opened(l));
		click(l, R.id.level75_instruction_strawberry, 1);
		assertEquals(CheckPoint15.class, opened(l));
	}

	@Test
	public void level76TenShakesOpenLevel77TappingTheBottleCosts100() throws Exception {
		MainActivity.isFullVersion = true;
		Level76 shaken = startSensing(Level76.class, Sensor.TYPE_ACCELEROMETER).get();
		// Eleven readings, 130 ms apart, whose x alternates 0 and 300, give ten shakes; nothing
		// opens at once, and Level77 opens within 2.2 s.
		for (int i = 0; i <= 10; i++) {
			sense(shaken, Sensor.TYPE_ACCELEROMETER, i % 2 * 300, 0, 0);
			Thread.sleep(130);
		}
		assertNull(opened(shaken));
		Thread.sleep(2200);
		assertEquals(Level77.class, opened(shaken));
		// A second Level76 started without a sensor checks the bottle penalty on its own.
		Level76 l = start(Level76.class);
		assertEquals(100, ticksLost(l, () -> click(l, R.id.level76_image_bottle, 1)));
		assertNull(opened(l));
	}

	@Test
	public void level78FourTapsOnThePenguinOpenLevel79() throws Exception {
		MainActivity.isFullVersion = true;
		Level78 l = start(Level78.class);
		// Three taps and 1.2 s open nothing, and a fourth tap opens Level79 within 1.7 s.
		click(l, R.id.level78_image_penguin, 3);
		Thread.sleep(1200);
		assertNull(opened(l));
		click(l, R.id.level78_image_penguin, 1);
		Thread.sleep(1700);
		assertEquals(Level79.class, opened(l));
	}
}
