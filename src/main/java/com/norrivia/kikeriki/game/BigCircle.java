/*
 * Round panel that shows a won instrument icon, a won level balloon, or a caption above a score
 * written with a dot after the thousands. initCircle sets the score text from a goal and clears
 * paused, and update rewrites the text from the live score each frame. draw always paints the
 * circle, then checks instrumentWon, levelWon and paused in that order to pick what goes on top.
 */
package com.norrivia.kikeriki.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class BigCircle extends DynamicGameObject{
	public float stateTime;
	public float width;
	public float height;
	public String textString;
	public String scoreString;
	public BitmapFont smallFont;
	public BitmapFont bigFont;
	private float instrumentWidth;
	private float instrumentHeight;
	private float balloonWidth;
	private float balloonHeight;
	public boolean instrumentWon;
	public int wonInstrument;
	public boolean levelWon;
	public int wonLevel;
	public boolean paused;

	public BigCircle(float x, float y, float width, float height) {
		super(x, y, width, height);
		this.textString = "";
		this.scoreString = "";
		this.width = width;
		this.height = height;
		this.instrumentWidth = Assets.instrumentIcons.getKeyFrame(0).getRegionWidth();
		this.instrumentHeight = Assets.instrumentIcons.getKeyFrame(0).getRegionHeight();
		this.balloonWidth = Assets.mainBalloons.getKeyFrame(0).getRegionWidth();
		this.balloonHeight = Assets.mainBalloons.getKeyFrame(0).getRegionHeight();
		this.smallFont = Assets.getFont(Assets.fontBig);
		this.bigFont = Assets.getFont(Assets.fontHuge);
		
	}
	public void initCircle(float scoreGoal){
		// The cast applies before the division, so a goal of 2500.9 becomes 2500, giving thousands
		// 2 and hundreds 500; abs drops the sign of a negative goal from both parts.
		int thousands = (int) scoreGoal/1000;
		thousands = Math.abs(thousands);
		int hundreds = (int) scoreGoal%1000;
		hundreds = Math.abs(hundreds);
		this.scoreString = thousands+"."+hundreds;
		// The remainder is padded to three digits, so 2007 prints as 2.007 and 2070 as 2.070.
		if(hundreds<10){
			this.scoreString = thousands+".00"+hundreds;
		}else if(hundreds<100){
			this.scoreString = thousands+".0"+hundreds;
		}
		this.paused = false;
	}
	
	public void update(float deltaTime, int scoreCount){
		//These lines of code split the score into thousands and hundreds
		int thousands = scoreCount/1000;
		thousands = Math.abs(thousands);
		int hundreds = scoreCount%1000;
		hundreds = Math.abs(hundreds);
		// Unlike initCircle, a score under 1000 shows no thousands part: 750 prints as 750, while
		// 1005 prints as 1.005.
		this.scoreString = ""+hundreds;
		if(thousands>0){
			if(hundreds<10){
				this.scoreString = thousands+".00"+hundreds;
			}else if(hundreds<100){
				this.scoreString = thousands+".0"+hundreds;
			}else
				this.scoreString = thousands+"."+hundreds;
		}
		stateTime+=deltaTime;
	}
	
	public void draw(SpriteBatch batcher){
		batcher.draw(Assets.bigMenuCircle, position.x-width/2, position.y-height/2, width, height);
		if(instrumentWon){
			batcher.draw(Assets.instrumentIcons.getKeyFrame(wonInstrument), position.x-instrumentWidth/2, position.y-instrumentHeight/2, instrumentWidth, instrumentHeight);
		}else if(levelWon){
			batcher.draw(Assets.mainBalloons.getKeyFrame(wonLevel), position.x-balloonWidth/2, position.y-balloonHeight/2, balloonWidth, balloonHeight);
		}else if(!paused){
			// The caption is centred horizontally and raised 15% of the circle's height plus a
			// quarter of its text height above the centre; the score is centred just above the
			// middle, and both bounds are measured on every draw.
			this.smallFont.draw(batcher, this.textString, position.x-smallFont.getBounds(this.textString).width/2, position.y+(height*.15f)+smallFont.getBounds(this.textString).height/4);
			this.bigFont.draw(batcher, this.scoreString, position.x-bigFont.getBounds(this.scoreString).width/2, position.y+bigFont.getBounds(this.scoreString).height/4);
		}
	}
}
