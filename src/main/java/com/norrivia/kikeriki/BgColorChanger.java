/*
 * Holds the background colour as three floats (red, green, blue) that can be brightened over time
 * to a fixed light colour, dimmed by small fixed steps, or set directly.
 */
package com.norrivia.kikeriki;

public class BgColorChanger {
	public boolean skyIsLight = false;
	public float[] backgroundColor = {0.3f, 0.425f, 0.55f};
	/**
	 * Each step is scaled by deltaTime, so brightening speed follows elapsed time rather than
	 * frame count. Once red reaches 0.5, all three channels snap to (0.5, 0.625, 0.75) and
	 * skyIsLight becomes true.
	 */
	public void lightTheSky(float deltaTime) {
		if (backgroundColor[0] < 0.5f) {
			if (backgroundColor[2] < 0.75f) {backgroundColor[2] += 0.25f*deltaTime;}
			if (backgroundColor[1] < 0.625f) {backgroundColor[1] += 0.175f*deltaTime;}
			backgroundColor[0] += 0.1f*deltaTime;
		}else {
			backgroundColor[0] = 0.5f;
			backgroundColor[1] = 0.625f;
			backgroundColor[2] = 0.75f;
			skyIsLight = true;
		}
	}
	
	public void darkenTheSky() {
		if (backgroundColor[0] > 0) {backgroundColor[0] -= 0.0003f;}
		if (backgroundColor[1] > 0) {backgroundColor[1] -= 0.001f;}
		if (backgroundColor[2] > 0) {backgroundColor[2] -= 0.001f;}
	}

	public void setColor(float r, float g, float b) {
		backgroundColor[0] = r;
		backgroundColor[1] = g;
		backgroundColor[2] = b;
	}
}
