/*
 * Draws three equal-width farm images side by side, with a grass image at each outer end.
 * position.x marks the left edge of the middle farm, and every piece shares the bottom edge
 * position.y - height/2. update only advances stateTime.
 */
package com.norrivia.kikeriki.background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Farms extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public float grassWidth;
	public float grassHeight;
	public Farms(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.grassWidth = Assets.grassSprite.getWidth();
		this.grassHeight = Assets.grassSprite.getHeight();
	}
	
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){
		// The grass pieces use their native size and overlap the outer farms by a quarter of their
		// width; the right one starts a quarter grass width before the right farm's edge at x +
		// 2*width.
		batcher.draw(Assets.grassSprite, position.x-width-grassWidth*.75f, position.y-height/2, grassWidth, grassHeight);
		batcher.draw(Assets.grassSprite, position.x+width*2-grassWidth*.25f, position.y-height/2, grassWidth, grassHeight);
		batcher.draw(Assets.farm1, position.x-width, position.y-height/2, width, height);
		batcher.draw(Assets.farm2, position.x, position.y-height/2, width, height);
		batcher.draw(Assets.farm3, position.x+width, position.y-height/2, width, height);
	}
}
