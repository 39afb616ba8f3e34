/*
 * Draws four tree images on one baseline at position.y, spaced by the screen width read when the
 * object is built. The outer pair sit one and a half screen widths to each side of position.x and
 * the inner pair half a screen width to each side. Only the left tree uses the width passed in;
 * the others use their textures' native widths.
 */
package com.norrivia.kikeriki.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Trees extends DynamicGameObject{
	public float stateTime;
	/**
	 * The screen size is read once at construction, so a later resize leaves the tree spacing
	 * unchanged.
	 */
	private float stageWidth = Gdx.graphics.getWidth();
	private float stageHeight = Gdx.graphics.getHeight();
	private float leftWidth;
	private float height;
	private float leftCenterWidth;
	private float rightCenterWidth;
	private float rightWidth;

	public Trees(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.leftWidth = width;
		this.height = height;
		this.leftCenterWidth = Assets.leftCenterTreeSprite.getWidth();
		this.rightCenterWidth = Assets.rightCenterTreeSprite.getWidth();
		this.rightWidth = Assets.rightTreeSprite.getWidth();
	}
	
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){
		// With an 800-wide screen and x at 400, the left tree starts at -800 and the right tree
		// ends at 1600.
		batcher.draw(Assets.leftTreeSprite, position.x - stageWidth*1.5f, position.y, leftWidth, height);
		batcher.draw(Assets.leftCenterTreeSprite, position.x - stageWidth/2-leftCenterWidth/2, position.y, leftCenterWidth, height);
		batcher.draw(Assets.rightCenterTreeSprite, position.x + stageWidth/2-rightCenterWidth/2, position.y, rightCenterWidth, height);
		batcher.draw(Assets.rightTreeSprite, position.x + stageWidth*1.5f - rightWidth, position.y, rightWidth, height);
	}
}
