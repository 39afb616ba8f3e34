/*
 * Draws rooster frame 1 in a circle, centred on position.x with position.y as the bottom. Beside
 * it goes a speech bubble whose width follows speechString, so speechString must be assigned
 * before draw. Unlike the buttons, this class never moves bounds.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class SpeechBubble extends DynamicGameObject {
	public float width, height;
	public float stateTime;
	public String speechString;
	private BitmapFont bigFont;
	private float bubbleHeight;
	private float stageWidth, stageHeight;
	
	public SpeechBubble(float x, float y, float width, float height){
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		
		this.bigFont = Assets.getFont(Assets.fontBig);

		// The bubble keeps its own height; only its width grows with the text.
		bubbleHeight = Assets.speechBubble.getTotalHeight();
		
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		if((position.x > -width/2) && (position.x < stageWidth + width/2)){
			if((position.y > -height/2) && (position.y < stageHeight + height/2)){
			
			batch.draw(Assets.bigCircle.getKeyFrame(0), position.x - width/2, position.y, width, height);
			batch.draw(Assets.mainRoosters.getKeyFrame(1), position.x - width/2, position.y, width, height);
			
			// The text starts 32.5% of a width right of centre, with its y 2.5 text heights above
			// the bottom.
			float bubbleX = position.x + width * 0.325f, bubbleY = position.y + (bigFont.getBounds(speechString).height * 2.5f);
			// The bubble starts a quarter width left of the text and is text width plus 0.4 width
			// wide. For example, with width 200 and text 120, it spans from bubbleX-50 to
			// bubbleX+150, leaving 30 pixels after the text.
			Assets.speechBubble.draw(batch, bubbleX - width * 0.25f, bubbleY - bubbleHeight * 0.625f, bigFont.getBounds(speechString).width + (width * 0.4f), bubbleHeight);
			bigFont.draw(batch, speechString, bubbleX, bubbleY);
			
			}
		}
				
	}

}
