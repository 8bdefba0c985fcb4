package org.aldenex.screen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.aldenex.legacy.model.message_notification.Message;
import org.aldenex.legacy.ui.activity.RedirectRouterUtils;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the router's intent for a link code, and waiting on Rx/coroutine work. */
final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent the home grid / notification router builds for a link code. */
    static Intent routerIntent(String code) {
        Message message = new Message();
        message.internalLink = code;
        return RedirectRouterUtils.getIntent(message, context());
    }

    /** Runs the main looper until the condition holds (background threads post their results to it). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
