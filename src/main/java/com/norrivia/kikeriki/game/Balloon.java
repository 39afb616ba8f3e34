/*
 * Balloon that rises straight up at a speed fixed at construction. It draws a scaled shadow
 * beneath a coloured sprite, and type picks that sprite as a frame of the balloon animation.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Balloon extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public int type;
	public int currentValue;
	public boolean floating;
	public float stageHeight;
	public float initX;
	public float initY;
	public float centerX;
	public float centerY;
	private float riseSpeed;


	
	public Balloon(float x, float y, float width, float height, float stageHeight, int type) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;	
		this.type = type;
		this.currentValue = 0;
		this.floating = true;
		// With a stage 800 high and a target frame 100 high, the balloon rises 350 units per
		// second.
		this.riseSpeed = (stageHeight - Assets.target.getKeyFrame(0).getRegionHeight())/2f;
	}
	
	public void update(float deltaTime){

		position.add(0, riseSpeed * deltaTime);
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){
		float sizeAdder = 0.8f;
		float shadowWidth = width*sizeAdder;
		float shadowHeight = height*sizeAdder;
		float shadowX = position.x - width/2 + (width-shadowWidth)/2;
		// The shadow is 80% of the balloon's size and centred horizontally, and it is moved down
		// by an eighth of the balloon's height above centerY: with centerY at 400 and the balloon
		// at 480 it sits 10 units lower.
		float shadowY = position.y - height/2 + ((centerY-position.y)/8);
		batcher.draw(Assets.balloonShadow,shadowX,  shadowY, shadowWidth, shadowHeight);
		batcher.draw(Assets.balloon.getKeyFrame(type), position.x - width/2, position.y - height/2, width, height);
	}
}
