/*
 * Checkpoint whose continue button, in the full version, opens Level76.
 */
package com.garravik.game001;

public class CheckPoint15 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level76.class;
	}
	
}
