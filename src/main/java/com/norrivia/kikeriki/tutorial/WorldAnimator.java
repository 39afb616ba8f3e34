/*
 * Drives the menu, stage and background transitions by starting tweens on the shared TweenManager.
 * Each tween moves one field of a World object through the accessor types in GameObjectTween. The
 * constructor reads the screen size once. Each fade method only queues tweens, which move as the
 * manager is updated. fadeToMain raises the public fadeToMain flag when its bigCircle tween
 * completes, so a caller can poll it to learn that the exit animation has ended.
 */
package com.norrivia.kikeriki.tutorial;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.Gdx;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.tweens.GameObjectTween;

public class WorldAnimator {
	
	// animation speeds
	private float superSlowSpeed = 2f, slowSpeed = 1.5f, middleSpeed = 1f, fastSpeed = 0.5f, superFastSpeed = 0.25f;
	
	private World world;
	private TweenManager manager;

	/**
	 * Filled from Gdx.graphics in the constructor and reused by every target calculation below.
	 */
	private float CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT;
	
	// x positions for kike
	public float[] xPositions = {Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getWidth() * 0.4f, 
								 Gdx.graphics.getWidth() * 0.5f, Gdx.graphics.getWidth() * 0.6f,
								 Gdx.graphics.getWidth() * 0.7f};

	/**
	 * Gdx.graphics must already be available, because both the xPositions initializer and the
	 * centre values read the screen size. getWidth()/2 is int division, so a width of 801 gives
	 * CENTER_X 400.
	 */
	public WorldAnimator(TweenManager manager, World world) {
		this.world = world;
		this.manager = manager;

		// set some constants
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		// Starts cleared; fadeMainCallback sets it true when the fadeToMain sequence ends.
		fadeToMain = false;
	}
	
	public boolean fadeToMain;
	/**
	 * Attached to the bigCircle exit tween with the COMPLETE trigger, so it fires once when that
	 * tween reaches its target.
	 */
	private TweenCallback fadeMainCallback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			fadeToMain = true;
		}
	};
	
	/**
	 * Sends the stage objects and menu controls off their nearest edges and moves the background
	 * pieces to the horizontal centre. The mountains use superFastSpeed and arrive after 0.25,
	 * while every other tween here takes 0.5.
	 */
	public void fadeToMain() {
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(-(world.kike.width/2)).ease(Quad.OUT).start(manager);
		
		Tween.to(world.target, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + (world.target.height/2)).ease(Quad.OUT).start(manager);
		
		Tween.to(world.crateBack, GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateBack.height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFront, GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateFront.height).ease(Quad.OUT).start(manager);
		
		Tween.to(world.playButton, GameObjectTween.POSITION_Y, fastSpeed).target(-(world.playButton.height/2)).ease(Quad.OUT).start(manager);
		Tween.to(world.replayButton, GameObjectTween.POSITION_X, fastSpeed).target(-(world.replayButton.width/2)).ease(Quad.OUT).start(manager);
		Tween.to(world.homeButton, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + (world.homeButton.width/2)).ease(Quad.OUT).start(manager);
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT).ease(Sine.IN).start(manager);
		
		Tween.to(world.farms, GameObjectTween.POSITION_XY, fastSpeed).target(CENTER_X - (world.farms.width/2), -(world.farms.height/4)).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_XY, superFastSpeed).target(CENTER_X, 0).ease(Quad.OUT).start(manager);
		Tween.to(world.sun, GameObjectTween.POSITION_XY, fastSpeed).target(CENTER_X, world.sun.height/4).ease(Quad.OUT).start(manager);

		// Spreads the clouds by their number. On an 800 wide screen, cloud 1 targets -400 + 600 =
		// 200 and cloud 2 targets 800.
		for(Cloud cloud : world.clouds) {
			Tween.to(cloud, GameObjectTween.POSITION_X, fastSpeed).target(-CENTER_X + (STAGE_WIDTH*0.75f)*cloud.number).ease(Quad.OUT).start(manager);
		}
		
		// This tween has the same 0.5 duration as the longest of the others and starts in the same
		// call, so when its callback raises fadeToMain, every tween from this method has also
		// finished.
		Tween.to(world.bigCircle, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.bigCircle.height/2).ease(Quad.OUT).setCallback(fadeMainCallback).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
	}
	
	/**
	 * Brings target to just below the top edge and the crates to y 0. kike goes to xPositions[2],
	 * the middle of five width fractions; on an 800 wide screen the entries are 240, 320, 400, 480
	 * and 560, so kike lands at 400.
	 */
	public void fadeStageIn() {
		Tween.to(world.target, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.target.height).ease(Quad.OUT).start(manager);
		
		Tween.to(world.crateBack, GameObjectTween.POSITION_Y, fastSpeed).target(0).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFront, GameObjectTween.POSITION_Y, fastSpeed).target(0).ease(Quad.OUT).start(manager);
		
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[2]).ease(Quad.OUT).start(manager);
	}
	
	/**
	 * Sends these four objects to the same off-screen targets that fadeToMain uses for them, but
	 * sets no completion flag.
	 */
	public void fadeStageOut() {
		Tween.to(world.target, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + (world.target.height/2)).ease(Quad.OUT).start(manager);
		
		Tween.to(world.crateBack, GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateBack.height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFront, GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateFront.height).ease(Quad.OUT).start(manager);
		
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(-world.kike.width/2).ease(Quad.OUT).start(manager);
	}
	
	/**
	 * Uses middleSpeed, so the background rises over 1 while stage and menu moves take 0.5. The
	 * mountains' target is farms.grassHeight, read at call time.
	 */
	public void fadeBackgroundIn() {
		Tween.to(world.sun, GameObjectTween.POSITION_Y, middleSpeed).target(world.sun.height * 0.75f).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_Y, middleSpeed).target(world.farms.grassHeight).ease(Quad.OUT).start(manager);
		Tween.to(world.farms, GameObjectTween.POSITION_Y, middleSpeed).target(world.farms.height/2).ease(Quad.OUT).start(manager);
	}
	
	/**
	 * Lays the menu out around a centred bigCircle, using the circle's size rather than the
	 * buttons' own. playButton sits half the circle's height below CENTER_Y, and replayButton and
	 * homeButton sit at its left and right edges. speechBubble eases with Sine.IN, which starts
	 * slow, unlike the Quad.OUT used elsewhere.
	 */
	public void fadeMenuIn() {
		Tween.to(world.bigCircle, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y).ease(Quad.OUT).start(manager);
		Tween.to(world.playButton, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y - world.bigCircle.height/2).ease(Quad.OUT).start(manager);
		Tween.to(world.replayButton, GameObjectTween.POSITION_X, fastSpeed).target(CENTER_X - world.bigCircle.width/2).ease(Quad.OUT).start(manager);
		Tween.to(world.homeButton, GameObjectTween.POSITION_X, fastSpeed).target(CENTER_X + world.bigCircle.width/2).ease(Quad.OUT).start(manager);
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.speechBubble.height/1.2f).ease(Sine.IN).start(manager);
	}
	
	/**
	 * Uses the same menu exit targets as fadeToMain, but leaves speechBubble where it is and
	 * attaches no callback, so fadeToMain keeps its value.
	 */
	public void fadeMenuOut() {
		Tween.to(world.bigCircle, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.bigCircle.height/2).ease(Quad.OUT).start(manager);
		Tween.to(world.playButton, GameObjectTween.POSITION_Y, fastSpeed).target(-(world.playButton.height/2)).ease(Quad.OUT).start(manager);
		Tween.to(world.replayButton, GameObjectTween.POSITION_X, fastSpeed).target(-(world.replayButton.width/2)).ease(Quad.OUT).start(manager);
		Tween.to(world.homeButton, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + (world.homeButton.width/2)).ease(Quad.OUT).start(manager);
	}
}
