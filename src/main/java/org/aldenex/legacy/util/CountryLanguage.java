package org.aldenex.legacy.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The country and language the user chose, as indexes 0 to 8 into the parallel arrays below:
 * 0 Argentina, 1 Brasil, 2 Estados Unidos, 3 to 5 its languages (English, Spanish, Portuguese),
 * 6 Mexico, 7 Portugal, 8 France. The chosen country (isCountryChoose) and the chosen language
 * (isCountryLanguage) are the same index except in the United States, where the country is 2 and
 * the language one of indexUnitedStatesLanguage. Nothing saved means Brasil.
 */
public class CountryLanguage {

	public static final int COUNTRY_ARGENTINA = 0;
	public static final int COUNTRY_BRASIL = 1;
	public static final int COUNTRY_ESTADOS_UNIDOS = 2;
	public static final int LANGUAGE_ESTADOS_UNIDOS_INGLES = 3;
	public static final int LANGUAGE_ESTADOS_UNIDOS_ESPANHOL = 4;
	public static final int LANGUAGE_ESTADOS_UNIDOS_PORTUGUES = 5;
	public static final int COUNTRY_MEXICO = 6;
	public static final int COUNTRY_PORTUGAL = 7;
	public static final int COUNTRY_FRANCA = 8;

	public static final String COUNTRY_CODE_ARGENTINA = "AR";
	public static final String COUNTRY_CODE_BRASIL = "BR";
	public static final String COUNTRY_CODE_ESTADOS_UNIDOS = "US";

	/**
	 * The countries offered for choice, in wheel order.
	 */
	public static int[] countryLanguage = new int[]{COUNTRY_ARGENTINA, COUNTRY_BRASIL, COUNTRY_ESTADOS_UNIDOS,
			COUNTRY_MEXICO, COUNTRY_PORTUGAL, COUNTRY_FRANCA};

	/**
	 * The United States languages, in wheel order.
	 */
	public static int[] indexUnitedStatesLanguage = new int[]{LANGUAGE_ESTADOS_UNIDOS_INGLES,
			LANGUAGE_ESTADOS_UNIDOS_ESPANHOL, LANGUAGE_ESTADOS_UNIDOS_PORTUGUES};

	/**
	 * Parallel arrays indexed by the positions 0 to 8. Adding or reordering a country means
	 * updating every array together.
	 */
	public static String[] language = new String[]{"es", "pt", "en", "en", "es", "pt", "es", "pt", "fr"};
	public static String[] countryCode = new String[]{COUNTRY_CODE_ARGENTINA, COUNTRY_CODE_BRASIL, COUNTRY_CODE_ESTADOS_UNIDOS,
			COUNTRY_CODE_ESTADOS_UNIDOS, COUNTRY_CODE_ESTADOS_UNIDOS, COUNTRY_CODE_ESTADOS_UNIDOS, "MX", "PT", "FR"};
	public static String[] languageApi = new String[]{"es-ar", "pt-br", "en-us", "en-us", "es-us", "pt-br", "es-mx", "pt-pt", "fr-fr"};
	private static String[] languageHymnal = new String[]{"es-ar", "pt-br", "en-us", "en-us", "es-ar", "pt-br", "es-ar", "pt-pt", "fr-fr"};

	public static void saveCountryChoose(Context context, int position) {
		new Preferences(context).setInt(Constants.SELECT_COUNTRY, position);
	}

	public static void saveCountryLanguage(Context context, int position) {
		new Preferences(context).setInt(Constants.SELECT_COUNTRY_LANGUAGE, position);
	}

	/**
	 * The chosen country, or COUNTRY_BRASIL when none is saved.
	 */
	public static int isCountryChoose(Context context) {
		return valid(new Preferences(context).getInt(Constants.SELECT_COUNTRY, COUNTRY_BRASIL));
	}

	/**
	 * The chosen language, or COUNTRY_BRASIL when none is saved.
	 */
	public static int isCountryLanguage(Context context) {
		return valid(new Preferences(context).getInt(Constants.SELECT_COUNTRY_LANGUAGE, COUNTRY_BRASIL));
	}

	private static int valid(int position) {
		return position >= 0 && position < languageApi.length ? position : COUNTRY_BRASIL;
	}

	/**
	 * The wheel position of the chosen country in countryLanguage, 0 when it is not listed.
	 */
	public static int getIndexWheelPicker(Context context) {
		int country = isCountryChoose(context);
		for (int i = 0; i < countryLanguage.length; i++) {
			if (countryLanguage[i] == country) return i;
		}
		return 0;
	}

	/**
	 * For example, Argentina gives "es-ar" and the default gives "pt-br".
	 */
	public static String getCurrentLanguage(Context context) {
		return languageApi[isCountryLanguage(context)];
	}

	/**
	 * The language of the hymnal: one of the bundled hymnals es-ar, pt-br, en-us, pt-pt, fr-fr.
	 */
	public static String getCurrentLanguageHymnal(Context context) {
		return languageHymnal[isCountryLanguage(context)];
	}

	/**
	 * Only the Brazilian hymnal comes from the API; the others are bundled.
	 */
	public static boolean isUseApi(Context context) {
		return "pt-br".equals(getCurrentLanguageHymnal(context));
	}

	public static boolean isBrasil(Context context) {
		return isCountryLanguage(context) == COUNTRY_BRASIL;
	}

	public static boolean isFrance(Context context) {
		return isCountryLanguage(context) == COUNTRY_FRANCA;
	}

	public static boolean isPortugal(Context context) {
		return isPortugal(isCountryLanguage(context));
	}

	public static boolean isPortugal(int countryLanguage) {
		return countryLanguage == COUNTRY_PORTUGAL;
	}

	public static boolean isUnitedStatesIngles(Context context) {
		int language = isCountryLanguage(context);
		return language == COUNTRY_ESTADOS_UNIDOS || language == LANGUAGE_ESTADOS_UNIDOS_INGLES;
	}

	public static boolean isUnitedStatesPortuguese(Context context) {
		return isCountryLanguage(context) == LANGUAGE_ESTADOS_UNIDOS_PORTUGUES;
	}

	/**
	 * Applies the chosen language to the app's resources.
	 */
	public static void chanceLanguageDevice(Context context) {
		int position = isCountryLanguage(context);
		setLocale(context, language[position], countryCode[position]);
	}

	public static Locale getLocale(Context context) {
		int position = isCountryLanguage(context);
		return new Locale(language[position], countryCode[position]);
	}

	private static void setLocale(Context context, String lang, String country) {
		updateResources(context, lang, country);
	}

	/**
	 * Sets the process default locale and rewrites the shared resource configuration in place, so
	 * later lookups through these resources use the new locale.
	 */
	private static void updateResources(Context context, String language, String country) {

		Locale locale = new Locale(language, country);
		Locale.setDefault(locale);

		Resources res = context.getResources();
		Configuration config = res.getConfiguration();
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}
}
