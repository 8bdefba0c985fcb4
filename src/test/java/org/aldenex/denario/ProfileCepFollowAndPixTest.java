/*
 * Checks four signed-in jobs against the stub backend: saving the user profile, looking up an
 * address by CEP and saving it, following an institute, and donating by Pix and then copying its
 * keys. Each test signs in, opens a screen and drives it with the shared helpers. It then checks
 * the screen or the first record the stub server stored under accounts or donations. Screens built
 * without the screens rule are destroyed through their controller at the end.
 */
package org.aldenex.denario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Map;

import org.aldenex.R;
import org.aldenex.TestWait;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.screen.user.address.UserAddressActivity;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profile save, the CEP lookup, following and Pix, as a signed-in user does them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCepFollowAndPixTest extends DenarioTestSupport {

    /**
     * The first record the stub stored under accounts; the assertions read the saved fields from
     * it.
     */
    private Map<String, Object> account() {
        return server.recorded("accounts").get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileSaveSendsTheEditedNameAndEmail() throws Exception {
        signIn();
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        // Waits until the loaded name has filled the field, so the profile's arrival does not
        // overwrite the typed name.
        TestWait.waitFor(() -> text(profile, R.id.edt_name).startsWith("Maria"));
        type(profile, R.id.edt_name, "Maria Lima");
        type(profile, R.id.edt_email, "maria.lima@example.com");
        shadowOf(profile).clickMenuItem(R.id.menu_save);
        // The screen finishes once the save completes, so the stored values can be read next.
        TestWait.waitFor(profile::isFinishing);

        assertEquals("Maria Lima", account().get("name"));
        assertEquals("maria.lima@example.com", account().get("email"));
        // Destroyed here because this screen was built directly rather than through the screens
        // rule.
        controller.destroy();
    }

    @Test
    public void cepLookupKeepsTheCepAndTheAddressSaves() throws Exception {
        signIn();
        ActivityController<UserAddressActivity> controller = Robolectric.buildActivity(UserAddressActivity.class).setup();
        UserAddressActivity address = controller.get();
        // Waits for the existing address to load first, so that it does not replace the lookup's
        // result.
        TestWait.waitFor(() -> text(address, R.id.edt_street).length() > 0);
        // The editor search action fired after typing starts the lookup, and the wait below passes
        // only once the street it returns is shown.
        type(address, R.id.edt_postal_code, "20040020");
        ((TextView) address.findViewById(R.id.edt_postal_code)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestWait.waitFor(() -> "Avenida Rio Branco".equals(text(address, R.id.edt_street)));
        type(address, R.id.edt_number, "45");
        shadowOf(address).clickMenuItem(R.id.menu_save);
        TestWait.waitFor(address::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // Non-digits are stripped before comparing, so a stored value such as 20040-020 still
        // matches the typed CEP.
        assertEquals("20040020", ((String) ((Map<?, ?>) account().get("billingAddress")).get("postalCode")).replaceAll("[^0-9]", ""));
        controller.destroy();
    }

    @Test
    public void followingAnInstituteTurnsTheButtonToUnfollow() throws Exception {
        signIn();
        ActivityController<InstituteProfileActivity> controller = Robolectric.buildActivity(InstituteProfileActivity.class,
                new Intent().putExtra("institute", new Institute(2))).setup();
        InstituteProfileActivity profile = controller.get();
        // Waits for the follow label first, so the click acts on the loaded state.
        TestWait.waitFor(() -> profile.getString(R.string.follow).equals(text(profile, R.id.btn_follow)));
        click(profile, R.id.btn_follow);
        TestWait.waitFor(() -> profile.getString(R.string.unfollow).equals(text(profile, R.id.btn_follow)));
        controller.destroy();
    }

    @Test
    public void pixDonationPostsAndOpensThePixScreenWithTheReturnedKey() throws Exception {
        Intent pix = pixScreenIntent();

        Map<String, Object> posted = server.recorded("donations").get(0);
        assertEquals("pix", posted.get("paymentType"));
        assertEquals("unpaid", posted.get("status"));
        // The Pix key handed to the screen must be the fixed prefix followed by the posted
        // transaction id with its hyphens removed.
        assertEquals("00020126pix" + ((String) posted.get("transactionId")).replace("-", ""), pix.getStringExtra("numberPix"));
    }

    @Test
    public void pixPageShowsTheKeysThatATapCopies() throws Exception {
        PixDonationSuccessActivity page = screens.open(Robolectric.buildActivity(PixDonationSuccessActivity.class, pixScreenIntent())).setup().get();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each key view is tapped in turn, and the clipboard's first item must then equal that
        // view's text.
        for (int key : new int[] {R.id.txt_key_pix, R.id.txt_key_pix_email}) {
            click(page, key);
            assertEquals(text(page, key), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    /** Donates R$ 50,00 by Pix to institute 1 and returns the intent that opens the Pix page. */
    private Intent pixScreenIntent() throws Exception {
        signIn();
        preferences().savePin("1234");
        DonationActivity donation = screens.open(Robolectric.buildActivity(DonationActivity.class,
                new Intent().putExtra("institute", new Institute(1)))).setup().get();
        TestWait.waitFor(() -> itemCount(donation, R.id.rv_donation) > 0);
        // The currency field reads 5000 as R$ 50,00.
        type(donation, R.id.edt_custom_donation, "5000");
        click(donation, R.id.btn_payment_method);
        TestWait.waitFor(() -> sheet(donation) != null && sheet(donation).getView() != null);
        sheet(donation).getView().findViewById(R.id.layout_pix).performClick();
        // Waits for the Pix payment panel to show, which proves the sheet's choice took effect
        // before donating.
        TestWait.waitFor(() -> donation.findViewById(R.id.include_payment_method_pix).getVisibility() == View.VISIBLE);

        click(donation, R.id.btn_donate_now);
        TestWait.waitFor(() -> shadowOf(donation).peekNextStartedActivityForResult() != null);
        // Also removes the PIN start from the plain started queue, so the later peek finds the
        // next screen instead of the PIN request.
        shadowOf(donation).getNextStartedActivity();
        Intent pin = shadowOf(donation).getNextStartedActivityForResult().intent;
        shadowOf(donation).receiveResult(pin, Activity.RESULT_OK, new Intent());
        // Waits until the front of the started queue is the Pix page, then returns that intent.
        TestWait.waitFor(() -> shadowOf(donation).peekNextStartedActivity() != null
                && PixDonationSuccessActivity.class.getName().equals(shadowOf(donation).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(donation).getNextStartedActivity();
    }

    /**
     * The first dialog fragment on the screen, or null while the payment sheet has not been added
     * yet.
     */
    private static DialogFragment sheet(DonationActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }
}
