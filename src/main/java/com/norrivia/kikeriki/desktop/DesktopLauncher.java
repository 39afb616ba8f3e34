/*
 * Desktop entry point that opens an LWJGL window and runs the game in it.
 */
package com.norrivia.kikeriki.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.norrivia.kikeriki.Kikeriki;

/**
 * Starts the game in a landscape, phone-sized window with the desktop request handler.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Kikeriki";
		// Asks for the GL20 path here, whereas GdxTestSupport runs the game on the GL10 path with
		// no window.
		config.useGL20 = true;
		config.width = 800;
		config.height = 480;
		new LwjglApplication(new Kikeriki(new DesktopRequestHandler()), config);
	}
}
