/*
 * Swaps in the funky sprite after Logo's constructor, so the size and draw code stay Logo's.
 */
package com.norrivia.kikeriki.splash;

import com.norrivia.kikeriki.Assets;

/**
 * The funky logo the splash starts with; drawn like Logo.
 */
public class FunkyLogo extends Logo {

	public FunkyLogo(float x, float y, float width, float height) {
		super(x, y, width, height);
		sprite = Assets.funkyLogoSprite;
	}
}
