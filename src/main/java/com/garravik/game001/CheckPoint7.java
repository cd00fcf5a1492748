/*
 * Checkpoint whose continue button, in the full version, opens Level36.
 */
package com.garravik.game001;

public class CheckPoint7 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level36.class;
	}
	
}
