/*
 * A character drawn with two feet, one body image, and a head that is animated by stateTime or
 * fixed in a raised pose while pressed. update bobs the right foot's footY up to position.y and
 * back down to position.y - footHeight / 2. draw skips the figure when its centre is more than
 * half its size outside the stage.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Rica extends DynamicGameObject {
	public float width;
	public float height;
	public boolean pressed;

	private float stageWidth;
	private float stageHeight;
	private float headWidth;
	private float headHeight;
	public float stateTime;
	private float footWidth;
	private float footHeight;
	public float footY;
	private boolean goingUp;

	public Rica(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		goingUp = true;
		pressed = false;
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		footWidth = Assets.leftFoot.getRegionWidth();
		footHeight = Assets.leftFoot.getRegionHeight();
		footY = y - footHeight / 2;
		headWidth = Assets.ricaHeadUp.getWidth();
		headHeight = Assets.ricaHeadUp.getHeight();
	}

	/**
	 * Direction flips only after footY passes an end: at or above position.y it starts falling,
	 * and below the rest height it starts rising on the next frame.
	 */
	public void update(float deltaTime) {
		if (footY < position.y - footHeight / 2 && goingUp == false) {
			goingUp = true;
		} else if (footY < position.y && goingUp == true) {
			footY += footHeight * 2 * deltaTime;
		} else {
			goingUp = false;
			footY -= footHeight * 2 * deltaTime;
		}
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batch) {
		// Unlike Pupu and Trio, draw leaves bounds untouched, so bounds does not follow position
		// here.
		if (position.x > -(width / 2)
				&& position.x < stageWidth + width / 2
				&& position.y > -(height / 2)
				&& position.y < stageHeight + height / 2) {
			batch.draw(Assets.leftFoot, position.x - footWidth * 0.75f, position.y
					- footHeight / 2, footWidth, footHeight);
			batch.draw(Assets.rightFoot, position.x - footWidth / 4, footY, footWidth,
					footHeight);
			batch.draw(Assets.ricaBody, position.x - width / 2, position.y, width, height);
			if (pressed) {
				batch.draw(Assets.ricaHeadUp, position.x - headWidth / 2, position.y
						+ height / 2 + headHeight / 4, headWidth, headHeight);
			} else {
				batch.draw(Assets.ricaHead.getKeyFrame(stateTime), position.x - headWidth
						/ 2, position.y + height / 2 + headHeight / 4, headWidth,
						headHeight);
			}

		}
	}
}
