/*
 * Checks that the menu speaks the chosen language, that every translation has the same shape, and
 * which field each setter code replaces.
 */
package com.norrivia.kikeriki;

import static com.norrivia.kikeriki.GdxTestSupport.get;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

import com.badlogic.gdx.Application.ApplicationType;
import com.norrivia.kikeriki.main.World;

public class LanguageManagerTest {

	/**
	 * Boots to the main menu and returns the first text its speech bubble shows.
	 */
	private String speech(GdxTestSupport gdx) {
		World world = get(gdx.start(), "world");
		return world.speechBubble.speechString;
	}

	@Test
	public void theMenuSpeaksTheSettingsLanguageOrTheAndroidTranslation() {
		GdxTestSupport gdx = new GdxTestSupport(ApplicationType.Desktop);
		// Set after the constructor deleted the settings file, so Settings.load in create has
		// nothing to overwrite it with.
		Settings.language = LanguageManager.LANG_GERMAN;
		assertEquals("W\u00e4hle ein Level aus", speech(gdx));

		gdx = new GdxTestSupport(ApplicationType.Android);
		// On Android the menu text comes from the first entry of the handler's translation array
		// 0.
		doReturn(new String[] { "Elige", "", "", "" }).when(gdx.handler).getTranslationArrays(0);
		assertEquals("Elige", speech(gdx));
	}

	@Test
	public void everyLanguageFillsEveryTextAndAnUnknownOneNone() {
		LanguageManager english = new LanguageManager(LanguageManager.LANG_ENGLISH);
		// Loops over the constants from LANG_SPANISH to LANG_SWEDISH, so those constants must stay
		// consecutive.
		for (int language = LanguageManager.LANG_SPANISH; language <= LanguageManager.LANG_SWEDISH; language++) {
			LanguageManager texts = new LanguageManager(language);
			// A first string that differs from English shows the language was really loaded. Equal
			// lengths keep every index valid in every language.
			assertNotEquals(english.mainStrings[0], texts.mainStrings[0]);
			assertNotNull(texts.gameGoal);
			assertNotNull(texts.tutorialMiss);
			assertEquals(english.mainStrings.length, texts.mainStrings.length);
			assertEquals(english.descriptionStrings.length, texts.descriptionStrings.length);
			assertEquals(english.mainLevel.length, texts.mainLevel.length);
			assertEquals(english.mainSettings.length, texts.mainSettings.length);
			assertEquals(english.mainDifficulty.length, texts.mainDifficulty.length);
			assertEquals(english.gameStrings.length, texts.gameStrings.length);
			assertEquals(english.gameGreestrings.length, texts.gameGreestrings.length);
			assertEquals(english.tutorialStringsMobile.length, texts.tutorialStringsMobile.length);
			assertEquals(english.tutorialStringsDesktop.length, texts.tutorialStringsDesktop.length);
		}
		// Code 6 matches no language constant and leaves the text fields null.
		LanguageManager unknown = new LanguageManager(6);
		assertNull(unknown.mainStrings);
		assertNull(unknown.gameGoal);
	}

	@Test
	public void setStringAndSetStringArraysReplaceTheTextOfTheirCode() {
		LanguageManager texts = new LanguageManager(LanguageManager.LANG_ENGLISH);
		texts.setString(1, "miss");
		texts.setString(0, "goal");
		assertEquals("miss", texts.getString(1));
		assertEquals("goal", texts.getString(0));
		// Any code other than 1 sets and reads the goal text, as -3 shows.
		assertEquals("goal", texts.getString(-3));

		// Codes 0 to 8 each get a distinct array, and assertSame proves each field holds that very
		// array.
		String[][] arrays = new String[9][];
		for (int code = 0; code < arrays.length; code++) {
			arrays[code] = new String[] { "code " + code };
			texts.setStringArrays(code, arrays[code]);
		}
		assertSame(arrays[1], texts.descriptionStrings);
		assertSame(arrays[2], texts.mainLevel);
		assertSame(arrays[3], texts.mainSettings);
		assertSame(arrays[4], texts.mainDifficulty);
		assertSame(arrays[5], texts.gameStrings);
		assertSame(arrays[6], texts.gameGreestrings);
		assertSame(arrays[7], texts.tutorialStringsMobile);
		assertSame(arrays[8], texts.mainStrings);
		// None of codes 0 to 8 replaces tutorialStringsDesktop, so it keeps its English text.
		assertEquals("Now press the A key", texts.tutorialStringsDesktop[2]);
	}
}
