/*
 * Runs the interactive tutorial as a libGDX screen that also handles its own input. The
 * constructor builds a World and hands it to a WorldRenderer and a WorldAnimator, which share one
 * TweenManager. On each frame, render updates the logic for the current world.state, advances the
 * tweens, then draws. Touches and the A key move world.state from GAME_READY through GAME_RUNNING
 * to GAME_END and advance world.currentStep, which selects the speech bubble's line from the
 * platform's tutorial strings. Each balloon flight is a tween on its y. A hit shortens the next
 * flight until the tutorial ends, and the end menu leads to the game, a fresh tutorial or the main
 * screen.
 */
package com.norrivia.kikeriki.tutorial;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.BgColorChanger;
import com.norrivia.kikeriki.DynamicGameObject;
import com.norrivia.kikeriki.Kikeriki;
import com.norrivia.kikeriki.LanguageManager;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.game.GameScreen;
import com.norrivia.kikeriki.main.MainScreen;
import com.norrivia.kikeriki.tweens.GameObjectTween;

public class TutorialScreen implements Screen, InputProcessor {
	
	private Kikeriki game;
	
	/**
	 * Derived from the screen size halved with integer division before widening, so an odd width
	 * of 1081 gives 540, not 540.5.
	 */
	private float CENTER_X;
	private float CENTER_Y;
	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;

	private Application.ApplicationType appType;
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private Vector3 touchPoint;

	private World world;
	private TweenManager manager;
	private WorldRenderer renderer;
	private WorldAnimator animator;
	private BgColorChanger bgColorChanger;
	private LanguageManager languageManager;
	
	/**
	 * Passed unchanged to the GameScreen or the new TutorialScreen started from the end menu.
	 */
	private int currentSong;
	
	/**
	 * Tutorial lines indexed by world.currentStep; a full run reads entries 0 through 5, so the
	 * array needs at least six.
	 */
	private String[] strings;
	/**
	 * Seconds one balloon flight takes; it starts at 3.5 and drops by 0.5 only on a hit, so
	 * flights last 3.5, 3.0 and 2.5 s, and the hit at 2.5 ends the tutorial.
	 */
	private float balloonDuration;
	
	public TutorialScreen(Kikeriki game, int currentSong) {
		

		this.game = game;
		
		CENTER_X = Gdx.graphics.getWidth()/2;
		CENTER_Y = Gdx.graphics.getHeight()/2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		appType = Gdx.app.getType();
		
		// The viewport matches the screen and is centred on it, so unprojected touches come out in
		// stage pixels.
		guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		guiCam.position.set(CENTER_X, CENTER_Y, 0);
		
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		
		world = new World(currentSong);
		manager = new TweenManager();
		renderer = new WorldRenderer(batcher, world);
		animator = new WorldAnimator(manager, world);

		animator.fadeBackgroundIn();
		
		bgColorChanger = new BgColorChanger();

		languageManager = new LanguageManager(Settings.language);		
		// translateStrings reads appType, so it must follow the assignment of appType.
		translateStrings();
		
		this.currentSong = currentSong;
		
		// Android and iOS get the touch-worded lines; every other platform gets the desktop set.
		if(appType == Application.ApplicationType.Android || appType == Application.ApplicationType.iOS) {
			strings = languageManager.tutorialStringsMobile;
		} else {
			strings = languageManager.tutorialStringsDesktop;
		}
		
		world.speechBubble.speechString = strings[0];
		balloonDuration = 3.5f;
		
        Assets.getMusic(Assets.song).stop();
		
	}

	/**
	 * On Android only, overwrites string indices 0-1 and string-array indices 0-7 in the language
	 * manager with values from game.myRequestHandler; other platforms keep the LanguageManager's
	 * own values.
	 */
	private void translateStrings() {
		if(appType == Application.ApplicationType.Android) {
			for(int i = 0; i < 2; i++) {
				languageManager.setString(i, game.myRequestHandler.getTranslation(i));
			}
			for(int i = 0; i < 8; i++) {
				languageManager.setStringArrays(i, game.myRequestHandler.getTranslationArrays(i));
			}
		}
	}

	public void update(float deltaTime) {
		// Clamps the step so a long stall, say 0.5 s, advances tints and the world as if only 0.1
		// s had passed.
		if(deltaTime > 0.1f) deltaTime = 0.1f;
		
		switch(world.state) {
		case World.GAME_READY:
			updateReady(deltaTime);
			break;
		case World.GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case World.GAME_END:
			updateLevelEnd(deltaTime);
			break;
		}
		
	}
	
	/**
	 * In the menu state the world is not updated; only the tint darkens, and once
	 * animator.fadeToMain is set the screen switches to MainScreen.
	 */
	private void updateReady(float deltaTime) {
		tintBlack(deltaTime);
		if(animator.fadeToMain) {
			game.setScreen(new MainScreen(game));
		}
	}
	
	private void tintBlack(float deltaTime) {
		// Raises alpha by 0.75 per second and pins it at 0.75; starting from the 0.25 the Home
		// button sets, it needs about 0.67 s.
		if(world.blackTint.alpha < 0.75f) {
			world.blackTint.alpha += 0.75f * deltaTime;
		} else {
			world.blackTint.alpha = 0.75f;
		}
	}
	
	private void updateRunning(float deltaTime) {
		// Flights aimed at the screen top, those launched after a hit or a miss, restart from y 0
		// at the current duration, so the balloon keeps rising until the player acts.
		if(world.balloon.position.y >= STAGE_HEIGHT) {
			world.balloon.position.y = 0;
			
			Tween.to(world.balloon, GameObjectTween.POSITION_Y, balloonDuration).target(Gdx.graphics.getHeight())
			.ease(Linear.INOUT)
			.start(manager);
		}

		world.update(deltaTime);
	}
	
	/**
	 * Same tint and main-screen check as the menu state; the end menu's buttons are handled in
	 * touchDown.
	 */
	private void updateLevelEnd(float deltaTime) {
		tintBlack(deltaTime);
		if(animator.fadeToMain) {
			game.setScreen(new MainScreen(game));
		}
	}
	
	public void draw() {
		Gdx.gl.glClearColor(bgColorChanger.backgroundColor[0], bgColorChanger.backgroundColor[1], bgColorChanger.backgroundColor[2], 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		// The gradient covers the whole stage first so everything the renderer draws lies on top
		// of it.
		batcher.draw(Assets.gradientSprite, 0, 0, STAGE_WIDTH, STAGE_HEIGHT);
		renderer.render();
		batcher.end();
	}

	@Override public void render(float delta) {
		// Logic runs before the tweens advance, so checkBalloon inside world.update sees the
		// balloon where the previous frame's tweens left it.
		update(delta);
		manager.update(delta);
		draw();
	}

	/**
	 * Only the viewport size follows the new size; the camera stays at the centre computed from
	 * the size at construction.
	 */
	@Override public void resize(int width, int height) {
		guiCam.viewportWidth = width;
		guiCam.viewportHeight = height;
		
		guiCam.update();
	}

	@Override public void show() {
		// Lets tweens on DynamicGameObject instances use GameObjectTween's types such as
		// POSITION_Y, which every balloon flight here relies on.
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
		
		Gdx.input.setInputProcessor(this);
        animator.fadeMenuIn();
	}

	@Override public boolean keyDown(int keycode) {
		// Like a touch on the rooster, A counts only while the balloon flies.
		if(world.state == World.GAME_RUNNING) {
			switch(keycode) {
			case Keys.A:
				world.aKeyDown();
				gotoNextStep();
				break;
			}
		}
		
		return true;
	}
	
	/**
	 * Killing the balloon's running tween first stops it from moving the balloon after aKeyDown
	 * has reset it; the menu and stage fades go on. The currentValue checked below was set by
	 * checkBalloon on the last update, before that reset.
	 */
	private void gotoNextStep() {
		manager.killTarget(world.balloon);
		// Killing the first flight also drops its balloonCallback, so its step is taken here.
		if(world.currentStep == 1) world.currentStep++;
		// Any value above 0 counts as a hit, even the outer 10 band; while the duration is above
		// 2.5 the step, note and balloon type advance and a faster flight starts.
		if(world.balloon.currentValue > 0) {
			if(balloonDuration > 2.5f) {
				
				world.currentStep++;
				world.currentNote++;
				world.balloon.type++;
				world.speechBubble.speechString = strings[world.currentStep];
				
				balloonDuration -= 0.5f;
				Tween.to(world.balloon, GameObjectTween.POSITION_Y, balloonDuration).target(Gdx.graphics.getHeight())
				.ease(Linear.INOUT)
				.start(manager);
			} else {
				// The hit at 2.5 s ends the run: the stage fades out, the end menu fades in and
				// the final step's line is shown.
				animator.fadeStageOut();
				animator.fadeMenuIn();
				world.currentStep++;
				world.speechBubble.speechString = strings[world.currentStep];
				world.state = World.GAME_END;
			}
		} else {
			// Reset the balloon position:
			if(world.currentStep == 0) {
				
				Tween.to(world.balloon, GameObjectTween.POSITION_Y, balloonDuration).target(world.target.position.y + world.target.height/2 - world.balloon.height/2).ease(Linear.INOUT)
				.setCallback(balloonCallback)
				.setCallbackTriggers(TweenCallback.COMPLETE)
				.start(manager);
				
			} else {
			
				// After a miss the flight repeats at the same duration and the step does not
				// advance.
				Tween.to(world.balloon, GameObjectTween.POSITION_Y, balloonDuration).target(Gdx.graphics.getHeight())
				.ease(Linear.INOUT)
				.start(manager);
			
			}
		
			// The miss text replaces the step's line until the next hit sets a new one.
			world.speechBubble.speechString = languageManager.tutorialMiss;
		}
	}

	@Override public boolean keyUp(int keycode) {
		// Releases the rooster in any state, unlike keyDown, which acts only while running.
		switch(keycode) {
		case Keys.A:
			world.aKeyUp();
			break;
		}
		
		return true;
	}

	@Override public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Unprojects Gdx.input's current position rather than screenX and screenY; the button tests
	 * are separate ifs, so a point inside several bounds triggers each unless a break leaves
	 * first.
	 */
	@Override public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		switch(world.state) {
			case World.GAME_READY:
				
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
				//Play Button:
				if(world.playButton.bounds.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					animator.fadeMenuOut();
					animator.fadeStageIn();
					
					Assets.getMusic(Assets.intro).stop();
							
					// Step 0 becomes 1 here; the first flight's callback or the first tap then
					// moves it to 2.
					world.currentStep++;
					world.speechBubble.speechString = strings[world.currentStep];

					// The first flight stops at STAGE_HEIGHT minus the target height and hovers
					// there, since updateRunning restarts only flights that reach STAGE_HEIGHT.
					Tween.to(world.balloon, GameObjectTween.POSITION_Y, balloonDuration).target(STAGE_HEIGHT - world.target.height).ease(Linear.INOUT)
					.setCallback(balloonCallback)
					.setCallbackTriggers(TweenCallback.COMPLETE)
					.start(manager);
					
					world.state = World.GAME_RUNNING;
				}
				
				//Home Button:
				if(world.homeButton.bounds.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					// updateReady switches to MainScreen once animator.fadeToMain is set; the tint
					// restarts at 0.25 and darkens from there.
					animator.fadeToMain();
					world.blackTint.alpha = 0.25f;
				}
				
				//Replay Button:
				if(world.replayButton.bounds.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					world.replayButton.stateReady = false;
					world.bigCircle.paused = true;
				}
				
				break;

			case World.GAME_RUNNING:
				
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
				// Touching the rooster during a flight acts exactly like pressing A.
				if(world.kike.bounds.contains(touchPoint.x, touchPoint.y)) {
	                world.aKeyDown();
	                gotoNextStep();
				}
				
				break;
				
			case World.GAME_END:

				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
				//Play Button:
				if(world.playButton.bounds.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					animator.fadeMenuOut();
					
					// Pressing Play after finishing turns the tutorial off in the saved settings
					// before the game starts.
					Settings.tutorialEnabled = false;
					Settings.save();
					
					game.setScreen(new GameScreen(game, currentSong));
					// Leaves the switch so no further buttons are tested once the screen has
					// changed.
					break;
				}
				
				//Replay Button:
				if(world.replayButton.bounds.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					animator.fadeMenuOut();
					game.setScreen(new TutorialScreen(game, currentSong));
					break;
				}
				
				//Home Button:
				if(world.homeButton.bounds.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					animator.fadeToMain();
					world.blackTint.alpha = 0.25f;
				}
				
				break;
		}
		
		return true;
	}

	@Override public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Releases the rooster on any touch release, whatever the state or where the touch began.
		world.aKeyUp();
		return true;
    }

	@Override public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * libGDX's Game.setScreen calls hide on the outgoing screen, so leaving this screen passes its
	 * batch to dispose.
	 */
	@Override public void hide() {
		dispose();
	}

	@Override public void pause() {
	}

	@Override public void resume() {
	}

	@Override public void dispose() {
		Kikeriki.disposeNextFrame(batcher);
	}
	
	/**
	 * Runs when a flight that carries it completes, such as the first flight from Play, advancing
	 * currentStep by one and showing its line; killTarget in gotoNextStep cancels it along with
	 * its tween.
	 */
	private TweenCallback balloonCallback = new TweenCallback() {
	    @Override
	    public void onEvent(int type, BaseTween<?> source) {
			world.currentStep++;
			world.speechBubble.speechString = strings[world.currentStep];
	    }
	};
	
}
