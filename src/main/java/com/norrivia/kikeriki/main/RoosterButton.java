/*
 * A selectable character portrait, centred horizontally on position.x with position.y as its
 * bottom edge. When active is true it draws a full-size circle, the rooster at its natural size, a
 * label and the name in the big font. Otherwise it draws the circle, rooster and label at 80% size
 * with the medium font. number picks both the rooster frame and the name, so only 0, 1 and 2 can
 * be drawn.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class RoosterButton extends DynamicGameObject {
	public float width, height; 
	public float roosterWidth, roosterHeight;
	public float stateTime;
	
	public boolean active;
	/**
	 * Indexed by number; any value outside 0 to 2 throws ArrayIndexOutOfBoundsException in draw.
	 */
	private String[] namesArray = {"Fredette", "Kike", "Pupu"};
	private BitmapFont mediumFont;
	private BitmapFont bigFont;
	public int number;
	/**
	 * Keeps the x given to the constructor, even after position moves.
	 */
	public float initX;
	private float stageWidth, stageHeight;
	private float mainLabelWidth, mainLabelHeight;
	private float scaleFactor;

	public RoosterButton(float x, float y, float width, float height, int number){
		super(x, y, width, height);
		
		this.width = width;
		this.height = height;
		
		// The natural rooster size is used only in the active look; the inactive look stretches
		// the rooster to the scaled circle size.
		this.roosterWidth = Assets.mainRoosters.getKeyFrame(number).getRegionWidth();
		this.roosterHeight = Assets.mainRoosters.getKeyFrame(number).getRegionHeight();
		
		this.mediumFont = Assets.getFont(Assets.fontMedium);
		this.bigFont = Assets.getFont(Assets.fontBig);
		
		this.initX = x;
		this.number = number;
		
		stageWidth = Gdx.graphics.getWidth();
        stageHeight = Gdx.graphics.getHeight();

		mainLabelWidth = Assets.mainLabel.getWidth();
		mainLabelHeight = Assets.mainLabel.getHeight();
		
		scaleFactor = 0.8f;
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		// The left edge is half a width left of position.x, and the bottom is at position.y.
		bounds.setPosition(position.x - width/2, position.y);
		
		if((position.x > -width/2) && (position.x < stageWidth + width/2)){
			if((position.y > -height/2) && (position.y < stageHeight + height/2)){	
				if(active == true){
					// Circle frame 1 marks the active state. The name is centred on position.x,
					// with its y set 1.4 text heights above the bottom.
					batch.draw(Assets.bigCircle.getKeyFrame(1), position.x - width/2, position.y, width, height);
					batch.draw(Assets.mainRoosters.getKeyFrame(number), position.x - roosterWidth/2, position.y, roosterWidth, roosterHeight);
					batch.draw(Assets.mainLabel, position.x - width/2, position.y, mainLabelWidth, mainLabelHeight);
					bigFont.draw(batch, namesArray[number], (position.x) - bigFont.getBounds(namesArray[number]).width/2, position.y + bigFont.getBounds(namesArray[number]).height*1.4f);
				}
				else if(active == false){
					// Each part is scaled by 0.8 and shifted by width*0.4, so it stays centred on
					// position.x. For example, width 200 is drawn from x-80 to x+80. The bottom
					// stays at position.y rather than shrinking toward the middle.
					batch.draw(Assets.bigCircle.getKeyFrame(0), position.x - width*(scaleFactor/2), position.y, width*scaleFactor, height*scaleFactor);
					batch.draw(Assets.mainRoosters.getKeyFrame(number), position.x - width*(scaleFactor/2), position.y, width*scaleFactor, height*scaleFactor);
					batch.draw(Assets.mainLabel, position.x - width*(scaleFactor/2), position.y, mainLabelWidth*scaleFactor, mainLabelHeight*scaleFactor);
					mediumFont.draw(batch, namesArray[number], (position.x) - mediumFont.getBounds(namesArray[number]).width/2, position.y + mediumFont.getBounds(namesArray[number]).height*1.4f);
				}
			}
		}
		
	}
	
}
