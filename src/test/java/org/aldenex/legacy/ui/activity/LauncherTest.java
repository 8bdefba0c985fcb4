/*
 * Runs HomeActivity and the screens it opens against the stub backend, without the Screens rule,
 * so every test destroys its own controllers. Touch events are built by hand to drive the
 * WheelPicker of the first-start choice. waitFor polls for work that finishes off the main thread,
 * such as the message list or the blog list arriving. The message tests read the titles and ids
 * the stub serves, and check reads and deletes stored through MessageDAO. The tile tests save the
 * country and preferences before the home is built.
 */
package org.aldenex.legacy.ui.activity;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.time.Duration;

import org.aldenex.R;
import org.aldenex.StubBackend;
import org.aldenex.legacy.dao.MessageDAO;
import org.aldenex.legacy.model.message_notification.Message;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** The launcher's own parts: the first start's country choice, the messages, the Bible and donation tiles. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public final StubBackend backend = StubBackend.orTheOneRunning();

    /** As a user: drags the wheel by some items (a press longer than a tap), then taps it. */
    public static void choose(View wheel, int items) throws InterruptedException {
        // The wheel is treated as five rows tall, so one item is a fifth of its height. For items
        // = 1 and a height of 500, the drag goes from y 250 to 150.
        float y = wheel.getHeight() / 2f;
        float to = y - items * wheel.getHeight() / 5f;
        touch(wheel, MotionEvent.ACTION_DOWN, y);
        Thread.sleep(250); // the wheel takes a press under 200 ms for a tap
        touch(wheel, MotionEvent.ACTION_MOVE, to);
        touch(wheel, MotionEvent.ACTION_UP, to);
        // A second, short press: the wheel takes it as a tap on the item it now shows.
        touch(wheel, MotionEvent.ACTION_DOWN, y);
        touch(wheel, MotionEvent.ACTION_UP, y);
    }

    private static void touch(View view, int action, float y) {
        // Both times are 0. The pause in choose is real time, not event time.
        MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String current(WheelPicker wheel) {
        // The shown item as text, for example "Brasil" before any drag.
        return String.valueOf(wheel.getData().get(wheel.getCurrentItemPosition()));
    }

    @Test
    public void firstStartChoosesTheCountryAndLanguageThenOpensTheHome() throws Exception {
        // No preferences are set, so the home opens on the first-start choice rather than the
        // grid.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        WheelPicker countries = home.findViewById(R.id.wheelPicker);
        // Brasil comes first, and a drag of one item moves to United States.
        assertEquals("Brasil", current(countries));
        choose(countries, 1);
        assertEquals("United States", current(countries));

        // The second step swaps in a title and a new wheel. A height above 0 means that wheel is
        // laid out and can be dragged.
        waitFor(() -> home.findViewById(R.id.txt_select_title) != null && home.findViewById(R.id.wheelPicker).getHeight() > 0);
        WheelPicker languages = home.findViewById(R.id.wheelPicker);
        choose(languages, 1);
        assertEquals("Español", current(languages));

        waitFor(() -> home.findViewById(R.id.imgVideos) != null);
        // Both choices are saved: the country, and the Spanish language of the United States.
        assertEquals(CountryLanguage.COUNTRY_ESTADOS_UNIDOS, CountryLanguage.isCountryChoose(home));
        assertEquals(CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_ESPANHOL, CountryLanguage.isCountryLanguage(home));
        controller.destroy();
    }

    @Test
    public void aPushOpenedFromOutsideShowsItsMessage() {
        new Preferences(context).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        // What App starts when a push is opened while the app is not in front.
        Intent push = new Intent(context, HomeActivity.class).putExtra("message_id", "2");
        // created only: the home grid, started next, asks for the location permission on top
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, push).create();
        // onCreate alone has already started the message page for the push's id "2".
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class, opened).setup();
        TextView title = detail.get().findViewById(R.id.txt_title);
        // The title comes from the stub's message 2, loaded after the page opens.
        waitFor(() -> "Campanha de doação".contentEquals(title.getText()));
        detail.destroy();
        home.destroy();
    }

    @Test
    public void aTappedMessageOpensAndIsReadAndTheListReloadsOnANewOne() {
        new Preferences(context).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.rv_messages);
        // Four rows, the messages the stub serves, newest first.
        waitFor(() -> list.getChildCount() == 4);
        View newest = list.getChildAt(0);
        assertEquals("Novo podcast", ((TextView) newest.findViewById(R.id.txt_title)).getText().toString());

        newest.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The tapped row is message 3, and the tap itself records it as read.
        assertEquals(3, ((Message) opened.getSerializableExtra(MessageDetailActivity.EXTRA_MESSAGE)).id);
        assertTrue(MessageDAO.getInstance(home).getMessagesRead().contains(3));

        // The adapter before the event. A different adapter afterwards shows the list was rebuilt.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // "new_message" is the tag the home listens for on the default EventBus.
        EventBus.getDefault().post("", "new_message");
        waitFor(() -> list.getAdapter() != shown && list.getChildCount() == 4);
        controller.destroy();
    }

    private static String titles(RecyclerView list) {
        // Each row's title followed by ';'. For example, two rows give "Bom dia;Fé em Ação;", and
        // an empty list gives "".
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(((TextView) list.getChildAt(i).findViewById(R.id.txt_title)).getText()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void aMessageDeletedOnItsPageLeavesTheListAlsoAfterANewStart() {
        new Preferences(context).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_messages);
        waitFor(() -> titles(list).equals("Novo podcast;Campanha de doação;Bom dia;Fé em Ação;"));
        // Opens the second message, "Campanha de doação", for a result.
        list.getChildAt(1).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(controller.get()).getNextStartedActivityForResult();

        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class, opened.intent).setup();
        // Delete finishes the page at once, with the result code it has set.
        detail.get().findViewById(R.id.menu_delete).performClick();
        assertTrue(detail.get().isFinishing());
        // Robolectric does not pass the result between these separately built activities, so it is
        // handed to the home here with the page's result code.
        shadowOf(controller.get()).receiveResult(opened.intent, shadowOf(detail.get()).getResultCode(), null);
        detail.destroy();
        waitFor(() -> titles(list).equals("Novo podcast;Bom dia;Fé em Ação;"));
        controller.destroy();

        // a new start
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView restarted = controller.get().findViewById(R.id.rv_messages);
        // A new start still leaves the deleted message out, so the delete outlasts the home that
        // showed it.
        waitFor(() -> titles(restarted).equals("Novo podcast;Bom dia;Fé em Ação;"));
        controller.destroy();
    }

    @Test
    public void theBibleTileOpensNothingWhileTheBibleDownloads() {
        new Preferences(context).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        CountryLanguage.saveCountryChoose(context, CountryLanguage.COUNTRY_ARGENTINA);
        CountryLanguage.saveCountryLanguage(context, CountryLanguage.COUNTRY_ARGENTINA);
        // The value saved here is the download state under which the Bible tile warns and opens
        // nothing.
        Utils.saveIsDownloadBible(context, 2);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.findViewById(R.id.imgBiblia) != null);
        // Drops any screen the home started during setup, so the null check below concerns the
        // tile only.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.imgBiblia).performClick();
        // past the tile animation, after which a tile opens its screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(home.getString(R.string.warning_wait_download_bible), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        controller.destroy();
    }

    @Test
    public void blogsThatComeBackAfterTheHomeIsLeftAreNotCachedUnfiltered() {
        Preferences preferences = new Preferences(context);
        preferences.setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        CountryLanguage.saveCountryChoose(context, CountryLanguage.COUNTRY_FRANCA);
        CountryLanguage.saveCountryLanguage(context, CountryLanguage.COUNTRY_FRANCA);
        // The home is created, started, stopped and destroyed in one go, so its blog request
        // answers after it is gone.
        Robolectric.buildActivity(HomeActivity.class).create().start().stop().destroy();
        // the blog list, asked for at start, comes back meanwhile
        long until = System.currentTimeMillis() + 2000;
        // Polls through two seconds of wall time so that the late answer can arrive and be
        // handled.
        waitFor(() -> System.currentTimeMillis() > until);
        // France shows only blogs 1 and 4, also from the cache when offline
        assertFalse(preferences.getString("blogFilterJson"), preferences.getString("blogFilterJson").contains("\"id\":2"));
    }

    @Test
    @Config(qualifiers = "large")
    public void theTabletDonationPageOfFrance() {
        CountryLanguage.saveCountryChoose(context, CountryLanguage.COUNTRY_FRANCA);
        // The same position 4 is given for the page, its tab and the tablet pane.
        Intent donation = new Intent(context, MainActivity.class).putExtra("EXTRA_POSTION", 4)
                .putExtra("EXTRA_POSTION_TAB", 4).putExtra("EXTRA_PANE_POSTION", 4);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, donation).setup();
        WebView page = controller.get().findViewById(R.id.webViewPastor);
        // On a tablet, France's donation page is loaded straight into the pastor WebView.
        assertEquals("https://church-e.example/dons/", shadowOf(page).getLastLoadedUrl());
        controller.destroy();
    }
}
