/*
 * Runs the splash sequence. show fades the funky logo in, and that tween's completion calls
 * Assets.loadAll. From then on each frame's render polls Assets.manager, advances the tweens and
 * draws. While loading runs, the clear colour brightens with progress, and past 50 percent the
 * scenery slides in. Once loading reports done, the logo moves up, and its tween callback calls
 * Login on the request handler and switches to MainScreen. World, WorldRenderer and WorldAnimator
 * share the one TweenManager and SpriteBatch created here.
 */
package com.norrivia.kikeriki.splash;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.BgColorChanger;
import com.norrivia.kikeriki.DynamicGameObject;
import com.norrivia.kikeriki.Kikeriki;
import com.norrivia.kikeriki.main.MainScreen;
import com.norrivia.kikeriki.tweens.GameObjectTween;

public class SplashScreen implements Screen {

	private Kikeriki game;

	// consts
	private float CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT;

	// animation
	private float fadeOutSpeed = 1f;

	// camera
	private OrthographicCamera guiCam;

	private SpriteBatch batcher;

	private TweenManager manager; // for tweens

	private World world;
	private WorldRenderer renderer;
	private WorldAnimator animator;

	private BgColorChanger bgColorChanger;

	/**
	 * Set once the callback has switched screens, so later completions of the logo tween do
	 * nothing.
	 */
	private boolean logoOut;
	private boolean logoShown;
	private boolean backgroundIn;
	private boolean logoFullAlpha;
	private boolean logoNoAlpha;

	/**
	 * Loading progress in whole percent, 0 to 100. lightTheSky runs before this is updated in the
	 * same frame, so it sees the previous frame's value.
	 */
	private int progress;

	public SplashScreen(Kikeriki game) {
		this.game = game;
		progress = 0;

		// camera
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		guiCam.position.set(CENTER_X, CENTER_Y, 0);
		batcher = new SpriteBatch();
		manager = new TweenManager();

		world = new World();

		renderer = new WorldRenderer(batcher, world);

		animator = new WorldAnimator(manager, world);


		bgColorChanger = new BgColorChanger();
		bgColorChanger.setColor(0, 0, 0);

		logoOut = false;
		backgroundIn = false;
	}


	private void update(float delta) {

		// handle game
		if(animator.funkyShown) {
			lightTheSky();
			// Each frame in which loading reports done starts another logo tween, which is why
			// fadeMainCallback guards with logoOut.
			if (Assets.manager.update()) {
				Assets.loadSprites();
				fadeFunkyLogoOut();
			}

			progress = (int) (Assets.manager.getProgress() * 100);
			// backgroundIn makes fadeWorldIn run only on the first frame past 50 percent.
			if (progress > 50 && !backgroundIn) {
				animator.fadeWorldIn();
				backgroundIn = true;
			}
			Gdx.app.log("Kikeriki", "Progress: " + progress);
		}
	}

	private void lightTheSky() {
		// The colour scales linearly with progress: black at 0 percent, and 0.3, 0.425, 0.55 at
		// 100 percent.
		float r= 0.003f * progress;
		float g= 0.00425f * progress;
		float b = 0.0055f * progress;
		bgColorChanger.setColor(r,g,b);
	}

	private void draw() {

		Gdx.gl.glClearColor(bgColorChanger.backgroundColor[0], bgColorChanger.backgroundColor[1],
				bgColorChanger.backgroundColor[2], 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.enableBlending();
		batcher.begin();

		// Drawn first across the whole stage, so the world objects rendered next appear over the
		// gradient.
		batcher.draw(Assets.gradientSprite, 0, 0, STAGE_WIDTH, STAGE_HEIGHT);
		renderer.render();

		batcher.end();
	}

	// =================== actions needed for the interface ==================

	@Override
	public void resize(int width, int height) {
		guiCam.viewportWidth = width;
		guiCam.viewportHeight = height;
		guiCam.update();
	}

	@Override
	public void show() {
		// Tween.to on the world objects needs this accessor, so it has to be registered before
		// fadeLogoIn starts the first tween.
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
		manager.update(Float.MIN_VALUE);

		animator.fadeLogoIn();
	}

	private TweenCallback fadeMainCallback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			if (!logoOut) {
				game.myRequestHandler.Login();
				game.setScreen(new MainScreen(game));
				logoOut = true;
			}
		}
	};

	private void fadeFunkyLogoOut() {
		// Moves the main logo, not the funky one, to STAGE_HEIGHT minus 1.25 logo heights. With an
		// 800 pixel stage and a 200 pixel logo, the target is 550.
		Tween.to(world.logo, GameObjectTween.POSITION_Y, fadeOutSpeed)
						.target(STAGE_HEIGHT - (world.logo.height*1.25f))
						.ease(Quad.OUT)
						.setCallback(fadeMainCallback)
						.setCallbackTriggers(TweenCallback.COMPLETE)
						.start(manager);
	}

	@Override
	public void render(float delta) {
		update(delta);
		manager.update(delta);
		draw();
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// The screen switch happens inside manager.update in render, and draw still uses batcher
		// later in that same frame. So the batch is handed to disposeNextFrame instead of being
		// disposed here.
		Kikeriki.disposeNextFrame(batcher);
	}

}
