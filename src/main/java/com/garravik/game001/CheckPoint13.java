/*
 * Checkpoint whose continue button, in the full version, opens Level66.
 */
package com.garravik.game001;

public class CheckPoint13 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level66.class;
	}
	
}
