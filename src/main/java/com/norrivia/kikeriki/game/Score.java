/*
 * Draws the score panel: a label, a star whose fill rises from the bottom as starHeight grows, and
 * the current score as text. initScore sets the level that picks the fill frame and zeroes both
 * the fill and the score. update stores the latest score for draw to print.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Score extends DynamicGameObject {
	public float width;
	public float height;
	public int currentLevel;
	public float score;
	public float stateTime;
	private BitmapFont currentFont;
	private float scoreStarWidth;
	private float scoreStarHeight;
	public int starWidth;
	public int starHeight;

	public Score(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		currentFont = Assets.getFont(Assets.fontBig);
		scoreStarWidth = Assets.scoreStarBg.getWidth();
		scoreStarHeight = Assets.scoreStarBg.getHeight();
		// starWidth holds the background's height because the crop below takes the bottom
		// starHeight rows of a region of that height.
		this.starWidth = (int) scoreStarHeight;
	}
	
	public void initScore(int currentLevel) {
		this.currentLevel = currentLevel;
		this.starHeight = 0;
		this.score = 0;
	}

	public void update(float deltaTime, float score) {
		this.score = score;
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(Assets.scoreLabel, position.x - width / 2, position.y, width,
				height);
		batcher.draw(Assets.scoreStarBg, position.x - scoreStarWidth / 2, position.y
				- scoreStarHeight * 0.85f, scoreStarWidth, scoreStarHeight);
		final int scoreStarX = Assets.scoreStarFill.getKeyFrame(currentLevel).getRegionX();
		final int scoreStarY = Assets.scoreStarFill.getKeyFrame(currentLevel).getRegionY();
		batcher.draw(Assets.scoreStarFill.getKeyFrame(currentLevel).getTexture(),
				position.x - scoreStarWidth / 2
				, position.y - scoreStarHeight * 0.85f, scoreStarWidth, starHeight,
				scoreStarX
				, starWidth + scoreStarY - starHeight, starWidth, starHeight, false, false);
		// The score is split into thousands and remainder and printed with a dot and a zero-padded
		// remainder: 12045 gives "12.045", 1005 gives "1.005", 7 gives "7". Math.abs drops any
		// minus sign.
		int first = Math.abs((int) score / 1000);
		int second = Math.abs((int) score % 1000);
		final String stringScore = "" + second;
		String scoreToReturn = stringScore;
		if (first > 0) {
			scoreToReturn = first + "." + stringScore;
			if (second < 10) {
				scoreToReturn = first + ".00" + stringScore;
			} else if (second < 100) {
				scoreToReturn = first + ".0" + stringScore;
			}
		}
		// The text is centred horizontally on position.x using its measured width.
		currentFont.draw(batcher, scoreToReturn, position.x - currentFont.getBounds(scoreToReturn).width / 2,
					position.y + height / 2 + currentFont.getBounds(scoreToReturn).height / 4);
	}

}
