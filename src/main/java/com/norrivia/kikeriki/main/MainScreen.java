/*
 * Runs the game's main menu as a libGDX screen that polls touches each frame and also receives
 * release events for its navigation buttons. render calls update, then advances the tween manager,
 * then draws. update dispatches on world.state to one handler each for the level, difficulty,
 * settings and instrument views; those handlers change the state, start WorldAnimator fades and
 * copy values into the World's buttons and stars. Settings is read at construction and written
 * back, followed by Settings.save(), whenever a toggle or an instrument choice changes. Level
 * index = level * 3 + difficulty (0..8) selects highscores, score goals, unlock flags and the
 * song.
 */
package com.norrivia.kikeriki.main;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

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
import com.norrivia.kikeriki.NotePlayer;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.game.GameScreen;
import com.norrivia.kikeriki.tutorial.TutorialScreen;
import com.norrivia.kikeriki.tweens.GameObjectTween;

import java.util.Random;

public class MainScreen implements Screen, InputProcessor {
	
	/**
	 * Index of the selected level group, 0 to 2; the star handlers multiply it by 3 to find the
	 * first of its three difficulties.
	 */
	public int currentLevel;
	/**
	 * One flag per level group; group 0 starts open and initiate opens the others from
	 * Settings.levelUnlocked.
	 */
	public boolean[] levelUnlocked = {true, false,false};

	/**
	 * Copied from Settings.highscores only once, in the constructor, so a score saved later
	 * appears only in a newly built MainScreen.
	 */
	private int[] highscores =  new int[9];
	/**
	 * Indexed by level * 3 + difficulty, like highscores; for example, level 1 at difficulty 2
	 * gives index 5, which is 20000.
	 */
	private int[] scoreGoals = {7500, 10000, 12500,
			                    10000, 15000, 20000,
			                    20000, 25000, 30000};
	
	private Kikeriki game;
	
	/**
	 * Half the window size in pixels, computed with integer division before it is widened to
	 * float; it centres the camera.
	 */
	private float CENTER_X;
	private float CENTER_Y;
	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;
	/**
	 * Checked in translateStrings so that translations are fetched from the request handler only
	 * on Android.
	 */
	private Application.ApplicationType appType;
	
	private OrthographicCamera guiCam;
	private SpriteBatch  batcher;
	private TweenManager manager;
	
	/**
	 * Reused for every unprojected touch, so each handler overwrites it before reading x and y.
	 */
	private Vector3 touchPoint;
	
	private World world;
	private WorldRenderer renderer;
	private WorldAnimator animator;
	private NotePlayer notePlayer;
	private BgColorChanger bgColorChanger;
	private LanguageManager languageManager;
	
	public final Random rand;
	
	final static int NO_INSTRUMENT = 8;
	
	/**
	 * Index into world.instrumentButtons of the highlighted instrument; it starts as Fredette's
	 * instrument because currentRooster starts at 0.
	 */
	public int currentInstrument;
	/**
	 * Set by the difficulty stars to currentLevel * 3 + star index and passed to the game or
	 * tutorial screen.
	 */
	private int currentSong;
	/**
	 * Index into world.roosterButtons; chooseNote uses it to decide which Settings field receives
	 * the chosen instrument.
	 */
	public int currentRooster;
	
	public boolean musicEnabled;
	public boolean tutorialEnabled;
	public boolean vibratorEnabled;
	// A press is held over several frames: the view it returns to must not read it again and exit.
	private boolean backHeld;
	
	final static int INSTRUMENT_FLUTE = 0;
	final static int INSTRUMENT_TROMBONE = 1;
	final static int INSTRUMENT_CLARINET = 2;
	final static int INSTRUMENT_BELL = 3;
	final static int INSTRUMENT_SITAR = 4;
	final static int INSTRUMENT_PAD_PIANO = 5;
	final static int INSTRUMENT_LEAD = 6;
	final static int INSTRUMENT_JSTICK = 7;
	
	final static int ROOSTER_FREDETTE = 0;
	final static int ROOSTER_KIKE = 1;
	final static int ROOSTER_PUPU = 2;

	public MainScreen(Kikeriki game) {

		this.game = game;
		
		// The camera is the size of the window and centred on it, so world coordinates equal pixel
		// coordinates with y pointing up.
		CENTER_X = Gdx.graphics.getWidth()/2;
		CENTER_Y = Gdx.graphics.getHeight()/2;
		STAGE_WIDTH = Gdx.graphics.getWidth();  //Breite, wird für Kamera etc. gebraucht
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		appType = Gdx.app.getType();
		
		guiCam = new OrthographicCamera(STAGE_WIDTH, STAGE_HEIGHT);
		guiCam.position.set(CENTER_X, CENTER_Y, 0);  	//Setzt die Kamera auf die Mitte
		
		batcher = new SpriteBatch();
		manager = new TweenManager();												//Verwaltet Animationen
		touchPoint = new Vector3();
		
		currentInstrument = Settings.fredetteInstrument;
		
		// The World is built with the stored instrument, and initiate below depends on its
		// settings buttons and target balloons already existing.
		world = new World(currentInstrument);
		renderer = new WorldRenderer(batcher, world);	
		animator = new WorldAnimator(manager, world);
		notePlayer = new NotePlayer();
		bgColorChanger = new BgColorChanger();
		languageManager = new LanguageManager(Settings.language);
		rand = new Random(); //Für zufällige Variablen
		
		// Logs are written before initiate runs, so they show the stored values as they were
		// loaded.
		logSettings();
		
		getHighscores();
		initiate(); //Überprüft die persönlichen Settings
		
		// Each target gets the unlock flags of its three difficulties; for example, target 2 reads
		// Settings.levelUnlocked[6], [7] and [8].
		for (MainTarget target : world.mainTargets) {
			for (int i = 0; i < 3; i++) {
				int tempLevel = target.number*3 + i; //gibt back: 0,1,2 bzw. 3,4,5 etc.
				
				target.unlockedArray[i] = Settings.levelUnlocked[tempLevel];
			}
		}
		
		// The intro music starts here and loops; the music toggle in updateSettings later pauses
		// it or resumes it.
		if (Settings.musicEnabled) {
			Assets.getMusic(Assets.intro).play();
			Assets.getMusic(Assets.intro).setLooping(true);
		}
	}

	private void logSettings() {
		
		Gdx.app.log("Kikeriki", "Settings.musicEnabled: " + Settings.musicEnabled);
		
		Gdx.app.log("Kikeriki", "Settings.tutorialEnabled: " + Settings.tutorialEnabled);
		
		Gdx.app.log("Kikeriki", "Settings.vibratorEnabled: " + Settings.vibratorEnabled);	
		
		Gdx.app.log("Kikeriki", "Settings.fredetteInstrument: " + Settings.fredetteInstrument);
		
		Gdx.app.log("Kikeriki", "Settings.kikeInstrument: " + Settings.kikeInstrument);
	
		Gdx.app.log("Kikeriki", "Settings.pupuInstrument: " + Settings.pupuInstrument);	
		
		// Logs all nine level slots with their highscore and unlock flag.
		for (int i = 0; i < 9; i++) {
			Gdx.app.log("Kikeriki", "Settings.highscores[i]: " + Settings.highscores[i] + " in Level: " + i);
			Gdx.app.log("Kikeriki", "Settings.levelUnlocked[i]: " + Settings.levelUnlocked[i] + " in Level: " + i);
		}
		
	}

	private void getHighscores() {
	for (int i = 0; i < 9; i++) {
				highscores[i] =  Settings.highscores[i];
			}	
	} //gets the current highscores from the Settings.class
	
	/**
	 * Copies each stored toggle into both the local field and the matching settings button, so
	 * what is shown and what is tested agree from the first frame.
	 */
	private void initiate() {
		
		if (Settings.musicEnabled) {
			musicEnabled = true;
			world.settingsButtons.get(0).on = true;
		} else {
			musicEnabled = false;
			world.settingsButtons.get(0).on = false;
		}
		
		if (Settings.tutorialEnabled) {
			tutorialEnabled = true;
			world.settingsButtons.get(1).on = true;
		} else {
			tutorialEnabled = false;
			world.settingsButtons.get(1).on = false;
		}
		
		if (Settings.vibratorEnabled) {
			vibratorEnabled = true;
			world.settingsButtons.get(2).on = true;
		} else {
			vibratorEnabled = false;
			world.settingsButtons.get(2).on = false;
		}	
		
		// A group opens when the hardest difficulty of the previous group is unlocked: flag 2
		// (level 0, difficulty 2) opens group 1, and flag 5 opens group 2.
		world.targetBalloons.get(0).unlocked = true; //1. Level bereits unlocked
		if (Settings.levelUnlocked[2]) {
			levelUnlocked[1] = true;
			world.targetBalloons.get(1).unlocked = true; //2. Level unlocked bei 3 Sternen
		} //Level 3 unlocked
		if (Settings.levelUnlocked[5]) {
			levelUnlocked[2] = true;
			world.targetBalloons.get(2).unlocked = true;
		}
		
		// Translations must be loaded before setStrings copies text into the World.
		translateStrings();
		setStrings();
	}
	
private void translateStrings() {
	
	// On other platforms the LanguageManager keeps the strings it built from Settings.language; on
	// Android one plain string and seven string arrays are replaced by the platform's
	// translations.
	if (appType == Application.ApplicationType.Android) {
		
		for (int i = 0; i < 1; i++) {
			languageManager.setString(i, game.myRequestHandler.getTranslation(i));
		}
		for (int i = 0; i < 7; i++) {		
			languageManager.setStringArrays(i, game.myRequestHandler.getTranslationArrays(i));
		}
	} 
	
}

	private void setStrings() {
	// mainStrings is indexed by the World state constant, so every state change below repeats this
	// assignment to keep the speech bubble in sync.
	world.speechBubble.speechString = languageManager.mainStrings[world.state]; //sets it according to state in Main Screen
	
	// Description indices 1 and 3 belong to the level view; touchUp switches them to 0 and 2 for
	// settings and to 2 and 4 for instruments.
	world.leftButton.descriptionString = languageManager.descriptionStrings[1];
	world.rightButton.descriptionString = languageManager.descriptionStrings[3];
	world.removeAdsButton.descriptionString = languageManager.descriptionStrings[5];
	
	for (BigStar star : world.bigStars) { star.setString(languageManager.mainDifficulty[star.number]); }
	for (MainTarget target : world.mainTargets) { target.setString(languageManager.mainLevel[target.number]); }	
	for (SettingsButton button : world.settingsButtons) { button.setString(languageManager.mainSettings[button.number]); }
}

	public void update(float deltaTime) {
		
		// Capping the step at 0.1 seconds keeps a long stall from making world and balloon motion
		// jump; only this local copy is capped, so render still passes the raw delta to the tween
		// manager.
		if(deltaTime > 0.1f) deltaTime = 0.1f;
		
		world.update(deltaTime);
		updateNavButtons();
		
		// Asks the request handler every frame until it reports premium; after that the flag is
		// set and saved, the chord plays once and the check is skipped.
		if (!Settings.isPremium) { //if we are not premium, check if we are now
			if (game.myRequestHandler.isPremium()) {
				Settings.isPremium = true;
				
				Assets.playSound(Assets.choir_e_chord);
				
				Settings.save();
			}
		}
		
		
		switch(world.state) {
			case World.STATE_LEVEL:
				updateLevel(deltaTime);
				break;
			case World.STATE_DIFFICULTY:
				updateDifficulty(deltaTime);
				break;
			case World.STATE_SETTINGS:
				updateSettings();
				break;
			case World.STATE_INSTRUMENT:
				updateInstrument(deltaTime);
				break;
		}
		// Sampled after the state handler has run, so on the next frame updateLevel can tell a
		// back press that is still held from a new one.
		backHeld = Gdx.input.isKeyPressed(Keys.BACK);
		
	}

	private void updateNavButtons() {

		
		
	}

	private void updateLevel(float deltaTime) {
		
	if (Gdx.input.justTouched()) { //Universal. Wenn man irgendwo hinklickt.
			
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0)); // Konvertiert xy vom Touch in x,y der Welt, setzt das am ersten in den touchPoint
			
		// The first target has no unlock check, while targets 1 and 2 also need their balloon
		// unlocked.
		if (world.mainTargets.get(0).bounds.contains(touchPoint.x, touchPoint.y)) { //Checkt für Berührung des ersten Targets
			Assets.playSound(Assets.clickSound);
			animator.fadeDownLevel();
			animator.fadeDownStars();
			currentLevel = 0;

			for (int i = 0; i < world.bigStars.size; i++) {
				BigStar star = world.bigStars.get(i);
				// currentLevel is 0 here, so tempLevel equals the star's difficulty number, 0 to
				// 2.
				int tempLevel = star.number + currentLevel;
				
				world.bigStars.get(i).highscore = highscores[tempLevel];
				world.bigStars.get(i).scoreGoal = scoreGoals[tempLevel];
				world.bigStars.get(i).currentLevel = currentLevel;
				
				// A star is marked completed when the unlock flag of its own slot is set.
				if (Settings.levelUnlocked[tempLevel]) { 
					world.bigStars.get(i).completed = true;
				} else {
					world.bigStars.get(i).completed = false;
				}
			}
				
			// The difficulty view is entered only after the stars are filled in, so its first
			// frame shows the chosen group's scores.
			world.state = World.STATE_DIFFICULTY;
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
		
		} else if (world.mainTargets.get(1).bounds.contains(touchPoint.x, touchPoint.y) && world.targetBalloons.get(1).unlocked) {
			Assets.playSound(Assets.clickSound);
			animator.fadeDownLevel();
			animator.fadeDownStars();
			currentLevel = 1;

			for (BigStar star : world.bigStars) {
				// Group 1 uses slots 3 to 5: star 0 reads highscores[3] with goal 10000, star 2
				// reads highscores[5] with goal 20000.
				int tempLevel = star.number + 3;
				
				star.highscore = highscores[tempLevel];
				star.scoreGoal = scoreGoals[tempLevel];
				star.currentLevel = currentLevel;
				
				if (Settings.levelUnlocked[tempLevel]) { 
					star.completed = true;
				} else {
					star.completed = false;
				}
			}
				
			world.state = World.STATE_DIFFICULTY;
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
		
		} else if (world.mainTargets.get(2).bounds.contains(touchPoint.x, touchPoint.y) && world.targetBalloons.get(2).unlocked) {
			Assets.playSound(Assets.clickSound);
			animator.fadeDownLevel();
			animator.fadeDownStars();
			currentLevel = 2;

			for (BigStar star : world.bigStars) {
				// Group 2 uses slots 6 to 8, with goals from 20000 to 30000.
				int tempLevel = star.number + 6;
				
				star.highscore = highscores[tempLevel];
				star.scoreGoal = scoreGoals[tempLevel];
				star.currentLevel = currentLevel;
				
				if (Settings.levelUnlocked[tempLevel]) { 
					star.completed = true;
				} else {
					star.completed = false;
				}
			}
				
			world.state = World.STATE_DIFFICULTY;
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
		}

	} else if (Gdx.input.isKeyPressed(Keys.BACK) && !backHeld) {
		Gdx.app.exit();
	}	
		
		// Locked balloons are not updated, so only groups that are open animate.
		for (TargetBalloon balloon:world.targetBalloons) {
			if (balloon.unlocked) {
			balloon.update(deltaTime);
			} 
		}
		
	}
	
	private void updateDifficulty(float deltaTime) {
		
		if (Gdx.input.justTouched()) { //Universal. Wenn man irgendwo hinklickt.
		
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0)); // Konvertiert xy vom Touch in x,y der Welt, setzt das am ersten in den touchPoint
			
			if (world.bigStars.get(0).bounds.contains(touchPoint.x, touchPoint.y)) { //Checkt für Berührung des ersten Sterns
				Assets.playSound(Assets.clickSound);
				// The song index follows the level layout; for example, level 2 at star 0 gives
				// song 6.
				currentSong = currentLevel  * 3;
				// Only starts the fade; the screen switch happens below once the animator sets its
				// fadeToGame flag.
				animator.fadeToGame();
			
			} else if (world.bigStars.get(1).bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				currentSong = currentLevel  * 3 + 1;
				animator.fadeToGame();
				
			} else if (world.bigStars.get(2).bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				currentSong = currentLevel  * 3 + 2;
				animator.fadeToGame();
					
			} else if (world.targetBalloons.get(0).bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				currentLevel = 0;
				for (BigStar star : world.bigStars) { //Hier müssen alle 3 Level von currentLevel neu reingesetzt werden
					int tempLevel = star.number;

					star.highscore = highscores[tempLevel];
					star.scoreGoal = scoreGoals[tempLevel];
					star.currentLevel = currentLevel;
					
					if (Settings.levelUnlocked[tempLevel]) { 
						star.completed = true;
					} else {
						star.completed = false;
					}
				}
		
			} else if (world.targetBalloons.get(1).bounds.contains(touchPoint.x, touchPoint.y) && world.targetBalloons.get(1).unlocked) {
				Assets.playSound(Assets.clickSound);
				currentLevel = 1;
				for (BigStar star : world.bigStars) {
					int tempLevel = star.number + 3;

					star.highscore = highscores[tempLevel];
					star.scoreGoal = scoreGoals[tempLevel];
					star.currentLevel = currentLevel;
					
					if (Settings.levelUnlocked[tempLevel]) { 
						star.completed = true;
					} else {
						star.completed = false;
					}
				}
		
			} else if (world.targetBalloons.get(2).bounds.contains(touchPoint.x, touchPoint.y) && world.targetBalloons.get(2).unlocked) {
				Assets.playSound(Assets.clickSound);
				currentLevel = 2;
				for (BigStar star : world.bigStars) {
					int tempLevel = star.number + 6;

					star.highscore = highscores[tempLevel];
					star.scoreGoal = scoreGoals[tempLevel];
					star.currentLevel = currentLevel;
					
					if (Settings.levelUnlocked[tempLevel]) { 
						star.completed = true;
					} else {
						star.completed = false;
					}
				}	
				
			}
			
		} else if (Gdx.input.isKeyPressed(Keys.BACK) ) {
			// Undoes the difficulty layout, raising the level targets and the stars and fading the
			// level view back in, before returning to the level state.
			animator.fadeUpLevel();
			animator.fadeUpStars();
			animator.fadeInLevel();
			world.state = World.STATE_LEVEL;
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
		}
		
		// Checked every frame in this state, not only on touch, so the screen changes on the first
		// frame after the fade has set the flag.
		if (animator.fadeToGame) { 
			if (tutorialEnabled) { //check if tutorial is on!
				game.setScreen(new TutorialScreen(game, currentSong));
			} else {
				game.setScreen(new GameScreen(game, currentSong));
			}
		}
	
	}
	
	private void updateSettings() {
		
		if (Gdx.input.justTouched() ) {
			
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0)); 
			
			// The three buttons are tested with separate if statements, not else-if, so a touch
			// inside overlapping bounds would flip each of them.
			if (world.settingsButtons.get(0).bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				
				// Each toggle updates three copies together: the local field, the button's on flag
				// and the Settings field, then it saves.
				if (musicEnabled) {
					Assets.getMusic(Assets.intro).pause();
					musicEnabled = false;
					world.settingsButtons.get(0).on = false;
					Settings.musicEnabled = false;
				} else {
					// Resuming also sets looping again so the intro keeps repeating.
					Assets.getMusic(Assets.intro).play();
					Assets.getMusic(Assets.intro).setLooping(true);
					musicEnabled = true;
					world.settingsButtons.get(0).on = true;
					Settings.musicEnabled = true;
				}
				Settings.save();
			}
			
			// The tutorial flag decides in updateDifficulty whether a song opens TutorialScreen or
			// GameScreen.
			if (world.settingsButtons.get(1).bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				
				if (tutorialEnabled) {	
					tutorialEnabled = false;
					world.settingsButtons.get(1).on = false;
					Settings.tutorialEnabled = false;
				} else {
					tutorialEnabled = true;
					world.settingsButtons.get(1).on = true;
					Settings.tutorialEnabled = true;
				}
				Settings.save();
			}
			
			if (world.settingsButtons.get(2).bounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				
				if (vibratorEnabled) {
					vibratorEnabled = false;
					world.settingsButtons.get(2).on = false;
					Settings.vibratorEnabled = false;
				} else {
					vibratorEnabled = true;
					world.settingsButtons.get(2).on = true;
					Settings.vibratorEnabled = true;
				}
				Settings.save();
			}
			
		} else if (Gdx.input.isKeyPressed(Keys.BACK) ) {
			animator.fadeOutSettings();
			animator.fadeInLevel();
			world.state = World.STATE_LEVEL;
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
		}
	
	}

	private void updateInstrument(float deltaTime) {

		if (Gdx.input.justTouched() ) {
		
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0)); 

			//First of all, check the Buttons
			
			for (InstrumentButton button : world.instrumentButtons) {

				if (button.bounds.contains(touchPoint.x, touchPoint.y) && button.unlocked) {
						
						chooseNote(button.number);
							
				} 
			
			}

			// Each rooster is passed its own stored instrument, so switching roosters brings back
			// that rooster's previous choice.
			if (world.roosterButtons.get(0).bounds.contains(touchPoint.x, touchPoint.y)) {
				chooseRooster(ROOSTER_FREDETTE, Settings.fredetteInstrument);
				
			} else if (world.roosterButtons.get(1).bounds.contains(touchPoint.x, touchPoint.y)) {
				chooseRooster(ROOSTER_KIKE, Settings.kikeInstrument);
				
			} else if (world.roosterButtons.get(2).bounds.contains(touchPoint.x, touchPoint.y)) {
				chooseRooster(ROOSTER_PUPU, Settings.pupuInstrument);
				
			} 
			
	
		} else if (Gdx.input.isKeyPressed(Keys.BACK) ) {
			animator.fadeOutInstrument();
			animator.fadeInLevel();
			world.state = World.STATE_LEVEL;
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
		}
		
}
	
	/**
	 * Moves both highlights: the rooster highlight from currentRooster to choice, and the
	 * instrument highlight to the given instrument; it then plays note 1 on the new instrument as
	 * a preview.
	 */
	private void chooseRooster(int choice, int instrument) {
		
		RoosterButton oldRooster = world.roosterButtons.get(currentRooster);
		RoosterButton newRooster = world.roosterButtons.get(choice);
		
		oldRooster.active = false;
		newRooster.active = true;
		
		currentRooster = choice; //das current Rooster setzen
		
		// The old instrument's button must be cleared before currentInstrument is overwritten, or
		// its highlight would stay on.
		world.instrumentButtons.get(currentInstrument).active = false;
		world.instrumentButtons.get(instrument).active = true;
		currentInstrument = instrument;
		
		notePlayer.playNote(1, currentInstrument);
	}
	
	/**
	 * Plays a preview, stores the choice for whichever rooster is active and saves at once, then
	 * moves the highlight from the old button to the new one.
	 */
	private void chooseNote(int choice) {
		notePlayer.playNote(1, choice);	
		
		world.instrumentButtons.get(currentInstrument).active = false;
		
		// With a rooster index other than 0, 1 or 2 nothing is stored, though the highlight still
		// moves.
		switch (currentRooster) {
			
		case ROOSTER_FREDETTE: Settings.fredetteInstrument = choice;	
			break;
		case ROOSTER_KIKE: Settings.kikeInstrument = choice;
			break;
		case ROOSTER_PUPU: Settings.pupuInstrument = choice;
			break;
		}
		Settings.save();
		currentInstrument = choice;
		
		world.instrumentButtons.get(currentInstrument).active = true;
	}
	
	public void draw() {
		
		guiCam.update();
		
		// Clears to the colour held by BgColorChanger with full alpha, then draws a gradient over
		// the whole stage before the World renderer.
		Gdx.gl.glClearColor(bgColorChanger.backgroundColor[0], bgColorChanger.backgroundColor[1], bgColorChanger.backgroundColor[2], 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The camera's combined matrix maps the world's pixel coordinates, so the gradient at 0,0
		// with the stage size fills the window.
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		  
		batcher.begin();
			batcher.draw(Assets.gradientSprite,0,0,STAGE_WIDTH, STAGE_HEIGHT);
			
			renderer.render();
			
		batcher.end();
		
	}

	/**
	 * The order matters: input and world state change first, tweens then move objects, and drawing
	 * shows the result of both.
	 */
	@Override
	public void render(float delta) {
		update(delta);		
		manager.update(delta);
		draw();
	}

	@Override
	public void resize(int width, int height) {
		// Only the viewport size changes; draw calls guiCam.update each frame, so the new size is
		// used from the next draw.
		guiCam.viewportWidth = width;
		guiCam.viewportHeight = height;
	}

	@Override
	public void show() {
		
		// register tween accessor
		Tween.registerAccessor(DynamicGameObject.class, new GameObjectTween());
		
		// The back key is caught so that it reaches the per-state handlers instead of leaving the
		// application at once.
		Gdx.input.setCatchBackKey(true);	
		Gdx.input.setInputProcessor(this); // The libgdx framework will now send touch events to this class
		
		animator.fadeInMain();
		animator.fadeUpLevel();
	
	}

	@Override
	public void hide() {
		// Hiding disposes the screen, so each return to the menu needs a new MainScreen.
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
		
		// The batch is handed to Kikeriki.disposeNextFrame rather than being disposed here.
		Kikeriki.disposeNextFrame(batcher);

		
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Marks the left or right button as pressed for visual feedback; the action itself waits for
	 * touchUp. Returning true consumes the event.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		
		
		// Reads the position from Gdx.input rather than from the parameters; for a single pointer
		// these give the same point.
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0)); // Konvertiert xy vom Touch in x,y der Welt, setzt das am ersten in den touchPoint
		
		if (world.leftButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			Assets.playSound(Assets.clickSound);
			world.leftButton.pressed = true;
			
		} else if (world.rightButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			Assets.playSound(Assets.clickSound);
			world.rightButton.pressed = true;
			
		}
			
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		// Both press flags are cleared before testing, so releasing outside a button also resets
		// its pressed look.
		unPressAll();
		
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0)); // Konvertiert xy vom Touch in x,y der Welt, setzt das am ersten in den touchPoint
		
		if (world.leftButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			
			switch (world.state) {
			// Going to settings slides the level view by 1.5 screen widths, for example 1200 on an
			// 800-pixel window, while going to instruments uses minus half a width, for example
			// -400.
			case World.STATE_LEVEL: animator.fadeOutLevel(Gdx.graphics.getWidth() * 1.5f);
					animator.fadeInSettings();
					//setting LeftButton Desc String
					world.leftButton.descriptionString = languageManager.descriptionStrings[0];
					world.rightButton.descriptionString = languageManager.descriptionStrings[2];
					world.state = World.STATE_SETTINGS;
					break;
			// Leaving from the difficulty view first raises the targets and stars again, so the
			// level view is in its normal layout when it returns.
			case World.STATE_DIFFICULTY: animator.fadeUpLevel();
					animator.fadeUpStars();
					animator.fadeOutLevel(Gdx.graphics.getWidth() * 1.5f);
					animator.fadeInSettings();
					//setting LeftButton Desc String
					world.leftButton.descriptionString = languageManager.descriptionStrings[0];
					world.rightButton.descriptionString = languageManager.descriptionStrings[2];
					world.state = World.STATE_SETTINGS;
					break;
			// In settings the left button opens the leaderboard instead of changing view, so the
			// state stays the same.
			case World.STATE_SETTINGS: game.myRequestHandler.getLeaderboardIntent();
					break;
			case World.STATE_INSTRUMENT: animator.fadeOutInstrument();
					animator.fadeInLevel();
					//setting LeftButton Desc String
					world.leftButton.descriptionString = languageManager.descriptionStrings[1]; 
					world.rightButton.descriptionString = languageManager.descriptionStrings[3];
					world.state = World.STATE_LEVEL;
					break;
			}
			
			// Runs after every branch, including those that keep the state, so the speech bubble
			// always matches world.state.
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
			
		} else if (world.rightButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			
			switch (world.state) {
			case World.STATE_LEVEL: animator.fadeOutLevel(-Gdx.graphics.getWidth()/2);
					animator.fadeInInstrument();
					world.leftButton.descriptionString = languageManager.descriptionStrings[2];
					world.rightButton.descriptionString = languageManager.descriptionStrings[4];
					world.state = World.STATE_INSTRUMENT;
					break;
			case World.STATE_DIFFICULTY: animator.fadeUpLevel();
					animator.fadeUpStars();
					animator.fadeOutLevel(-Gdx.graphics.getWidth()/2);
					animator.fadeInInstrument();
					world.leftButton.descriptionString = languageManager.descriptionStrings[2];
					world.rightButton.descriptionString = languageManager.descriptionStrings[4];
					world.state = World.STATE_INSTRUMENT;
					break;
			case World.STATE_SETTINGS: animator.fadeOutSettings();
					animator.fadeInLevel();
					//setting LeftButton Desc String
					world.leftButton.descriptionString = languageManager.descriptionStrings[1];
					world.rightButton.descriptionString = languageManager.descriptionStrings[3]; 
					world.state = World.STATE_LEVEL;
					break;
			// In the instrument view the right button opens achievements and the state stays the
			// same.
			case World.STATE_INSTRUMENT: game.myRequestHandler.getAchievementsIntent();
					break;
			}
			
			world.speechBubble.speechString = languageManager.mainStrings[world.state];
			
		} else if (world.removeAdsButton.bounds.contains(touchPoint.x, touchPoint.y)) {
			
			// The remove-ads button is tested only when neither arrow was hit, and the request is
			// passed straight to the platform handler.
			game.myRequestHandler.removeAds();
			
		}
			
		return true;
	}

	private void unPressAll() {
		world.leftButton.pressed = false;
		world.rightButton.pressed = false;
	}

	/**
	 * Returns false, like the other unused callbacks, so the event is left for other input
	 * processors.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	
}
