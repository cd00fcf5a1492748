package com.garravik.game001;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The program's start: Robolectric is the host. It tells the media player how long each sound
 * lasts, starts the launcher activity main as the host would (create, start, resume) and prints
 * what the main menu shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static void hostMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void start() {
		hostMedia();
		main menu = Robolectric.buildActivity(main.class).setup().get();
		System.out.println(((TextView) menu.findViewById(R.id.main_menu_text_title)).getText());
		System.out.println(((TextView) menu.findViewById(R.id.main_menu_iq_text)).getText()
				+ "" + ((TextView) menu.findViewById(R.id.main_menu_iq_number)).getText());
	}
}
