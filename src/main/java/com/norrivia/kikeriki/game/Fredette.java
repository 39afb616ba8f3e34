/*
 * Character with a body frame chosen by instrument, two feet and a head. update bobs the right
 * foot between half a foot height below position.y and position.y. draw renders the figure only
 * while its position lies within half its size of the screen, and shows a fixed raised head in
 * place of the animated one while pressed.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Fredette extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public int instrument;
	private boolean goingUp;
	public boolean pressed;
	private float footWidth;
	private float footHeight;
	public float footY;
	private float headWidth;
	private float headHeight;
	private float stageWidth;
	private float stageHeight;
	

	public Fredette(float x, float y, float width, float height, int instrument) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.instrument = instrument;
		this.goingUp = true;
		this.pressed = false;
		this.footWidth = Assets.leftFoot.getRegionWidth();
		this.footHeight = Assets.leftFoot.getRegionHeight();
		this.footY = y - this.footHeight/2;
		this.headWidth = Assets.fredetteHeadUp.getWidth();
		this.headHeight = Assets.fredetteHeadUp.getHeight();
		this.stageWidth = Gdx.graphics.getWidth();
		this.stageHeight = Gdx.graphics.getHeight();
	}
	
	public void update(float deltaTime){
		// The foot climbs at two foot heights per second until it reaches position.y, then sinks
		// at the same rate until it falls below half a foot under it. The next update only flips
		// direction: with a 20-high foot, each 10-unit swing takes a quarter second.
		if(footY<position.y-footHeight/2 && !goingUp){
			goingUp = true;
		}else if(footY<position.y && goingUp){
			footY += (footHeight * 2 * deltaTime);
		}else{
			goingUp = false;
			footY -= (footHeight * 2 * deltaTime);
		}
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		// Bounds are synced to the body only here, so they reflect the position as of the last
		// draw, even when the figure is off screen.
		bounds.setPosition(position.x-width/2, position.y);
		if(position.x>-(width/2) && position.x<stageWidth+(width/2) && (position.y>-(height/2) && position.y<stageHeight+(height/2))){
			batch.draw(Assets.leftFoot, position.x - (footWidth*0.75f), position.y-footHeight/2, footWidth, footHeight);
			batch.draw(Assets.rightFoot, position.x - (footWidth/4f), footY, footWidth, footHeight);
			batch.draw(Assets.fredetteBody.getKeyFrame(instrument), position.x-width/2, position.y, width, height);
			if(pressed){
				batch.draw(Assets.fredetteHeadUp, position.x-headWidth/2, position.y+height/2+(headHeight/4), headWidth, headHeight);
			}else{
				batch.draw(Assets.fredetteHead.getKeyFrame(stateTime), position.x-headWidth/2, position.y+height/2+(headHeight/4), headWidth, headHeight);
			}
		}
	}
}
