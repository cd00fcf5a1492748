/*
 * Checkpoint whose continue button, in the full version, opens Level31.
 */
package com.garravik.game001;

public class CheckPoint6 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level31.class;
	}
	
}
