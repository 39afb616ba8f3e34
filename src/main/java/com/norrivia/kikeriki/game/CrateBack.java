/*
 * Keeps its size so that draw can stretch the crate background over it on each frame.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

/**
 * The back of a crate, drawn behind the balloons that rise out of it.
 */
public class CrateBack extends DynamicGameObject {
	public float width;
	public float height;

	public CrateBack(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}

	/**
	 * Only the width is halved. For x 200 and width 80, the crate spans 160 to 240 and rises from
	 * position.y.
	 */
	public void draw(SpriteBatch batch) {
		// Like CrateFront, position.y is the crate's bottom edge.
		batch.draw(Assets.crateBg, position.x - width / 2, position.y, width, height);
	}
}
