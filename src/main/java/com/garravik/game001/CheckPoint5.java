/*
 * Checkpoint whose continue button, in the full version, opens Level26.
 */
package com.garravik.game001;

public class CheckPoint5 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level26.class;
	}
	
}
