/*
 * Drives the main menu world through taps and keys. It covers the nav buttons and what they open,
 * level and difficulty choice, the settings toggles, instrument choice per rooster, and ad removal
 * on Android. Song numbers run target × 3 + difficulty: target 1's star 2 opens song 5, and target
 * 0's star 1 opens song 1. Settings written between start and menu are the ones the menu reads.
 */
package com.norrivia.kikeriki.main;

import static com.norrivia.kikeriki.GdxTestSupport.get;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Input.Keys;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.GdxTestSupport;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.game.GameScreen;
import com.norrivia.kikeriki.tutorial.TutorialScreen;

public class MainMenuTest {
	private GdxTestSupport gdx;
	private World world;

	/**
	 * A fresh support clears the settings, so any Settings fields must be set after this call.
	 */
	private void start(ApplicationType type) {
		gdx = new GdxTestSupport(type);
	}

	private World menu() {
		world = get(gdx.start(), "world");
		return world;
	}

	private String[] savedLines() {
		return gdx.savedSettings().split("\n");
	}

	@Test
	public void navButtonsMoveBetweenLevelsSettingsAndInstruments() {
		start(ApplicationType.Desktop);
		menu();
		assertEquals("Choose a level", world.speechBubble.speechString);

		// On the level page the left button opens settings and relabels itself. A second tap there
		// asks the handler for the leaderboard and stays on settings.
		gdx.tap(world.leftButton);
		assertEquals(World.STATE_SETTINGS, world.state);
		assertEquals("Settings", world.speechBubble.speechString);
		assertEquals("Leaderboard", world.leftButton.descriptionString);
		gdx.render(1);
		gdx.tap(world.leftButton);
		verify(gdx.handler).getLeaderboardIntent();
		assertEquals(World.STATE_SETTINGS, world.state);

		// The right button walks the other way, from settings to levels to instruments. There a
		// second tap asks for achievements.
		gdx.tap(world.rightButton);
		assertEquals(World.STATE_LEVEL, world.state);
		gdx.render(1);
		gdx.tap(world.rightButton);
		assertEquals(World.STATE_INSTRUMENT, world.state);
		assertEquals("Choose an instrument", world.speechBubble.speechString);
		assertEquals("Achievements", world.rightButton.descriptionString);
		gdx.render(1);
		gdx.tap(world.rightButton);
		verify(gdx.handler).getAchievementsIntent();
		gdx.tap(world.leftButton);
		assertEquals(World.STATE_LEVEL, world.state);
	}

	@Test
	public void levelTargetsLeadToDifficultyStarsThatStartTheSong() {
		start(ApplicationType.Desktop);
		Settings.levelUnlocked[2] = true;
		Settings.levelUnlocked[4] = true;
		Settings.highscores[4] = 12345;
		menu();
		// Target 2 stays locked although levelUnlocked[2] is set, because index 2 is target 0's
		// hard song and not target 2.
		gdx.tap(world.mainTargets.get(2));
		assertEquals("a locked level does nothing", World.STATE_LEVEL, world.state);

		gdx.tap(world.mainTargets.get(1));
		assertEquals(World.STATE_DIFFICULTY, world.state);
		gdx.render(1);
		BigStar normal = world.bigStars.get(1);
		// highscores[4] and levelUnlocked[4] belong to song 4, target 1's normal star. Star 2 is
		// song 5, which is not unlocked.
		assertEquals(12345, normal.highscore);
		assertEquals(15000, normal.scoreGoal);
		assertTrue(normal.completed);
		assertFalse(world.bigStars.get(2).completed);

		// The back key is held over a few frames with no touch.
		when(gdx.input.isKeyPressed(Keys.BACK)).thenReturn(true);
		gdx.render(0.2f);
		when(gdx.input.isKeyPressed(Keys.BACK)).thenReturn(false);
		// On the difficulty page, back returns to the levels and never asks the app to exit.
		assertEquals(World.STATE_LEVEL, world.state);
		verify(gdx.app, never()).exit();
		gdx.render(1);
		gdx.tap(world.mainTargets.get(1));
		gdx.render(1);

		gdx.tap(world.bigStars.get(2));
		// With the tutorial left on, the star opens the tutorial for song 5 instead of the game.
		TutorialScreen tutorial = gdx.renderUntil(TutorialScreen.class, 2);
		assertEquals(5, (int) get(tutorial, "currentSong"));

		start(ApplicationType.Desktop);
		Settings.tutorialEnabled = false;
		menu();
		gdx.tap(world.mainTargets.get(0));
		gdx.render(1);
		gdx.tap(world.bigStars.get(1));
		GameScreen game = gdx.renderUntil(GameScreen.class, 2);
		assertEquals(1, (int) get(game, "currentSong"));
	}

	@Test
	public void settingsTogglesAreSavedAtOnce() {
		start(ApplicationType.Desktop);
		menu();
		gdx.tap(world.leftButton);
		gdx.render(1);

		// Button 0 toggles music. Off pauses the intro, and on plays it again, the second play
		// after the one made at start.
		gdx.tap(world.settingsButtons.get(0));
		assertFalse(Settings.musicEnabled);
		assertEquals("false", savedLines()[2]);
		verify(Assets.getMusic(Assets.intro)).pause();
		gdx.tap(world.settingsButtons.get(0));
		assertTrue(Settings.musicEnabled);
		verify(Assets.getMusic(Assets.intro), times(2)).play();

		gdx.tap(world.settingsButtons.get(1));
		gdx.tap(world.settingsButtons.get(2));
		assertFalse(world.settingsButtons.get(1).on);
		assertEquals("false", savedLines()[3]);
		assertEquals("false", savedLines()[4]);
	}

	@Test
	public void choosingARoosterAndAnUnlockedInstrumentSavesIt() {
		start(ApplicationType.Desktop);
		// Instrument 3 is unlocked and already pupu's, so choosing pupu should mark it active and
		// preview it.
		Settings.instrumentUnlocked[3] = true;
		Settings.pupuInstrument = 3;
		menu();
		gdx.tap(world.rightButton);
		gdx.render(1);

		// Instrument 2 is locked by default, so this tap changes nothing and plays no clarinet.
		gdx.tap(world.instrumentButtons.get(2));
		assertTrue("a locked instrument does nothing", world.instrumentButtons.get(0).active);
		verify(Assets.getSound(Assets.clarinet_a_note), never()).play(anyFloat());

		gdx.tap(world.roosterButtons.get(MainScreen.ROOSTER_PUPU));
		assertTrue(world.roosterButtons.get(MainScreen.ROOSTER_PUPU).active);
		assertTrue(world.instrumentButtons.get(3).active);
		// Choosing a rooster previews its instrument's a note, and row 3 is the bell.
		verify(Assets.getSound(Assets.bell_a_note)).play(1f);

		gdx.tap(world.instrumentButtons.get(0));
		assertEquals(0, Settings.pupuInstrument);
		assertEquals("0", savedLines()[7]);
		assertFalse(world.instrumentButtons.get(3).active);
		verify(Assets.getSound(Assets.flute_a_note)).play(1f);
	}

	@Test
	public void removeAdsAsksTheHandlerAndPremiumIsSavedWithAChord() {
		start(ApplicationType.Android);
		menu();
		// On Android, building the menu fetched translation array 0.
		verify(gdx.handler).getTranslationArrays(0);
		gdx.tap(world.removeAdsButton);
		verify(gdx.handler).removeAds();
		assertFalse(Settings.isPremium);

		doReturn(true).when(gdx.handler).isPremium();
		gdx.render(0.1f);
		assertTrue(Settings.isPremium);
		assertEquals("true", savedLines()[1]);
		verify(Assets.getSound(Assets.choir_e_chord)).play(1f);
	}
}
