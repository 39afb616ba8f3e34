/*
 * A navigation button centred on its position, drawn in a pressed or raised look according to
 * pressed. Its description text is drawn below it on every draw call. The button art and icon are
 * drawn only when the button is within half its size of the screen. Icon and screen sizes are read
 * once in the constructor.
 */
package com.norrivia.kikeriki.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.norrivia.kikeriki.Assets;
import com.norrivia.kikeriki.DynamicGameObject;

public class NavButton extends DynamicGameObject {
	public String descriptionString;
	public float width, height;
	public float stateTime;
	
	public int frame;
	public boolean pressed;
	
	private BitmapFont descriptionFont;
	public float iconWidth, iconHeight, smallIconWidth;
	private float stageWidth, stageHeight;
	
	public NavButton(float x, float y, float width, float height, int frame){
		super(x, y, width, height);
		this.width = width;
		this.height = height;
		this.frame = frame;
		descriptionString = "Description";
		pressed = false;
		
		stageWidth = Gdx.graphics.getWidth();
        stageHeight = Gdx.graphics.getHeight();
		
        // Frame 5 is the narrower icon, so its width is kept separately. Every icon uses the
        // height of frame 0.
        smallIconWidth = Assets.navIconsUp.getKeyFrame(5f).getRegionWidth();
		iconWidth = Assets.navIconsUp.getKeyFrame(0f).getRegionWidth();
		iconHeight = Assets.navIconsUp.getKeyFrame(0f).getRegionHeight();
		
		this.descriptionFont = Assets.getFont(Assets.fontMedium);
		
	}
	
	public void update(float deltaTime){
		stateTime += deltaTime;
	}
	
	public void draw(SpriteBatch batch){
		// bounds is only repositioned here, so hit tests use the position from the most recent
		// draw.
		bounds.setPosition(position.x - width/2, position.y - height/2);
		
		// A wrap width of 0 with CENTER alignment centres the text on position.x, half a text
		// height below the button's bottom edge. This call comes before the visibility check, so
		// the text is submitted even when the button is culled.
		descriptionFont.drawMultiLine(batch, descriptionString, position.x, position.y - height/2 - descriptionFont.getBounds(descriptionString).height/2, 0, BitmapFont.HAlignment.CENTER);
		
		// Position is the centre here. For example, with width 100 the button is drawn when -50 <
		// x < stageWidth + 50.
		if((position.x > -width/2) && (position.x < stageWidth + width/2)){
			if((position.y > -height/2) && (position.y < stageHeight + height/2)){
				
				float newIconWidth = iconWidth;
				
				if(frame == 5){									// icon 5 is narrower than the others
					newIconWidth = smallIconWidth;
				}
				
				// Background frame 1 and the Down icons show the pressed look, and frame 0 with
				// the Up icons the raised look. Both use the same icon frame number.
				if (pressed == true){
					batch.draw(Assets.navButton.getKeyFrame(1f), position.x - width/2, position.y - height/2, width, height);
					batch.draw(Assets.navIconsDown.getKeyFrame(frame), position.x - newIconWidth/2, position.y - iconHeight/2, newIconWidth, iconHeight);
				}
				else if (pressed == false){
					batch.draw(Assets.navButton.getKeyFrame(0f), position.x - width/2, position.y - height/2, width, height);
					batch.draw(Assets.navIconsUp.getKeyFrame(frame), position.x - newIconWidth/2, position.y - iconHeight/2, newIconWidth, iconHeight);
				}
			}
		}
	}
	
}
