/*
 * A settings tile whose position is its bottom-left corner. It paints a circle, an icon centred on
 * it, a lock overlay while on is false, a label straddling the bottom edge, and a caption set
 * through setString. Tiles start off. Sizes are read once in the constructor, so Assets must be
 * loaded first.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class SettingsButton extends DynamicGameObject {
	public float width, height;
	public float stateTime;
	public float iconWidth, iconHeight;
	public String string;
	private BitmapFont bigFont;
	public int number;
	public boolean on;
	private float stageWidth, stageHeight;
	private float mainLabelWidth, mainLabelHeight;
	
	public SettingsButton(float x, float y, float width, float height, int number){
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		
		this.bigFont = Assets.getFont(Assets.fontBig);
		
		this.number = number;
		
		this.on = false;
		
		// The icon keeps the natural size of its own frame, so it does not stretch with the tile.
		iconWidth = Assets.settingsIconsUp.getKeyFrame(number).getRegionWidth();
		iconHeight = Assets.settingsIconsUp.getKeyFrame(number).getRegionHeight();
		
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();

		mainLabelWidth = Assets.mainLabel.getWidth();
		mainLabelHeight = Assets.mainLabel.getHeight();
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		bounds.setPosition(position.x, position.y);
		
		if((position.x > -width/2) && (position.x < stageWidth + width/2)){
			if((position.y > -height/2) && (position.y < stageHeight + height/2)){
			
				batch.draw(Assets.bigCircle.getKeyFrame(0), position.x, position.y, width, height);
				// The icon is centred in the tile. For example, with a corner at (0,0), width 200
				// and icon width 64, the icon starts at x 68.
				batch.draw(Assets.settingsIconsUp.getKeyFrame(number), position.x + width/2 - iconWidth/2, position.y + height/2 - iconHeight/2, iconWidth, iconHeight);
				
				// The lock covers the icon; the label and caption are drawn after it and stay on
				// top.
				if(this.on == false){
					batch.draw(Assets.bigLock, position.x, position.y, width, height);
				}
				
				// The label is vertically centred on the tile's bottom edge.
				batch.draw(Assets.mainLabel, position.x, position.y - mainLabelHeight/2, mainLabelWidth, mainLabelHeight);
				
				// The caption is centred on the tile, with its y 8 pixels above the bottom; it
				// must be set before draw.
				bigFont.draw(batch, string, (position.x + width/2) - bigFont.getBounds(string).width/2, position.y + 8f);
			}
		}
				
	}
	
	public void setString(String string){
		this.string = string;
	}

}
