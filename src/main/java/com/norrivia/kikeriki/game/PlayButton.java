/*
 * A button drawn centred on position that shows Assets.nextButton when nextLevel is set and
 * Assets.playButton otherwise; update only advances stateTime.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class PlayButton extends DynamicGameObject {
	public float width;
	public float height;
	public boolean nextLevel;
	public float stateTime;

	public PlayButton(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		nextLevel = false;
	}

	public void update(float deltaTime, float score) {
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batcher) {
		// Bounds are recalculated from position on every draw, so the touch area stays over the
		// image after position changes.
		bounds.setPosition(position.x - width / 2, position.y - height / 2);
		if (nextLevel) {
			batcher.draw(Assets.nextButton,
					position.x - width / 2,
							position.y - height / 2, width, height);
		} else {
			batcher.draw(Assets.playButton, position.x - width / 2,
					position.y - height / 2, width, height);
		}
	}
}
