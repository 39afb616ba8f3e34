/*
 * Queues the splash tweens on the shared TweenManager, and nothing moves until the screen advances
 * that manager each frame. fadeLogoIn fades the funky logo in and, on completion, calls
 * Assets.loadAll and raises funkyShown, which SplashScreen polls. fadeWorldIn slides the scenery
 * to its resting places and crossfades from the funky logo to the main logo.
 */
package com.norrivia.kikeriki.splash;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Star;
import com.norrivia.kikeriki.tweens.GameObjectTween;

public class WorldAnimator {

	// animation
	private float superSlowSpeed = 2f;
	private float slowSpeed = 1.5f;
	private float middleSpeed = 1f;
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;

	private World world;

	private TweenManager manager; // for tweens

	// consts
	private float CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT;

	/**
	 * Raised only by the fade-in callback; SplashScreen does no loading work until it is true.
	 */
	public boolean funkyShown;
	public boolean fadeToMain;

	public WorldAnimator(TweenManager manager, World world) {
		this.world = world;
		this.manager = manager;

		// camera
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();

		funkyShown = false;
		fadeToMain = false;
	}

	// =================== tween callbacks ==================

	private TweenCallback fadeFunkyLogoInCallback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			Assets.loadAll();
			funkyShown = true;
			Gdx.app.log("Kikeriki", "LOGO IS SHOWN");
		}
	};

	// =================== animation methods ==================

	public void fadeLogoIn() {
		Tween.to(world.funkyLogo, GameObjectTween.ALPHA, fastSpeed)
				.target(1)
				.ease(Quart.IN)
				.setCallback(fadeFunkyLogoInCallback)
				.setCallbackTriggers(TweenCallback.COMPLETE)
				.start(manager);
	}

	public void fadeWorldIn() {
		for (Star star : world.stars) {
			Tween.to(star, GameObjectTween.POSITION_Y, superSlowSpeed)
					.target(star.initY + (star.initY/8))
					.ease(Quad.OUT)
					.start(manager);
		}
		for (Cloud cloud : world.clouds) {
			Tween.to(cloud, GameObjectTween.POSITION_Y, superSlowSpeed)
					.target(STAGE_HEIGHT - (cloud.height/3))
					.ease(Quad.OUT)
					.start(manager);
		}
		Tween.to(world.sun, GameObjectTween.POSITION_Y, superSlowSpeed)
				.target(world.sun.height * 0.25f)
				.ease(Quad.OUT)
				.start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_Y, superSlowSpeed)
				.target(0)
				.ease(Quad.OUT)
				.start(manager);
		Tween.to(world.trees, GameObjectTween.POSITION_Y, slowSpeed)
				.target(0)
				.ease(Quad.OUT)
				.start(manager);

		// The funky logo fades out over 1.5, while the main logo waits 1 and then fades in over 1.
		// Between 1 and 1.5, both are partly visible.
		Tween.to(world.funkyLogo, GameObjectTween.ALPHA, slowSpeed)
				.target(0)
				.ease(Quart.OUT)
				.start(manager);
		Tween.to(world.logo, GameObjectTween.ALPHA, middleSpeed)
				.target(1)
				.ease(Quart.OUT)
				.delay(middleSpeed)
				.start(manager);
	}
}
