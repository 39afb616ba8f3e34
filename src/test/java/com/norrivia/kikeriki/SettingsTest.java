/*
 * Round-trips every kind of setting through the save file, and checks that a missing or short file
 * changes nothing.
 */
package com.norrivia.kikeriki;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

public class SettingsTest {
	/**
	 * Built for each test, so each one starts with no file and with default statics.
	 */
	private final GdxTestSupport gdx = new GdxTestSupport(ApplicationType.Desktop);

	/**
	 * Moves at least one value of every field kind away from its default.
	 */
	private void change() {
		Settings.language = LanguageManager.LANG_FRENCH;
		Settings.isPremium = true;
		Settings.musicEnabled = false;
		Settings.tutorialEnabled = false;
		Settings.vibratorEnabled = false;
		Settings.fredetteInstrument = 1;
		Settings.kikeInstrument = 2;
		Settings.pupuInstrument = 7;
		Settings.highscores[8] = 31000;
		Settings.levelUnlocked[5] = true;
		Settings.instrumentUnlocked[7] = true;
	}

	private void assertDefaults() {
		assertEquals(0, Settings.language);
		assertFalse(Settings.isPremium);
		assertTrue(Settings.musicEnabled && Settings.tutorialEnabled && Settings.vibratorEnabled);
		assertEquals(0, Settings.fredetteInstrument + Settings.kikeInstrument + Settings.pupuInstrument);
		assertEquals(0, Settings.highscores[8]);
		assertFalse(Settings.levelUnlocked[5]);
		assertTrue(Settings.instrumentUnlocked[0]);
		assertFalse(Settings.instrumentUnlocked[7]);
	}

	@Test
	public void whatIsSavedLoadsBack() {
		change();
		Settings.save();
		// Resetting between save and load proves the values come from the file and not from
		// memory.
		Settings.reset();
		assertDefaults();
		Settings.load();
		assertEquals(LanguageManager.LANG_FRENCH, Settings.language);
		assertTrue(Settings.isPremium);
		assertFalse(Settings.musicEnabled || Settings.tutorialEnabled || Settings.vibratorEnabled);
		assertEquals(1, Settings.fredetteInstrument);
		assertEquals(2, Settings.kikeInstrument);
		assertEquals(7, Settings.pupuInstrument);
		assertEquals(31000, Settings.highscores[8]);
		assertTrue(Settings.levelUnlocked[5]);
		assertTrue(Settings.instrumentUnlocked[7]);
		// The file has 34 lines, so a layout change fails here, and so do the saved-line indexes
		// that the game and menu tests read.
		assertEquals(34, gdx.savedSettings().split("\n").length);
	}

	@Test
	public void aMissingOrBrokenFileLeavesTheDefaults() {
		Settings.load();
		assertDefaults();
		// A file with only two lines must leave every default in place rather than apply half of
		// it.
		Gdx.files.external(Settings.file).writeString("en\ntrue\n", false);
		Settings.load();
		assertDefaults();
	}
}
