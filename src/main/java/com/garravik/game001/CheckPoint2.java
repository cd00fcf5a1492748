/*
 * Checkpoint whose continue button, in the full version, opens Level11.
 */
package com.garravik.game001;

public class CheckPoint2 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level11.class;
	}
	
}
