/*
 * Holds the tutorial scene's objects and shared state in public fields that TutorialScreen changes
 * directly and also passes to WorldRenderer and WorldAnimator. The constructor sets the state and
 * step counters, then builds the background, the rooster, the balloon and target, and the menu in
 * that order, all sized from Assets and placed from the screen size. On each running frame, update
 * scores the balloon's distance to the target, updates the rooster, target and clouds, and fades
 * the black tint out. aKeyDown plays the current note, pops the balloon and sends it back below
 * the stage.
 */
package com.norrivia.kikeriki.tutorial;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.NotePlayer;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Farms;
import com.norrivia.kikeriki.background.Mountains;
import com.norrivia.kikeriki.background.Star;
import com.norrivia.kikeriki.background.Sun;
import com.norrivia.kikeriki.game.Balloon;
import com.norrivia.kikeriki.game.BalloonPop;
import com.norrivia.kikeriki.game.BigCircle;
import com.norrivia.kikeriki.game.BlackTint;
import com.norrivia.kikeriki.game.CrateBack;
import com.norrivia.kikeriki.game.CrateFront;
import com.norrivia.kikeriki.game.HomeButton;
import com.norrivia.kikeriki.game.Kike;
import com.norrivia.kikeriki.game.PlayButton;
import com.norrivia.kikeriki.game.ReplayButton;
import com.norrivia.kikeriki.game.Target;
import com.norrivia.kikeriki.main.SpeechBubble;

import java.util.Random;

public class World {

	public static final int GAME_READY = 0;
	public static final int GAME_RUNNING = 1;
	public static final int GAME_END = 3;
	
	public boolean levelWon;
	public boolean instrumentWon;
	/**
	 * Five x positions from 30 to 70 percent of the screen width in 10 percent steps, e.g. 300 to
	 * 700 on a 1000-pixel screen; as a field initializer it runs before the constructor body, so
	 * Gdx.graphics must already be ready.
	 */
	public float xPositions[] = new float[] {Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getWidth() * 0.4f, Gdx.graphics.getWidth() * 0.5f, Gdx.graphics.getWidth() * 0.6f, Gdx.graphics.getWidth() * 0.7f};	
	public int currentSong;
	public final Random rand;
	public int state;
	
	// Menu items:
	public BigCircle bigCircle;
	public PlayButton playButton;
	public ReplayButton replayButton;
	public HomeButton homeButton;
	
	// In-game items:
	public Target target;
	public BalloonPop balloonPop;
	public Balloon balloon;
    public Kike kike;
    
    // Item containers:
    public Array<Star> stars;
    public Array<Cloud> clouds;
    public Mountains mountains;
    public Farms farms;
    
    public Balloon balloons;
    
    public CrateFront crateFront;
    public CrateBack crateBack;	
    public SpeechBubble speechBubble;	
    
    // Tints:
	public BlackTint blackTint;
    
    // Sky:
    public Sun sun;
    
    public float CENTER_X;
    public float CENTER_Y;
    public float STAGE_WIDTH;
    public float STAGE_HEIGHT;
    
    private NotePlayer notePlayer;
    
    /**
     * Index into the screen's tutorial strings, advanced by TutorialScreen; it is 0 until Play is
     * pressed.
     */
    public int currentStep;
    /**
     * Note that aKeyDown plays; TutorialScreen raises it by one on each hit that does not end the
     * tutorial.
     */
    public int currentNote;
    
    public World(int currentSong) {
    	this.currentSong = currentSong;
    	rand = new Random();
    	
    	state = GAME_READY;
    	
    	CENTER_X = Gdx.graphics.getWidth()/2;
		CENTER_Y = Gdx.graphics.getHeight()/2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
    	
		notePlayer = new NotePlayer();
		
		// Set before the make methods because makeItems passes currentNote to the Balloon.
		currentStep = 0;
		currentNote = 1;
		
		makeBackground();
        makeRoosters();
        makeItems();
        makeMenuItems();
        
    }
    
 	private void makeBackground() {
 		
 		stars = new Array<Star>();
 		int currentRow = 0;
 		float starX = 0;
		float starY = STAGE_HEIGHT;
		float starYSubber = STAGE_HEIGHT / 10;
		
 		for(int i = 0; i < 100; i++) {
 			
 			// Each row spaces stars by STAGE_WIDTH / (row + 5), so later rows are denser; on a
 			// 1000x1000 stage row 0 has stars at x 200 to 1000 at y 1000, and the sixth star
 			// passes the width and starts row 1 at x 0.
 			float xDistance = STAGE_WIDTH / (currentRow + 5);
 			
 			starX += xDistance;
 			
 			if(starX > STAGE_WIDTH) {
 				// A new row sits starYSubber below the top, and starYSubber then grows by a
 				// quarter of that row's y, giving rows at y 900, 675 and 506.25 on a 1000-pixel
 				// height.
 				starY = STAGE_HEIGHT - starYSubber;
 				starYSubber += (starY / 4);
 				currentRow++;
 				starX = 0;
 			}
 	        			
 	        float originStarWidth = Assets.starSprite.getWidth();
 	        Gdx.app.log("Kikeriki", "originStarWidth: " + originStarWidth);
			
			// Jitter shifts a star by up to one star width left or two right, and up to two widths
			// down or four up, around its grid point.
			float randomX = starX + ((rand.nextFloat() * 2 * originStarWidth) - (rand.nextFloat() * originStarWidth));
	        float randomY = starY + ((rand.nextFloat() * 4 * originStarWidth) - (2 * (rand.nextFloat() * originStarWidth)));
	        
			// Size grows with height as randomY / (8 * sprite width): with a 10-pixel sprite a
			// star at y 800 is 10 pixels square and one at y 400 is 5.
			float starWidth = (randomY / 4) / (2 * originStarWidth);
			float starHeight = (randomY / 4) / (2 * originStarWidth);
			
 	        Star star = new Star(randomX, randomY, starWidth, starHeight);
 	        
 	        stars.add(star);
 		}
 		
        float sunHeight = Assets.sunSprite.getHeight();
 		sun = new Sun(CENTER_X, sunHeight / 4, Assets.sunSprite.getWidth(), sunHeight);
 		
 		mountains = new Mountains(CENTER_X, 0, Assets.leftMountainSprite.getWidth(), Assets.leftMountainSprite.getHeight());
 		
 		float farmWidth = Assets.farm1.getWidth();
 		float farmHeight = Assets.farm1.getHeight();
 		// Centred horizontally and lowered by a quarter of its height.
 		farms = new Farms(CENTER_X - farmWidth / 2, -(farmHeight / 4), farmWidth, farmHeight);
 		
 		clouds = new Array<Cloud>();
 		
 		for(int i = 0; i < 3; i++) {
 			// Three clouds start at -CENTER_X + 0.75 * width * i, e.g. -500, 250 and 1000 on a
 			// 1000-pixel stage, each set a third of a cloud's height below the top edge.
 			float cloudX = -CENTER_X + STAGE_WIDTH * 0.75f * i;
 			float cloudHeight = Assets.cloudSprite.getHeight();
 			Cloud cloud = new Cloud(cloudX, STAGE_HEIGHT - (cloudHeight / 3), Assets.cloudSprite.getWidth(), Assets.cloudSprite.getHeight(), i);
 			clouds.add(cloud);
 		}

 	}
	
	private void makeRoosters() {
		float kikeY = Assets.leftFoot.getHeight();
		float kikeWidth = Assets.kikeBody.getKeyFrame(0).getRegionWidth();
		float kikeHeight = Assets.kikeBody.getKeyFrame(0).getRegionHeight();
		// The rooster starts half its width left of x 0, at the left foot's height.
		kike = new Kike(-(kikeWidth / 2), kikeY, kikeWidth, kikeHeight, Settings.kikeInstrument);
	}
	
	private void makeItems() {
		
		float targetWidth = Assets.target.getKeyFrame(0).getRegionWidth();
		float targetHeight = Assets.target.getKeyFrame(0).getRegionHeight();
		
		float crateWidth = Assets.crateBg.getWidth();
		float crateBgHeight = Assets.crateBg.getHeight();
		float crateFgHeight = Assets.crateFg.getHeight();
		
		float popY = STAGE_HEIGHT - Assets.target.getKeyFrame(0).getRegionHeight();
		
		float balloonWidth = Assets.balloon.getKeyFrame(0).getRegionWidth();
		float balloonHeight = Assets.balloon.getKeyFrame(0).getRegionHeight();
		
		// The target starts above the stage top; the balloon starts half its height below 0, the
		// same y that aKeyDown resets it to.
		target = new Target(CENTER_X, STAGE_HEIGHT + (targetHeight / 2), targetWidth, targetHeight, 0);
		crateBack = new CrateBack(CENTER_X, -crateBgHeight, crateWidth, crateBgHeight);
		
		balloon = new Balloon(CENTER_X, -(balloonHeight / 2), balloonWidth, balloonHeight, STAGE_HEIGHT, currentNote);
		// Equals STAGE_HEIGHT minus the target frame height, the destination of the first flight
		// from the Play button.
		balloon.centerY = (STAGE_HEIGHT - targetHeight);
		
		balloonPop = new BalloonPop(CENTER_X, popY);
		crateFront = new CrateFront(CENTER_X, -crateFgHeight, crateWidth, crateFgHeight, 0);
	}
	
	private void makeMenuItems() {
		
		float bigCircleWidth = Assets.bigMenuCircle.getWidth();
		float bigCircleHeight = Assets.bigMenuCircle.getHeight();
		float playWidth = Assets.playButton.getWidth();
		float playHeight = Assets.playButton.getHeight();
		float replayWidth = Assets.replayButton.getWidth();
		float replayHeight = Assets.replayButton.getHeight();
		float homeWidth = Assets.homeButton.getWidth();
		float homeHeight = Assets.homeButton.getHeight();
		
		blackTint = new BlackTint(CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT);
		
		// Menu pieces begin outside the stage: the circle and speech bubble above it, Play below,
		// Replay to the left and Home to the right.
		bigCircle = new BigCircle(CENTER_X, STAGE_HEIGHT + (bigCircleHeight / 2), bigCircleWidth, bigCircleHeight);
		bigCircle.textString = "";
		bigCircle.scoreString = "Tutorial";
		
		playButton = new PlayButton(CENTER_X, -(playHeight / 2) , playWidth, playHeight);
		
		replayButton = new ReplayButton(-(bigCircleWidth / 2), CENTER_Y - (bigCircleHeight / 2) - (replayHeight / 2), replayWidth, replayHeight);
		replayButton.stateReady = false;
		homeButton = new HomeButton(STAGE_WIDTH + (bigCircleWidth / 2), CENTER_Y - (bigCircleHeight / 2) - (homeHeight / 2), homeWidth, homeHeight);
		
		float bubbleWidth = Assets.bigCircle.getKeyFrame(0).getRegionWidth();
		float bubbleHeight = Assets.bigCircle.getKeyFrame(0).getRegionHeight();
		speechBubble = new SpeechBubble(bubbleWidth / 3, STAGE_HEIGHT + (bubbleHeight / 4), bubbleWidth, bubbleHeight);
		
	}
	
	public void update(float deltaTime) {
		
		// checkBalloon runs first, so currentValue reflects the balloon's position as this frame
		// begins.
		checkBalloon();
		kike.update(deltaTime);
		
        // Fades the tint at 0.75 per second and clamps it at 0; this runs only while the game
        // runs, when TutorialScreen does not darken it.
        if(blackTint.alpha > 0) {
			blackTint.alpha -= 0.75f * deltaTime;
		} else {
			blackTint.alpha = 0;
		}
		
		target.update(deltaTime);
        
		for(Cloud cloud : clouds) {
			cloud.update(deltaTime);
			// A cloud past 1.5 times the stage width wraps to -CENTER_X, e.g. past 1500 back to
			// -500 on a 1000-pixel stage.
			if(cloud.position.x > STAGE_WIDTH * 1.5f) {
				cloud.position.x = -CENTER_X;
			}
		}
        
	}
	
	private void checkBalloon() {
		// The closer the balloon is to the target, the higher the label and value:
		// within 1/6, 1/4, 1/3 and 1/2 of the target height.
		
		float targetCenterY = target.position.y;
		float balloonCenterY = balloon.position.y;
		
		float targetHeight = target.height;
		Gdx.app.log("Kikeriki", "targetHeight: " + targetHeight);
		
		// With a 120-pixel target the bands are 20, 30, 40 and 60; a balloon 25 above the target's
		// y misses the first band and scores 50 with label frame 3. Bounds are strict, so exactly
		// 20 away falls into the 50 band.
		float border100 = targetHeight / 6;
		float border50 = targetHeight / 4;
		float border25 = targetHeight / 3;
		float border10 = targetHeight / 2;
		
		if(balloonCenterY > targetCenterY - border100 && balloonCenterY < targetCenterY + border100) {
			target.labelFrame = 4;
			balloon.currentValue = 100;
		} else if(balloonCenterY > targetCenterY - border50 && balloonCenterY < targetCenterY + border50) {
			target.labelFrame = 3;
			balloon.currentValue = 50;
		} else if(balloonCenterY > targetCenterY - border25 && balloonCenterY < targetCenterY + border25) {
			target.labelFrame = 2;
			balloon.currentValue = 25;
		} else if(balloonCenterY > targetCenterY - border10 && balloonCenterY < targetCenterY + border10) {
			target.labelFrame = 1;
			balloon.currentValue = 10;
		} else {
			// Outside every band the value is 0, which TutorialScreen treats as a miss, and
			// labelFrame keeps its last value.
			balloon.currentValue = 0;
		}
	}
	
    public void aKeyDown() {
        kike.pressed = true;
        target.stateTime = 0;
        notePlayer.playNote(currentNote, 0);
        // The pop starts before the reset below so it uses the balloon's last position and type.
        balloonPop.startEffect(balloon.type, balloon.position.x, balloon.position.y);
        balloon.position.y = -(balloon.height / 2);
    }
    
    public void aKeyUp() {
        kike.pressed = false;
    }
    
}
