/*
 * Drives every scene change of the World by starting position tweens on one shared TweenManager.
 * Each public method is one transition: main screen, background entry, stages 1 to 3, replay,
 * stage exit, pause menu and settings. The tweens start together and run in parallel, and they
 * only advance when the shared manager is updated. The methods read the World objects' sizes, and
 * sometimes their current positions, at the moment they are called, so the order of calls decides
 * where things end up. The only state this class changes itself is the fadeToMain flag, which a
 * completion callback sets at the end of the exit to the main screen.
 */
package com.norrivia.kikeriki.game;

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
	 * These are durations passed to Tween.to, so the names run opposite to the numbers.
	 * superSlowSpeed (2.0) gives the longest tween and superFastSpeed (0.25) the shortest.
	 * Changing one retimes every transition that uses it.
	 */
	private float superSlowSpeed = 2.0f;
	private float slowSpeed = 1.5f;
	private float middleSpeed = 1.0f;
	private float fastSpeed = 0.5f;
	private float superFastSpeed = 0.25f;
	
	/**
	 * Five evenly spaced horizontal slots at 30% to 70% of the screen width, computed once when
	 * the instance is built, so Gdx.graphics must already exist. A later resize does not update
	 * them. For example, a width of 800 gives 240, 320, 400, 480 and 560. Stage 1 uses slots 1 and
	 * 3, and stage 2 uses slots 0, 2 and 4.
	 */
	public float[] xPositions = {Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getWidth() * 0.4f, Gdx.graphics.getWidth() * 0.5f, Gdx.graphics.getWidth() * 0.6f, Gdx.graphics.getWidth() * 0.7f};
	
	private World world;
	private TweenManager manager;
	
	/**
	 * Screen metrics cached by the constructor. Like xPositions, they keep the size the screen had
	 * at construction.
	 */
	private float CENTER_X;
	private float CENTER_Y;
	private float STAGE_WIDTH;
	private float STAGE_HEIGHT;
	
	/**
	 * Only fadeMainCallback sets this flag, and in the shown code only the constructor clears it.
	 * The method fadeToMain() shares the name, but Java keeps fields and methods apart.
	 */
	public boolean fadeToMain;
	
	public WorldAnimator(TweenManager manager, World world) {
		
		this.world = world;
		this.manager = manager;
		
		// getWidth() and getHeight() return int, so /2 is integer division before the result
		// widens to float. A width of 801 gives CENTER_X 400.0, not 400.5.
		CENTER_X = Gdx.graphics.getWidth() / 2;
		CENTER_Y = Gdx.graphics.getHeight() / 2;
		STAGE_WIDTH = Gdx.graphics.getWidth();
		STAGE_HEIGHT = Gdx.graphics.getHeight();
		
		fadeToMain = false;
		
		
	} 
	
	/**
	 * One callback instance is kept in a field and reused on every call of fadeToMain(). It only
	 * writes the flag, so code polling fadeToMain sees it turn true on the manager update that
	 * completes the bigCircle tween.
	 */
	private TweenCallback fadeMainCallback = new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			fadeToMain = true;			
		}
		
	};
	
	public void fadeToMain(){
	
		// Characters, buttons and menu items are sent past the screen edges, offset by half their
		// width or height. Targets and the menu stars leave upward, crates leave downward by their
		// full height, and kike and replayButton leave to the left.
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(-world.kike.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.fredette, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.fredette.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.pupu, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.pupu.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.trio, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.trio.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.rica, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.rica.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(0), GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.targets.get(0).height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(1), GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.targets.get(1).height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(2), GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.targets.get(2).height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(0), GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateBacks.get(0).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(1), GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateBacks.get(1).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(2), GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateBacks.get(2).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(0), GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateFronts.get(0).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(1), GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateFronts.get(1).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(2), GameObjectTween.POSITION_Y, fastSpeed).target(-world.crateFronts.get(2).height).ease(Quad.OUT).start(manager);
		// scoreLabel uses Sine.IN instead of Quad.OUT, so it starts slowly and speeds up as it
		// leaves. It also goes 1.5 of its heights past the top, farther than the other objects.
		Tween.to(world.scoreLabel, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.scoreLabel.height * 1.5f).ease(Sine.IN).start(manager);
		Tween.to(world.playButton, GameObjectTween.POSITION_Y, fastSpeed).target(-world.playButton.height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.replayButton, GameObjectTween.POSITION_X, fastSpeed).target(-world.replayButton.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.homeButton, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.homeButton.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT).ease(Sine.IN).start(manager);
		
		// This moves every entry in menuStars, however many the list holds.
		for (MenuStar menuStar : world.menuStars) {
			Tween.to(menuStar, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + menuStar.height / 2).ease(Quad.OUT).start(manager);
		}
		
		// The background returns to a fixed home layout. The farms sit left of centre by half
		// their width and a quarter of their height below zero, and the mountains and the sun are
		// centred.
		Tween.to(world.farms, GameObjectTween.POSITION_XY, fastSpeed).target(CENTER_X - world.farms.width / 2, -world.farms.height / 4).ease(Quad.OUT).start(manager);
		// The mountains use superFastSpeed (0.25 against 0.5), so they settle before everything
		// else in this transition.
		Tween.to(world.mountains, GameObjectTween.POSITION_XY, superFastSpeed).target(CENTER_X, 0).ease(Quad.OUT).start(manager);
		Tween.to(world.sun, GameObjectTween.POSITION_XY, fastSpeed).target(CENTER_X, world.sun.height / 4).ease(Quad.OUT).start(manager);
		
		for (Cloud cloud : world.clouds) {
			// Each cloud's home spot comes from its number. With a width of 800 the target is -400
			// + 600 × number, so cloud 1 lands at 200 and cloud 2 at 800.
			Tween.to(cloud, GameObjectTween.POSITION_X, fastSpeed).target(-CENTER_X + STAGE_WIDTH * 0.75f * cloud.number).ease(Quad.OUT).start(manager);
		}
		
		// The flag flips only after bigCircle has finished. Every other tween here runs for
		// fastSpeed or less, so this is also the moment the whole exit is done.
		Tween.to(world.bigCircle, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.bigCircle.height / 2)
		.ease(Quad.OUT).setCallback(fadeMainCallback)
		.setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
		
	}
	
	public void fadeBackgroundIn(){
		
		// Only Y changes, so each object keeps the horizontal place set by earlier X tweens. The
		// mountains rest on farms.grassHeight, which is read at call time.
		Tween.to(world.sun, GameObjectTween.POSITION_Y, middleSpeed).target(world.sun.height * 0.75f).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_Y, middleSpeed).target(world.farms.grassHeight).ease(Quad.OUT).start(manager);
		Tween.to(world.farms, GameObjectTween.POSITION_Y, middleSpeed).target(world.farms.height / 2).ease(Quad.OUT).start(manager);
		
	}
	

	/**
	 * Builds the two-slot layout. Kike and fredette slide to slots 1 and 3, targets 0 and 1 drop
	 * from above, and crates 0 and 1 rise to zero. Index 2 of each list is left where it is.
	 */
	public void fadeStage1() {
		
		for(Star star : world.stars){
			// Stars shift right in proportion to their starting height. A star with initY 400
			// moves 50 to the right of initX. Stage 2 returns it to initX, and stage 3 shifts it
			// 50 to the left.
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX + (star.initY / 8)).ease(Quad.OUT).start(manager);
		}
		
		for(Cloud cloud : world.clouds){
			// The target is relative to the cloud's position when the call runs. If an earlier
			// cloud tween is still running, the shift starts from that mid-way point. A cloud at
			// 100 with a width of 200 goes to 300 here, back to 100 in stage 2 and to -100 in
			// stage 3.
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x + cloud.width).ease(Quad.OUT).start(manager);
		}
		
		Tween.to(world.sun, GameObjectTween.POSITION_XY, middleSpeed).target(xPositions[4], world.sun.height * 0.75f).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X + world.mountains.width / 3).ease(Quad.OUT).start(manager);
		Tween.to(world.farms, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X + world.farms.width / 2).ease(Quad.OUT).start(manager);
		// The targets settle one full height below the top edge, and the crates rise to Y zero.
		Tween.to(world.targets.get(0), GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.targets.get(0).height).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(1), GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.targets.get(1).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(0), GameObjectTween.POSITION_Y, fastSpeed).target(0).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(1), GameObjectTween.POSITION_Y, fastSpeed).target(0).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(0), GameObjectTween.POSITION_Y, fastSpeed).target(0).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(1), GameObjectTween.POSITION_Y, fastSpeed).target(0).ease(Quad.OUT).start(manager);
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[1]).ease(Quad.OUT).start(manager);
		Tween.to(world.fredette, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[3]).ease(Quad.OUT).start(manager);
		
	}

	/**
	 * Rebuilds stage 1 from a later layout. Targets and crates 0 and 1 slide sideways to slots 1
	 * and 3 without changing Y, so they must already be at their on-screen height. Index 2, trio,
	 * pupu and rica are sent off past the right edge.
	 */
	public void replayStage1() {
		
		for(Star star : world.stars){
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX + (star.initY / 8)).ease(Quad.OUT).start(manager);
		}
		
		for(Cloud cloud : world.clouds){
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x + cloud.width).ease(Quad.OUT).start(manager);
		}
		
		Tween.to(world.sun, GameObjectTween.POSITION_XY, middleSpeed).target(xPositions[4], world.sun.height * 0.75f).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X + world.mountains.width / 3).ease(Quad.OUT).start(manager);
		Tween.to(world.farms, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X + world.farms.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(0), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[1]).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(1), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[3]).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(2), GameObjectTween.POSITION_XY, fastSpeed).target(STAGE_WIDTH + world.targets.get(1).width / 2, STAGE_HEIGHT - world.targets.get(1).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(0), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[1]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(1), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[3]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(2), GameObjectTween.POSITION_XY, fastSpeed).target(STAGE_WIDTH, -world.crateBacks.get(2).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(0), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[1]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(1), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[3]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(2), GameObjectTween.POSITION_XY, fastSpeed).target(STAGE_WIDTH, -world.crateFronts.get(2).height).ease(Quad.OUT).start(manager);
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[1]).ease(Quad.OUT).start(manager);
		Tween.to(world.fredette, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[3]).ease(Quad.OUT).start(manager);
		Tween.to(world.trio, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.trio.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.pupu, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.pupu.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.rica, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.rica.width / 2).ease(Quad.OUT).start(manager);
		
	}
	
	/**
	 * Builds the three-slot layout in slots 0, 2 and 4. Fredette leaves to the left, and trio and
	 * pupu take slots 2 and 4. Only crate 2 also gets a Y of zero, bringing it in from wherever it
	 * was parked.
	 */
	public void fadeStage2() {
		
		for(Star star : world.stars){
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX).ease(Quad.OUT).start(manager);
		}
		
		for(Cloud cloud : world.clouds){
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x - cloud.width).ease(Quad.OUT).start(manager);
		}
		
		// Across the stages the sun steps from slot 4 to slot 2 to slot 0 and sinks from 0.75 to
		// 0.625 to 0.5 of its height.
		Tween.to(world.sun, GameObjectTween.POSITION_XY, middleSpeed).target(xPositions[2], world.sun.height * 0.625f).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X).ease(Quad.OUT).start(manager);
		// The farms step one full width per stage: CENTER_X + 0.5w in stage 1, CENTER_X - 0.5w in
		// stage 2 and CENTER_X - 1.5w in stage 3. The mountains step by a third of their width.
		Tween.to(world.farms, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X - world.farms.width / 2).ease(Quad.OUT).start(manager);
		// The targets wait fastSpeed (0.5) before moving. They therefore start as the crates and
		// characters arrive and finish at 1.0, together with the background.
		Tween.to(world.targets.get(0), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[0]).ease(Quad.OUT).delay(fastSpeed).start(manager);
		Tween.to(world.targets.get(1), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[2]).ease(Quad.OUT).delay(fastSpeed).start(manager);
		Tween.to(world.targets.get(2), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[4]).ease(Quad.OUT).delay(fastSpeed).start(manager);
		Tween.to(world.crateBacks.get(0), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[0]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(1), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[2]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(2), GameObjectTween.POSITION_XY, fastSpeed).target(xPositions[4], 0).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(0), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[0]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(1), GameObjectTween.POSITION_X, fastSpeed).target(xPositions[2]).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(2), GameObjectTween.POSITION_XY, fastSpeed).target(xPositions[4], 0).ease(Quad.OUT).start(manager);
		Tween.to(world.kike, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[0]).ease(Quad.OUT).start(manager);
		Tween.to(world.fredette, GameObjectTween.POSITION_X, fastSpeed).target(-world.fredette.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.trio, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[2]).ease(Quad.OUT).start(manager);
		Tween.to(world.pupu, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[4]).ease(Quad.OUT).start(manager);
		
	}
	
	/**
	 * Clears the middle slot. Target 1 and crates 1 leave vertically, trio exits left, and rica
	 * takes slot 2. Kike, pupu and the index 0 and 2 items stay where stage 2 put them.
	 */
	public void fadeStage3() {
		
		for(Star star : world.stars){
			Tween.to(star, GameObjectTween.POSITION_X, middleSpeed).target(star.initX - (star.initY / 8)).ease(Quad.OUT).start(manager);
		}
		
		for(Cloud cloud : world.clouds){
			Tween.to(cloud, GameObjectTween.POSITION_X, middleSpeed).target(cloud.position.x - cloud.width).ease(Quad.OUT).start(manager);
		}
		
		Tween.to(world.sun, GameObjectTween.POSITION_XY, middleSpeed).target(xPositions[0], world.sun.height * 0.5f).ease(Quad.OUT).start(manager);
		Tween.to(world.mountains, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X - world.mountains.width / 3).ease(Quad.OUT).start(manager);
		Tween.to(world.farms, GameObjectTween.POSITION_X, middleSpeed).target(CENTER_X - world.farms.width * 1.5f).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(1), GameObjectTween.POSITION_Y, middleSpeed).target(STAGE_HEIGHT + world.targets.get(1).height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(1), GameObjectTween.POSITION_Y, middleSpeed).target(-world.crateBacks.get(1).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(1), GameObjectTween.POSITION_Y, middleSpeed).target(-world.crateFronts.get(1).height).ease(Quad.OUT).start(manager);
		Tween.to(world.trio, GameObjectTween.POSITION_X, fastSpeed).target(-world.trio.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.rica, GameObjectTween.POSITION_X, fastSpeed).target(xPositions[2]).ease(Quad.OUT).start(manager);
		
	}
	
	/**
	 * Rica's exits use superSlowSpeed (2.0), four times longer than the 0.5 entries in the stage
	 * transitions.
	 */
	public void fadeRicaLeft(){
		
		Tween.to(world.rica, GameObjectTween.POSITION_X, superSlowSpeed).target(-world.rica.width / 2).ease(Quad.OUT).start(manager);
		
	}
	
	public void fadeRicaRight(){
		
		Tween.to(world.rica, GameObjectTween.POSITION_X, superSlowSpeed).target(STAGE_WIDTH + world.rica.width / 2).ease(Quad.OUT).start(manager);
		
	}

	/**
	 * Clears what stage 3 leaves on screen. Kike goes left, pupu goes right, and the outer targets
	 * and crates leave vertically. Then three balloon particle effects are switched on.
	 */
	public void fadeStageOut() {

		Tween.to(world.kike, GameObjectTween.POSITION_X, slowSpeed).target(-world.kike.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.pupu, GameObjectTween.POSITION_X, slowSpeed).target(STAGE_WIDTH + world.pupu.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(0), GameObjectTween.POSITION_Y, middleSpeed).target(STAGE_HEIGHT + world.targets.get(0).height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.targets.get(2), GameObjectTween.POSITION_Y, middleSpeed).target(STAGE_HEIGHT + world.targets.get(2).height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(0), GameObjectTween.POSITION_Y, middleSpeed).target(-world.crateBacks.get(0).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateBacks.get(2), GameObjectTween.POSITION_Y, middleSpeed).target(-world.crateBacks.get(2).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(0), GameObjectTween.POSITION_Y, middleSpeed).target(-world.crateFronts.get(0).height).ease(Quad.OUT).start(manager);
		Tween.to(world.crateFronts.get(2), GameObjectTween.POSITION_Y, middleSpeed).target(-world.crateFronts.get(2).height).ease(Quad.OUT).start(manager);
		
		// setContinuous(true) makes each named emitter keep emitting instead of stopping after one
		// run. balloonPops needs at least three entries, and each name must match an emitter in
		// its effect.
		world.balloonPops.get(0).brownBalloon.findEmitter("Brown").setContinuous(true);
		world.balloonPops.get(1).greenBalloon.findEmitter("Green").setContinuous(true);
		world.balloonPops.get(2).purpleBalloon.findEmitter("Purple").setContinuous(true);
		
		// These effects are placed at once, not tweened. The first two sit 64 above the centre in
		// slots 0 and 4, and the third sits 64 below the top in slot 3.
		world.balloonPops.get(0).brownBalloon.setPosition(xPositions[0], CENTER_Y + 64);
		world.balloonPops.get(1).greenBalloon.setPosition(xPositions[4], CENTER_Y + 64);
		world.balloonPops.get(2).purpleBalloon.setPosition(xPositions[3], STAGE_HEIGHT - 64);
		
	}
	
	public void fadeMenuIn(){
		
		// The scoreLabel settles one height below the top, and the pauseButton is hidden at minus
		// half its height.
		Tween.to(world.scoreLabel, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.scoreLabel.height).ease(Sine.IN).start(manager);
		Tween.to(world.pauseButton, GameObjectTween.POSITION_Y, fastSpeed).target(-world.pauseButton.height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.bigCircle, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y).ease(Quad.OUT).start(manager);
		// The buttons are placed around bigCircle. Play sits half the circle's height below
		// CENTER_Y, and replay and home sit at its left and right edges. With CENTER_X 400 and a
		// circle 300 wide, they land at 250 and 550.
		Tween.to(world.playButton, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y - world.bigCircle.height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.replayButton, GameObjectTween.POSITION_X, fastSpeed).target(CENTER_X - world.bigCircle.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.homeButton, GameObjectTween.POSITION_X, fastSpeed).target(CENTER_X + world.bigCircle.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT - world.speechBubble.height / 1.2f).ease(Sine.IN).start(manager);
		
		// The stars sit one circle height above CENTER_Y, minus 1.5 star heights. The third star
		// is raised by a further seventh of its height. They use middleSpeed, so they arrive after
		// the buttons. This needs at least three menu stars.
		Tween.to(world.menuStars.get(0), GameObjectTween.POSITION_Y, middleSpeed).target(CENTER_Y + world.bigCircle.height - world.menuStars.get(0).height * 1.5f).ease(Quad.OUT).start(manager);
		Tween.to(world.menuStars.get(1), GameObjectTween.POSITION_Y, middleSpeed).target(CENTER_Y + world.bigCircle.height - world.menuStars.get(1).height * 1.5f).ease(Quad.OUT).start(manager);
		Tween.to(world.menuStars.get(2), GameObjectTween.POSITION_Y, middleSpeed).target(CENTER_Y + world.bigCircle.height - world.menuStars.get(2).height * 1.5f + world.menuStars.get(2).height / 7).ease(Quad.OUT).start(manager);
		
	}
	
	public void fadeSettingsIn(){
		
		// Both settings buttons tween only in Y, to CENTER_Y. Their horizontal places are set
		// elsewhere.
		Tween.to(world.musicButton, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y).ease(Quad.OUT).start(manager);
		Tween.to(world.vibratorButton, GameObjectTween.POSITION_Y, fastSpeed).target(CENTER_Y).ease(Quad.OUT).start(manager);
		
	}
	public void fadeSettingsOut(){
		
		// The exit distance is based on bigCircle's height, not the buttons' own.
		Tween.to(world.musicButton, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.bigCircle.height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.vibratorButton, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.bigCircle.height / 2).ease(Quad.OUT).start(manager);
		
	}
	
	/**
	 * This is the reverse of fadeMenuIn, except that the scoreLabel stays. The pauseButton moves
	 * to Y equal to its own height, up from the minus half height fadeMenuIn gave it.
	 */
	public void fadeMenuOut(){
		
		Tween.to(world.pauseButton, GameObjectTween.POSITION_Y, fastSpeed).target(world.pauseButton.height).ease(Quad.OUT).start(manager);
		Tween.to(world.bigCircle, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + world.bigCircle.height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.playButton, GameObjectTween.POSITION_Y, fastSpeed).target(-world.playButton.height / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.replayButton, GameObjectTween.POSITION_X, fastSpeed).target(-world.replayButton.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.homeButton, GameObjectTween.POSITION_X, fastSpeed).target(STAGE_WIDTH + world.homeButton.width / 2).ease(Quad.OUT).start(manager);
		Tween.to(world.speechBubble, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT).ease(Sine.IN).start(manager);

		// fadeMenuIn moves only the first three stars, but this loop moves every star in the list.
		for (MenuStar menuStar : world.menuStars) {
			Tween.to(menuStar, GameObjectTween.POSITION_Y, fastSpeed).target(STAGE_HEIGHT + menuStar.height / 2).ease(Quad.OUT).start(manager);
		}
		
	}


}
