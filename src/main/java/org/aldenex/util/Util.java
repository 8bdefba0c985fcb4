/*
 * Gathers static helpers: a network check, percentage formatting, accent and symbol stripping,
 * reading a server error message from a failed HTTP response, loading a bitmap from a content Uri,
 * and saving a bitmap as a JPEG file. The methods share no state. getMessageError relies on the
 * private convertStreamToString to read the error body.
 */
package org.aldenex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.aldenex.base.BaseModel;

import retrofit2.HttpException;

public class Util {

    /**
     * Returns true only when the active network is connected or connecting. A missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean hasRede(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean conectado = false;

        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            conectado = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        return conectado;
    }

    /**
     * Rounds completed/total to a whole percent with DecimalFormat's default half-even rounding.
     * For example, 1 of 3 is 33.33…, which prints "33". A total of zero or less returns "0" rather
     * than dividing.
     */
    public static String percent(long completed, long total) {
        if (total > 0) {
            DecimalFormat df = new DecimalFormat("0");
            double ratio = (double) completed / total;
            double percent = ratio * 100;
            return df.format(percent);
        }
        return "0";
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark, and the regex then
     * keeps only a–z and A–Z. So "São Paulo 2" becomes "SaoPaulo": spaces and digits are removed
     * as well.
     */
    public static String removeCharSpecial(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^a-zA-Z]", "").trim();
    }

    /**
     * After NFD only non-ASCII code points are dropped. So "Ação 1" becomes "Acao 1", with spaces,
     * digits and punctuation kept, and trim then strips outer whitespace.
     */
    public static String removeAccent(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").trim();
    }

    public static String getMessageError(HttpException httpException) {
        try {
            // The error body is read in full, parsed as JSON and re-serialised for Gson.
            // requireNonNull throws NullPointerException when the response has no error body, and
            // only JSONException is caught below.
            JSONObject jObjError = new JSONObject(convertStreamToString(Objects.requireNonNull(httpException.response().errorBody()).byteStream()));
            BaseModel baseResponse = new Gson().fromJson(jObjError.toString(), BaseModel.class);
            // Invalid JSON sends control to the catch, which returns null instead of a message.
            return baseResponse.errorMessage;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the stream line by line and appends '\n' after each line, so a trailing newline is
     * added even if the body had none. The stream is closed in every case, and an IOException
     * mid-read keeps whatever text was read before it.
     */
    private static String convertStreamToString(InputStream body) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(body));
        StringBuilder sb = new StringBuilder();
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                body.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    public static Bitmap getBitmap(Context context, Uri uri) {
        try {
            Bitmap bm;
            // API levels above 28 decode through ImageDecoder. Older levels open the content
            // stream, closed by try-with-resources, and use BitmapFactory, which returns null when
            // the data cannot be decoded.
            if (Build.VERSION.SDK_INT > 28) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                bm = ImageDecoder.decodeBitmap(source);
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bm = BitmapFactory.decodeStream(in);
                }
            }
            return bm;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Reached only after an IOException, including a file that cannot be opened; other
        // exceptions propagate to the caller.
        return null;
    }

    /**
     * Creates the file if it is absent, compresses the bitmap to JPEG at quality 50 in memory,
     * then writes the bytes over any previous content. Any exception is only logged under the tag
     * "Helper", so callers cannot tell whether the file was written.
     */
    public static void convertBitmapToFile(File dFile, Bitmap bitmap) {
        try {
            //create a file to write bitmap data
            dFile.createNewFile();

            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            try (FileOutputStream fos = new FileOutputStream(dFile)) {
                fos.write(bitmapdata);
                fos.flush();
            }

        } catch (Exception e) {
            Log.d("Helper", e.getLocalizedMessage());
        }
    }
}
