/*
 * Game objects extend this class for shared state. Subclasses add their own size and drawing, and
 * GdxTestSupport.tap aims at the centre of bounds.
 */
package com.norrivia.kikeriki;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of every game object: a position, touch bounds of the object's size centred on it (the
 * draw methods move them to where the object is drawn), and the alpha, scale and rotation that
 * GameObjectTween animates. Alpha starts at 0, so an object that uses it starts invisible.
 */
public class DynamicGameObject {
	public final Vector2 position;
	public final Rectangle bounds;
	public float alpha;
	public float scale = 1;
	public float rotation;

	public DynamicGameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		// Bounds start centred on (x, y). For x 100 and width 40 they span 80 to 120 across.
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
