/*
 * Looks up one sound descriptor by instrument and note and plays it through Assets.playSound. The
 * table is built once per NotePlayer from the descriptors in Assets.
 */
package com.norrivia.kikeriki;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays a note on an instrument through Assets.playSound, so the music setting mutes it. Notes 1
 * to 7 are a to g and 0 is a rest; instruments 0 to 7 follow MainScreen's INSTRUMENT_ constants.
 */
public class NotePlayer {

	/**
	 * Rows are instruments and columns are notes a to g, so row order must match the instrument
	 * constants and each row needs exactly seven entries. Java cannot create a generic array, so a
	 * raw one is built and the unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	private final AssetDescriptor<Sound>[][] notes = new AssetDescriptor[][] {
			{ Assets.flute_a_note, Assets.flute_b_note, Assets.flute_c_note, Assets.flute_d_note,
					Assets.flute_e_note, Assets.flute_f_note, Assets.flute_g_note },
			{ Assets.trombone_a_note, Assets.trombone_b_note, Assets.trombone_c_note, Assets.trombone_d_note,
					Assets.trombone_e_note, Assets.trombone_f_note, Assets.trombone_g_note },
			{ Assets.clarinet_a_note, Assets.clarinet_b_note, Assets.clarinet_c_note, Assets.clarinet_d_note,
					Assets.clarinet_e_note, Assets.clarinet_f_note, Assets.clarinet_g_note },
			{ Assets.bell_a_note, Assets.bell_b_note, Assets.bell_c_note, Assets.bell_d_note,
					Assets.bell_e_note, Assets.bell_f_note, Assets.bell_g_note },
			{ Assets.sitar_a_note, Assets.sitar_b_note, Assets.sitar_c_note, Assets.sitar_d_note,
					Assets.sitar_e_note, Assets.sitar_f_note, Assets.sitar_g_note },
			{ Assets.padPiano_a_note, Assets.padPiano_b_note, Assets.padPiano_c_note, Assets.padPiano_d_note,
					Assets.padPiano_e_note, Assets.padPiano_f_note, Assets.padPiano_g_note },
			{ Assets.lead_a_note, Assets.lead_b_note, Assets.lead_c_note, Assets.lead_d_note,
					Assets.lead_e_note, Assets.lead_f_note, Assets.lead_g_note },
			{ Assets.jstick_a_note, Assets.jstick_b_note, Assets.jstick_c_note, Assets.jstick_d_note,
					Assets.jstick_e_note, Assets.jstick_f_note, Assets.jstick_g_note } };

	/**
	 * Note 3 on instrument 2 plays notes[2][2], the clarinet c, and note 0 plays nothing. A note
	 * above 7, or an instrument outside 0 to 7, throws an array index error.
	 */
	public void playNote(int note, int instrument) {
		if (note > 0) {
			Assets.playSound(notes[instrument][note - 1]);
		}
	}
}
