/*
 * Checkpoint whose continue button, in the full version, opens Level6.
 */
package com.garravik.game001;

public class CheckPoint1 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level6.class;
	}
	
}
