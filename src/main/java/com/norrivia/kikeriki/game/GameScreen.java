/*
 * Runs one song level as a libGDX screen: each render call first steps a state machine on
 * world.state (ready, running, paused, end), then advances the TweenManager that the animator
 * drives, then draws the sky colour, a gradient and the world. While the level runs, time is
 * counted in quarter seconds. Each new quarter spawns balloons and triggers fixed events: the song
 * starts at quarter 8, stages change at 196 and 390, and the level ends at 616. Keyboard A/S/D and
 * touches on the characters both call the world's key methods, while menu buttons move between
 * states. Music, vibration, highscores and unlocks are read from and saved back to the static
 * Settings.
 */
package com.norrivia.kikeriki.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.norrivia.kikeriki.main.MainScreen;
import com.norrivia.kikeriki.tweens.GameObjectTween;

public class GameScreen implements Screen, InputProcessor
{
	private Kikeriki game;

	/**
	 * Local copy of Settings.musicEnabled, kept in step by the pause-menu toggle;
	 * musicButton.frame 0 shows on and 1 shows off.
	 */
	private boolean musicOn;

	/**
	 * currQuarterSec is (int)(passedTime*4), and prevQuarterSec is the last quarter already
	 * handled. prevQuarterSec starts at -1 so quarter 0 is handled on the first running frame; for
	 * example passedTime 2.3 gives quarter 9.
	 */
	public int currQuarterSec;
	public int prevQuarterSec;
	public float passedTime;
	/**
	 * Seconds spent showing the won-instrument or won-level banner at the end, before the score
	 * count starts.
	 */
	private float endTime;
	/**
	 * Set when the play button starts the run from the ready state; resuming from pause fades
	 * stage 1 in only while this is still false.
	 */
	private boolean stageFadedIn;
	/**
	 * True once quarter 8 has started the song, so resuming before that point does not start it
	 * early.
	 */
	private boolean songStarted;
	/**
	 * Limits the interstitial to one per level end; initGame clears it.
	 */
	private boolean adShown;
	// A press is held over several frames: the pause menu it opens must not read it again.
	private boolean backHeld;

	/**
	 * Level index into Settings.highscores, Settings.levelUnlocked and the greeting strings;
	 * replayGame may change it.
	 */
	private int currentSong;

	/**
	 * Taken once from the window size, with integer division for the centre, so a 1281-wide window
	 * gives 640. resize does not update these.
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


	public GameScreen(Kikeriki game, int level)
	{
		this.game = game;
		currentSong = level;

		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		appType = Gdx.app.getType();
		// Centring the camera on half the stage puts the world origin at the bottom left, matching
		// the stage size.
		this.guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		guiCam.position.set(CENTER_X, CENTER_Y, 0);
		this.batcher = new SpriteBatch();
		this.touchPoint = new Vector3();
		// The world must exist before the renderer and animator, which both receive it.
		this.world = new World(currentSong);
		manager = new TweenManager();
		this.renderer = new WorldRenderer(batcher, world);
		this.animator = new WorldAnimator(manager, world);
		this.bgColorChanger = new BgColorChanger();

		// The speech bubble and big circle texts come from these strings, so they are translated
		// before initGame reads them.
		languageManager = new LanguageManager(Settings.language);
		translateStrings();

		if(Settings.musicEnabled)
		{
			musicOn = true;
			world.musicButton.frame = 0;
		}
		else
		{
			musicOn = false;
			world.musicButton.frame = 1;
		}
		if(Settings.vibratorEnabled)
		{
			world.vibratorOn = true;
			world.vibratorButton.frame = 0;
		}
		else
		{
			world.vibratorOn = false;
			world.vibratorButton.frame = 1;
		}
		// initGame runs last because it uses the world, the animator and the translated strings
		// set up above.
		initGame();
	}

	/**
	 * On Android only, this overwrites single string 0 and string arrays 0 to 6 with translations
	 * from the platform request handler; other platforms keep the strings for Settings.language.
	 */
	private void translateStrings()
	{
		if(appType==Application.ApplicationType.Android)
		{
			int i;
			for(i=0;i<1;i++)
			{
				languageManager.setString(i, game.myRequestHandler.getTranslation(i));
			}
			for(i=0;i<7;i++)
			{
				languageManager.setStringArrays(i, game.myRequestHandler.getTranslationArrays(i));
			}
		}
	}
	/**
	 * Resets the per-level counters and flags, fades the settings out and the background in,
	 * rebuilds the world for currentSong and stops the song. The constructor and replayGame both
	 * call it, and the song starts again at quarter 8 of the new run.
	 */
	private void initGame()
	{
		currQuarterSec = 0;
		prevQuarterSec = -1;
		passedTime = 0f;
		endTime = 0;
		stageFadedIn = false;
		songStarted = false;
		adShown = false;

		animator.fadeSettingsOut();
		animator.fadeBackgroundIn();

		//reset the world for the current song
		world.initWorld(currentSong);

		//set language strings and texts
		world.speechBubble.speechString = languageManager.gameGreestrings[currentSong];
		world.bigCircle.textString = languageManager.gameGoal;

		//stop the song
		Assets.getMusic(Assets.song).stop();
	}
	public void update(float deltaTime)
	{
		// Clamping to 0.1 s keeps one frame's step under 0.4 of a quarter, so currQuarterSec rises
		// by at most one per frame. After a long frame, no quarter's balloons are skipped and the
		// exact checks for 8, 196 and 390 still match.
		if(deltaTime > 0.1f)
		{
			deltaTime = 0.1f;
		}
		switch (world.state)
		{
			case World.GAME_READY:updateReady(deltaTime); break;
			case World.GAME_RUNNING: updateRunning(deltaTime); break;
			case World.GAME_PAUSED: updatePaused(deltaTime); break;
			case World.GAME_END:
				// A non-premium player sees one interstitial, on the first frame of the end state.
				if(!Settings.isPremium && !adShown)
				{
					game.myRequestHandler.showInterstitial();
					adShown = true;
				}
				updateLevelEnd(deltaTime); break;
		}
		// Read after the state handlers, so on the next frame updatePaused knows whether BACK was
		// already down on this one.
		backHeld = Gdx.input.isKeyPressed(Input.Keys.BACK);
	}
	/**
	 * Before the run this deepens the black tint, lightens the sky once, and starts the fade to
	 * the main screen on BACK. The screen switch happens on the frame that animator.fadeToMain is
	 * true.
	 */
	private void updateReady(float deltaTime)
	{
		tintBlack(deltaTime);
		//lighten the sky until it is light
		if(!bgColorChanger.skyIsLight)
		{
			bgColorChanger.lightTheSky(deltaTime);
		}
		if(Gdx.input.isKeyPressed(Input.Keys.BACK))
		{
			animator.fadeToMain();
			// Restarting the tint at 0.25 lets tintBlack ramp it up again during the fade.
			world.blackTint.alpha = 0.25f;
		}
		if(animator.fadeToMain)
		{
			game.setScreen(new MainScreen(game));
		}
	}
	/**
	 * Advances the quarter clock before world.update and pauses on BACK. On the first frame the
	 * score reaches the goal it unlocks the level; unlockAchievement sets levelUnlocked, so that
	 * branch runs once per level.
	 */
	private void updateRunning(float deltaTime)
	{
		//increaseStep + animator updatings
		increaseStep(deltaTime);
		if(Gdx.input.isKeyPressed(Input.Keys.BACK))
		{
			goToPause();
		}
		world.update(deltaTime);
		if(!Settings.levelUnlocked[currentSong] && world.score >= world.scoreGoal)
		{
			unlockAchievement();
		}
	}
	/**
	 * Same steps as updateReady, except the BACK check also needs backHeld to be false.
	 */
	private void updatePaused(float deltaTime)
	{
		tintBlack(deltaTime);
		if(Gdx.input.isKeyPressed(Input.Keys.BACK) && !backHeld)
		{
			animator.fadeToMain();
			world.blackTint.alpha = 0.25f;
		}
		if(animator.fadeToMain)
		{
			game.setScreen(new MainScreen(game));
		}
	}
	/**
	 * While a banner shows, it waits 2 s of endTime, then starts the looping number sound and
	 * clears the won flags on both world and bigCircle, so later frames fall through to the score
	 * count. The count grows by a third of the final score per second and reaches it in about 3 s:
	 * a score of 900 with a 0.02 s frame adds 6. Once reached, it snaps to the whole score and
	 * stops the sound.
	 */
	private void updateLevelEnd(float deltaTime)
	{
		//tintBLack to 0.75
		tintBlack(deltaTime);
		if(world.instrumentWon||world.levelWon)
		{
			endTime+= deltaTime;
			if(endTime> 2)
			{
				Assets.getSound(Assets.numberSound).loop();
				world.instrumentWon = false;
				world.bigCircle.instrumentWon = false;
				world.levelWon = false;
				world.bigCircle.levelWon = false;
			}
		}
		else
		{
			//count the displayed score up to the final score
			if(world.scoreCount<world.score)
			{
				world.scoreCount += (world.score/3f) * deltaTime;
				world.bigCircle.update(deltaTime,world.scoreCount);
			}
			else
			{
				Assets.getSound(Assets.numberSound).stop();
				world.scoreCount = (int)world.score;
				world.bigCircle.update(deltaTime,world.scoreCount);
			}
		}
		if(Gdx.input.isKeyPressed(Input.Keys.BACK))
		{
			animator.fadeToMain();
			world.blackTint.alpha = 0.25f;
		}
		world.update(deltaTime);
		if(animator.fadeToMain)
		{
			game.setScreen(new MainScreen(game));
		}

	}
	/**
	 * Handles each quarter once. While quarters 0 to 607 rise, it darkens the sky and spawns that
	 * quarter's balloons; quarters 608 to 615 do nothing; from 616 (154 s) it builds the end
	 * state. Setting GAME_END stops updateRunning from calling this again, so the end branch runs
	 * once.
	 */
	private void increaseStep(float deltaTime)
	{
		passedTime += deltaTime;
		currQuarterSec = (int)(passedTime*4f);
		if(currQuarterSec > prevQuarterSec && currQuarterSec < 608)
		{
			//darken the sky
			bgColorChanger.darkenTheSky();
			//add balloons for this quarter second
			world.addBalloons(currQuarterSec);
			prevQuarterSec = currQuarterSec;

			// Quarter 8 is 2 s in; stage 2 starts at quarter 196 (49 s) and stage 3 at 390 (97.5
			// s).
			if(currQuarterSec == 8)
			{
				//start the song
				songStarted = true;
				//last check for sound on/off
				if(musicOn)
				{
					Assets.getMusic(Assets.song).play();
				}
				else
				{
					// With music off the song still plays, muted, so the pause-menu toggle, which
					// only sets its volume to 1, brings it back at its current position.
					Assets.getMusic(Assets.song).play();
					Assets.getMusic(Assets.song).setVolume(0f);
				}
			}
			if(currQuarterSec == 196)
			{
				//fadeStage2 in
				animator.fadeStage2();
				world.currentStage = World.STAGE_2;
			}
			else if(currQuarterSec == 390)
			{
				//fadeStage3 in
				animator.fadeStage3();
				world.currentStage = World.STAGE_3;
			}
		}
		else if(currQuarterSec >= 616)
		{
			//check the score and create the end state
			animator.fadeStageOut();
			// Reaching the goal marks the play button for the next level and shows the win text;
			// otherwise the lose text is shown.
			if(world.score >= world.scoreGoal)
			{
				world.playButton.nextLevel = true;
				world.speechBubble.speechString = languageManager.gameStrings[1];
				animator.fadeRicaLeft();
				Assets.getSound(Assets.rewardSound1).play(0.5f);
			}
			else
			{
				animator.fadeRicaRight();
				world.speechBubble.speechString = languageManager.gameStrings[2];
				Assets.getSound(Assets.rewardSound2).play(0.5f);
			}
			//check for highscore
			int finalScore = (int)world.score;
			// The score is truncated before the comparison, so 120.9 counts as 120.
			if(finalScore > Settings.highscores[currentSong])
			{
				submitHighscore(finalScore);
			}
			// setUnlocked may replace the speech string set just above, based on the won flags
			// that unlockAchievement set during the run.
			setUnlocked();


			world.bigCircle.textString = "";
			world.state = World.GAME_END;
			animator.fadeMenuIn();
		}
	}
	/**
	 * Stores and saves the level highscore, then submits the sum of all level highscores. For
	 * example, highscores {100, 200, 0} submit 300.
	 */
	private void submitHighscore(int finalScore)
	{
		Settings.highscores[currentSong] = finalScore;
		Settings.save();
		int totScore = 0;
		for(int i = 0; i < Settings.highscores.length; i++)
		{
			totScore+=Settings.highscores[i];
		}
		game.myRequestHandler.submitScore(totScore);
	}
	/**
	 * Picks the end speech for a won instrument or a won level; only levels 2 and 5 set
	 * bigCircle.wonLevel, to 1 and 2.
	 */
	private void setUnlocked()
	{
		if(world.instrumentWon)
		{
			world.speechBubble.speechString = languageManager.gameStrings[3];
			world.bigCircle.instrumentWon = true;
		}
		else if(world.levelWon)
		{
			world.speechBubble.speechString = languageManager.gameStrings[4];
			if(currentSong==2)
			{
				world.bigCircle.wonLevel = 1;
			}
			else if(currentSong ==5)
			{
				world.bigCircle.wonLevel = 2;
			}
		}
	}
	/**
	 * Marks the level unlocked and maps the song to its reward. Songs 2 and 5 win a level; the
	 * others win an instrument whose index skips those two. Songs 0 and 1 give 1 and 2, songs 3
	 * and 4 keep their number, and 6, 7 and 8 give 5, 6 and 7. It then saves and reports the
	 * achievement under the song index.
	 */
	private void unlockAchievement()
	{
		Gdx.app.log("Kikeriki","unlockAchievement");
		Settings.levelUnlocked[currentSong] = true;
		int currentInstrument = currentSong;
		if(currentSong == 2 || currentSong == 5)
		{
			world.levelWon = true;
		}
		else if(currentSong < 2)
		{
			world.instrumentWon = true;
			currentInstrument = currentSong +1;
			world.bigCircle.wonInstrument = currentInstrument;
		}
		else if(currentSong > 2 && currentSong < 5)
		{
			world.instrumentWon = true;
			currentInstrument = currentSong;
			world.bigCircle.wonInstrument = currentInstrument;
		}
		else if(currentSong > 5) {
			world.instrumentWon = true;
			currentInstrument = currentSong -1;
			world.bigCircle.wonInstrument = currentInstrument;
		}
		Gdx.app.log("Kikeriki","currentInstrument: "+currentInstrument);

		if(world.instrumentWon)
		{
			Settings.instrumentUnlocked[currentInstrument] = true;
		}
		Gdx.app.log("Kikeriki","Settings.instrumentUnlocked[currentInstrument]: "+Settings.instrumentUnlocked[currentInstrument]);
		Settings.save();
		game.myRequestHandler.unlockAchievement(currentSong);
	}
	/**
	 * Raises the tint by 0.75 per second up to a cap of 0.75, so from 0.25 it takes about 0.67 s.
	 * A step can overshoot for one frame, and the next call clamps it.
	 */
	private void tintBlack(float deltaTime)
	{
		if(world.blackTint.alpha<0.75f)
		{
			world.blackTint.alpha += (deltaTime * 0.75f);
		}
		else
		{
			world.blackTint.alpha = 0.75f;
		}
	}
	/**
	 * Saves a higher running score right away, pauses the song so it can resume from the same
	 * point, plays the intro if music is on, and opens the menu and settings. It is reached from
	 * BACK while running, from releasing the pause button, and from the app pause callback.
	 */
	private void goToPause()
	{
		//check for highscore
		int finalScore = (int)world.score;
		if(finalScore > Settings.highscores[currentSong])
		{
			submitHighscore(finalScore);
		}

		Assets.getMusic(Assets.song).pause();
		if(musicOn)
		{
			//if music was on, start intro song
			Assets.getMusic(Assets.intro).play();
		}
		world.state = World.GAME_PAUSED;
		world.speechBubble.speechString = languageManager.gameStrings[0];
		world.replayButton.stateReady = false;
		animator.fadeMenuIn();
		animator.fadeSettingsIn();
		world.bigCircle.paused = true;
	}
	/**
	 * Clearing skyIsLight makes the ready state lighten the sky again for the new run.
	 */
	private void replayGame(int nextLevel)
	{
		currentSong = nextLevel;
		animator.replayStage1();
		bgColorChanger.skyIsLight = false;
		initGame();
	}

	/**
	 * Clears to the sky colour, then draws the full-stage gradient and the world inside one
	 * begin/end pair of the batch.
	 */
	public void draw()
	{
		Gdx.gl.glClearColor(bgColorChanger.backgroundColor[0], bgColorChanger.backgroundColor[1], bgColorChanger.backgroundColor[2],1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.guiCam.update();
		this.batcher.setProjectionMatrix(guiCam.combined);
		this.batcher.enableBlending();
		this.batcher.begin();
		this.batcher.draw(Assets.gradientSprite,0,0,STAGE_WIDTH,STAGE_HEIGHT);
		renderer.render();
		this.batcher.end();
	}
	@Override
	public void render(float delta)
	{
		// Tweens advance with the unclamped delta, after the state update and before drawing.
		update(delta);
		manager.update(delta);
		draw();
	}
	@Override
	public void resize(int width, int height)
	{
		// Only the viewport changes; the camera stays centred on the first size, and the stage
		// fields keep their first values.
		this.guiCam.viewportWidth = width;
		this.guiCam.viewportHeight = height;
		this.guiCam.update();
	}

	@Override
	public void show()
	{
		// The accessor for game objects is registered before fading the menu in, and this screen
		// becomes the input processor.
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
		Gdx.input.setCatchBackKey(true);//for sending the android back button through
		Gdx.input.setInputProcessor(this);
		animator.fadeMenuIn();
	}
	@Override
	public boolean keyDown(int keycode)
	{
		// Key presses reach the world only while running; every key is reported as handled.
		if(world.state == World.GAME_RUNNING)
		{
			switch(keycode)
			{
				case Input.Keys.A: world.aKeyDown(); break;
				case Input.Keys.S: world.sKeyDown(); break;
				case Input.Keys.D: world.dKeyDown(); break;
			}
		}
		return true;
	}
	@Override
	public boolean keyUp(int keycode)
	{
		// Mirrors keyDown for releases, but always returns false.
		if(world.state == World.GAME_RUNNING)
		{
			switch(keycode)
			{
				case Input.Keys.A: world.aKeyUp(); break;
				case Input.Keys.S: world.sKeyUp(); break;
				case Input.Keys.D: world.dKeyUp(); break;
			}
		}
		return false;
	}
	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		// unproject turns y-down screen coordinates into camera coordinates before any bounds
		// test. In the ready, paused and end states, any touch plays the click sound, even one
		// that misses every button.
		guiCam.unproject(touchPoint.set(screenX,screenY,0));
		switch (world.state)
		{
			case World.GAME_READY:
				Assets.playSound(Assets.clickSound);
				// Play starts the run; replay opens the settings panel and switches to the paused
				// state.
				if(world.playButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					animator.fadeMenuOut();
					animator.fadeStage1();
					stageFadedIn = true;
					Assets.getMusic(Assets.intro).stop();
					world.state = World.GAME_RUNNING;
					world.speechBubble.speechString = "";
				}
				else if(world.homeButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					animator.fadeToMain();
					world.blackTint.alpha = 0.25f;
				}
				else if(world.replayButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					world.replayButton.stateReady = false;
					animator.fadeSettingsIn();
					world.bigCircle.paused = true;
					world.state = World.GAME_PAUSED;
				}
				break;
			case World.GAME_RUNNING:
				// A press on the pause button only pauses the song and sets the state; releasing
				// over the button in touchUp calls goToPause for the menu and the highscore.
				if(world.pauseButton.bounds.contains(touchPoint.x, touchPoint.y))
				{
					world.pauseButton.pressed = true;
					Assets.playSound(Assets.clickSound);
					Assets.getMusic(Assets.song).pause();
					world.state = World.GAME_PAUSED;
				}
				if(world.kike.bounds.contains(touchPoint.x, touchPoint.y))
				{
					world.aKeyDown();
				}
				// Stage 1 has only fredette besides kike; later stages use trio for S and pupu for
				// D.
				if(world.currentStage == World.STAGE_1)
				{
					if(world.fredette.bounds.contains(touchPoint.x, touchPoint.y))
					{
						world.sKeyDown();
					}
				}
				else
				{
					if(world.trio.bounds.contains(touchPoint.x, touchPoint.y))
					{
						world.sKeyDown();
					}
					else if(world.pupu.bounds.contains(touchPoint.x, touchPoint.y))
					{
						world.dKeyDown();
					}
				}
				break;
			case World.GAME_PAUSED:
				Assets.playSound(Assets.clickSound);
				if(world.playButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					// The song resumes only if quarter 8 was reached. Stage 1 fades in only if the
					// run never started, as when the menu was opened by the ready state's replay
					// button.
					if(songStarted)
					{
						Assets.getMusic(Assets.song).play();
					}
					Assets.getMusic(Assets.intro).stop();
					animator.fadeMenuOut();
					animator.fadeSettingsOut();
					if(!stageFadedIn)
					{
						animator.fadeStage1();
					}
					world.speechBubble.speechString = "";
					world.state = World.GAME_RUNNING;
					world.bigCircle.paused = false;
				}
				else if(world.musicButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					// Turning music off stops the intro and mutes the song, which keeps playing;
					// turning it on loops the intro and restores the song's volume. Each toggle is
					// saved.
					if(musicOn)
					{
						world.musicButton.frame = 1;
						musicOn = false;
						Settings.musicEnabled = false;
						Assets.getMusic(Assets.intro).stop();
						Assets.getMusic(Assets.song).setVolume(0f);
					}
					else
					{
						world.musicButton.frame = 0;
						musicOn = true;
						Settings.musicEnabled = true;
						Assets.getMusic(Assets.intro).play();
						Assets.getMusic(Assets.intro).setLooping(true);
						Assets.getMusic(Assets.song).setVolume(1f);
					}
					Settings.save();
				}
				else if(world.vibratorButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					if(world.vibratorOn)
					{
						world.vibratorButton.frame = 1;
						world.vibratorOn = false;
						Settings.vibratorEnabled = false;
					}
					else
					{
						world.vibratorButton.frame = 0;
						world.vibratorOn = true;
						Settings.vibratorEnabled = true;
						// Turning vibration on gives a 100 ms vibration on Android and iOS.
						if(appType==Application.ApplicationType.Android || appType==Application.ApplicationType.iOS)
						{
							Gdx.input.vibrate(100);
						}
					}
					Settings.save();
				}
				else if(world.replayButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					replayGame(currentSong);
				}
				else if(world.homeButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					animator.fadeSettingsOut();
					animator.fadeToMain();
					world.blackTint.alpha = 0.25f;
				}
				break;
			case World.GAME_END:
				Assets.getSound(Assets.numberSound).stop();
				Assets.playSound(Assets.clickSound);
				if(world.playButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					// The play button moves to the next level once this one is unlocked, except on
					// level 8; otherwise it replays the same level.
					if(Settings.levelUnlocked[currentSong] && currentSong != 8)
					{
						replayGame(currentSong+1);
					}
					else
					{
						replayGame(currentSong);
					}
				}
				else if(world.replayButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					replayGame(currentSong);
				}
				else if(world.homeButton.bounds.contains(touchPoint.x,touchPoint.y))
				{
					animator.fadeToMain();
					world.blackTint.alpha = 0.25f;
				}
				break;
		}
		return true;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		guiCam.unproject(touchPoint.set(screenX,screenY,0));
		// Only releases while running or paused reach the pause-button check; other states return
		// false at once.
		switch (world.state)
		{
			case World.GAME_RUNNING:
				if(world.kike.bounds.contains(touchPoint.x, touchPoint.y))
				{
					world.aKeyUp();
				}
				if(world.currentStage == World.STAGE_1)
				{
					if(world.fredette.bounds.contains(touchPoint.x, touchPoint.y))
					{
						world.sKeyUp();
					}
				}
				else
				{
					if(world.trio.bounds.contains(touchPoint.x, touchPoint.y))
					{
						world.sKeyUp();
					}
					else if(world.pupu.bounds.contains(touchPoint.x, touchPoint.y))
					{
						world.dKeyUp();
					}
				}
				break;
			case World.GAME_PAUSED:
				break;
			default:
				return false;
		}
		// A release over the pause button, after touchDown set the paused state, runs goToPause.
		if(world.pauseButton.bounds.contains(touchPoint.x, touchPoint.y))
		{
			world.pauseButton.pressed = false;
			goToPause();
		}
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}
	@Override
	public boolean scrolled(int amount)
	{
		return false;
	}
	@Override
	public void hide()
	{
		// Leaving the screen disposes it, which hands the batch to Kikeriki.disposeNextFrame.
		dispose();
	}
	@Override
	public void pause()
	{
		// Losing focus mid-run opens the pause menu, which also saves a higher score.
		if(world.state == World.GAME_RUNNING)
		{
			goToPause();
		}
	}
	@Override
	public void resume()
	{

	}
	@Override
	public void dispose()
	{
		Kikeriki.disposeNextFrame(batcher);
	}
}
