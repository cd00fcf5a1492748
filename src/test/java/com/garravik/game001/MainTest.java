/*
 * Checks that the main menu shows a non-blank title and the stored IQ rounded to two places:
 * 12.345, set before the menu starts, shows as 12.35.
 */
package com.garravik.game001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class MainTest extends GameTest {

	@Test
	public void mainStartsWithItsTitleAndIQ() {
		MainActivity.actualIQ = 12.345;
		main menu = start(main.class);
		TextView title = (TextView) menu.findViewById(R.id.main_menu_text_title);
		assertEquals(View.VISIBLE, title.getVisibility());
		assertFalse(title.getText().toString().trim().isEmpty());
		assertEquals("12.35", ((TextView) menu.findViewById(R.id.main_menu_iq_number)).getText().toString());
	}
}
