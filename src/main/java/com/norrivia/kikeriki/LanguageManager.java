/*
 * Builds every on-screen text of the game for one of six languages. The constructor stores the
 * language number and runs setLanguage, which fills all fields at once from literals. After that,
 * setString and setStringArrays can overwrite single fields with text from elsewhere, chosen by a
 * kind number, and getString reads the two single strings back. Calling setLanguage again rebuilds
 * every field from literals and discards those replacements.
 */
package com.norrivia.kikeriki;

public class LanguageManager {
	/**
	 * The two single strings. getString and setString address tutorialMiss with kind 1 and
	 * gameGoal with any other kind.
	 */
	public String gameGoal, tutorialMiss;
	/**
	 * Chooses the branch in setLanguage. It should hold one of the LANG_ constants; any other
	 * value makes setLanguage change nothing.
	 */
	public int currentLanguage;
	/**
	 * Every language fills each array with the same count in the same order: mainStrings 4,
	 * descriptionStrings 6, mainLevel, mainSettings and mainDifficulty 3 each, gameStrings 5,
	 * gameGreestrings 9, and both tutorial arrays 6. A given index therefore names the same
	 * message in every language.
	 */
	public String mainStrings[], descriptionStrings[], mainLevel[], mainSettings[], mainDifficulty[], gameStrings[], gameGreestrings[],
	tutorialStringsMobile[], tutorialStringsDesktop[];
	
	/**
	 * These values, 0 to 5, are the case labels of setLanguage.
	 */
	final public static int LANG_ENGLISH = 0, LANG_SPANISH = 1, LANG_PORTUGUESE=2, LANG_GERMAN = 3, LANG_FRENCH = 4, LANG_SWEDISH = 5;
	
	/**
	 * Because setLanguage runs here, the fields are ready right after construction for a known
	 * language. With an unknown number, every field keeps its Java default of null.
	 */
	public LanguageManager(int language) {
		currentLanguage = language;
		this.setLanguage();
	}
	
	/**
	 * Replaces every text field with new arrays for currentLanguage. To switch language, assign
	 * currentLanguage first and then call this. Any text installed earlier through setString or
	 * setStringArrays is lost.
	 */
	public void setLanguage() {
		switch(currentLanguage) {
		case LANG_SPANISH:
			mainStrings = new String[] { "Elija un nivel", "Elija una dificultad", "Configuraci\u00f3n",
					"Seleccione un instrumento"};
			descriptionStrings = new String[] { "Clasificaci\u00f3n", "Configuraci\u00f3n", "Nivel",
					"Instrumentos", "Logros", "Quitar\nlos anuncios"};
			mainLevel = new String[] { "Nivel 1", "Nivel 2", "Nivel 3" };
			mainSettings = new String[] { "M\u00fasica", "Tutorial", "Vibrador" };
			mainDifficulty = new String[] { "F\u00e1cil", "Normal", "Dif\u00edcil" };
			// Index 3 announces a won instrument and index 4 a won level; indices 0 to 2 are short
			// exclamations.
			gameStrings = new String[] { "\u00bfQu\u00e9 pasa?", "\u00a1Adelante!", "\u00a1Ay!", "\u00a1Usted gan\u00f3 un instrumento!",
					"\u00a1Que gan\u00f3 un nuevo nivel!" };
			// Nine messages ordered from the first-level greeting to the hardest tune, read by
			// position like the other arrays.
			gameGreestrings = new String[] { "\u00a1Muy bien! Este es el primer nivel!", "Ahora se pone un poco m\u00e1s dif\u00edcil",
					"\u00a1Batir este para obtener otra melod\u00eda!", "\u00a1Una nueva melod\u00eda!", "La melod\u00eda se hace m\u00e1s dif\u00edcil",
					"\u00a1Batir este para obtener la melod\u00eda final!", "La melod\u00eda m\u00e1s f\u00e1cil de los m\u00e1s dif\u00edciles ...",
					"Esto no ser\u00e1 f\u00e1cil...", "\u00a1S\u00f3lo unos pocos han dominado este!" };
			gameGoal = "Este es su objetivo";
			// The mobile and desktop tutorial arrays differ only at index 2. There, mobile asks
			// the player to press the rooster and desktop asks for the A key; this holds in every
			// branch.
			tutorialStringsMobile = new String[]{"\u00a1Vamos!", "\u00a1Mira un globo!", "Ahora presione el gallo", "\u00a1Impresionante! \u00a1Otra vez!", "\u00a1Ya lo tienes!", "\u00a1Adelante!"};
			tutorialStringsDesktop = new String[]{"\u00a1Vamos!", "\u00a1Mira un globo!", "Ahora pulse la tecla A", "\u00a1Impresionante! \u00a1Otra vez!", "\u00a1Ya lo tienes!", "\u00a1Adelante!"};
			tutorialMiss = "\u00a1Ay! \u00a1Te lo has perdido!";
			break;
		case LANG_PORTUGUESE:
			mainStrings = new String[] { "Escolha um n\u00edvel", "Escolha uma dificuldade", "Configura\u00e7\u00f5es",
					"Escolha um instrumento" };
			descriptionStrings = new String[] { "Pontua\u00e7\u00f5es", "Configura\u00e7\u00f5es", "N\u00edvel",
					"Instrumentos", "Conquistas", "Remover\nanuncios" };
			mainLevel = new String[] { "N\u00edvel 1", "N\u00edvel 2", "N\u00edvel 3" };
			mainSettings = new String[] { "M\u00fasica", "Tutorial", "Vibrador" };
			mainDifficulty = new String[] { "F\u00e1cil", "Normal", "Dif\u00edcil" };
			gameStrings = new String[] { "Tudo bem?", "Deeemais!", "Que pena!", "Voc\u00e9 ganhou um instrumento!",
					"Voc\u00e9 ganhou um novo n\u00edvel!" };
			gameGreestrings = new String[] { "Tudo bem! Este \u00e9 o primeiro n\u00edvel!",
					"Agora fica um pouco mais dif\u00edcil", "Bata este para obter outra m\u00fasica!", "Uma nova m\u00fasica!",
					"A m\u00fasica fica mais dif\u00edcil", "Bata isso para obter a melodia final!",
					"A maneira mais f\u00e1cil de o mais dif\u00edcil...", "Isso n\u00e3o vai ser f\u00e1cil...",
					"Apenas alguns tem dominado este!" };
			gameGoal = "Este \u00e9 o seu objetivo";
			tutorialStringsMobile = new String[]{"Vamos l\u00e1!", "Olha um bal\u00e3o!", "Agora pressione o galo", "Incr\u00edvel! Tente outra vez!", "\u00c9 isso a\u00ed!", "Deeemais!"};
			tutorialStringsDesktop = new String[]{"Vamos l\u00e1!", "Olha um bal\u00e3o!", "Agora pressione a tecla A", "Incr\u00edvel! Tente outra vez!", "\u00c9 isso a\u00ed!", "Deeemais!"};
			tutorialMiss = "Ay! Voc\u00e9 perdeu!";
			break;
		case LANG_GERMAN:
			mainStrings = new String[] {"W\u00e4hle ein Level aus", "W\u00e4hle eine Schwierigkeit", "Einstellungen", "W\u00e4hle ein Instrument"};
			descriptionStrings = new String[] { "Bestenliste", "Einstellungen", "Level",
					"Instrumente", "Erfolge", "Werbung\nentfernen" };
			mainLevel = new String[] {"Level 1", "Level 2", "Level 3"};
			mainSettings = new String[] {"Musik", "Tutorial", "Vibrator"};
			mainDifficulty = new String[] {"Leicht", "Normal", "Schwer"};
			gameStrings = new String[] {"Alles ok?", "Supergut!", "Eieiei!", "Du hast ein neues Instrument!", "Du hast ein neues Level!"};
			gameGreestrings = new String[] {"Okidoki! Hier ist das erste Level!", "Jetzt wird's schon schwieriger", "Schlage diese Melodie f\u00fcr ein neues Level!", "Eine neue Melodie!", "Es wird komplizierter...", "Wenn du diese Melodie schl\u00e4gst hast du das letzte Level!", "Das einfachste vom schwersten...", "Das wird nicht einfach...", "Kaum einer konnte sich hier beweisen!"};
			gameGoal = "Das ist dein Ziel";
			tutorialStringsMobile = new String[]{"Lasst uns loslegen!", "Guck ein Luftballon!", "Dr\u00fcck den Hahn!", "Spitze! Gleich nochmal!", "Du hast's raus!", "Supergut!"};
			tutorialStringsDesktop = new String[]{"Lasst uns loslegen!", "Guck ein Luftballon!", "Dr\u00fcck die A Taste!", "Spitze! Gleich nochmal!", "Du hast's raus!", "Supergut!"};
			tutorialMiss = "Ups! Daneben!";
			break;
		case LANG_FRENCH:
			mainStrings = new String[] {"Choisissez un niveau", "Choisissez une difficult\u00e9", "Param\u00e9tres", "Choisissez un instrument"};
			descriptionStrings = new String[] { "Classement", "Param\u00e9tres", "Niveau",
					"Instruments", "R\u00e9alisations", "Supprimer\nles annonces" };
			mainLevel = new String[] {"Niveau 1", "Niveau 2", "Niveau 3"};
			mainSettings = new String[] {"Musique", "Tutoriel", "Vibreur"};
			mainDifficulty = new String[] {"Facile", "Normal", "Difficile"};
			gameStrings = new String[] {"\u00c7a va?", "Formidable!", "Oh l\u00e0 l\u00e0!", "Vous avez gagn\u00e9 un instrument!", "Vous avez gagn\u00e9 un nouveau niveau!"};
			gameGreestrings = new String[] {"Tr\u00e9s bien! C'est le premier niveau!", "Maintenant, il devient un peu plus difficile", "Battre celui-ci pour obtenir un autre morceau!", "Une nouvelle m\u00e9lodie!", "L'air devient plus difficile", "Battre ce pour obtenir la m\u00e9lodie finale!", "La meilleure des plus difficiles...", "Ce ne sera pas facile...", "Seuls quelques-uns ont ma\u00eetris\u00e9 celui-ci!"};
			gameGoal = "C'est votre objectif";
			tutorialStringsMobile = new String[]{"On y va!", "Regardez un ballon!", "Maintenant, appuyez sur le coq", "Impressionnant! Encore une fois!", "Vous l'avez!", "Formidable!"};
			tutorialStringsDesktop = new String[]{"On y va!", "Regardez un ballon!", "Maintenant, appuyez sur la touche A", "Impressionnant! Encore une fois!", "Vous l'avez!", "Formidable!"};
			tutorialMiss = "Oh l\u00e0 l\u00e0! Vous l'avez manqu\u00e9";
			break;
		case LANG_SWEDISH:
			mainStrings = new String[] {"V\u00e4lj ett niv\u00e5", "V\u00e4lj en sv\u00e5righet", "Inst\u00e4llningar", "V\u00e4lj en instrument"};
			descriptionStrings = new String[] { "Toppresultaterna", "Inst\u00e4llningar", "Niv\u00e5",
					"Instrumenter", "Framg\u00e5ngar", "Ta bort\nreklamen" };
			mainLevel = new String[] {"Niv\u00e5 1", "Niv\u00e5 2", "Niv\u00e5 3"};
			mainSettings = new String[] {"Musik", "Tutorial", "Vibrator"};
			mainDifficulty = new String[] {"Enkelt", "Vanlig", "H\u00e5rd"};
			gameStrings = new String[] {"Allt bra?", "Kanon!", "Ajajaj!", "Du vann ett nytt instrument!", "Du vann ett nytt niv\u00e5!"};
			gameGreestrings = new String[] {"Vad bra! H\u00e4r kommer f\u00f6rsta leveln!", "Det blir lite sv\u00e5rare nu", "Du f\u00e5r en ny niv\u00e5 om du hinner!", "En ny melodi!", "Melodin blir sv\u00e5rare", "Du f\u00e5r sista l\u00e5ten om du orkar!", "De enklaste av de sv\u00e5rast...", "Det blir inte enkelt...", "Inte m\u00e5nga har orkat den h\u00e4r!"};
			gameGoal = "Det h\u00e4r \u00e4r ditt m\u00e5l";
			tutorialStringsMobile = new String[]{"L\u00e5t oss leka!", "Titta en ballong!", "Tryck p\u00e5 tuppen", "Sjukt bra! F\u00f6rs\u00f6k igen!", "Du vet nu!", "Kanon!"};
			tutorialStringsDesktop = new String[]{"L\u00e5t oss leka!", "Titta en ballong!", "Tryck p\u00e5 tangent A", "Sjukt bra! F\u00f6rs\u00f6k igen!", "Du vet nu!", "Kanon!"};
			tutorialMiss = "Aj! F\u00f6rbi!";
			break;
		// English comes last among the cases, but case order does not matter because every branch
		// ends in break.
		case LANG_ENGLISH:
			mainStrings = new String[] { "Choose a level", "Choose a difficulty", "Settings",
					"Choose an instrument" };
			descriptionStrings = new String[] { "Leaderboard", "Settings", "Level",
					"Instruments", "Achievements", "Remove ads" };
			mainLevel = new String[] { "Level 1", "Level 2", "Level 3" };
			mainSettings = new String[] { "Music", "Tutorial", "Vibrator" };
			mainDifficulty = new String[] { "Easy", "Normal", "Hard" };
			gameStrings = new String[] { "What's up?", "Right on!", "Oh no!", "You won an instrument!",
					"You won a new Level!" };
			gameGreestrings = new String[] { "Alright! This is the first level!", "Now it gets a little harder",
					"Beat this one to get another tune!", "A new tune!", "The tune gets harder",
					"Beat this to get the final tune!", "The easiest of the hardest...", "This won't be easy...",
					"Only a few have mastered this one!" };
			gameGoal = "This is your goal";
			tutorialStringsMobile = new String[]{"Let's get cracking!", "Look a balloon!", "Now press the rooster", "Awesome! Try again!", "You got it!", "Right on!"};
			tutorialStringsDesktop = new String[]{"Let's get cracking!", "Look a balloon!", "Now press the A key", "Awesome! Try again!", "You got it!", "Right on!"};
			tutorialMiss = "Ouch! You missed it!";
			break;
		// An unknown language number leaves all fields as they were. On the constructor's call
		// they are all still null, so getString would return null.
		default:
			break;
		}
	}
	
	/**
	 * Kind 1 returns tutorialMiss; any other number falls to gameGoal, e.g. 0, 2 or -1 all return
	 * gameGoal.
	 */
	public String getString(int kindOfString) {
		switch(kindOfString) {
		case 1:
			return tutorialMiss;
		default:
			return gameGoal;
		}
	}
	
	/**
	 * Uses the same numbering as getString, so setString(k, s) followed by getString(k) returns s
	 * for any k.
	 */
	public void setString(int kindOfString, String translatedString) {
		switch(kindOfString) {
		case 1:
			tutorialMiss=translatedString;
			break;
		default:
			gameGoal=translatedString;
		}
	}

	/**
	 * Kinds 1 to 7 replace descriptionStrings, mainLevel, mainSettings, mainDifficulty,
	 * gameStrings, gameGreestrings and tutorialStringsMobile, in that order. No kind number
	 * reaches tutorialStringsDesktop. The given array reference is stored, not copied, so the
	 * caller's later changes to it show through. A replacement should keep the length and order
	 * that setLanguage builds.
	 */
	public void setStringArrays(int kindOfString, String[] translatedString) {
		switch(kindOfString) {
		case 1:
			descriptionStrings=translatedString;
			break;
		case 2:
			mainLevel=translatedString;
			break;
		case 3:
			mainSettings=translatedString;
			break;
		case 4:
			mainDifficulty=translatedString;
			break;
		case 5:
			gameStrings=translatedString;
			break;
		case 6:
			gameGreestrings=translatedString;
			break;
		case 7:
			tutorialStringsMobile=translatedString;
			break;
		default:
			// Kind 0, and any number outside 1 to 7 such as 8 or -1, lands here and replaces
			// mainStrings.
			mainStrings=translatedString;
		}
	}
}
