/*
 * Base for the screen tests. JUnit runs startServer before each test, starting a fresh stub
 * backend and clearing any saved token, and runs stopServer after it. Subclasses open screens
 * through the screens rule and drive them with click and type. They read state back with itemCount
 * and nextStarted, and call signIn first when a screen needs a saved token.
 */
package org.aldenex.denario;

import static org.aldenex.TestWait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

import org.aldenex.Screens;
import org.aldenex.data.local.Preferences;
import org.aldenex.stubs.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;

/**
 * Starts the stub backend for each test, closes the screens it opens, and offers small helpers to
 * drive the screens: click, type, sign in.
 */
public abstract class DenarioTestSupport {

    @Rule
    public final Screens screens = new Screens();

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // Cleared so that a token saved by an earlier test cannot leave this one signed in.
        preferences().clearTokenDenario();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a new Preferences over the application context on each call, so every helper reads
     * and writes the same stored values.
     */
    protected static Preferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        return new Preferences(new WeakReference<>(context));
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling the main looper runs the work the click posted before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity the given one started (waits for it). */
    protected static android.content.Intent nextStarted(Activity activity) {
        // Peeks first so that nothing is consumed while waiting; the get then removes the intent,
        // so the next call sees the following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static int itemCount(Activity activity, int recyclerId) {
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(recyclerId);
        // Reports 0 while the list has no adapter yet, so a wait on the count can begin before the
        // screen sets one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs the stub account in as the sign-in screens would, leaving its token saved. */
    protected void signIn() throws Exception {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        String body = "{\"email\":\"maria@example.com\",\"phoneNumber\":\"+5511912345678\",\"googleCode\":\"stub-id-token:5511912345678\"}";
        // Posts the fixed stub credentials straight to the login path under the stub's base URL,
        // skipping the sign-in screens, and saves the token field of the JSON reply.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(server.baseUrl() + "/api.donations.example/api/account/login")
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json")))
                .build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            String token = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject().get("token").getAsString();
            preferences().saveTokenDenario(token);
        }
    }
}
