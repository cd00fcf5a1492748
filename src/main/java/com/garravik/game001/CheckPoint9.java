/*
 * Checkpoint whose continue button, in the full version, opens Level46.
 */
package com.garravik.game001;

public class CheckPoint9 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level46.class;
	}
	
}
