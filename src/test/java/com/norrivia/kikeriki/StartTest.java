/*
 * Walks the real boot. create shows the splash with the loading sprites ready. The following
 * frames then load all assets, log in through the handler and start the intro music on the menu.
 */
package com.norrivia.kikeriki;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

import com.badlogic.gdx.Application.ApplicationType;
import com.norrivia.kikeriki.main.MainScreen;
import com.norrivia.kikeriki.splash.SplashScreen;

public class StartTest {

	@Test
	public void createShowsTheSplashThenTheMainMenuAfterLogin() {
		GdxTestSupport gdx = new GdxTestSupport(ApplicationType.Desktop);
		gdx.game = new Kikeriki(gdx.handler);
		gdx.game.create();
		assertTrue(gdx.game.getScreen() instanceof SplashScreen);
		assertNotNull(Assets.logoSprite);

		// Allows up to 2000 frames for the splash to finish.
		gdx.renderUntil(MainScreen.class, 100);
		assertTrue(gdx.game.getScreen() instanceof MainScreen);
		assertTrue(Assets.assetsLoaded);
		verify(gdx.handler).Login();
		// The intro music is a mock from the mocked audio, so its play call can be verified.
		verify(Assets.getMusic(Assets.intro)).play();

		// A portrait 480x800 screen gets the 320dp art, so the bubble's insets are that band's.
		when(gdx.graphics.getWidth()).thenReturn(480);
		when(gdx.graphics.getHeight()).thenReturn(800);
		Assets.loadSprites();
		assertEquals(24, Assets.speechBubble.getLeftWidth(), 0);
	}
}
