/*
 * Checkpoint whose continue button, in the full version, opens Level61.
 */
package com.garravik.game001;

public class CheckPoint12 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level61.class;
	}
	
}
