/*
 * Lets the tween engine read and write a DynamicGameObject's alpha, scale, rotation and position,
 * chosen by the six integer type constants passed to Tween.to. getValues copies the current values
 * into the engine's array and returns how many it wrote. setValues writes the interpolated values
 * back in the same slot order.
 */
package com.norrivia.kikeriki.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.norrivia.kikeriki.DynamicGameObject;

public class GameObjectTween implements TweenAccessor<DynamicGameObject> {

	public static final int ALPHA = 0;
	public static final int SCALE = 1;
	public static final int POSITION_X = 2;
	public static final int POSITION_Y = 3;
	public static final int POSITION_XY = 4;
	public static final int ROTATION = 5;
	
	@Override
	public int getValues(DynamicGameObject target, int tweenType,
			float[] returnValues) {
		// tells tween the values to animate
		// alpha, position, whatever
		
		switch(tweenType) {
		case ALPHA: returnValues[0] = target.alpha; return 1;
		case SCALE: returnValues[0] = target.scale; return 1;
		case POSITION_X: returnValues[0] = target.position.x; return 1;
		case POSITION_Y: returnValues[0] = target.position.y; return 1;
		// The only two-value type: x goes in slot 0 and y in slot 1, matching setValues, and
		// returning 2 makes the engine interpolate both.
		case POSITION_XY:
			returnValues[0] = target.position.x;
			returnValues[1] = target.position.y;
			return 2;
		case ROTATION: returnValues[0] = target.rotation; return 1;
		// An unknown type fails the assertion when assertions are enabled and otherwise returns
		// -1.
		default: assert false; return -1;
		}
		
	}

	@Override
	public void setValues(DynamicGameObject target, int tweenType,
			float[] newValues) {
		// used to set alpha, position, whatever with a new value
		switch(tweenType) {
		case ALPHA: target.alpha = newValues[0]; break;
		case SCALE: target.scale = newValues[0]; break;
		case POSITION_X: target.position.x = newValues[0]; break;
		case POSITION_Y: target.position.y = newValues[0]; break;
		case POSITION_XY: target.position.x = newValues[0]; target.position.y = newValues[1]; break;
		case ROTATION: target.rotation = newValues[0]; break;
		default: assert false; break;
		}
		
	}

}
