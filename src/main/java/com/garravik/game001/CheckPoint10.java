/*
 * Checkpoint whose continue button, in the full version, opens Level51.
 */
package com.garravik.game001;

public class CheckPoint10 extends CheckPoint {
	int getContentView(){
		return R.layout.check_point1;
	}
	Class<?> getNextLevelClass(){
		return Level51.class;
	}
	
}
