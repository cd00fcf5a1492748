/*
 * Checkpoint whose continue button, in the full version, opens Level56.
 */
package com.garravik.game001;

public class CheckPoint11 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level56.class;
	}
	
}
