/*
 * Builds the splash scene once, at construction, from the screen size and the loaded sprite sizes.
 * It makes 100 jittered stars in rows, a sun, mountains, trees, two logos and three clouds. The
 * sun, mountains, trees and clouds start away from their resting places, and WorldAnimator tweens
 * them in.
 */
package com.norrivia.kikeriki.splash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.background.Cloud;
import com.norrivia.kikeriki.background.Mountains;
import com.norrivia.kikeriki.background.Star;
import com.norrivia.kikeriki.background.Sun;
import com.norrivia.kikeriki.background.Trees;

import java.util.Random;

public class World {

	public final Random rand = new Random();
	public Array<Star> stars;
	public Sun sun;
	public Mountains mountains;
	public Trees trees;
	public Logo logo;
	public FunkyLogo funkyLogo;
	public Array<Cloud> clouds;

	private float CENTER_X = Gdx.graphics.getWidth() / 2;
	private float CENTER_Y = Gdx.graphics.getHeight() / 2;
	private float STAGE_WIDTH = Gdx.graphics.getWidth();
	private float STAGE_HEIGHT = Gdx.graphics.getHeight();
	private float scaleFactor = 1.0f;

	// props and helpers for gameplay
	public int currentStep;

	public World() {
		if (STAGE_HEIGHT < 600) {
			scaleFactor = 0.5f;
		}

		currentStep = 0;

		makeBackground();
	}

	private void makeBackground() {

		// stars
		stars = new Array<Star>();

		int currentRow = 0;
		float starX = 0;
		float starY = STAGE_HEIGHT;
		float starYSubber = STAGE_HEIGHT / 10;


		// Stars fill rows from the top, and each row's x step is STAGE_WIDTH/(row+5). On a 1000 by
		// 800 stage, row 0 puts five stars at x 200 to 1000 on y 800. The sixth overflows to x
		// 1200, so it resets to x 0 on y 720 (800 minus 80), and row 1 then steps by about 167.
		for (int i = 0; i < 100; i++) {
			float xDistance = STAGE_WIDTH / (currentRow + 5);
			starX += xDistance;
			if(starX > STAGE_WIDTH) {
				starY = STAGE_HEIGHT - starYSubber;
				starYSubber += starY / 4;
				currentRow++;
				starX = 0;
			}

			float originStarWidth = Assets.starSprite.getWidth();

			Gdx.app.log("Kikeriki", "originStarWidth: " + originStarWidth);

			// The jitter keeps x between starX minus one and plus two star widths, and y between
			// starY minus two and plus four widths.
			float randomX = starX + ((rand.nextFloat()) * (2.0f * originStarWidth) - rand.nextFloat() * originStarWidth);

			float randomY = starY + ((rand.nextFloat()) * (4.0f * originStarWidth) - rand.nextFloat() * (2.0f * originStarWidth));

			// Size grows with height. At y 800 with a 10 pixel source width, a star is 800/4/20 =
			// 10 wide.
			float starWidth = randomY/4/ (2*originStarWidth);
			float starHeight = randomY/4/ (2*originStarWidth);

			Star star = new Star(randomX, randomY, starWidth, starHeight);
			stars.add(star);

		}

		sun = new Sun(
				CENTER_X,
				-(Assets.sunSprite.getHeight() / 2),
				Assets.sunSprite.getWidth(),
				Assets.sunSprite.getHeight()
		);

		mountains = new Mountains(
				CENTER_X,
				-(Assets.leftMountainSprite.getHeight()),
				Assets.leftMountainSprite.getWidth(),
				Assets.leftMountainSprite.getHeight()
		);

		trees = new Trees(
				CENTER_X,
				-(Assets.leftTreeSprite.getHeight()),
				Assets.leftTreeSprite.getWidth(),
				Assets.leftTreeSprite.getHeight()
		);

		logo = new Logo(
				CENTER_X,
				CENTER_Y,
				Assets.logoSprite.getWidth(),
				Assets.logoSprite.getHeight()
		);

		funkyLogo = new FunkyLogo(
				CENTER_X,
				CENTER_Y,
				Assets.funkyLogoSprite.getWidth(),
				Assets.funkyLogoSprite.getHeight()
		);

		clouds = new Array<Cloud>();

		for (int i = 0; i < 3; i++) {
			// Clouds are spaced three quarters of a stage apart, starting half a stage left of
			// zero. For width 1000 they sit at x -500, 250 and 1000, all above the top edge.
			float cloudX = -CENTER_X + (STAGE_WIDTH * 0.75f * i);
			Cloud cloud = new Cloud(
					cloudX,
					STAGE_HEIGHT + (Assets.cloudSprite.getHeight() / 2),
					Assets.cloudSprite.getWidth(),
					Assets.cloudSprite.getHeight(),
					i
			);
			clouds.add(cloud);
		}
	}

}
