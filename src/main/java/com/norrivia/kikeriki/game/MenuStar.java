/*
 * Draws a menu star as a background frame with a fill frame on top. The fill frame comes from
 * Assets.starFills at currentLevel * 3 + number, so each level owns three consecutive frames;
 * level 1, star 2 uses frame 5. A completed star shows the whole fill, and otherwise starHeight
 * sets how much of it shows from the bottom up.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class MenuStar extends DynamicGameObject {
	public float width;
	public float height;
	public int currentLevel;
	public int currentSong;
	public boolean completed;
	public float stateTime;
	public int number;
	public int starHeight;
	public int starWidth;

	public MenuStar(float x, float y, float width, float height, int number) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		completed = false;
		this.number = number;
		this.starHeight = 0;
		this.starWidth = (int) width;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(Assets.starBackgrounds.getKeyFrame(number), position.x - width / 2,
				position.y - height / 2, width, height);
		final int menuStarX = Assets.starFills.getKeyFrame(currentLevel * 3 + number)
				.getRegionX();
		final int menuStarY = Assets.starFills.getKeyFrame(currentLevel * 3 + number)
				.getRegionY();	
		if (!completed) {
			// The source starts at regionY + starWidth - starHeight, so the bottom starHeight rows
			// appear at the star's bottom edge; starWidth 64 and starHeight 16 copy rows 48 to 63,
			// and starHeight 0 shows no fill.
			batch.draw(Assets.starFills.getKeyFrame(number + currentLevel * 3).getTexture(),
					position.x - width / 2, position.y - height / 2, width,
					starHeight, menuStarX, starWidth + menuStarY - starHeight,
					starWidth, starHeight, false, false);
		} else if (completed) {
			batch.draw(Assets.starFills.getKeyFrame((number + currentLevel * 3)),
					position.x - width / 2, position.y - height / 2, width, height);
		}
	}

}
