/*
 * A button drawn centred on position with the Assets.musicButton frame chosen by frame. Each draw
 * also moves bounds to the image's bottom-left corner, so touch checks match what is shown even
 * after position changes.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class MusicButton extends DynamicGameObject {
	public float width;
	public float height;
	public int frame;
	public float stateTime;

	public MusicButton(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batch) {
		bounds.setPosition(position.x - width / 2, position.y - height / 2);
		batch.draw(Assets.musicButton.getKeyFrame(frame), position.x - width / 2,
					position.y - height / 2, width, height);
	}	
}
