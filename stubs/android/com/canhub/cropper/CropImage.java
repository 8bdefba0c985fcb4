// Replacement for the CanHub cropper's CropImage (image crop library, 3.x/4.x builder API):
// activity() builds the request, start() opens CropImageActivity for a result under
// CROP_IMAGE_ACTIVITY_REQUEST_CODE, and getActivityResult() reads the cropped image's uri or the
// error from the returned Intent.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    /** Without a source the crop screen first lets the user pick an image. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(CropImageActivity.EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(CropImageActivity.EXTRA_ERROR));
    }

    public static final class ActivityResult {
        private final Uri uriContent;
        private final Exception error;

        ActivityResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }
    }

    public static final class ActivityBuilder {
        private final Intent extras = new Intent();

        ActivityBuilder(Uri source) {
            extras.putExtra(CropImageActivity.EXTRA_SOURCE, source);
            extras.putExtra(CropImageActivity.EXTRA_ERROR_RESULT_CODE, CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            extras.putExtra(CropImageActivity.EXTRA_GUIDELINES, guidelines);
            return this;
        }

        public ActivityBuilder setActivityMenuIconColor(int color) {
            extras.putExtra(CropImageActivity.EXTRA_MENU_ICON_COLOR, color);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            extras.putExtra(CropImageActivity.EXTRA_TITLE, title);
            return this;
        }

        /** Accepted for the caller; the frame is shown at full size and not zoomed. */
        public ActivityBuilder setAutoZoomEnabled(boolean enabled) {
            return this;
        }

        /** Accepted for the caller; the crop screen offers no flipping. */
        public ActivityBuilder setAllowFlipping(boolean allow) {
            return this;
        }

        /** Accepted for the caller; the crop screen offers no rotation. */
        public ActivityBuilder setAllowRotation(boolean allow) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            extras.putExtra(CropImageActivity.EXTRA_ASPECT_X, aspectRatioX);
            extras.putExtra(CropImageActivity.EXTRA_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            extras.putExtra(CropImageActivity.EXTRA_SHAPE, shape);
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
            extras.putExtra(CropImageActivity.EXTRA_FORMAT, format.name());
            return this;
        }

        private Intent intent(Context context) {
            return new Intent(context, CropImageActivity.class).putExtras(extras);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
