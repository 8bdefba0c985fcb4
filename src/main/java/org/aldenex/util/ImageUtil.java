/*
 * Puts a loaded bitmap into an image view. Very wide images are cut to their left part and scaled
 * by the display's scaled density. If memory runs out, a smaller copy is tried instead.
 */
package org.aldenex.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import org.aldenex.ui.AppUniversal;

public class ImageUtil {

    /**
     * view must be an ImageView. Any other view, or a null bitmap, throws inside the outer try,
     * and nothing is shown.
     */
    public static void handlerImage(Bitmap loadedImage, View view) {
        try {
            Bitmap bitmapResult = null;
            int imageWidth = loadedImage.getWidth();
            int imageHeight = loadedImage.getHeight();
            float ratio = (float) imageHeight / imageWidth;
            // An image whose height is under 35% of its width counts as wide. For example,
            // 1000x300 gives a ratio of 0.3, so a 400x300 left strip is cut out and scaled.
            if ( ratio < 0.35) {
                Matrix matrix;
                float newWidth = imageWidth * .4f;
                float newHeight = imageHeight;
                float scaledDensity = AppUniversal.displayMetrics.scaledDensity;
                matrix = new Matrix();
                matrix.postScale(scaledDensity, scaledDensity);
                try {
                    bitmapResult = Bitmap.createBitmap(loadedImage, 0, 0, (int) newWidth, (int) newHeight, matrix, true);
                } catch ( OutOfMemoryError e) {
                    // Retries from a copy shrunk to 30% on each side: 1000x300 becomes 300x90, and
                    // then its left 120 pixels are kept.
                    try {
                        loadedImage = scale( loadedImage, imageWidth, imageHeight);
                        if ( loadedImage != null)
                            bitmapResult = Bitmap.createBitmap(loadedImage, 0, 0, (int) (loadedImage.getWidth() * .4f), loadedImage.getHeight(), matrix, true);
                    } catch (OutOfMemoryError | IllegalArgumentException ignored) {}
                }
            } else
                bitmapResult  = loadedImage;
            // bitmapResult stays null only when both attempts fail, and then the view keeps its
            // previous image.
            if (bitmapResult != null)
                ((ImageView) view).setImageBitmap( bitmapResult);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Returns null instead of throwing when memory runs out.
     */
    private static Bitmap scale(Bitmap loadedImage, int imageWidth, int imageHeight) {
        float newWidth = imageWidth * .3f;
        float newHeight = imageHeight * .3f;
        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createScaledBitmap( loadedImage, (int) newWidth, (int) newHeight, true);
        } catch (OutOfMemoryError ignored) {}
        return resizedBitmap;
    }

}
