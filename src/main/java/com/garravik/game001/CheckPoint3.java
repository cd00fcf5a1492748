/*
 * Checkpoint whose continue button, in the full version, opens Level16.
 */
package com.garravik.game001;

public class CheckPoint3 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level16.class;
	}
	
}
