/*
 * A level target tile whose position is its bottom-left corner. When it is on or near the screen,
 * draw paints a button, a label straddling its bottom edge, three empty star slots, any earned
 * stars from unlockedArray, and a centred caption. The screen size and asset sizes are read once
 * in the constructor, so Assets must be loaded before a tile is built, and later screen resizes
 * are not seen. update only advances stateTime, which draw does not read. The caption must be set
 * through setString before draw, because draw passes it straight to the font.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class MainTarget extends DynamicGameObject {
	
	public float width, height;
	public float stateTime;
	public String string;
	private BitmapFont bigFont;
	public int number;
	/**
	 * Index 0 is the left star, 1 the centre star and 2 the right star; all three start false.
	 */
	public boolean[] unlockedArray = new boolean[3];
	private float stageWidth, stageHeight;
	private float mainLabelWidth, mainLabelHeight;
	private float smallStarWidth, smallStarHeight;
	
	
	public MainTarget(float x, float y, float width, float height, int number){
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		
		this.bigFont = Assets.getFont(Assets.fontBig);
		
		this.number = number;
		
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();

		mainLabelWidth = Assets.mainLabel.getWidth();
		mainLabelHeight = Assets.mainLabel.getHeight();
		
		smallStarWidth = Assets.smallStars.getKeyFrame(0).getRegionWidth();
		smallStarHeight = Assets.smallStars.getKeyFrame(0).getRegionHeight();
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		bounds.setPosition(position.x, position.y);
		int frame;
		float leftStarX, centerStarX, rightStarX, starY, centerStarY;

		
		// The tile is drawn only while its corner lies within half its size beyond the screen
		// edges. For example, with stageWidth 800 and width 200, it is drawn when -100 < x < 900.
		if((position.x > -width/2) && (position.x < stageWidth + width/2)){
			if((position.y > -height/2) && (position.y < stageHeight + height/2)){

				batch.draw(Assets.targetButton, position.x, position.y, width, height);
				batch.draw(Assets.mainLabel, position.x, position.y - mainLabelHeight/2, mainLabelWidth, mainLabelHeight);
				
				// The star x positions are measured from the tile's horizontal midpoint. With x 0,
				// width 200 and star width 40, the midpoint is 100, so the left, centre and right
				// stars start at 55, 80 and 105, and neighbours overlap by 15.
				leftStarX = ((position.x + width/2) - (smallStarWidth * 1.125f));
				centerStarX = ((position.x + width/2) - smallStarWidth/2);
				rightStarX = ((position.x + width/2) + smallStarWidth * 0.125f);
				// The side stars sit half a star height below the top edge and the centre star a
				// third, so the centre star is raised by one sixth of a star height.
				starY = position.y + height - smallStarHeight/2;
				centerStarY = position.y + height - smallStarHeight/3;
				
				// empty star slots; the middle one sits slightly higher
				frame = 0;
				batch.draw(Assets.smallStars.getKeyFrame(frame), leftStarX, starY, smallStarWidth, smallStarHeight);
				
				frame = 2;
				batch.draw(Assets.smallStars.getKeyFrame(frame), rightStarX, starY, smallStarWidth, smallStarHeight);
				
				frame = 1;
				batch.draw(Assets.smallStars.getKeyFrame(frame), centerStarX, centerStarY, smallStarWidth, smallStarHeight);
				
				// earned stars, three frames per target
				if(unlockedArray[0] == true){
					frame = 3 + (number * 3);
					batch.draw(Assets.smallStars.getKeyFrame(frame), leftStarX, starY, smallStarWidth, smallStarHeight);
				}
				
				if(unlockedArray[2] == true){
					frame = 5 + (number * 3);
					batch.draw(Assets.smallStars.getKeyFrame(frame), rightStarX, starY, smallStarWidth, smallStarHeight);
				}
				
				if(unlockedArray[1] == true){
					frame = 4 + (number * 3);
					batch.draw(Assets.smallStars.getKeyFrame(frame), centerStarX, centerStarY, smallStarWidth, smallStarHeight);
				}
				
				// The caption is centred on the tile's midpoint, with its y set 8 pixels above the
				// bottom edge.
				bigFont.draw(batch, string, (position.x + width/2) - bigFont.getBounds(string).width/2, position.y + 8f);
				
			}
		}
		
		
	}
	
	public void setString(String string){
		this.string = string;
	}

}
