/*
 * The constructor parses a song XML once into four lists of note numbers, indexed by quarter
 * second. Values in every list fit NotePlayer.playNote's note argument directly.
 */
package com.norrivia.kikeriki;

import java.io.IOException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.XmlReader;

/**
 * Reads a song file from the internal files. The song element has one child per rooster, kike,
 * fred, pupu and trio, whose text is one digit a quarter second: 0 a rest, 1 to 7 a note. Any
 * other character, such as a line break, is skipped.
 */
public class NoteManager {
	public IntArray kikePattern, fredPattern, pupuPattern, trioPattern;

	public NoteManager(String songFile) {
		XmlReader.Element song;
		try {
			song = new XmlReader().parse(Gdx.files.internal(songFile));
		} catch (IOException e) {
			// An unreadable file stops construction with an unchecked error, so no manager with
			// half-filled patterns is ever returned.
			throw new GdxRuntimeException("Couldn't read song file: " + songFile, e);
		}
		kikePattern = readPattern(song.get("kike"));
		fredPattern = readPattern(song.get("fred"));
		pupuPattern = readPattern(song.get("pupu"));
		trioPattern = readPattern(song.get("trio"));
	}

	/**
	 * Keeps only the digits 0 to 7, each as its value. For example, text "01\n20" gives 0, 1, 2,
	 * 0.
	 */
	private IntArray readPattern(String text) {
		IntArray pattern = new IntArray();
		for (int i = 0; i < text.length(); i++) {
			char note = text.charAt(i);
			// 8 and 9 are skipped too, so every kept value is a rest or a valid note index.
			if (note >= '0' && note <= '7') {
				pattern.add(note - '0');
			}
		}
		return pattern;
	}
}
