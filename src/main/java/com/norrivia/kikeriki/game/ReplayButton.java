package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class ReplayButton extends DynamicGameObject {
	public float width;
	public float height;
	public boolean stateReady;
	public float stateTime;

	public ReplayButton(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		stateReady = true;
	}

	public void update(float deltaTime, float score) {
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batcher) {
		// Here position.y is the bottom edge, not the center, for both bounds and image.
		bounds.setPosition(position.x - width / 2, position.y);
			// stateReady shows the settings image; otherwise the replay image.
			if (stateReady) {
				batcher.draw(Assets.settingsButton, position.x - width / 2,
						position.y, width, height);
			} else {
				batcher.draw(Assets.replayButton, position.x - width / 2,
						position.y, width, height);
			}

	}

}
