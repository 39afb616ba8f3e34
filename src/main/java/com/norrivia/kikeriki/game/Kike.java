/*
 * Draws the rooster character from two feet, a body frame chosen by instrument, and a head that is
 * raised while pressed or otherwise animated by stateTime. update bobs the front foot, and draw
 * lays out every part around position and refreshes the bounds that touch handling tests.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Kike extends DynamicGameObject
{
	public float stateTime;
	public float width;
	public float height;
	public int instrument;
	private boolean goingUp;
	public boolean pressed;
	private float stageWidth;
	private float stageHeight;
	private float footWidth;
	private float footHeight;
	public float footY;
	private float headWidth;
	private float headHeight;

	public Kike(float x, float y, float width, float height, int instrument)
	{
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.instrument = instrument;
		goingUp = true;
		pressed = false;
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		footWidth = Assets.leftFoot.getRegionWidth();
		footHeight = Assets.leftFoot.getRegionHeight();
		// The front foot starts at the bottom of its swing, half a foot height below y.
		footY = y - footHeight/2f;
		headWidth = Assets.kikeHeadUp.getWidth();
		headHeight = Assets.kikeHeadUp.getHeight();
	}

	public void update(float deltaTime)
	{
		// The front foot swings between position.y minus half a foot height and position.y, at two
		// foot heights per second. With a 40-pixel foot it moves 80 per second, so each 20-pixel
		// half swing takes 0.25 s.
		if(footY < position.y - footHeight/2f && !goingUp)
		{
			//foot is at the bottom and going down, turn it upwards
			goingUp = true;
		}
		else if (footY < position.y && goingUp)
		{
			//foot is below the body and going up, move it up
			footY += (footHeight*2) * deltaTime;
		}
		else
		{
			//else go down!
			goingUp = false;
			footY -= (footHeight*2) * deltaTime;
		}
		stateTime+=deltaTime;
	}

	public void draw(SpriteBatch batch)
	{
		// Bounds move before the visibility test, so they track position even when nothing is
		// drawn. Drawing is skipped once position lies more than half the body size outside the
		// screen size taken in the constructor.
		bounds.setPosition(position.x - width/2,position.y);
		if(position.x > 0 - (width/2) && position.x < stageWidth + (width/2))
		{
			if(position.y > 0 - (height/2) && position.y < stageHeight + (height/2))
			{
				//back foot
				batch.draw(Assets.leftFoot, position.x - (footWidth*0.75f), position.y - (footHeight/2), footWidth, footHeight);
				//front foot normal
				batch.draw(Assets.rightFoot, position.x - (footWidth/4), footY, footWidth, footHeight);
				//kike body
				batch.draw(Assets.kikeBody.getKeyFrame(instrument), position.x - width/2, position.y, width, height);
				if(pressed)
				{
					//kike head up
					batch.draw(Assets.kikeHeadUp, position.x - (headWidth/2), position.y + (height/2) +(headHeight/4), headWidth, headHeight);
				}
				else
				{
					//kike head normal
					batch.draw(Assets.kikeHead.getKeyFrame(stateTime),position.x - (headWidth /2), position.y + (height/2) + (headHeight/4), headWidth, headHeight);
				}
			}
		}
	}
}
