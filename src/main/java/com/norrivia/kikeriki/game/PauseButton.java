/*
 * A button drawn centred on position that shows frame 1 of Assets.pauseButton while pressed and
 * frame 0 otherwise; update only advances stateTime.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class PauseButton extends DynamicGameObject {
	public float width;
	public float height;
	public boolean pressed;
	public float stateTime;

	public PauseButton(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		pressed = false;
	}

	public void update(float deltaTime, float score) {
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batcher) {
		// Bounds are moved to the image's bottom-left corner on each draw, so hit tests follow any
		// change to position made since the last frame.
		bounds.setPosition(position.x - width / 2, position.y - height / 2);
		if (pressed) {
			batcher.draw(Assets.pauseButton.getKeyFrame(1), position.x - width / 2,
					position.y - height / 2, width, height);
		} else {
			batcher.draw(Assets.pauseButton.getKeyFrame(0), position.x - width / 2,
					position.y - height / 2, width, height);
		}
	}	
}
