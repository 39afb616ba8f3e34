/*
 * Background cloud that drifts right at a fixed 16 units per second; update moves its position by
 * speed times the frame time, and draw centres the shared cloud texture on that position.
 */
package com.norrivia.kikeriki.background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Cloud extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public float speed;
	public int number;
	public Cloud(float x, float y, float width, float height, int number) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.speed = 16;
		this.number = number;
	}
	
	public void update(float deltaTime){
		// Only x changes, so at speed 16 a 0.5 s frame moves the cloud 8 units right.
		position.add(speed*deltaTime, 0);
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){	
		batcher.draw(Assets.cloudSprite, position.x - width/2, position.y - height/2, width, height);
	}
}
