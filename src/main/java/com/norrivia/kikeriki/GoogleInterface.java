/*
 * Declares sign-in, sign-out and score submission and retrieval calls for a platform class to
 * implement.
 */
package com.norrivia.kikeriki;

public interface GoogleInterface {
	public void Login();
	public void LogOut();
	public void getScores();
	public void submitScore(int newscore);
	public void getScoresData();
	public boolean getSignedIn();
}
