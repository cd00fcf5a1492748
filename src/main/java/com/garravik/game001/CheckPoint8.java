/*
 * Checkpoint whose continue button, in the full version, opens Level41.
 */
package com.garravik.game001;

public class CheckPoint8 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level41.class;
	}
	
}
