package org.aldenex.screen;

import android.content.Context;
import android.content.Intent;

import org.aldenex.legacy.model.message_notification.Message;
import org.aldenex.legacy.ui.activity.RedirectRouterUtils;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the router's intent for a link code. */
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
}
