/*
 * Gathers static helpers used across the app: lookups from resource ids, Brazilian state names and
 * country names to strings or drawables; preference reads and writes for font size, night mode,
 * country and the saved Bible position; file work such as downloading a URL to a cached file,
 * copying streams and decoding bitmaps scaled to 1024 pixels and rotated per EXIF; connectivity
 * and location-settings checks; view animations; podcast feed parsing into PodcastAudio items; and
 * input-mask text watchers. Most helpers stand alone. The shared pieces are the preference file
 * names and keys, which each reader and its writer must spell identically; closeQuietly, which
 * decodeFile, moveFile and copyDataBase use for cleanup; and removeAccent, which normalizes
 * country names before lookup.
 */
package org.aldenex.util;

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
import android.location.Location;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.model.bible.Bible;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.podcast.Podcast;
import org.aldenex.model.podcast.PodcastAudio;
import org.aldenex.service.RadioService;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Utils {

    public static int relations[] = {0, 2, 1, 3};
    /**
     * Five color resource ids in a fixed order, so only indexes 0 to 4 are valid.
     */
    public static int colors[] = {R.color.orange, R.color.blue, R.color.red, R.color.purple_dark, R.color.green};
    /**
     * Title string ids in the order type, country, state, city, so index 0 to 3 selects one.
     */
    public static int titleDialog[] = {R.string.type, R.string.country, R.string.state, R.string.city};
    /**
     * The trailing comma is legal in a Java array initializer and adds no element, so this array
     * still holds five icons.
     */
    public static int iconChurcheHome[] = {R.drawable.ic_pin, R.drawable.ic_favoritos, R.drawable.ic_sede_nacional, R.drawable.ic_sede_estadual, R.drawable.ic_sede_regional, };
    public static int iconPaneBlog[] = {R.drawable.ic_mensagens, R.drawable.ic_galeria, R.drawable.ic_videos, R.drawable.ic_perguntas};
    public static int iconPaneTv[] = {R.drawable.ic_tv_universal, R.drawable.ic_santo_culto, R.drawable.ic_love_school, R.drawable.ic_palavra_amiga};
    public static int iconPanePastor[] = {R.drawable.ic_chat, R.drawable.ic_phone, R.drawable.ic_email};
    public static int iconPaneRadio[] = {R.drawable.ic_radio_radio, R.drawable.ic_radio_stations, R.drawable.ic_radio_info};
    /**
     * Five region names in the order north, northeast, midwest, southeast, south.
     */
    public static int regionRadio[] = {R.string.north_region, R.string.northeast_region, R.string.midwest_region, R.string.southeast_region, R.string.south_region};
    /**
     * Twelve home icons, each with its own case in getHomeIconContentDescripiton; an icon added
     * here without a matching case there gets app_name as its description.
     */
    public static int iconHome[] = {R.drawable.ic_home_palavra_amiga, R.drawable.ic_home_blog_bispo_macedo,
            R.drawable.ic_home_tv_universal, R.drawable.ic_home_hinario, R.drawable.ic_home_radio_rede_aleluia, R.drawable.ic_home_endereco,
            R.drawable.ic_home_pastor_online, R.drawable.ic_home_arca_center, R.drawable.ic_home_contato, R.drawable.ic_home_doacoes, R.drawable.ic_home_telefone,
            R.drawable.ic_home_compartilhar};


    private String format(double taxa) {
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(taxa) + "%";
    }

    /**
     * Maps a home icon drawable id to the string id used as its description; any other id,
     * including 0, falls to R.string.app_name. A switch on R.drawable values compiles only while
     * those fields are compile-time constants, as they are in an app module.
     */
    public static int getHomeIconContentDescripiton(int drawableId) {
        int idTitle;
        switch (drawableId) {
            case R.drawable.ic_home_palavra_amiga:
                idTitle = R.string.word_friend;
                break;
            case R.drawable.ic_home_blog_bispo_macedo:
                idTitle = R.string.blog_do_bispo_macedo;
                break;
            case R.drawable.ic_home_tv_universal:
                idTitle = R.string.tv_universal;
                break;
            case R.drawable.ic_home_radio_rede_aleluia:
                idTitle = R.string.radio_hallelujah;
                break;
            case R.drawable.ic_home_hinario:
                idTitle = R.string.hymnal;
                break;
            case R.drawable.ic_home_endereco:
                idTitle = R.string.address;
                break;
            case R.drawable.ic_home_pastor_online:
                idTitle = R.string.online_pastor;
                break;
            case R.drawable.ic_home_arca_center:
                idTitle = R.string.arca_center;
                break;
            case R.drawable.ic_home_contato:
                idTitle = R.string.contact;
                break;
            case R.drawable.ic_home_doacoes:
                idTitle = R.string.donation;
                break;
            case R.drawable.ic_home_telefone:
                idTitle = R.string.phone;
                break;
            case R.drawable.ic_home_compartilhar:
                idTitle = R.string.shared;
                break;
            default:
                idTitle = R.string.app_name;
                break;
        }
        return idTitle;
    }

    /**
     * Turns a full state name into its two-letter code by exact match, so case and accents must
     * agree with the spellings below, which getStateExtensive returns in reverse; a name changed
     * in one table must change in the other to keep the round trip. An unknown name comes back
     * unchanged, e.g. "Texas" stays "Texas". A null state throws NullPointerException, because a
     * switch on a String calls hashCode on it.
     */
    public static String getStateInitial(String state) {
        String initial = state;
        switch (state) {
            case "Acre":
                initial = "AC";
                break;
            case "Alagoas":
                initial = "AL";
                break;
            case "Amapá":
                initial = "AP";
                break;
            case "Amazonas":
                initial = "AM";
                break;
            case "Bahia":
                initial = "BA";
                break;
            case "Ceará":
                initial = "CE";
                break;
            case "Distrito Federal":
                initial = "DF";
                break;
            case "Espírito Santo":
                initial = "ES";
                break;
            case "Goiás":
                initial = "GO";
                break;
            case "Maranhão":
                initial = "MA";
                break;
            case "Mato Grosso":
                initial = "MT";
                break;
            case "Mato Grosso do Sul":
                initial = "MS";
                break;
            case "Minas Gerais":
                initial = "MG";
                break;
            case "Pará":
                initial = "PA";
                break;
            case "Paraiba":
                initial = "PB";
                break;
            case "Paraná":
                initial = "PR";
                break;
            case "Pernambuco":
                initial = "PE";
                break;
            case "Piauí":
                initial = "PI";
                break;
            case "Rio de Janeiro":
                initial = "RJ";
                break;
            case "Rio Grande do Norte":
                initial = "RN";
                break;
            case "Rio Grande do Sul":
                initial = "RS";
                break;
            case "Rondônia":
                initial = "RO";
                break;
            case "Rorâima":
                initial = "RR";
                break;
            case "Santa Catarina":
                initial = "SC";
                break;
            case "São Paulo":
                initial = "SP";
                break;
            case "Sergipe":
                initial = "SE";
                break;
            case "Tocantins":
                initial = "TO";
                break;
        }
        return initial;
    }

    /**
     * Reverse of getStateInitial. Unlike that method it guards null, and both null and any unknown
     * code, such as lower-case "sp", give an empty string rather than the input.
     */
    public static String getStateExtensive(String state) {
        String extensive = "";
        if (state == null) {
            return extensive;
        }
        switch (state) {
            case "AC":
                extensive = "Acre";
                break;
            case "AL":
                extensive = "Alagoas";
                break;
            case "AP":
                extensive = "Amapá";
                break;
            case "AM":
                extensive = "Amazonas";
                break;
            case "BA":
                extensive = "Bahia";
                break;
            case "CE":
                extensive = "Ceará";
                break;
            case "DF":
                extensive = "Distrito Federal";
                break;
            case "ES":
                extensive = "Espírito Santo";
                break;
            case "GO":
                extensive = "Goiás";
                break;
            case "MA":
                extensive = "Maranhão";
                break;
            case "MT":
                extensive = "Mato Grosso";
                break;
            case "MS":
                extensive = "Mato Grosso do Sul";
                break;
            case "MG":
                extensive = "Minas Gerais";
                break;
            case "PA":
                extensive = "Pará";
                break;
            case "PB":
                extensive = "Paraiba";
                break;
            case "PR":
                extensive = "Paraná";
                break;
            case "PE":
                extensive = "Pernambuco";
                break;
            case "PI":
                extensive = "Piauí";
                break;
            case "RJ":
                extensive = "Rio de Janeiro";
                break;
            case "RN":
                extensive = "Rio Grande do Norte";
                break;
            case "RS":
                extensive = "Rio Grande do Sul";
                break;
            case "RO":
                extensive = "Rondônia";
                break;
            case "RR":
                extensive = "Rorâima";
                break;
            case "SC":
                extensive = "Santa Catarina";
                break;
            case "SP":
                extensive = "São Paulo";
                break;
            case "SE":
                extensive = "Sergipe";
                break;
            case "TO":
                extensive = "Tocantins";
                break;
        }
        return extensive;
    }

    /**
     * Reads a whole asset file into a String through HttpUtil.getStringFromInputStream; when the
     * asset cannot be opened or read, the stack trace is printed and null is returned, so callers
     * must check for null before parsing.
     */
    public static String loadJSONFromAsset(Context context, String nameFile) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(nameFile);
            json = HttpUtil.getStringFromInputStream(is);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Gives true only when the active network reports NetworkInfo.State.CONNECTED. A null context
     * gives false silently; a missing ConnectivityManager or no active network gives false and
     * shows a short toast; an active network in any other state, such as CONNECTING, gives false
     * with no toast. Since it may show a toast, call it from a thread with a Looper, normally the
     * main thread.
     */
    public static boolean checkConnection(Context context) throws NoConnectionPendingException {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (conMgr == null) {
                toastShort(context, R.string.You_are_not_connected_to_internet);
            } else {
                NetworkInfo actNetInfo = conMgr.getActiveNetworkInfo();
                if (actNetInfo != null) {
                    isConnected = actNetInfo.getState() == NetworkInfo.State.CONNECTED;
                } else {
                    toastShort(context, R.string.You_are_not_connected_to_internet);
                }

            }
        }
        return isConnected;
    }

    /**
     * The CharSequence overloads skip silently on a null context or a null message; the int
     * overloads below take a string resource id and skip only on a null context.
     */
    public static void toastLong(Context context, CharSequence message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void toastShort(Context context, CharSequence message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * context.getString throws Resources.NotFoundException when resID is not a string resource, so
     * pass only R.string ids here.
     */
    public static void toastLong(Context context, int resID) {
        if (context != null) {
            Toast.makeText(context, context.getString(resID), Toast.LENGTH_LONG).show();

        }
    }

    public static void toastShort(Context context, int resID) {
        if (context != null) {
            Toast.makeText(context, context.getString(resID), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Reads an int from the private preferences file (mode 0 is Context.MODE_PRIVATE) that
     * setFontSize writes, under the caller-chosen key pref; 100 comes back when that key was never
     * written.
     */
    public static int getFontSize(Context context, String pref) {
        SharedPreferences preferencesManager = context.getSharedPreferences("PREFERENCES_UNIVERSAL_APP", 0);
        return preferencesManager.getInt(pref, 100);
    }

    /**
     * apply() writes to disk in the background, but the in-memory preferences see the new value at
     * once, so an immediate getFontSize with the same key returns it.
     */
    public static void setFontSize(Context context, int fontSize, String pref) {
        SharedPreferences mPrefs = context.getSharedPreferences("PREFERENCES_UNIVERSAL_APP", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(pref, fontSize);
        editor.apply();
    }

    /**
     * NFD splits each accented letter into its base letter plus a combining mark, and the regex
     * then drops every non-ASCII char, marks included: "São Paulo" becomes "Sao Paulo". Characters
     * with no ASCII base are removed outright rather than replaced. A null s throws
     * NullPointerException from Normalizer.
     */
    public static String removeAccent(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").trim();
    }

    /**
     * Pauses the radio only when the "EXTRA_RADIO" preference is true: it sends RadioService a
     * PAUSE_ACTION intent and shows a warning toast. With a null context or the flag off, nothing
     * happens.
     */
    public static void pauseServiceRadio(Context context) {
        if (context != null) {
            Preferences prefs = new Preferences(context);
            boolean isActivateRadio = prefs.getBoolean("EXTRA_RADIO");
            if (isActivateRadio) {
                Intent _intent = new Intent(context, RadioService.class);
                _intent.setAction(RadioService.PAUSE_ACTION);
                context.startService(_intent);
                Toast.makeText(context, R.string.warning_pause_radio, Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * The path is appended straight to the external storage root, so it must begin with a
     * separator, e.g. "/folder". Returns true only when the folder was missing and mkdir made it;
     * an existing folder gives false. mkdir creates just the last segment, so the parent must
     * already exist.
     */
    public static boolean createDir(String path) {
        File dir = new File(Environment.getExternalStorageDirectory() + path);
        return !dir.exists() && dir.mkdir();
    }

    /**
     * Returns false when the path is missing; File.delete removes a directory only when it is
     * empty, so a folder with files in it also gives false.
     */
    public static boolean deleteDir(String path) {
        File dir = new File(Environment.getExternalStorageDirectory() + path);
        return dir.exists() && dir.delete();
    }

    /**
     * Downloads url into Constants.APP_FOLDER under the text after its last slash and returns that
     * File, or null for a null url or any failure. The network call runs on the calling thread, so
     * Android requires a background thread here.
     */
    public static File getFileFromUrl(String url) {
        if (url == null) {
            return null;
        }
        // Makes sure each folder in Constants.UNIVERSAL_DIR exists; the results are ignored
        // because createDir also returns false for a folder that is already there.
        for (int i = 0; i < Constants.UNIVERSAL_DIR.length; i++) {
            createDir(Constants.UNIVERSAL_DIR[i]);
        }

        // A url ending in "/audio/ep1.mp3" yields the name "ep1.mp3"; a url ending in a slash
        // yields an empty name, so the File is the folder itself.
        String name = url.substring(url.lastIndexOf("/") + 1, url.length());
        File localFile = null;
        try {
            localFile = new File(Constants.APP_FOLDER, name);
            // A file already present under that name is returned without any network access, so
            // two urls that end in the same file name share one local copy.
            if (!localFile.exists()) {
                URL u = new URL(url);

                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                InputStream in = null;
                FileOutputStream fos = null;
                try {
                    c.setDoInput(true);
                    c.connect();
                    in = c.getInputStream();

                    fos = new FileOutputStream(localFile);

                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    while ((len1 = in.read(buffer)) != -1) {
                        fos.write(buffer, 0, len1);
                    }
                } finally {
                    // Each close sits in its own try so a failure closing the input does not skip
                    // closing the output or the disconnect.
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    c.disconnect();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a malformed url, an HTTP error status that makes getInputStream
            // throw, or an IO error mid-copy, deletes the partial file so a later call downloads
            // again instead of returning a truncated cached copy.
            if (localFile != null) {
                localFile.delete();
            }
            return null;
        }
        return localFile;
    }

    /**
     * Returns the flag drawable for a country name, or 0 when no case matches. The name is
     * normalized first: accents removed, spaces and hyphens turned to underscores, then
     * lower-cased, so "África do Sul" becomes "africa_do_sul". A null country throws
     * NullPointerException in removeAccent.
     */
    public static int getChurcheCountry(String country) {
        int flag = 0;
        country = removeAccent(country);
        country = country.replace(" ", "_");
        country = country.replace("-", "_");
        country = country.toLowerCase(Locale.getDefault());
        switch (country) {
            case "brasil":
                flag = R.drawable.brasil;
                break;
            case "usa":
                flag = R.drawable.usa;
                break;
            case "alemanha":
                flag = R.drawable.alemanha;
                break;
            case "argentina":
                flag = R.drawable.argentina;
                break;
            case "africa_do_sul":
                flag = R.drawable.africa_do_sul;
                break;
            case "estados_unidos":
                flag = R.drawable.estados_unidos;
                break;
            case "franca":
                flag = R.drawable.franca;
                break;
            case "inglaterra":
                flag = R.drawable.inglaterra;
                break;
            case "paraguai":
                flag = R.drawable.paraguai;
                break;
            case "portugal":
                flag = R.drawable.portugal;
                break;
            case "uruguai":
                flag = R.drawable.uruguai;
                break;
            case "irlanda":
                flag = R.drawable.irlanda;
                break;
            case "espanha":
                flag = R.drawable.espanha;
                break;
            case "suriname":
                flag = R.drawable.suriname;
                break;
            case "guiana":
                flag = R.drawable.guiana;
                break;
            case "albania":
                flag = R.drawable.albania;
                break;
            case "andorra":
                flag = R.drawable.andorra;
                break;
            case "australia":
                flag = R.drawable.australia;
                break;
            case "bolivia":
                flag = R.drawable.bolivia;
                break;
            case "chile":
                flag = R.drawable.chile;
                break;
            case "colombia":
                flag = R.drawable.colombia;
                break;
            case "equador":
                flag = R.drawable.equador;
                break;
            case "grecia":
                flag = R.drawable.grecia;
                break;
            case "holanda":
                flag = R.drawable.holanda;
                break;
            case "israel":
                flag = R.drawable.israel;
                break;
            case "romenia":
                flag = R.drawable.romenia;
                break;
            case "peru":
                flag = R.drawable.peru;
                break;
            case "ucrania":
                flag = R.drawable.ucrania;
                break;
            case "venezuela":
                flag = R.drawable.venezuela;
                break;
            case "senegal":
                flag = R.drawable.senegal;
                break;
            case "canada":
                flag = R.drawable.canada;
                break;
            case "angola":
                flag = R.drawable.angola;
                break;
            case "el_salvador":
                flag = R.drawable.el_salvador;
                break;
            case "panama":
                flag = R.drawable.panama;
                break;
            case "filipinas":
                flag = R.drawable.filipinas;
                break;
            case "namibia":
                flag = R.drawable.namibia;
                break;
            case "costa_rica":
                flag = R.drawable.costa_rica;
                break;
            case "aruba":
                flag = R.drawable.aruba;
                break;
            case "curacao":
                flag = R.drawable.curacao;
                break;
            case "ilhas_fiji":
                flag = R.drawable.ilhas_fiji;
                break;
            case "gabao":
                flag = R.drawable.gabao;
                break;
            case "mexico":
                flag = R.drawable.mexico;
                break;
            case "republica_democratica_do_congo":
                flag = R.drawable.republica_democratica_do_congo;
                break;
            case "lesoto":
                flag = R.drawable.lesoto;
                break;
            case "suazilandia":
                flag = R.drawable.suazilandia;
                break;
            case "togo":
                flag = R.drawable.togo;
                break;
            case "gambia":
                flag = R.drawable.gambia;
                break;
            case "chade":
                flag = R.drawable.chade;
                break;
            case "republica_dominicana":
                flag = R.drawable.republica_dominicana;
                break;
            case "sao_martinho":
                flag = R.drawable.sao_martinho;
                break;
            case "caribe_holandes":
                flag = R.drawable.caribe_holandes;
                break;
            case "trinidade_e_tobago":
                flag = R.drawable.trinidade_e_tobago;
                break;
            case "guine_equatorial":
                flag = R.drawable.guine_equatorial;
                break;
            case "tchad":
                flag = R.drawable.tchad;
                break;
            case "camaroes":
                flag = R.drawable.camaroes;
                break;
            case "serra_leoa":
                flag = R.drawable.serra_leoa;
                break;
            case "benin":
                flag = R.drawable.benin;
                break;
            case "nicaragua":
                flag = R.drawable.nicaragua;
                break;
            case "guine_bissau":
                flag = R.drawable.guine_bissau;
                break;
            case "hong_kong":
                flag = R.drawable.hong_kong;
                break;
            case "quenia":
                flag = R.drawable.quenia;
                break;
            case "nigeria":
                flag = R.drawable.nigeria;
                break;
            case "belize":
                flag = R.drawable.belize;
                break;
            case "mocambique":
                flag = R.drawable.mocambique;
                break;
            case "jamaica":
                flag = R.drawable.jamaica;
                break;
            case "sao_tome_e_principe":
                flag = R.drawable.sao_tome_e_principe;
                break;
            case "honduras":
                flag = R.drawable.honduras;
                break;
            case "moldavia":
                flag = R.drawable.moldavia;
                break;
            case "ilhas_caima":
                flag = R.drawable.ilhas_caima;
                break;
            case "cabo_verde":
                flag = R.drawable.cabo_verde;
                break;
            case "madagascar":
                flag = R.drawable.madagascar;
                break;
            case "japao":
                flag = R.drawable.japao;
                break;
            case "mauricio":
                flag = R.drawable.mauricio;
                break;
            case "guatemala":
                flag = R.drawable.guatemala;
                break;
            case "india":
                flag = R.drawable.india;
                break;
            case "sudao_do_sul":
                flag = R.drawable.sudao_do_sul;
                break;
            case "gana":
                flag = R.drawable.gana;
                break;
            case "malawi":
                flag = R.drawable.malawi;
                break;
            case "republica_centro_africana":
                flag = R.drawable.republica_centro_africana;
                break;
            case "santa_lucia":
                flag = R.drawable.santa_lucia;
                break;
            case "uganda":
                flag = R.drawable.uganda;
                break;
            case "barbados":
                flag = R.drawable.barbados;
                break;
            case "zimbabue":
                flag = R.drawable.zimbabue;
                break;
            case "burkina_faso":
                flag = R.drawable.burkina_faso;
                break;
            case "nova_zelandia":
                flag = R.drawable.nova_zelandia;
                break;
            case "singapura":
                flag = R.drawable.singapura;
                break;
            case "tanzania":
                flag = R.drawable.tanzania;
                break;
            case "botswana":
                flag = R.drawable.botswana;
                break;
            case "letonia":
                flag = R.drawable.letonia;
                break;
            case "zambia":
                flag = R.drawable.zambia;
                break;
            case "ruanda":
                flag = R.drawable.ruanda;
                break;
            // A second spelling that maps to the same drawable as "burkina_faso".
            case "burquina_faso":
                flag = R.drawable.burkina_faso;
                break;
            case "malasia":
                flag = R.drawable.malasia;
                break;
            case "chad":
                flag = R.drawable.chad;
                break;
            case "malta":
                flag = R.drawable.malta;
                break;
        }
        return flag;
    }

    /**
     * Hides the soft keyboard through the window token of the focused view; with nothing focused
     * it does nothing. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
     */
    public static void hideKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Grab the window token from the currently focused view, if there is one.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True only for the exact, case-sensitive values "Brazil" or "Brasil" under the
     * "EXTRA_COUNTRY" preference; "brasil" in lower case gives false.
     */
    public static boolean isBrasil(Context context) {
        Preferences prefs = new Preferences(context);
        String country = prefs.getString("EXTRA_COUNTRY");
        return country.equals("Brazil") || country.equals("Brasil");
    }

    public static String myCountry(Context context) {
        Preferences prefs = new Preferences(context);
        String country = prefs.getString("EXTRA_COUNTRY");
        return country;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect on the output bytes.
     */
    public static byte[] imageToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Rotates the bitmap to match the EXIF orientation tag of the file at path. Only the three
     * pure rotations are handled; mirrored orientations and any unreadable file return the bitmap
     * as given.
     */
    private static Bitmap imageOreintationValidator(Bitmap bitmap, String path) {

        ExifInterface ei;
        try {
            ei = new ExifInterface(path);
            // A file without an orientation tag reads as ORIENTATION_NORMAL and is returned
            // unrotated.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);


            Bitmap bitmap90;

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap90 = rotateImage(bitmap, 90);

                    return bitmap90;


                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);

                    return bitmap;


                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    return bitmap;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return bitmap;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    /**
     * Builds a rotated copy of source with bilinear filtering; on OutOfMemoryError it prints the
     * error and returns null, so callers can get null back instead of a bitmap.
     */
    private static Bitmap rotateImage(Bitmap source, float angle) {
        Bitmap bitmap = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }
        return bitmap;
    }

    //decode the file Bitmap and convert a bitmap
    public static Bitmap decodeFile(File f) {

        // Decodes the image in two passes, first reading only its size, then the pixels at a
        // power-of-two sample size, and then applies EXIF rotation and a final resize so the
        // longer side is at most 1024. Trace for a 4000x3000 photo: sample size 2 decodes about
        // 2000x1500, which getResizedBitmap scales to 1024x768.
        final int boundImageSize = 1024;// size maximum image
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight, which is why a second stream is opened for the real decode.
            o.inJustDecodeBounds = true;

            FileInputStream boundsStream = new FileInputStream(f);
            try {
                BitmapFactory.decodeStream(boundsStream, null, o);
            } finally {
                closeQuietly(boundsStream);
            }

            int height = o.outHeight;
            int width = o.outWidth;
            int scale = 1;

            //Find the correct scale value. It should be the power of 2.
            if (height > boundImageSize || width > boundImageSize) {
                // Doubles scale while both halved sides, divided by scale, stay above the bound.
                // For 4000x3000 the halves are 2000 and 1500: at scale 1 both exceed 1024, so
                // scale becomes 2; then 1000 and 750 do not, so it stops at 2. For 4000x1000 the
                // half height is 500, so scale stays 1 and only the final resize shrinks it.
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while ((halfHeight / scale) > boundImageSize && (halfWidth / scale) > boundImageSize) {
                    scale *= 2;
                }
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // inSampleSize 2 keeps every second pixel in each direction, a quarter of the memory
            // of a full decode.
            o2.inSampleSize = scale;
            o2.inJustDecodeBounds = false;
            //Decode bitmap with inSampleSize set
            FileInputStream decodeStream = new FileInputStream(f);
            Bitmap decoded;
            try {
                decoded = BitmapFactory.decodeStream(decodeStream, null, o2);
            } finally {
                closeQuietly(decodeStream);
            }
            // Rotation runs before resizing so that the 1024 bound is applied to the image as it
            // will be shown.
            return getResizedBitmap(imageOreintationValidator(decoded, f.getAbsolutePath()), boundImageSize);


        } catch (FileNotFoundException ignored) {
        }
        // Reached only when the file cannot be opened; a decode that fails yields no null here.
        return null;
    }

    /**
     * Closes a stream and only prints an IOException, so cleanup in a finally block cannot replace
     * an exception already in flight; null is ignored.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //Resizer a bitmap
    public static Bitmap getResizedBitmap(Bitmap bm, int newSize) {
        // Scales so the longer side equals newSize and the other keeps the aspect ratio; when both
        // sides are already below newSize the size is kept. The products and divisions are int
        // arithmetic, truncated before they become floats: 2000x1500 with newSize 1024 gives 1024
        // by (1024*1500)/2000 = 768. A 1024x500 image is not below on both sides, so it takes the
        // width branch and stays 1024x500.
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth;
        float scaleHeight;
        if (height < newSize && width < newSize) {
            scaleWidth = width;
            scaleHeight = height;
        } else if (width > height) {
            scaleWidth = newSize;
            scaleHeight = (newSize * height) / width;
        } else {
            scaleWidth = (newSize * width) / height;
            scaleHeight = newSize;
        }

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createScaledBitmap(bm, (int) scaleWidth, (int) scaleHeight, false);


    }

    /**
     * Sorts the list in place by name using String.compareTo, which is case-sensitive and orders
     * upper-case letters before lower-case ones; an empty list is left alone.
     */
    public static void collectionsSort(List<Churche> list) {
        if (list.size() > 0) {
            Collections.sort(list, new Comparator<Churche>() {
                public int compare(Churche itemOne, Churche itemTwo) {
                    return itemOne.getName().compareTo(itemTwo.getName());
                }
            });
        }
    }

    /**
     * Returns a pending check of the device location settings for a default LocationRequest, or
     * null when checkConnection reports no network (which may also show a toast) or when the
     * client is null. The caller gets the result by setting a callback on the PendingResult.
     */
    public static PendingResult<LocationSettingsResult> isVerifyGPS(Context ctx, GoogleApiClient mGoogleApi) {
        if (Utils.checkConnection(ctx)) {
            // Itens para a verificacao do provedor de localizacao
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(new LocationRequest());
            // Aguarda pela solicitacao para a verificacao dos provedores de localizacao
            return mGoogleApi != null ? LocationServices.SettingsApi.checkLocationSettings(mGoogleApi, builder.build()) : null;

        }
        return null;
    }

    /**
     * color is a color resource id, resolved through ContextCompat; SRC_ATOP tints the spinner's
     * opaque pixels and keeps its transparency.
     */
    public static void indeterminateDrawableProgressBar(Context context, ProgressBar progressBar, int color) {
        if (context != null && progressBar != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Copies the bytes of inputPath into outPath; the input file is left in place. The output is
     * opened, and so created or truncated, before the input is opened. The explicit closes are
     * followed by closeQuietly in finally, and a second close on an already closed stream has no
     * effect.
     */
    public static void moveFile(String inputPath, String outPath) throws IOException {
        OutputStream out = new FileOutputStream(outPath);
        InputStream myInput = null;
        try {
            myInput = new FileInputStream(new File(inputPath));
            byte[] buffer = new byte[1024];
            int length;
            //copy the file content in bytes
            while ((length = (myInput.read(buffer))) > 0) {
                out.write(buffer, 0, length);
            }
            //close the output stream when done with it
            out.flush();
            out.close();
            //close the input stream when done with it
            myInput.close();
        } finally {
            closeQuietly(out);
            closeQuietly(myInput);
        }
    }

    /**
     * Copies the database from the local assets folder over the existing database file
     * in the system folder.
     * This is done by transferring bytestream.
     */
    public static void copyDataBase(Context context, String dbname) throws IOException {

        // Works only when a database file with this name already exists in the app's database
        // folder: its contents are then replaced by the asset of the same name. When no such file
        // exists, nothing is written.
        String outFileName = context.getDatabasePath(dbname).getAbsolutePath();

        File database = new File(outFileName);
        if (database.exists()) {
            //Open your local db as the input stream
            InputStream myInput = context.getAssets().open(dbname);

            OutputStream myOutput = null;
            try {
                //Open the db as the output stream
                myOutput = new FileOutputStream(outFileName);

                //transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                //Close the streams
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } finally {
                closeQuietly(myOutput);
                closeQuietly(myInput);
            }
        }
    }

    /**
     * A null date gives null; otherwise format is a SimpleDateFormat pattern applied with the
     * device locale, so month and day names follow the device language.
     */
    public static String dateToStr(Date date, String format) {
        if (date == null) {
            return null;
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            return formatter.format(date);
        }
    }

    /**
     * Stores the flag under the key "isDownload", which isDownloadBible reads back.
     */
    public static void saveIsDownloadBible(Context context, int isDownload) {
        Preferences prefs = new Preferences(context);
        prefs.setInt("isDownload", isDownload);
    }

    /**
     * Returns whatever Preferences.getInt gives for "isDownload", including the value it uses for
     * a key that was never written.
     */
    public static int isDownloadBible(Context context) {
        Preferences prefs = new Preferences(context);
        return prefs.getInt("isDownload");
    }

    /**
     * The six keys here must match getInforBible character for character, spellings included, or
     * the saved position is not read back.
     */
    public static void saveInforBible(Context context, Bible bible) {
        Preferences prefs = new Preferences(context);
        prefs.setString("org.com.universal.EXTRA_FILTER_BOOOK", bible.getBook());
        prefs.setString("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible.getAbbreviation());
        prefs.setInt("org.com.universal.EXTRA_FILTER_CHAPTER", bible.getChapter());
        prefs.setInt("org.com.universal.EXTRA_FILTER_VERSE", bible.getVerse_number());
        prefs.setInt("org.com.universal.EXTRA_FILTER_BOOOK_NUMBER", bible.getBookNumber());
        prefs.setInt("org.com.universal.EXTRA_FILTER_TESTAMENT", bible.getTestament());
    }

    //Reads the saved bible position, falling back to Genesis 1:1
    public static Bible getInforBible(Context context) {
        Bible bible = new Bible();
        Preferences prefs = new Preferences(context);
        String book = prefs.getString("org.com.universal.EXTRA_FILTER_BOOOK");
        String abbreviation = prefs.getString("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");
        int chapter = prefs.getInt("org.com.universal.EXTRA_FILTER_CHAPTER");
        int verse = prefs.getInt("org.com.universal.EXTRA_FILTER_VERSE");
        int bookNumber = prefs.getInt("org.com.universal.EXTRA_FILTER_BOOOK_NUMBER");
        int testament = prefs.getInt("org.com.universal.EXTRA_FILTER_TESTAMENT");
        // The book name is chosen by whether the abbreviation is empty, not by the book itself, so
        // a stored book without an abbreviation is replaced by the genesis string.
        bible.setBook(abbreviation.equals("") ? context.getString(R.string.genesis) : book);
        if (abbreviation.equals("")) {
            abbreviation = "Gn";
        }
        bible.setAbbreviation(abbreviation);
        if (chapter <= 0) {
            chapter = 1;
        }
        bible.setChapter(chapter);
        if (verse <= 0) {
            verse = 1;
        }
        bible.setVerse_number(verse);
        // Unlike chapter and verse, bookNumber is not written back; the default 1 goes straight
        // into the Bible.
        bible.setBookNumber(bookNumber > 0 ? bookNumber : 1);
        // A testament of 0 is kept; only negative values are raised to 0.
        if (testament < 0) {
            testament = 0;
        }
        bible.setTestament(testament);
        return bible;
    }

    /**
     * When isShow is true the view fades from opaque to clear while sliding down by its own height
     * over 175 ms, and is set GONE when the animation ends; when false it is made VISIBLE, placed
     * one height below and clear, then slides up while fading in. The slide uses getHeight(), so a
     * view not yet laid out has height 0 and only fades.
     */
    public static void showHideUpDown(final boolean isShow, final View view) {

        if (isShow) {
            view.setAlpha(1.0f);
            view.setTranslationY(0);
            view.animate()
                    .alpha(0f)
                    .translationY(view.getHeight())
                    .setDuration(175)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.GONE);
                        }
                    })
                    .start();
        } else {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);
            view.setTranslationY(view.getHeight());
            view.animate()
                    .alpha(1f)
                    .translationY(0)
                    .setDuration(175)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.VISIBLE);
                        }
                    })
                    .start();
        }
    }

    /**
     * When isShow is true and the layout height is not 0, it starts a MyCustomHeightAnimation
     * built with last argument 1 and returns that animation's getHeight(). Otherwise, if the view
     * is GONE, it starts one built with 0, sets its height to the height argument and returns that
     * argument. In every other case nothing animates and height is returned unchanged, so callers
     * can keep the value between calls.
     */
    public static int showHideUpDownByMeasureExactly(final boolean isShow, final View view, int height, Animation.AnimationListener listener) {
        int isVisible = view.getVisibility();
        if (isShow && view.getLayoutParams().height != 0) {
            MyCustomHeightAnimation anim = new MyCustomHeightAnimation(view, 500, 1);
            height = anim.getHeight();
            view.startAnimation(anim);
            anim.setAnimationListener(listener);
        } else if (isVisible == View.GONE) {
            MyCustomHeightAnimation anim = new MyCustomHeightAnimation(view, 500, 0);
            anim.setHeight(height);
            view.startAnimation(anim);
            anim.setAnimationListener(listener);
        }
        return height;
    }

    /**
     * Walks the feed with a pull parser and builds one PodcastAudio per item element, filling url,
     * title, description, date, link and duration from child tags. An item is added only if it has
     * a non-blank url. If parsing fails part way, the stack trace is printed and the items
     * finished so far are returned.
     */
    public static ArrayList<PodcastAudio> parsePodCastByXML(String xml, Podcast podcast) {
        ArrayList<PodcastAudio> list = new ArrayList<>();
        final String ITEM = "item";
        final String ENCLOSURE = "enclosure";
        final String TITLE = "title";
        final String LINK = "link";
        final String CREATED = "pubDate";
        final String CONTENT = "content";
        final String DESCRIPTION = "summary";
        final String DURATION = "duration";
        final String MEDIA = "media";
        PodcastAudio podcastAudio = null;
        try {
            //create parserXML
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespaces on, getName returns the local name without prefix, so a prefixed tag
            // matches "summary" or "duration" by its local name alone; only the content tag also
            // checks its prefix.
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xml));
            // tagName keeps the name of the last start or end tag, and each text event is assigned
            // to it; text between tags is therefore ignored only because the blank check below
            // drops whitespace.
            String tagName = "";
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG) {
                    tagName = xpp.getName();
                    String tagPrefix = xpp.getPrefix();
                    // A new item discards any unfinished PodcastAudio, and tags outside an item
                    // are ignored because podcastAudio is null there.
                    if (tagName.equals(ITEM)) {
                        podcastAudio = new PodcastAudio();
                    } else if (podcastAudio != null) {
                        // The url source depends on the podcast's server value: for "feedburner"
                        // it is the first attribute of a media-prefixed content tag, for
                        // "soundcloud" the second attribute of the enclosure tag. These are read
                        // by attribute position, not by name, so a feed with its attributes in
                        // another order gives a different value.
                        if (podcast.getServer().equals("feedburner") && tagName.equals(CONTENT) && tagPrefix.equals(MEDIA)) {
                            String url = xpp.getAttributeValue(0);
                            podcastAudio.setUrl(url);
                        } else if (podcast.getServer().equals("soundcloud") && tagName.equals(ENCLOSURE)) {
                            String url = xpp.getAttributeValue(1);
                            podcastAudio.setUrl(url);
                        }
                    }
                } else if (xpp.getEventType() == XmlPullParser.TEXT) {
                    if (podcastAudio != null) {
                        String text = xpp.getText();
                        // Whitespace-only text, such as the indentation between tags, is skipped
                        // so it does not overwrite a field.
                        if (!text.equals("\t\t") && !text.trim().isEmpty()) {
                            switch (tagName) {
                                case TITLE:
                                    // Keeps only the text before the first " (no ar" marker, or
                                    // else before the first " - ": "Episode 5 - Guest" becomes
                                    // "Episode 5". The regex escapes the parenthesis because split
                                    // takes a regular expression.
                                    if (text.contains(" (no ar")) {
                                        String[] title = text.split(" \\(no ar"); // itens da string
                                        podcastAudio.setTitle(title[0]);
                                    } else if (text.contains(" - ")) {
                                        String[] title = text.split(" - "); // itens da string
                                        podcastAudio.setTitle(title[0]);
                                    } else {
                                        podcastAudio.setTitle(text);
                                    }
                                    break;
                                case DESCRIPTION:
                                    // When this doubled marker occurs, the description becomes the
                                    // text after its first occurrence, up to any second
                                    // occurrence.
                                    String SEPARATE = "Posted in Escola do Amor RespondePosted in Escola do Amor Responde";
                                    if (text.contains(SEPARATE)) {
                                        String[] title = text.split(SEPARATE, -1); // itens da string
                                        text = title[1];
                                    }
                                    podcastAudio.setDescription(text);
                                    break;
                                case CREATED:
                                    //Tue, 12 Sep 2017 18:33:18 +0000
                                    SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                                    try {

                                        Date out = formatter.parse(text);
                                        podcastAudio.setCreated(out);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case LINK:
                                    podcastAudio.setPostLink(text);
                                    break;
                                case DURATION:
                                    // This expects "hh:mm:ss" and keeps "mm:ss", so "00:45:12"
                                    // becomes "45:12". A value with fewer than three parts is
                                    // kept as it is.
                                    String[] duration = text.split(":");

                                    if (duration.length > 2) {
                                        text = duration[1] + ":" + duration[2];
                                    }
                                    podcastAudio.setDuration(text);
                                    break;
                            }
                        }
                    }
                } else if (xpp.getEventType() == XmlPullParser.END_TAG) {
                    tagName = xpp.getName();
                    // Ending an item adds it only when a url was found, then clears it so text
                    // after the item cannot land on a finished entry.
                    if (tagName.equals(ITEM)) {
                        if (podcastAudio != null && podcastAudio.getUrl() != null && !podcastAudio.getUrl().trim().isEmpty()) {
                            list.add(podcastAudio);
                        }
                        podcastAudio = null;
                    }

                }
                xpp.next();

            }
        } catch (XmlPullParserException | IOException e) {
            // The pull parser's exceptions are caught here, so the caller always gets a list,
            // possibly empty.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * From Android N onward the two-argument form is needed; FROM_HTML_MODE_LEGACY keeps the same
     * block spacing as the old one-argument call used below N.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String text) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
    }

    /**
     * Same rule as deleteDir: the path is appended to the external storage root and must start
     * with a separator; a missing file gives false.
     */
    public static boolean deleteFile(String path) {
        File dir = new File(Environment.getExternalStorageDirectory() + path);
        return dir.exists() && dir.delete();
    }

    /**
     * Uses its own preferences file, separate from the font size file, and gives false until the
     * key is written.
     */
    public static boolean getNightMode(Context context) {
        SharedPreferences preferencesManager = context.getSharedPreferences("BIBLE_MODULE_MODE", 0);
        return preferencesManager.getBoolean("NIGHT_MODE_ACTIVATE", false);
    }

    /**
     * Formats today as year-month-day digits, a fixed pattern; the device locale affects only the
     * digit characters.
     */
    public static String getCurrentDateAPI() {
        Date c = new Date(); //getting the current date and time
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//using simple date format to format the date as API requires
        return dateFormat.format(c);
    }

    /**
     * Only the language code "es-ar" selects the Spanish hymnal asset; every other value,
     * including unknown ones, falls back to the pt-br file.
     */
    public static String getHymnalByLocale(Context context) {
        String json;
        switch (CountryLanguage.getCurrentLanguage(context)) {
            case "es-ar":
                json = "hymnal/hinos-es-ar.json";
                break;
            default:
                json = "hymnal/hinos-pt-br.json";
                break;
        }
        return json;
    }

    /**
     * Formats the app's first install time as year-month-day; gives null if the package manager
     * cannot find this app's own package.
     */
    public static String getJoinDate(Context context) {
        String data = null;
        try {
            long millis = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).firstInstallTime;
            Date dataCriacao = new Date(millis);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            data = df.format(dataCriacao);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The country comes from a string resource, so it follows the device's resource qualifiers,
     * not the stored "EXTRA_COUNTRY" preference.
     */
    public static String getCurrentCountry(Context context) {
        return context.getString(R.string.current_country);
    }

    /**
     * distanceTo returns meters; times 0.001 gives kilometers, formatted with one decimal and a
     * literal "km" suffix, so 1534 m gives "1.5km". DecimalFormat uses the default locale's
     * symbols, so a device using a comma shows "1,5km".
     */
    public static String distanceBetween(Location min, Location myLocalization) {
        float dist = min.distanceTo(myLocalization) * (float) 0.001;
        DecimalFormat df = new DecimalFormat("0.0km");
        return df.format(dist);
    }

    /**
     * Parses a decimal string and formats it like distanceBetween, so "12.34" gives "12.3km".
     * Double.parseDouble accepts only a dot separator; a null or unparsable string prints the
     * error and returns an empty string.
     */
    public static String formatKm(String distance) {
        DecimalFormat df = new DecimalFormat("0.0km");
        String dist = "";
        try {
            Double d = Double.parseDouble(distance);
            dist = df.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dist;
    }

    /**
     * Only types 1 to 4 have a name; any other value gives an empty string.
     */
    public static String getChurchType(Context context, int type) {
        String name = "";
        switch (type) {
            case 1:
                name = context.getString(R.string.national_headquarters);
                break;
            case 2:
                name = context.getString(R.string.state_headquarters);
                break;
            case 3:
                name = context.getString(R.string.regional_headquarters);
                break;
            case 4:
                name = context.getString(R.string.common_church);
                break;
        }
        return name;
    }

    /**
     * Callback that lets the second Mask.insert overload pass afterTextChanged events on to the
     * caller.
     */
    public interface OnAfterTextChanged {
        public void afterTextChanged(Editable editable);
    }

    /**
     * Holds only static helpers for masked text input: unmask strips mask punctuation, and insert
     * builds a TextWatcher that rewrites the field as the user types.
     */
    public abstract static class Mask {
        /**
         * Removes dots, hyphens, slashes and both parentheses, and keeps everything else, spaces
         * included: "(12) 3456-7890" becomes "12 34567890".
         */
        public static String unmask(String s) {
            return s.replaceAll("[.]", "").replaceAll("[-]", "").replaceAll("[/]", "").replaceAll("[(]", "").replaceAll("[)]", "");
        }

        /**
         * In the mask, '#' takes the next input character and any other character is a literal.
         * Typing into an empty field with mask "###.###" gives "1", "12", then "123." after the
         * third digit, because literals are written only while the unmasked text grows. After a
         * deletion no literals are written and their positions take digits instead, so "123.456"
         * with one digit erased becomes "12345".
         */
        public static TextWatcher insert(final String mask, final EditText ediTxt) {
            return new TextWatcher() {
                // isUpdating marks the nested onTextChanged fired by this watcher's own setText;
                // old holds the unmasked text of that last rewrite and is compared with the next
                // input to tell typing from deleting.
                boolean isUpdating;
                String old = "";

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = Mask.unmask(s.toString());
                    String mascara = "";
                    // The watcher's own setText fires onTextChanged again; this branch records the
                    // result in old and returns, so the rewrite does not loop.
                    if (isUpdating) {
                        old = str;
                        isUpdating = false;
                        return;
                    }
                    int i = 0;
                    for (char m : mask.toCharArray()) {
                        // A literal is appended only while the new unmasked text is longer than
                        // old, so the literal after the last typed digit appears as soon as that
                        // digit is entered.
                        if (m != '#' && str.length() > old.length()) {
                            mascara += m;
                            continue;
                        }
                        // charAt throws once the input runs out, which ends the loop and leaves
                        // the mask unfilled beyond the typed characters.
                        try {
                            mascara += str.charAt(i);
                        } catch (Exception e) {
                            break;
                        }
                        i++;
                    }
                    isUpdating = true;
                    ediTxt.setText(mascara);
                    // The cursor always moves to the end, so edits in the middle of the field
                    // leave the cursor at the end afterwards.
                    ediTxt.setSelection(mascara.length());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            };
        }

        /**
         * Same masking as the overload above; the only difference is that afterTextChanged hands
         * each event to the caller's callback when one is given.
         */
        public static TextWatcher insert(final String mask, final EditText ediTxt, final OnAfterTextChanged onAfterTextChanged) {
            return new TextWatcher() {
                boolean isUpdating;
                String old = "";

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = Mask.unmask(s.toString());
                    String mascara = "";
                    if (isUpdating) {
                        old = str;
                        isUpdating = false;
                        return;
                    }
                    int i = 0;
                    for (char m : mask.toCharArray()) {
                        if (m != '#' && str.length() > old.length()) {
                            mascara += m;
                            continue;
                        }
                        try {
                            mascara += str.charAt(i);
                        } catch (Exception e) {
                            break;
                        }
                        i++;
                    }
                    isUpdating = true;
                    ediTxt.setText(mascara);
                    ediTxt.setSelection(mascara.length());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // A null callback is allowed and simply ignored.
                public void afterTextChanged(Editable s) {
                    if (onAfterTextChanged != null) {
                        onAfterTextChanged.afterTextChanged(s);
                    }
                }
            };
        }
    }
}
