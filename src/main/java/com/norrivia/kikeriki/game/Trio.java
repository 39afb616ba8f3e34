/*
 * Three characters drawn as one object, with three pairs of feet, one body image and three heads
 * side by side. The heads are animated by stateTime or fixed in a raised pose while pressed.
 * update bobs a single footY shared by all three right feet, so they step together. draw moves
 * bounds to the body's bottom-left, then skips the group when its centre is more than half its
 * size outside the stage.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Trio extends DynamicGameObject {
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

	public Trio(float x, float y, float width, float height) {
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
		headWidth = Assets.trioHeadUp.getWidth();
		headHeight = Assets.trioHeadUp.getHeight();
	}

	/**
	 * footY climbs at 2 * footHeight per second to position.y, then falls to position.y -
	 * footHeight / 2; with footHeight 40, each stroke is 20 px and takes 0.25 s.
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
		bounds.setPosition(position.x - width / 2, position.y);
		if (position.x > -(width / 2)
				&& position.x < stageWidth + width / 2
				&& position.y > -(height / 2)
				&& position.y < stageHeight + height / 2) {
			// Left feet stay at rest at -1.5, -0.75 and +0.25 foot widths from position.x, each
			// paired with a right foot 0.5 widths further right at footY.
			batch.draw(Assets.leftFoot, position.x - footWidth * 1.5f, position.y
					- footHeight / 2, footWidth, footHeight);
			batch.draw(Assets.rightFoot, position.x - footWidth, footY, footWidth,
					footHeight);
			batch.draw(Assets.leftFoot, position.x - footWidth * 0.75f, position.y
					- footHeight / 2, footWidth, footHeight);
			batch.draw(Assets.rightFoot, position.x - footWidth * 0.25f, footY, footWidth,
					footHeight);
			batch.draw(Assets.leftFoot, position.x + footWidth * 0.25f, position.y
					- footHeight / 2, footWidth, footHeight);
			batch.draw(Assets.rightFoot, position.x + footWidth * 0.75f, footY, footWidth,
					footHeight);
			
			

			// The body is drawn after the feet so it covers where they overlap, and the heads are
			// drawn last, on top.
			batch.draw(Assets.trioBody, position.x - width / 2, position.y, width, height);
			if (pressed) {
				// Heads start at -1.5, -0.5 and +0.5 head widths, forming a row three heads wide
				// centred on position.x.
				batch.draw(Assets.trioHeadUp, position.x - headWidth * 1.5f,
						position.y + height / 2 + headHeight / 4, headWidth, headHeight);
				batch.draw(Assets.trioHeadUp, position.x - headWidth / 2,
						position.y + height / 2 + headHeight / 4, headWidth, headHeight);
				batch.draw(Assets.trioHeadUp, position.x + headWidth / 2,
						position.y + height / 2 + headHeight / 4, headWidth, headHeight);
			} else {
				batch.draw(Assets.trioHead.getKeyFrame(stateTime), position.x - headWidth
						* 1.5f, position.y + height / 2 + headHeight / 4, headWidth,
						headHeight);
				batch.draw(Assets.trioHead.getKeyFrame(stateTime), position.x - headWidth
						/ 2, position.y + height / 2 + headHeight / 4, headWidth,
						headHeight);
				batch.draw(Assets.trioHead.getKeyFrame(stateTime), position.x + headWidth / 2,
						position.y + height / 2 + headHeight / 4, headWidth, headHeight);
			}

		}
	}
}
