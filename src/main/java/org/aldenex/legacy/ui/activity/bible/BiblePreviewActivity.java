/*
 * Presents the downloadable Bible with paged previews, an underlined price and a pay button that
 * starts the download. The pay button's behaviour depends on storage permissions. With read and
 * write both granted, it has the active background and starts InternalDownloadService. Otherwise
 * it has the deactivated background and shows a dialog pointing to the app settings page. onStart
 * asks the system for any missing permission. The permission result creates the app folders when
 * write is granted, and then re-evaluates the button.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.ActivityBiblePreviewBinding;
import org.aldenex.legacy.adapter.bible.BiblePreviewAdapter;
import org.aldenex.legacy.service.download.DownloadRequest;
import org.aldenex.legacy.service.download.InternalDownloadService;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.PermissionUtils;
import org.aldenex.legacy.util.Utils;

public class BiblePreviewActivity extends BaseAppCompatActivity {

    /**
     * Data binding for the layout; it gives typed access to the toolbar, pager, progress bar and
     * pay view.
     */
    private ActivityBiblePreviewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bible_preview);
        //setup initial ui
        mBinding.toolbar.setTitle(R.string.app_name);
        setSupportActionBar(mBinding.toolbar);
        mBinding.appBarLayout.setElevation(15);
        // Keeps up to three pages on each side of the current one alive, so swiping between
        // previews does not rebuild them.
        mBinding.viewPager.setOffscreenPageLimit(3);
        BiblePreviewAdapter biblePreviewAdapter = new BiblePreviewAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(biblePreviewAdapter);
        // The progress bar starts hidden and is tinted white on the line below.
        mBinding.pbLoadPay.setVisibility(View.GONE);
        Utils.indeterminateDrawableProgressBar(this, mBinding.pbLoadPay, R.color.white);
        // Must run before setEnablePayButton, because it stores the tag 1 that the enabled click
        // listener checks.
        setUpTextView();
        setEnablePayButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passing false sends a direct system request rather than the settings dialog. It runs on
        // every start, and does nothing when nothing is missing.
        askPermissionIfNeeded(false);
    }

    private void setEnablePayButton() {
        View.OnClickListener downloadOnClickListener;
        int bibleDownloadDrawable;

        // An empty list means both read and write storage are already granted.
        if (getPermissionsNeeded().isEmpty()) {
            downloadOnClickListener = v -> {
                // The tag was set to 1 in setUpTextView, so a tap starts the download.
                int id = (Integer) v.getTag();
                if (id == 1) {
                    startService();
                }
            };

            bibleDownloadDrawable = R.drawable.ic_shape_rectangle_buy;
        } else {
            // Without permissions a tap shows the explanation dialog instead of starting a
            // download.
            downloadOnClickListener = v -> askPermissionIfNeeded(true);
            bibleDownloadDrawable = R.drawable.ic_shape_rectangle_buy_disactivated;
        }

        mBinding.txtPay.setBackgroundResource(bibleDownloadDrawable);
        mBinding.txtPay.setOnClickListener(downloadOnClickListener);
    }

    private void setUpTextView() {
        //underline the price text
        TextView txtPrice = (TextView) findViewById(R.id.txt_price_underline);
        // Adds the underline flag while keeping the view's other paint flags.
        txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mBinding.txtPay.setTag(1);
    }

    private void startService() {
        Intent serviceIntent;
        Utils.toastLong(this, R.string.warning_wait_download_bible);

        serviceIntent = new Intent(this, InternalDownloadService.class);
        // The request carries the Bible id under the extra key that the service reads.
        serviceIntent.putExtra("org.aldenex.legacy.service.download.InternalDownloadService.URL_EXTRA", new DownloadRequest(DownloadRequest.BIBLE_ID));
        startService(serviceIntent);
        // The screen closes right away, and the download continues in the service.
        finish();
    }

    //menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, not only the home arrow.
        finish();
        return super.onOptionsItemSelected(item);
    }

    //region Check Permissions

    private void askPermissionIfNeeded(boolean isCalledForUserInteraction) {
        List<String> permissionsNeeded = getPermissionsNeeded();
        if (!permissionsNeeded.isEmpty()) {
            // The list is copied into an array because requestPermissions takes a String array.
            String[] permissions = new String[permissionsNeeded.size()];
            permissionsNeeded.toArray(permissions);
            if (isCalledForUserInteraction) {
                new AlertDialog.Builder(BiblePreviewActivity.this)
                        .setMessage(R.string.explanation_bible_permission_need)
                        .setCancelable(false)
                        .setPositiveButton(R.string.settings, (dialog, which) -> {
                            //open app detail page to manually enable permission
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 0);
                            }
                        })
                        .setNeutralButton(R.string.cancel, (dialog, which) -> {
                            //not doing anything
                        })
                        .show();

            } else {
                // Request code 0; the answer arrives in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(BiblePreviewActivity.this, permissions, 0);
            }
        }
    }

    private List<String> getPermissionsNeeded() {
        List<String> permissionsNeeded = new ArrayList<>();
        // Each flag is true when the permission is still missing, so the list holds only what must
        // be requested, write first.
        boolean needWriteExternal = isWriteMemoryPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean needReadExternal = isWriteMemoryPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (needWriteExternal)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (needReadExternal)
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        return permissionsNeeded;
    }

    private boolean isWriteMemoryPermissionGranted(String permission) {
        // Returns true when the permission is not granted, despite the method name.
        return ActivityCompat.checkSelfPermission(BiblePreviewActivity.this, permission) != PackageManager.PERMISSION_GRANTED;
    }

    //endregion

    //region on Request permission result

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The folders are created only when write storage is granted, at the first and third
        // entries of UNIVERSAL_DIR.
        if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Utils.createDir(Constants.UNIVERSAL_DIR[0]);
            Utils.createDir(Constants.UNIVERSAL_DIR[2]);
        }
        // Runs whether the permission was granted or denied, so the button's look and tap action
        // match the new state.
        setEnablePayButton();
    }
    //endregion
}
