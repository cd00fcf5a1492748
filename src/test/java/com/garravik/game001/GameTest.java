package com.garravik.game001;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * Shared host part of the tests: the media lengths the host gives, a fresh game state (the
 * statics of MainActivity live as long as the test JVM), screens started as the host starts them
 * and left at the end, so that no countdown of one test runs on into the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

	@Before
	public void freshGame() {
		Start.hostMedia();
		MainActivity.isFullVersion = false;
		MainActivity.actualIQ = MainActivity.initialIQ = MainActivity.lastCheckPointIQ = 0;
		MainActivity.lastCheckpoint = main.class;
		MainActivity.actualLevel = null;
		MainActivity.musicActive = MainActivity.sfxActive = MainActivity.vibrationActive = true;
	}

	@After
	public void leaveScreens() {
		for (ActivityController<?> screen : screens) {
			try {
				screen.pause().stop().destroy();
			} catch (RuntimeException alreadyGone) {
			}
		}
	}

	/** A screen built but not yet created, for tests that prepare the host first. */
	<T extends Activity> ActivityController<T> build(Class<T> screen) {
		ActivityController<T> controller = Robolectric.buildActivity(screen);
		screens.add(controller);
		return controller;
	}

	/** A screen created, started and resumed, as the host starts it. */
	<T extends Activity> T start(Class<T> screen) {
		return build(screen).setup().get();
	}

	/** A screen started as the host starts it, with a sensor of the type on its SensorManager. */
	<T extends Activity> ActivityController<T> startSensing(Class<T> screen, int type) {
		ActivityController<T> controller = build(screen).create();
		shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(type));
		return controller.start().postCreate(null).resume().visible();
	}

	/** Sends one reading of the sensor of the type to the screen's listeners. */
	static void sense(Activity screen, int type, float... values) {
		SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), values).build());
	}

	/** Answers the dialog shown last with the button. */
	static AlertDialog answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	/** The screen the activity opened last, or null. */
	static Class<?> opened(Activity activity) throws ClassNotFoundException {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null || intent.getComponent() == null ? null
				: Class.forName(intent.getComponent().getClassName());
	}

	/** The ticks of the countdown that the tap costs, with the countdown held still. */
	static int ticksLost(Level level, Runnable tap) {
		level.timer.cancel();
		int before = level.progress;
		tap.run();
		return before - level.progress;
	}

	/** A tap on the view costs 100 ticks of the countdown. */
	static void loses(Level level, View view) {
		assertEquals(100, ticksLost(level, () -> view.performClick()));
	}

	static void loses(Level level, int id) {
		loses(level, level.findViewById(id));
	}

	/** After the wait, the level has opened its declared successor. */
	static void wins(Level level, long wait) throws Exception {
		Thread.sleep(wait);
		assertEquals(level.getNextLevelClass(), opened(level));
	}

	/** Sends one touch event at (x, y) in the view's own coordinates. */
	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
