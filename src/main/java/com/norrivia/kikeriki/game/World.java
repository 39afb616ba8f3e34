/*
 * Runs one rhythm-game session: it builds the background, roosters, lane props and menu widgets
 * once, then initWorld loads a note chart and its score goal and resets per-run state. While
 * playing, the caller feeds a quarter-second tick to addBalloons, which spawns balloons per lane
 * from the chart. The caller also calls update each frame to move things and grade balloons
 * against the lane targets. The a/s/d key handlers pop the oldest balloon of lanes 0/1/2 and add
 * its graded value to the score, which drives the score star and the menu star fill. Lane state
 * lives in the parallel arrays targets, crateFronts, balloonPops and balloons1..3, all indexed by
 * lane.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.NoteManager;
import com.norrivia.kikeriki.NotePlayer;
import com.norrivia.kikeriki.Settings;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Farms;
import com.norrivia.kikeriki.background.Mountains;
import com.norrivia.kikeriki.background.Star;
import com.norrivia.kikeriki.background.Sun;
import com.norrivia.kikeriki.main.SpeechBubble;

import java.util.Random;

public class World {

    // GAME STATES

    public static final int GAME_READY = 0;
    public static final int GAME_RUNNING = 1;
    public static final int GAME_PAUSED = 2;
    public static final int GAME_END = 3;

    // STAGE STATES

    public static final int STAGE_1 = 0;
    public static final int STAGE_2 = 1;
    public static final int STAGE_3 = 2;

    // Level progressions

    private String[] xmlArray = {
            "xmls/song1_level1.xml",
            "xmls/song1_level2.xml",
            "xmls/song1_level3.xml",
            "xmls/song2_level1.xml",
            "xmls/song2_level2.xml",
            "xmls/song2_level3.xml",
            "xmls/song3_level1.xml",
            "xmls/song3_level2.xml",
            "xmls/song3_level3.xml",
    };

    /**
     * Parallel to xmlArray; scoreGoals[currentSong] is the score that fills the stars for that
     * chart.
     */
    public static final float[] scoreGoals = {
            7500, 10000, 12500,
            10000, 15000, 20000,
            20000, 25000, 30000,
    };

    // Background stuff

    public float STAGE_WIDTH;
    public float STAGE_HEIGHT;
    public float CENTER_X;
    public float CENTER_Y;
    public int state;
    public int currentStage;
    public int currentSong;
    public int currentLevel;
    public float score;
    public float scoreGoal;
    public final Random rand;

    public Array<Cloud> clouds;
    public Array<Star> stars;
    public Mountains mountains;
    public Sun sun;
    public Farms farms;
    public SpeechBubble speechBubble;

    // Roosters
    public float[] xPositions;

    public Kike kike;
    public Fredette fredette;
    public Pupu pupu;
    public Trio trio;
    public Rica rica;

    // Array of particles

    public Array<Target> targets;
    public Array<CrateBack> crateBacks;
    public Array<CrateFront> crateFronts;
    public Array<BalloonPop> balloonPops;
    public Array<Balloon> balloons1;
    public Array<Balloon> balloons2;
    public Array<Balloon> balloons3;

    private NoteManager noteManager;

    // GUI

    public Array<MenuStar> menuStars;
    /**
     * Maps the menu star creation order to its number and slot: star 0 goes left, star 1 right,
     * star 2 centre.
     */
    private int[] starSortArray = {0, 2, 1};
    public int scoreCount;
    public Score scoreLabel;
    public BigCircle bigCircle;
    public ReplayButton replayButton;
    public HomeButton homeButton;
    public PlayButton playButton;

    public PauseButton pauseButton;
    public MusicButton musicButton;
    public VibratorButton vibratorButton;
    public boolean vibratorOn;
    public BlackTint blackTint;

    public boolean levelWon;
    public boolean instrumentWon;

    // Sound
    private NotePlayer notePlayer;

    /**
     * Screen size must be read before the make* helpers run, because they position everything from
     * STAGE_WIDTH, CENTER_X and xPositions.
     */
    public World(int currentSong) {
        this.currentSong = currentSong;
        rand = new Random();
        xPositions = new float[]{
                Gdx.graphics.getWidth() * .3f,
                Gdx.graphics.getWidth() * .4f,
                Gdx.graphics.getWidth() * .5f,
                Gdx.graphics.getWidth() * .6f,
                Gdx.graphics.getWidth() * .7f,
        };
        STAGE_WIDTH = Gdx.graphics.getWidth();
        STAGE_HEIGHT = Gdx.graphics.getHeight();
        CENTER_X = STAGE_WIDTH / 2;
        CENTER_Y = STAGE_HEIGHT / 2;
        notePlayer = new NotePlayer();
        makeBackground();
        makeRoosters();
        makeItems();
        // initWorld must come last: it touches replayButton, playButton, bigCircle, scoreLabel,
        // menuStars, balloonPops and targets, which the make* calls create.
        makeMenuItems();
        initWorld(currentSong);
    }

    /**
     * Resets per-run state for a chart so a replay or next level can reuse the same World without
     * rebuilding sprites.
     */
    public void initWorld(int currentSong) {
        this.currentSong = currentSong;
        state = GAME_READY;
        score = 0;
        scoreCount = 0;
        currentStage = STAGE_1;
        scoreGoal = scoreGoals[currentSong];
        noteManager = new NoteManager(xmlArray[currentSong]);
        // Level is the song group, e.g. currentSong 5 gives 5 / 3 = 1.
        currentLevel = Math.abs(currentSong / 3);
        instrumentWon = false;
        levelWon = false;
        replayButton.stateReady = true;
        playButton.nextLevel = false;

        bigCircle.initCircle(scoreGoals[currentSong]);
        scoreLabel.initScore(currentLevel);
        for (MenuStar menuStar : menuStars) {
            menuStar.currentLevel = currentLevel;
            // Unlock flags are laid out three per level, e.g. level 1 and star number 2 reads
            // Settings.levelUnlocked[5].
            if (Settings.levelUnlocked[(currentLevel * 3) + menuStar.number]) {
                menuStar.completed = true;
            } else {
                menuStar.completed = false;
            }
        }
        // Fresh lists drop any balloons left over from the previous run.
        balloons1 = new Array<Balloon>();
        balloons2 = new Array<Balloon>();
        balloons3 = new Array<Balloon>();

        // Stop balloon popping
        balloonPops.get(0).brownBalloon.findEmitter("Brown").setContinuous(false);
        balloonPops.get(1).greenBalloon.findEmitter("Green").setContinuous(false);
        balloonPops.get(2).purpleBalloon.findEmitter("Purple").setContinuous(false);

        // Clear target labels
        for (Target target : targets) {
            target.value = "";
            target.labelFrame = 0;
        }
    }

    /**
     * Lays out 100 stars in rows from the top of the screen, each row denser and lower, with stars
     * shrinking as they get lower.
     */
    private void makeBackground() {

        stars = new Array<Star>();
        int currentRow = 0;
        float starX = 0;
        float starY = STAGE_HEIGHT;
        float starYSubber = STAGE_HEIGHT / 10;
        for (int i = 0; i < 100; i++) {
            // Row r has spacing width/(r + 5); on row 0 with width 1000, x steps by 200 until it
            // passes the width and the row wraps.
            float xDistance = STAGE_WIDTH / (currentRow + 5);
            starX += xDistance;
            if (starX > STAGE_WIDTH) {
                // First wrap puts row 1 at 0.9 of the height, and starYSubber then grows by a
                // quarter of that row's y, so gaps between rows shrink as rows go down.
                starY = STAGE_HEIGHT - starYSubber;
                starYSubber += starY / 4;
                currentRow++;
                starX = 0;
            }
            float originStarWidth = Assets.starSprite.getWidth();
            // Jitter puts x between one star width left and two widths right of the grid point,
            // and y between two widths below and four above.
            float randomX = starX + (rand.nextFloat() * (2 * originStarWidth) - rand.nextFloat() * (originStarWidth));
            float randomY = starY + (rand.nextFloat() * (4 * originStarWidth) - rand.nextFloat() * (2 * originStarWidth));
            // Size is proportional to y, so a star higher on screen is drawn larger.
            float starWidth = randomY / 4 / (2 * originStarWidth);
            float starHeight = randomY / 4 / (2 * originStarWidth);
            Star star = new Star(randomX, randomY, starWidth, starHeight);
            stars.add(star);
        }

        float sunHeight = Assets.sunSprite.getHeight();
        sun = new Sun(CENTER_X, sunHeight / 4, Assets.sunSprite.getWidth(), Assets.sunSprite.getHeight());

        mountains = new Mountains(CENTER_X, 0, Assets.leftMountainSprite.getWidth(), Assets.leftMountainSprite.getHeight());

        float farmWidth = Assets.farm1.getWidth();
        float farmHeight = Assets.farm1.getHeight();
        farms = new Farms(CENTER_X - farmWidth / 2, -(farmHeight / 4), farmWidth, farmHeight);

        clouds = new Array<Cloud>();

        for (int i = 0; i < 3; i++) {
            // Clouds start at -CENTER_X, then 0.75 and 1.5 stage widths further right, spreading
            // them across and beyond the screen.
            float cloudX = -CENTER_X + (STAGE_WIDTH * .75f * i);
            float cloudHeight = Assets.cloudSprite.getHeight();
            Cloud cloud = new Cloud(cloudX, STAGE_HEIGHT - cloudHeight / 3, Assets.cloudSprite.getWidth(), Assets.cloudSprite.getHeight(), i);
            clouds.add(cloud);
        }
    }

    /**
     * All roosters share one y (the foot height). Kike starts half off the left edge and the
     * others start just off the right edge.
     */
    private void makeRoosters() {
        float roosterY = Assets.leftFoot.getHeight();
        float kikeWidth = Assets.kikeBody.getKeyFrame(0).getRegionWidth();
        float kikeHeight = Assets.kikeBody.getKeyFrame(0).getRegionHeight();

        float fredetteWidth = Assets.fredetteBody.getKeyFrame(0).getRegionWidth();
        float fredetteHeight = Assets.fredetteBody.getKeyFrame(0).getRegionHeight();

        float pupuWidth = Assets.pupuBody.getKeyFrame(0).getRegionWidth();
        float pupuHeight = Assets.pupuBody.getKeyFrame(0).getRegionHeight();

        float trioWidth = Assets.trioBody.getWidth();
        float trioHeight = Assets.trioBody.getHeight();

        float ricaWidth = Assets.ricaBody.getWidth();
        float ricaHeight = Assets.ricaBody.getHeight();

        kike = new Kike(-(kikeWidth / 2), roosterY, kikeWidth, kikeHeight, Settings.kikeInstrument);
        fredette = new Fredette(STAGE_WIDTH + fredetteWidth / 2, roosterY, fredetteWidth, fredetteHeight, Settings.fredetteInstrument);
        pupu = new Pupu(STAGE_WIDTH + pupuWidth / 2, roosterY, pupuWidth, pupuHeight, Settings.pupuInstrument);
        trio = new Trio(STAGE_WIDTH + trioWidth / 2, roosterY, trioWidth, trioHeight);
        rica = new Rica(STAGE_WIDTH + ricaWidth / 2, roosterY, ricaWidth, ricaHeight);
    }

    /**
     * Creates per-lane targets, crate backs, pop effects and crate fronts for three lanes; lanes 0
     * and 1 sit at 40% and 60% of the width, and lane 2 starts at the right edge.
     */
    private void makeItems() {

        targets = new Array<Target>();

        float targetWidth = Assets.target.getKeyFrame(0).getRegionWidth();
        float targetHeight = Assets.target.getKeyFrame(0).getRegionHeight();

        for (int i = 0; i < 3; i++) {

            // Targets for lanes 0 and 1 start just above the top of the screen.
            float targetY = STAGE_HEIGHT + targetHeight / 2;
            float targetX;

            if (i >= 2) {
                // The lane-2 target is already at its play height but pushed past the right edge.
                targetX = STAGE_WIDTH + targetWidth / 2;
                targetY = STAGE_HEIGHT - targetHeight;
            } else {
                targetX = xPositions[i * 2 + 1];
            }

            Target target = new Target(targetX, targetY, targetWidth, targetHeight, i);
            targets.add(target);
        }

        crateBacks = new Array<CrateBack>();

        float crateWidth = Assets.crateBg.getWidth();
        float crateHeight = Assets.crateBg.getHeight();

        for (int i = 0; i < 3; i++) {

            float crateBackX;

            if (i >= 2) {
                crateBackX = STAGE_WIDTH;
            } else {
                crateBackX = xPositions[i * 2 + 1];
            }

            // Crates start fully below the screen at y = -crateHeight.
            CrateBack crateBack = new CrateBack(crateBackX, -crateHeight, crateWidth, crateHeight);
            crateBacks.add(crateBack);
        }

        balloons1 = new Array<Balloon>();
        balloons2 = new Array<Balloon>();
        balloons3 = new Array<Balloon>();

        balloonPops = new Array<BalloonPop>();

        for (int i = 0; i < 3; i++) {

            // Pops happen at the target row height, matching where balloons are graded.
            float popY = STAGE_HEIGHT - Assets.target.getKeyFrame(0).getRegionHeight();
            float popX;

            if (i >= 2) {
                popX = STAGE_WIDTH;
            } else {
                popX = xPositions[i * 2 + 1];
            }
            BalloonPop balloonPop = new BalloonPop(popX, popY);
            balloonPops.add(balloonPop);
        }

        crateFronts = new Array<CrateFront>();

        crateWidth = Assets.crateFg.getWidth();
        crateHeight = Assets.crateFg.getHeight();

        for (int i = 0; i < 3; i++) {

            float crateBackX;

            if (i >= 2) {
                crateBackX = STAGE_WIDTH;
            } else {
                crateBackX = xPositions[i * 2 + 1];
            }

            CrateFront crateFront = new CrateFront(crateBackX, -crateHeight, crateWidth, crateHeight, i);
            crateFronts.add(crateFront);
        }
    }

    /**
     * Builds the pause, result and menu widgets, mostly placed off-screen (above, below or to the
     * sides) ready to be moved in.
     */
    private void makeMenuItems() {
        blackTint = new BlackTint(CENTER_X, CENTER_Y, STAGE_WIDTH, STAGE_HEIGHT);

        float labelWidth = Assets.scoreLabel.getWidth();
        float labelHeight = Assets.scoreLabel.getHeight();
        scoreLabel = new Score(STAGE_WIDTH - labelWidth / 2, STAGE_HEIGHT + labelHeight * 1.5f, labelWidth, labelHeight);

        float pauseWidth = Assets.pauseButton.getKeyFrame(0).getRegionWidth();
        float pauseHeight = Assets.pauseButton.getKeyFrame(0).getRegionHeight();
        pauseButton = new PauseButton(pauseHeight, -pauseHeight, pauseWidth, pauseHeight);

        float bigCircleWidth = Assets.bigMenuCircle.getWidth();
        float bigCircleHeight = Assets.bigMenuCircle.getHeight();
        bigCircle = new BigCircle(CENTER_X, STAGE_HEIGHT + bigCircleHeight / 2, bigCircleWidth, bigCircleHeight);
        float playWidth = Assets.playButton.getWidth();
        float playHeight = Assets.playButton.getHeight();
        playButton = new PlayButton(CENTER_X, -(playHeight / 2), playWidth, playHeight);

        float replayWidth = Assets.replayButton.getWidth();
        float replayHeight = Assets.replayButton.getHeight();
        replayButton = new ReplayButton(-(bigCircleWidth / 2), CENTER_Y - bigCircleHeight / 2 - replayHeight / 2, replayWidth, replayHeight);

        float homeWidth = Assets.homeButton.getWidth();
        float homeHeight = Assets.homeButton.getHeight();
        homeButton = new HomeButton(STAGE_WIDTH + bigCircleWidth / 2, CENTER_Y - bigCircleHeight / 2 - homeHeight / 2, homeWidth, homeHeight);

        menuStars = new Array<MenuStar>();

        float starWidth = Assets.starBackgrounds.getKeyFrame(0).getRegionWidth();
        float starHeight = Assets.starBackgrounds.getKeyFrame(0).getRegionHeight();

        for (int i = 0; i < 3; i++) {
            // With star width w, star i sits at CENTER_X - 0.75w + starSortArray[i] * 0.75w,
            // giving left, right and centre for i = 0, 1, 2.
            float menuStarX = CENTER_X - (.75f * starWidth) + starSortArray[i] * .75f * starWidth;
            float menuStarY = STAGE_HEIGHT;

            if (i == 2) {
                // The centre star is lifted 24 pixels above the other two.
                menuStarY += 24;
            }
            MenuStar menuStar = new MenuStar(menuStarX, menuStarY, starWidth, starHeight, starSortArray[i]);

            menuStars.add(menuStar);
        }

        float bubbleWidth = Assets.bigCircle.getKeyFrame(0).getRegionWidth();
        float bubbleHeight = Assets.bigCircle.getKeyFrame(0).getRegionHeight();
        speechBubble = new SpeechBubble(bubbleWidth / 3, STAGE_HEIGHT + bubbleHeight / 4, bubbleWidth, bubbleHeight);

        float musicWidth = Assets.musicButton.getKeyFrame(0).getRegionWidth();
        float musicHeight = Assets.musicButton.getKeyFrame(0).getRegionHeight();
        musicButton = new MusicButton(CENTER_X - (.75f * musicWidth), STAGE_HEIGHT + bigCircleHeight / 2, musicWidth, musicHeight);

        float vibratorWidth = Assets.vibratorButton.getKeyFrame(0).getRegionWidth();
        float vibratorHeight = Assets.vibratorButton.getKeyFrame(0).getRegionHeight();
        vibratorButton = new VibratorButton(CENTER_X + (.75f * vibratorWidth), STAGE_HEIGHT + bigCircleHeight / 2, vibratorWidth, vibratorHeight);
    }

    /**
     * Spawns balloons for the given tick in each lane that plays in the current stage, then trims
     * balloons that have risen high.
     */
    public void addBalloons(int currQuarterSec) {

        // Lane-2 parts, and the lane-1 trio part in stage 2, read their pattern 192 ticks behind
        // lane 0, e.g. tick 200 reads index 8.
        int nextQuarterSec = currQuarterSec - 192;

        addRoosterBalloons(currQuarterSec, noteManager.kikePattern, 0, balloons1);

        // Lane 2 plays pupu only from stage 2 on. Lane 1 plays fredette in stage 1 and trio in
        // stage 2, and gets nothing in stage 3.
        if (currentStage != STAGE_1) {
            addRoosterBalloons(nextQuarterSec, noteManager.pupuPattern, 2, balloons3);
        }
        if (currentStage == STAGE_1) {
            addRoosterBalloons(currQuarterSec, noteManager.fredPattern, 1, balloons2);
        } else if (currentStage == STAGE_2) {
            addRoosterBalloons(nextQuarterSec, noteManager.trioPattern, 1, balloons2);
        }

        // Whenever a balloon is above 95% of the height, the front element is dropped; balloons
        // are appended in spawn order, so the front is the oldest.
        for (Balloon balloon : balloons1) {
            if (balloon.position.y > STAGE_HEIGHT * .95f) {
                balloons1.removeIndex(0);
            }
        }

        for (Balloon balloon : balloons2) {
            if (balloon.position.y > STAGE_HEIGHT * .95f) {
                balloons2.removeIndex(0);
            }
        }

        for (Balloon balloon : balloons3) {
            if (balloon.position.y > STAGE_HEIGHT * .95f) {
                balloons3.removeIndex(0);
            }
        }
    }

    /**
     * A tick at or past the pattern end does nothing. Otherwise it refreshes the crate's
     * look-ahead frames and, for a non-zero note, appends a balloon at the crate's x starting from
     * y = 0.
     */
    public void addRoosterBalloons(int currQuartSec, IntArray roosterPattern, int currentCrate, Array<Balloon> balloonArray) {

        float balloonWidth = Assets.balloon.getKeyFrame(0).getRegionWidth();
        float balloonHeight = Assets.balloon.getKeyFrame(0).getRegionHeight();

        // Load crate animations here
        if (currQuartSec < roosterPattern.size) {
            // Each crate frame slot holds the note i ticks ahead; slots past the end of the
            // pattern are 0.
            for (int i = 0; i < crateFronts.get(currentCrate).frameArray.length; i++) {

                int nextNote = 0;
                if (currQuartSec + i < roosterPattern.size) {
                    nextNote = roosterPattern.get(currQuartSec + i);
                }
                crateFronts.get(currentCrate).frameArray[i] = nextNote;
            }

            // The note value is passed to Balloon as its type, which later selects the sound and
            // pop effect; 0 means a rest.
            int currentNote = roosterPattern.get(currQuartSec);

            // If it's not a rest, then make a balloon
            if (currentNote != 0) {
                float balloonX = crateFronts.get(currentCrate).position.x;
                Balloon balloon = new Balloon(balloonX, 0, balloonWidth, balloonHeight, STAGE_HEIGHT, currentNote);
                balloon.centerX = CENTER_X;
                balloon.centerY = STAGE_HEIGHT - Assets.target.getKeyFrame(0).getRegionHeight();
                balloonArray.add(balloon);
            }
        }
    }

    /**
     * Roosters and props move first, then each lane's balloons are graded against the target's new
     * position.
     */
    public void update(float deltaTime) {

        updateRoosters(deltaTime);
        checkBalloons(0, balloons1);
        checkBalloons(1, balloons2);
        checkBalloons(2, balloons3);
    }

    private void updateRoosters(float deltaTime) {
        kike.update(deltaTime);
        // Which roosters animate depends on the stage; kike animates in every stage.
        if (currentStage == STAGE_1) {
            fredette.update(deltaTime);
        } else if (currentStage == STAGE_2) {
            pupu.update(deltaTime);
            trio.update(deltaTime);
        } else if (currentStage == STAGE_3) {
            rica.update(deltaTime);
            pupu.update(deltaTime);
        }

        if (state == GAME_RUNNING) {
            // The dimming tint fades at 0.75 alpha per second, so a full tint clears in about 1.33
            // s, and is clamped at 0.
            if (blackTint.alpha > 0) {
                blackTint.alpha -= deltaTime * .75f;
            } else {
                blackTint.alpha = 0;
            }
            // Update particles here
            for (Balloon balloon : balloons1) {
                balloon.update(deltaTime);
            }
            for (Balloon balloon : balloons2) {
                balloon.update(deltaTime);
            }
            for (Balloon balloon : balloons3) {
                balloon.update(deltaTime);
            }
            for (Target target : targets) {
                target.update(deltaTime);
            }
        }

        for (Cloud cloud : clouds) {
            cloud.update(deltaTime);
            // A cloud past 1.5 stage widths jumps back to -CENTER_X and drifts across again.
            if (cloud.position.x > STAGE_WIDTH * 1.5f) {
                cloud.position.x = -CENTER_X;
            }
        }
        for (BalloonPop balloonPop : balloonPops) {
            balloonPop.update(deltaTime);
        }
    }

    /**
     * Sets currentValue on each balloon from its y distance to the lane target: within h/6 scores
     * 100, h/4 scores 50, h/3 scores 25, and h/2 scores 10, where h is the target height.
     */
    private void checkBalloons(final int currentBalloon, final Array<Balloon> balloonArray) {

        final float targetHeight = targets.get(0).height;

        // Example with h = 120: the bands are 20, 30, 40 and 60 pixels, so a balloon 35 pixels off
        // scores 25.
        final float border100 = targetHeight / 6;
        final float border50 = targetHeight / 4;
        final float border25 = targetHeight / 3;
        final float border10 = targetHeight / 2;

        for (Balloon balloon : balloonArray) {

            float targetCenterY = targets.get(currentBalloon).position.y;
            float balloonCenterY = balloon.position.y;

            // Bands are checked from tightest to widest, so a balloon inside several gets the best
            // value.
            if (balloonCenterY > (targetCenterY - border100) && balloonCenterY < (targetCenterY + border100)) {
                targets.get(currentBalloon).labelFrame = 4;
                balloon.currentValue = 100;
                // Grading stops at the first balloon in a band and sets the target's label frame
                // from 4 down to 1. Balloons before it are set to 0, and those after it keep their
                // old value.
                break;
            } else if (balloonCenterY > (targetCenterY - border50) && balloonCenterY < (targetCenterY + border50)) {
                targets.get(currentBalloon).labelFrame = 3;
                balloon.currentValue = 50;
                break;
            } else if (balloonCenterY > (targetCenterY - border25) && balloonCenterY < (targetCenterY + border25)) {
                targets.get(currentBalloon).labelFrame = 2;
                balloon.currentValue = 25;
                break;
            } else if (balloonCenterY > (targetCenterY - border10) && balloonCenterY < (targetCenterY + border10)) {
                targets.get(currentBalloon).labelFrame = 1;
                balloon.currentValue = 10;
                break;
            } else {
                balloon.currentValue = 0;
            }
        }
    }

    /**
     * Lane 0 key: marks kike pressed and, if lane 0 has balloons, pops its oldest one.
     */
    public void aKeyDown() {

        kike.pressed = true;

        if (balloons1.size > 0) {
            removeBalloons(balloons1, 0, kike.instrument);
        }
    }

    /**
     * Lane 1 key: presses whichever rooster the stage uses, but the popped note is always played
     * with fredette's instrument.
     */
    public void sKeyDown() {
        if (currentStage == STAGE_1) {
            fredette.pressed = true;
        } else if (currentStage == STAGE_2) {
            trio.pressed = true;
        }

        if (balloons2.size > 0) {
            removeBalloons(balloons2, 1, fredette.instrument);
        }
    }

    /**
     * Lane 2 key: presses pupu and pops the oldest lane-2 balloon.
     */
    public void dKeyDown() {

        pupu.pressed = true;

        if (balloons3.size > 0) {
            removeBalloons(balloons3, 2, pupu.instrument);
        }
    }

    /**
     * Scores the oldest balloon with the value checkBalloons last gave it, updates both star
     * fills, then shows the label, plays the note and pops the balloon.
     */
    private void removeBalloons(Array<Balloon> balloons, int lane, int instrument) {
        Balloon currentBalloon = balloons.get(0);
        score += currentBalloon.currentValue;
        scoreLabel.score = score;
        calculateScoreStar();
        calculateMenuStar();

        // currentValue is only ever 0, 10, 25, 50 or 100, and lane is 0 to 2, so this branch runs
        // exactly when the balloon was inside a scoring band.
        if (currentBalloon.currentValue > lane) {
            targets.get(lane).value = ("+" + currentBalloon.currentValue);
        } else {
            targets.get(lane).value = "";
            // A miss buzzes for 100 ms only when vibration is on and the app runs on Android or
            // iOS.
            if (vibratorOn) {
                Application.ApplicationType appType = Gdx.app.getType();
                if (appType == Application.ApplicationType.Android || appType == Application.ApplicationType.iOS) {
                    Gdx.input.vibrate(100);
                }
            }
        }
        // Resetting stateTime restarts the target's label animation from its first frame.
        targets.get(lane).stateTime = 0;
        notePlayer.playNote(currentBalloon.type, instrument);
        balloonPops.get(lane).startEffect(currentBalloon.type, currentBalloon.position.x, currentBalloon.position.y);
        // The head is removed last because the steps above read its value, type and position.
        balloons.removeIndex(0);
    }

    /**
     * Fills the score star in proportion to progress, e.g. a 200 px star at score 2500 of a 10000
     * goal gets 50 px. A score of 0 or below gives 0, and the goal or more gives the full height.
     */
    private void calculateScoreStar() {

        int srcStarHeight = Assets.scoreStarFill.getKeyFrame(0).getRegionHeight();

        float currHeight = 0;
        float currPercent = score / scoreGoal;

        if (score > 0 && score < scoreGoal) {
            currHeight = srcStarHeight * currPercent;
        } else if (score >=scoreGoal) {
            currHeight = srcStarHeight;
        }
        scoreLabel.starHeight = (int) currHeight;
    }

    /**
     * Uses the same fill rule as calculateScoreStar, applied to the menu star for this chart.
     */
    private void calculateMenuStar() {

        int srcStarHeight = Assets.starFills.getKeyFrame(0).getRegionHeight();

        float currHeight = 0;
        float currPercent = score / scoreGoal;

        if (score > 0 && score < scoreGoal) {
            currHeight = srcStarHeight * currPercent;
        } else if (score >= scoreGoal) {
            currHeight = srcStarHeight;
        }
        // currentSong % 3 is the level within the song, mapped through starSortArray to the list
        // index, e.g. song 4 gives 1, then index 2, the centre star whose number is 1.
        int currentStar = starSortArray[currentSong % 3];
        menuStars.get(currentStar).starHeight = (int) currHeight;
    }

    public void aKeyUp() {
        kike.pressed = false;
    }

    /**
     * Releases every rooster that the lane 1 key can press, whatever the stage.
     */
    public void sKeyUp() {
        fredette.pressed = false;
        trio.pressed = false;
        rica.pressed = false;
    }

    public void dKeyUp() {
        pupu.pressed = false;
    }

}
