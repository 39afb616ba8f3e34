/*
 * A splash object whose alpha, animated by tweens, fades the sprite in and out.
 */
package com.norrivia.kikeriki.splash;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

/**
 * The logo, drawn centred on position at the object's alpha.
 */
public class Logo extends DynamicGameObject {
	public float width;
	public float height;
	/**
	 * Protected and set when the field is initialised, so a subclass constructor can replace it
	 * before any draw.
	 */
	protected Sprite sprite = Assets.logoSprite;

	public Logo(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
	}

	public void draw(SpriteBatch batcher) {
		// Keeps the batch's current tint and replaces only its alpha, so the sprite fades with the
		// object.
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, alpha);
		batcher.draw(sprite, position.x - width / 2, position.y - height / 2, width, height);
		// Alpha goes back to 1, as BlackTint leaves it, so later draws are fully opaque.
		batcher.setColor(batcher.getColor().r, batcher.getColor().g, batcher.getColor().b, 1);
	}
}
