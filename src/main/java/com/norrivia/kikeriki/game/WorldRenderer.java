/*
 * Draws the whole game world onto one shared SpriteBatch, back to front, so each later draw covers
 * the earlier ones. The background comes first, then the roosters, the items, an optional black
 * tint, and the menu overlay last. The renderer keeps no state of its own beyond references to the
 * World and the batch. It reads everything from World on each call, so the caller must have begun
 * the batch before calling render.
 */
package com.norrivia.kikeriki.game;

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
		// Objects come after the background so they are painted over it.
		renderObjects();
	}
	
	public void renderObjects() {
		renderRoosters();
		renderItems();
		// The tint sits after roosters and items so it darkens them, but it sits before the menu
		// items so they stay untinted; it is skipped entirely while alpha is zero.
		if (world.blackTint.alpha>0)
			world.blackTint.draw(batch);
		renderMenuItems();
			
	}

	public void renderBackground() {
		
		//stars
		for(Star star: world.stars){
			star.draw(batch);
		}
		//sun
		world.sun.draw(batch);
		//mountains
		world.mountains.draw(batch);
		
		//farms
		world.farms.draw(batch);
		//clouds
		for(Cloud cloud: world.clouds){
			cloud.draw(batch);
		}
	}
	
	private void renderRoosters() {
		//kike is visible in all stages so is first
		world.kike.draw(batch);
		
		// Only kike is drawn for any stage value other than these three; stage 3 drops fredette
		// and adds rica.
		if(world.currentStage == World.STAGE_1){
			world.fredette.draw(batch);
		}else if(world.currentStage == World.STAGE_2){
			world.fredette.draw(batch);
			world.pupu.draw(batch);
			world.trio.draw(batch);
		}else if(world.currentStage == World.STAGE_3){
			world.trio.draw(batch);
			world.rica.draw(batch);
			world.pupu.draw(batch);
		}
		
	}
	
	private void renderItems() {
		//targets
		for(Target target: world.targets){
			target.draw(batch);
		}
		
		//crate + balloons
		for(CrateBack crateback: world.crateBacks){
			// Crate backs go before the balloons and crate fronts go after them, so balloons and
			// pops appear between the two crate layers.
			crateback.draw(batch);
		}
		for(Balloon balloon: world.balloons1){
			balloon.draw(batch);
		}
		for(Balloon balloon: world.balloons2){
			balloon.draw(batch);
		}
		for(Balloon balloon: world.balloons3){
			balloon.draw(batch);
		}
		//balloon pops
		for(BalloonPop pop: world.balloonPops){
			pop.draw(batch);
		}
		//crateFronts
		for(CrateFront cratefront: world.crateFronts){
			cratefront.draw(batch);
		}
		//pause button
		world.pauseButton.draw(batch);
	
	}
	
	/**
	 * Every menu element is drawn on each call, with none of the stage or alpha checks used above.
	 */
	public void renderMenuItems() {
		//speechbubble
		world.speechBubble.draw(batch);
		
		world.scoreLabel.draw(batch);
		
		
		//bigCircle
		world.bigCircle.draw(batch);
		//menuButtons
		world.playButton.draw(batch);
		world.replayButton.draw(batch);
		world.homeButton.draw(batch);
		world.musicButton.draw(batch);
		world.vibratorButton.draw(batch);
		//menuStars
		for(MenuStar star: world.menuStars){
			star.draw(batch);
		}
		
	}

}
