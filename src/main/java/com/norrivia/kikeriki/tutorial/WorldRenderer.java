/*
 * Draws the World's objects into one SpriteBatch in a fixed back-to-front order: background stars,
 * sun, mountains, farms and clouds, then kike and the stage items, then a black tint, and finally
 * the menu controls.
 */
package com.norrivia.kikeriki.tutorial;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Star;

public class WorldRenderer {

	private World world;
	private SpriteBatch batch;

	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		this.batch = batch;
	}

	public void render() {
		renderBackground();
		renderObjects();
	}

	public void renderObjects() {
		renderRoosters();
		renderItems();
		// Drawn after the stage objects and before the menu, so the tint covers kike and the items
		// while the menu stays above it.
		world.blackTint.draw(batch);
		renderMenuItems();
	}

	public void renderBackground() {
		for(Star star : world.stars) {
			star.draw(batch);
		}
		
		world.sun.draw(batch);
		world.mountains.draw(batch);
		world.farms.draw(batch);
		
		for(Cloud cloud : world.clouds) {
			cloud.draw(batch);
		}
	}

	private void renderRoosters() {		
		world.kike.draw(batch);
	}
	
	private void renderItems() {
		world.target.draw(batch);
		world.crateBack.draw(batch);
		world.balloon.draw(batch);
		world.balloonPop.draw(batch);
		world.crateFront.draw(batch);
	}
	
	public void renderMenuItems() {
		
		world.bigCircle.draw(batch);
		world.playButton.draw(batch);
		world.replayButton.draw(batch);
		world.homeButton.draw(batch);
		world.speechBubble.draw(batch);
	}
}
