/*
 * Draws the splash world into a batch that SplashScreen has already begun. The order is stars,
 * sun, mountains, trees, main logo and funky logo, with clouds last.
 */
package com.norrivia.kikeriki.splash;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Star;

public class WorldRenderer {
	World world;
	SpriteBatch batch;

	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		this.batch = batch;
	}

	public void render() {
		renderBackground();
	}

	private void renderBackground() {

		for (Star star : world.stars) {
			star.draw(batch);
		}
		world.sun.draw(batch);
		world.mountains.draw(batch);
		world.trees.draw(batch);
		world.logo.draw(batch);
		world.funkyLogo.draw(batch);

		for (Cloud cloud : world.clouds) {
			cloud.draw(batch);
		}

	}

}
