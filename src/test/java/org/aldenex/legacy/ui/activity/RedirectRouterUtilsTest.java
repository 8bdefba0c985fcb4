/*
 * Calls RedirectRouterUtils directly, without starting any screen, to check which activity class
 * each home tile id maps to under the saved country, login state and screen size. It also checks
 * the intents built for messages and the per-tile internet and authentication flags. Country and
 * language live in the application's preferences, so each assertion sees whatever was saved most
 * recently within the test.
 */
package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

import org.aldenex.R;
import org.aldenex.data.local.Preferences;
import org.aldenex.denario.screen.splash.SplashActivity;
import org.aldenex.legacy.model.message_notification.Message;
import org.aldenex.legacy.ui.activity.church.ChurchHomeActivity;
import org.aldenex.legacy.ui.activity.church.ChurchHomeTabletActivity;
import org.aldenex.legacy.ui.activity.hallelujahNetwork.HallelujahNetworkActivity;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.screen.signup.SignUpActivity;
import org.aldenex.screen.signup.profile.ProfileActivity;
import org.aldenex.screen.twocontacts.TwoContactsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The router's rules: country, login and tablet conditions of the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class RedirectRouterUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Class<?> route(int tile) {
        return RedirectRouterUtils.getScreenClassByViewId(tile, context);
    }

    /**
     * The same constant is saved as both country and language, so language constants such as the
     * United States ones also serve as the country value.
     */
    private void country(int language) {
        CountryLanguage.saveCountryChoose(context, language);
        CountryLanguage.saveCountryLanguage(context, language);
    }

    @Test
    public void countryDecidesContactsRadioTvAndDonation() {
        // Under Brasil the phone tile opens ContactPhoneActivity, the radio tile the Hallelujah
        // network, donation the splash screen and TV the live screen.
        country(CountryLanguage.COUNTRY_BRASIL);
        assertEquals(ContactPhoneActivity.class, route(R.id.imgTelefone));
        assertEquals(HallelujahNetworkActivity.class, route(R.id.imgRedeAleluia));
        assertEquals(SplashActivity.class, route(R.id.imgDoacoes));
        assertEquals(LiveActivity.class, route(R.id.imgTvUniversal));

        // Under the United States Portuguese value the same tiles switch to the two-contacts
        // screen, the plain radio screen and MainActivity.
        country(CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_PORTUGUES);
        assertEquals(TwoContactsActivity.class, route(R.id.imgTelefone));
        assertEquals(RadioActivity.class, route(R.id.imgRedeAleluia));
        assertEquals(MainActivity.class, route(R.id.imgDoacoes));

        country(CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_INGLES);
        assertEquals(RadioUnitedStatesActivity.class, route(R.id.imgRedeBuenosAries));

        // Portugal sends the TV tile to WebLiveActivity, and a message with internal link 14
        // yields an intent that carries the stream page in its url extra.
        country(CountryLanguage.COUNTRY_PORTUGAL);
        assertEquals(WebLiveActivity.class, route(R.id.imgTvUniversal));
        Message tv = new Message();
        tv.internalLink = "14";
        Intent intent = RedirectRouterUtils.getIntent(tv, context);
        assertEquals("http://iframe.dacast.com/b/70983/c/315554", intent.getStringExtra("url"));
    }

    @Test
    public void profileNeedsTokenAndFinishedDonationSteps() {
        // This is the data.local Preferences, wrapped around a weak reference to the application
        // context, not the legacy util Preferences used by other tests.
        Preferences preferences = new Preferences(new WeakReference<>(context));
        // With no token the profile tile opens sign-up; a token with step 2 still opens sign-up,
        // and only step 0 with a token opens the profile.
        assertEquals(SignUpActivity.class, route(R.id.imgProfile));
        preferences.saveTokenDenario("token");
        preferences.saveStepDenario(2);
        assertEquals(SignUpActivity.class, route(R.id.imgProfile));
        preferences.saveStepDenario(0);
        assertEquals(ProfileActivity.class, route(R.id.imgProfile));
    }

    @Test
    public void addressesOnPhone() {
        assertEquals(ChurchHomeActivity.class, route(R.id.imgEndereco));
    }

    @Test
    @Config(qualifiers = "large")
    public void addressesOnTablet() {
        // The large qualifier switches the addresses tile to the tablet church screen.
        assertEquals(ChurchHomeTabletActivity.class, route(R.id.imgEndereco));
    }

    @Test
    public void keyPayOpensItsStorePageWithTheDeepLink() {
        // The key pay message routes to an intent whose data is the app's store page and which
        // carries the keypaydeeplinking extra.
        Intent intent = RedirectRouterUtils.getIntent(Message.keyPayLink(), context);
        assertEquals("https://play.google.com/store/apps/details?id=com.br.bancodigimais.keypay",
                intent.getDataString());
        assertTrue(intent.hasExtra("keypaydeeplinking"));
    }

    @Test
    public void internetAndLoginFlags() {
        assertTrue(RedirectRouterUtils.needsInternet(R.id.imgArcaCenter));
        assertFalse(RedirectRouterUtils.needsInternet(R.id.imgVideos));
        assertTrue(RedirectRouterUtils.needsAuthentication(R.id.imgHinario));
        assertFalse(RedirectRouterUtils.needsAuthentication(R.id.imgBlogBispo));
    }
}
