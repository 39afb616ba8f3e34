/*
 * Plays songs through the real GameScreen with keys and taps, checking scoring, stage changes, the
 * pause menu, unlocks, saving, batch release and ads. openSong reaches a song through the main
 * menu. Other tests set the world's state or score directly and render once to jump to the
 * outcome. Saved settings are read back by line index, so the file layout matters.
 */
package com.norrivia.kikeriki.game;

import static com.norrivia.kikeriki.GdxTestSupport.get;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.IntArray;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.GdxTestSupport;
import com.norrivia.kikeriki.NoteManager;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.main.MainScreen;

public class GameTest {
	private final GdxTestSupport gdx = new GdxTestSupport(ApplicationType.Desktop);
	private GameScreen screen;
	private World world;

	/** Opens the first level's song of this difficulty from the main menu, tutorial off. */
	private void openSong(int difficulty) {
		// Off, so the difficulty star goes straight to GameScreen instead of TutorialScreen.
		Settings.tutorialEnabled = false;
		com.norrivia.kikeriki.main.World menu = get(gdx.start(), "world");
		gdx.tap(menu.mainTargets.get(0));
		gdx.render(1);
		gdx.tap(menu.bigStars.get(difficulty));
		screen = gdx.renderUntil(GameScreen.class, 2);
		world = get(screen, "world");
		gdx.render(1);
	}

	/**
	 * Calls game.render directly, so posted runnables don't run. Gives up after 4000 frames, 200
	 * seconds, and then asserts that the condition held.
	 */
	private void renderUntil(BooleanSupplier done) {
		for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
			gdx.game.render();
		}
		assertTrue(done.getAsBoolean());
	}

	private void hitIfOnTarget(Array<Balloon> lane, int key) {
		// currentValue 100 marks a balloon in the centre band, so this presses only for full
		// points.
		if (lane.size > 0 && lane.get(0).currentValue == 100) {
			gdx.press(key);
		}
	}

	/** Puts a balloon this far from kike's target, lets the world score it and pops it with A. */
	private void popBalloonAt(float offset) {
		Target target = world.targets.get(0);
		world.balloons1.add(new Balloon(target.position.x, target.position.y + offset, 50, 64, 480, 1));
		world.update(0);
		world.aKeyDown();
	}

	private String[] savedLines() {
		return gdx.savedSettings().split("\n");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void balloonsRiseFromTheSongFileAndAKeyScoresOnTheRoostersInstrument() {
		Settings.kikeInstrument = 2;
		openSong(0);
		// Reads the same file the level plays, so the test follows the song instead of fixed
		// timings.
		IntArray kike = new NoteManager("xmls/song1_level1.xml").kikePattern;
		int first = 0;
		while (kike.get(first) == 0) first++;
		final int firstNote = first;
		gdx.tap(world.playButton);
		assertEquals(World.GAME_RUNNING, world.state);

		// currQuarterSec counts quarter seconds of play, and at the first note exactly one balloon
		// is in kike's lane.
		renderUntil(() -> screen.currQuarterSec >= firstNote);
		assertEquals(1, world.balloons1.size);
		Balloon balloon = world.balloons1.get(0);
		assertEquals(kike.get(first), balloon.type);
		renderUntil(() -> balloon.currentValue == 100);
		gdx.press(Keys.A);
		assertEquals(100, world.score, 0);
		assertEquals("+100", world.targets.get(0).value);
		assertEquals(100, world.scoreLabel.score, 0);
		AssetDescriptor<Sound>[] clarinet = new AssetDescriptor[] { Assets.clarinet_a_note, Assets.clarinet_b_note,
				Assets.clarinet_c_note, Assets.clarinet_d_note, Assets.clarinet_e_note, Assets.clarinet_f_note,
				Assets.clarinet_g_note };
		// Instrument 2 is the clarinet row, so note n plays clarinet entry n - 1 at volume 1.
		verify(Assets.getSound(clarinet[balloon.type - 1])).play(1f);
		BalloonPop pop = world.balloonPops.get(0);
		// Just after the pop, at least one of its three animations is still running.
		assertFalse(pop.brownBalloon.isComplete() && pop.greenBalloon.isComplete() && pop.purpleBalloon.isComplete());

		// Quarter second 196 is 49 seconds in. By then stage 2 has begun, but lane 3 has had no
		// balloon yet.
		renderUntil(() -> screen.currQuarterSec >= 196);
		assertEquals(World.STAGE_2, world.currentStage);
		assertEquals(0, world.balloons3.size);
		renderUntil(() -> world.balloons3.size > 0);
		renderUntil(() -> screen.currQuarterSec >= 390);
		assertEquals(World.STAGE_3, world.currentStage);

		// A second finger on kike while the first is held off the roosters.
		when(gdx.input.getX()).thenReturn(0);
		when(gdx.input.getY()).thenReturn(0);
		int kikeX = (int) world.kike.position.x, kikeY = GdxTestSupport.HEIGHT - 1 - (int) world.kike.position.y;
		// Pointer 1 touches kike while polled input stays at 0,0, so the press must come from the
		// event's own coordinates.
		screen.touchDown(kikeX, kikeY, 1, 0);
		assertTrue(world.kike.pressed);
		screen.touchUp(kikeX, kikeY, 1, 0);
		assertFalse(world.kike.pressed);
	}

	@Test
	public void thePauseMenuSavesItsTogglesAndANewBest() {
		openSong(0);
		gdx.tap(world.playButton);
		// Waits for a centred first balloon so that A scores exactly 100.
		renderUntil(() -> world.balloons1.size > 0 && world.balloons1.get(0).currentValue == 100);
		gdx.press(Keys.A);
		gdx.tap(world.pauseButton);
		assertEquals(World.GAME_PAUSED, world.state);
		assertEquals(100, Settings.highscores[0]);
		// Index 8 of the saved lines is song 0's highscore, saved and submitted to the handler
		// when the game pauses.
		assertEquals("100", savedLines()[8]);
		verify(gdx.handler).submitScore(100);

		gdx.render(1);
		// Both are drawn centred on their position.
		gdx.tap(world.musicButton.position.x, world.musicButton.position.y);
		gdx.tap(world.vibratorButton.position.x, world.vibratorButton.position.y);
		assertEquals("false", savedLines()[2]);
		assertEquals("false", savedLines()[4]);

		gdx.tap(world.playButton);
		assertEquals(World.GAME_RUNNING, world.state);
		// The back key is held for 4 frames. It must pause only once and not leave the screen.
		when(gdx.input.isKeyPressed(Keys.BACK)).thenReturn(true);
		gdx.render(0.2f);
		when(gdx.input.isKeyPressed(Keys.BACK)).thenReturn(false);
		assertEquals(World.GAME_PAUSED, world.state);
		gdx.render(1);
		assertSame("a held back key only pauses", screen, gdx.game.getScreen());
		gdx.tap(world.playButton);
		// A platform pause while the game runs also pauses the world.
		gdx.game.pause();
		assertEquals(World.GAME_PAUSED, world.state);

		gdx.render(1);
		gdx.tap(world.replayButton);
		assertEquals(World.GAME_READY, world.state);
		assertEquals(0, world.score, 0);
		gdx.render(1);
		gdx.tap(world.homeButton);
		assertNotNull(gdx.renderUntil(MainScreen.class, 2));
	}

	@Test
	public void leavingASongAndComingBackReleasesEachScreensBatch() {
		openSong(0);
		// Counts direct buffer bytes once the first song is open. Going home and back must end at
		// the same count, so each screen that was left freed its buffers.
		int allocated = BufferUtils.getAllocatedBytesUnsafe();
		gdx.tap(world.homeButton);
		com.norrivia.kikeriki.main.World menu = get(gdx.renderUntil(MainScreen.class, 2), "world");
		gdx.render(1);
		gdx.tap(menu.mainTargets.get(0));
		gdx.render(1);
		gdx.tap(menu.bigStars.get(0));
		gdx.renderUntil(GameScreen.class, 2);
		// The extra second runs the posted disposes before the count.
		gdx.render(1);
		assertEquals(allocated, BufferUtils.getAllocatedBytesUnsafe());
	}

	@Test
	public void aSongPlayedToTheEndUnlocksItsInstrumentAndPlayGoesOn() {
		openSong(0);
		gdx.tap(world.playButton);
		// Presses A, S or D whenever a lane's front balloon is centred, which the test expects to
		// reach song 0's goal.
		renderUntil(() -> {
			hitIfOnTarget(world.balloons1, Keys.A);
			hitIfOnTarget(world.balloons2, Keys.S);
			hitIfOnTarget(world.balloons3, Keys.D);
			return world.state == World.GAME_END;
		});
		int score = (int) world.score;
		assertTrue(score >= World.scoreGoals[0]);
		assertEquals("You won an instrument!", world.speechBubble.speechString);
		verify(Assets.getSound(Assets.rewardSound1)).play(0.5f);
		assertTrue(Settings.levelUnlocked[0]);
		assertTrue(Settings.instrumentUnlocked[1]);
		verify(gdx.handler).unlockAchievement(0);
		verify(gdx.handler).submitScore(score);
		String[] saved = savedLines();
		assertEquals(String.valueOf(score), saved[8]);
		assertEquals("true", saved[17]);
		assertEquals("true", saved[27]);

		// Six seconds let the shown score count up to the final one and the interstitial request
		// be made.
		gdx.render(6);
		assertEquals(score, world.scoreCount);
		verify(gdx.handler).showInterstitial();
		// Play after the end moves on to song 1 with song 1's own goal.
		gdx.tap(world.playButton);
		assertEquals(World.GAME_READY, world.state);
		assertEquals(1, world.currentSong);
		assertEquals(World.scoreGoals[1], world.scoreGoal, 0);
	}

	@Test
	public void keysScoreByTheDistanceBandsAndTheStarFillStopsAtTheGoal() {
		openSong(0);
		gdx.tap(world.playButton);
		gdx.render(1);
		Target target = world.targets.get(0);
		// Offsets are measured in sixths of the target height, alternating above and below. For a
		// target 120 high the band is 20, so offsets 10, -25, 35, -50 and 70 score 100, 50, 25, 10
		// and 0.
		float band = target.height / 6;
		float[] offsets = { band * .5f, -band * 1.25f, band * 1.75f, -band * 2.5f, band * 3.5f };
		int[] points = { 100, 50, 25, 10, 0 };
		for (int i = 0; i < offsets.length; i++) {
			world.balloons1.clear();
			float before = world.score;
			popBalloonAt(offsets[i]);
			assertEquals(points[i], world.score - before, 0);
		}

		int fill = Assets.scoreStarFill.getKeyFrame(0).getRegionHeight();
		// After this pop's 100 points the score is exactly half the goal, so the star fill is half
		// its frame height.
		world.score = world.scoreGoal / 2 - 100;
		popBalloonAt(0);
		assertEquals(fill / 2, world.scoreLabel.starHeight);
		// Above the goal the fill stops at the full frame height, and the menu's first star is
		// full too.
		world.score = world.scoreGoal * 2;
		popBalloonAt(0);
		assertEquals(fill, world.scoreLabel.starHeight);
		assertEquals(Assets.starFills.getKeyFrame(0).getRegionHeight(), world.menuStars.get(0).starHeight);
	}

	@Test
	public void eachSongUnlocksItsOwnInstrumentOrTheNextLevel() {
		gdx.start();
		// -1 marks songs 2 and 5, which set levelWon instead of unlocking an instrument.
		int[] instrument = { 1, 2, -1, 3, 4, -1, 5, 6, 7 };
		for (int song = 0; song < 9; song++) {
			// Reset each round so that only instrument 0 starts unlocked, and the count shows what
			// this song added.
			Settings.reset();
			gdx.game.setScreen(new GameScreen(gdx.game, song));
			World world = get(gdx.game.getScreen(), "world");
			world.state = World.GAME_RUNNING;
			// Reaching the goal while running, then one render, is enough for the world to award
			// the song.
			world.score = World.scoreGoals[song];
			gdx.game.render();
			assertTrue(Settings.levelUnlocked[song]);
			verify(gdx.handler).unlockAchievement(song);
			int unlocked = 0;
			for (boolean isUnlocked : Settings.instrumentUnlocked) {
				if (isUnlocked) unlocked++;
			}
			if (instrument[song] < 0) {
				assertTrue(world.levelWon);
				assertEquals("song " + song + " unlocks no instrument", 1, unlocked);
			} else {
				assertEquals(instrument[song], world.bigCircle.wonInstrument);
				assertTrue(Settings.instrumentUnlocked[instrument[song]]);
				assertEquals(2, unlocked);
			}
		}
	}

	@Test
	public void theInterstitialShowsAtALevelEndOnlyWhenNotPremium() {
		gdx.start();
		for (boolean premium : new boolean[] { true, false }) {
			Settings.isPremium = premium;
			gdx.game.setScreen(new GameScreen(gdx.game, 0));
			World world = get(gdx.game.getScreen(), "world");
			// Ends the level at once. With premium on, no interstitial is asked for, so the single
			// call comes from the second round.
			world.state = World.GAME_END;
			gdx.render(0.5f);
		}
		verify(gdx.handler, times(1)).showInterstitial();
	}
}
