/*
 * Declares the calls the game makes to its host platform: leaderboard and achievement screens, ads
 * and the ad-removal purchase, sign-in and scores, and translated strings fetched by number.
 */
package com.norrivia.kikeriki;

public interface IActivityRequestHandler {
	public final static String SKU_REMOVE_ADS = "remove_ads";
	public final static int RC_REQUEST = 10001; // request code for the purchase flow

	void getLeaderboardIntent();

	void getAchievementsIntent();

	void unlockAchievement(int ID);

	void loadAd();

	void removeAds();

	boolean isPremium();

	public void showInterstitial();

	public void Login();

	public void LogOut();

	public void getScores();

	public void submitScore(int newscore);

	public void getScoresData();

	public boolean getSignedIn();

	public String getTranslation(int stringNr);

	public String[] getTranslationArrays(int stringNr);

	public void processPurchases();
}
