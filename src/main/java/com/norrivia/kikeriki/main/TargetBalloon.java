/*
 * A level balloon that bobs about 16 pixels above and below centerY at a speed chosen by number.
 * It draws a shadow and then the balloon, both centred on position. centerY is not set in the
 * constructor and stays 0 until a caller assigns it. number indexes three-element arrays, so only
 * 0 to 2 are accepted.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class TargetBalloon extends DynamicGameObject {
	public float width, height;
	public float centerX, centerY;
	public float stateTime;
	public String[] nameArray = {"Level 1", "Level 2", "Level 3"};
	public String string;
	public int number;
	public float speed;
	private float[] balloonSpeeds = {16f, 20f, 12f};
	private float stageWidth, stageHeight;
	private boolean goingUp;
	public boolean unlocked;
	
	public TargetBalloon(float x, float y, float width, float height, int number){
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		
		this.number = number;
		
		// A number outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
		this.string = nameArray[number];
		
		this.speed = balloonSpeeds[number];
		
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		
		this.goingUp = true;
		
		this.unlocked = false;
	}
	
	public void update(float deltaTime){
		// The balloon rises while goingUp is set and it is below centerY+16. After that it falls
		// until it reaches centerY-16. The frame that finds it there only sets goingUp again,
		// without moving. For example, with centerY 100, speed 16 and delta 0.5, each step is 8
		// pixels, and y can pass a bound by up to one step.
		if(goingUp == true && (position.y < (centerY + 16))){
			position.y += speed * deltaTime;
		}
		else if (position.y > (centerY - 16)){
			goingUp = false;
			position.y -= speed * deltaTime;
		}
		else{
			goingUp = true;
		}
		
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		bounds.setPosition(position.x - width/2, position.y - height/2);
		float sizeAdder, adderX, adderY;
		
		if((position.x > -width/2) && (position.x < stageWidth + width/2)){
			if((position.y > -height/2) && (position.y < stageHeight + height/2)){
			
			// The shadow is 80% size and centred, with adderX equal to 0.1 of the width. Its
			// vertical offset is a sixth of the balloon's distance from centerY, in the opposite
			// direction; for example, y = centerY+12 gives -2.
			sizeAdder = 0.8f;
			adderX = (width - (width*sizeAdder)) / 2;
			adderY = (centerY - position.y) / 6;
			batch.draw(Assets.targetBalloonShadow, position.x - width/2 + adderX, position.y - height/2 + adderY, width*sizeAdder, height*sizeAdder);
			
			// Drawn after the shadow so the balloon covers it.
			batch.draw(Assets.mainBalloons.getKeyFrame(number), position.x - width/2, position.y - height/2, width, height);
			
			}
		}
				
	}

}
