/*
 * Main menu screen that shows the title and the current IQ score in the shared typeface. Its
 * buttons start a game, open the options, share the score by mail or on Facebook, and open the
 * game's Android Market page. Starting a game resets actualIQ to initialIQ, opens the level that
 * getActualLevel returns, and finishes this activity so it leaves the back stack. The score label
 * is filled in onResume rather than onCreate, so it shows the current actualIQ each time the menu
 * comes back to the foreground.
 */
package com.garravik.game001;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class main extends MainActivity {
	TextView textMain, textIQText, textIQNumber;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
//        Assign textMain & textIQ
        textMain = (TextView) findViewById(R.id.main_menu_text_title);
        textIQText = (TextView) findViewById(R.id.main_menu_iq_text);
        textIQNumber = (TextView) findViewById(R.id.main_menu_iq_number);
        
        
//        Set text title
        textMain.setText("THE\nSTUPID TEST");
        
//        Set typeface for all texts
        textMain.setTypeface(tf);
        textIQNumber.setTypeface(tf);
        textIQText.setTypeface(tf);

//      Create start button
        ImageView buttonStartGame = (ImageView) findViewById(R.id.main_menu_button_play);
        buttonStartGame.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// actualIQ starts again from initialIQ on every play, while the level to open is
				// whatever getActualLevel returns.
				actualIQ = initialIQ;
				goTo(getActualLevel());
//				Clear main activity from stack
				finish();
			}
		});
        
//      Create options button
		ImageView buttonOptions= (ImageView) findViewById(R.id.main_menu_button_options);
		buttonOptions.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				goToOptions();
			}
		});
		
//      Create send by email button
        ImageView buttonSendMail = (ImageView) findViewById(R.id.main_menu_button_recommend_us);
        buttonSendMail.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// ACTION_SEND with type text/plain can be handled by any app that accepts plain
				// text, and createChooser always shows the app picker rather than a remembered
				// default.
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				      new String[] { "" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, 
						"Check this game out");
				// Unlike the on-screen label, the score here uses Java's default number-to-string
				// conversion, so it is not rounded to two places.
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
						"This is an awesome brain-teaser game!\nI've got "
						+ actualIQ + ", can you beat it?\n" + 
						"http://market.android.com/details?id=com.garravik.game001"); 
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));				
			}
		});
        
//      Create rate us button
        ImageView buttonRateUs = (ImageView) findViewById(R.id.main_menu_button_rate_us);
        buttonRateUs.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// A VIEW intent on an http URI lets the system choose an app that handles such
				// links, such as a browser.
				Intent viewIntent = 
						new Intent("android.intent.action.VIEW",
								Uri.parse("http://market.android.com/details?id=com.garravik.game001"));
						startActivity(viewIntent);				
			}
		});
        
//      Create share in facebook
        ImageView buttonFacebook = (ImageView) findViewById(R.id.main_menu_button_facebook);
        buttonFacebook.setOnClickListener(new ImageView.OnClickListener() {			
			@Override
			public void onClick(View v) {
				shareIQFacebook();
			}
		});
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
//    	Update actualIQ score
		textIQNumber.setText(String.format("%.2f", actualIQ));
    }
    
    /**
     * Only delegates to the superclass; nothing is saved here.
     */
    @Override
    protected void onPause() {
    	super.onPause();
    }
    
    /**
     * Only delegates to the superclass, so back behaves as MainActivity defines it, unlike Opcion,
     * which sends back to goToMain.
     */
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
	}
}
