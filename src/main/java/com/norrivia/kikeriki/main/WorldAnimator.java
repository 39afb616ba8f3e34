/*
 * Schedules the menu transitions as Universal Tween Engine tweens on a shared TweenManager, moving
 * the objects World built between their off-screen and on-screen spots. Each public method only
 * starts tweens; nothing moves until the caller advances the manager. Screen dimensions are read
 * the same way World reads them, so the targets line up with World's starting layouts. After
 * fadeToGame, the fadeToGame flag turns true once the logo's exit tween completes, for the caller
 * to poll. fadeInLevel must run while world.state still names the screen being left.
 */
package com.norrivia.kikeriki.main;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.Gdx;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Star;
import com.norrivia.kikeriki.tweens.GameObjectTween;

public class WorldAnimator {
	
	/**
	 * Tween durations and delays, in whatever time unit the manager is advanced with; smaller
	 * values mean quicker moves.
	 */
	private float superSlowSpeed = 2f;
	private float slowSpeed = 1.5f;
	private float middleSpeed = 1f;
	private float midFastSpeed = 0.75f;
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;
	
	private TweenManager manager;
	
	private World world;
	
	private float CENTER_X;
	private float CENTER_Y;
	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;
	
	/**
	 * Set by fadeGameCallback when the logo's exit tween completes and never reset here, so it
	 * stays true from then on.
	 */
	public boolean fadeToGame;
	
	
	public WorldAnimator(TweenManager manager, World world) {
		this.world = world;
		this.manager = manager;
		
		// The same integer-divided centre as World, so tween targets match the x values World
		// computed.
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		fadeToGame = false;
	}
			
	/**
	 * Field initializers run before the constructor body, so this callback exists before any
	 * method can attach it.
	 */
	private TweenCallback fadeGameCallback = new TweenCallback() {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			fadeToGame = true;
		}
	};
	
	/**
	 * After a delay of middleSpeed, this raises both nav buttons from half below the screen to y =
	 * height. It also lowers the speech bubble to H - h/1.2 and slides the remove-ads button in to
	 * W - width.
	 */
	public void fadeInMain() {
		Tween.to(world.leftButton, GameObjectTween.POSITION_Y, fastSpeed).target(world.leftButton.height)
		.ease(Sine.IN).delay(middleSpeed).start(manager);
		
		Tween.to(world.rightButton, GameObjectTween.POSITION_Y, fastSpeed).target(world.rightButton.height)
		.ease(Sine.IN).delay(middleSpeed).start(manager);
		
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.speechBubble.height / 1.2f)
		.ease(Sine.IN).delay(middleSpeed).start(manager);
		
		Tween.to(world.removeAdsButton, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH - world.removeAdsButton.width)
		.ease(Sine.IN).delay(middleSpeed).start(manager);
		
	}
	
	/**
	 * Sends the menu away: big stars up, nav buttons back to half below, bubble above, remove-ads
	 * past the right edge, logo above the top. Only the logo tween (0.75) carries the callback, so
	 * the flag flips while the clouds' 1.0 tweens can still be running.
	 */
	public void fadeToGame() {
		
		//All the Stars
		fadeUpStars();
		
		//TargetBalloons
		for (TargetBalloon targetBalloon : world.targetBalloons) {
			if (targetBalloon.unlocked) {	
				// Reads the first main target's height, which needs World to have built at least
				// one. Locked balloons stay where they are.
				float targetButtonHeight = world.mainTargets.get(0).height;
				Tween.to(targetBalloon, GameObjectTween.POSITION_Y, fastSpeed).target(- (targetButtonHeight / 2))
				.ease(Quad.OUT).start(manager);
			}
		}
		
		//The leftButton
		Tween.to(world.leftButton, GameObjectTween.POSITION_Y, superFastSpeed).target(-(world.leftButton.height / 2))
		     .ease(Quad.OUT).start(manager);
		
		//The rightButton
		Tween.to(world.rightButton, GameObjectTween.POSITION_Y, superFastSpeed).target(-(world.rightButton.height / 2))
	         .ease(Quad.OUT).start(manager);
		
		//The speech bubble
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + (world.speechBubble.height / 4))
		     .ease(Sine.IN).start(manager);
		
		//The removeAdsButton
		Tween.to(world.removeAdsButton, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + (world.removeAdsButton.width / 2))
		     .ease(Sine.IN).start(manager);
		
		//The logo
		Tween.to(world.logo, GameObjectTween.POSITION_Y, midFastSpeed).target(STAGE_HEIGHT + (world.logo.height / 2))
		.ease(Quad.OUT).setCallback(fadeGameCallback).setCallbackTriggers(TweenCallback.COMPLETE)
		.start(manager);
		
		//Clouds
		for (Cloud cloud : world.clouds) {
			// Returns each cloud to the x that World derived from its number, undoing any sideways
			// shift left by the settings or instrument screens.
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(-CENTER_X + (STAGE_WIDTH * 0.75f) * cloud.number)
			.ease(Quad.OUT).start(manager);
		}
		
	}
	
	/**
	 * Lowers the big stars to CY minus half a target height, the same y that fadeUpLevel gives the
	 * main targets.
	 */
	public void fadeDownStars() {
		
		for (BigStar bigStar : world.bigStars) {
			float targetButtonHeight = world.mainTargets.get(0).height;
			Tween.to(bigStar, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y - (targetButtonHeight / 2))
			.ease(Quad.OUT).start(manager);
		}
		
	}
	
	/**
	 * Main targets drop back to their starting y of -1.5 heights. Unlocked balloons go to their
	 * level x and to y = half their own height.
	 */
	public void fadeDownLevel() {
		
		for (MainTarget mainTarget : world.mainTargets) {
			Tween.to(mainTarget, GameObjectTween.POSITION_Y, fastSpeed).target(-(mainTarget.height * 1.5f))
			.ease(Quad.OUT).start(manager);
		}
		
		for (TargetBalloon targetBalloon : world.targetBalloons) {
			if (targetBalloon.unlocked) {
				float targetButtonWidth = world.mainTargets.get(0).width;
				float targetX = (CENTER_X - targetButtonWidth * 1.5f) + (targetBalloon.number * (targetButtonWidth * 1.5f));
				Tween.to(targetBalloon, GameObjectTween.POSITION_XY, fastSpeed).target(targetX, (targetBalloon.height / 2))
				.ease(Quad.OUT).start(manager);
			}
		}
		
	}
	
	/**
	 * Lifts the big stars back above the top, to the height World placed them at.
	 */
	public void fadeUpStars() { 
		for (BigStar bigStar : world.bigStars) {
			Tween.to(bigStar, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + (bigStar.mainLabelHeight * 1.5f))
			.ease(Quad.OUT).start(manager);
		}
	}
	
	/**
	 * Targets rise to centre. Unlocked balloons wait fastSpeed, equal to the targets' tween
	 * length, so they rise only after the targets arrive.
	 */
	public void fadeUpLevel() {
		
		for (MainTarget mainTarget : world.mainTargets) {
			Tween.to(mainTarget, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y - (mainTarget.height / 2))
			.ease(Quad.OUT).start(manager);
		}
		
		for (TargetBalloon targetBalloon : world.targetBalloons) {
			if (targetBalloon.unlocked) {
				Tween.to(targetBalloon, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y)
				.ease(Quad.OUT).delay(fastSpeed).start(manager);
			}
		}
		
	}
	
	/**
	 * Returns from the instrument or settings screen. Stars go back to initX, the sun, logo,
	 * mountains and trees to CX, and the main targets and unlocked balloons to their centred x.
	 */
	public void fadeInLevel() {
		
		//Stars
		for (Star star : world.stars) {
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX)
			.ease(Quad.OUT).start(manager);
		}
		
		//Clouds
		for (Cloud cloud : world.clouds) {
			// world.state must still be the screen being left. Settings pushed the clouds right by
			// one width, so that case moves them left; instrument is the reverse. In STATE_LEVEL
			// or STATE_DIFFICULTY the clouds stay put. The target is relative to each cloud's
			// current x at call time.
			switch (world.state) {
			case World.STATE_SETTINGS:
				Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x - cloud.width)
				.ease(Quad.OUT).start(manager);
				break;
			case World.STATE_INSTRUMENT:
				Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x + cloud.width)
				.ease(Quad.OUT).start(manager);
				break;
			}
		}
		
		//Sun
		Tween.to(world.sun, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X)
		.ease(Quad.OUT).start(manager);
		
		//Logo
		Tween.to(world.logo, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X)
		.ease(Quad.OUT).start(manager);
		
		//The Mountains
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X)
		.ease(Quad.OUT).start(manager);
		
		//The trees
		Tween.to(world.trees, GameObjectTween.POSITION_X, fastSpeed).target(CENTER_X)
		.ease(Quad.OUT).start(manager);
		
		//MainTargets
		for (MainTarget mainTarget : world.mainTargets) {
			// Mirrors World's starting formula, so numbers 0..2 land 1.5 widths apart around the
			// centre.
			float insideMain = (CENTER_X - (mainTarget.width * 2)) + (mainTarget.number * (mainTarget.width * 1.5f));
			Tween.to(mainTarget, GameObjectTween.POSITION_X, midFastSpeed).target(insideMain)
			.ease(Sine.IN).start(manager);
		}
		
		//TargetBalloons
		for (TargetBalloon targetBalloon : world.targetBalloons) {
			if (targetBalloon.unlocked) {
				float targetButtonWidth = world.mainTargets.get(0).width;
				float insideMain = (CENTER_X - (targetButtonWidth * 1.5f)) + (targetBalloon.number * (targetButtonWidth * 1.5f));
				Tween.to(targetBalloon, GameObjectTween.POSITION_X, midFastSpeed).target(insideMain)
				.ease(Sine.IN).start(manager);
			}
		}
		
		//Buttons
		world.leftButton.frame = 3;
		world.rightButton.frame = 2;
	}
	
	/**
	 * outsideX takes the place of CX in the layout, so passing CX + W, for example, parks the row
	 * one screen to the right. Every balloon moves here, locked or not, with a two-width offset
	 * instead of the 1.5 widths used on screen.
	 */
	public void fadeOutLevel(float outsideX) {
		
		//MainTargets
		for (MainTarget mainTarget : world.mainTargets) {
			float outsideMain = (outsideX - (mainTarget.width * 2)) + (mainTarget.number * (mainTarget.width * 1.5f));
			Tween.to(mainTarget, GameObjectTween.POSITION_X, fastSpeed).target(outsideMain)
			.ease(Quad.OUT).start(manager);
		}
		
		//TargetBalloons
		for (TargetBalloon targetBalloon : world.targetBalloons) {
			float targetButtonWidth = world.mainTargets.get(0).width;
			float outsideMain = (outsideX - (targetButtonWidth * 2)) + (targetBalloon.number * (targetButtonWidth * 1.5f));
			Tween.to(targetBalloon, GameObjectTween.POSITION_X, fastSpeed).target(outsideMain)
			.ease(Quad.OUT).start(manager);
		}
		
		
	}
	
	/**
	 * Turns the scene toward the instrument screen. Stars slide left by initY/8, so higher stars
	 * travel further (initY 720 moves 90). Clouds shift left one width, the sun goes to CX/2 and
	 * the logo to W/2.25. Mountains move a third of their width left of centre, and the trees
	 * leave past the left edge to -CX.
	 */
	public void fadeInInstrument() {
		
		//Stars
		for (Star star : world.stars) {
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX - (star.initY / 8))
			.ease(Quad.OUT).start(manager);
		}
		
		//Clouds
		for (Cloud cloud : world.clouds) {
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x - cloud.width)
			.ease(Quad.OUT).start(manager);
		}
		
		//The Sun
		Tween.to(world.sun, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X / 2)
		.ease(Quad.OUT).start(manager);
		
		//The Logo
		Tween.to(world.logo, GameObjectTween.POSITION_X, middleSpeed).target(STAGE_WIDTH / 2.25f)
		.ease(Quad.OUT).start(manager);
		
		//The Mountains
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X - (world.mountains.width / 3))
		.ease(Quad.OUT).start(manager);
		
		//The trees
		Tween.to(world.trees, GameObjectTween.POSITION_X, fastSpeed).target(-CENTER_X)
		.ease(Quad.OUT).start(manager);
		
		//The RoosterButtons
		for (RoosterButton roosterButton : world.roosterButtons) {
			// Three rooster buttons side by side around the centre: x = CX - w, CX, CX + w.
			float insideRooster = (CENTER_X - roosterButton.width) + roosterButton.number * roosterButton.width;
			Tween.to(roosterButton, GameObjectTween.POSITION_X, midFastSpeed).target(insideRooster)
			.ease(Sine.IN).start(manager);
		}
		
		//The InstrumentButtons
		for (InstrumentButton instrumentButton : world.instrumentButtons) {
			// Only x changes, so the two rows World set keep their y; columns run from CX - 2w to
			// CX + w.
			float insideInstrument = (CENTER_X + ((instrumentButton.number % 4) * instrumentButton.width) - (2 * instrumentButton.width));
			Tween.to(instrumentButton, GameObjectTween.POSITION_X, midFastSpeed).target(insideInstrument)
			.ease(Sine.IN).start(manager);
		}
	
		//Buttons
		world.leftButton.frame = 1;
		world.rightButton.frame = 5;
	}
	
	public void fadeOutInstrument() {
		
		//The RoosterButtons
		for (RoosterButton roosterButton : world.roosterButtons) {
			// Sends the roosters back off to the right, starting at 1.5 W - 1.5w, half a width
			// further left than World's start of 1.5 W - w.
			float insideRooster = (STAGE_WIDTH * 1.5f - roosterButton.width * 1.5f) + roosterButton.number * roosterButton.width;
			Tween.to(roosterButton, GameObjectTween.POSITION_X, fastSpeed).target(insideRooster)
			.ease(Sine.IN).start(manager);
		}
		//The InstrumentButtons
		for (InstrumentButton instrumentButton : world.instrumentButtons) {
			// The same x World gave the instrument buttons when it built them.
			float outsideInstrument = (STAGE_WIDTH * 1.5f + ((instrumentButton.number % 4) * instrumentButton.width) - (2 * instrumentButton.width));
			Tween.to(instrumentButton, GameObjectTween.POSITION_X, fastSpeed).target(outsideInstrument)
			.ease(Sine.IN).start(manager);
		}
		
	}
	
	/**
	 * Mirror of fadeInInstrument. Stars move right by initY/8 and clouds right one width. The sun
	 * goes to 0.75 W, the logo to W/1.75, the mountains a third of their width right, and the
	 * trees off the right edge at 1.5 W.
	 */
	public void fadeInSettings() {
		
		//Stars
		for (Star star : world.stars) {
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX + (star.initY / 8))
			.ease(Quad.OUT).start(manager);
		}
		
		//Clouds
		for (Cloud cloud : world.clouds) {
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x + cloud.width)
			.ease(Quad.OUT).start(manager);
		}
				
		//The Sun
		Tween.to(world.sun, GameObjectTween.POSITION_X, middleSpeed).target(STAGE_WIDTH * 0.75f)
		.ease(Quad.OUT).start(manager);
		
		//The Logo
		Tween.to(world.logo, GameObjectTween.POSITION_X, middleSpeed).target(STAGE_WIDTH / 1.75f)
		.ease(Quad.OUT).start(manager);
		
		//The Mountains
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X + (world.mountains.width / 3))
		.ease(Quad.OUT).start(manager);
		
		//The trees
		Tween.to(world.trees, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH * 1.5f)
		.ease(Quad.OUT).start(manager);
		
		//The SettingsActors
		for (SettingsButton settingsButton : world.settingsButtons) {
			// CX-based version of World's settings layout, with numbers 0..2 spaced 1.5 widths
			// apart.
			float insideSettingsButtonX = (CENTER_X - (settingsButton.width * 2)) + settingsButton.number * (settingsButton.width * 1.5f);
			Tween.to(settingsButton, GameObjectTween.POSITION_X, midFastSpeed).target(insideSettingsButtonX)
			.ease(Sine.IN).start(manager);
		}
		
		//Buttons
		world.leftButton.frame = 4;
		world.rightButton.frame = 1;
	}
	
	public void fadeOutSettings() {
		
		//The SettingsActors
		for (SettingsButton settingsButton : world.settingsButtons) {
			// Back to World's starting x, one screen to the left.
			float outsideSettingsButtonX = (-CENTER_X - (settingsButton.width * 2));
			outsideSettingsButtonX += settingsButton.number * (settingsButton.width * 1.5f);
			Tween.to(settingsButton, GameObjectTween.POSITION_X, midFastSpeed).target(outsideSettingsButtonX)
			.ease(Quad.OUT).start(manager);
		}
		
	}
}
