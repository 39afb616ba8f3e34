/*
 * Draws the main screen's world into a SpriteBatch supplied by the caller. render paints the
 * background scenery first and the interactive objects second, so buttons, speech bubble, targets
 * and big stars are drawn after the sky, sun, mountains, trees, logo and clouds. The batch is
 * neither begun nor ended here; that is left to the caller.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Settings;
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
		renderObjects();
	}

	private void renderBackground() {

		for (Star star : world.stars) {
			star.draw(batch);
		}
		world.sun.draw(batch);
		world.mountains.draw(batch);
		world.trees.draw(batch);
		world.logo.draw(batch);

		for (Cloud cloud : world.clouds) {
			cloud.draw(batch);
		}

	}

	public void renderObjects() {

		world.leftButton.draw(batch);
		world.rightButton.draw(batch);
		// The remove-ads button is drawn only on non-desktop platforms, and only while
		// Settings.isPremium is false.
		if(!Settings.isPremium && Gdx.app.getType() != Application.ApplicationType.Desktop)
			world.removeAdsButton.draw(batch);

		world.speechBubble.draw(batch);

		for (MainTarget mainTarget : world.mainTargets) {
			mainTarget.draw(batch);
		}
		for (TargetBalloon targetBalloon : world.targetBalloons) {
			targetBalloon.draw(batch);
		}
		for (SettingsButton settingsButton : world.settingsButtons) {
			settingsButton.draw(batch);
		}
		for (RoosterButton roosterButton : world.roosterButtons) {
			roosterButton.draw(batch);
		}
		for (InstrumentButton instrumentButton : world.instrumentButtons) {
			instrumentButton.draw(batch);
		}
		for (BigStar bigStar : world.bigStars) {
			bigStar.draw(batch);
		}
	}

}
