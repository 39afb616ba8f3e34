/*
 * Dark overlay whose opacity is set directly through update, which takes an alpha value in place
 * of a frame time.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class BlackTint extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public float alpha;

	public BlackTint(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.alpha = 0f;
	}
	
	public void update(float alpha){
		this.alpha = alpha;
	}
	
	public void draw(SpriteBatch batcher){	
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);
		batcher.draw(Assets.blackTint, position.x - width/2, position.y - height/2, width, height);
		// Alpha goes back to 1 afterwards, so later draws on the shared batch are not faded; red,
		// green and blue keep their current values.
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);
	}
}
