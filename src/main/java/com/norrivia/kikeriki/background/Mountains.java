/*
 * Draws a pair of mountain images that meet at position.x, the left one ending there and the right
 * one starting there, both with their bottom edge at position.y rather than centred on it; update
 * only accumulates stateTime.
 */
package com.norrivia.kikeriki.background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Mountains extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public Mountains(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}
	
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){
		batcher.draw(Assets.leftMountainSprite, position.x-width, position.y, width, height);
		batcher.draw(Assets.rightMountainSprite, position.x, position.y, width, height);
	}
}
