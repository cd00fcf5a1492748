/*
 * Checkpoint whose continue button, in the full version, opens Level71.
 */
package com.garravik.game001;

public class CheckPoint14 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level71.class;
	}
	
}
