package org.aldenex.legacy.ui.fragment.donate;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Opens the donation page in a Custom Tab: binds the browser's Custom Tabs service, warms it up and
 * launches the page; without such a browser the page is launched at once.
 */
public class CustomDonateService extends CustomTabsServiceConnection {

    private final String mUri;
    private Activity mActivity;

    public CustomDonateService(String uri) {
        mUri = uri;
    }

    public void bindService(Activity activity) {
        mActivity = activity;
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null || !CustomTabsClient.bindCustomTabsService(activity, packageName, this)) {
            launch();
        }
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        launch();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    private void launch() {
        new CustomTabsIntent.Builder().build().launchUrl(mActivity, Uri.parse(mUri));
    }
}
