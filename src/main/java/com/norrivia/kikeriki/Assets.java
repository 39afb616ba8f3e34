/*
 * Loads the game's textures, fonts, music and sounds through two libGDX AssetManagers and exposes
 * them as static sprites, animations and descriptors. Loading runs in two stages: loadLoading
 * queues the logo and background atlases on loadingManager, and once that manager finishes,
 * loadLoadingSprites cuts sprites from them. Then loadAll queues everything else on manager, and
 * once manager finishes, loadSprites builds the remaining sprites, animations and the
 * speech-bubble nine-patch and sets assetsLoaded. Atlases and fonts are read through a resolver
 * that picks one of four resolution folders for the current screen, and loadSprites sizes the
 * nine-patch insets from the same choice. Sounds and music are fetched later by descriptor, and
 * dispose releases both managers.
 */
package com.norrivia.kikeriki;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * All members are static, so every screen shares one copy of the managers and of the assets built
 * from them; the class is never instantiated here.
 */
public class Assets {
	/**
	 * Holds only the two atlases queued by loadLoading, so the get calls in loadLogos and
	 * loadBackground succeed as soon as that small batch finishes, regardless of how far manager
	 * has got.
	 */
	public static AssetManager loadingManager = new AssetManager();
	/**
	 * Receives everything loadAll queues; load only queues, so the caller must drive this manager
	 * to completion, for example with update or finishLoading, before loadSprites or any getter
	 * here runs.
	 */
	public static AssetManager manager = new AssetManager();

	/**
	 * Set to true only at the end of loadSprites, after every helper has built its assets without
	 * throwing; nothing in this class resets it, dispose included.
	 */
	public static boolean assetsLoaded = false;

	/**
	 * Each entry gives a portrait width and height in pixels and a folder suffix;
	 * ResolutionFileResolver.choose compares the screen size against these, swapping width and
	 * height for a landscape screen, and keeps the largest entry that fits. For example, a 480x800
	 * portrait screen fits 300x400 but not 500x700, so it gets 320dp.
	 */
	public final static ResolutionFileResolver.Resolution[] resolutions = new ResolutionFileResolver.Resolution[] {
			new ResolutionFileResolver.Resolution(300, 400, "320dp"),
			new ResolutionFileResolver.Resolution(500, 700, "520dp"),
			new ResolutionFileResolver.Resolution(700, 1000, "720dp"),
			new ResolutionFileResolver.Resolution(1000, 1600, "1080dp")
	};

	/**
	 * Points each requested path at the same file name inside a subfolder named by the chosen
	 * suffix; it is attached only to the atlas and font loaders, so music and sounds load from
	 * their plain internal paths through each manager's default resolver.
	 */
	public final static ResolutionFileResolver resolver = new ResolutionFileResolver(new InternalFileHandleResolver(), resolutions);

	/**
	 * A descriptor pairs a path with its asset type and serves as the lookup key for get; the logo
	 * and background atlases go to loadingManager, all other atlases to manager.
	 */
	public final static AssetDescriptor<TextureAtlas> logoAtlas = new AssetDescriptor<TextureAtlas>("textures/logo/logos.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> backgroundAtlas = new AssetDescriptor<TextureAtlas>("textures/background/background.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> characterAtlas = new AssetDescriptor<TextureAtlas>("textures/characters/characters.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> character2Atlas = new AssetDescriptor<TextureAtlas>("textures/characters/characters2.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> farmAtlas = new AssetDescriptor<TextureAtlas>("textures/farms/farms.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> gameMenuAtlas = new AssetDescriptor<TextureAtlas>("textures/gameMenu/gameMenu.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> itemsAtlas = new AssetDescriptor<TextureAtlas>("textures/items/items.txt", TextureAtlas.class);
	public final static AssetDescriptor<TextureAtlas> mainAtlas = new AssetDescriptor<TextureAtlas>("textures/main/mainMenu.txt", TextureAtlas.class);

	/**
	 * Queued only in loadAll and read back through getFont; since manager's BitmapFontLoader is
	 * built on the resolver, each .fnt is taken from the resolution subfolder like the atlases.
	 */
	public final static AssetDescriptor<BitmapFont> fontMedium = new AssetDescriptor<BitmapFont>("font/mediumFont.fnt", BitmapFont.class);
	public final static AssetDescriptor<BitmapFont> fontBig = new AssetDescriptor<BitmapFont>("font/bigFont.fnt", BitmapFont.class);
	public final static AssetDescriptor<BitmapFont> fontHuge = new AssetDescriptor<BitmapFont>("font/hugeFont.fnt", BitmapFont.class);

	/**
	 * Music and sound descriptors are loaded with manager's default loaders, so the resolver never
	 * rewrites their paths.
	 */
	public final static AssetDescriptor<Music> intro = new AssetDescriptor<Music>("music/intro.mp3", Music.class);
	public final static AssetDescriptor<Music> song = new AssetDescriptor<Music>("music/song.mp3", Music.class);
	public final static AssetDescriptor<Sound> clickSound = new AssetDescriptor<Sound>("sounds/effects/click.mp3", Sound.class);
	public final static AssetDescriptor<Sound> numberSound = new AssetDescriptor<Sound>("sounds/effects/numbers.mp3", Sound.class);
	public final static AssetDescriptor<Sound> rewardSound1 = new AssetDescriptor<Sound>("sounds/reward/reward_1.mp3", Sound.class);
	public final static AssetDescriptor<Sound> rewardSound2 = new AssetDescriptor<Sound>("sounds/reward/reward_4.mp3", Sound.class);

	/**
	 * Each instrument below has one descriptor per note letter a through g in its own folder, all
	 * queued in loadAll; the choir has only the a and e chords.
	 */
	public final static AssetDescriptor<Sound> choir_a_chord = new AssetDescriptor<Sound>("sounds/choir/a_chord.mp3", Sound.class);
	public final static AssetDescriptor<Sound> choir_e_chord = new AssetDescriptor<Sound>("sounds/choir/e_chord.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_a_note = new AssetDescriptor<Sound>("sounds/flute/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_b_note = new AssetDescriptor<Sound>("sounds/flute/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_c_note = new AssetDescriptor<Sound>("sounds/flute/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_d_note = new AssetDescriptor<Sound>("sounds/flute/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_e_note = new AssetDescriptor<Sound>("sounds/flute/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_f_note = new AssetDescriptor<Sound>("sounds/flute/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> flute_g_note = new AssetDescriptor<Sound>("sounds/flute/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_a_note = new AssetDescriptor<Sound>("sounds/clarinet/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_b_note = new AssetDescriptor<Sound>("sounds/clarinet/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_c_note = new AssetDescriptor<Sound>("sounds/clarinet/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_d_note = new AssetDescriptor<Sound>("sounds/clarinet/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_e_note = new AssetDescriptor<Sound>("sounds/clarinet/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_f_note = new AssetDescriptor<Sound>("sounds/clarinet/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> clarinet_g_note = new AssetDescriptor<Sound>("sounds/clarinet/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_a_note = new AssetDescriptor<Sound>("sounds/jstick/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_b_note = new AssetDescriptor<Sound>("sounds/jstick/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_c_note = new AssetDescriptor<Sound>("sounds/jstick/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_d_note = new AssetDescriptor<Sound>("sounds/jstick/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_e_note = new AssetDescriptor<Sound>("sounds/jstick/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_f_note = new AssetDescriptor<Sound>("sounds/jstick/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> jstick_g_note = new AssetDescriptor<Sound>("sounds/jstick/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_a_note = new AssetDescriptor<Sound>("sounds/metal_bell/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_b_note = new AssetDescriptor<Sound>("sounds/metal_bell/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_c_note = new AssetDescriptor<Sound>("sounds/metal_bell/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_d_note = new AssetDescriptor<Sound>("sounds/metal_bell/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_e_note = new AssetDescriptor<Sound>("sounds/metal_bell/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_f_note = new AssetDescriptor<Sound>("sounds/metal_bell/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> bell_g_note = new AssetDescriptor<Sound>("sounds/metal_bell/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_a_note = new AssetDescriptor<Sound>("sounds/mono_lead/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_b_note = new AssetDescriptor<Sound>("sounds/mono_lead/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_c_note = new AssetDescriptor<Sound>("sounds/mono_lead/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_d_note = new AssetDescriptor<Sound>("sounds/mono_lead/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_e_note = new AssetDescriptor<Sound>("sounds/mono_lead/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_f_note = new AssetDescriptor<Sound>("sounds/mono_lead/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> lead_g_note = new AssetDescriptor<Sound>("sounds/mono_lead/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_a_note = new AssetDescriptor<Sound>("sounds/pad_piano/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_b_note = new AssetDescriptor<Sound>("sounds/pad_piano/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_c_note = new AssetDescriptor<Sound>("sounds/pad_piano/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_d_note = new AssetDescriptor<Sound>("sounds/pad_piano/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_e_note = new AssetDescriptor<Sound>("sounds/pad_piano/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_f_note = new AssetDescriptor<Sound>("sounds/pad_piano/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> padPiano_g_note = new AssetDescriptor<Sound>("sounds/pad_piano/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_a_note = new AssetDescriptor<Sound>("sounds/sitar/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_b_note = new AssetDescriptor<Sound>("sounds/sitar/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_c_note = new AssetDescriptor<Sound>("sounds/sitar/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_d_note = new AssetDescriptor<Sound>("sounds/sitar/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_e_note = new AssetDescriptor<Sound>("sounds/sitar/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_f_note = new AssetDescriptor<Sound>("sounds/sitar/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> sitar_g_note = new AssetDescriptor<Sound>("sounds/sitar/g_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_a_note = new AssetDescriptor<Sound>("sounds/trombone/a_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_b_note = new AssetDescriptor<Sound>("sounds/trombone/b_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_c_note = new AssetDescriptor<Sound>("sounds/trombone/c_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_d_note = new AssetDescriptor<Sound>("sounds/trombone/d_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_e_note = new AssetDescriptor<Sound>("sounds/trombone/e_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_f_note = new AssetDescriptor<Sound>("sounds/trombone/f_note.mp3", Sound.class);
	public final static AssetDescriptor<Sound> trombone_g_note = new AssetDescriptor<Sound>("sounds/trombone/g_note.mp3", Sound.class);

	/**
	 * Set by loadLogos from the logo atlas; like every static reference here, null until its
	 * loader has run.
	 */
	public static Sprite funkyLogoSprite, logoSprite;
	/**
	 * Filled by loadBackground from loadingManager's background atlas, so these are usable before
	 * manager has loaded anything.
	 */
	public static Sprite sunSprite, cloudSprite, grassSprite, starSprite, gradientSprite, leftMountainSprite, rightMountainSprite,
			leftTreeSprite, leftCenterTreeSprite, rightCenterTreeSprite, rightTreeSprite;

	/**
	 * Declared here but filled by loadMain from the main-menu atlas.
	 */
	public static Animation langIcons;

	//Character animations	
	public static Animation kikeHead, kikeBody;
	public static Sprite kikeHeadUp;

	public static Animation fredetteHead, fredetteBody;
	public static Sprite fredetteHeadUp;

	public static Animation pupuHead, pupuBody;
	public static Sprite pupuHeadUp;

	/**
	 * Unlike the first three characters, trio and rica have a single static body sprite; only
	 * their heads animate.
	 */
	public static Sprite trioHeadUp, trioBody;
	public static Animation trioHead;

	public static Sprite ricaHeadUp, ricaBody;
	public static Animation ricaHead;

	public static Sprite leftFoot, rightFoot;

	public static Sprite farm1, farm2, farm3;

	//Game menu
	public static Sprite bigMenuCircle;

	/**
	 * crateBg and crateFg are declared with the game-menu group but cut from the items atlas in
	 * loadItems.
	 */
	public static Sprite playButton, nextButton, replayButton, homeButton, settingsButton, crateBg, crateFg;
	public static Animation musicButton, vibratorButton;
	/**
	 * pauseButton is filled by loadItems from the items atlas, not by loadGameMenu.
	 */
	public static Animation starBackgrounds, starFills, pauseButton;

	//Items
	public static Sprite blackTint, dotBig, dotSmall, scoreStarBg;
	public static Sprite scoreLabel;
	/**
	 * Cut from the main-menu atlas in loadMain, not in loadItems.
	 */
	public static Sprite instrumentLock;

	/**
	 * instrumentIcons is filled by loadMain; target and targetLabel come from the items atlas.
	 */
	public static Animation target, targetLabel, instrumentIcons;
	public static Animation keys;
	public static Animation scoreStarFill;
	public static Animation balloon;
	public static Sprite balloonShadow;

	//Main Menu
	private static int bigBorder, smallBorder;
	public static Animation navButton, navIconsUp, navIconsDown, settingsIconsUp, settingsIconsDown, bigCircle;
	/**
	 * Built in loadMain with bigBorder as its left inset and smallBorder on the other three sides,
	 * so its unstretched edges depend on the band chosen in loadSprites.
	 */
	public static NinePatch speechBubble;
	public static Sprite mainLabel, targetButton, targetBalloonShadow;
	public static Animation mainBalloons, mainRoosters;
	public static Sprite bigLock;
	public static Animation bigStar, bigStarFills, smallStars;
	public static Animation instrumentButton;

	/**
	 * Registers the resolver-backed atlas loader on loadingManager before anything is queued, so
	 * both atlases resolve into the chosen resolution folder; this only queues them, and
	 * loadingManager must finish before loadLoadingSprites.
	 */
	public static void loadLoading() {
		loadingManager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		loadingManager.load(backgroundAtlas);
		loadingManager.load(logoAtlas);
	}

	/**
	 * Requires loadingManager to have finished both atlases; the two helpers read different
	 * atlases, so their order does not matter.
	 */
	public static void loadLoadingSprites() {
		loadLogos();
		loadBackground();
	}

	/**
	 * findRegion looks a region up by its name in the atlas file, and the Sprite wraps that region
	 * at its packed size.
	 */
	public static void loadLogos() {
		funkyLogoSprite = new Sprite(loadingManager.get(logoAtlas).findRegion("funky_logo"));
		logoSprite = new Sprite(loadingManager.get(logoAtlas).findRegion("logo"));
	}

	/**
	 * Cuts all eleven background sprites from one atlas; each get returns the same already loaded
	 * atlas instance.
	 */
	public static void loadBackground() {
		sunSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("sun"));
		starSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("star"));
		cloudSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("cloud"));
		grassSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("grass"));

		gradientSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("gradient"));
		leftMountainSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("mountains_left"));
		rightMountainSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("mountains_right"));

		leftTreeSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("trees_left"));
		leftCenterTreeSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("trees_left_center"));
		rightCenterTreeSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("trees_right_center"));
		rightTreeSprite = new Sprite(loadingManager.get(backgroundAtlas).findRegion("trees_right"));
	}

	/**
	 * Registers resolver-backed loaders for atlases and fonts on manager, then queues the rest of
	 * the game's assets; it returns at once, and manager must report done before loadSprites is
	 * called.
	 */
	public static void loadAll() {
		manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		manager.setLoader(BitmapFont.class, new BitmapFontLoader(resolver));

		// loadCharacters takes kike and fred from the first character atlas and pupu, trio, rica
		// and the feet from the second.
		manager.load(characterAtlas);
		manager.load(character2Atlas);
		manager.load(farmAtlas);
		manager.load(gameMenuAtlas);
		manager.load(itemsAtlas);
		manager.load(mainAtlas);

		// Music and sounds bypass the resolver, since only the TextureAtlas and BitmapFont loaders
		// were replaced.
		manager.load(intro);
		manager.load(song);
		manager.load(clickSound);
		manager.load(numberSound);
		manager.load(rewardSound1);
		manager.load(rewardSound2);
		manager.load(choir_a_chord);
		manager.load(choir_e_chord);
		manager.load(flute_a_note);
		manager.load(flute_b_note);
		manager.load(flute_c_note);
		manager.load(flute_d_note);
		manager.load(flute_e_note);
		manager.load(flute_f_note);
		manager.load(flute_g_note);
		manager.load(clarinet_a_note);
		manager.load(clarinet_b_note);
		manager.load(clarinet_c_note);
		manager.load(clarinet_d_note);
		manager.load(clarinet_e_note);
		manager.load(clarinet_f_note);
		manager.load(clarinet_g_note);
		manager.load(jstick_a_note);
		manager.load(jstick_b_note);
		manager.load(jstick_c_note);
		manager.load(jstick_d_note);
		manager.load(jstick_e_note);
		manager.load(jstick_f_note);
		manager.load(jstick_g_note);
		manager.load(bell_a_note);
		manager.load(bell_b_note);
		manager.load(bell_c_note);
		manager.load(bell_d_note);
		manager.load(bell_e_note);
		manager.load(bell_f_note);
		manager.load(bell_g_note);
		manager.load(lead_a_note);
		manager.load(lead_b_note);
		manager.load(lead_c_note);
		manager.load(lead_d_note);
		manager.load(lead_e_note);
		manager.load(lead_f_note);
		manager.load(lead_g_note);
		manager.load(padPiano_a_note);
		manager.load(padPiano_b_note);
		manager.load(padPiano_c_note);
		manager.load(padPiano_d_note);
		manager.load(padPiano_e_note);
		manager.load(padPiano_f_note);
		manager.load(padPiano_g_note);
		manager.load(sitar_a_note);
		manager.load(sitar_b_note);
		manager.load(sitar_c_note);
		manager.load(sitar_d_note);
		manager.load(sitar_e_note);
		manager.load(sitar_f_note);
		manager.load(sitar_g_note);
		manager.load(trombone_a_note);
		manager.load(trombone_b_note);
		manager.load(trombone_c_note);
		manager.load(trombone_d_note);
		manager.load(trombone_e_note);
		manager.load(trombone_f_note);
		manager.load(trombone_g_note);

		// loadSprites never reads the fonts; getFont fetches them later and throws like any get if
		// manager has not finished them.
		manager.load(fontMedium);
		manager.load(fontBig);
		manager.load(fontHuge);
	}

	/**
	 * Call this only after manager has finished loading everything queued in loadAll, since
	 * manager.get throws for an asset that is not loaded yet. The border band is the art folder
	 * the resolver picks for this screen. The helpers run in this order because loadMain reads
	 * bigBorder and smallBorder when it builds the nine-patch.
	 */
	public static void loadSprites() {
		// choose reads the current screen size and returns one of the four resolutions entries, so
		// this suffix matches the folder the resolver used as long as the screen size has not
		// changed since loading.
		String band = ResolutionFileResolver.choose(resolutions).suffix;
		// For example, a 1280x720 screen gets the 720dp art and insets of 48 and 16.
		// Every band keeps the same 3:1 ratio between the two insets.
		if (band.equals("1080dp")) {
			bigBorder = 72;
			smallBorder = 24;
		}
		else if (band.equals("720dp")) {
			bigBorder = 48;
			smallBorder = 16;
		}
		else if (band.equals("520dp")) {
			bigBorder = 36;
			smallBorder = 12;
		}
		else {
			bigBorder = 24;
			smallBorder = 8;
		}

		loadCharacters();
		loadFarms();
		loadGameMenu();
		loadItems();
		loadMain();

		// Reached only if no helper threw, for example from get on an atlas that has not finished
		// loading.
		assetsLoaded = true;
	}

	/**
	 * Frame order in each Animation follows the region index in the atlas, since findRegions
	 * returns same-named regions sorted by index. Bodies use 1 second per frame (.1f * 10); heads
	 * use 0.2 seconds and ping-pong, so a three-frame head would show frames 0, 1, 2, 1 and repeat
	 * every 0.8 seconds.
	 */
	public static void loadCharacters() {
		kikeBody = new Animation(.1f * 10, manager.get(characterAtlas).findRegions("kikeBody"));
		kikeHead = new Animation(.2f, manager.get(characterAtlas).findRegions("kikeHead"));
		kikeHead.setPlayMode(Animation.LOOP_PINGPONG);
		kikeHeadUp = new Sprite(manager.get(characterAtlas).findRegion("kikeHeadUp"));

		fredetteBody = new Animation(.1f * 10, manager.get(characterAtlas).findRegions("fredBody"));
		fredetteHead = new Animation(.2f, manager.get(characterAtlas).findRegions("fredHead"));
		fredetteHead.setPlayMode(Animation.LOOP_PINGPONG);
		fredetteHeadUp = new Sprite(manager.get(characterAtlas).findRegion("fredHeadUp"));

		pupuBody = new Animation(.1f * 10, manager.get(character2Atlas).findRegions("pupuBody"));
		pupuHead = new Animation(.2f, manager.get(character2Atlas).findRegions("pupuHead"));
		pupuHead.setPlayMode(Animation.LOOP_PINGPONG);
		pupuHeadUp = new Sprite(manager.get(character2Atlas).findRegion("pupuHeadUp"));

		// The trio and rica bodies are single regions, so they are plain sprites rather than
		// animations.
		trioBody = new Sprite(manager.get(character2Atlas).findRegion("trioBody"));
		trioHead = new Animation(.2f, manager.get(character2Atlas).findRegions("trioHead"));
		trioHead.setPlayMode(Animation.LOOP_PINGPONG);
		trioHeadUp = new Sprite(manager.get(character2Atlas).findRegion("trioHeadUp"));

		ricaBody = new Sprite(manager.get(character2Atlas).findRegion("ricaBody"));
		ricaHead = new Animation(.2f, manager.get(character2Atlas).findRegions("ricaHead"));
		ricaHead.setPlayMode(Animation.LOOP_PINGPONG);
		ricaHeadUp = new Sprite(manager.get(character2Atlas).findRegion("ricaHeadUp"));

		leftFoot = new Sprite(manager.get(character2Atlas).findRegion("leftFoot"));
		rightFoot = new Sprite(manager.get(character2Atlas).findRegion("rightFoot"));
	}

	/**
	 * Each farm is its own named region in the farm atlas.
	 */
	public static void loadFarms() {
		farm1 = new Sprite(manager.get(farmAtlas).findRegion("farm1"));
		farm2 = new Sprite(manager.get(farmAtlas).findRegion("farm2"));
		farm3 = new Sprite(manager.get(farmAtlas).findRegion("farm3"));
	}

	/**
	 * bigMenuCircle reads region bigCircle from the game-menu atlas, while loadMain reads a
	 * same-named region set from the main atlas into bigCircle; the two are separate because the
	 * atlases are.
	 */
	public static void loadGameMenu() {
		bigMenuCircle = new Sprite(manager.get(gameMenuAtlas).findRegion("bigCircle"));
		playButton = new Sprite(manager.get(gameMenuAtlas).findRegion("playButton"));
		nextButton = new Sprite(manager.get(gameMenuAtlas).findRegion("nextButton"));
		replayButton = new Sprite(manager.get(gameMenuAtlas).findRegion("replayButton"));
		homeButton = new Sprite(manager.get(gameMenuAtlas).findRegion("homeButton"));
		settingsButton = new Sprite(manager.get(gameMenuAtlas).findRegion("settingsButton"));
		// With 1 second per frame and the default normal play mode, state time n returns frame n,
		// clamped to the last frame, so these animations can serve as indexed frame sets; for
		// example, state time 1 on a two-frame music animation returns its second frame.
		musicButton = new Animation(.1f * 10, manager.get(gameMenuAtlas).findRegions("music"));
		vibratorButton = new Animation(.1f * 10, manager.get(gameMenuAtlas).findRegions("vibrator"));
		starBackgrounds = new Animation(.1f * 10, manager.get(gameMenuAtlas).findRegions("starBackground"));
		starFills = new Animation(.1f * 10, manager.get(gameMenuAtlas).findRegions("starFill"));
	}

	/**
	 * Besides the item sprites, this fills crateBg, crateFg and pauseButton, which are declared
	 * among the game-menu fields.
	 */
	public static void loadItems() {
		blackTint = new Sprite(manager.get(itemsAtlas).findRegion("blackTint"));
		scoreLabel = new Sprite(manager.get(itemsAtlas).findRegion("scoreLabel"));
		scoreStarBg = new Sprite(manager.get(itemsAtlas).findRegion("scoreStarBg"));
		crateBg = new Sprite(manager.get(itemsAtlas).findRegion("crateBg"));
		crateFg = new Sprite(manager.get(itemsAtlas).findRegion("crateFg"));
		dotBig = new Sprite(manager.get(itemsAtlas).findRegion("dotBig"));
		dotSmall = new Sprite(manager.get(itemsAtlas).findRegion("dotSmall"));
		keys = new Animation(.1f * 10, manager.get(itemsAtlas).findRegions("key"));
		scoreStarFill = new Animation(.1f * 10, manager.get(itemsAtlas).findRegions("scoreStarFill"));
		pauseButton = new Animation(.1f * 10, manager.get(itemsAtlas).findRegions("pause"));

		// target is the only fast animation here, at 0.05 seconds per frame, or 20 frames per
		// second; in the default normal mode it holds on its last frame once state time passes the
		// end.
		target = new Animation(.05f, manager.get(itemsAtlas).findRegions("target"));
		targetLabel = new Animation(.1f * 10, manager.get(itemsAtlas).findRegions("targetLabel"));
		balloon = new Animation(.1f * 10, manager.get(itemsAtlas).findRegions("balloon"));
		balloonShadow = new Sprite(manager.get(itemsAtlas).findRegion("balloonShadow"));
	}

	/**
	 * Besides menu art, this also fills langIcons, instrumentLock and instrumentIcons, which are
	 * declared in other groups.
	 */
	public static void loadMain() {
		navButton = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("navButtonBg"));
		navIconsUp = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("navIconUp"));
		navIconsDown = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("navIconDown"));
		langIcons = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("langIcon"));

		// The insets are left, right, top and bottom in region pixels; with the 720dp band, the
		// left edge keeps 48 unstretched pixels and each other edge keeps 16.
		speechBubble = new NinePatch(manager.get(mainAtlas).findRegion("speechBubble"), bigBorder, smallBorder, smallBorder, smallBorder);
		targetButton = new Sprite(manager.get(mainAtlas).findRegion("mainTarget"));
		mainLabel = new Sprite(manager.get(mainAtlas).findRegion("mainLabel"));
		// The main atlas has its own balloon and balloonShadow regions, separate from the
		// items-atlas regions loaded into balloon and balloonShadow.
		mainBalloons = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("balloon"));
		targetBalloonShadow = new Sprite(manager.get(mainAtlas).findRegion("balloonShadow"));
		bigCircle = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("bigCircle"));
		mainRoosters = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("mainRooster"));
		settingsIconsUp = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("setIconUp"));
		settingsIconsDown = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("setIconDown"));
		bigLock = new Sprite(manager.get(mainAtlas).findRegion("bigLock"));

		instrumentButton = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("instBg"));
		instrumentLock = new Sprite(manager.get(mainAtlas).findRegion("instLock"));
		instrumentIcons = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("instrument"));

		bigStar = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("bigStar"));
		// This starFill comes from the main atlas, so bigStarFills and the game menu's starFills
		// are different frame sets that share a region name.
		bigStarFills = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("starFill"));
		smallStars = new Animation(.1f * 10, manager.get(mainAtlas).findRegions("smallStar"));
	}

	/**
	 * Like every get on manager, this throws if the font has not finished loading.
	 */
	public static BitmapFont getFont(AssetDescriptor<BitmapFont> font) {
		return manager.get(font);
	}

	/**
	 * The parameter shares its name with the intro field, but whatever Music descriptor is passed
	 * is the one returned; manager owns the instance, so callers should not dispose it themselves.
	 */
	public static Music getMusic(AssetDescriptor<Music> intro) {
		return manager.get(intro);
	}

	/**
	 * Returns manager's single shared Sound for the descriptor, so repeated plays overlap on that
	 * one instance instead of loading new copies.
	 */
	public static Sound getSound(AssetDescriptor<Sound> sound) {
		return manager.get(sound);
	}

	/**
	 * Plays at full volume only while Settings.musicEnabled is true; when it is false the call
	 * returns without touching manager.
	 */
	public static void playSound(AssetDescriptor<Sound> sound) {
		if (Settings.musicEnabled) {
			getSound(sound).play(1f);
		}
	}

	/**
	 * Releases every asset both managers loaded, including the textures behind all sprites,
	 * animations and the nine-patch built here; the static fields keep their references, so
	 * nothing built here should be drawn after this call.
	 */
	public static void dispose() {
		manager.dispose();
		loadingManager.dispose();
	}
}
