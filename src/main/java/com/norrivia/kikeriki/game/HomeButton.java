/*
 * Draws the home button from Assets.homeButton, centred horizontally on position.x with its bottom
 * edge at position.y. Each draw first moves bounds to that rectangle, so touch tests follow where
 * tweens last placed it; update only advances stateTime.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class HomeButton extends DynamicGameObject
{
	public float stateTime;
	public float width;
	public float height;

	public HomeButton(float x, float y, float width, float height)
	{
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}

	public void update(float deltaTime,float score)
	{
		stateTime+=deltaTime;
	}

	public void draw(SpriteBatch batcher)
	{
		bounds.setPosition(position.x - width/2,position.y);
		batcher.draw(Assets.homeButton, position.x - width/2, position.y, width, height);
	}
}
