/*
 * Stand-in, not the real services: the desktop's request handler in place of Google Play Games
 * (sign-in, leaderboard, achievements, scores), AdMob (banner and interstitial) and in-app billing,
 * which are not rebuilt here. Each call is only logged, but for isPremium, which MainScreen polls
 * every frame, and the translations. Billing answers unpaid: isPremium is always false. The
 * translations stand for the Android string resources and answer the LanguageManager texts of
 * Settings.language.
 */
package com.norrivia.kikeriki.desktop;

import com.badlogic.gdx.Gdx;
import com.norrivia.kikeriki.IActivityRequestHandler;
import com.norrivia.kikeriki.LanguageManager;
import com.norrivia.kikeriki.Settings;

public class DesktopRequestHandler implements IActivityRequestHandler {

	private void log(String call) {
		Gdx.app.log("DesktopRequestHandler", call);
	}

	@Override
	public void getLeaderboardIntent() {
		log("getLeaderboardIntent");
	}

	@Override
	public void getAchievementsIntent() {
		log("getAchievementsIntent");
	}

	@Override
	public void unlockAchievement(int ID) {
		log("unlockAchievement " + ID);
	}

	@Override
	public void loadAd() {
		log("loadAd");
	}

	@Override
	public void removeAds() {
		log("removeAds");
	}

	@Override
	public boolean isPremium() {
		return false;
	}

	@Override
	public void showInterstitial() {
		log("showInterstitial");
	}

	@Override
	public void Login() {
		log("Login");
	}

	@Override
	public void LogOut() {
		log("LogOut");
	}

	@Override
	public void getScores() {
		log("getScores");
	}

	@Override
	public void submitScore(int newscore) {
		log("submitScore " + newscore);
	}

	@Override
	public void getScoresData() {
		log("getScoresData");
	}

	@Override
	public boolean getSignedIn() {
		log("getSignedIn");
		return false;
	}

	/** Codes as LanguageManager.getString and setString take them: 1 tutorialMiss, else gameGoal. */
	@Override
	public String getTranslation(int stringNr) {
		return new LanguageManager(Settings.language).getString(stringNr);
	}

	/** Codes as LanguageManager.setStringArrays takes them. */
	@Override
	public String[] getTranslationArrays(int stringNr) {
		LanguageManager texts = new LanguageManager(Settings.language);
		switch (stringNr) {
		case 1: return texts.descriptionStrings;
		case 2: return texts.mainLevel;
		case 3: return texts.mainSettings;
		case 4: return texts.mainDifficulty;
		case 5: return texts.gameStrings;
		case 6: return texts.gameGreestrings;
		case 7: return texts.tutorialStringsMobile;
		default: return texts.mainStrings;
		}
	}

	@Override
	public void processPurchases() {
		log("processPurchases");
	}
}
