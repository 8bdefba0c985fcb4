/*
 * Checks how the country and language choices saved through the application context drive the
 * country checks, the wheel picker index and the language tag. The first test reads the defaults
 * with nothing saved. The second saves a country, then a language, and reads each result back.
 */
package org.aldenex.legacy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chosen country and language decide the language every API call sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryLanguageTest {

    @Test
    public void nothingChosenIsBrasil() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing saved, the country falls back to Brazil, the language to pt-br, and the API
        // stays in use.
        assertEquals(CountryLanguage.COUNTRY_BRASIL, CountryLanguage.isCountryChoose(context));
        assertEquals("pt-br", CountryLanguage.getCurrentLanguage(context));
        assertTrue(CountryLanguage.isBrasil(context));
        assertTrue(CountryLanguage.isUseApi(context));
    }

    @Test
    public void unitedStatesKeepsTheCountryAndSpeaksTheChosenLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        // As the language screen saves it: country 2, language from indexUnitedStatesLanguage.
        CountryLanguage.saveCountryChoose(context, CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
        // The picker entry at index 2 is what gets saved; the checks below expect it back as
        // picker index 2 and as Portuguese.
        CountryLanguage.saveCountryLanguage(context, CountryLanguage.indexUnitedStatesLanguage[2]);

        assertEquals(CountryLanguage.COUNTRY_ESTADOS_UNIDOS, CountryLanguage.isCountryChoose(context));
        assertEquals(2, CountryLanguage.getIndexWheelPicker(context));
        assertTrue(CountryLanguage.isUnitedStatesPortuguese(context));
        assertFalse(CountryLanguage.isBrasil(context));
        assertEquals("pt-br", CountryLanguage.getCurrentLanguage(context));

        // Only the language changes here and the country stays the United States, yet isUseApi
        // turns false, so it depends on the language as well.
        CountryLanguage.saveCountryLanguage(context, CountryLanguage.COUNTRY_FRANCA);
        assertTrue(CountryLanguage.isFrance(context));
        assertEquals("fr-fr", CountryLanguage.getCurrentLanguage(context));
        assertFalse(CountryLanguage.isUseApi(context));
    }
}
