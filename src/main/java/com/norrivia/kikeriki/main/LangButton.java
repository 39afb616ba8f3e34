/*
 * A language button whose position is its centre. It draws a nav button background, then the
 * language icon chosen by frame, both centred on that point. The bounds are shifted by half the
 * size so touch areas match the centred drawing.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class LangButton extends DynamicGameObject {
	
	public float stateTime,width, height;
	public int frame;
	private float stageWidth, stageHeight;
	private float iconWidth, iconHeight;

	public LangButton(float x, float y, float width, float height, int frame) {
		super(x, y, width, height);
		
		this.width = width;
		this.height = height;
		this.frame = frame;
		
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		
		// The size of icon frame 0 is used for every language frame.
		iconWidth = Assets.langIcons.getKeyFrame(0).getRegionWidth();
		iconHeight = Assets.langIcons.getKeyFrame(0).getRegionHeight();
		
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		
		bounds.setPosition(position.x-width/2,position.y-height/2);
		
		//check if any part of the button is on the screen
		if(position.x > (-width/2) &&
				position.x < stageWidth + width/2 &&
					position.y > (-height/2) &&
						position.y < stageHeight + height/2){
			
			batch.draw(Assets.navButton.getKeyFrame(0),
					position.x-width/2,
					position.y-height/2,
					width,
					height);
			
			// An icon 64 wide at x = 300 is drawn from x = 268.
			batch.draw(Assets.langIcons.getKeyFrame(frame),
					position.x-iconWidth/2,
					position.y-iconHeight/2,
					iconWidth,
					iconHeight);
			
		}
	}

}
