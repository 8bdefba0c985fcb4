package org.aldenex.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import org.aldenex.R;

public class CountryLanguage {

	public static final int COUNTRY_ARGENTINA = 0;
	public static final int COUNTRY_BRASIL = 1;
	public static final int COUNTRY_ESTADOS_UNIDOS = 2;

	public static final String COUNTRY_CODE_ARGENTINA = "AR";
	public static final String COUNTRY_CODE_BRASIL = "BR";
	public static final String COUNTRY_CODE_ESTADOS_UNIDOS = "US";

	/**
	 * Parallel arrays indexed by the COUNTRY_* positions 0 to 2. Adding or reordering a country
	 * means updating every array together.
	 */
	public static int[] titleLanguage = new int[]{R.string.choose_argentina, R.string.choose_brasil, R.string.choose_estados_unidos};
	public static String[] language = new String[]{"es", "pt", "en"};
	public static String[] countryCode = new String[]{COUNTRY_CODE_ARGENTINA, COUNTRY_CODE_BRASIL, COUNTRY_CODE_ESTADOS_UNIDOS};
	private static int[] countryFlag = new int[]{R.drawable.ic_flag_argentina, R.drawable.ic_flag_brasil};
	public static String[] languageApi = new String[]{"es-ar", "pt-br", "en-us"};

	public static void saveLanguage(Context context, int position) {
		new Preferences(context).setInt(Constants.LANGUAGE, position);
	}

	public static int isLanguage(Context context) {
		// Returns the stored position, or COUNTRY_BRASIL when none is saved. A stored value
		// outside 0 to 2 makes every array lookup in this class throw.
		return new Preferences(context).getInt(Constants.LANGUAGE, COUNTRY_BRASIL);
	}

	/**
	 * For example, position 0 gives "es-ar" and the default gives "pt-br".
	 */
	public static String getCurrentLanguage(Context context) {
		return languageApi[isLanguage(context)];
	}

	public static boolean isBrasil(Context context) {
		return isLanguage(context) == COUNTRY_BRASIL;
	}

	public static int getCountryFlag(Context context) {
		return countryFlag[isLanguage(context)];
	}

	public static void chanceLanguage(Context context) {
		setLocale(context, language[isLanguage(context)], countryCode[isLanguage(context)]);
	}

	public static Locale getLocale(Context context) {
		return new Locale(language[isLanguage(context)], countryCode[isLanguage(context)]);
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
