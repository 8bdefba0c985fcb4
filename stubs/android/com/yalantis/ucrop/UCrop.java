// Replacement for uCrop (image crop library): of(source, destination).withOptions(options)
// opens the crop screen (the cropper replacement's com.canhub.cropper.CropImageActivity) for a
// result under REQUEST_CROP; getOutput() reads the written destination from the result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private final Intent extras = new Intent();

    private UCrop(Uri source, Uri destination) {
        extras.putExtra(CropImageActivity.EXTRA_SOURCE, source);
        extras.putExtra(CropImageActivity.EXTRA_OUTPUT, destination);
        extras.putExtra(CropImageActivity.EXTRA_ERROR_RESULT_CODE, RESULT_ERROR);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putExtras(options.extras);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CropImageActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(CropImageActivity.EXTRA_RESULT_URI);
    }

    public static class Options {
        final Intent extras = new Intent();

        public void setToolbarTitle(String title) {
            extras.putExtra(CropImageActivity.EXTRA_TITLE, title);
        }

        public void setToolbarColor(int color) {
            extras.putExtra(CropImageActivity.EXTRA_TOOLBAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            extras.putExtra(CropImageActivity.EXTRA_STATUS_BAR_COLOR, color);
        }
    }
}
