package com.garravik.game001;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shared host part of the tests: the media lengths the host gives, a fresh game state (the
 * statics of MainActivity live as long as the test JVM), and screens started as the host starts
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	@Before
	public void freshGame() {
		Start.hostMedia();
		MainActivity.isFullVersion = false;
		MainActivity.actualIQ = MainActivity.initialIQ = MainActivity.lastCheckPointIQ = 0;
		MainActivity.lastCheckpoint = main.class;
		MainActivity.actualLevel = null;
		MainActivity.musicActive = MainActivity.sfxActive = MainActivity.vibrationActive = true;
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The screen the activity opened last, or null. */
	static Class<?> opened(Activity activity) throws ClassNotFoundException {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null || intent.getComponent() == null ? null
				: Class.forName(intent.getComponent().getClassName());
	}
}
