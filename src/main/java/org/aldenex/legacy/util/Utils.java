/*
 * Static helpers shared by the screens of an Android app. They cover lookup tables of resource
 * IDs, conversions between Brazilian state names and codes, country names mapped to flag
 * drawables, small SharedPreferences and Preferences reads and writes, file and HTTP copying,
 * bitmap loading, view animations, podcast feed parsing and EditText input masks. Most methods
 * stand alone, and the only shared state is the static arrays and the static listener that
 * pausePodCast reads from PodcastAudiosFragment. Image loading runs decodeFile, then the EXIF
 * check with rotateImage, then getResizedBitmap, each step handing a possibly null bitmap to the
 * next. Paired methods such as setFontSize and getFontSize, or saveInforBible and getInforBible,
 * round-trip only while they use the same preference file and keys.
 */
package org.aldenex.legacy.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.gson.Gson;
import com.nineoldandroids.animation.ValueAnimator;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.NoConnectionPendingException;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnPlayListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.model.podcast.PodcastAudio;
import org.aldenex.legacy.service.RadioService;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.model.domain.addresses.Church;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * All public members are static; the one instance method, format, is private, so callers use the
 * class without creating instances.
 */
public class Utils {

    /**
     * A reordering of the indices 0 to 3 in which positions 1 and 2 are swapped; index 0 and index
     * 3 map to themselves.
     */
    public static int[] relations = new int[]{0, 2, 1, 3};
    /**
     * Five color resource IDs, not resolved color ints, so a reader must pass an entry through
     * ContextCompat.getColor or getResources before painting with it.
     */
    public static int[] colors = new int[]{R.color.orange, R.color.blue, R.color.red, R.color.purple_dark, R.color.green};
    /**
     * Four highlight color resource IDs; getColorRealce indexes into this array and maps any
     * position outside 0 to 3 onto the last entry.
     */
    public static int[] colorRealce = new int[]{R.color.realce_red, R.color.realce_yellow, R.color.realce_green, R.color.realce_blue};
    /**
     * Text colors matched by index to colorCard: white on every card except index 2, the yellow
     * card, which gets a dedicated yellow text color.
     */
    public static int[] colorTextCard = new int[]{R.color.white, R.color.white, R.color.card_text_yellow, R.color.white};
    /**
     * Card background color resource IDs; index i here pairs with index i of colorTextCard and
     * colorTitleCard.
     */
    public static int[] colorCard = new int[]{R.color.card_blue, R.color.card_pink, R.color.card_yellow, R.color.card_green};
    /**
     * Equal to colorCard except at index 2, where it takes the same yellow text color that
     * colorTextCard uses.
     */
    public static int[] colorTitleCard = new int[]{R.color.card_blue, R.color.card_pink, R.color.card_text_yellow, R.color.card_green};
    /**
     * Four dialog title string IDs, ordered type, country, state, city.
     */
    public static int[] titleDialog = new int[]{R.string.type, R.string.country, R.string.state, R.string.city};
    /**
     * Five drawable IDs; the array literal continues on the next line.
     */
    public static int[] iconChurcheHome = new int[]{R.drawable.ic_pin, R.drawable.ic_favoritos, R.drawable.ic_sede_nacional, R.drawable.ic_sede_estadual,
            R.drawable.ic_sede_regional};
    /**
     * Four icons, one per blog pane tab, in display order.
     */
    public static int[] iconPaneBlog = new int[]{R.drawable.ic_mensagens, R.drawable.ic_galeria, R.drawable.ic_videos, R.drawable.ic_perguntas};
    /**
     * Four icons for the TV pane; the literal continues on the next line.
     */
    public static int[] iconPaneTv = new int[]{R.drawable.ic_tv_universal, R.drawable.ic_santo_culto, R.drawable.ic_love_school,
            R.drawable.ic_palavra_amiga};
    /**
     * Three icons for the pastor pane.
     */
    public static int[] iconPanePastor = new int[]{R.drawable.ic_chat, R.drawable.ic_phone, R.drawable.ic_email};
    /**
     * Three icons for the radio pane.
     */
    public static int[] iconPaneRadio = new int[]{R.drawable.ic_radio_radio, R.drawable.ic_radio_stations, R.drawable.ic_radio_info};
    /**
     * Five region name string IDs in the order north, northeast, midwest, southeast, south.
     */
    public static int[] regionRadio = new int[]{R.string.north_region, R.string.northeast_region, R.string.midwest_region, R.string.southeast_region,
            R.string.south_region};
    /**
     * Twelve home screen icons; getHomeIconContentDescripiton has a case for each of these twelve,
     * so every entry here resolves to its own description string.
     */
    public static int[] iconHome = new int[]{R.drawable.ic_home_palavra_amiga, R.drawable.ic_home_blog_bispo_macedo, R.drawable.ic_home_tv_universal,
            R.drawable.ic_home_hinario, R.drawable.ic_home_radio_rede_aleluia, R.drawable.ic_home_endereco, R.drawable.ic_home_pastor_online, R.drawable.ic_home_arca_center,
            R.drawable.ic_home_contato, R.drawable.ic_home_doacoes, R.drawable.ic_home_telefone, R.drawable.ic_home_compartilhar};

    /**
     * Replaces the view's background with a new oval GradientDrawable. cor and corStroke are color
     * ints passed straight to setColor and setStroke, so callers must resolve resource IDs first.
     */
    public static void customShapeBoderOvalView(View view, int cor, int corStroke) {

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setCornerRadii(new float[]{8, 8, 8, 8, 0, 0, 0, 0});
        gd.setColor(cor);
        // The stroke width is 3 raw pixels, not density-independent pixels, so the ring looks
        // thinner on denser screens.
        gd.setStroke(3, corStroke);
        view.setBackground(gd);
    }

    /**
     * uri is treated as a package name: getPackageInfo either finds it, giving true, or throws
     * NameNotFoundException, giving false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
            return app_installed;
        }
        return app_installed;
    }

    /**
     * Formats the current moment in the device's default time zone as year-month-day and 24-hour
     * time, with the default locale's symbols.
     */
    public static String getDateNow() {
        String formattedDate = "";
        Date m = Calendar.getInstance().getTime();

        formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(m);
        return formattedDate;
    }

    /**
     * Uses DecimalFormat's default half-even rounding to one optional decimal and the default
     * locale's separator, so 12.34 gives "12.3%", 5.0 gives "5%", and a Portuguese locale gives
     * "12,3%".
     */
    private String format(double value) {
        DecimalFormat formato = new DecimalFormat("###.#");
        return formato.format(value) + "%";
    }

    /**
     * Matching is exact, so case and accents must be identical. The spellings here are the same 27
     * strings that getStateExtensive returns, so a code converted to a name and back yields the
     * original code.
     */
    public static String getStateInitial(String state) {
        // Unknown names are returned unchanged
        String temp = state;
        // A String switch compares with equals, so "sao paulo" or "Sao Paulo" without the tilde do
        // not match and fall through unchanged.
        switch (state) {
            case "Acre":
                temp = "AC";
                break;
            case "Alagoas":
                temp = "AL";
                break;
            case "Amazonas":
                temp = "AM";
                break;
            case "Amapá":
                temp = "AP";
                break;
            case "Bahia":
                temp = "BA";
                break;
            case "Ceará":
                temp = "CE";
                break;
            case "Distrito Federal":
                temp = "DF";
                break;
            case "Espírito Santo":
                temp = "ES";
                break;
            case "Goiás":
                temp = "GO";
                break;
            case "Maranhão":
                temp = "MA";
                break;
            case "Minas Gerais":
                temp = "MG";
                break;
            case "Mato Grosso do Sul":
                temp = "MS";
                break;
            case "Mato Grosso":
                temp = "MT";
                break;
            case "Pará":
                temp = "PA";
                break;
            case "Paraiba":
                temp = "PB";
                break;
            case "Pernambuco":
                temp = "PE";
                break;
            case "Piauí":
                temp = "PI";
                break;
            case "Paraná":
                temp = "PR";
                break;
            case "Rio de Janeiro":
                temp = "RJ";
                break;
            case "Rio Grande do Norte":
                temp = "RN";
                break;
            case "Rondônia":
                temp = "RO";
                break;
            case "Rorâima":
                temp = "RR";
                break;
            case "Rio Grande do Sul":
                temp = "RS";
                break;
            case "Santa Catarina":
                temp = "SC";
                break;
            case "Sergipe":
                temp = "SE";
                break;
            case "São Paulo":
                temp = "SP";
                break;
            case "Tocantins":
                temp = "TO";
                break;
        }
        return temp;
    }

    /**
     * Inverse of getStateInitial for the same 27 codes. A null input and any code not listed,
     * including a lowercase one such as "sp", both return the empty string.
     */
    public static String getStateExtensive(String stateInitial) {
        String temp = "";
        if (stateInitial == null) {
            temp = "";
        } else {
            switch (stateInitial) {
                case "AC":
                    temp = "Acre";
                    break;
                case "AL":
                    temp = "Alagoas";
                    break;
                case "AM":
                    temp = "Amazonas";
                    break;
                case "AP":
                    temp = "Amapá";
                    break;
                case "BA":
                    temp = "Bahia";
                    break;
                case "CE":
                    temp = "Ceará";
                    break;
                case "DF":
                    temp = "Distrito Federal";
                    break;
                case "ES":
                    temp = "Espírito Santo";
                    break;
                case "GO":
                    temp = "Goiás";
                    break;
                case "MA":
                    temp = "Maranhão";
                    break;
                case "MG":
                    temp = "Minas Gerais";
                    break;
                case "MS":
                    temp = "Mato Grosso do Sul";
                    break;
                case "MT":
                    temp = "Mato Grosso";
                    break;
                case "PA":
                    temp = "Pará";
                    break;
                case "PB":
                    temp = "Paraiba";
                    break;
                case "PE":
                    temp = "Pernambuco";
                    break;
                case "PI":
                    temp = "Piauí";
                    break;
                case "PR":
                    temp = "Paraná";
                    break;
                case "RJ":
                    temp = "Rio de Janeiro";
                    break;
                case "RN":
                    temp = "Rio Grande do Norte";
                    break;
                case "RO":
                    temp = "Rondônia";
                    break;
                case "RR":
                    temp = "Rorâima";
                    break;
                case "RS":
                    temp = "Rio Grande do Sul";
                    break;
                case "SC":
                    temp = "Santa Catarina";
                    break;
                case "SE":
                    temp = "Sergipe";
                    break;
                case "SP":
                    temp = "São Paulo";
                    break;
                case "TO":
                    temp = "Tocantins";
                    break;
            }
        }
        return temp;
    }

    /**
     * A new Gson with default settings is built on every call; with those defaults, null fields
     * are left out of the JSON.
     */
    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Reads from the "PREFERENCES_UNIVERSAL_APP" file, the same file setFontSize writes, and falls
     * back to 100 when the key has never been stored.
     */
    public static int getFontSize(Context context, String key) {
        SharedPreferences sharePrefs = context.getSharedPreferences("PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
        return sharePrefs.getInt(key, 100);
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect on the
     * output; the caller keeps ownership of image.
     */
    public static byte[] imageToByteArray(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * an immediate getFontSize with the same key already sees the new size.
     */
    public static void setFontSize(Context context, int size, String key) {
        SharedPreferences sharePrefs = context.getSharedPreferences("PREFERENCES_UNIVERSAL_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharePrefs.edit();
        editor.putInt(key, size);
        editor.apply();
    }


    /**
     * A null context or null text is silently ignored instead of reaching Toast.makeText.
     */
    public static void toastLong(Context context, CharSequence text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }

    }

    public static void toastShort(Context context, CharSequence text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The int overloads take a string resource ID and resolve it with getString; only the context
     * is null-checked, and an unknown ID makes getString throw.
     */
    public static void toastLong(Context context, int text) {
        if (context != null)
            Toast.makeText(context, context.getString(text), Toast.LENGTH_LONG).show();

    }

    public static void toastShort(Context context, int text) {
        if (context != null)
            Toast.makeText(context, context.getString(text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only when an active network exists and its state is CONNECTED. The "not
     * connected" toast appears when the manager or the active network is missing, but not when a
     * network exists in another state; a null context returns false with no toast.
     */
    public static boolean checkConnection(Context context) throws NoConnectionPendingException {
        if (context != null) {

            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                toastShort(context, R.string.You_are_not_connected_to_internet);
                return false;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // A network that is still CONNECTING also counts as offline here.
                return activeNetwork.getState() == NetworkInfo.State.CONNECTED;
            } else {
                toastShort(context, R.string.You_are_not_connected_to_internet);
            }
        }
        return false;
    }

    /**
     * Returns null both for a null context and for any IOException, such as a missing asset, so a
     * null result does not tell the two apart.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        if (context == null) {
            return null;
        }

        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            // Reading the whole stream into a String is delegated to
            // HttpUtil.getStringFromInputStream.
            json = HttpUtil.getStringFromInputStream(is);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * drops every non-ASCII character, so "São Paulo" becomes "Sao Paulo". Characters with no
     * ASCII base are removed outright, and surrounding spaces are trimmed.
     */
    public static String removeAccent(String value) {
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        return normalized.replaceAll("[^\\p{ASCII}]", "").trim();
    }


    /**
     * Acts only when the "EXTRA_RADIO" preference is true. It then sends PAUSE_ACTION to
     * RadioService and shows a toast; this method does not change the flag itself.
     */
    public static void pauseServiceRadio(Context context) {
        if (context != null) {
            Preferences preferences = new Preferences(context);
            if (preferences.getBoolean("EXTRA_RADIO")) {
                Intent it = new Intent(context, RadioService.class);
                it.setAction(RadioService.PAUSE_ACTION);
                context.startService(it);
                Toast.makeText(context, R.string.warning_pause_radio, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Nothing happens unless PodcastAudiosFragment currently holds a listener in its static field
     * and the "EXTRA_PODCAST_PLAY" preference is true.
     */
    public static void pausePodCast(Context context) {
        OnPlayListener onPlayListener = PodcastAudiosFragment.onPlayListener;
        if (onPlayListener != null) {
            Preferences preferences = new Preferences(context);
            if (preferences.getBoolean("EXTRA_PODCAST_PLAY")) {
                // Pauses through the same callback that notification controls use, so playback
                // state is updated by the fragment's listener and not here.
                onPlayListener.onPauseByNotification();
                toastShort(context, R.string.warning_podcast);
            }
        }
    }


    /**
     * A null or empty value fails fast through TextUtils.isEmpty; otherwise the whole sequence
     * must match the platform email pattern, not just a part of it.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * path is concatenated to the external storage root as a string, so it must begin with a
     * separator: "/App" gives "<root>/App".
     */
    public static boolean createDir(String path) {
        File f = new File(Environment.getExternalStorageDirectory() + path);
        // mkdir creates only the last path segment and fails when a parent folder is missing, so
        // nested paths must be created from the top down.
        if (!f.exists())
            return f.mkdir();
        // An existing directory also returns false, so false does not by itself mean that creation
        // failed.
        return false;
    }

    /**
     * Uses the same path rule as createDir. File.delete removes a file or an empty directory; a
     * directory with contents stays in place and the method returns false.
     */
    public static boolean deleteDir(String path) {
        File f = new File(Environment.getExternalStorageDirectory()
                + path);
        if (f.exists()) return f.delete();
        return false;
    }

    /**
     * Downloads url into Constants.APP_FOLDER, reusing a file with the same name when one already
     * exists. The HTTP request runs on the calling thread, so callers must stay off the main
     * thread, where Android rejects network calls.
     */
    public static File getFileFromUrl(String url) {
        if (url == null) {
            return null;
        }
        // Creates each folder in Constants.UNIVERSAL_DIR first so the target folder exists before
        // the FileOutputStream opens; createDir returns false for folders already present, which
        // is ignored here.
        for (int i = 0; i < Constants.UNIVERSAL_DIR.length; i++)
            createDir(Constants.UNIVERSAL_DIR[i]);

        // The file name is everything after the last slash, so ".../files/cover.png" gives
        // "cover.png", a query string stays part of the name, and a url with no slash is used
        // whole because lastIndexOf returns -1.
        String nameFile = url.substring(url.lastIndexOf("/") + 1, url.length());
        File fileDir = new File(Constants.APP_FOLDER, nameFile);

        // An existing file is returned as is, with no check of its size, age or contents.
        if (fileDir.exists()) {
            return fileDir;
        } else {
            // Create a new and writable file
            URL imageURL;
            try {

                imageURL = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imageURL.openConnection();
                InputStream is = null;

                OutputStream os = null;

                // The inner finally closes both streams and disconnects even when the copy fails,
                // so the outer catch can then delete the partial file.
                try {
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    os = new FileOutputStream(fileDir);

                    // Copies in 1 KiB chunks until read returns -1 at end of stream, writing only
                    // the bytes actually read in each pass.
                    byte[] buf = new byte[1024];
                    int read;
                    while ((read = is.read(buf)) != -1) {
                        os.write(buf, 0, read);
                    }
                } finally {
                    closeQuietly(is);
                    closeQuietly(os);
                    conn.disconnect();
                }
                return fileDir;
            } catch (Exception e) {
                // Any failure, including an HTTP error status that makes getInputStream throw,
                // removes whatever was written so a later call does not find a partial file and
                // reuse it.
                fileDir.delete();
                return null;
            }
        }
    }

    /**
     * Returns a flag drawable ID for a country name, or 0 when no case matches. Since 0 is not a
     * valid resource ID, callers must check for it before using the result.
     */
    public static int getChurcheCountry(String country) {
        int drawable = 0;
        // Normalizes the name into drawable-name form: accents removed, spaces and hyphens turned
        // into underscores, then lowercased. "África do Sul" becomes "africa_do_sul" and
        // "Guiné-Bissau" becomes "guine_bissau".
        country = Utils.removeAccent(country).replace(" ", "_").replace("-", "_").toLowerCase(Locale.getDefault());
        switch (country) {
            case "africa_do_sul":
                drawable = R.drawable.africa_do_sul;
                break;
            case "albania":
                drawable = R.drawable.albania;
                break;
            case "alemanha":
                drawable = R.drawable.alemanha;
                break;
            case "andorra":
                drawable = R.drawable.andorra;
                break;
            case "angola":
                drawable = R.drawable.angola;
                break;
            case "argentina":
                drawable = R.drawable.argentina;
                break;
            case "armenia":
                drawable = R.drawable.armenia;
                break;
            case "aruba":
                drawable = R.drawable.aruba;
                break;
            case "australia":
                drawable = R.drawable.australia;
                break;
            case "bahamas":
                drawable = R.drawable.bahamas;
                break;
            case "barbados":
                drawable = R.drawable.barbados;
                break;
            case "belgica":
                drawable = R.drawable.belgica;
                break;
            case "belize":
                drawable = R.drawable.belize;
                break;
            case "benin":
                drawable = R.drawable.benin;
                break;
            case "bolivia":
                drawable = R.drawable.bolivia;
                break;
            case "bonaire":
                drawable = R.drawable.bonaire;
                break;
            case "botswana":
                drawable = R.drawable.botswana;
                break;
            case "brasil":
                drawable = R.drawable.brasil;
                break;
            // Two spellings share one drawable here.
            case "burkina_faso":
            case "burquina_faso":
                drawable = R.drawable.burkina_faso;
                break;
            case "burundi":
                drawable = R.drawable.burundi;
                break;
            case "cabo_verde":
                drawable = R.drawable.cabo_verde;
                break;
            case "camaroes":
                drawable = R.drawable.camaroes;
                break;
            case "canada":
                drawable = R.drawable.canada;
                break;
            case "caribe_holandes":
                drawable = R.drawable.caribe_holandes;
                break;
            case "curacao":
                drawable = R.drawable.curacao;
                break;
            case "cazaquistao":
                drawable = R.drawable.cazaquistao;
                break;
            case "republica_centro_africana":
                drawable = R.drawable.republica_centro_africana;
                break;
            // These three spellings each map to a separate drawable rather than to a shared one.
            case "chad":
                drawable = R.drawable.chad;
                break;
            case "tchad":
                drawable = R.drawable.tchad;
                break;
            case "chade":
                drawable = R.drawable.chade;
                break;
            case "chile":
                drawable = R.drawable.chile;
                break;
            case "portugal":
                drawable = R.drawable.portugal;
                break;
            case "chipre":
                drawable = R.drawable.chipre;
                break;
            case "singapura":
                drawable = R.drawable.singapura;
                break;
            case "colombia":
                drawable = R.drawable.colombia;
                break;
            case "republica_democratica_do_congo":
                drawable = R.drawable.republica_democratica_do_congo;
                break;
            case "coreia_do_sul":
                drawable = R.drawable.coreia_do_sul;
                break;
            case "costa_rica":
                drawable = R.drawable.costa_rica;
                break;
            case "republica_dominicana":
                drawable = R.drawable.republica_dominicana;
                break;
            case "equador":
                drawable = R.drawable.equador;
                break;
            case "el_salvador":
                drawable = R.drawable.el_salvador;
                break;
            case "espanha":
                drawable = R.drawable.espanha;
                break;
            // Both spellings are accepted, each with its own drawable.
            case "estados_unidos":
                drawable = R.drawable.estados_unidos;
                break;
            case "usa":
                drawable = R.drawable.usa;
                break;
            case "estonia":
                drawable = R.drawable.estonia;
                break;
            case "filipinas":
                drawable = R.drawable.filipinas;
                break;
            case "franca":
                drawable = R.drawable.franca;
                break;
            case "gabao":
                drawable = R.drawable.gabao;
                break;
            case "gambia":
                drawable = R.drawable.gambia;
                break;
            case "gana":
                drawable = R.drawable.gana;
                break;
            case "georgia":
                drawable = R.drawable.georgia;
                break;
            case "grecia":
                drawable = R.drawable.grecia;
                break;
            case "guatemala":
                drawable = R.drawable.guatemala;
                break;
            case "guine_bissau":
                drawable = R.drawable.guine_bissau;
                break;
            case "guine_equatorial":
                drawable = R.drawable.guine_equatorial;
                break;
            case "guiana":
                drawable = R.drawable.guiana;
                break;
            case "honduras":
                drawable = R.drawable.honduras;
                break;
            case "hong_kong":
                drawable = R.drawable.hong_kong;
                break;
            case "hungria":
                drawable = R.drawable.hungria;
                break;
            case "ilhas_caima":
                drawable = R.drawable.ilhas_caima;
                break;
            case "ilhas_fiji":
                drawable = R.drawable.ilhas_fiji;
                break;
            case "inglaterra":
                drawable = R.drawable.inglaterra;
                break;
            case "india":
                drawable = R.drawable.india;
                break;
            case "irlanda":
                drawable = R.drawable.irlanda;
                break;
            case "israel":
                drawable = R.drawable.israel;
                break;
            case "italia":
                drawable = R.drawable.italia;
                break;
            case "jamaica":
                drawable = R.drawable.jamaica;
                break;
            case "japao":
                drawable = R.drawable.japao;
                break;
            case "quenia":
                drawable = R.drawable.quenia;
                break;
            case "lesoto":
                drawable = R.drawable.lesoto;
                break;
            case "letonia":
                drawable = R.drawable.letonia;
                break;
            case "libano":
                drawable = R.drawable.libano;
                break;
            case "serra_leoa":
                drawable = R.drawable.serra_leoa;
                break;
            case "lituania":
                drawable = R.drawable.lituania;
                break;
            case "luxemburgo":
                drawable = R.drawable.luxemburgo;
                break;
            case "madagascar":
                drawable = R.drawable.madagascar;
                break;
            case "malasia":
                drawable = R.drawable.malasia;
                break;
            case "malawi":
                drawable = R.drawable.malawi;
                break;
            case "malta":
                drawable = R.drawable.malta;
                break;
            case "mauricio":
                drawable = R.drawable.mauricio;
                break;
            case "mexico":
                drawable = R.drawable.mexico;
                break;
            case "moldavia":
                drawable = R.drawable.moldavia;
                break;
            case "mocambique":
                drawable = R.drawable.mocambique;
                break;
            case "namibia":
                drawable = R.drawable.namibia;
                break;
            case "nicaragua":
                drawable = R.drawable.nicaragua;
                break;
            case "nigeria":
                drawable = R.drawable.nigeria;
                break;
            case "holanda":
                drawable = R.drawable.holanda;
                break;
            case "nova_zelandia":
                drawable = R.drawable.nova_zelandia;
                break;
            case "panama":
                drawable = R.drawable.panama;
                break;
            case "paraguai":
                drawable = R.drawable.paraguai;
                break;
            case "peru":
                drawable = R.drawable.peru;
                break;
            case "polonia":
                drawable = R.drawable.polonia;
                break;
            case "suica":
                drawable = R.drawable.suica;
                break;
            case "romenia":
                drawable = R.drawable.romenia;
                break;
            case "ruanda":
                drawable = R.drawable.ruanda;
                break;
            case "russia":
                drawable = R.drawable.russia;
                break;
            case "sao_martinho":
                drawable = R.drawable.sao_martinho;
                break;
            case "santa_lucia":
                drawable = R.drawable.santa_lucia;
                break;
            case "sao_tome_e_principe":
                drawable = R.drawable.sao_tome_e_principe;
                break;
            case "senegal":
                drawable = R.drawable.senegal;
                break;
            case "sudao_do_sul":
                drawable = R.drawable.sudao_do_sul;
                break;
            case "suriname":
                drawable = R.drawable.suriname;
                break;
            case "suecia":
                drawable = R.drawable.suecia;
                break;
            case "suazilandia":
                drawable = R.drawable.suazilandia;
                break;
            case "tanzania":
                drawable = R.drawable.tanzania;
                break;
            case "timor_leste":
                drawable = R.drawable.timor_leste;
                break;
            case "togo":
                drawable = R.drawable.togo;
                break;
            case "trinidade_e_tobago":
                drawable = R.drawable.trinidade_e_tobago;
                break;
            case "turquia":
                drawable = R.drawable.turquia;
                break;
            case "ucrania":
                drawable = R.drawable.ucrania;
                break;
            case "uganda":
                drawable = R.drawable.uganda;
                break;
            case "uruguai":
                drawable = R.drawable.uruguai;
                break;
            case "venezuela":
                drawable = R.drawable.venezuela;
                break;
            case "zambia":
                drawable = R.drawable.zambia;
                break;
            case "zimbabue":
                drawable = R.drawable.zimbabue;
                break;
        }
        return drawable;
    }

    /**
     * Hides the soft keyboard using the window token of the currently focused view; with no
     * focused view nothing happens.
     */
    public static void hideKeybord(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Accepts the English and the Portuguese spelling, with exact case. The stored value must be
     * non-null, because equals is called on it.
     */
    public static boolean isBrasil(Context context) {
        Preferences preferences = new Preferences(context);
        String tempCountry = preferences.getString("EXTRA_COUNTRY");
        return tempCountry.equals("Brazil") || tempCountry.equals("Brasil");
    }

    /**
     * Returns the stored "EXTRA_COUNTRY" value unchanged, the same value isBrasil compares.
     */
    public static String myCountry(Context context) {
        Preferences preferences = new Preferences(context);
        return preferences.getString("EXTRA_COUNTRY");
    }


    /**
     * Reads the EXIF orientation tag from the file at path and rotates the bitmap to match. Only
     * the three plain rotations are handled; normal, undefined and mirrored orientations leave the
     * bitmap unchanged.
     */
    private static Bitmap imageOreintationValidator(Bitmap bitmap, String path) {

        ExifInterface ei;
        try {
            ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            // When the EXIF data cannot be read, the bitmap is returned unrotated.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap rotated by degree with filtering, or null if the allocation runs out of
     * memory. For 90 or 270 the sides swap, so 800x600 becomes 600x800.
     */
    private static Bitmap rotateImage(Bitmap src, float degree) {
        Bitmap bitmap = null;

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        try {
            bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                    src.getHeight(), matrix, true);
        } catch (
                OutOfMemoryError e) {
            // The OutOfMemoryError is caught, so the caller receives null instead of a crash;
            // getResizedBitmap passes that null on unchanged.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Two-pass decode: the first pass reads only the dimensions, the second decodes with a
     * power-of-two sample size, and the result is then rotated per EXIF and capped at 1024 pixels
     * on its longer side. A missing file returns null.
     */
    public static Bitmap decodeFile(File f) {
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight, which is why the file is opened again for the real decode.
            o.inJustDecodeBounds = true;
            final int REQUIRED_SIZE = 1024;
            FileInputStream boundsStream = new FileInputStream(f);
            BitmapFactory.decodeStream(boundsStream, null, o);
            closeQuietly(boundsStream);

            //Find the correct scale value. It should be the power of 2.
            final int heigth = o.outHeight;
            final int width = o.outWidth;
            int scale = 1;
            // Downsampling starts only when a side exceeds 1024, and the loop doubles scale only
            // while both halved sides stay above 1024. Both decoded sides therefore stay above
            // 1024 whenever scale grows. For 4000x3000, scale 2 gives 2000x1500, and the next
            // check (1000) stops the loop.
            if (heigth > REQUIRED_SIZE || width > REQUIRED_SIZE) {
                final int halfHeight = heigth / 2;
                final int halfWidth = width / 2;
                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / scale) > REQUIRED_SIZE
                        && (halfWidth / scale) > REQUIRED_SIZE) {
                    scale *= 2;
                }
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // BitmapFactory treats inSampleSize as a power of two, and scale only ever doubles
            // from 1, so the value is used exactly.
            o2.inSampleSize = scale;
            o2.inJustDecodeBounds = false;
            // Decode bitmap with inSampleSize set
            FileInputStream sourceStream = new FileInputStream(f);
            Bitmap sourceBitmap = BitmapFactory.decodeStream(sourceStream, null, o2);
            closeQuietly(sourceStream);
            // Continuing the 4000x3000 example: the 2000x1500 decode is rotated if needed, then
            // resized so the longer side is 1024, giving 1024x768.
            return getResizedBitmap(imageOreintationValidator(sourceBitmap, f.getAbsolutePath()), 1024);
        } catch (FileNotFoundException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Scales so the longer side equals maxSize, keeping the ratio with integer division. A null
     * bitmap gives null, and images whose sides are both below maxSize keep their size.
     */
    public static Bitmap getResizedBitmap(Bitmap myBitmap, int maxSize) {
        if (myBitmap == null) {
            return null;
        }
        int width = myBitmap.getWidth();
        int height = myBitmap.getHeight();
        int newWidth = width;
        int newHeight = height;
        // Uses >=, so an image whose longer side is exactly maxSize goes through the scaling
        // branch but ends at the same size.
        if (height >= maxSize || width >= maxSize) {
            // A square image takes the else branch, and both sides become maxSize.
            if (width > height) {
                newWidth = maxSize;
                // For 3000x2000 with maxSize 1024: newWidth is 1024 and newHeight is
                // 2000*1024/3000, which truncates to 682.
                newHeight = (height * newWidth) / width;
            } else {
                newHeight = maxSize;
                newWidth = (width * newHeight) / height;
            }
        }

        // Filtering is off, so scaling uses nearest-neighbour sampling, which is faster but more
        // jagged than filtered scaling.
        return Bitmap.createScaledBitmap(myBitmap, newWidth, newHeight, false);
    }


    /**
     * Sorts the list in place by Church name with String.compareTo. The comparison is
     * case-sensitive and by character code, so "Zeta" sorts before "alpha" and accented initials
     * sort after plain letters.
     */
    public static void collectionsSort(List<Church> list) {
        if (list.size() > 0) {
            Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        }
    }


    /**
     * Returns null when checkConnection fails, which may also show its toast, or when the client
     * is null. Otherwise it returns a pending check of the device location settings against a
     * default LocationRequest, for the caller to await or attach a callback to.
     */
    public static PendingResult<LocationSettingsResult> isVerifyGPS(Context context, GoogleApiClient mGoogleApiClient) {
        if (Utils.checkConnection(context)) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(new LocationRequest());
            if (mGoogleApiClient != null) {
                return LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            }
        }
        return null;
    }

    public static void indeterminateDrawableProgressBar(Context context, ProgressBar pb, int idColor) {
        if (context != null && pb != null) {
            // idColor is a color resource ID resolved through ContextCompat. SRC_ATOP paints that
            // color over the drawable while keeping its alpha, so the spinner's shape stays and
            // only its color changes.
            pb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, idColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Copies the bytes of inputPath into outputPath; nothing in this method removes inputPath.
     */
    public static void moveFile(String inputPath, String outputPath) throws IOException {

        InputStream in = null;
        OutputStream out;

        // The output is opened, and created or truncated, before the input. A missing input
        // therefore still leaves an empty output file, and the IOException from opening the input
        // propagates.
        out = new FileOutputStream(outputPath);
        try {
            in = new FileInputStream(new File(inputPath));

            byte[] buffer = new byte[1024];
            int read;
            // The loop stops on the first read that returns 0 or -1; FileInputStream returns -1 at
            // end of file.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            out.flush();
        } finally {
            closeQuietly(in);
            // Unlike the input, the output is closed directly, so a failure while closing it
            // propagates to the caller.
            out.close();
        }
    }

    /**
     * Closes any Closeable, ignores null, and prints and swallows an IOException so cleanup in a
     * finally block cannot replace the exception already in flight.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Overwrites the app database file named dbname with the asset of the same name, byte for
     * byte. Opening the asset happens before the output, so a missing asset throws and leaves the
     * existing database untouched.
     */
    public static void copyDataBase(Context context, String dbname) throws IOException {

        // Path of the app's database file
        String outFileName = context.getDatabasePath(dbname).getAbsolutePath();

        // Only overwrite a database file that already exists
        File f = new File(outFileName);
        // On a device where the database has not been created yet, the method returns without
        // copying anything.
        if (!f.exists())
            return;

        // Open assets db file
        InputStream myInput = context.getAssets().open(dbname);

        OutputStream myOutput = null;
        try {
            // Open the existing db as the output stream
            myOutput = new FileOutputStream(outFileName);

            // Copy over the db, using the byte stream.
            byte[] buffer = new byte[1024];
            int length;
            // Once the FileOutputStream is open the old file is already truncated, so a failure
            // during this loop leaves the database partly written.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            //Flush any data and close open streams.
            myOutput.flush();
        } finally {
            // The input is closed quietly while a close failure on the output still throws.
            closeQuietly(myInput);
            if (myOutput != null) {
                myOutput.close();
            }
        }
    }

    /**
     * A null date gives null. The pattern is interpreted by SimpleDateFormat in the default
     * locale, so month and day names follow the device language, and an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String dateToStr(Date date, String format) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);

    }


    /**
     * Stores the flag under "isDownload". isDownloadBible reads the same key, and
     * containsDownloadBibleStatus tells a never-saved flag apart from one saved with the default
     * value.
     */
    @Deprecated
    public static void saveIsDownloadBible(Context context, int isDownloaded) {
        Preferences preferences = new Preferences(context);
        preferences.setInt("isDownload", isDownloaded);
    }

    /**
     * Returns whatever Preferences.getInt yields for "isDownload", including its default when
     * nothing was saved; use containsDownloadBibleStatus to tell the two apart.
     */
    public static int isDownloadBible(Context context) {
        Preferences preferences = new Preferences(context);

        return preferences.getInt("isDownload");
    }

    public static boolean containsDownloadBibleStatus(Context context) {
        Preferences preferences = new Preferences(context);

        return preferences.contains("isDownload");
    }

    /**
     * Saves the reading position under seven keys; getInforBible reads back exactly these key
     * strings, including their spellings, so renaming one on either side breaks the round trip.
     */
    public static void saveInforBible(Context context, Bible book) {
        Preferences preferences = new Preferences(context);
        preferences.setString("org.com.universal.EXTRA_FILTER_BOOOK", book.getBook());
        preferences.setInt("org.com.universal.EXTRA_FILTER_CHAPTER", book.getChapter());
        preferences.setInt("org.com.universal.EXTRA_FILTER_VERSE", book.getVerse_number());
        preferences.setInt("org.com.universal.EXTRA_FILTER_TESTAMENT", book.getTestament());
        preferences.setInt("org.com.universal.EXTRA_FILTER_BOOOK_NUMBER", book.getBookNumber());
        preferences.setInt("org.com.universal.EXTRA_FILTER_GENERAL_CHAPTER", book.getGeneralChapter());
        preferences.setString("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", book.getAbbreviation());
    }

    /**
     * Rebuilds the last saved reading position, applying fallbacks for values that are missing or
     * out of range.
     */
    public static Bible getInforBible(Context context) {

        Preferences preferences = new Preferences(context);
        int verseNumber, chapterNumber, testament, bookNumber, generalChapter;
        String bookName, bookABREVIATION;

        verseNumber = preferences.getInt("org.com.universal.EXTRA_FILTER_VERSE");
        chapterNumber = preferences.getInt("org.com.universal.EXTRA_FILTER_CHAPTER");
        bookName = preferences.getString("org.com.universal.EXTRA_FILTER_BOOOK");
        testament = preferences.getInt("org.com.universal.EXTRA_FILTER_TESTAMENT");
        bookNumber = preferences.getInt("org.com.universal.EXTRA_FILTER_BOOOK_NUMBER");
        generalChapter = preferences.getInt("org.com.universal.EXTRA_FILTER_GENERAL_CHAPTER");
        bookABREVIATION = preferences.getString("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");
        Bible b = new Bible();

        b.setGeneralChapter(generalChapter);
        // Chapter, verse and book number below 1 become 1, while testament accepts 0 and only
        // negatives are replaced.
        b.setChapter(chapterNumber > 0 ? chapterNumber : 1);
        b.setVerse_number(verseNumber > 0 ? verseNumber : 1);
        b.setTestament(testament >= 0 ? testament : 0);
        b.setBookNumber(bookNumber > 0 ? bookNumber : 1);
        // The book name fallback is decided by the abbreviation, not by the name. When nothing was
        // saved and the reads return 0 and "", the result is Genesis, "Gn", chapter 1, verse 1,
        // book 1, testament 0.
        b.setAbbreviation(bookABREVIATION.equals("") ? "Gn" : bookABREVIATION);
        b.setBook(bookABREVIATION.equals("") ? context.getString(R.string.genesis) : bookName);


        return b;
    }

    /**
     * isOpen means the view is currently shown. When it is, the view fades out while sliding down
     * by its own height and becomes GONE at the end. Otherwise it is made VISIBLE, transparent and
     * one height lower, then animates back into place.
     */
    public static void showHideUpDown(boolean isOpen, final View v, long durationOpen) {

        if (isOpen) {
            v.setAlpha(1.0f);
            v.setTranslationY(0);
            // Both branches set a listener because a view's ViewPropertyAnimator keeps its
            // listener for later animations; a show would otherwise reuse the hide listener and
            // end with the view GONE.
            v.animate().alpha(0.0f).translationY(v.getHeight()).setDuration(durationOpen).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.GONE);
                }
            }).start();


        } else {
            v.setVisibility(View.VISIBLE);
            v.setAlpha(0.0f);
            // A view that has never been laid out, such as one that started GONE, reports height 0
            // here, so its first show is a fade with no slide.
            v.setTranslationY(v.getHeight());
            v.animate().alpha(1.0f).translationY(0).setDuration(durationOpen).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.VISIBLE);
                }
            }).start();


        }
    }

    /**
     * Same behaviour as the overload above with a fixed duration of 175 ms.
     */
    public static void showHideUpDown(boolean isOpen, final View v) {
        if (isOpen) {
            v.setAlpha(1.0f);
            v.setTranslationY(0);
            v.animate().alpha(0.0f).translationY(v.getHeight()).setDuration(175).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.GONE);
                }
            }).start();


        } else {
            v.setVisibility(View.VISIBLE);
            v.setAlpha(0.0f);
            v.setTranslationY(v.getHeight());
            v.animate().alpha(1.0f).translationY(0).setDuration(175).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.VISIBLE);
                }
            }).start();


        }
    }

    /**
     * Grows the view's layout height from 0 to the pixel value in to, on a nineoldandroids
     * ValueAnimator. It ends at that fixed height, not at wrap_content.
     */
    public static void expand(final View v, int to) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is set to 0 before the view becomes VISIBLE so it does not show at full size for
        // a frame before the animation starts.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofInt(0, to);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the layout params and requests a new
                // layout pass, which is what actually resizes the view.
                v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        a.setInterpolator(new DecelerateInterpolator());

        // Expansion speed set to 1dp/ms
        int speed = (int) (to / v.getContext().getResources().getDisplayMetrics().density);
        // The duration is to divided by density, in milliseconds, giving 1 dp per millisecond: 300
        // px at density 2 takes 150 ms.
        a.setDuration(speed);
        a.start();
    }


    /**
     * Shrinks the view from its current height to 0 px. Visibility is left unchanged, so the view
     * remains VISIBLE with zero height.
     */
    public static void collapse(final View v) {
        // getHeight reflects the last layout, so a view not yet laid out starts at 0 and the
        // animation has zero duration.
        int start = v.getHeight();
        ValueAnimator a = ValueAnimator.ofInt(start, 0);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        a.setInterpolator(new DecelerateInterpolator());

        // Collapse speed of 1dp/ms
        int speed = (int) (start / v.getContext().getResources().getDisplayMetrics().density);
        // Same 1 dp per millisecond rule as expand: 300 px at density 3 takes 100 ms.
        a.setDuration(speed);
        a.start();
    }

    /**
     * Walks an RSS string with a pull parser, building one PodcastAudio per item element. Only
     * items that end with a non-blank URL are kept, and any parse or read error stops the walk,
     * returning the items collected so far.
     */
    public static ArrayList<PodcastAudio> parsePodCastByXML(String xmlString, Podcast podcast) {
        PodcastAudio item = null;
        ArrayList<PodcastAudio> list = new ArrayList<>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace awareness, getName returns the local name and getPrefix the prefix,
            // so media:content arrives as name "content" with prefix "media", and prefixed summary
            // or duration elements match the plain names below.
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xmlString));

            int eventType;
            // Holds the name of the most recent start or end tag; TEXT events are routed by it, so
            // text is credited to the element that opened last.
            String tag_name = "";
            // The loop inspects the current event first and advances with next() at the bottom;
            // with next(), CDATA sections are reported as TEXT.
            while ((eventType = xpp.getEventType()) != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {
                    tag_name = xpp.getName();
                    String prefix = xpp.getPrefix();
                    // A new item start replaces any unfinished item without adding it to the list.
                    if (tag_name.equals("item")) {
                        // Quando for TAG item cria um objeto to tipo PODCAST
                        item = new PodcastAudio();
                    } else if (item != null) {
                        // The URL source depends on the podcast's server value; a server matching
                        // neither literal never sets a URL, so its items are all dropped at the
                        // item's end tag.
                        if (podcast.getServer().equals("feedburner")) {

                            if (tag_name.equals("content") && prefix.equals("media")) {

                                // Takes the first attribute of media:content as the URL, so the
                                // feed must list that attribute first.
                                item.setUrl(xpp.getAttributeValue(0));
                            }

                        } else if (podcast.getServer().equals("soundcloud")) {

                            if (tag_name.equals("enclosure")) {
                                // For enclosure the second attribute is tried first and the first
                                // is used when the second is not a valid URL.
                                String mp3_url = xpp.getAttributeValue(1);

                                if (!URLUtil.isValidUrl(mp3_url)) {
                                    mp3_url = xpp.getAttributeValue(0);
                                    item.setUrl(mp3_url);

                                }
                                item.setUrl(mp3_url);

                            }
                        }
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    if (item != null) {
                        String text = xpp.getText();

                        // Whitespace-only text between tags is skipped, so indentation never
                        // overwrites a field.
                        if (text.equals("\t\t") || text.trim().isEmpty()) {
                            //ignore
                        } else {
                            switch (tag_name) {
                                case "title":
                                    // Keeps the part before " (no ar" or, failing that, before the
                                    // first " - ": "Episode 5 - Guest" becomes "Episode 5".
                                    if (text.contains(" (no ar")) {
                                        item.setTitle(text.split(" \\(no ar")[0]);
                                    } else if (text.contains(" - ")) {
                                        item.setTitle(text.split(" - ")[0]);
                                    } else {
                                        item.setTitle(text);
                                    }
                                    break;
                                case "description":
                                    if (text.contains("Posted in Escola do Amor RespondePosted in Escola do Amor Responde")) {
                                        // Keeps the text after the first occurrence of the
                                        // repeated marker. The -1 limit keeps trailing empty
                                        // pieces, so index 1 exists even when the marker ends the
                                        // text; without it, split would drop that empty piece and
                                        // indexing would fail.
                                        text = text.split("Posted in Escola do Amor RespondePosted in Escola do Amor Responde", -1)[1];
                                    }
                                    // description is set only when text remains, whereas summary
                                    // below is set even if empty; when both appear, the one parsed
                                    // later wins.
                                    if (!text.equals("")) {
                                        item.setDescription(text);
                                    }
                                    break;
                                case "summary":
                                    if (text.contains("Posted in Escola do Amor RespondePosted in Escola do Amor Responde")) {
                                        text = text.split("Posted in Escola do Amor RespondePosted in Escola do Amor Responde", -1)[1];
                                    }
                                    item.setDescription(text);
                                    break;
                                case "pubDate":
                                    try {
                                        // Parses RFC 822-style dates with Locale.US so English day
                                        // and month names parse whatever the device language; an
                                        // unparsable date leaves created unset.
                                        item.setCreated(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(text));
                                    } catch (ParseException px) {
                                        px.printStackTrace();
                                    }
                                    break;
                                case "link":
                                    item.setPostLink(text);
                                    break;
                                case "duration":
                                    // Expects hours:minutes:seconds and keeps only minutes and
                                    // seconds. For example, "01:23:45" becomes "23:45". Other
                                    // forms are kept as given.
                                    String[] array = text.split(":");
                                    if (array.length >= 3) {
                                        item.setDuration(array[1] + ":" + array[2]);
                                    } else {
                                        item.setDuration(text);
                                    }
                                    break;
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    tag_name = xpp.getName();

                    // Items are completed only at their end tag; resetting item to null makes text
                    // outside any item, such as channel titles, ignored.
                    if (tag_name.equals("item")) {
                        if (item != null && item.getUrl() != null) {
                            if (!item.getUrl().trim().isEmpty()) {
                                list.add(item);
                            }
                        }
                        item = null;
                    }
                }
                xpp.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Chooses the two-argument Html.fromHtml on Android N and later and the older one-argument
     * form before it, with legacy mode on the new API to match the old parsing.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String string) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(string);
        }
        return result;
    }

    /**
     * Uses the same path rule as createDir; returns false when nothing exists at the path or
     * deletion fails.
     */
    public static boolean deleteFile(String path) {
        File f = new File(Environment.getExternalStorageDirectory() + path);
        if (f.exists()) {
            return f.delete();
        }
        return false;
    }

    /**
     * Night mode lives in its own preference file, "BIBLE_MODULE_MODE", separate from the file
     * used for font sizes.
     */
    public static void setNightMode(Context context, boolean isActive) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("BIBLE_MODULE_MODE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("NIGHT_MODE_ACTIVATE", isActive);
        editor.apply();
    }

    /**
     * Returns false until setNightMode has stored a value.
     */
    public static boolean isNightMode(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("BIBLE_MODULE_MODE", Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean("NIGHT_MODE_ACTIVATE", false);
    }

    /**
     * Today's date only, as year-month-day in the device's time zone.
     */
    public static String getCurrentDateAPI() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Maps the current language tag to a hymnal asset path relative to the assets folder.
     */
    public static String getHymnalByLocale(Context context) {
        String hymnal;
        String currentLanguage = CountryLanguage.getCurrentLanguage(context);
        switch (currentLanguage) {
            case "fr-fr":
                hymnal = "hymnal/hinos-fr-fr-2.json";
                break;
            case "en-us":
                hymnal = "hymnal/hinos-en-us.json";
                break;
            case "es-ar":
            // Three Spanish variants share the Argentine file.
            case "es-mx":
            case "es-us":
                hymnal = "hymnal/hinos-es-ar.json";
                break;
            case "pt-pt":
                hymnal = "hymnal/hinos-pt-pt.json";
                break;
            // Any tag not listed, including other Portuguese or Spanish variants, falls back to
            // the Brazilian Portuguese file.
            default:
                hymnal = "hymnal/hinos-pt-br.json";
                break;
        }
        return hymnal;
    }

    /**
     * Formats this app's first install time as a local year-month-day date.
     */
    public static String getJoinDate(Context context) {
        String joinDate;
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            Date joinDateObject = new Date(installed);

            joinDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(joinDateObject);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // null is returned only when the package lookup for this app's own name fails.
            joinDate = null;
        }
        return joinDate;
    }

    /**
     * Read from a string resource, so the value follows the resource qualifiers selected for the
     * current configuration.
     */
    public static String getCurrentCountry(Context context) {
        return context.getString(R.string.current_country);
    }

    public static String distanceBetween(Location myLocation, Location churcheLocation) {
        // distanceTo returns meters, and the factor 0.001 converts to kilometers.
        float distance = myLocation.distanceTo(churcheLocation) * 0.001f;
        // In the pattern, "km" is a literal suffix and one decimal is kept with half-even
        // rounding: 1234.5 m gives 1.2345 km, shown as "1.2km", or "1,2km" under a comma-decimal
        // locale.
        return new DecimalFormat("0.0km").format(distance);
    }

    /**
     * Formats a kilometer value given as text. A null input or text that does not parse as a
     * double gives the empty string.
     */
    public static String formatKm(String km) {
        if (km != null) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0km");
            String strKm = "";
            try {
                // Double.parseDouble requires a dot as decimal separator whatever the locale,
                // while the output uses the locale's separator: "3.456" gives "3.5km".
                strKm = decimalFormat.format(Double.parseDouble(km));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strKm;
        }
        return "";
    }

    /**
     * Church type codes 1 to 4 map to a localized label; any other code, including 0, gives the
     * empty string.
     */
    public static String getChurchType(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.national_headquarters);
            case 2:
                return context.getString(R.string.state_headquarters);
            case 3:
                return context.getString(R.string.regional_headquarters);
            case 4:
                return context.getString(R.string.common_church);
            default:
                return "";
        }
    }

    /**
     * Keeps the index inside colorRealce: 0 to 3 pick their own entry, while negatives and
     * anything above 3 get the last color.
     */
    public static int getColorRealce(int position) {

        if (position == 0 || position == 1 || position == 2
                || position == 3) {
            return colorRealce[position];
        } else {
            return colorRealce[3];
        }
    }

    /**
     * Maps each home screen icon to the string describing it; an icon outside the twelve cases
     * gets the app name.
     */
    public static int getHomeIconContentDescripiton(int icon) {
        switch (icon) {
            case R.drawable.ic_home_arca_center:
                return R.string.arca_center;
            case R.drawable.ic_home_palavra_amiga:
                return R.string.word_friend;
            case R.drawable.ic_home_pastor_online:
                return R.string.online_pastor;
            case R.drawable.ic_home_tv_universal:
                return R.string.tv_universal;
            case R.drawable.ic_home_blog_bispo_macedo:
                return R.string.blog_do_bispo_macedo;
            case R.drawable.ic_home_doacoes:
                return R.string.donation;
            case R.drawable.ic_home_contato:
                return R.string.contact;
            case R.drawable.ic_home_compartilhar:
                return R.string.shared;
            case R.drawable.ic_home_telefone:
                return R.string.phone;
            case R.drawable.ic_home_endereco:
                return R.string.addresses;
            case R.drawable.ic_home_radio_rede_aleluia:
                return R.string.radio_hallelujah;
            case R.drawable.ic_home_hinario:
                return R.string.hymnal;
            default:
                return R.string.app_name;
        }
    }



    /**
     * Callback run after a masked field has changed.
     */
    public interface OnAfterTextChanged {

        /**
         * Called from the watcher's afterTextChanged. It may run more than once per keystroke,
         * because the watcher's own setText triggers another round of TextWatcher callbacks on the
         * field.
         */
        void afterTextChanged(Editable s);
    }

    /**
     * Input masks for text fields.
     */
    public abstract static class Mask {

        /**
         * Removes the mask characters . - / ( ) from the text.
         */
        static public String unmask(String s) {
            // Strips only these five characters: "123.456.789-01" becomes "12345678901", while
            // "(11) 9999-0000" becomes "11 99990000" because the space stays.
            return s.replaceAll("[.]", "").replaceAll("[-]", "").replaceAll("[/]", "").replaceAll("[(]", "").replaceAll("[)]", "");
        }

        /**
         * Returns a watcher that formats the field with the mask; each '#' takes one typed character.
         */
        static public TextWatcher insert(final String mask, final EditText ediTxt) {
            // The watcher must be attached to the same ediTxt it receives, since it writes the
            // masked text back into that field. Masks should use only . - / ( ) as literals,
            // because unmask strips only those and any other literal would be counted as a typed
            // character.
            return new TextWatcher() {
                // Set just before the watcher calls setText, so the re-entrant onTextChanged that
                // setText triggers can be recognized and skipped.
                boolean isUpdating;
                // Unmasked text as of the last write; comparing lengths against it tells typing
                // from deleting.
                String old = "";

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = Mask.unmask(s.toString());
                    String maskAux = "";
                    // The nested call caused by setText only records the new baseline and clears
                    // the flag; without this branch the watcher would reformat its own output
                    // forever.
                    if (isUpdating) {
                        old = str;
                        isUpdating = false;
                        return;
                    }
                    int i = 0;
                    // Literals are inserted only while the text is growing. With mask "###.###",
                    // typing the third digit turns "12" into "123."; after a deletion, digits fill
                    // every position and separators drop out until the next typed digit.
                    for (char m : mask.toCharArray()) {
                        if (m != '#' && str.length() > old.length()) {
                            maskAux += m;
                            continue;
                        }
                        // Running out of typed characters throws from charAt and ends the loop,
                        // and characters beyond the mask's length are dropped because the loop
                        // walks only the mask.
                        try {
                            maskAux += str.charAt(i);
                        } catch (Exception e) {
                            break;
                        }
                        i++;
                    }
                    isUpdating = true;
                    ediTxt.setText(maskAux);
                    // The cursor always moves to the end, so an edit made in the middle of the
                    // field leaves the caret at the end afterwards.
                    ediTxt.setSelection(maskAux.length());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
        }

        /**
         * Same as {@link #insert(String, EditText)}, also notifying the callback after each change.
         */
        static public TextWatcher insert(final String mask, final EditText ediTxt, final OnAfterTextChanged onAfterTextChanged) {
            // A null callback is allowed; it is checked before each call.
            return new TextWatcher() {
                boolean isUpdating;
                String old = "";


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = Mask.unmask(s.toString());
                    String maskAux = "";
                    if (isUpdating) {
                        old = str;
                        isUpdating = false;
                        return;
                    }
                    int i = 0;
                    for (char m : mask.toCharArray()) {
                        if (m != '#' && str.length() > old.length()) {
                            maskAux += m;
                            continue;
                        }
                        try {
                            maskAux += str.charAt(i);
                        } catch (Exception e) {
                            break;
                        }
                        i++;

                    }
                    isUpdating = true;
                    ediTxt.setText(maskAux);
                    ediTxt.setSelection(maskAux.length());

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs for the user's edit and also for the nested change caused by setText,
                    // so the callback can see both the masked and the intermediate text.
                    if (onAfterTextChanged != null) {
                        onAfterTextChanged.afterTextChanged(s);
                    }
                }
            };
        }
    }

}
