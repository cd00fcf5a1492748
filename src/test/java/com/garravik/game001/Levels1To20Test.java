/*
 * Plays levels 1 to 20 in the full version, checking that each wrong move costs 100 countdown
 * ticks and that the right moves open the level's declared successor. Taps go through
 * performClick, drags and multi-finger holds through raw touch events, and shakes through
 * accelerometer readings sent to a screen started with startSensing. Penalties are measured with
 * the countdown held still, and wins by reading the activity the level started last.
 */
package com.garravik.game001;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.hardware.Sensor;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

public class Levels1To20Test extends GameTest {

	private Level full(Class<? extends Level> c) {
		// The flag is set before the screen is created, since the shared setup resets it to false
		// before every test.
		MainActivity.isFullVersion = true;
		return start(c);
	}

	private static void click(Level l, int... ids) {
		for (int id : ids)
			l.findViewById(id).performClick();
	}

	@Test
	public void level1WinsOnTheThirdPress() throws Exception {
		Level l = full(Level1.class);
		// Two presses open nothing, and only the third opens the successor.
		click(l, R.id.level1_button_red, R.id.level1_button_red);
		assertNull(opened(l));
		click(l, R.id.level1_button_red);
		wins(l, 0);
	}

	@Test
	public void oneButtonLevels5_11_12_16_18_19WinOnTheirButton() throws Exception {
		// All six levels have their button under the id level5_next_level, and one click on it
		// must open the successor.
		for (Class<? extends Level> c : new Class[] { Level5.class, Level11.class, Level12.class, Level16.class, Level18.class, Level19.class }) {
			Level l = full(c);
			click(l, R.id.level5_next_level);
			wins(l, 0);
		}
	}

	@Test
	public void pickTheRightOneLevels2_3_6_9_15LoseOnAWrongPickAndWinOnTheRightOne() throws Exception {
		// Three parallel arrays indexed by the same i: the level, the view whose tap costs time
		// and the view whose tap wins, so all three must keep the same length and order.
		Class<?>[] levels = { Level2.class, Level3.class, Level6.class, Level9.class, Level15.class };
		int[] wrong = { R.id.level2_textView1, R.id.level3_imagen_microondas, R.id.level6_image_lock1, R.id.level9_image_circle, R.id.level15_image_square1 };
		int[] right = { R.id.level2_textView2, R.id.level3_imagen_foco, R.id.level6_image_lock2, R.id.level9_instruction_circle, R.id.level15_image_circle };
		for (int i = 0; i < levels.length; i++) {
			Level l = full(levels[i].asSubclass(Level.class));
			loses(l, wrong[i]);
			click(l, right[i]);
			wins(l, 0);
		}
	}

	@Test
	public void level4LosesOnABubbleOutOfTurnAndWinsPoppedLeftToRightWithTheHiddenOneFourth() throws Exception {
		Level l = full(Level4.class);
		// Popping bubble7 first is out of turn; after 1, 2, 3, 5 and 6 are popped, bubble4 must be
		// visible, and then 4 and 7 finish the level.
		loses(l, R.id.level4_image_bubble7);
		click(l, R.id.level4_image_bubble1, R.id.level4_image_bubble2, R.id.level4_image_bubble3, R.id.level4_image_bubble5, R.id.level4_image_bubble6);
		assertEquals(View.VISIBLE, l.findViewById(R.id.level4_image_bubble4).getVisibility());
		click(l, R.id.level4_image_bubble4, R.id.level4_image_bubble7);
		wins(l, 0);
		// A tap that comes before the next level replaces this one.
		click(l, R.id.level4_image_bubble7);
	}

	@Test
	public void level7LosesOnABulbAndWinsWhenEverySwitchTurnsItsLightOn() throws Exception {
		Level l = full(Level7.class);
		loses(l, R.id.level7_image_light1);
		click(l, R.id.level7_image_switch1, R.id.level7_image_switch2, R.id.level7_image_switch3);
		// The successor opens only after a wait, so the check runs 400 ms after the last switch.
		wins(l, 400);
	}

	@Test
	public void level8LosesOnANumberOutOfOrderAndWinsOnTheSixInOrder() throws Exception {
		Level l = full(Level8.class);
		// Tapping 2 first is out of order and costs time, while 1 to 6 in order win after 400 ms.
		loses(l, R.id.level8_answer2);
		click(l, R.id.level8_answer1, R.id.level8_answer2, R.id.level8_answer3, R.id.level8_answer4, R.id.level8_answer5, R.id.level8_answer6);
		wins(l, 400);
	}

	@Test
	public void level10LosesOnDoneAtAnotherCountAndWinsOnDoneAfterElevenTaps() throws Exception {
		Level l = full(Level10.class);
		// Done at the starting count costs time, while eleven taps on the counter button followed
		// by done win.
		loses(l, R.id.level10_button_done);
		for (int i = 0; i < 11; i++)
			click(l, R.id.level10_button);
		click(l, R.id.level10_button_done);
		wins(l, 0);
	}

	@Test
	public void level13LosesOnTheOvenAndWinsOnceWhenTheWordCrocodileIsDraggedIntoTheOven() throws Exception {
		Level l = full(Level13.class);
		loses(l, R.id.level13_image_oven);
		View word = l.findViewById(R.id.level13_instruction_crocodile), oven = l.findViewById(R.id.level13_image_oven);
		int[] at = new int[2];
		word.getLocationInWindow(at);
		// A touch 5 px inside the word, sent to the decor view in window coordinates, makes a
		// picture appear as the last child of level13_frame without opening anything.
		touch(l.getWindow().getDecorView(), ACTION_DOWN, at[0] + 5, at[1] + 5);
		assertNull(opened(l));
		FrameLayout frame = (FrameLayout) l.findViewById(R.id.level13_frame);
		View picture = frame.getChildAt(frame.getChildCount() - 1);
		// dx and dy are the offset from the picture's left and top edges to the oven's, and the
		// move events below use the picture's own coordinates.
		int dx = oven.getLeft() - picture.getLeft(), dy = oven.getTop() - picture.getTop();
		touch(picture, ACTION_DOWN, 0, 0);
		// A short move of 20 px down stays outside the oven and opens nothing.
		touch(picture, ACTION_MOVE, 0, 20);
		assertNull(opened(l));
		touch(picture, ACTION_MOVE, dx, dy);
		wins(l, 0);
		// A further move after the win must start no second activity, since opened already took
		// the first one.
		touch(picture, ACTION_MOVE, dx + 5, dy);
		assertNull(opened(l));
	}

	private static View holdBothBulbs(Level l) {
		View b1 = l.findViewById(R.id.level14_bulb1);
		// Each bulb gets its own ACTION_DOWN and no ACTION_UP, so both count as held.
		touch(b1, ACTION_DOWN, 1, 1);
		touch(l.findViewById(R.id.level14_bulb2), ACTION_DOWN, 1, 1);
		return b1;
	}

	@Test
	public void level14LosesOnAThirdFingerAndWinsWhenBothBulbsAreHeldHalfASecond() throws Exception {
		Level l = full(Level14.class);
		View b1 = holdBothBulbs(l);
		// A third press while both bulbs are held costs 100 ticks, and 700 ms later nothing has
		// opened, so the press cancels the hold.
		assertEquals(100, ticksLost(l, () -> touch(b1, ACTION_DOWN, 1, 1)));
		Thread.sleep(700);
		assertNull(opened(l));
		Level again = full(Level14.class);
		holdBothBulbs(again);
		wins(again, 700);
	}

	/**
	 * Sets the full version itself, because startSensing does not go through full.
	 */
	private Level shaken(Class<? extends Level> c, int id, int shakes) throws Exception {
		MainActivity.isFullVersion = true;
		Level l = startSensing(c, Sensor.TYPE_ACCELEROMETER).get();
		loses(l, id);
		// Sends shakes + 1 readings, 120 ms apart, whose x alternates 0 and 50 (i % 2 * 50), so
		// there are shakes changes of direction: 10 shakes take 11 readings.
		for (int i = 0; i <= shakes; i++) {
			sense(l, Sensor.TYPE_ACCELEROMETER, i % 2 * 50, 0, 0);
			Thread.sleep(120);
		}
		assertNull(opened(l));
		return l;
	}

	@Test
	public void level17LosesOnThePandaAndWinsAfterTenShakes() throws Exception {
		// Ten shakes, then up to 1700 ms for the successor to open.
		wins(shaken(Level17.class, R.id.level17_image_panda, 10), 1700);
	}

	@Test
	public void level20LosesOnTheWindowsPhoneAndWinsAfterTwoShakes() throws Exception {
		wins(shaken(Level20.class, R.id.level20_image_windows, 2), 1700);
	}
}
