/*
 * Shows a swipeable Bible preview with a page indicator and one pay button that either buys the
 * in-app product or, once it is owned, starts the Bible download. onStart checks storage
 * permissions and only then sets up the billing helper, which registers for purchase-update
 * broadcasts and queries the inventory. The inventory and purchase listeners then set the price,
 * the button text and the button tag. The tag on mTxtPay is the shared state that picks the click
 * action: 0 launches the purchase flow, 1 starts the download service. onDestroy unregisters the
 * receiver and disposes the helper, nulling it so callbacks that arrive later return early.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.BiblePreviewAdapter;
import org.aldenex.billing.IabBroadcastReceiver;
import org.aldenex.billing.IabHelper;
import org.aldenex.billing.IabResult;
import org.aldenex.billing.Inventory;
import org.aldenex.billing.Purchase;
import org.aldenex.billing.SkuDetails;
import org.aldenex.service.DownloadServiceBible;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.PermissionUtils;
import org.aldenex.util.Utils;

/**
 * Classe é um slide tipo preview, para direcionar usuário a ler a Bíblia.
 */
public class BiblePreviewActivity extends BaseAppCompatActivity
        implements IabBroadcastReceiver.IabBroadcastListener {

    /**
     * Request code handed to launchPurchaseFlow; handleActivityResult uses it to recognise the
     * purchase result.
     */
    private static final int RC_REQUEST = 10001;
    private TextView mTxtPay;
    private TextView mTxtPrice;
    private ProgressBar mPbLoadPay;
    private IabBroadcastReceiver mBroadcastReceiver;
    /**
     * Null until billing setup succeeds, and null again after a failed setup or onDestroy;
     * purchaseFlow and every billing listener check it before doing anything.
     */
    private IabHelper mHelper;
    /**
     * Last inventory and product details from a query, kept so cancelDownload can choose the
     * button state and price without querying again.
     */
    private Inventory mInventory;
    private SkuDetails mSkuDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_preview);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.bible);
            mToolbar.setNavigationIcon(R.mipmap.ic_close_white_24dp);
            setSupportActionBar(mToolbar);
            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (appBarLayout != null) {
                    appBarLayout.setElevation(15);
                }
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        final CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Keeps up to three pages on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new BiblePreviewAdapter(getSupportFragmentManager()));
        indicator.setViewPager(viewPager);

        mPbLoadPay = (ProgressBar) findViewById(R.id.pbLoadPay);
        // The spinner stays visible until the inventory query returns or a button state is chosen.
        mPbLoadPay.setVisibility(View.VISIBLE);
        Utils.indeterminateDrawableProgressBar(this, mPbLoadPay, R.color.white);

        setUpTextView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // hasPermission(false) never shows the dialog: when permissions are missing it requests
        // them and still returns true, so billing starts and the button is enabled here, and
        // onRequestPermissionsResult later sets the button from the user's answer.
        boolean havePermission = hasPermission(false);
        if (havePermission) {
            initBillingInApp();
        }
        setEnablePayButton(havePermission);
    }

    /**
     * With permission, clicks are dispatched on the button tag. Without it, the disabled drawable
     * is shown and a click calls hasPermission(true), which shows the settings dialog and returns
     * false while anything is missing, so the button stays disabled until both permissions are
     * granted.
     */
    private void setEnablePayButton(boolean havePermission) {
        final int mBackgroundResource;
        final View.OnClickListener mOnClickListener;
        if (havePermission) {
            mBackgroundResource = R.drawable.ic_shape_rectangle_buy;
            mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is 0 from setUpTextView and buyBible, or 1 from cancelDownload when
                    // the product is owned; any other value does nothing.
                    final int tag = (int) view.getTag();
                    switch (tag) {
                        case 0:
                            purchaseFlow();
                            break;
                        case 1:
                            startService();
                            break;
                    }
                }
            };
        } else {
            mBackgroundResource = R.drawable.ic_shape_rectangle_buy_disactivated;
            mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setEnablePayButton(hasPermission(true));
                }
            };
        }
        mTxtPay.setBackgroundResource(mBackgroundResource);
        mTxtPay.setOnClickListener(mOnClickListener);
    }

    private void setUpTextView() {
        mTxtPay = (TextView) findViewById(R.id.txt_pay);
        mTxtPrice = (TextView) findViewById(R.id.txt_price);
        TextView mTxtPriceUnderline = (TextView) findViewById(R.id.txt_price_underline);
        // Adds a strike-through to the text of this price view.
        mTxtPriceUnderline.setPaintFlags(mTxtPriceUnderline.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Starts in buy mode until the inventory shows an existing purchase.
        mTxtPay.setTag(0);
    }

    private void startService() {
        // Closes the preview first, warns the user to wait, then hands the download to
        // DownloadServiceBible with isBible set to true.
        finish();
        Utils.toastLong(this, R.string.warning_wait_download_bible);
        Intent mIntent = new Intent(this, DownloadServiceBible.class);
        mIntent.putExtra("isBible", true);
        startService(mIntent);
    }

    private void purchaseFlow() {
        // The product id is also sent as the developer payload.
        String payload = "universal.bible.inapp";
        // When billing is unavailable (setup not finished, failed, or disposed) the click has no
        // effect.
        if (mHelper != null) {
            mHelper.launchPurchaseFlow(this, "universal.bible.inapp", RC_REQUEST, mPurchaseFinishedListener, payload);
        }
    }

    private void initBillingInApp() {
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(true);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                // A failed setup nulls the helper, so purchaseFlow and the listeners skip their
                // work from then on.
                if (!result.isSuccess()) {
                    mHelper = null;
                    return;
                }
                // Guards against onDestroy having disposed the helper before setup finished.
                if (mHelper == null) return;
                List<String> mAdditionalSkuList = new ArrayList<>();
                mAdditionalSkuList.add("universal.bible.inapp");
                // The receiver is registered only after a successful setup, which is why onDestroy
                // checks it for null.
                mBroadcastReceiver = new IabBroadcastReceiver(BiblePreviewActivity.this);
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                registerReceiver(mBroadcastReceiver, broadcastFilter);
                // Passing true also fetches product details for the listed id, which gives
                // getDetails a price to show.
                mHelper.queryInventoryAsync(true, mAdditionalSkuList, mGotInventoryListener);
            }
        });
    }

    /**
     * Resets the button to buy mode and hides the spinner; used after a failed purchase and when
     * no purchase is owned.
     */
    private void buyBible() {
        mTxtPay.setTag(0);
        mTxtPay.setText(R.string.buy);
        mPbLoadPay.setVisibility(View.GONE);
    }

    /**
     * Shows the stored price, then picks redeem or buy from the stored inventory. For example,
     * with the product owned the tag becomes 1 and the text "redeem", so the next click starts the
     * download without a new purchase.
     */
    private void cancelDownload() {
        mPbLoadPay.setVisibility(View.GONE);
        // The price is shown only when details exist and have a non-empty description.
        if (mSkuDetails != null && !mSkuDetails.getDescription().isEmpty()) {
            mTxtPrice.setText(mSkuDetails.getPrice());
        }
        if (mInventory != null && mInventory.hasPurchase("universal.bible.inapp")) {
            mTxtPay.setTag(1);
            mTxtPay.setText(R.string.redeem);
        } else {
            buyBible();
        }
    }

    IabHelper.QueryInventoryFinishedListener mGotInventoryListener =
            new IabHelper.QueryInventoryFinishedListener() {
                public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                    // Hidden first so the spinner goes away even when the query fails or returns
                    // nothing.
                    mPbLoadPay.setVisibility(View.GONE);
                    // The result code is not read; a null inventory or a disposed helper leaves
                    // the button as it is.
                    if (mHelper == null || inventory == null) return;
                    mInventory = inventory;
                    // In the owned branch mSkuDetails is not refreshed, so cancelDownload shows a
                    // price only if an earlier query had stored one.
                    if (inventory.hasPurchase("universal.bible.inapp")) cancelDownload();
                    else {
                        mSkuDetails = inventory.getDetails("universal.bible.inapp");
                        if (mSkuDetails != null && !mSkuDetails.getDescription().isEmpty()) {
                            mTxtPrice.setText(mSkuDetails.getPrice());
                        }
                    }
                }
            };

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Ignores purchase results that arrive after onDestroy has nulled the helper.
            if (mHelper == null) return;
            // Success starts the download and closes the activity; any other result puts the
            // button back into buy mode.
            if (result.isSuccess()) startService();
            else buyBible();
        }
    };

    @Override
    public void receivedBroadcast() {
        // Re-queries purchases without product details when a purchases-updated broadcast arrives;
        // the shared listener replaces mInventory and refreshes the button.
        mHelper.queryInventoryAsync(mGotInventoryListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper consumes results from its own purchase request; other results reach super
        // only while a helper exists.
        if (mHelper != null && !mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) unregisterReceiver(mBroadcastReceiver);
        if (mHelper != null) {
            // Disposing and nulling the helper makes the listeners above return early for any
            // callbacks that are still pending.
            mHelper.dispose();
            mHelper = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the close navigation icon, finishes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects whichever storage permissions are not granted and returns true when none are
     * missing. When some are missing and withExplanation is false, it requests them and returns
     * true without waiting for the answer. When withExplanation is true, it shows a non-cancelable
     * dialog and returns false.
     */
    private boolean hasPermission(boolean withExplanation) {
        List<String> permissions = new ArrayList<>();
        // True when write permission is NOT granted; the read flag below works the same way.
        boolean writeMemoryPermissionGranted = ActivityCompat.checkSelfPermission
                (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        boolean readMemoryPermissionGranted = ActivityCompat.checkSelfPermission
                (this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (writeMemoryPermissionGranted) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readMemoryPermissionGranted) permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!permissions.isEmpty()) {
            String[] params = new String[permissions.size()];
            permissions.toArray(params);
            if (withExplanation) {
                new AlertDialog.Builder(this).setMessage(R.string.explanation_bible_permission_need)
                        .setCancelable(false).setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The app-details settings screen is opened only on API 23 and above; on
                        // older versions the Settings button only closes the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intentPer = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intentPer.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intentPer, 0);
                        }
                    }
                }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
                return false;
            }
            // Uses request code 0; the answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, params, 0);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the write permission decides the outcome; the read permission's result is not
        // checked here.
        boolean writeExternal = PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeExternal) {
            // With write access, creates the directories at indexes 0 and 2 of
            // Constants.UNIVERSAL_DIR before the button is enabled.
            Utils.createDir(Constants.UNIVERSAL_DIR[0]);
            Utils.createDir(Constants.UNIVERSAL_DIR[2]);
        }
        // Only enables or disables the button; billing setup still happens only in onStart.
        setEnablePayButton(writeExternal);
    }
}
