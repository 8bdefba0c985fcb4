/*
 * Drives the donation flows end to end against the stub backend: a bank ticket donation followed
 * by becoming a maintainer, creating and stopping monthly maintenances, saving cards, a refused
 * card charge, and deleting cards. donationWith, saveCard and confirmPin build each flow from the
 * shared helpers. Results are checked both on the screens and in what the stub server recorded
 * under donations and maintenances. Robolectric only queues started activities, so a test opens
 * the next screen itself from the captured intent when it needs to go on.
 */
package org.aldenex.denario;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.creditcard.CreditCardActivity;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.donation.success.DonationSuccessActivity;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;
import org.aldenex.denario.util.view.CurrencyEditText;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DonationJobsTest extends DenarioTestSupport {

    /** Opens the donation screen for institute 1 with R$ 50,00 typed and the given method chosen. */
    private DonationActivity donationWith(int methodId) throws Exception {
        // Signs in and stores PIN 1234, so both are already saved when the screen is built.
        signIn();
        preferences().savePin("1234");
        DonationActivity donation = screens.open(Robolectric.buildActivity(DonationActivity.class,
                new Intent().putExtra("institute", new Institute(1)))).setup().get();
        // Waits for the amount list to fill before typing. The currency field reads typed digits
        // as cents, so 5000 becomes 50.00, the amount the ticket test checks later.
        waitFor(() -> itemCount(donation, R.id.rv_donation) > 0);
        type(donation, R.id.edt_custom_donation, "5000");
        click(donation, R.id.btn_payment_method);
        // The payment methods appear in a dialog fragment, and the helper returns only once its
        // view exists.
        View sheet = waitForDialogFragment(donation).getView();
        if (methodId == R.id.layout_credit_card) {
            waitFor(() -> ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
            RecyclerView cards = sheet.findViewById(R.id.recycler_view);
            // No layout pass runs under test, so the card list is measured and laid out at 1000 by
            // 1000 to create the view holder for position 0; without it
            // findViewHolderForAdapterPosition returns null.
            cards.measure(0, 0);
            cards.layout(0, 0, 1000, 1000);
            cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        } else {
            // Any other method is chosen by clicking its row id, such as R.id.layout_ticket.
            sheet.findViewById(methodId).performClick();
        }
        return donation;
    }

    /** Types a card for MARIA SOUZA with the given number and expiration on the card form and saves it. */
    private CreditCardRegisterActivity saveCard(String number, String expiration) {
        CreditCardRegisterActivity register = screens.open(Robolectric.buildActivity(CreditCardRegisterActivity.class)).setup().get();
        type(register, R.id.edt_number_card, number);
        type(register, R.id.edt_card_holder, "MARIA SOUZA");
        type(register, R.id.edt_expiration, expiration);
        type(register, R.id.edt_cvv, "123");
        shadowOf(register).clickMenuItem(R.id.menu_save);
        return register;
    }

    /** Confirms with the PIN screen's OK, as PinValidationActivity returns it. */
    private void confirmPin(DonationActivity donation) {
        // The donate button requests the PIN by starting PinValidationActivity for a result, and
        // the test answers with RESULT_OK and an empty intent instead of running that screen.
        click(donation, R.id.btn_donate_now);
        ShadowActivity.IntentForResult pin = nextForResult(donation);
        assertEquals(PinValidationActivity.class.getName(), pin.intent.getComponent().getClassName());
        shadowOf(donation).receiveResult(pin.intent, Activity.RESULT_OK, new Intent());
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // A start for result is also placed on the plain started-activities queue, so it is
        // removed there as well; otherwise a later nextStarted would return the PIN intent again.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static DialogFragment waitForDialogFragment(FragmentActivity activity) {
        waitFor(() -> dialogFragment(activity) != null && dialogFragment(activity).getView() != null);
        // Once the view exists, the main looper runs 100 ms of delayed tasks, letting the fragment
        // finish filling its view before the caller uses it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return dialogFragment(activity);
    }

    private static DialogFragment dialogFragment(FragmentActivity activity) {
        // Returns the first dialog fragment held by the activity's fragment manager, or null while
        // none is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    @Test
    public void bankTicketDonationSucceedsAndOffersMaintenanceWithTheSameAmount() throws Exception {
        DonationActivity donation = donationWith(R.id.layout_ticket);
        confirmPin(donation);

        Intent success = nextStarted(donation);
        assertEquals(DonationSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The R$ 50,00 typed in donationWith arrives as the donation extra 50.0, and the stub
        // holds exactly one donation.
        assertEquals(50.0, success.getDoubleExtra("donation", 0), 0.001);
        assertEquals(1, server.recorded("donations").size());

        // The success screen is built from the captured intent, because Robolectric only records
        // the start.
        DonationSuccessActivity done = screens.open(Robolectric.buildActivity(DonationSuccessActivity.class, success)).setup().get();
        click(done, R.id.btn_be_maintainer);
        Intent maintenance = nextStarted(done);
        assertEquals(MaintenanceConfirmationActivity.class.getName(), maintenance.getComponent().getClassName());

        MaintenanceConfirmationActivity confirmation = screens.open(Robolectric.buildActivity(MaintenanceConfirmationActivity.class, maintenance)).setup().get();
        // The maintenance offer is expected to carry the donated 50.0 into its amount field.
        assertEquals(50.0, ((CurrencyEditText) confirmation.findViewById(R.id.edt_custom_donation)).getValue(), 0.001);
        click(confirmation, R.id.btn_confirm);
        waitFor(() -> server.recorded("maintenances").size() == 1);
    }

    @Test
    public void maintenanceEditorStopsTheMonthlyDonation() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("donation", 30.0).putExtra("institute", new Institute(1));
        MaintenanceConfirmationActivity confirmation = screens.open(Robolectric.buildActivity(MaintenanceConfirmationActivity.class, intent)).setup().get();
        click(confirmation, R.id.btn_confirm);
        waitFor(() -> server.recorded("maintenances").size() == 1);
        // The recorded map yields the id as a generic Number, so intValue works whatever numeric
        // type the record holds.
        int id = ((Number) server.recorded("maintenances").get(0).get("id")).intValue();

        MaintenanceEditorActivity editor = screens.open(Robolectric.buildActivity(MaintenanceEditorActivity.class,
                new Intent().putExtra("maintenance", id))).setup().get();
        // Waits until the editor has loaded the 30.0 maintenance before acting on it.
        waitFor(() -> ((CurrencyEditText) editor.findViewById(R.id.edt_custom_donation)).getValue() == 30.0);
        click(editor, R.id.btn_stop_maintenance);
        // The first click opens a confirmation dialog fragment; its own button with the same id
        // confirms, after which the recorded maintenance turns inactive.
        waitForDialogFragment(editor).getView().findViewById(R.id.btn_stop_maintenance).performClick();
        waitFor(() -> Boolean.FALSE.equals(server.recorded("maintenances").get(0).get("active")));
    }

    @Test
    public void maintenanceConfirmationSendsTheTickedAnonymousChoice() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("donation", 30.0).putExtra("institute", new Institute(1));
        MaintenanceConfirmationActivity confirmation = screens.open(Robolectric.buildActivity(MaintenanceConfirmationActivity.class, intent)).setup().get();
        // Ticking the box must send isUserAnnonymous as true, with the key spelled as the record
        // names it.
        click(confirmation, R.id.chk_anonymous_donation);
        click(confirmation, R.id.btn_confirm);
        waitFor(() -> server.recorded("maintenances").size() == 1);
        assertEquals(Boolean.TRUE, server.recorded("maintenances").get(0).get("isUserAnnonymous"));
    }

    @Test
    public void cardExpirationWithASingleDigitMonthIsReportedNotACrash() throws Exception {
        signIn();
        // Month 5 is written with a single digit. Unlike the 12/2031 cards elsewhere, this save is
        // expected to end with the progress bar hidden and the form still open, rather than a
        // crash or a finish.
        CreditCardRegisterActivity register = saveCard("4111111111111111", "5/2031");
        waitFor(() -> register.findViewById(R.id.pb_load).getVisibility() == View.GONE);
        assertTrue(!register.isFinishing());
    }

    @Test
    public void refusedCardShowsTheSheetWhoseWatchButtonOpensTheVideo() throws Exception {
        signIn();
        CreditCardRegisterActivity register = saveCard("4111111111111111", "12/2031");
        // Waits for the form to close with RESULT_OK, so the card is stored before the payment
        // sheet lists it.
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        DonationActivity donation = donationWith(R.id.layout_credit_card);
        confirmPin(donation);
        // After the PIN, the stub's answer for this card is expected to bring up a sheet titled
        // transaction_not_authorized.
        DialogFragment sheet = waitForDialogFragment(donation);
        // The title is filled after the view exists, so the wait also requires non-empty text.
        waitFor(() -> sheet.getView().findViewById(R.id.txt_title) != null
                && ((TextView) sheet.getView().findViewById(R.id.txt_title)).getText().length() > 0);
        assertEquals(donation.getString(R.string.transaction_not_authorized),
                ((TextView) sheet.getView().findViewById(R.id.txt_title)).getText().toString());
        // The positive button is the watch action and must start VideosPlayerActivity.
        sheet.getView().findViewById(R.id.btn_positive).performClick();
        assertEquals(VideosPlayerActivity.class.getName(), nextStarted(donation).getComponent().getClassName());
    }

    @Test
    public void creditCardsListAndDeleteLeaveTheEmptyStateOnlyWhenNoneRemain() throws Exception {
        signIn();
        for (String number : new String[] {"4111111111111111", "5555555555554444"}) {
            // Each form is left to finish before the next one opens, so the two saves run one
            // after the other.
            CreditCardRegisterActivity register = saveCard(number, "12/2031");
            waitFor(register::isFinishing);
        }

        CreditCardActivity cards = screens.open(Robolectric.buildActivity(CreditCardActivity.class)).setup().get();
        waitFor(() -> itemCount(cards, R.id.recycler_view) == 2);
        deleteFirst(cards);
        waitFor(() -> itemCount(cards, R.id.recycler_view) == 1);
        // With one card left, the empty-state layout must stay hidden; it appears only once the
        // count reaches 0.
        assertTrue(cards.findViewById(R.id.layout_failed).getVisibility() != View.VISIBLE);
        deleteFirst(cards);
        waitFor(() -> itemCount(cards, R.id.recycler_view) == 0);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.layout_failed).getVisibility());
    }

    private static void deleteFirst(CreditCardActivity cards) {
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Lays the list out by hand, as donationWith does, so that the first row has a view
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Taps the first row's delete button, then confirms through the positive button of the
        // latest AlertDialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
