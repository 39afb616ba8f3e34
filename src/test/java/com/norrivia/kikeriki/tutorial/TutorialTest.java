/*
 * Plays the tutorial end to end through GdxTestSupport on a desktop application. It opens the
 * tutorial from the main menu, leaves it, reopens it, then checks the speech bubble texts as the
 * player hits, misses and hits the balloon with the A key. After the end it replays, so a fresh
 * World is checked, and finally Play moves to GameScreen, turns the tutorial off and saves that
 * setting.
 */
package com.norrivia.kikeriki.tutorial;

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
import com.norrivia.kikeriki.main.MainScreen;

public class TutorialTest {
	private final GdxTestSupport gdx = new GdxTestSupport(ApplicationType.Desktop);

	/**
	 * Taps the first main target, renders a second, then taps the first big star. It renders for
	 * up to two seconds until TutorialScreen shows, and one second more before returning that
	 * screen's world.
	 */
	private World openTutorial() {
		com.norrivia.kikeriki.main.World menu = get(gdx.game.getScreen(), "world");
		gdx.tap(menu.mainTargets.get(0));
		gdx.render(1);
		gdx.tap(menu.bigStars.get(0));
		World world = get(gdx.renderUntil(TutorialScreen.class, 2), "world");
		gdx.render(1);
		return world;
	}

	private void hitWhenTheBalloonReachesTheTarget(World world) {
		// Renders frame by frame until the balloon's currentValue turns nonzero, for at most 100
		// frames, and presses A even if it never did.
		for (int i = 0; i < 100 && world.balloon.currentValue == 0; i++) {
			gdx.game.render();
		}
		gdx.press(Keys.A);
	}

	@Test
	public void hitsAndAMissLeadToTheEndWherePlayStartsTheSong() {
		gdx.start();
		World world = openTutorial();
		gdx.tap(world.homeButton);
		gdx.renderUntil(MainScreen.class, 2);
		gdx.render(1);

		world = openTutorial();
		gdx.tap(world.playButton);
		assertEquals("Look a balloon!", world.speechBubble.speechString);
		gdx.render(3.6f);
		assertEquals("Now press the A key", world.speechBubble.speechString);
		gdx.press(Keys.A);
		assertEquals("Awesome! Try again!", world.speechBubble.speechString);
		verify(Assets.getSound(Assets.flute_a_note)).play(1f);

		// A second press 0.2 seconds later, before the balloon reaches the target, counts as a
		// miss and leaves the tutorial at step 3.
		gdx.render(0.2f);
		gdx.press(Keys.A);
		assertEquals("Ouch! You missed it!", world.speechBubble.speechString);
		assertEquals(3, world.currentStep);
		hitWhenTheBalloonReachesTheTarget(world);
		assertEquals("You got it!", world.speechBubble.speechString);
		hitWhenTheBalloonReachesTheTarget(world);
		assertEquals(World.GAME_END, world.state);
		assertEquals("Right on!", world.speechBubble.speechString);

		gdx.render(1);
		gdx.tap(world.replayButton);
		World replayed = get(gdx.game.getScreen(), "world");
		assertNotSame(world, replayed);
		assertEquals(World.GAME_READY, replayed.state);
		gdx.render(1);
		gdx.press(Keys.A);
		assertEquals("A waits for Play", "Let's get cracking!", replayed.speechBubble.speechString);
		gdx.tap(replayed.playButton);
		gdx.render(0.1f);
		gdx.press(Keys.A);
		gdx.render(1);
		// A y position of minus half the button's height means the button has slid down until only
		// its upper half is above zero.
		assertEquals("the menu fade goes on", -replayed.playButton.height / 2, replayed.playButton.position.y, 0.01f);
		for (int hit = 0; hit < 3; hit++) {
			hitWhenTheBalloonReachesTheTarget(replayed);
		}
		assertEquals("an early press keeps the steps", "Right on!", replayed.speechBubble.speechString);
		gdx.render(1);
		gdx.press(Keys.A);

		gdx.tap(replayed.playButton);
		assertTrue(gdx.game.getScreen() instanceof GameScreen);
		assertFalse(Settings.tutorialEnabled);
		assertEquals("false", gdx.savedSettings().split("\n")[3]);
	}
}
