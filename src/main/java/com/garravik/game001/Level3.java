/*
 * Runs a three-choice level: tapping the bulb image calls goToNextLevel and leads to Level4, and
 * tapping the microwave or the kettle calls perderPuntos. The image views are locals in
 * prepareLevel because nothing else in the class uses them.
 */
package com.garravik.game001;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Level3 extends Level {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public void prepareLevel() {
		// Kept as locals because the click listeners are the only thing that needs these views
		// after setup.
		ImageView imagenFoco, imagenMicroondas, imagenTetera;
		imagenFoco = (ImageView) findViewById(R.id.level3_imagen_foco);
		imagenMicroondas = (ImageView) findViewById(R.id.level3_imagen_microondas);
		imagenTetera = (ImageView) findViewById(R.id.level3_imagen_tetera);
		
		// The bulb is the only right answer, as the hint explains, because the other two
		// appliances are shown switched on.
		imagenFoco.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		imagenMicroondas.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
		imagenTetera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}
	@Override
	int getContentView() {
		return R.layout.level3;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}
	
	@Override
	Class<?> getNextLevelClass() {
		return Level4.class;
	}
	/**
	 * Unlike the other levels here, its checkpoint is main.class rather than a CheckPoint class.
	 */
	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
	}
	
	@Override
	String getInstruction() {
		return "Which one is the coldest?";
	}
	@Override
	String getHint() {
		return "The bulb is the coldest since all the other ones are turned on.";
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
