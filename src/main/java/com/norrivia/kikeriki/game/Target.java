/*
 * A target drawn as a non-looping animation timed by stateTime, with a label on its top edge. For
 * the first 1.5 seconds the label shows frame labelFrame and the value text, and afterwards it
 * shows plain frame 0. On desktop, a key image chosen by number is also drawn near the top-right
 * corner.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class Target extends DynamicGameObject {
	public float width;
	public float height;
	public float stateTime;
	public float footY;
	private BitmapFont mediumFont;
	public String value = "";
	public int number;
	public int labelFrame;
	private float keyWidth;
	private float keyHeight;
	private float labelWidth;
	private float labelHeight;

	public Target(float x, float y, float width, float height, int number) {
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		mediumFont = Assets.getFont(Assets.fontMedium);
		this.number = number;
		this.labelFrame = 0;
		// Key and label sizes come from frame 0 and are used for every frame, so every frame is
		// drawn at frame 0's size.
		this.keyWidth = Assets.keys.getKeyFrame(0).getRegionWidth();
		this.keyHeight = Assets.keys.getKeyFrame(0).getRegionHeight();
		this.labelWidth = Assets.targetLabel.getKeyFrame(0).getRegionWidth();
		this.labelHeight = Assets.targetLabel.getKeyFrame(0).getRegionHeight();
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(Assets.target.getKeyFrame(stateTime, false), position.x - width / 2,
				position.y - height / 2, width, height);
		
		Application.ApplicationType appType = Gdx.app.getType();
		if (appType == Application.ApplicationType.Desktop) {
			// The key sits 1.5 key widths in from the right edge and is centred vertically on the
			// top edge.
			batch.draw(Assets.keys.getKeyFrame(number), position.x + width / 2 - keyWidth * 1.5f,
				position.y + height / 2 - keyHeight / 2, keyWidth, keyHeight);
		}
		// Setting stateTime back below 1.5 brings labelFrame and value back into view.
		if (stateTime < 1.5f) {
			batch.draw(Assets.targetLabel.getKeyFrame(labelFrame), position.x - labelWidth / 2, position.y
					+ height / 2 - labelHeight / 2, labelWidth, labelHeight);
			mediumFont.draw(batch, value, position.x
					- mediumFont.getBounds(value).width / 2, position.y + height
					/ 2 + mediumFont.getBounds(value).height / 4);
		} else {
			batch.draw(Assets.targetLabel.getKeyFrame(0), position.x - labelWidth / 2, position.y
					+ height / 2 - labelHeight / 2, labelWidth, labelHeight);
		}
	}
}
