/*
 * A level-select star that draws a label backing, the star outline, an optional fill, small star
 * markers, its title, its highscore and its score goal. The caller sets string, highscore,
 * scoreGoal, currentLevel, completed and the position before drawing. draw moves the bounds to the
 * position on every call and draws only when the star is near the screen. update only advances
 * stateTime, which draw does not read.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class BigStar extends DynamicGameObject {
	
	public String string;
	public float width;
	public float height;
	public float stageWidth;
	public float stageHeight;
	public int number;
	public boolean completed;
	public int frame, highscore, scoreGoal, currentLevel;
	public float stateTime;
	private BitmapFont mediumFont, bigFont;
	public float mainLabelWidth, mainLabelHeight, smallStarWidth, smallStarHeight;

	public BigStar(float x, float y, float width, float height, int number) {
		
		super(x, y, width, height);
		
		this.width = width;
		this.height = height;
		this.mediumFont = Assets.getFont(Assets.fontMedium);
		this.bigFont = Assets.getFont(Assets.fontBig);
		this.number = number;
		this.completed = false;
		this.frame = 0;
		
		// Screen size is read once here, so the visibility test keeps using the size at
		// construction.
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		
		mainLabelWidth = Assets.mainLabel.getWidth();
		mainLabelHeight = Assets.mainLabel.getHeight();
		
		// The size of small star frame 0 is used for every small star frame drawn below.
		smallStarWidth = Assets.smallStars.getKeyFrame(0f).getRegionWidth();
		smallStarHeight = Assets.smallStars.getKeyFrame(0f).getRegionHeight();
		
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		
		// Bounds follow the lower-left position even when nothing is drawn. The test below draws
		// while the position is at most half a size off screen: with width 200, x = -99 draws but
		// x = -100 does not.
		bounds.setPosition(position.x, position.y);
		
		//check if any part of the button is on the screen
		if(position.x > (-width/2) &&
				position.x < stageWidth + width/2 &&
					position.y > (-height/2) &&
						position.y < stageHeight + height/2){
			
			//backing for title
			batch.draw(Assets.mainLabel, position.x + mainLabelWidth/4f, position.y - mainLabelHeight*1.25f, mainLabelWidth*0.75f, mainLabelHeight);
			//draw star outline
			batch.draw(Assets.bigStar.getKeyFrame(frame),
					position.x,
					position.y,
					width,
					height);
			
			// Only completed stars get a fill, and currentLevel picks its frame.
			if(completed){
				//star fill based on the current level
				batch.draw(Assets.bigStarFills.getKeyFrame(currentLevel),
						position.x,
						position.y,
						width,
						height);
			}
			
			//name
			batch.draw(Assets.mainLabel,
					position.x,
					position.y - (mainLabelHeight/2f),
					mainLabelWidth,
					mainLabelHeight);
			
			//number stars small
			batch.draw(Assets.smallStars.getKeyFrame(1),
					position.x - 4,
					position.y - (smallStarHeight*1.1f),
					smallStarWidth,
					smallStarHeight);
			
			// Overlays frame 1 at the same spot, with the frame stepping by three per level: level
			// 0 gives 4, level 1 gives 7, level 2 gives 10.
			batch.draw(Assets.smallStars.getKeyFrame(4 + (currentLevel *3)),
					position.x - 4,
					position.y - (smallStarHeight*1.1f),
					smallStarWidth,
					smallStarHeight);
			
			// The title is centred by subtracting half its measured width from the star's centre
			// x.
			String text = string;
			bigFont.draw(batch, text, position.x + width/2
					- (bigFont.getBounds(text).width/2), position.y + 8);
			
			//highscore
			int thousands = Math.abs(highscore/1000);
			int hundreds = Math.abs(highscore%1000);
			
			text = ""+hundreds;
			if(thousands > 0){
				text = thousands+"."+hundreds;
				if(hundreds < 10){
					text = thousands+".00"+hundreds;
				}else if(hundreds < 100){
					text = thousands+".0"+hundreds;
				}
			}
			bigFont.draw(batch,text,
					position.x+width/2-bigFont.getBounds(text).width/2,
					position.y+height*0.55f);
			
			//highscore goal
			thousands = Math.abs(scoreGoal/1000);
	        // Unlike the highscore, the goal always shows a thousands part, so 500 becomes
	        // "0.500".
	        hundreds = Math.abs(scoreGoal%1000);
	        
			text = thousands+"."+hundreds;
			if(hundreds < 10){
				text = thousands+".00"+hundreds;
			}else if(hundreds < 100){
				text = thousands+".0"+hundreds;
			}
			
			// The baseline at 0.7 label heights down falls inside the backing drawn first, which
			// spans 0.25 to 1.25 label heights below the position.
			mediumFont.draw(batch,
					text,
					position.x+width/2-mediumFont.getBounds(text).width/2 + mainLabelWidth/8f,
					position.y-mainLabelHeight*0.7f);
			
			
		}
	}

	public void setString(String pText) {
		string = pText;
		
	}
	

}
