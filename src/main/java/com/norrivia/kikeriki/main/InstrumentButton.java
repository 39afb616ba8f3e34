/*
 * An instrument selection button anchored at its lower-left corner. It draws a background whose
 * frame shows whether it is active, then the instrument icon centred at its own size, then a lock
 * over the whole button when it is not unlocked. draw keeps bounds on the position and skips
 * drawing when well off screen; update only advances stateTime.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class InstrumentButton extends DynamicGameObject {
	
	public float stateTime,width, height, iconWidth, iconHeight;
	public int number,frame;
	public boolean unlocked, active;
	private float stageWidth, stageHeight;

	public InstrumentButton(float x, float y, float width, float height, int number) {
		super(x, y, width, height);
		
		this.width = width;
		this.height = height;
		// The icon keeps the size of its frame whatever the button size.
		this.iconWidth = Assets.instrumentIcons.getKeyFrame(number).getRegionWidth();
		this.iconHeight = Assets.instrumentIcons.getKeyFrame(number).getRegionHeight();
		this.number = number;
		this.unlocked = false;
		this.frame = 0;
		
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		
		bounds.setPosition(position.x,position.y);
		
		//check if any part of the button is on the screen
		if(position.x > (-width/2) &&
				position.x < stageWidth + width/2 &&
					position.y > (-height/2) &&
						position.y < stageHeight + height/2){
			
			// The frame is recomputed from active on every draw, so setting frame from outside has
			// no lasting effect.
			if(active){
				frame = 1;
			}else{
				frame = 0;
			}
			
			batch.draw(Assets.instrumentButton.getKeyFrame(frame),
					position.x,
					position.y,
					width,
					height);
			
			// Centring example: a button 100 wide with a 40-wide icon puts the icon 30 in from the
			// left edge.
			batch.draw(Assets.instrumentIcons.getKeyFrame(number),
					position.x+width/2-iconWidth/2,
					position.y+height/2-iconHeight/2,
					iconWidth,
					iconHeight);
			
			// The lock is drawn last so it covers both the background and the icon.
			if(!unlocked){
				batch.draw(Assets.instrumentLock,
						position.x,
						position.y,
						width,
						height);
			}
			
			
		}
	}

}
