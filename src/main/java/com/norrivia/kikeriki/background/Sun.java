/*
 * Background sun drawn as the shared sun texture centred on its position at the given width and
 * height; update only accumulates stateTime, and nothing here moves the sun.
 */
package com.norrivia.kikeriki.background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Sun extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public Sun(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}
	
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){	
		batcher.draw(Assets.sunSprite, position.x - width/2, position.y - height/2, width, height);
	}
}
