/*
 * Holds three particle effects, one per balloon colour, which are loaded from internal effect
 * files when the object is built. startEffect restarts one of them at a given point. update stores
 * the frame time, and draw then renders and advances all three effects with that time, so draw
 * uses whatever value the last update left.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.DynamicGameObject;

public class BalloonPop extends DynamicGameObject{
	public float deltaTime;
	public float width;
	public float height;
	public float initX;
	public float initY;
	public ParticleEffect brownBalloon;
	public ParticleEffect greenBalloon;
	public ParticleEffect purpleBalloon;
	public int currentBalloon;
	public static final int BROWN_BALLOON = 0;
	public static final int GREEN_BALLOON = 1;
	public static final int PURPLE_BALLOON = 2;
	
	public BalloonPop(float x, float y) {
		super(x, y, 0, 0);
		this.createEffects();
	}

	
	private void createEffects(){
		this.brownBalloon = new ParticleEffect();
		// The images named in each .p file are looked up in the effects directory.
		this.brownBalloon.load(Gdx.files.internal("effects/brownBalloon.p"), Gdx.files.internal("effects"));
		this.greenBalloon = new ParticleEffect();
		this.greenBalloon.load(Gdx.files.internal("effects/greenBalloon.p"), Gdx.files.internal("effects"));
		this.purpleBalloon = new ParticleEffect();
		this.purpleBalloon.load(Gdx.files.internal("effects/purpleBalloon.p"), Gdx.files.internal("effects"));				
	}
	
	public void update(float delta){
		this.deltaTime = delta;
	}
	
	public void draw(SpriteBatch batcher){
			brownBalloon.draw(batcher, deltaTime);
			greenBalloon.draw(batcher, deltaTime);
			purpleBalloon.draw(batcher, deltaTime);
	}
	
	public void startEffect(int type, float x, float y){
		// Types 0 and 1 use the brown effect and 2 to 4 the green one. Any other value, negatives
		// included, falls to purple. Each effect is started before it is moved to (x, y).
		switch(type){
			case 0:
			case 1:
				brownBalloon.start();
				brownBalloon.setPosition(x, y);
				break;
			case 2:
			case 3:
			case 4:
				greenBalloon.start();
				greenBalloon.setPosition(x, y);
				break;
			default:
				purpleBalloon.start();
				purpleBalloon.setPosition(x, y);
		}
	}
}
