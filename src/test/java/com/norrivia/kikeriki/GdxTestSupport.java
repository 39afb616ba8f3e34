/*
 * Each test builds one instance before touching the game. The constructor resets Gdx.* and
 * Settings, start boots to the menu, and frame, tap and press drive screens by hand. Runnables
 * posted through Gdx.app are held and run at the start of the next frame, so
 * Kikeriki.disposeNextFrame behaves as on the real loop. Mocks are new per instance, while loaded
 * assets and static state live for the whole JVM.
 */
package com.norrivia.kikeriki;

import static org.mockito.Mockito.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.norrivia.kikeriki.desktop.DesktopRequestHandler;
import com.norrivia.kikeriki.main.MainScreen;

/**
 * Stands in for what LwjglApplication puts into Gdx.*, with no window: a fixed 800x480 screen on
 * the GL10 path, mocked GL, audio and input, real files with user.home under target/. Builds
 * Kikeriki as the launcher does, on a spy of the desktop request handler.
 */
public class GdxTestSupport {
	public static final int WIDTH = 800, HEIGHT = 480;
	/**
	 * Every frame reports this delta, so one second of rendering is 20 frames.
	 */
	public static final float DELTA = 0.05f;
	public static final File HOME = new File("target/test-home");

	static {
		// LwjglFiles reads user.home once, when it is loaded.
		System.setProperty("user.home", HOME.getAbsolutePath());
	}

	public final Application app = mock(Application.class);
	public final Graphics graphics = mock(Graphics.class);
	public final Input input = mock(Input.class);
	/**
	 * A spy, so its real methods run while tests stub or verify single calls such as
	 * getTranslationArrays or Login.
	 */
	public final DesktopRequestHandler handler = spy(new DesktopRequestHandler());
	public Kikeriki game;
	private final List<Runnable> posted = new ArrayList<Runnable>();

	public GdxTestSupport(ApplicationType type) {
		try {
			GdxNativesLoader.load();
		} catch (Throwable e) {
			// Skips the test, rather than failing it, on machines where the natives cannot load.
			Assume.assumeNoException("the libGDX desktop natives exist for x86 only", e);
		}
		// Assets stay loaded for the whole JVM: a test sees only the sounds played in it.
		for (String name : Assets.manager.getAssetNames()) {
			Object asset = Assets.manager.get(name);
			// The music and sounds are mocks made by the mocked audio. Clearing their recorded
			// calls lets verify count only this test's plays.
			if (name.endsWith(".mp3")) clearInvocations(asset);
		}
		HOME.mkdirs();
		// Deleting the file and then resetting makes every test start from default settings, both
		// on disk and in memory.
		new File(HOME, Settings.file).delete();
		Settings.reset();
		when(app.getType()).thenReturn(type);
		// Queued instead of run, so a posted dispose waits for the next frame.
		doAnswer(call -> posted.add(call.getArgument(0))).when(app).postRunnable(any());
		when(graphics.getWidth()).thenReturn(WIDTH);
		when(graphics.getHeight()).thenReturn(HEIGHT);
		when(graphics.getDeltaTime()).thenReturn(DELTA);
		// stubOnly records no calls, so the many GL calls made per frame don't build up in memory.
		GL10 gl = mock(GL10.class, withSettings().stubOnly());
		Gdx.app = app;
		Gdx.graphics = graphics;
		Gdx.gl = gl;
		Gdx.gl10 = gl;
		Gdx.gl20 = null;
		Gdx.files = new LwjglFiles();
		// RETURNS_MOCKS makes every sound or music the game creates a mock that tests can verify.
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
		Gdx.input = input;
	}

	/** Builds and creates the game as the launcher does and renders until the main menu is up. */
	public MainScreen start() {
		game = new Kikeriki(handler);
		game.create();
		// Loading may take up to 2000 frames here. Two more seconds, 40 frames, follow once the
		// menu shows.
		MainScreen main = renderUntil(MainScreen.class, 100);
		render(2);
		return main;
	}

	/** One frame as LwjglApplication runs it: what was posted first, then the render. */
	public void frame() {
		// Copied and cleared first, so a runnable that posts another one leaves it for the
		// following frame.
		List<Runnable> due = new ArrayList<Runnable>(posted);
		posted.clear();
		for (Runnable runnable : due) runnable.run();
		game.render();
	}

	public void render(float seconds) {
		// Rounds to whole frames, so 0.2 seconds is 4 frames and 0.5 seconds is 10.
		for (int i = 0; i < Math.round(seconds / DELTA); i++) {
			frame();
		}
	}

	public <T extends Screen> T renderUntil(Class<T> screen, float maxSeconds) {
		// Stops at the first frame showing that screen type, or when time runs out. If another
		// screen is showing then, the cast throws.
		for (int i = 0; i < maxSeconds / DELTA && !screen.isInstance(game.getScreen()); i++) {
			frame();
		}
		return screen.cast(game.getScreen());
	}

	/** A touch at world coordinates, origin bottom-left, as LwjglInput reports it. */
	public void tap(float x, float y) {
		// Screen y grows downward from the top, so world y 0 becomes screen y 479.
		int screenX = (int) x, screenY = HEIGHT - 1 - (int) y;
		when(input.getX()).thenReturn(screenX);
		when(input.getY()).thenReturn(screenY);
		// justTouched is true on the down frame and false on the up frame, for screens that poll
		// input as well as getting events.
		when(input.justTouched()).thenReturn(true);
		((InputProcessor) game.getScreen()).touchDown(screenX, screenY, 0, 0);
		frame();
		when(input.justTouched()).thenReturn(false);
		((InputProcessor) game.getScreen()).touchUp(screenX, screenY, 0, 0);
		frame();
	}

	public void tap(DynamicGameObject object) {
		// Taps the centre of the bounds, wherever the last draw put them.
		tap(object.bounds.x + object.bounds.width / 2, object.bounds.y + object.bounds.height / 2);
	}

	/**
	 * Sends down and up with no frame between them.
	 */
	public void press(int key) {
		((InputProcessor) game.getScreen()).keyDown(key);
		((InputProcessor) game.getScreen()).keyUp(key);
	}

	public String savedSettings() {
		return Gdx.files.external(Settings.file).readString();
	}

	/** Reads a private field, such as a screen's world. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) {
		try {
			// Looks only at the object's own class, so a field declared in a superclass is not
			// found.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
