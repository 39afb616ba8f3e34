/*
 * Background star drawn as the shared star texture centred on its position; update only
 * accumulates stateTime, so nothing here moves it.
 */
package com.norrivia.kikeriki.background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Star extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public float initX;
	public float initY;
	public Star(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		// The spawn point is copied into its own fields, so it keeps its value when position
		// changes.
		this.initX = x;
		this.initY = y;
	}
	
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){	
		batcher.draw(Assets.starSprite, position.x - width/2, position.y - height/2, width, height);
	}
}
