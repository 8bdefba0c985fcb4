/*
 * Robolectric tests of the account screens against the stub backend, built on DenarioTestSupport
 * helpers: screens opened through screens.open, fields filled with type, buttons pressed with
 * click, and nextStarted to read the intent a screen launched. Registration, the phone update
 * offered for a known CPF, the PIN check, profile edits, the church profile's About-you page and
 * the CEP lookup are each driven the way a user would drive them. Each is then checked through the
 * next intent, the saved preferences or the records the stub server kept, and results that arrive
 * later are awaited with waitFor.
 */
package org.aldenex.denario;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.aldenex.R;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;
import org.aldenex.denario.screen.user.address.UserAddressActivity;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import org.aldenex.denario.screen.user.register.UserRegisterActivity;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity;
import org.aldenex.screen.signup.profile.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Extends DenarioTestSupport for screens, server, preferences() and the typing, clicking and
 * sign-in helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends DenarioTestSupport {

    @Test
    public void registrationCreatesTheAccountAndOpensHome() {
        // The googleId carries the same digits as the phone number, the pairing the stub's sign-in
        // accepts.
        Intent intent = new Intent().putExtra("phoneNumber", "+5511987654321").putExtra("googleId", "stub-id-token:5511987654321");
        UserRegisterActivity register = screens.open(Robolectric.buildActivity(UserRegisterActivity.class, intent)).setup().get();
        type(register, R.id.edt_cpf, "11144477735");
        type(register, R.id.edt_name, "Joao Silva");
        type(register, R.id.edt_email, "joao@example.com");
        type(register, R.id.edt_pin, "4321");
        click(register, R.id.btn_register);

        // Success is read from the launched intent: the home screen opens, a donation token is
        // saved and the typed PIN becomes the saved one.
        assertEquals(HomeActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        assertFalse(preferences().getTokenDenario().isEmpty());
        assertEquals("4321", preferences().getPin());
    }

    @Test
    public void registeringAnExistingCpfOffersThePhoneUpdate() {
        Intent intent = new Intent().putExtra("phoneNumber", "+5511987654321").putExtra("googleId", "stub-id-token:5511987654321");
        UserRegisterActivity register = screens.open(Robolectric.buildActivity(UserRegisterActivity.class, intent)).setup().get();
        type(register, R.id.edt_cpf, "52998224725");
        type(register, R.id.edt_name, "Maria Souza");
        type(register, R.id.edt_email, "maria@example.com");
        type(register, R.id.edt_pin, "4321");
        click(register, R.id.btn_register);
        // The dialog appears only after the server answers, so the test waits until it is showing
        // before pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = nextStarted(register);
        assertEquals(UserUpdatePhoneActivity.class.getName(), next.getComponent().getClassName());
        // The phone number given to the register screen is passed on to the phone-update screen.
        assertEquals("+5511987654321", next.getStringExtra("phoneNumber"));
    }

    @Test
    public void updatePhoneMovesTheAccountAndKeepsTheDonationToken() {
        Intent intent = new Intent().putExtra("phoneNumber", "+5511987654321");
        UserUpdatePhoneActivity update = screens.open(Robolectric.buildActivity(UserUpdatePhoneActivity.class, intent)).setup().get();
        type(update, R.id.edt_cpf, "52998224725");
        type(update, R.id.edt_email, "maria@example.com");
        type(update, R.id.edt_old_phone, "11912345678");
        click(update, R.id.btn_confirm);

        // Updating with this CPF, email and old phone opens the home screen and leaves a donation
        // token saved.
        assertEquals(HomeActivity.class.getName(), nextStarted(update).getComponent().getClassName());
        assertFalse(preferences().getTokenDenario().isEmpty());
    }

    @Test
    public void pinValidationAcceptsTheSavedPin() {
        // The PIN is saved before the screen is set up, and typing the same value makes the screen
        // finish with RESULT_OK.
        preferences().savePin("1234");
        PinValidationActivity pin = screens.open(Robolectric.buildActivity(PinValidationActivity.class)).setup().get();
        type(pin, R.id.edt_pin, "1234");
        click(pin, R.id.btn_confirm);
        waitFor(pin::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
    }

    @Test
    public void profileSavesThePinAndTheRemovedMemberCard() throws Exception {
        signIn();
        UserProfileActivity profile = screens.open(Robolectric.buildActivity(UserProfileActivity.class)).setup().get();
        // The profile fills in later; comparing only the first word of the name field waits for
        // "Maria" whatever surname follows.
        waitFor(() -> "Maria".equals(firstWord(profile, R.id.edt_name)));
        assertEquals("U-1001", ((TextView) profile.findViewById(R.id.txt_member_card_number)).getText().toString());
        type(profile, R.id.edt_pin, "2468");
        click(profile, R.id.btn_member_card_delete);
        shadowOf(profile).clickMenuItem(R.id.menu_save);
        waitFor(profile::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertEquals("2468", preferences().getPin());
        // After saving, the first stored account has no universalId key at all, so deleting the
        // member card removed the field.
        assertFalse(server.recorded("accounts").get(0).containsKey("universalId"));

        // A second profile screen, loaded again from the server, hides the card number and offers
        // the read-card button instead.
        UserProfileActivity again = screens.open(Robolectric.buildActivity(UserProfileActivity.class)).setup().get();
        waitFor(() -> "Maria".equals(firstWord(again, R.id.edt_name)));
        assertEquals(View.GONE, again.findViewById(R.id.txt_member_card_number).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_read_member_card).getVisibility());
    }

    @Test
    public void aboutYouSaveOnTheChurchProfileKeepsTheMemberCard() throws Exception {
        signIn();
        ProfileActivity profile = screens.open(Robolectric.buildActivity(ProfileActivity.class)).setup().get();
        waitFor(() -> profile.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        // The relation radio button brings up the page whose About-you fragment is found by the
        // tag "profile".
        profile.findViewById(R.id.radRelation).performClick();
        waitFor(() -> aboutYou(profile) != null && ((TextView) aboutYou(profile).findViewById(R.id.edtName)).length() > 0);
        ((TextView) aboutYou(profile).findViewById(R.id.edtName)).setText("Maria Lima");
        aboutYou(profile).findViewById(R.id.btnNext).performClick();
        // The save reaches the server only after the click returns, so the stored name is polled;
        // universalId U-1001 must still be there afterwards.
        waitFor(() -> "Maria Lima".equals(server.recorded("accounts").get(0).get("name")));
        assertEquals("U-1001", server.recorded("accounts").get(0).get("universalId"));
    }

    /**
     * Returns null until the container fragment is added and its child "profile" fragment has a
     * view, so waitFor conditions can call it repeatedly without a NullPointerException.
     */
    private static View aboutYou(ProfileActivity profile) {
        Fragment relation = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment page = relation == null || !relation.isAdded() ? null : relation.getChildFragmentManager().findFragmentByTag("profile");
        return page == null ? null : page.getView();
    }

    @Test
    public void addressLooksTheCepUp() throws Exception {
        signIn();
        UserAddressActivity address = screens.open(Robolectric.buildActivity(UserAddressActivity.class)).setup().get();
        // Waits for the screen's first fill of the street, so the street checked later comes from
        // the CEP lookup started below.
        waitFor(() -> ((TextView) address.findViewById(R.id.edt_street)).getText().length() > 0);
        type(address, R.id.edt_postal_code, "20040020");
        ((TextView) address.findViewById(R.id.edt_postal_code)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // IME_ACTION_SEARCH on the postal-code field starts the lookup; 20040020 must yield
        // Avenida Rio Branco in Rio de Janeiro.
        waitFor(() -> "Avenida Rio Branco".equals(((TextView) address.findViewById(R.id.edt_street)).getText().toString()));
        assertEquals("Rio de Janeiro", ((TextView) address.findViewById(R.id.edt_city)).getText().toString());
    }

    /**
     * split(" ") on empty text gives one empty string, so the result is "" rather than an
     * exception, and waitFor keeps polling.
     */
    private static String firstWord(Activity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        return text.split(" ")[0];
    }
}
