/*
 * Checkpoint whose continue button, in the full version, opens Level21.
 */
package com.garravik.game001;

public class CheckPoint4 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level21.class;
	}
}
