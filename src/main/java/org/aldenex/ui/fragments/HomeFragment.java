/*
 * Builds the home screen: a header with the date, a random phrase and local weather, above a grid
 * of tiles that each open another screen through a zoom-and-slide transition. Location flows from
 * the Google Play services client through a location-settings check and a permission request to
 * the last known fix, then to GetCityTask for the place name and WeatherTask for temperatures;
 * failures fall back to values cached in Preferences. A tile click stores its destination in
 * mIntent, copies the tiles into containerAnimation, animates them and launches the screen. The
 * static CURRENT_STATE makes onResume play the reverse animation on return.
 */
package org.aldenex.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.aldenex.R;
import org.aldenex.dao.HymnalDAO;
import org.aldenex.model.corners.CornersResult;
import org.aldenex.model.message.Message;
import org.aldenex.model.message.MessageRandom;
import org.aldenex.model.weather.Query;
import org.aldenex.model.weather.WeatherResult;
import org.aldenex.service.DownloadServiceBible;
import org.aldenex.task.GetCityTask;
import org.aldenex.task.WeatherTask;
import org.aldenex.ui.activities.ArcaCenterActivity;
import org.aldenex.ui.activities.BibleActivity;
import org.aldenex.ui.activities.BiblePreviewActivity;
import org.aldenex.ui.activities.BlogActivity;
import org.aldenex.ui.activities.ChurcheHomeActivity;
import org.aldenex.ui.activities.ChurcheHomeTabletActivity;
import org.aldenex.ui.activities.ContactEmailActivity;
import org.aldenex.ui.activities.ContactPhoneActivity;
import org.aldenex.ui.activities.HymnalActivity;
import org.aldenex.ui.activities.LiveActivity;
import org.aldenex.ui.activities.MainActivity;
import org.aldenex.ui.activities.PastorOnLineActivity;
import org.aldenex.ui.activities.PodcastActivity;
import org.aldenex.ui.activities.RadioActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.view.AnimationView;
import org.aldenex.ui.view.FocusView;
import org.aldenex.util.ActUtil;
import org.aldenex.util.Constants;
import org.aldenex.util.CountryLanguage;
import org.aldenex.util.Preferences;
import org.aldenex.util.Utils;

public class HomeFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Argument key for the status-bar height passed to newInstance; onCreateView reads it back
     * into mStatusbarHeight.
     */
    public static final String STATUSBAR_HEIGHT = "STATUSBAR_HEIGHT";
    /**
     * Name of the SharedPreferences file holding the one-time spotlight flag;
     * PREFERENCES_NOVIDADES_BIBLE is the boolean key inside it, set to true once the user
     * dismisses the spotlight.
     */
    private static final String PREFERENCES_NOVIDADES = "PREFERENCES_NOVIDADES";
    private static final String PREFERENCES_NOVIDADES_BIBLE = "PREFERENCES_NOVIDADES_BIBLE";
    /**
     * Values of CURRENT_STATE. INITIAL_STATE means no transition is pending.
     * ACTIVITY_WAS_OPEN_STATE is set by showActivity after a tile launched a screen, and tells
     * onResume to play the return animation.
     */
    private static final int INITIAL_STATE = 0;
    private static final int ACTIVITY_WAS_OPEN_STATE = 1;

    /**
     * Passed into each AnimationView copy when a transition is built; stays 0 when the fragment
     * has no arguments.
     */
    private int mStatusbarHeight;

    private TextView mTxtTitle;
    private TextView mTxtSubTitle;

    private ScrollView mScrollView;
    private LinearLayout mLayoutHeader;

    private Activity mActivity;
    private ImageView mImgClima;
    private RelativeLayout mlayoutCity;
    private RelativeLayout mlayoutMinMax;
    private RelativeLayout mlayoutTemp;
    private RelativeLayout mLayoutData;
    private RelativeLayout mLayoutFrase;
    private RelativeLayout mLayoutOffiline;

    private TextView mTxtTempMin;
    private TextView mTxtTempMax;
    private TextView mTxtDiaSemana;
    private TextView mTxtTemperatura;

    private TextView mTxtDia;
    private TextView mTxtMes;
    private TextView mTxtAno;
    private ImageView mImgCalendario;

    /**
     * Spoken summary of the date and temperatures, built in loadWeather. It is saved in
     * onSaveInstanceState and restored onto mLayoutHeader, and stays null until weather has
     * loaded.
     */
    private String mTemperaturaContent;

    private RelativeLayout mLayoutProgress;

    private TextView mTxtCity;
    /**
     * Last known fix from the fused location provider. It stays null when permission is missing or
     * no fix exists, and while it is null the address tile runs the location-settings check first.
     */
    private Location mLocation;
    /**
     * Cleared by animateTextView once a count reaches its final value; carried across recreation
     * under the EXTRA_VISIBLE key.
     */
    private boolean isSaveInstance = true;

    private AnimationView mImgUniver;
    private AnimationView mImgBlogBispo;
    private AnimationView mImgHinario;
    private AnimationView mImgRedeAleluia;
    private AnimationView mImgEndereco;
    private AnimationView mImgArcaCenter;
    private AnimationView mImgTelefone;
    private AnimationView mImgContato;
    private AnimationView mImgPastorOnLine;
    private AnimationView mImgDoacoes;
    private AnimationView mImgTvUniversal;
    private AnimationView mImgRedeBuenosAries;
    private AnimationView mImgCompartilhar;
    private AnimationView mImgBiblia;
    private AnimationView mImgPodcast;

    /**
     * Counts the copies whose return animation has finished; animationFinish resets it to 0 once
     * it equals animationViews.size().
     */
    private int mAnimationFinish = 0;
    /**
     * Spotlight overlay looked up in the host activity's layout, not in mRootView; it is only
     * bound and used when mCountryLanguage is 1.
     */
    private FocusView mFocusPodcastView;

    /**
     * baseViews holds the real tiles in the order onCreateView adds them. animationViews holds the
     * temporary copies made from them for a transition; the copies are rebuilt on each tile click
     * and reused by backAnimations.
     */
    private List<AnimationView> baseViews = new ArrayList<>();
    private List<AnimationView> animationViews = new ArrayList<>();

    /**
     * Overlay holding the animated copies; it is visible only while a transition or its return
     * plays.
     */
    private FrameLayout containerAnimation;

    /**
     * Static, so every instance shares one value. newInstance resets it, and it is also saved to
     * and restored from the instance bundle.
     */
    private static int CURRENT_STATE;
    private View mRootView;
    /**
     * Destination chosen by the last tile click. showActivity launches it only when it is
     * non-null, so leaving it null suppresses both the launch and the transition.
     */
    private Intent mIntent;
    /**
     * enderecoView remembers the address tile so a later settings result can start its transition.
     * isEndereco marks that the pending location-settings check belongs to that tile rather than
     * to the weather header.
     */
    private View enderecoView;
    private boolean isTablet, isEndereco;

    private GoogleApiClient mGoogleApiClient;

    /**
     * A value of 1 binds four extra tiles and selects the Portuguese phrase fields. A value of 0
     * binds the optional radio tile. Any value other than 1 selects the Spanish fields.
     */
    private int mCountryLanguage;
    private Preferences mPreferences;

    /**
     * Formats only the year for the calendar block in loadData, in the device default locale.
     */
    private final SimpleDateFormat outFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

    /**
     * Resets the static CURRENT_STATE here, so a freshly created instance never starts with a
     * pending return animation.
     */
    public static HomeFragment newInstance(int height) {
        HomeFragment fragment = new HomeFragment();
        final Bundle args = new Bundle();
        args.putInt(HomeFragment.STATUSBAR_HEIGHT, height);
        CURRENT_STATE = INITIAL_STATE;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Only an Activity context is kept. onDestroy clears it, and the counters and tasks check
        // it for null before they touch views.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Builds a client for the location API with this fragment as both callbacks and starts an
     * asynchronous connect. On success onConnected starts the settings check; on failure
     * onConnectionFailed only logs.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Read before any tile is bound, because the set of tiles bound below depends on it.
        mCountryLanguage = CountryLanguage.isLanguage(getActivity());

        containerAnimation = (FrameLayout) mRootView.findViewById(R.id.containerAnimation);
        mScrollView = (ScrollView) mRootView.findViewById(R.id.scrollView);
        mImgClima = (ImageView) mRootView.findViewById(R.id.imgClima);

        mlayoutCity = (RelativeLayout) mRootView.findViewById(R.id.layoutCity);
        mlayoutTemp = (RelativeLayout) mRootView.findViewById(R.id.layoutTemp);
        mlayoutMinMax = (RelativeLayout) mRootView.findViewById(R.id.layoutMinMax);

        mLayoutData = (RelativeLayout) mRootView.findViewById(R.id.layotData);
        mLayoutFrase = (RelativeLayout) mRootView.findViewById(R.id.layoutFrase);
        mTxtTitle = (TextView) mRootView.findViewById(R.id.txtTitle);
        mTxtSubTitle = (TextView) mRootView.findViewById(R.id.txtSubTitle);

        mTxtDia = (TextView) mRootView.findViewById(R.id.txtDia);
        mTxtMes = (TextView) mRootView.findViewById(R.id.txtMes);
        mTxtAno = (TextView) mRootView.findViewById(R.id.txtAno);
        mImgCalendario = (ImageView) mRootView.findViewById(R.id.imgCalendario);

        mLayoutOffiline = (RelativeLayout) mRootView.findViewById(R.id.layoutOffiline);
        mLayoutProgress = (RelativeLayout) mRootView.findViewById(R.id.layoutProgress);
        mTxtCity = (TextView) mRootView.findViewById(R.id.txtCity);

        mTxtTempMin = (TextView) mRootView.findViewById(R.id.txtTempMin);
        mTxtTempMax = (TextView) mRootView.findViewById(R.id.txtTempMax);
        mTxtDiaSemana = (TextView) mRootView.findViewById(R.id.txtDiaSemana);
        mTxtTemperatura = (TextView) mRootView.findViewById(R.id.txtTemperatura);
        mLayoutHeader = (LinearLayout) mRootView.findViewById(R.id.layoutHeader);

        mImgUniver = (AnimationView) mRootView.findViewById(R.id.imgUniver);
        mImgUniver.setOnClickListener(onItemClick);
        mImgBlogBispo = (AnimationView) mRootView.findViewById(R.id.imgBlogBispo);
        mImgBlogBispo.setOnClickListener(onItemClick);
        mImgTvUniversal = (AnimationView) mRootView.findViewById(R.id.imgTvUniversal);
        mImgTvUniversal.setOnClickListener(onItemClick);
        mImgHinario = (AnimationView) mRootView.findViewById(R.id.imgHinario);
        mImgHinario.setOnClickListener(onItemClick);
        mImgRedeAleluia = (AnimationView) mRootView.findViewById(R.id.imgRedeAleluia);
        mImgRedeAleluia.setOnClickListener(onItemClick);
        mImgEndereco = (AnimationView) mRootView.findViewById(R.id.imgEndereco);
        mImgEndereco.setOnClickListener(onItemClick);
        mImgArcaCenter = (AnimationView) mRootView.findViewById(R.id.imgArcaCenter);
        mImgArcaCenter.setOnClickListener(onItemClick);
        mImgTelefone = (AnimationView) mRootView.findViewById(R.id.imgTelefone);
        mImgTelefone.setOnClickListener(onItemClick);
        mImgContato = (AnimationView) mRootView.findViewById(R.id.imgContato);
        mImgContato.setOnClickListener(onItemClick);

        // These four tiles exist only for language 1. For any other value their fields stay null,
        // and every later use of them sits behind the same check.
        if (mCountryLanguage == 1) {
            mImgPastorOnLine = (AnimationView) mRootView.findViewById(R.id.imgPastorOnLine);
            mImgPastorOnLine.setOnClickListener(onItemClick);
            mImgDoacoes = (AnimationView) mRootView.findViewById(R.id.imgDoacoes);
            mImgDoacoes.setOnClickListener(onItemClick);
            mImgBiblia = (AnimationView) mRootView.findViewById(R.id.imgBiblia);
            mImgBiblia.setOnClickListener(onItemClick);
            mImgPodcast = (AnimationView) mRootView.findViewById(R.id.imgPodcast);
            mImgPodcast.setOnClickListener(onItemClick);
        }
        if (mCountryLanguage == 0) {
            mImgRedeBuenosAries = (AnimationView) mRootView.findViewById(R.id.imgRedeBuenosAries);
            // The layout may lack this tile, so it is bound here, and later listed, only when it
            // is found.
            if (mImgRedeBuenosAries != null)
                mImgRedeBuenosAries.setOnClickListener(onItemClick);
        }

        mImgCompartilhar = (AnimationView) mRootView.findViewById(R.id.imgCompartilhar);
        mImgCompartilhar.setOnClickListener(onItemClick);

        // The order here is the order in which createViewsForAnimation builds copies. A tile left
        // out of this list is neither hidden nor animated during a transition.
        baseViews.add(mImgUniver);
        baseViews.add(mImgBlogBispo);
        baseViews.add(mImgTvUniversal);
        baseViews.add(mImgHinario);
        baseViews.add(mImgRedeAleluia);
        baseViews.add(mImgEndereco);
        baseViews.add(mImgTelefone);
        baseViews.add(mImgContato);
        baseViews.add(mImgArcaCenter);
        baseViews.add(mImgCompartilhar);

        if (mCountryLanguage == 1) {
            baseViews.add(mImgPastorOnLine);
            baseViews.add(mImgDoacoes);
            baseViews.add(mImgPodcast);
            baseViews.add(mImgBiblia);
        }
        if (mCountryLanguage == 0 && mImgRedeBuenosAries != null) {
            baseViews.add(mImgRedeBuenosAries);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            mStatusbarHeight = bundle.getInt(HomeFragment.STATUSBAR_HEIGHT);
        }

        if (mCountryLanguage == 1) {
            mFocusPodcastView = (FocusView) getActivity().findViewById(R.id.novidadesPodcastView);

            // Once the Bible tile has been measured, this listener removes itself so it runs a
            // single time. It then sets the spotlight cover: a tile taller than it is wide turns
            // the height cover off, and any other shape turns it on.
            mImgBiblia.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mImgBiblia.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mImgBiblia.getHeight() > mImgBiblia.getWidth()) {
                        mFocusPodcastView.setCoverHeight(false);//Not show the height cover
                    } else {
                        mFocusPodcastView.setCoverHeight(true);//Not show the width cover
                    }
                }
            });
            mFocusPodcastView.setHoleMargin(30);
        }

        return mRootView;
    }

    /**
     * The phrase task runs on every creation. A fresh start imports the hymnal if needed, fills
     * and animates the header and tiles, and connects to location services. A restore only copies
     * the saved texts back and makes everything visible, so no new location or weather request is
     * made then.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new MessageTask().execute();
        isEndereco = false;
        mPreferences = new Preferences(mActivity);

        if (savedInstanceState == null) {

            // EXTRA_IS_TABLE is set by InsertHymanl only after a successful import, so the asset
            // import repeats on each fresh creation until it succeeds once.
            boolean isHymnal = mPreferences.getBoolean("EXTRA_IS_TABLE");
            if (!isHymnal)
                new InsertHymanl().execute();
            loadData();
            animationPhrase();
            excutarAnimationEnter();
            //Google play api client connection
            buildGoogleApiClient();

        } else {
            isSaveInstance = savedInstanceState.getBoolean("EXTRA_VISIBLE");
            CURRENT_STATE = savedInstanceState.getInt("EXTRA_CURRENT_STATE");

            // Keys must match those written in onSaveInstanceState, including the unprefixed YEAR
            // key. A missing key yields an empty string.
            mTxtCity.setText(savedInstanceState.getString("EXTRA_CITY", ""));

            mTxtDia.setText(savedInstanceState.getString("EXTRA_DAY_OF_MONTH", ""));
            mTxtMes.setText(savedInstanceState.getString("EXTRA_MONTH", ""));
            mTxtAno.setText(savedInstanceState.getString("YEAR", ""));
            mTxtDiaSemana.setText(savedInstanceState.getString("EXTRA_DAY_OF_WEEK", ""));

            mTxtTemperatura.setText(savedInstanceState.getString("EXTRA_TEMPERATURE", ""));
            mTxtTempMin.setText(savedInstanceState.getString("EXTRA_TEMPERATURE_LOW", ""));
            mTxtTempMax.setText(savedInstanceState.getString("EXTRA_TEMPERATURE_HIGH", ""));


            mTxtMes.setContentDescription(getString(R.string.clear));
            mTxtAno.setContentDescription(getString(R.string.clear));
            mTxtDiaSemana.setContentDescription(getString(R.string.clear));
            mLayoutData.setContentDescription(getString(R.string.clear));
            mLayoutHeader.setContentDescription(savedInstanceState.getString("EXTRA_TEMPERATURE_CONTENT"));

            // Each weather row is shown only when its saved text is non-empty. A restore that
            // happens before weather arrived keeps those rows INVISIBLE, which still holds their
            // space.
            mlayoutTemp.setVisibility(!mTxtTemperatura.getText().equals("") ? View.VISIBLE : View.INVISIBLE);
            mlayoutCity.setVisibility(!mTxtCity.getText().equals("") ? View.VISIBLE : View.INVISIBLE);
            mTxtTitle.setVisibility(View.VISIBLE);
            mTxtSubTitle.setVisibility(View.VISIBLE);
            mLayoutFrase.setVisibility(View.VISIBLE);
            mlayoutMinMax.setVisibility(!mTxtTempMax.getText().equals("") ? View.VISIBLE : View.INVISIBLE);
            mImgCalendario.setVisibility(View.VISIBLE);
            mImgUniver.setVisibility(View.VISIBLE);
            mImgHinario.setVisibility(View.VISIBLE);
            mImgEndereco.setVisibility(View.VISIBLE);
            mImgContato.setVisibility(View.VISIBLE);
            mImgArcaCenter.setVisibility(View.VISIBLE);
            mImgBlogBispo.setVisibility(View.VISIBLE);
            mImgTvUniversal.setVisibility(View.VISIBLE);
            mImgRedeAleluia.setVisibility(View.VISIBLE);
            mImgTelefone.setVisibility(View.VISIBLE);
            mImgCompartilhar.setVisibility(View.VISIBLE);

            if (mCountryLanguage == 1) {
                mImgBiblia.setVisibility(View.VISIBLE);
                mImgDoacoes.setVisibility(View.VISIBLE);
                mImgPodcast.setVisibility(View.VISIBLE);
                mImgPastorOnLine.setVisibility(View.VISIBLE);
            }
            if (mCountryLanguage == 0) {
                if (mImgRedeBuenosAries != null)
                    mImgRedeBuenosAries.setVisibility(View.VISIBLE);
            }

            // The offline flag, written by setUpOffLine and loadCity, decides whether the offline
            // badge shows and whether city, icon and temperature are dimmed to 0.54 alpha.
            boolean offline = mPreferences.getBoolean("EXTRA_OFFLINE");

            mLayoutOffiline.setVisibility(!offline ? View.INVISIBLE : View.VISIBLE);
            mTxtCity.setAlpha(1.0f);
            mImgClima.setAlpha(1.0f);
            mTxtTemperatura.setAlpha(1.0f);
            if (offline) {
                mTxtCity.setAlpha(0.54f);
                mImgClima.setAlpha(0.54f);
                mTxtTemperatura.setAlpha(0.54f);
            }

            // On a fresh start this runs instead at the end of the podcast tile's enter animation.
            defineNovidadesView();

        }
    }

    /**
     * Saves the header texts as displayed rather than the raw values, so a restore shows exactly
     * what was on screen without redoing any conversion.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("EXTRA_VISIBLE", isSaveInstance);
        outState.putInt("EXTRA_CURRENT_STATE", CURRENT_STATE);

        outState.putString("EXTRA_CITY", mTxtCity.getText().toString());
        outState.putString("EXTRA_DAY_OF_MONTH", mTxtDia.getText().toString());
        outState.putString("EXTRA_MONTH", mTxtMes.getText().toString());
        outState.putString("YEAR", mTxtAno.getText().toString());
        outState.putString("EXTRA_DAY_OF_WEEK", mTxtDiaSemana.getText().toString());
        outState.putString("EXTRA_TEMPERATURE", mTxtTemperatura.getText().toString());
        outState.putString("EXTRA_TEMPERATURE_LOW", mTxtTempMin.getText().toString());
        outState.putString("EXTRA_TEMPERATURE_HIGH", mTxtTempMax.getText().toString());
        outState.putString("EXTRA_TEMPERATURE_CONTENT", mTemperaturaContent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a tile launched a screen, showActivity set ACTIVITY_WAS_OPEN_STATE, and coming
        // back here replays the transition backwards. No other non-initial value is handled.
        if (CURRENT_STATE != INITIAL_STATE) {
            switch (CURRENT_STATE) {
                case ACTIVITY_WAS_OPEN_STATE:
                    backAnimations();
                    break;
            }
        }
    }

    /**
     * create days
     */
    private void loadData() {
        // Today's date comes from a Calendar in the locale from CountryLanguage, while month and
        // weekday names come from DateFormatSymbols in the device default locale.
        final DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        final Calendar calendar = Calendar.getInstance(CountryLanguage.getLocale(getActivity()));

        // MONTH is 0-based, matching the index into getMonths(). DAY_OF_WEEK runs from 1 for
        // Sunday to 7, matching getWeekdays(), whose index 0 is unused.
        final int month = calendar.get(Calendar.MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        final int dayMOnth = calendar.get(Calendar.DAY_OF_MONTH);

        String day = String.valueOf(dayMOnth);
        mTxtDia.setText(day);

        // The month text carries a leading "de ", so the spoken date built in loadWeather reads
        // day, "de" month, "de" year.
        final String mes = "de " + dateFormatSymbols.getMonths()[month];
        mTxtMes.setText(mes);

        final String ano = outFormat.format(calendar.getTime());
        mTxtAno.setText(ano);

        final String weekDays = dateFormatSymbols.getWeekdays()[dayOfWeek];
        mTxtDiaSemana.setText(weekDays);

        //Define para leitura apenas o calendário
        mTxtMes.setContentDescription(getString(R.string.clear));
        mTxtAno.setContentDescription(getString(R.string.clear));
        mTxtDiaSemana.setContentDescription(getString(R.string.clear));
        mLayoutData.setContentDescription(getString(R.string.clear));

        animationLayoutData();

    }

    /**
     * animation calendário
     */
    private void animationLayoutData() {
        // The flip starts on the date block and is cancelled after 200 ms, so at most its first
        // 200 ms play. The block and icon become visible at once either way.
        final Animation animation = AnimationUtils.loadAnimation(mLayoutData.getContext(), R.anim.flip);
        mLayoutData.startAnimation(animation);
        mLayoutData.setVisibility(View.VISIBLE);
        mImgCalendario.setVisibility(View.VISIBLE);
        //remove animation
        final Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            public void run() {
                animation.cancel();
            }
        }, 200);
    }

    /**
     * Request weather
     *
     * @param city
     * @param uf
     */
    private void loadWeather(String city, String uf) {
        // WeatherTask is subclassed inline, so its result (a JSON string or null) is handled in
        // onPostExecute on the main thread. A null result goes to setUpOffLine(false): cached
        // values are shown without the offline badge.
        new WeatherTask(city, uf) {
            @Override
            protected void onPostExecute(final String result) {
                super.onPostExecute(result);
                mLayoutProgress.setVisibility(View.GONE);
                if (result != null) {
                    Gson gson = new Gson();
                    // Gson maps the response onto WeatherResult. A null result or a missing query
                    // skips every update; the progress indicator is hidden and the rows keep their
                    // state.
                    final WeatherResult weatherResult = gson.fromJson(result, WeatherResult.class);
                    if (weatherResult != null && weatherResult.query != null) {
                        final Query query = weatherResult.query;
                        try {
                            final String tempMin = query.results.channel.
                                    item.forecast.get(0).low;
                            // Converts the first forecast entry from Fahrenheit to whole Celsius,
                            // rounding up. A low of 75 gives (75 - 32) / 1.8 = 23.89, which is
                            // ceiled to 24. A non-numeric value throws NumberFormatException and a
                            // missing field throws NullPointerException; both are caught below.
                            final Double calcMin = Math.ceil((Integer.valueOf(tempMin) - 32) / 1.8);

                            final String tempMax = query.results.channel.
                                    item.forecast.get(0).high;
                            final Double calcMax = Math.ceil((Integer.valueOf(tempMax) - 32) / 1.8);

                            final String temp = query.results.channel.
                                    item.condition.temp;
                            final Double calcTemp = Math.ceil((Integer.valueOf(temp) - 32) / 1.8);

                            // Each value counts up on screen from 00 through timerCount.
                            timerCount(calcMax.intValue(), mTxtTempMax);
                            timerCount(calcMin.intValue(), mTxtTempMin);
                            timerCount(calcTemp.intValue(), mTxtTemperatura);

                            try {
                                // Because mTxtMes already begins with "de ", the date reads
                                // weekday, day, "de" month, "de" year. The closing period is
                                // followed directly by the temperature text.
                                final String calendarData = mTxtDiaSemana.getText().toString() + ", " +
                                        mTxtDia.getText().toString() + " " +
                                        mTxtMes.getText().toString() + " de " +
                                        mTxtAno.getText().toString() + ".";

                                // Each resource string has its %s replaced by the rounded Celsius
                                // value through plain text replacement, not String.format.
                                final String temperatura = getString(R.string.current_temperature_is).
                                        replace("%s", String.valueOf(calcTemp.intValue())) + ", " +
                                        getString(R.string.maximum_temperature_of_degrees).
                                                replace("%s", String.valueOf(calcMax.intValue())) + ", " +
                                        getString(R.string.minimum_temperature_of_degrees).
                                                replace("%s", String.valueOf(calcMin.intValue()));

                                mTemperaturaContent = calendarData + temperatura;
                                mLayoutHeader.setContentDescription(mTemperaturaContent);

                                // The raw response values are cached, not the converted ones,
                                // because setUpOffLine applies the same conversion when it shows
                                // them. Caching Celsius here would convert them twice.
                                mPreferences.setString("EXTRA_CITY",
                                        mTxtCity.getText().toString());
                                mPreferences.setString("EXTRA_TEMPERATURE", temp);
                                mPreferences.setString("EXTRA_TEMPERATURE_LOW", tempMin);
                                mPreferences.setString("EXTRA_TEMPERATURE_HIGH", tempMax);

                            } catch (Exception e) {
                                e.getStackTrace();
                                setUpOffLine(false);
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                            setUpOffLine(false);
                        }
                        // Also reached after either catch block, so these rows are shown even when
                        // parsing failed and setUpOffLine filled them from cache.
                        mlayoutCity.setVisibility(View.VISIBLE);
                        mlayoutTemp.setVisibility(View.VISIBLE);
                        mlayoutMinMax.setVisibility(View.VISIBLE);
                    }
                } else {
                    setUpOffLine(false);
                }
            }
        }.execute();
    }

    /**
     * Animation counter
     *
     * @param finalValue
     */
    private void timerCount(final int finalValue, final TextView textView) {
        // Counts the text view from 01 up to the absolute value of finalValue, one step per 50 ms
        // on a java.util.Timer, with a minus sign for negative targets. For -3 the ticks show
        // -01˚, -02˚ and -03˚, then the timer stops. For 0 the first tick shows 00˚ and the timer
        // stops.
        try {
            int total = finalValue;
            final String s = finalValue < 0 ? "-" : "";
            if (finalValue < 0) {
                total = finalValue * -1;
            }
            // A one-element array lets the anonymous runnable change the counter; only the
            // UI-thread runnable touches it.
            final int[] contador = {0};
            final int finalTotal = total;
            final String text = s;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Once onDestroy has cleared mActivity, the timer cancels itself on its next
                    // tick instead of posting to the UI thread.
                    if (mActivity != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                contador[0]++;
                                if (contador[0] >= finalTotal) {
                                    contador[0] = finalTotal;
                                    // This cancels the whole Timer, which stops further ticks
                                    // and ends its thread once the count reaches its target.
                                    timer.cancel();
                                }
                                if (mActivity != null && textView != null) {
                                    // Values from 0 to 9 get a leading zero: 7 shows as 07˚, while
                                    // 24 stays 24˚.
                                    String counter = (contador[0] > 9 ? contador[0] : ("0" + contador[0])) + "˚";
                                    textView.setText(String.format("%s%s", text, counter));
                                }
                            }
                        });
                    } else {
                        timer.cancel();
                    }
                }
            }, 0, 50);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Posts one main-thread update per integer from initialValue to finalValue, so 0 to 20 posts
     * 21 runnables. Each delay is round(t^1.6 * 100) * count ms, where t is count / difference.
     * Step 10 of 20 waits round(32.99) * 10 = 330 ms and step 20 waits 2000 ms, so the steps
     * spread out toward the end. Equal values give 0/0, which is NaN; Math.round turns that into
     * 0, and one update runs at once.
     */
    private void animateTextView(int initialValue, int finalValue, final TextView textview) {
        final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.8f);
        final int start = Math.min(initialValue, finalValue);
        final int end = Math.max(initialValue, finalValue);
        final int difference = Math.abs(finalValue - initialValue);

        final Handler handler = new Handler();
        for (int count = 0; count <= difference; count++) {
            int time = Math.round(accelerateInterpolator.getInterpolation((float) count /
                    difference) * 100) * count;
            final int finalCount = (initialValue > finalValue) ? initialValue - count : initialValue + count;
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (mActivity != null) {
                        // Uses the same padding as timerCount but the R.string.graus suffix, with
                        // a minus sign for negative steps; -5 becomes "-05" followed by that
                        // suffix.
                        String result = (finalCount < 0 ? "-" : "") +
                                (Math.abs(finalCount) > 9 ? Math.abs(finalCount) : "0" + Math.abs(finalCount)) +
                                getString(R.string.graus);
                        textview.setText(result);
                        // Reaching the target clears isSaveInstance, and nothing in this class
                        // sets it back to true.
                        if ((finalCount == finalValue) && isSaveInstance) {
                            isSaveInstance = false;
                        }
                    }
                }
            }, time);
        }
    }

    /**
     * Bounces the phrase block for at most 200 ms before cancelling. Title and subtitle are made
     * visible at once, and their text arrives later from MessageTask.
     */
    private void animationPhrase() {
        final Animation animationTitle = AnimationUtils.loadAnimation(mLayoutFrase.getContext(), R.anim.bounce);
        mLayoutFrase.startAnimation(animationTitle);

        mTxtTitle.setVisibility(View.VISIBLE);
        mTxtSubTitle.setVisibility(View.VISIBLE);
        mLayoutFrase.setVisibility(View.VISIBLE);
        //remover animação
        final Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            public void run() {
                animationTitle.cancel();
            }
        }, 200);
    }

    /**
     * if installed app
     *
     * @param uri
     * @return boolean
     */
    private boolean appInstalledOrNot(String uri) {
        // getPackageInfo throws NameNotFoundException when the package manager does not know the
        // package, and that is the only path that returns false.
        PackageManager packageManager = getActivity().getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Shows the wait message and starts DownloadServiceBible with isBible set. No screen opens,
     * because the click handler leaves mIntent null in this case.
     */
    private void startDownloadBibleService() {
        Utils.toastLong(mActivity, R.string.warning_wait_download_bible);
        Intent intent = new Intent(mActivity, DownloadServiceBible.class);
        intent.putExtra("isBible", true);
        mActivity.startService(intent);
    }

    /**
     * For language 1, the flag in the PREFERENCES_NOVIDADES file decides what happens. Once the
     * flag is set, the spotlight is hidden. Otherwise the spotlight is shown, anchored to the
     * Bible tile after layout, filled with layouts above and below its hole, and closed with its
     * OK button.
     */
    private void defineNovidadesView() {
        if (mCountryLanguage == 1) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(PREFERENCES_NOVIDADES, Context.MODE_PRIVATE);
            boolean novidadesAlreadyShowed = sharedPreferences.getBoolean(PREFERENCES_NOVIDADES_BIBLE, false);

            if (novidadesAlreadyShowed) {
                mFocusPodcastView.setVisibility(View.GONE);
            } else {
                mFocusPodcastView.setVisibility(View.VISIBLE);

                mImgBiblia.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Anchoring waits for a layout pass so the tile has a real position and
                        // size; the listener then removes itself, so anchoring happens once.
                        mFocusPodcastView.setCircleAncor(mImgBiblia);
                        mImgBiblia.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                mFocusPodcastView.addLayoutAbove(R.layout.layout_novidades_podcast_above);
                View viewBelow = getActivity().getLayoutInflater().inflate(R.layout.layout_novidades_below, mFocusPodcastView, false);
                mFocusPodcastView.addLayoutBelow(viewBelow);

                Button buttonNovidade = (Button) viewBelow.findViewById(R.id.buttonNovidadeOk);

                buttonNovidade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fade-out hides the overlay when it ends. The flag is written right
                        // away at click time, so the spotlight stays hidden on the next creation
                        // even if the fade never finishes.
                        Animation fadeout = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout);

                        fadeout.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Nested scrolling of the activity's scroll view is switched off
                                // when the spotlight closes. The view is found in the activity, so
                                // that layout must contain nestedScrollHome.
                                NestedScrollView nestedScrollView = (NestedScrollView) getActivity().findViewById(R.id.nestedScrollHome);
                                nestedScrollView.setNestedScrollingEnabled(false);
                                nestedScrollView.setEnabled(false);

                                //Disabling cover click
                                mFocusPodcastView.setClickable(false);
                                mFocusPodcastView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        fadeout.setDuration(200);
                        mFocusPodcastView.startAnimation(fadeout);

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(PREFERENCES_NOVIDADES_BIBLE, true);
                        editor.apply();
                    }
                });
            }
        }
    }

    /**
     * Animação para entrada da home
     */
    private void excutarAnimationEnter() {

        // The right-entry and left-entry Animation objects are each shared by several tiles, so
        // cancelling one after 200 ms stops it on every tile that uses it. Tiles are made visible
        // immediately so the slide shows them moving in.
        final Animation animationRight = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.slide_home_right_enter);
        mImgUniver.startAnimation(animationRight);
        mImgArcaCenter.startAnimation(animationRight);
        mImgContato.startAnimation(animationRight);

        mImgUniver.setVisibility(View.VISIBLE);
        mImgHinario.setVisibility(View.VISIBLE);
        mImgArcaCenter.setVisibility(View.VISIBLE);
        mImgContato.setVisibility(View.VISIBLE);

        final Animation animationLeft = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.slide_home_left_enter);
        mImgEndereco.startAnimation(animationLeft);
        mImgBlogBispo.startAnimation(animationLeft);
        mImgTvUniversal.startAnimation(animationLeft);
        mImgRedeAleluia.startAnimation(animationLeft);
        mImgTelefone.startAnimation(animationLeft);
        mImgCompartilhar.startAnimation(animationLeft);
        // The hymnal tile was first given the right animation and switches to the left one here,
        // because the last startAnimation call on a view wins.
        mImgHinario.startAnimation(animationLeft);

        mImgEndereco.setVisibility(View.VISIBLE);
        mImgBlogBispo.setVisibility(View.VISIBLE);
        mImgTvUniversal.setVisibility(View.VISIBLE);
        mImgRedeAleluia.setVisibility(View.VISIBLE);
        mImgTelefone.setVisibility(View.VISIBLE);
        mImgCompartilhar.setVisibility(View.VISIBLE);

        if (mCountryLanguage == 1) {

            // The podcast tile's shared right animation is replaced below by a separate instance
            // with a listener, which the 200 ms cancel does not reach.
            mImgPodcast.startAnimation(animationRight);
            mImgPastorOnLine.startAnimation(animationLeft);
            mImgDoacoes.startAnimation(animationLeft);

            // The Bible tile is only made visible and gets no entry animation.
            mImgBiblia.setVisibility(View.VISIBLE);
            mImgDoacoes.setVisibility(View.VISIBLE);
            mImgPodcast.setVisibility(View.VISIBLE);
            mImgPastorOnLine.setVisibility(View.VISIBLE);
        }
        if (mCountryLanguage == 0) {
            if (mImgRedeBuenosAries != null) {
                mImgRedeBuenosAries.startAnimation(animationRight);
                mImgRedeBuenosAries.setVisibility(View.VISIBLE);
            }
        }

        //remove animation
        final Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            public void run() {
                animationLeft.cancel();
                animationRight.cancel();
            }
        }, 200);

        // Only this separate animation runs to its end, and its end calls defineNovidadesView, so
        // the spotlight appears after the tiles have slid in.
        if (mCountryLanguage == 1) {

            final Animation animationRightWithListener = AnimationUtils.loadAnimation
                    (mRootView.getContext(), R.anim.slide_home_right_enter);

            animationRightWithListener.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    defineNovidadesView();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mImgPodcast.startAnimation(animationRightWithListener);
        }
    }

    /**
     * Replaces the real tiles with copies that can be animated. Each base tile gets a copy built
     * with the current scroll offset and status-bar height, the clicked copy is flagged as
     * selected, and then the real tiles are hidden. The other copies are added first and the
     * clicked copy last, so the FrameLayout draws the clicked copy above the rest.
     */
    private void createViewsForAnimation(View viewClicked) {
        final AnimationView animationViewClicked = viewClicked instanceof AnimationView ? (AnimationView) viewClicked : null;
        Object clickedTag = null;

        if (animationViewClicked != null) {
            clickedTag = animationViewClicked.getTag();
        }

        if (animationViewClicked != null) {
            animationViews.clear();
            containerAnimation.removeAllViews();
            containerAnimation.setVisibility(View.VISIBLE);

            for (AnimationView img : baseViews) {
                // View.equals is identity, so only the clicked tile itself is marked, provided it
                // is in baseViews.
                boolean isSelected = img.equals(animationViewClicked);
                AnimationView view = new AnimationView(mActivity, img,
                        mScrollView.getScrollY(), mStatusbarHeight, isSelected);
                animationViews.add(view);
            }
            hideBaseViews();
        }

        if (animationViews.size() > 0) {
            for (AnimationView view : animationViews) {
                // Tags are compared with ==, so only the very same tag object counts as the
                // clicked tile.
                if (view.mAnimationView.getTag() != clickedTag) {
                    containerAnimation.addView(view);
                }
            }

            for (AnimationView view : animationViews) {
                if (view.mAnimationView.getTag() == clickedTag) {
                    containerAnimation.addView(view);
                }
            }

            startAnimation(animationViewClicked);
        }
    }

    /**
     * Zooms the clicked copy. After 700 ms it slides every unselected copy away and calls
     * showActivity, which launches 400 ms later, so the destination opens about 1.1 s after the
     * click.
     */
    private void startAnimation(AnimationView viewClicked) {
        for (AnimationView view : animationViews) {
            if (view.mAnimationView.getTag() == viewClicked.getTag()) {
                view.zoom1();
            }
        }

        int delay = 700;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (AnimationView view : animationViews) {
                    if (!view.isViewSelected) {
                        view.translate();
                    }
                }
                showActivity();
            }
        }, delay);
    }

    /**
     * Launches with a fade and records ACTIVITY_WAS_OPEN_STATE for onResume. The overlay is
     * hidden, but the real tiles stay hidden until the return animation finishes.
     */
    private void showActivity() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIntent != null) {
                    ActUtil.startActivity(mIntent, BaseAppCompatActivity.ActivityAnimation.FADE, mActivity);
                    CURRENT_STATE = ACTIVITY_WAS_OPEN_STATE;
                    containerAnimation.setVisibility(View.INVISIBLE);
                }
            }
        }, 400);
    }

    /**
     * After 400 ms, shows the overlay again and reverses each copy: unselected copies slide back
     * and the selected one zooms back. Each copy is given animationFinish as its completion
     * callback.
     */
    private void backAnimations() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                containerAnimation.setVisibility(View.VISIBLE);

                for (AnimationView view : animationViews) {
                    if (!view.isViewSelected) {
                        view.translate_back(animationFinish);
                    } else {
                        view.zoomBack(animationFinish);
                    }
                }
            }
        }, 400);
    }


    /**
     * When the count reaches the number of copies, the return is over: the state goes back to
     * initial, the overlay is hidden, the real tiles reappear and the counter resets for the next
     * transition.
     */
    AnimationView.OnFinish animationFinish = new AnimationView.OnFinish() {
        @Override
        public void onFinish() {
            mAnimationFinish++;
            if (mAnimationFinish == animationViews.size()) {
                CURRENT_STATE = INITIAL_STATE;
                containerAnimation.setVisibility(View.GONE);
                showBaseViews();
                mAnimationFinish = 0;
            }
        }
    };

    /**
     * Redraws each tile and the scroll view after their visibility changes.
     */
    private void showBaseViews() {
        for (AnimationView v : baseViews) {
            v.setVisibility(View.VISIBLE);
            v.invalidate();
        }
        mScrollView.invalidate();
    }

    private void hideBaseViews() {
        for (AnimationView view : baseViews) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reverse-geocodes the coordinates with GetCityTask, whose JSON has a results array whose
     * first entry holds address_components. The state is read from component 5 and the city from
     * component 3, by position. A missing index or key throws JSONException and falls back to
     * setUpOffLine(false); a null response falls back to setUpOffLine(true).
     */
    private void loadCity(double latitude, double longitude) {
        new GetCityTask(latitude, longitude) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    try {
                        final JSONObject jObject = new JSONObject(result);
                        final JSONArray arrayOfAddressResults = jObject.getJSONArray("results").getJSONObject(0).getJSONArray("address_components");

                        final String uf = arrayOfAddressResults.getJSONObject(5).getString("short_name");
                        final String ufExt = arrayOfAddressResults.getJSONObject(5).getString("long_name");
                        final String city = arrayOfAddressResults.getJSONObject(3).getString("long_name");

                        String country = null;
                        String countryCode = null;
                        JSONObject obj;
                        // Scans every component's types for "country". The break leaves only the
                        // inner loop, so if several components matched, the last one would win.
                        for (int i = 0; i < arrayOfAddressResults.length(); i++) {
                            obj = arrayOfAddressResults.getJSONObject(i);
                            for (int x = 0; x < obj.getJSONArray("types").length(); x++) {
                                if (obj.getJSONArray("types").getString(x).equals("country")) {
                                    country = obj.getString("long_name");
                                    countryCode = obj.getString("short_name");
                                    break;
                                }
                            }
                        }

                        // The city and short state name drive the weather request and the push
                        // tags. The long state name is what gets cached as EXTRA_UF.
                        loadWeather(city, uf);
                        sendTagOneSignal(uf, city, country);

                        mTxtCity.setText(city);

                        mPreferences.setString("EXTRA_UF", ufExt);
                        mPreferences.setString("EXTRA_CITY", city);
                        // A successful lookup clears the offline flag that onActivityCreated reads
                        // on restore.
                        mPreferences.setBoolean("EXTRA_OFFLINE", false);

                        if (country != null) {
                            // The country is stored with "Brazil" spelled "Brasil", and the
                            // country code is uppercased in the default locale, so br becomes BR.
                            mPreferences.setString("EXTRA_COUNTRY", country.replace("Brazil", "Brasil"));
                        }

                        if (countryCode != null) {
                            mPreferences.setString("EXTRA_COUNTRY_CODE", countryCode.toUpperCase(Locale.getDefault()));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        setUpOffLine(false);
                    }

                } else
                    setUpOffLine(true);
            }
        }.execute();
    }

    /**
     * Tags the device in OneSignal with state, city, country and current language. org.json's put
     * removes the key when the value is null, so a response with no country component sends no
     * Country tag.
     */
    private void sendTagOneSignal(String uf, String city, String country) {
        final JSONObject jsonTags = new JSONObject();
        try {
            jsonTags.put("UF", uf);
            jsonTags.put("City", city);
            jsonTags.put("Country", country);
            jsonTags.put("language", CountryLanguage.getCurrentLanguage(getActivity()));
            OneSignal.sendTags(jsonTags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to cached data. isOff true shows the offline badge and dims city, icon and
     * temperature to 0.54 alpha. isOff false hides the badge at full opacity; this path is used
     * when a response arrived but could not be parsed. The progress and min/max rows are hidden
     * first and come back only from a cache.
     */
    private void setUpOffLine(final boolean isOff) {
        mlayoutMinMax.setVisibility(View.GONE);
        mLayoutProgress.setVisibility(View.GONE);
        mLayoutOffiline.setVisibility(isOff ? View.VISIBLE : View.GONE);
        mTxtCity.setAlpha(isOff ? 0.54f : 1.0f);
        mImgClima.setAlpha(isOff ? 0.54f : 1.0f);
        mTxtTemperatura.setAlpha(!isOff ? 1.0f : 0.54f);

        // With a cached city, the offline flag is set even when isOff is false, and the city row
        // is shown. Temperatures appear only if the low value was cached; loadWeather writes all
        // three values in one step.
        String city = mPreferences.getString("EXTRA_CITY");
        if (!city.equals("")) {
            mTxtCity.setText(city);
            mPreferences.setBoolean("EXTRA_OFFLINE", true);
            final String tempMin = mPreferences.getString("EXTRA_TEMPERATURE_LOW");
            if (!TextUtils.isEmpty(tempMin)) {
                // Applies the same rounded-up Fahrenheit-to-Celsius step as loadWeather to the raw
                // cached strings. A cached value of 33 gives 1 / 1.8 = 0.56, which is shown as 01.
                final Double calcMin = Math.ceil((Integer.valueOf(tempMin) - 32) / 1.8);

                final String tempMax = mPreferences.getString("EXTRA_TEMPERATURE_HIGH");
                final Double calcMax = Math.ceil((Integer.valueOf(tempMax) - 32) / 1.8);

                final String temp = mPreferences.getString("EXTRA_TEMPERATURE");
                final Double calcTemp = Math.ceil((Integer.valueOf(temp) - 32) / 1.8);

                // Cached values count up from 0 through animateTextView, whereas fresh values use
                // timerCount.
                animateTextView(0, calcMax.intValue(), mTxtTempMax);
                animateTextView(0, calcMin.intValue(), mTxtTempMin);
                animateTextView(0, calcTemp.intValue(), mTxtTemperatura);

                mlayoutTemp.setVisibility(View.VISIBLE);
                mlayoutMinMax.setVisibility(View.VISIBLE);
            }
            mlayoutCity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The client is ready, so this shows the progress indicator, clears the offline look and asks
     * Utils.isVerifyGPS for a location-settings check. Its result goes to mResultCallback.
     */
    @Override
    public void onConnected(final Bundle bundle) {
        Log.i("LOG", "onConnected(" + bundle + ")");

        mLayoutProgress.setVisibility(View.VISIBLE);
        mLayoutOffiline.setVisibility(View.INVISIBLE);
        mTxtCity.setAlpha(1.0f);
        mImgClima.setAlpha(1.0f);
        mTxtTemperatura.setAlpha(1.0f);

        PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(mActivity, mGoogleApiClient);
        if (mResultGSP != null)
            mResultGSP.setResultCallback(mResultCallback);
    }

    /**
     * Acts only with a connected client and a live activity. With fine-location permission it goes
     * straight to the last fix; without it, it asks for permissions.
     */
    private void loadLocationPermission() {
        if (mGoogleApiClient != null && mActivity != null)
            if (mGoogleApiClient.isConnected()) {
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    setUpLoadCity();
                } else {
                    setUpPermission();
                }
            }
    }

    /**
     * Asks in one request, with request code 0, for whichever of storage write and fine location
     * are not yet granted. Nothing is requested when both are already held.
     */
    private void setUpPermission() {
        try {
            List<String> permissoes = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (!permissoes.isEmpty()) {
                String[] array = new String[permissoes.size()];
                permissoes.toArray(array);
                int REQUEST_CODE = 0;
                ActivityCompat.requestPermissions(mActivity, array, REQUEST_CODE);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts out true, so empty result arrays, which an interrupted request delivers, also
        // count as granted. A single denial skips both the city load and the directory creation.
        boolean isPermission = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isPermission = false;
                break;
            }
        }
        if (isPermission) {
            setUpLoadCity();
            // Creates the directories at indices 0 and 2 of Constants.UNIVERSAL_DIR once the
            // requested permissions are held.
            Utils.createDir(Constants.UNIVERSAL_DIR[0]);
            Utils.createDir(Constants.UNIVERSAL_DIR[2]);
        }
    }

    /**
     * Reads the provider's last known location only while permission is held; a fix from an
     * earlier call is kept otherwise. With no fix at all, the header goes offline with the badge.
     */
    private void setUpLoadCity() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        if (mLocation != null) {
            loadCity(mLocation.getLatitude(), mLocation.getLongitude());
        } else {
            setUpOffLine(true);
        }
    }

    /**
     * Request code 4 matches the settings resolution started in mResultCallback. For the weather
     * header, only RESULT_OK retries the location chain and any other result goes offline. For a
     * pending address-tile click, every result code opens the church screen with its transition.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (!isEndereco) {
                            loadLocationPermission();
                        } else {
                            mIntent = new Intent(mActivity, isTablet ? ChurcheHomeTabletActivity.class :
                                    org.aldenex.ui.activities.ChurcheHomeActivity.class);
                            createViewsForAnimation(enderecoView);
                            if (enderecoView.getId() == R.id.imgTvUniversal) {
                                Utils.pauseServiceRadio(getActivity());
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        if (!isEndereco) {
                            setUpOffLine(true);
                        } else {
                            mIntent = new Intent(mActivity, isTablet ? ChurcheHomeTabletActivity.class :
                                    org.aldenex.ui.activities.ChurcheHomeActivity.class);
                            createViewsForAnimation(enderecoView);
                            if (enderecoView.getId() == R.id.imgTvUniversal) {
                                Utils.pauseServiceRadio(getActivity());
                            }
                        }
                        break;
                    default:
                        if (!isEndereco) {
                            setUpOffLine(true);
                        } else {
                            mIntent = new Intent(mActivity, isTablet ? ChurcheHomeTabletActivity.class :
                                    org.aldenex.ui.activities.ChurcheHomeActivity.class);
                            createViewsForAnimation(enderecoView);
                            if (enderecoView.getId() == R.id.imgTvUniversal) {
                                Utils.pauseServiceRadio(getActivity());
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onConnectionSuspended(final int i) {
        Log.i("LOG", "onConnectionSuspended(" + i + ")");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed connection is only logged, so onConnected never runs and the header keeps its
        // initial state.
        Log.i("LOG", "onConnectionFailed(" + connectionResult + ")");
    }

    /**
     * Click listener
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {
        // Resolves the tapped tile to a destination in mIntent, adds the extras that pick a
        // section in that screen, then runs the transition if a destination is set. Sharing, a
        // Bible download and an address tile waiting for location all leave mIntent null, so no
        // transition runs for them.
        @Override
        public void onClick(final View v) {

            // Cleared on every click, so only an address-tile click that starts a settings check
            // leaves it set.
            isEndereco = false;

            // Chooses between the tablet and phone church screens for the address tile and the
            // settings callbacks.
            isTablet = getResources().getBoolean(R.bool.isTablet);

            if (v.getId() == R.id.imgBlogBispo) {
                mIntent = new Intent(mActivity, BlogActivity.class);
            } else if (v.getId() == R.id.imgPastorOnLine) {
                mIntent = new Intent(mActivity, PastorOnLineActivity.class);
            } else if (v.getId() == R.id.imgArcaCenter) {
                mIntent = new Intent(mActivity, ArcaCenterActivity.class);
            } else if (v.getId() == R.id.imgTelefone) {
                mIntent = new Intent(mActivity, ContactPhoneActivity.class);
            } else if (v.getId() == R.id.imgContato) {
                mIntent = new Intent(mActivity, ContactEmailActivity.class);
            } else if (v.getId() == R.id.imgBiblia) {
                // Status from Utils.isDownloadBible. 0 starts the download and opens nothing. 1
                // and any unlisted value open the preview. 2 shows the wait message and returns
                // before the transition code. 3 opens the reader with isBible false.
                final int statusDownload = Utils.isDownloadBible(getActivity());
                switch (statusDownload) {
                    case 0:
                        mIntent = null;
                        startDownloadBibleService();
                        break;
                    case 1:
                        mIntent = new Intent(mActivity, BiblePreviewActivity.class);
                        break;
                    case 2:
                        Utils.toastLong(getActivity(), R.string.warning_wait_download_bible);
                        return;
                    case 3:
                        mIntent = new Intent(mActivity, BibleActivity.class);
                        mIntent.putExtra("isBible", false);
                        break;
                    default:
                        mIntent = new Intent(mActivity, BiblePreviewActivity.class);
                        break;
                }
            } else if (v.getId() == R.id.imgUniver) {
                // Uses the package's launch intent when it is installed; otherwise a view intent
                // opens its store page. getLaunchIntentForPackage can return null, and then no
                // transition runs.
                boolean installed = appInstalledOrNot("org.aldenex.univer");
                if (installed) {
                    mIntent = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("org.aldenex.univer");
                } else {
                    mIntent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=org.aldenex.univer"));
                }
            } else if (v.getId() == R.id.imgPodcast) {
                mIntent = new Intent(mActivity, PodcastActivity.class);
            } else if (v.getId() == R.id.imgEndereco) {
                mIntent = null;
                enderecoView = v;
                // Because isEndereco was just reset, only a missing fix decides this branch.
                // Without a fix, the settings check runs and mResultCallback or onActivityResult
                // starts the transition later. With a fix, the church screen opens now.
                if (mLocation == null && !isEndereco) {
                    isEndereco = true;
                    PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(mActivity, mGoogleApiClient);
                    if (mResultGSP != null)
                        mResultGSP.setResultCallback(mResultCallback);
                } else {
                    mIntent = new Intent(mActivity, isTablet ? ChurcheHomeTabletActivity.class :
                            ChurcheHomeActivity.class);
                }
            } else {
                // Fallback for the remaining tiles: the hymnal and TV tiles get their own screens,
                // and every other tile starts with MainActivity, whose extras below choose the
                // section.
                mIntent = new Intent(mActivity, v.getId() == R.id.imgHinario ?
                        HymnalActivity.class : v.getId() == R.id.imgTvUniversal ?
                        LiveActivity.class : MainActivity.class);
            }

            // Adds the position extras that the target screen reads. The phone and contact tiles
            // share position 2 and differ only in EXTRA_POSTION_TAB, 1 versus 2. The arca and
            // address tiles add none.
            switch (v.getId()) {
                case R.id.imgVideos:
                    mIntent.putExtra("EXTRA_POSTION", 6);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 6);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 6);
                    break;
                case R.id.imgArcaCenter:
                    break;
                case R.id.imgBlogBispo:
                    mIntent.putExtra("EXTRA_POSTION", 0);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 0);
                    break;
                case R.id.imgPastorOnLine:
                    mIntent.putExtra("EXTRA_POSTION", 2);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 2);
                    break;
                case R.id.imgTvUniversal:
                    mIntent.putExtra("EXTRA_POSTION", 1);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 1);
                    break;
                case R.id.imgEndereco:
                    break;
                case R.id.imgDoacoes:
                    mIntent.putExtra("EXTRA_POSTION", 4);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 4);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 4);
                    break;
                case R.id.imgRedeAleluia:
                    // Outside Brazil this tile opens RadioActivity instead of MainActivity; in
                    // both cases it receives radioType 0 and position 3.
                    if(!CountryLanguage.isBrasil(getActivity())){
                        mIntent = null;
                        mIntent = new Intent(mActivity, RadioActivity.class);
                    }

                    mIntent.putExtra("radioType", 0);
                    mIntent.putExtra("EXTRA_POSTION", 3);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 3);
                    break;
                case R.id.imgRedeBuenosAries:
                    mIntent = null;
                    // The optional radio tile replaces the MainActivity intent built above with
                    // RadioActivity and radioType 1.
                    mIntent = new Intent(mActivity, RadioActivity.class);
                    mIntent.putExtra("radioType", 1);
                    break;
                case R.id.imgTelefone:
                    mIntent.putExtra("EXTRA_POSTION", 2);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 1);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 2);
                    break;

                case R.id.imgContato:
                    mIntent.putExtra("EXTRA_POSTION", 2);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 2);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 2);
                    break;

                case R.id.imgCompartilhar:
                    // Sharing opens the system chooser directly, so mIntent is cleared to skip the
                    // tile transition.
                    mIntent = null;
                    createShareIntent();
                    break;

                case R.id.imgUniver:
                    mIntent.putExtra("EXTRA_POSTION", 0);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 0);
                    break;

                case R.id.imgHinario:
                    mIntent.putExtra("EXTRA_POSTION", 5);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 5);
                    break;

            }
            if (mIntent != null) {
                createViewsForAnimation(v);
                // The TV tile pauses the radio service before its screen opens.
                if (v.getId() == R.id.imgTvUniversal)
                    Utils.pauseServiceRadio(getActivity());
            }
        }
    };

    /**
     * Location settings callback
     */
    private ResultCallback<LocationSettingsResult> mResultCallback
            = new ResultCallback<LocationSettingsResult>() {
        // Serves both the weather header and a pending address-tile click. When settings cannot be
        // changed, the header goes offline. A resolvable problem shows the system dialog under
        // request code 4, which onActivityResult handles. When settings are satisfied, the
        // permission step runs, and a pending address click opens the church screen at once.
        @Override
        public void onResult(@NonNull LocationSettingsResult result) {
            if (result.getStatus() != null) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.e("TAG", "Settings change unavailable. We have no way to fix the settings so we won't show the dialog.");
                        setUpOffLine(true);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            if (mActivity != null)
                                status.startResolutionForResult(
                                        mActivity, 4);
                        } catch (IntentSender.SendIntentException e) {
                            // The dialog could not be shown, so the offline state is used.
                            setUpOffLine(true);
                        }
                        break;
                    case LocationSettingsStatusCodes.SUCCESS:
                        loadLocationPermission();
                        // isTablet was set by the same address-tile click that made isEndereco
                        // true.
                        if (isEndereco) {
                            mIntent = new Intent(mActivity, isTablet ? ChurcheHomeTabletActivity.class :
                                    ChurcheHomeActivity.class);
                            createViewsForAnimation(enderecoView);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Sends the shared text as a plain-text ACTION_SEND through a chooser titled R.string.send_to.
     */
    private void createShareIntent() {
        final String text = getString(R.string.text_shared);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    /**
     * Imports hymn lists on a background thread into HymnalDAO, reading one bundled JSON asset per
     * locale in CountryLanguage.languageApi, named hymnal/hinos-<locale>.json. The Boolean result
     * decides whether EXTRA_IS_TABLE is set.
     */
    private class InsertHymanl extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean outcome = false;
            boolean allInserted = true;
            try {
                final HymnalDAO hymnalDAO = HymnalDAO.getInstance(mActivity);
                final Gson gson = new Gson();
                CornersResult listLocale;

                // outcome is true only when every locale whose asset parsed was inserted. Any
                // exception resets it to false.
                for (String locale : CountryLanguage.languageApi) {
                    listLocale = gson.fromJson(Utils.
                            loadJSONFromAsset(mActivity, "hymnal/hinos-" + locale + ".json"), CornersResult.class);
                    // A locale whose file maps to null is skipped and leaves outcome unchanged. If
                    // no file maps, outcome stays false.
                    if (listLocale != null) {
                        allInserted &= hymnalDAO.insert(listLocale.list, locale);
                        outcome = allInserted;
                    }
                }

            } catch (Exception e) {
                e.getStackTrace();
                outcome = false;
            }

            return outcome;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Only a true result sets the flag; on false, onActivityCreated runs the import again
            // on the next fresh creation.
            if (aBoolean) {
                mPreferences.setBoolean("EXTRA_IS_TABLE", true);
            }
        }
    }


    /**
     * Picks a phrase with MessageRandom off the main thread and shows it in the header. Language 1
     * uses the Portuguese fields and any other value the Spanish ones. An exception or a missing
     * activity yields null, and then the phrase stays empty.
     */
    private class MessageTask extends AsyncTask<Void, Void, Message> {

        @Override
        protected Message doInBackground(Void... params) {
            try {
                if (mActivity != null) {
                    final MessageRandom message = new MessageRandom(mActivity);
                    return message.getMessage();
                }

            } catch (Exception e) {
                e.getStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Message result) {
            super.onPostExecute(result);

            // mActivity is checked again because the fragment can be destroyed while the task
            // runs.
            if (result != null && mActivity != null) {
                mTxtTitle.setText(mCountryLanguage == 1 ?
                        result.getTextPtBr() : result.getTextEsAr());

                mTxtSubTitle.setText(mCountryLanguage == 1 ?
                        result.getTitlePtBr() : result.getTitleEsAr());

                mTxtTitle.setContentDescription(HomeFragment.this.getString(R.string.clear));
                mTxtSubTitle.setContentDescription(HomeFragment.this.getString(R.string.clear));

                // The phrase block's spoken description joins title and text with ". ", while the
                // two text views get the clear string.
                mLayoutFrase.setContentDescription(mCountryLanguage == 1 ?
                        result.getTitlePtBr() + ". " + result.getTextPtBr() :
                        result.getTitleEsAr() + ". " + result.getTextEsAr());
            }
        }
    }

    /**
     * Clears the activity reference
     */
    @Override
    public void onDestroy() {
        // Disconnects the location client and drops the activity reference. timerCount,
        // animateTextView and MessageTask check mActivity and stop updating views once it is null.
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mActivity = null;
    }
}
