/*
 * Draws a crate front image with a row of eight dots across it, each dot small or big as
 * frameArray gives. The dots are spaced three and a half small-dot widths apart at one third of
 * the crate's height.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class CrateFront extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public int number;
	public int[] frameArray;
	private float smallDotWidth;
	private float smallDotHeight;
	private float bigDotWidth;
	private float bigDotHeight;
	private float dotIncrease;

	public CrateFront(float x, float y, float width, float height, int number) {
		super(x, y, width, height);
		// There is one entry per dot: 0 draws a small dot and any other value a big one, so the
		// big dots start at indices 2 and 5.
		this.frameArray = new int[]{0,0,1,0,0,1,0,0};
		this.width = width;
		this.height = height;
		this.number = number;
		this.smallDotWidth = Assets.dotSmall.getWidth();
		this.smallDotHeight = Assets.dotSmall.getHeight();
		this.bigDotWidth = Assets.dotBig.getWidth();
		this.bigDotHeight = Assets.dotBig.getHeight();
		this.dotIncrease = smallDotWidth*3.5f;
	}
	
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		batch.draw(Assets.crateFg, position.x-width/2, position.y, width, height);
		
		for(int i = 0; i<8; i++){
			switch(frameArray[i]){
				case 0:
					// Dot i is centred at the crate's left edge minus 1.75 spacings plus i
					// spacings, so dot 0 sits left of the crate and dot 7 lies 5.25 spacings past
					// its left edge.
					batch.draw(Assets.dotSmall, position.x-width/2 - (dotIncrease*1.75f) +(i*dotIncrease) - smallDotWidth/2, position.y + height/3 - smallDotHeight/2, smallDotWidth, smallDotHeight);
					break;
				default:
					batch.draw(Assets.dotBig, position.x-width/2 - (dotIncrease*1.75f) +(i*dotIncrease) - bigDotWidth/2, position.y + height/3 - bigDotHeight/2, bigDotWidth, bigDotHeight);
					break;
			}
		}
	}
}
