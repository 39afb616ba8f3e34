/*
 * A button drawn centred on position, showing the Assets.vibratorButton frame selected by frame;
 * update only advances stateTime.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class VibratorButton extends DynamicGameObject {
	public float width;
	public float height;
	/**
	 * Index into Assets.vibratorButton that is set from outside; nothing in this class changes it.
	 */
	public int frame;
	public float stateTime;

	public VibratorButton(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

	/**
	 * Draws frame centered on position; bounds follow the drawn image, as MusicButton's do.
	 */
	public void draw(SpriteBatch batch) {
		bounds.setPosition(position.x - width / 2, position.y - height / 2);
				batch.draw(Assets.vibratorButton.getKeyFrame(frame), position.x - width / 2,
					position.y - height / 2, width, height);
	}	
}
