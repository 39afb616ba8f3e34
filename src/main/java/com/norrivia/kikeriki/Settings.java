/*
 * Keeps the game's settings and progress in static fields shared by the whole app, and stores them
 * in an external text file with one value per line. save writes 34 lines in a fixed order, and
 * load reads them back by position, so the two methods must change together. Any error in either
 * method is swallowed.
 */
package com.norrivia.kikeriki;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Settings {
	public final static String file = ".kikeriki";

	public static int language = 0;
	public static boolean isPremium = false;
	public static boolean musicEnabled = true;
	public static boolean tutorialEnabled = true;
	public static boolean vibratorEnabled = true;
	public static int fredetteInstrument = 0;
	public static int kikeInstrument = 0;
	public static int pupuInstrument = 0;
	public static int[] highscores = new int[9];
	public static boolean[] levelUnlocked = new boolean[9];
	public static boolean[] instrumentUnlocked = new boolean[8];

	// The first instrument is available from the start
	static {
		instrumentUnlocked[0] = true;
	}

	public static void load() {
		try {
			FileHandle fileHandle = Gdx.files.external(file);

			// Line positions are 0–7 for the scalar values, 8–16 for high scores, 17–25 for level
			// flags and 26–33 for instrument flags. A shorter file throws partway through, so
			// fields parsed before that point keep their new values and the rest keep their
			// previous ones.
			String settingsFileStrings[] = fileHandle.readString().split("\n");

			language = Integer.parseInt(settingsFileStrings[0]);
			// Boolean.parseBoolean returns false for any text other than "true", ignoring case, so
			// a damaged flag line reads as false rather than failing.
			isPremium = Boolean.parseBoolean(settingsFileStrings[1]);
			musicEnabled = Boolean.parseBoolean(settingsFileStrings[2]);
			tutorialEnabled = Boolean.parseBoolean(settingsFileStrings[3]);
			vibratorEnabled = Boolean.parseBoolean(settingsFileStrings[4]);
			fredetteInstrument = Integer.parseInt(settingsFileStrings[5]);
			kikeInstrument = Integer.parseInt(settingsFileStrings[6]);
			pupuInstrument = Integer.parseInt(settingsFileStrings[7]);

			for (int i = 0; i < 9; i++) {
				highscores[i] = Integer
						.parseInt(settingsFileStrings[i + 8]);
			}

			for (int i = 0; i < 9; i++) {
				levelUnlocked[i] = Boolean
						.parseBoolean(settingsFileStrings[i + 17]);
			}

			for (int i = 0; i < instrumentUnlocked.length; i++) {
				instrumentUnlocked[i] = Boolean
						.parseBoolean(settingsFileStrings[i + 26]);
			}
		} catch (Throwable e) {
		}
	}

	public static void save() {
		try {
			FileHandle fileHandle = Gdx.files.external(file);

			// Only this first write passes false, which truncates the file; every later write
			// appends.
			fileHandle.writeString(Integer.toString(language) + "\n", false);
			fileHandle.writeString(Boolean.toString(isPremium) + "\n", true);
			fileHandle.writeString(Boolean.toString(musicEnabled) + "\n", true);
			fileHandle.writeString(Boolean.toString(tutorialEnabled) + "\n",
					true);
			fileHandle.writeString(Boolean.toString(vibratorEnabled) + "\n",
					true);
			fileHandle.writeString(Integer.toString(fredetteInstrument) + "\n",
					true);
			fileHandle.writeString(Integer.toString(kikeInstrument) + "\n",
					true);
			fileHandle.writeString(Integer.toString(pupuInstrument) + "\n",
					true);

			for (int i = 0; i < 9; i++) {
				fileHandle.writeString(Integer.toString(highscores[i]) + "\n",
						true);
			}

			for (int i = 0; i < 9; i++) {
				fileHandle.writeString(Boolean.toString(levelUnlocked[i])
						+ "\n", true);
			}

			for (int i = 0; i < instrumentUnlocked.length; i++) {
				fileHandle.writeString(
						Boolean.toString(instrumentUnlocked[i]) + "\n", true);
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * New arrays are assigned here, so any reference held to the old arrays stops tracking these
	 * fields. Nothing is written to the file until save is called.
	 */
	public static void reset() {
		language = 0;
		isPremium = false;
		musicEnabled = true;
		tutorialEnabled = true;
		vibratorEnabled = true;
		fredetteInstrument = 0;
		kikeInstrument = 0;
		pupuInstrument = 0;
		highscores = new int[9];
		levelUnlocked = new boolean[9];
		instrumentUnlocked = new boolean[8];
		
		instrumentUnlocked[0] = true;
	}

}
