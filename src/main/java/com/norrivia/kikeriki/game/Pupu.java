/*
 * A character drawn with two feet, a body frame chosen by instrument, and a head that is animated
 * by stateTime or fixed in a raised pose while pressed. update bobs the right foot's footY between
 * position.y - footHeight / 2 and position.y. draw lays everything out from position and skips the
 * whole figure when it is off stage.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Pupu extends DynamicGameObject {
	public float width;
	public float height;
	public int instrument;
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

	public Pupu(float x, float y, float width, float height, int instrument) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.instrument = instrument;
		goingUp = true;
		pressed = false;
		// The stage size is read once here, so the off-stage test in draw keeps using the window
		// size from construction.
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		footWidth = Assets.leftFoot.getRegionWidth();
		footHeight = Assets.leftFoot.getRegionHeight();
		footY = y - footHeight / 2;
		headWidth = Assets.pupuHeadUp.getWidth();
		headHeight = Assets.pupuHeadUp.getHeight();
	}

	public void update(float deltaTime) {
		// The foot moves at 2 * footHeight per second over a range of footHeight / 2; with
		// footHeight 40, each stroke covers 20 px in 0.25 s. On the frame that turns it upward it
		// does not move.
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
		// Bounds start at position.y, matching the body, which is drawn from position.y upward
		// rather than centred.
		bounds.setPosition(position.x - width / 2, position.y);
		if (position.x > -(width / 2)
				&& position.x < stageWidth + width / 2
				&& position.y > -(height / 2)
				&& position.y < stageHeight + height / 2) {
			batch.draw(Assets.leftFoot, position.x - footWidth * 0.75f, position.y
					- footHeight / 2, footWidth, footHeight);
			batch.draw(Assets.rightFoot, position.x - footWidth / 4, footY, footWidth,
					footHeight);
			batch.draw(Assets.pupuBody.getKeyFrame(instrument), position.x - width / 2,
					position.y, width, height);
			if (pressed) {
				batch.draw(Assets.pupuHeadUp, position.x - headWidth / 2, position.y
						+ height / 2 + headHeight / 4, headWidth, headHeight);
			} else {
				batch.draw(Assets.pupuHead.getKeyFrame(stateTime), position.x - headWidth
						/ 2, position.y + height / 2 + headHeight / 4, headWidth,
						headHeight);
			}

		}
	}
}
