/*
 * Owns the screen flow and the platform handler. It also offers a deferred dispose that screens
 * use when they leave. create must run once before any screen exists, because it loads the
 * settings and the assets the first screen draws.
 */
package com.norrivia.kikeriki;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;
import com.norrivia.kikeriki.splash.SplashScreen;

/**
 * The game that every screen holds. The platform hands in its request handler; create loads the
 * settings and the two loading atlases with their sprites, then shows the splash screen, which
 * loads the rest.
 */
public class Kikeriki extends Game {
	/**
	 * Public, so any code holding the game can call the platform handler.
	 */
	public IActivityRequestHandler myRequestHandler;

	public Kikeriki(IActivityRequestHandler myRequestHandler) {
		this.myRequestHandler = myRequestHandler;
	}

	@Override
	public void create() {
		Settings.load();
		Assets.loadLoading();
		// Blocks until the loading atlases are in, because the next line cuts the loading sprites
		// from them.
		Assets.loadingManager.finishLoading();
		Assets.loadLoadingSprites();
		setScreen(new SplashScreen(this));
	}

	/**
	 * Releases a screen's resource when the next frame starts. A screen is mostly hidden inside its
	 * own render, before its last draw, so releasing at once would free what that draw still uses.
	 */
	public static void disposeNextFrame(final Disposable disposable) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				disposable.dispose();
			}
		});
	}
}
