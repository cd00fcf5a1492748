package com.garravik.game001;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

public class MainTest extends GameTest {

	@Test
	public void mainStartsWithItsTitleAndIQ() {
		MainActivity.actualIQ = 12.345;
		main menu = start(main.class);
		assertEquals("THE\nSTUPID TEST", ((TextView) menu.findViewById(R.id.main_menu_text_title)).getText().toString());
		assertEquals("12.35", ((TextView) menu.findViewById(R.id.main_menu_iq_number)).getText().toString());
	}
}
