/*
 * Builds the whole menu scene once, at construction, and keeps it in public fields that
 * WorldAnimator tweens and other code reads. The constructor reads the screen size first, because
 * every position depends on it. makeBackground then lays out the stars, sun, mountains, trees,
 * logo and clouds. makeItems creates the buttons, targets, balloons and big stars, most of them
 * parked below, above, one screen left or one screen right of the view, so that later tweens can
 * slide them in. update only drifts the clouds and wraps them around.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Mountains;
import com.norrivia.kikeriki.background.Star;
import com.norrivia.kikeriki.background.Sun;
import com.norrivia.kikeriki.background.Trees;
import com.norrivia.kikeriki.splash.Logo;

import java.util.Random;

public class World {
	
	//---------------Constants--------------//
	public static final int STATE_LEVEL = 0;
	public static final int STATE_DIFFICULTY = 1;
	/**
	 * fadeInLevel in WorldAnimator checks for STATE_SETTINGS and STATE_INSTRUMENT to know which
	 * way the clouds were pushed and must be moved back.
	 */
	public static final int STATE_SETTINGS = 2;
	public static final int STATE_INSTRUMENT = 3;
	
	
	/**
	 * Five x coordinates from 30% to 70% of the screen width in 10% steps, e.g. width 1000 gives
	 * 300, 400, 500, 600, 700. Field initializers run before the constructor body, so Gdx.graphics
	 * is read when the World is created.
	 */
	public float[] xPositions = {Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getWidth() * 0.4f, Gdx.graphics.getWidth() * 0.5f,
			Gdx.graphics.getWidth() * 0.6f, Gdx.graphics.getWidth() * 0.7f};
	
	
	//----------State-----------//
	public int state;
	
	/**
	 * Index of the instrument button marked active in makeItems; a value outside 0..7 leaves no
	 * instrument button active.
	 */
	public int currentInstrument;
	/**
	 * Set to 0 in the constructor, so the first rooster button starts active.
	 */
	public int currentRooster;
	//---------Elements-------//
	public Array<Cloud> clouds;
	public Array<Star> stars;
	public Sun sun;
	public Mountains mountains;
	public Trees trees;
	public Logo logo;
	public NavButton leftButton;
	public NavButton rightButton;
	public NavButton removeAdsButton;
	public SpeechBubble speechBubble;
	
	
	//Arrays for traversal
	public Array<MainTarget> mainTargets;
	public Array<TargetBalloon> targetBalloons;
	public Array<BigStar> bigStars;
	public Array<SettingsButton> settingsButtons;
	public Array<RoosterButton> roosterButtons;
	public Array<InstrumentButton> instrumentButtons;
	
	//Some randomness
	public final Random rand;
	
	//Some Dimensions
	private float CENTER_X;
	/**
	 * Screen dimensions are captured once in the constructor and never updated here.
	 */
	private float CENTER_Y;
	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;
	
	/**
	 * The screen values are read before makeBackground and makeItems run, because every position
	 * those two compute derives from them.
	 */
	public World(int instrument) {	
		Gdx.app.log("Kikeriki", "Making world");
		currentInstrument = instrument;
		currentRooster = 0;
		//Some randomness
		rand = new Random();
		// getWidth returns an int, so the halving is integer division: a width of 801 gives 400.
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();

		
		//Default state
		state = STATE_LEVEL;
		
		makeBackground();
		
		makeItems();
		
	}
	
	/**
	 * Stars fill rows from the top down. A row's spacing is width/(row+5), so later rows pack
	 * their stars more tightly.
	 */
	private void makeBackground() {
		
		stars = new Array<Star>();
		//Add some stars in the background
		int currentRow = 0;
		float starX = 0;
		float starY = STAGE_HEIGHT;
		float starYSubber = STAGE_HEIGHT / 10;
		float xDistance;
		for (int i = 0; i < 100; i++) {
			xDistance = STAGE_WIDTH / (currentRow + 5);
			starX += xDistance;
			// Passing the right edge starts a new, lower row at x = 0. The drop grows by a quarter
			// of the new row's y each time: with height 800 the rows sit at 800, 720, 540 and 405,
			// while starYSubber goes 80, 260, 395.
			if (starX > STAGE_WIDTH) {
				starY = STAGE_HEIGHT - starYSubber;
				starYSubber += starY / 4;
				currentRow++;
				starX = 0;
			}
			//Give them some randomness
			float originStarWidth = Assets.starSprite.getWidth();
			Gdx.app.log("Kikeriki", "originStarWidth: " + originStarWidth);
			// Jitter ranges from one star width left to two right in x, and from two widths down
			// to four up in y.
			float randomX = starX + (rand.nextFloat() * (2 * originStarWidth) - (rand.nextFloat() * originStarWidth));
			float randomY = starY + ((rand.nextFloat() * (4 * originStarWidth)) - (rand.nextFloat() * (2 * originStarWidth)));
			// Size grows with height, so higher stars get larger values: randomY 720 with a sprite
			// width of 18 gives 720/4/36 = 5 for both width and height.
			float starWidth = randomY / 4;
			starWidth = starWidth / (2 * originStarWidth);
			float starHeight = randomY / 4;
			starHeight = starHeight / (2 * originStarWidth);
			Star star = new Star(randomX, randomY, starWidth, starHeight);
			stars.add(star);
		}
		// The sun's y is a quarter of its own sprite height, so it sits low on the screen.
		float sunY = Assets.sunSprite.getHeight() / 4;
		sun = new Sun(CENTER_X, sunY, Assets.sunSprite.getWidth(), Assets.sunSprite.getHeight());
		
		mountains = new Mountains(CENTER_X, 0, Assets.leftMountainSprite.getWidth(), Assets.leftMountainSprite.getHeight());
		trees = new Trees(CENTER_X, 0, Assets.leftTreeSprite.getWidth(), Assets.leftTreeSprite.getHeight());
		float logoY = STAGE_HEIGHT - (Assets.logoSprite.getHeight() * 1.25f);
		logo = new Logo(CENTER_X, logoY, Assets.logoSprite.getWidth(), Assets.logoSprite.getHeight());
		logo.alpha = 1;
		//Some clouds
		clouds = new Array<Cloud>();
		float cloudX;
		float cloudY;
		for (int i = 0; i < 3; i++) {
			// Clouds start at x = -W/2, W/4 and W, spaced 0.75 W apart. The index i becomes the
			// cloud's number, which fadeToGame uses to send each cloud back to this same x.
			cloudX = -CENTER_X + (STAGE_WIDTH * 0.75f) * i;
			cloudY = STAGE_HEIGHT - (Assets.cloudSprite.getHeight() / 3);
			Cloud cloud = new Cloud(cloudX, cloudY, Assets.cloudSprite.getWidth(), Assets.cloudSprite.getHeight(), i);
			clouds.add(cloud);
		}
	}
	
	/**
	 * These positions are the starting points of the WorldAnimator tweens. The nav buttons sit
	 * half below the bottom and the remove-ads button past the right edge. The speech bubble and
	 * big stars sit above the top. The settings buttons start one screen to the left, the rooster
	 * and instrument buttons one screen to the right.
	 */
	private void makeItems() {
		
		//Buttons
		float buttonWidth = Assets.navButton.getKeyFrame(0).getRegionWidth();
		float buttonHeight = Assets.navButton.getKeyFrame(0).getRegionHeight();
		// A y of -height/2 hides half the button below the screen; fadeInMain raises it to y =
		// height. The last argument matches the frame value fadeInLevel later writes back.
		leftButton = new NavButton(buttonWidth, -(buttonHeight / 2), buttonWidth, buttonHeight, 3);
		leftButton.descriptionString = "Settings";
		rightButton = new NavButton(STAGE_WIDTH - buttonWidth, -(buttonHeight / 2), buttonWidth, buttonHeight, 2);
		rightButton.descriptionString = "Instruments";
		// Starts one button width past the right edge; fadeInMain slides it to W - width.
		removeAdsButton = new NavButton(STAGE_WIDTH + buttonWidth, STAGE_HEIGHT - buttonHeight, buttonWidth, buttonHeight, 2);
		removeAdsButton.descriptionString = "Remove Ads";
		removeAdsButton.frame = 6;
		
		//The Speech Bubble
		float bubbleWidth = Assets.bigCircle.getKeyFrame(0).getRegionWidth();
		float bubbleHeight = Assets.bigCircle.getKeyFrame(0).getRegionHeight();
		// Starts above the top at H + h/4, which is also where fadeToGame sends it back.
		speechBubble = new SpeechBubble((bubbleWidth / 3), STAGE_HEIGHT + (bubbleHeight / 4), bubbleWidth, bubbleHeight);
		
		//The MainTargets
		mainTargets = new Array<MainTarget>();
		float targetWidth; 
		float targetHeight;
		float targetX;
		float targetY;
		for (int i = 0; i < 3; i++) {
			targetWidth = Assets.targetButton.getWidth();
			targetHeight = Assets.targetButton.getHeight();
			// Three targets 1.5 widths apart, starting two widths left of centre: with CX 400 and
			// width 100, x = 200, 350, 500. fadeInLevel uses the same formula with each target's
			// number.
			targetX = CENTER_X - (2 * targetWidth) + (i *(1.5f * targetWidth)); 
			targetY = -(1.5f * targetHeight);
			MainTarget mainTarget = new MainTarget(targetX, targetY, targetWidth, targetHeight, i);
			mainTargets.add(mainTarget);
		}
		
		//The TargetBalloons
		targetBalloons = new Array<TargetBalloon>();
		for (int i = 0; i < 3; i++) {
			targetWidth = Assets.targetButton.getWidth();
			targetHeight = Assets.targetButton.getHeight();
			// Each balloon sits half a target width right of its matching target (CX - 1.5w
			// instead of CX - 2w). The spacing uses the target width, while the balloon's own size
			// comes from its sprite frame.
			targetX = CENTER_X - (1.5f * targetWidth) + (i *(1.5f * targetWidth)); 
			targetY = -targetHeight;
			TargetBalloon targetBalloon = new TargetBalloon(targetX, targetY, Assets.mainBalloons.getKeyFrame(0).getRegionWidth(), 
					            Assets.mainBalloons.getKeyFrame(0).getRegionHeight(), i);
			targetBalloon.centerX = CENTER_X;
			targetBalloon.centerY = CENTER_Y;
			targetBalloons.add(targetBalloon);
		}
		
		//The SettingsButtons
		settingsButtons = new Array<SettingsButton>();
		for (int i = 0; i < 3; i++) {
			float settingsWidth = Assets.bigCircle.getKeyFrame(0).getRegionWidth();
			float settingsHeight = Assets.bigCircle.getKeyFrame(0).getRegionHeight();
			// Same layout as the main targets, shifted one screen left, since -CX equals CX - W.
			// fadeInSettings moves them to the CX-based positions and fadeOutSettings returns them
			// here.
			float settingsX = -CENTER_X - (2 * settingsWidth) + i * (1.5f * settingsWidth);
			float settingsY = CENTER_Y - (settingsHeight / 2);
			SettingsButton settingsButton = new SettingsButton(settingsX, settingsY, settingsWidth, settingsHeight, i);
			settingsButtons.add(settingsButton);
		}
		
		//The RoosterButtons
		roosterButtons = new Array<RoosterButton>();
		for (int i = 0; i < 3; i++) {
			float roosterWidth = Assets.mainRoosters.getKeyFrame(0).getRegionWidth();
			float roosterHeight = Assets.mainRoosters.getKeyFrame(0).getRegionHeight();
			// 1.5 W equals CX + W, so this is fadeInInstrument's layout (CX - w + i*w) moved one
			// screen to the right.
			float roosterX = STAGE_WIDTH * 1.5f - roosterWidth + i * roosterWidth;
			float roosterY = CENTER_Y;
			RoosterButton roosterButton = new RoosterButton(roosterX, roosterY, roosterWidth, roosterHeight, i);
			if (i == currentRooster)
				roosterButton.active = true;
			roosterButtons.add(roosterButton);
		}
		
		//The InstrumentButtons
		instrumentButtons = new Array<InstrumentButton>();
		for (int i = 0; i < 8; i++) {
			float instrumentWidth = Assets.instrumentButton.getKeyFrame(0).getRegionWidth();
			float instrumentHeight = Assets.instrumentButton.getKeyFrame(0).getRegionHeight();
			// Eight buttons in two rows of four: i % 4 picks the column, and i >= 4 drops the
			// button one height lower. The x is one screen right of fadeInInstrument's layout.
			float instrumentX = (i % 4) * instrumentWidth + (1.5f * STAGE_WIDTH) - (2 * instrumentWidth);
			float instrumentY = CENTER_Y - instrumentHeight;
			if (i >= 4)
				instrumentY = CENTER_Y - (2 * instrumentHeight);
			InstrumentButton instrumentButton = new InstrumentButton(instrumentX, instrumentY, instrumentWidth, instrumentHeight, i);
			// Settings.instrumentUnlocked must hold at least eight entries, or this index throws.
			instrumentButton.unlocked = Settings.instrumentUnlocked[i];
			if (i == currentInstrument) {
				instrumentButton.active = true;
			}
			instrumentButtons.add(instrumentButton);
		}		
		
		//The BigStars
		bigStars = new Array<BigStar>();
		for (int i = 0; i < 3; i++) {
			float starWidth = Assets.bigStar.getKeyFrame(0).getRegionWidth();
			float starHeight = Assets.bigStar.getKeyFrame(0).getRegionHeight();
			float labelHeight = Assets.mainLabel.getHeight();
			float starX = (CENTER_X - 2 * starWidth) + i * (1.5f * starWidth);
			// Laid out like the main targets, but above the top edge by 1.5 label heights;
			// fadeDownStars lowers them into view.
			float starY = STAGE_HEIGHT + (1.5f * labelHeight);
			
			BigStar bigStar = new BigStar(starX, starY, starWidth, starHeight, i);
			bigStars.add(bigStar);
		}
				
	}
	
	//--------UPDATE---------//
	public void update(float deltaTime) {
		
		// Only the clouds move on their own. Once a cloud passes 1.5 W it jumps back to -CX, the
		// leftmost starting x, so the clouds loop across the sky.
		for (Cloud cloud : clouds) {
			cloud.update(deltaTime);
			if (cloud.position.x > STAGE_WIDTH * 1.5f)
				cloud.position.x = -CENTER_X;
		}
		
	}

}
