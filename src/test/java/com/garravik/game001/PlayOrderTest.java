/*
 * Checks the order the game's screens run in: what play and a checkpoint's continue button open,
 * which checkpoint each level records, and where the last levels lead in the full and lite
 * versions. Each test sets the MainActivity statics it needs, starts a screen, triggers it and
 * compares the class that opened reports.
 */
package com.garravik.game001;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

public class PlayOrderTest extends GameTest {

	/**
	 * Starts the given checkpoint, presses continue and returns the class that opened reports for
	 * it.
	 */
	private Class<?> continueOn(Class<? extends CheckPoint> checkpoint) throws Exception {
		CheckPoint screen = start(checkpoint);
		screen.findViewById(R.id.checkpoint_button_continue).performClick();
		return opened(screen);
	}

	private Class<?> play() throws Exception {
		main menu = start(main.class);
		menu.findViewById(R.id.main_menu_button_play).performClick();
		return opened(menu);
	}

	@Test
	public void fullVersionPlayOnAFreshGameOpensLevel1() throws Exception {
		MainActivity.isFullVersion = true;
		assertEquals(Level1.class, play());
	}

	@Test
	public void fullVersionContinueOpensTheLevelTheCheckpointDeclares() throws Exception {
		MainActivity.isFullVersion = true;
		assertEquals(Level6.class, continueOn(CheckPoint1.class));
		assertEquals(Level51.class, continueOn(CheckPoint10.class));
	}

	@Test
	public void everyLevelNamesTheCheckpointBeforeItInTheFullOrder() {
		// Starts as main.class, so levels listed before the first checkpoint must name the main
		// menu; each checkpoint met then becomes the expected value for the levels after it, and
		// the simple name labels a failure.
		Class<?> checkpoint = main.class;
		for (Class<?> screen : MainActivity.fullVersionLevels) {
			if (CheckPoint.class.isAssignableFrom(screen))
				checkpoint = screen;
			else
				assertEquals(screen.getSimpleName(), checkpoint,
						build(screen.asSubclass(Level.class)).get().getLastCheckPointClass());
		}
	}

	@Test
	public void fullVersionWinningLevel50OpensCheckPoint10() throws Exception {
		MainActivity.isFullVersion = true;
		Level50 level = start(Level50.class);
		level.findViewById(R.id.level50_text_the_answer).performClick();
		assertEquals(CheckPoint10.class, opened(level));
	}

	@Test
	public void fullVersionResetThenPlayOpensLevel1() throws Exception {
		MainActivity.isFullVersion = true;
		MainActivity.actualLevel = Level30.class;
		Opcion options = start(Opcion.class);
		options.findViewById(R.id.option_button_reset).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Level1.class, play());
	}

	@Test
	public void liteVersionEndsAtComingSoonAfterLevel45() throws Exception {
		Level45 level = start(Level45.class);
		View drawing = level.findViewById(R.id.level45_image_draws);
		// Two x positions 20 pixels apart around the drawing's centre at y 5; after the down
		// touch, six rubs make twelve moves back and forth, with isFullVersion left unset.
		float left = drawing.getWidth() / 2f - 10, right = drawing.getWidth() / 2f + 10;
		touch(drawing, MotionEvent.ACTION_DOWN, left, 5);
		for (int rub = 0; rub < 6; rub++) {
			touch(drawing, MotionEvent.ACTION_MOVE, right, 5);
			touch(drawing, MotionEvent.ACTION_MOVE, left, 5);
		}
		assertEquals(ComingSoon.class, opened(level));
	}
}
