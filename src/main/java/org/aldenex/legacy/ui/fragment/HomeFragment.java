/*
 * Builds the home screen: a grid of AnimationView tiles, a date header, a phrase of the day, a
 * horizontal blog list and a city label taken from the device location. Every tile click goes
 * through onItemClick, which picks a target Intent through RedirectRouterUtils and adds per-tile
 * extras. It then clones the tiles into an overlay, zooms the clicked one, slides the rest away
 * and starts the screen. On return, onResume plays the reverse animation and shows the real tiles
 * again, driven by the static CURRENT_STATE and the shared baseViews and animationViews lists.
 * Location flows from a permission check through fetchLocation and onLocationUpdated to loadCity,
 * which stores the city in Preferences and sends tags to OneSignal; when that fails, the last
 * stored city is shown dimmed. Blogs come from BlogRequestManager, are filtered by country, cached
 * as JSON and read back from that cache on failure or after a state restore.
 */
package org.aldenex.legacy.ui.fragment;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.aldenex.R;
import org.aldenex.denario.util.PermissionUtils;
import org.aldenex.legacy.adapter.blog.BlogHomeAdapter;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.model.blog.BlogPost;
import org.aldenex.legacy.model.message.MessageRandom;
import org.aldenex.legacy.model.message_notification.Message;
import org.aldenex.legacy.retrofit.BlogRequestManager;
import org.aldenex.legacy.ui.activity.HomeActivity;
import org.aldenex.legacy.ui.activity.MainActivity;
import org.aldenex.legacy.ui.activity.RedirectRouterUtils;
import org.aldenex.legacy.ui.activity.WebViewActivity;
import org.aldenex.legacy.ui.activity.blog.BlogAllActivity;
import org.aldenex.legacy.ui.activity.church.ChurchHomeActivity;
import org.aldenex.legacy.ui.activity.church.ChurchHomeTabletActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.view.AnimationView;
import org.aldenex.legacy.ui.view.choose.NonScrollView;
import org.aldenex.legacy.util.ActUtil;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.GoogleMapsUtil;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;
import org.aldenex.screen.register.ChooseRegisterDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    /**
     * INITIAL_STATE and ACTIVITY_WAS_OPEN_STATE are the only two values CURRENT_STATE is set to;
     * onResume plays the return animation only in the second.
     */
    private static final int INITIAL_STATE = 0;
    private static final int ACTIVITY_WAS_OPEN_STATE = 1;
    /**
     * Static, so it is shared by every instance and outlives view recreation. newInstance resets
     * it to 0, showActivity sets it to 1, animationFinish sets it back to 0, and
     * onSaveInstanceState/onActivityCreated carry it across a restore.
     */
    private static int CURRENT_STATE;
    public static final String STATUSBAR_HEIGHT = "STATUSBAR_HEIGHT";
    /**
     * Request code handed to PermissionUtils.hasPermission when the location and storage
     * permissions are checked.
     */
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 998;

    private View mRootView;
    private Activity mActivity;
    private Intent mIntent;
    private NonScrollView mScrollView;
    /**
     * Saved and restored under EXTRA_VISIBLE; animateTextView sets it to false once its last value
     * is shown.
     */
    private boolean isSaveInstance = true;
    private FrameLayout mContainerAnimation;
    private AnimationView mImgVideos, mImgEndereco, mImgArcaCenter, mImgBlogBispo, mImgTvUniversal, mImgDoacoes,mImgHinario,
            mImgRedeAleluia, mImgCompartilhar, mImgTelefone, mImgContato, mImgPodcast, mImgPastorOnLine, mImgRedeBuenosAries,
            mImgBiblia, mImgUniver, mImgNews,mImgProfile, mImgCaixaPromessa;
    /**
     * Counts reverse-animation completions reported through animationFinish. With 19 tiles found
     * there are 19 clones, so the 19th onFinish hides the overlay and resets this to 0.
     */
    private int mAnimationFinish = 0;
    /**
     * baseViews holds the real tiles in addbaseViews order. animationViews holds the clones built
     * for the latest click, in that same order.
     */
    private List<AnimationView> baseViews = new ArrayList<>(), animationViews = new ArrayList<>();
    private RelativeLayout mLayoutData, mLayoutFrase, mLayoutProgress;
    private TextView mTxtTitle, mTxtSubTitle;
    private TextView mTxtDia, mTxtMes, mTxtAno, mTxtCity, mTxtDiaSemana;
    /**
     * Formats only the four-digit year, in the device default locale rather than the app locale
     * used for the Calendar.
     */
    private final SimpleDateFormat outFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private boolean isTablet;
    private int mStatusbarHeight;
    private Preferences mPreferences;
    private LinearLayout mLayoutHeader;
    private RecyclerView mRecyclerViewFilter;
    private String mCurrentCity;
    private String mCurrentUf;
    private Location mLocation;
    private GoogleMapsUtil mGoogleMapsUtil;
    private View enderecoView;
    /**
     * Id of the last clicked tile. onActivityResult replays a click on it when a screen returns
     * with fromModuleBlocked, then resets it to 0.
     */
    private int mModuleBlockedId;
    /**
     * Marks that the address tile is waiting for a location, so that a location-settings result in
     * onActivityResult opens the church screen instead of only refreshing the location.
     */
    private boolean isEndereco;
    /**
     * Retry counter for null location callbacks; it runs from 1 to 10 and is reset to 1 when the
     * retries run out.
     */
    private int mRequestGpsCount = 1;
    private Timer counterTimer = null;
    /**
     * Value of CountryLanguage.isCountryChoose. It also selects the language of the phrase in
     * MessageTask and is checked by CountryLanguage.isPortugal.
     */
    private int mCountryLanguage;

    /**
     * Instance
     * @param statusbarHeight Altura da status bar
     * @return Retorna uma instancia do objeto
     */
    public static HomeFragment newInstance(int statusbarHeight) {
        // The status bar height travels in the arguments Bundle, so onCreateView can read it again
        // when the fragment is recreated.
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STATUSBAR_HEIGHT, statusbarHeight);
        // Resetting the shared static state keeps a brand-new home from playing the return
        // animation on its first onResume.
        CURRENT_STATE = 0;
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity is kept until onDestroy sets it to null. Async callbacks test it to skip
        // work once the fragment is gone.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_home, container, false);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // When isCountryChoose is 1, the upgrade dialog appears as soon as the view is built;
            // mCountryLanguage keeps the same value for later checks.
            showPopupUpdate(CountryLanguage.isCountryChoose(activity));
            mCountryLanguage = CountryLanguage.isCountryChoose(activity);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            String currentCountry = CountryLanguage.getCurrentLanguage(activity);
            // Records the app language as a user property, so analytics events can be split by it.
            mFirebaseAnalytics.setUserProperty("CountryLanguage", currentCountry);
        }

        mScrollView = mRootView.findViewById(R.id.scrollView);
        mContainerAnimation = mRootView.findViewById(R.id.containerAnimation);
        mLayoutData = mRootView.findViewById(R.id.layotData);
        mLayoutFrase = mRootView.findViewById(R.id.layoutFrase);
        mTxtTitle = mRootView.findViewById(R.id.txtTitle);
        mTxtSubTitle = mRootView.findViewById(R.id.txtSubTitle);

        mTxtDia = mRootView.findViewById(R.id.txtDia);
        mTxtMes = mRootView.findViewById(R.id.txtMes);
        mTxtAno = mRootView.findViewById(R.id.txtAno);
        mLayoutProgress = mRootView.findViewById(R.id.layoutProgress);
        mTxtCity = mRootView.findViewById(R.id.txtCity);
        mTxtDiaSemana = mRootView.findViewById(R.id.txtDiaSemana);
        mLayoutHeader = mRootView.findViewById(R.id.layoutHeader);
        mRecyclerViewFilter = mRootView.findViewById(R.id.recycler_view_blogs);
        // The blog list starts invisible and only appears when blogsAnimationLeft runs after an
        // adapter is set.
        mRecyclerViewFilter.setVisibility(View.INVISIBLE);

        // The tile lookups need mRootView, so this must stay after the inflate above.
        onInitFindViewById();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each tile clone gets this height as an offset when it is positioned over the
            // overlay.
            mStatusbarHeight = bundle.getInt(STATUSBAR_HEIGHT);
        }
        Utils.checkConnection(getContext());
        return mRootView;
    }

    /**
     * Returns true only when isCountryChoose is 1, after showing a non-cancelable upgrade dialog.
     * Tile clicks and blog clicks call it first and stop on true, so with that value no tile or
     * blog opens. Each call builds and shows a new dialog.
     */
    public boolean showPopupUpdate(int isCountryChoose) {

        if(isCountryChoose==1) {

            AlertDialog.Builder builder;
            // requireContext throws if the fragment is not attached, so this must only run while
            // the fragment is attached.
            builder = new AlertDialog.Builder(requireContext(), android.R.style.Theme_Material_Dialog_Alert);
            LayoutInflater mInflater = getLayoutInflater();
            View popupView = mInflater.inflate(R.layout.layout_popup_upgrade,
                    null);
            Button btnUpgrade = popupView.findViewById(R.id.image_button_upgrade);
            AppCompatImageView mBtnIvClose = popupView.findViewById(R.id.ivClose);

            builder.setView(popupView);
            builder.setCancelable(false);
            AlertDialog EnjoyTheAppAlert = builder.create();
            // The upgrade button opens the store page through ACTION_VIEW but leaves the dialog
            // up; only the close icon dismisses it, since back is disabled by
            // setCancelable(false).
            btnUpgrade.setOnClickListener(v -> {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.aldenex.new"));
                startActivity(intent);

            });
            mBtnIvClose.setOnClickListener(v -> {
                EnjoyTheAppAlert.dismiss();
            });


            // requestFeature has to come before show(), which installs the dialog content; calling
            // it later throws.
            EnjoyTheAppAlert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            EnjoyTheAppAlert.show();
            return true;
        }else{

            return false;
        }
    }

    /**
     * A tile id missing from the inflated layout yields null and is skipped, so the same code
     * serves layouts with different tile sets. All tiles share the single onItemClick listener.
     */
    private void onInitFindViewById() {

        mImgVideos = mRootView.findViewById(R.id.imgVideos);
        if (mImgVideos != null) {
            mImgVideos.setOnClickListener(onItemClick);
        }

        mImgBlogBispo = mRootView.findViewById(R.id.imgBlogBispo);
        if (mImgBlogBispo != null) {
            mImgBlogBispo.setOnClickListener(onItemClick);
        }

        mImgTvUniversal = mRootView.findViewById(R.id.imgTvUniversal);
        if (mImgTvUniversal != null) {
            mImgTvUniversal.setOnClickListener(onItemClick);
        }
        mImgHinario = mRootView.findViewById(R.id.imgHinario);
        if (mImgHinario != null) {
            mImgHinario.setOnClickListener(onItemClick);
        }
        mImgNews = mRootView.findViewById(R.id.imgNews);
        if (mImgNews != null) {
            mImgNews.setOnClickListener(onItemClick);
        }
        mImgRedeAleluia = mRootView.findViewById(R.id.imgRedeAleluia);
        if (mImgRedeAleluia != null) {
            mImgRedeAleluia.setOnClickListener(onItemClick);
        }
        mImgEndereco = mRootView.findViewById(R.id.imgEndereco);
        if (mImgEndereco != null) {
            mImgEndereco.setOnClickListener(onItemClick);
        }
        mImgArcaCenter = mRootView.findViewById(R.id.imgArcaCenter);
        if (mImgArcaCenter != null) {
            mImgArcaCenter.setOnClickListener(onItemClick);
        }
        mImgDoacoes = mRootView.findViewById(R.id.imgDoacoes);
        if (mImgDoacoes != null) {
            mImgDoacoes.setOnClickListener(onItemClick);
        }
        mImgTelefone = mRootView.findViewById(R.id.imgTelefone);
        if (mImgTelefone != null) {
            mImgTelefone.setOnClickListener(onItemClick);
        }
        mImgContato = mRootView.findViewById(R.id.imgContato);
        if (mImgContato != null) {
            mImgContato.setOnClickListener(onItemClick);
        }
        mImgPastorOnLine = mRootView.findViewById(R.id.imgPastorOnLine);
        if (mImgPastorOnLine != null) {
            mImgPastorOnLine.setOnClickListener(onItemClick);
        }
        mImgBiblia = mRootView.findViewById(R.id.imgBiblia);
        if (mImgBiblia != null) {
            mImgBiblia.setOnClickListener(onItemClick);
        }
        mImgUniver = mRootView.findViewById(R.id.imgUniver);
        if (mImgUniver != null) {
            mImgUniver.setOnClickListener(onItemClick);
        }
        mImgPodcast = mRootView.findViewById(R.id.imgPodcast);
        if (mImgPodcast != null) {
            mImgPodcast.setOnClickListener(onItemClick);
        }
        mImgRedeBuenosAries = mRootView.findViewById(R.id.imgRedeBuenosAries);
        if (mImgRedeBuenosAries != null) {
            mImgRedeBuenosAries.setOnClickListener(onItemClick);
        }

        mImgProfile = mRootView.findViewById(R.id.imgProfile);
        if (mImgProfile != null) {
            mImgProfile.setOnClickListener(onItemClick);
        }
        mImgCaixaPromessa = mRootView.findViewById(R.id.imgCaixaPromessa);
        if (mImgCaixaPromessa != null) {
            mImgCaixaPromessa.setOnClickListener(onItemClick);
        }
        mImgCompartilhar = mRootView.findViewById(R.id.imgCompartilhar);
        if (mImgCompartilhar != null) {
            mImgCompartilhar.setOnClickListener(onItemClick);
        }

        // Must run after every lookup above, since it collects only the tiles that were found.
        addbaseViews();
    }

    /**
     * Only non-null tiles are added, so showBaseViews and hideBaseViews can iterate without null
     * checks. This order also decides the clone order and which clones are drawn over which.
     */
    private void addbaseViews() {
        if (mImgVideos != null) {
            baseViews.add(mImgVideos);
        }
        if (mImgBlogBispo != null) {
            baseViews.add(mImgBlogBispo);
        }
        if (mImgTvUniversal != null) {
            baseViews.add(mImgTvUniversal);
        }
        if(mImgHinario!=null){
            baseViews.add(mImgHinario);
        }
        if(mImgNews!=null){
            baseViews.add(mImgNews);
        }
        if (mImgRedeAleluia != null) {
            baseViews.add(mImgRedeAleluia);
        }
        if (mImgEndereco != null) {
            baseViews.add(mImgEndereco);
        }
        if (mImgTelefone != null) {
            baseViews.add(mImgTelefone);
        }
        if (mImgContato != null) {
            baseViews.add(mImgContato);
        }
        if (mImgArcaCenter != null) {
            baseViews.add(mImgArcaCenter);
        }
        if (mImgDoacoes != null) {
            baseViews.add(mImgDoacoes);
        }
        if (mImgCompartilhar != null) {
            baseViews.add(mImgCompartilhar);
        }
        if (mImgPastorOnLine != null) {
            baseViews.add(mImgPastorOnLine);
        }
        if (mImgPodcast != null) {
            baseViews.add(mImgPodcast);
        }
        if (mImgRedeBuenosAries != null) {
            baseViews.add(mImgRedeBuenosAries);
        }
        if(mImgProfile!=null){
            baseViews.add(mImgProfile);
        }
        if(mImgCaixaPromessa!=null){
            baseViews.add(mImgCaixaPromessa);
        }
        if (mImgBiblia != null) {
            baseViews.add(mImgBiblia);
        }
        if (mImgUniver != null) {
            baseViews.add(mImgUniver);
        }
    }

    private final View.OnClickListener onItemClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // With the upgrade dialog shown, the click ends here and nothing else is recorded.
            if(showPopupUpdate(CountryLanguage.isCountryChoose(getActivity()))){
                return;
            }
            // Recorded before the blocked check, so that after the register flow onActivityResult
            // can replay the click on this tile.
            mModuleBlockedId = v.getId();

            // A locked tile opens the register dialog instead. An IllegalStateException from show,
            // as after the state has been saved, is swallowed and the click simply ends.
            if (v instanceof AnimationView && ((AnimationView) v).isBlocked()) {
                try {
                    new ChooseRegisterDialogFragment().show(getChildFragmentManager(), "");
                } catch (IllegalStateException ignored) {
                }
                return;
            }

            isEndereco = false;
            // Scrolling stays off during the transition; showActivity turns it back on once the
            // screen launches, and the Bible branch below turns it back on before it returns.
            mScrollView.setScrollingEnabled(false);
            // Read on every click, and also used later by onActivityResult to choose the tablet or
            // phone church screen.
            isTablet = getResources().getBoolean(R.bool.isTablet);
            Context context = getContext();
            if (context != null) {
                // Target screen comes from the view id, falling back to MainActivity; the Bible tile
                // opens nothing while its download runs. Without a context, mIntent keeps whatever
                // it held from the previous click.
                Class<?> screenClassByViewId = RedirectRouterUtils.getScreenClassByViewId(v.getId(), context);
                if (screenClassByViewId == null) {
                    if (v.getId() == R.id.imgBiblia) {
                        mScrollView.setScrollingEnabled(true);
                        return;
                    }
                    screenClassByViewId = MainActivity.class;
                }

                mIntent = new Intent(context, screenClassByViewId);

            }

            // Tiles flagged by RedirectRouterUtils.needsInternet stop here when offline; mIntent
            // is already built but nothing is started.
            if (RedirectRouterUtils.needsInternet(v.getId())) {
                if (!Utils.checkConnection(getContext())) {
                    return;
                }
            }
            // For the address tile without a location, this click starts a location request,
            // either directly or by asking for permissions first. Once mLocation exists, the
            // church screen replaces the routed intent.
            if (v.getId() == R.id.imgEndereco) {
                enderecoView = v;
                if (mLocation == null && !isEndereco) {
                    isEndereco = true;
                    if (PermissionUtils.hasPermission(mActivity, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION,
                            new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE}
                    )) {
                        fetchLocation();
                    } else {
                        setUpPermission();
                    }
                } else {
                    mIntent = new Intent(mActivity, isTablet ? ChurchHomeTabletActivity.class : ChurchHomeActivity.class);
                }
            } else if (CountryLanguage.isPortugal(mCountryLanguage)) {
                // For every tile except the address one, when the country is Portugal, a url extra
                // is added to whatever intent was built; the target decides whether to read it.
                mIntent.putExtra("url", "http://iframe.dacast.com/b/70983/c/315554");
            }

            // The three position extras tell the target screen which section, tab and pane to
            // open. News and Hymnal send the same values.
            switch (v.getId()) {
                case R.id.imgNews:
                case R.id.imgHinario:
                    mIntent.putExtra("EXTRA_POSTION", 5);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 5);
                    break;
                case R.id.imgBlogBispo:
                    mIntent.putExtra("EXTRA_POSTION", 0);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 0);
                    break;
                case R.id.imgContato:
                    mIntent.putExtra("EXTRA_POSTION", 2);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 2);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 2);
                    break;
                case R.id.imgRedeAleluia:
                    // radioType defaults to 0, is 2 for France and 3 for US Portuguese; the Buenos
                    // Aires tile below sends 1.
                    int radioType = 0;
                    if(CountryLanguage.isFrance(context)) {
                         radioType = 2;
                    } else {
                        if(CountryLanguage.isUnitedStatesPortuguese(context)){
                            radioType = 3;
                        }
                    }
                    mIntent.putExtra("radioType", radioType);
                    mIntent.putExtra("EXTRA_POSTION", 3);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 3);
                    break;
                case R.id.imgTelefone:
                    mIntent.putExtra("EXTRA_POSTION", 2);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 1);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 2);
                    break;
                case R.id.imgPastorOnLine:
                    mIntent.putExtra("EXTRA_POSTION", 2);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 2);
                    break;
                case R.id.imgDoacoes:
                    mIntent.putExtra("EXTRA_POSTION", 4);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 4);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 4);
                    break;
                case R.id.imgTvUniversal:
                    mIntent.putExtra("EXTRA_POSTION", 1);
                    mIntent.putExtra("EXTRA_POSTION_TAB", 0);
                    mIntent.putExtra("EXTRA_PANE_POSTION", 1);
                    break;
                case R.id.imgRedeBuenosAries:
                    mIntent.putExtra("radioType", 1);
                    break;
                case R.id.imgUniver:
                    // The Univer tile drops the routed intent and uses one built by
                    // RedirectRouterUtils from a link.
                    mIntent = RedirectRouterUtils.getIntent(Message.univerLink(), getActivity());
                    break;
                case R.id.imgKeyPay:
                    mIntent = RedirectRouterUtils.getIntent(Message.keyPayLink(), getActivity());
                    Log.d("teste", "teste");
                    break;
                case R.id.imgCompartilhar:
                    // createShareIntent opens the system chooser and sets mIntent to null, so the
                    // check below skips the tile animation for sharing.
                    createShareIntent();
            }
            // The launch itself happens later in showActivity, about 1100 ms after the click (700
            // ms in startAnimation plus 400 ms in showActivity).
            if (mIntent != null) {
                createViewsForAnimation(v);

                // Only the TV tile pauses the radio service before its screen opens.
                if (v.getId() == R.id.imgTvUniversal) {
                    Utils.pauseServiceRadio(getActivity());
                }
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The phrase is loaded in the background on every creation, both fresh and restored.
        new MessageTask().execute();
        isEndereco = false;

        // mPreferences is first created here, so loadBlogs, blogsOff and setUpOffLine must not run
        // before this point.
        mPreferences = new Preferences(mActivity);

        // On a fresh start, the date is computed, blogs are fetched, the entry animations run and
        // the location is fetched, but only if permission was already granted, so no prompt
        // appears. On a restore, cached blogs and saved texts are used and every tile is shown at
        // once without animation.
        if (savedInstanceState == null) {
            loadData();
            //Carrega os blogs
            loadBlogs();
            animationPhrase();
            excutarAnimationEnter();

            if (PermissionUtils.hasPermission(mActivity, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION,
                    new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE}
            )) {
                fetchLocation();
            }
        } else {
            //Carregar os blogs off
            blogsOff();

            isSaveInstance = savedInstanceState.getBoolean("EXTRA_VISIBLE");
            // Overwrites the static state from the bundle, so the return-animation decision in
            // onResume survives recreation.
            CURRENT_STATE = savedInstanceState.getInt("EXTRA_CURRENT_STATE");
            mTxtCity.setText(savedInstanceState.getString("EXTRA_CITY", ""));
            mTxtDia.setText(savedInstanceState.getString("EXTRA_DAY_OF_MONTH", ""));
            mTxtMes.setText(savedInstanceState.getString("EXTRA_MONTH", ""));
            mTxtAno.setText(savedInstanceState.getString("YEAR", ""));
            mTxtDiaSemana.setText(savedInstanceState.getString("EXTRA_DAY_OF_WEEK", ""));

            // These are the same content descriptions loadData sets, repeated here because
            // loadData does not run on a restore.
            mTxtMes.setContentDescription(getString(R.string.clear));
            mTxtAno.setContentDescription(getString(R.string.clear));
            mTxtDiaSemana.setContentDescription(getString(R.string.clear));
            mLayoutData.setContentDescription(getString(R.string.clear));

            // Views - Animações False
            mTxtTitle.setVisibility(View.VISIBLE);
            mTxtSubTitle.setVisibility(View.VISIBLE);
            mLayoutFrase.setVisibility(View.VISIBLE);
            if (mImgVideos != null) {
                mImgVideos.setVisibility(View.VISIBLE);
            }
            if(mImgHinario!=null){
                mImgHinario.setVisibility(View.VISIBLE);
            }
            if(mImgNews!=null){
                mImgNews.setVisibility(View.VISIBLE);
            }
            if (mImgEndereco != null) {
                mImgEndereco.setVisibility(View.VISIBLE);
            }
            if (mImgContato != null) {
                mImgContato.setVisibility(View.VISIBLE);
            }
            if (mImgArcaCenter != null) {
                mImgArcaCenter.setVisibility(View.VISIBLE);
            }
            if (mImgDoacoes != null) {
                mImgDoacoes.setVisibility(View.VISIBLE);
            }
            if (mImgPodcast != null) {
                mImgPodcast.setVisibility(View.VISIBLE);
            }
            if (mImgBlogBispo != null) {
                mImgBlogBispo.setVisibility(View.VISIBLE);
            }
            if (mImgTvUniversal != null) {
                mImgTvUniversal.setVisibility(View.VISIBLE);
            }
            if (mImgRedeAleluia != null) {
                mImgRedeAleluia.setVisibility(View.VISIBLE);
            }
            if (mImgTelefone != null) {
                mImgTelefone.setVisibility(View.VISIBLE);
            }
            if (mImgCompartilhar != null) {
                mImgCompartilhar.setVisibility(View.VISIBLE);
            }
            if (mImgBiblia != null) {
                mImgBiblia.setVisibility(View.VISIBLE);
            }
            if (mImgUniver != null) {
                mImgUniver.setVisibility(View.VISIBLE);
            }
            if (mImgPastorOnLine != null) {
                mImgPastorOnLine.setVisibility(View.VISIBLE);
            }
            if (mImgRedeBuenosAries != null) {
                mImgRedeBuenosAries.setVisibility(View.VISIBLE);
            }

            if (mImgProfile != null) {
                mImgProfile.setVisibility(View.VISIBLE);
            }

            if (mImgCaixaPromessa != null) {
                mImgCaixaPromessa.setVisibility(View.VISIBLE);
            }
            //Checa se esta em modo offline, baseado no ultimo estado
            boolean EXTRA_OFFLINE = mPreferences.getBoolean("EXTRA_OFFLINE");
            mTxtCity.setAlpha(1f);
            if (EXTRA_OFFLINE) {
                mTxtCity.setAlpha(0.54f);
            }
        }
    }

    private void loadBlogs() {
        BlogRequestManager.blogs(new Callback<BlogPost>() {
            @Override
            public void onResponse(Call<BlogPost> call, Response<BlogPost> response) {
                // A response that arrives after onDestroy is dropped.
                if (mActivity == null) return;

                if (response.body() != null && response.body().blogList != null) {

                    ArrayList<Blog> blogs = response.body().blogList;
                    // A non-empty server list is rebuilt: an optional site entry first, then the
                    // server blogs. For France only ids 1 and 4 pass; elsewhere allowBlogIds stays
                    // empty and every blog passes. Server ids [1,2,4] give [site,1,4] in France,
                    // [site,1,2,4] for US Portuguese and [1,2,4] otherwise. An empty server list
                    // is used as it is.
                    if(blogs.size()>0) {

                        blogs = new ArrayList<>();
                        List<Integer> allowBlogIds = new LinkedList<>();

                        Blog insertedBlog = null;
                        if (CountryLanguage.isFrance(getContext())) {
                            insertedBlog = new Blog();
                            insertedBlog.setActive(1);
                            insertedBlog.setBlogURL("http://site-fr.example/");
                            insertedBlog.setWebViewOnly(true);
                            insertedBlog.setName(getString(R.string.cau_franch_site_name));
                            insertedBlog.setImageFromResource(R.drawable.cau_french_blog_site);
                            allowBlogIds.add(1);
                            allowBlogIds.add(4);
                        } else {
                            if (CountryLanguage.isUnitedStatesPortuguese(getContext())) {
                                insertedBlog = new Blog();
                                insertedBlog.setActive(1);
                                insertedBlog.setBlogURL("https://www.site-us.example/pt/");
                                insertedBlog.setWebViewOnly(true);
                                insertedBlog.setName(getString(R.string.site));
                                insertedBlog.setImageFromResource(R.drawable.ic_blog_news);
                            }
                        }

                        if (insertedBlog != null) {
                            blogs.add(insertedBlog);
                        }

                        for (Blog b : response.body().blogList) {
                            if (allowBlogIds.isEmpty() || allowBlogIds.contains(b.getId())) {
                                blogs.add(b);
                            }
                        }
                    }

                    // The list shown is also cached as JSON under blogFilterJson, which blogsOff
                    // reads back.
                    BlogPost blogPost = new BlogPost();
                    blogPost.blogList = blogs;

                    adapterBlogs(blogs);
                    mPreferences.setString("blogFilterJson", Utils.toJson(blogPost));
                }
            }

            @Override
            public void onFailure(Call<BlogPost> call, Throwable t) {
                // A failed request shows the last cached list instead.
                blogsOff();
            }
        });
    }

    /**
     * Every call creates a new adapter, so a later cached or fresh load replaces the list on
     * screen.
     */
    private void adapterBlogs(List<Blog> blogList) {
        BlogHomeAdapter blogsFilterAdapter = new BlogHomeAdapter(mActivity, blogList);
        blogsFilterAdapter.setOnItemClickListener((view, position) -> {
            // The upgrade check runs first; a blog opens only when a connection exists and no
            // dialog was shown.
            boolean isShowPopupUpdate = showPopupUpdate(CountryLanguage.isCountryChoose(getActivity()));
            if (Utils.checkConnection(mActivity) && !isShowPopupUpdate) {
                Blog blog = blogsFilterAdapter.getBlogList().get(position);
                Intent intent;
                // Web-only entries, such as the inserted site entry, open WebViewActivity with a
                // title and url. Other entries pass the Blog itself to BlogAllActivity, so Blog
                // must be Parcelable or Serializable for putExtra to accept it.
                if(blog.isWebViewOnly()) {
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("EXTRA_TITLE", blog.getName(getContext()));
                    intent.putExtra("EXTRA_VIDEO_URL", blog.getBlogURL());
                } else {
                    intent = new Intent(mActivity, BlogAllActivity.class);
                    intent.putExtra("blogFilterSelect", blog);
                }

                startActivity(intent);
            }
        });

        mRecyclerViewFilter.setAdapter(blogsFilterAdapter);

        blogsAnimationLeft();
    }

    private void blogsOff() {
        // When the cache yields no object, no adapter is set and the list stays invisible.
        BlogPost blogPost = new Gson().fromJson(mPreferences.getString("blogFilterJson"), BlogPost.class);
        if (blogPost != null) {
            adapterBlogs(blogPost.blogList);
        }
    }

    private void blogsAnimationLeft() {
        Animation animationLeftEnter = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.slide_home_left_enter);
        // Visibility is set here because onCreateView hid the list until there was data.
        mRecyclerViewFilter.setVisibility(View.VISIBLE);
        mRecyclerViewFilter.setAnimation(animationLeftEnter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys mirror the ones read back in onActivityCreated. The texts are saved as shown,
        // so a restored home keeps the date from when it was saved rather than recomputing it.
        outState.putBoolean("EXTRA_VISIBLE", isSaveInstance);
        outState.putInt("EXTRA_CURRENT_STATE", CURRENT_STATE);

        outState.putString("EXTRA_CITY", mTxtCity.getText().toString());
        outState.putString("EXTRA_DAY_OF_MONTH", mTxtDia.getText().toString());
        outState.putString("EXTRA_MONTH", mTxtMes.getText().toString());
        outState.putString("YEAR", mTxtAno.getText().toString());
        outState.putString("EXTRA_DAY_OF_WEEK", mTxtDiaSemana.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lock overlays are refreshed every time the home comes back, since a screen opened from
        // here may have changed what is locked.
        resetViewLock();
        // Only after showActivity launched a screen does the return animation play.
        if (CURRENT_STATE == ACTIVITY_WAS_OPEN_STATE) {
            backAnimations();
        }
        // Every resume wipes the whole country_preferences file.
        clearSharedPreferences();
    }

    private void resetViewLock() {
        // Runs only when all nine tiles exist; if any of them is missing, none is refreshed.
        if(mImgHinario!=null && mImgEndereco!=null && mImgPastorOnLine!=null && mImgPodcast!=null
                && mImgCaixaPromessa!=null && mImgTelefone!=null && mImgBiblia!=null && mImgTvUniversal!=null
                && mImgRedeAleluia!=null){

            mImgHinario.viewLock();
            mImgEndereco.viewLock();
            mImgPastorOnLine.viewLock();
            mImgPodcast.viewLock();
            mImgCaixaPromessa.viewLock();
            mImgTelefone.viewLock();
            mImgBiblia.viewLock();
            mImgTvUniversal.viewLock();
            mImgRedeAleluia.viewLock();

        }
    }

    /**
     * Carrega os dados da UI
     */
    @SuppressLint("SetTextI18n")
    private void loadData() {
        // Data por Extenso
        DateFormatSymbols dfs = new DateFormatSymbols();
        // The Calendar uses the app locale, while the DateFormatSymbols above give month and
        // weekday names in the device default locale.
        Calendar calendar = Calendar.getInstance(CountryLanguage.getLocale(getActivity()));

        int mes = calendar.get(Calendar.MONTH);
        int diaSemana = calendar.get(Calendar.DAY_OF_WEEK);

        // The day is shown without padding, for example "5".
        String dia = calendar.get(Calendar.DAY_OF_MONTH) + "";
        mTxtDia.setText(dia);
        String mesText = "";

        // Except for France and US English, the month gets a "de " prefix; with Calendar.MONTH 2
        // the result is "de " plus the third name of getMonths, since both count from zero.
        if(!CountryLanguage.isFrance(getContext()) && !CountryLanguage.isUnitedStatesIngles(getContext())) {
            mesText = "de ";
        }

        mesText += dfs.getMonths()[mes];

        mTxtMes.setText(mesText);
        String ano = outFormat.format(calendar.getTime());
        mTxtAno.setText(ano);
        // getWeekdays is indexed from 1, like Calendar.DAY_OF_WEEK, so no offset is needed.
        String diaSemanaText = dfs.getWeekdays()[diaSemana];
        mTxtDiaSemana.setText(diaSemanaText);

        mTxtMes.setContentDescription(getString(R.string.clear));
        mTxtAno.setContentDescription(getString(R.string.clear));
        mTxtDiaSemana.setContentDescription(getString(R.string.clear));
        mLayoutData.setContentDescription(getString(R.string.clear));

        animationLayoutData();
    }

    /**
     * Inicia a animação para o LayoutData
     */
    private void animationLayoutData() {

        Animation animFlipHorizontal = AnimationUtils.loadAnimation(mLayoutData.getContext(), R.anim.flip);
        mLayoutData.startAnimation(animFlipHorizontal);
        mLayoutData.setVisibility(View.VISIBLE);

        // The flip starts and is cancelled 200 ms later on this thread's Looper; the header is
        // already visible either way.
        new Handler().postDelayed(animFlipHorizontal::cancel, 200);
    }

    /**
     * Counts from 1 up to the absolute value of absTimer, one step every 50 ms on the main thread,
     * as two digits plus a degree sign. For absTimer -3 it shows "-01˚", "-02˚", "-03˚".
     */
    private void timerCount(final int absTimer, final TextView textView) {
        try {
            String signal = absTimer < 0 ? "-" : "";
            final int value       = absTimer < 0 ? absTimer * -1 : absTimer;
            final int total = value;
            final int[] contador = {0};

            // Kept in a field so onDestroy can cancel it.
            counterTimer = new Timer();
            counterTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            contador[0]++;
                            if (contador[0] == total) {
                                // Inside the posted Runnable this is the enclosing TimerTask's
                                // cancel, which stops further ticks once the count reaches total.
                                cancel();
                            }
                            if (textView != null) {
                                textView.setText(String.format("%s%s", signal, (contador[0] > 9 ? contador[0] : "0" + contador[0]) + "˚"));
                            }
                        }
                    });
                }
            }, 0, 50);
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Schedules one post per value from 0 to finalValue, each at delay round(100 * t^1.6) * value
     * ms, where t = value / finalValue and AccelerateInterpolator(0.8) gives t^1.6. For finalValue
     * 4 the delays are 0, 11, 66, 189 and 400 ms, so the numbers slow down near the end.
     */
    private void animateTextView(int finalValue, final TextView textview) {
        AccelerateInterpolator interpolator = new AccelerateInterpolator(0.8f);
        int start = Math.min(0, finalValue);
        int end = Math.max(0, finalValue);
        int count = Math.abs(finalValue + 0);

        Handler handler = new Handler();
        for (int value = start; value <= end; value++) {
            int time = Math.round(100 * interpolator.getInterpolation((float) value / count)) * value;
            final int value_local = finalValue < 0 ? 0 - value : value;
            handler.postDelayed(() -> {
                if (mActivity != null) {
                    textview.setText((value_local > 9 ? value_local : "0" + value_local) + getString(R.string.graus));
                    // The last value clears isSaveInstance, and that is saved with the state.
                    if (value_local == finalValue && isSaveInstance) {
                        isSaveInstance = false;
                    }
                }
            }, time);
        }
    }

    /**
     * Animação da frase do dia
     */
    private void animationPhrase() {
        Animation animation = AnimationUtils.loadAnimation(mLayoutFrase.getContext(), R.anim.bounce);
        mLayoutFrase.startAnimation(animation);

        // Made visible right away, so the phrase area stays visible even after the bounce is
        // cancelled 200 ms later.
        mTxtTitle.setVisibility(View.VISIBLE);
        mTxtSubTitle.setVisibility(View.VISIBLE);
        mLayoutFrase.setVisibility(View.VISIBLE);

        new Handler().postDelayed(animation::cancel, 200);
    }

    /**
     * Animação para a tela iniciar
     */
    private void excutarAnimationEnter() {
        // One Animation object per direction is shared by several tiles, so cancelling it in one
        // place stops all of them together.
        Animation animation_item_enter_right = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.slide_home_right_enter);
        if (mImgArcaCenter != null) {
            mImgArcaCenter.startAnimation(animation_item_enter_right);
            mImgArcaCenter.setVisibility(View.VISIBLE);
        }
        if (mImgContato != null) {
            mImgContato.startAnimation(animation_item_enter_right);
            mImgContato.setVisibility(View.VISIBLE);
        }
        if (mImgProfile != null) {
            mImgProfile.startAnimation(animation_item_enter_right);
            mImgProfile.setVisibility(View.VISIBLE);
        }
        if (mImgCaixaPromessa != null) {
            mImgCaixaPromessa.startAnimation(animation_item_enter_right);
            mImgCaixaPromessa.setVisibility(View.VISIBLE);
        }
        if (mImgBiblia != null) {
            mImgBiblia.startAnimation(animation_item_enter_right);
            mImgBiblia.setVisibility(View.VISIBLE);
        }
        if (mImgUniver != null) {
            mImgUniver.startAnimation(animation_item_enter_right);
            mImgUniver.setVisibility(View.VISIBLE);
        }
        Animation animation_item_enter_left = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.slide_home_left_enter);
        if (mImgVideos != null) {
            mImgVideos.startAnimation(animation_item_enter_left);
            mImgVideos.setVisibility(View.VISIBLE);
        }
        if (mImgCompartilhar != null) {
            mImgCompartilhar.startAnimation(animation_item_enter_left);
            mImgCompartilhar.setVisibility(View.VISIBLE);
        }
        if(mImgHinario!=null){
            // A locked tile animates its lock image with it, so the lock does not appear before
            // the tile slides in.
            if(mImgHinario.isBlocked()){
                mImgHinario.getImageLock().startAnimation(animation_item_enter_left);
                mImgHinario.getImageLock().setVisibility(View.VISIBLE);
            }
            mImgHinario.startAnimation(animation_item_enter_left);
            mImgHinario.setVisibility(View.VISIBLE);
        }
        if(mImgNews!=null){
            mImgNews.startAnimation(animation_item_enter_left);
            mImgNews.setVisibility(View.VISIBLE);
        }
        if (mImgEndereco != null) {
            if(mImgEndereco.isBlocked()){
                mImgEndereco.getImageLock().startAnimation(animation_item_enter_left);
                mImgEndereco.getImageLock().setVisibility(View.VISIBLE);
            }
            mImgEndereco.startAnimation(animation_item_enter_left);
            mImgEndereco.setVisibility(View.VISIBLE);
        }
        if (mImgBlogBispo != null) {
            mImgBlogBispo.startAnimation(animation_item_enter_left);
            mImgBlogBispo.setVisibility(View.VISIBLE);
        }
        if (mImgTvUniversal != null) {
             if(mImgTvUniversal.isBlocked()){
                 mImgTvUniversal.getImageLock().startAnimation(animation_item_enter_left);
                 mImgTvUniversal.getImageLock().setVisibility(View.VISIBLE);
             }
             mImgTvUniversal.startAnimation(animation_item_enter_left);
             mImgTvUniversal.setVisibility(View.VISIBLE);
        }
        if (mImgRedeAleluia != null) {
            if(mImgRedeAleluia.isBlocked()){
                mImgRedeAleluia.getImageLock().startAnimation(animation_item_enter_left);
                mImgRedeAleluia.getImageLock().setVisibility(View.VISIBLE);
            }
            mImgRedeAleluia.startAnimation(animation_item_enter_left);
            mImgRedeAleluia.setVisibility(View.VISIBLE);
        }
        if (mImgTelefone != null) {
            if(mImgTelefone.isBlocked()){
                mImgTelefone.getImageLock().startAnimation(animation_item_enter_left);
                mImgTelefone.getImageLock().setVisibility(View.VISIBLE);
            }
            mImgTelefone.startAnimation(animation_item_enter_left);
            mImgTelefone.setVisibility(View.VISIBLE);
        }
        if (mImgDoacoes != null) {
            mImgDoacoes.startAnimation(animation_item_enter_left);
            mImgDoacoes.setVisibility(View.VISIBLE);
        }
        if (mImgPodcast != null) {
            if(mImgPodcast.isBlocked()){
                mImgPodcast.getImageLock().startAnimation(animation_item_enter_left);
                mImgPodcast.getImageLock().setVisibility(View.VISIBLE);
            }
            // Podcast and Buenos Aires slide in from the right even though they sit among the
            // left-sliding tiles.
            mImgPodcast.startAnimation(animation_item_enter_right);
            mImgPodcast.setVisibility(View.VISIBLE);
        }
        if (mImgPastorOnLine != null) {
            if(mImgPastorOnLine.isBlocked()){
                mImgPastorOnLine.getImageLock().startAnimation(animation_item_enter_left);
                mImgPastorOnLine.getImageLock().setVisibility(View.VISIBLE);
            }
            mImgPastorOnLine.startAnimation(animation_item_enter_left);
            mImgPastorOnLine.setVisibility(View.VISIBLE);
        }
        if (mImgRedeBuenosAries != null) {
            mImgRedeBuenosAries.startAnimation(animation_item_enter_right);
            mImgRedeBuenosAries.setVisibility(View.VISIBLE);
        }

        // After 200 ms both shared animations are cancelled, leaving every tile in its final
        // place.
        new Handler().postDelayed(() -> {
            animation_item_enter_left.cancel();
            animation_item_enter_right.cancel();
        }, 200);

        Animation animation_item = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.slide_home_right_enter);
        animation_item.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Passed to every clone's reverse animation. When the count reaches animationViews.size(), the
     * state is reset, the overlay is removed and the real tiles are shown again.
     */
    AnimationView.OnFinish animationFinish = new AnimationView.OnFinish() {
        @Override
        public void onFinish() {
            mAnimationFinish++;
            if (mAnimationFinish == animationViews.size()) {
                CURRENT_STATE = INITIAL_STATE;
                // Remove Todas as Animações da tela
                mContainerAnimation.setVisibility(View.GONE);
                showBaseViews();
                mAnimationFinish = 0;
            }
        }
    };

    private void createViewsForAnimation(View view) {

        AnimationView animationView = null;
        // Only AnimationView clicks build new clones; otherwise the clones left from the previous
        // click stay in animationViews.
        if (view instanceof AnimationView) {
            animationView = (AnimationView) view;
        }
        // Marca o item clicado para diferenciar dos demais
        Object tagCheckedEnable = null;
        if (animationView != null) {
            tagCheckedEnable = animationView.getTag();
        }

        if (animationView != null) {
            animationViews.clear();
            mContainerAnimation.removeAllViews();
            mContainerAnimation.setVisibility(View.VISIBLE);
            for (AnimationView baseView : baseViews) {

                if (baseView != null) {
                    // The loop stops if the fragment was destroyed, since clones need the Activity
                    // as their context.
                    if (mActivity == null) return;
                    //Verifica se a view é a mesma do click para marcar com verdadeiro
                    boolean isViewSelect = baseView.equals(animationView);
                    // The cast requires a HomeActivity host; its current scroll offset and the
                    // status bar height let each clone sit exactly over its real tile.
                    AnimationView clone = new AnimationView(mActivity, baseView, ((HomeActivity) mActivity).getScrollY(), mStatusbarHeight, isViewSelect);

                    animationViews.add(clone);
                }
            }
            // The real tiles are hidden so that only the clones move on screen.
            hideBaseViews();
        }
        // Tags are compared by reference. Clones of other tiles are added first and the clicked
        // one last, so the clicked one is drawn on top while it zooms.
        if (animationViews.size() > 0) {
            for (AnimationView animationView2 : animationViews) {
                if (animationView2.mAnimationView.getTag() != tagCheckedEnable) {
                    mContainerAnimation.addView(animationView2);
                }
            }
            for (AnimationView animationView2 : animationViews) {
                if (animationView2.mAnimationView.getTag() == tagCheckedEnable) {
                    mContainerAnimation.addView(animationView2);
                }
            }
            startAnimation(animationView);
        }
    }

    private void startAnimation(final AnimationView animationView) {
        for (AnimationView animationView2 : animationViews) {
            // Only the clone whose inner view carries the clicked tile's tag zooms.
            if (animationView2.mAnimationView.getTag() == animationView.getTag()) {
                animationView2.zoom1();// Animação - ZOOM
            }
        }
        // After 700 ms of zoom, the other clones slide away and showActivity is scheduled.
        new Handler().postDelayed(() -> {
            //Realiza TRANSLATE
            for (AnimationView animationView2 : animationViews) {
                if (!animationView2.isViewSelected) {
                    animationView2.translate();
                }
            }
            showActivity();
        }, 700);
    }

    private void showActivity() {
        new Handler().postDelayed(() -> {
            if (mIntent != null) {
                // Starts the screen for a result with request code 0, so onActivityResult sees any
                // fromModuleBlocked flag it sends back.
                ActUtil.startActivityForResult(mIntent, 0, BaseAppCompatActivity.ActivityAnimation.FADE, mActivity);
                // The overlay becomes INVISIBLE rather than GONE and keeps its clones, so
                // backAnimations can replay them in reverse when onResume runs.
                CURRENT_STATE = ACTIVITY_WAS_OPEN_STATE;
                mContainerAnimation.setVisibility(View.INVISIBLE);
                mScrollView.setScrollingEnabled(true);
            }
        }, 400);
    }

    private void backAnimations() {
        // After 400 ms each clone reverses its own move, unselected ones by translating and the
        // selected one by zooming back, and each is given animationFinish, whose count decides
        // when the overlay goes away.
        new Handler().postDelayed(() -> {
            mContainerAnimation.setVisibility(View.VISIBLE);
            for (AnimationView animationView : animationViews) {
                if (!animationView.isViewSelected) {
                    animationView.translateBack(animationFinish);
                } else {
                    animationView.zoomBack(animationFinish);
                }
            }
        }, 400);
    }

    /**
     * Mostra as vistas Base
     */
    private void showBaseViews() {
        for (AnimationView baseView : baseViews) {
            baseView.setVisibility(View.VISIBLE);
            // The tiles and the scroll view are redrawn after the overlay is removed.
            baseView.invalidate();
        }
        mScrollView.invalidate();
    }

    /**
     * Oculta as vistas Base
     */
    private void hideBaseViews() {
        for (AnimationView baseView : baseViews) {
            baseView.setVisibility(View.INVISIBLE);
        }
    }

    private GoogleMapsUtil.OnLocationUpdatedListener onLocationUpdated = location -> {

        // With a location, an offline device only gets the stored city, while an online one
        // resolves the city through loadCity.
        if (location != null) {
            mLocation = location;
            if (!Utils.checkConnection(mActivity)) {
                setUpOffLine(true);
            } else {
                loadCity(mLocation.getLatitude(), mLocation.getLongitude());
            }
        } else {
            // A null location is retried every 1000 ms. The counter starts at 1 and rises after
            // each retry, so nine retries run and the tenth null callback resets it, shows a toast
            // and switches to offline mode.
            if (mRequestGpsCount < 10) {
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    fetchLocation();
                    mRequestGpsCount++;
                }, 1000);
            } else {
                mRequestGpsCount = 1;
                Utils.toastLong(getContext(), R.string.some_functions_need_location);
                setUpOffLine(true);
            }
        }
    };

    private void loadCity(double lat, double lng) {

        // The geocoder may wait on the network, so it runs off the main thread, and the views are
        // set back on the main thread, unless the home was left meanwhile.
        Geocoder geocoder = new Geocoder(getContext());
        // getFromLocation is asked for at most one address.
        new Thread(() -> {
            try {
                List<Address> listAddresses = geocoder.getFromLocation(lat, lng, 1);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mActivity == null) return;
                    if (null != listAddresses && !listAddresses.isEmpty()) {
                        Address address = listAddresses.get(0);

                        try {

                            // The admin area is taken as the state and the sub-admin area as the
                            // city.
                            mCurrentUf = address.getAdminArea();
                            mCurrentCity = address.getSubAdminArea();

                            // The same admin area is stored under both EXTRA_UF and
                            // EXTRA_PROVINCE.
                            String estado = address.getAdminArea();
                            String province = address.getAdminArea();
                            String country = address.getCountryName();
                            String countryCode = address.getCountryCode();

                            sendLocationsTagsOneSignal(mCurrentUf, mCurrentCity, country);

                            mTxtCity.setText(mCurrentCity);

                            mPreferences.setString("EXTRA_UF", estado);
                            mPreferences.setString("EXTRA_PROVINCE", province);
                            mPreferences.setString("EXTRA_CITY", mCurrentCity);
                            mPreferences.setBoolean("EXTRA_OFFLINE", false);

                            if (country != null) {
                                // The country name is stored with "Brazil" and "Brésil" both
                                // written as "Brasil".
                                mPreferences.setString("EXTRA_COUNTRY", country.replace("Brazil", "Brasil").replace("Brésil", "Brasil"));
                            }

                            if(countryCode != null) {
                                mPreferences.setString("EXTRA_COUNTRY_CODE", countryCode.toUpperCase(Locale.getDefault()));
                            }

                            // Reads back the city just stored, shows it at full opacity and
                            // records the online state.
                            setUpOffLine(false);

                        } catch (IndexOutOfBoundsException e) {
                            setUpOffLine(true);
                        }
                    } else {
                        setUpOffLine(true);
                    }
                });
            } catch (IOException e) {
                // An IOException posts nothing, so the progress view and city label stay as they
                // were.
                e.printStackTrace();
            }
        }).start();
    }

    private void sendLocationsTagsOneSignal(String UF, String City, String Country) {
        // org.json removes a key when put is given null, so a missing state, city or country is
        // simply not sent as a tag.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UF", UF);
            jsonObject.put("City", City);
            jsonObject.put("Country", Country);
            OneSignal.sendTags(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Configura a UI para Offline
     */
    private void setUpOffLine(boolean isOffLice) {

        // The progress view is always hidden and the alpha always updated; an empty stored city
        // leaves the label, its visibility and the stored offline flag untouched.
        mLayoutProgress.setVisibility(View.GONE);
        mTxtCity.setAlpha(isOffLice ? 0.54f : 1f);

        String EXTRA_CITY = mPreferences.getString("EXTRA_CITY");
        if (!EXTRA_CITY.equals("")) {
            // Load TxtViewCity
            mTxtCity.setText(EXTRA_CITY);
            mPreferences.setBoolean("EXTRA_OFFLINE", isOffLice);
            mTxtCity.setVisibility(View.VISIBLE);
        }
    }

    private void setUpPermission() {

        try {
            // Only permissions not yet granted are requested, and nothing is requested when all
            // are granted.
            List<String> lstPermission = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mActivity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lstPermission.add(WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lstPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(mActivity, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                lstPermission.add(ACCESS_FINE_LOCATION);
            }
            if (!lstPermission.isEmpty()) {
                String[] array = new String[lstPermission.size()];
                lstPermission.toArray(array);
                // The request goes through the Activity with code 0, so this fragment's
                // onRequestPermissionsResult receives the answer only if the host forwards it.
                ActivityCompat.requestPermissions(mActivity, array, 0);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every returned permission must be granted; an empty result, as from a cancelled request,
        // passes this check.
        boolean allowed = true;
        //Checa as permissões
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allowed = false;
                break;
            }
        }
        if (allowed) {
            fetchLocation();
            // Cria o diretorio para cache de download
            Utils.createDir(Constants.UNIVERSAL_DIR[0]);
            Utils.createDir(Constants.UNIVERSAL_DIR[2]);
        }
    }

    /**
     * Busca a última localização conhecida
     */
    private void fetchLocation() {
        // One GoogleMapsUtil is created lazily and reused. The listener is set again on every
        // call, so results always reach onLocationUpdated.
        if (mGoogleMapsUtil == null) {
            mGoogleMapsUtil = new GoogleMapsUtil();
        }
        mGoogleMapsUtil.setLocationListener(onLocationUpdated);
        mGoogleMapsUtil.fetchLastLocation(mActivity, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A screen that returns fromModuleBlocked gets the click replayed on the tile stored
            // in mModuleBlockedId, so the user lands where they first tried to go.
            boolean fromModuleBlocked = data.getBooleanExtra("fromModuleBlocked", false);
            if (fromModuleBlocked) {
                switch (mModuleBlockedId) {
                    case R.id.imgBiblia:
                         mImgBiblia.performClick();
                        break;
                    case R.id.imgProfile:
                         mImgProfile.performClick();
                        break;
                    case R.id.imgPastorOnLine:
                        mImgPastorOnLine.performClick();
                        break;
                    case R.id.imgPodcast:
                        mImgPodcast.performClick();
                        break;
                    case R.id.imgEndereco:
                        mImgEndereco.performClick();
                        break;
                    case R.id.imgTelefone:
                        mImgTelefone.performClick();
                        break;
                    case R.id.imgTvUniversal:
                        mImgTvUniversal.performClick();
                        break;
                    case R.id.imgRedeAleluia:
                        mImgRedeAleluia.performClick();
                        break;
                    case R.id.imgCaixaPromessa:
                        mImgCaixaPromessa.performClick();
                        break;
                    case R.id.imgHinario:
                        mImgHinario.performClick();
                        break;
                }
            }
            // Any result that carries data clears the stored id, even when no click was replayed.
            mModuleBlockedId = 0;
        }
        // Result of the location-settings request. For the address tile it opens the church screen
        // with the tile animation; otherwise OK fetches the location again, and any other result
        // switches to offline mode.
        if (requestCode == GoogleMapsUtil.REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (!isEndereco) {
                        fetchLocation();
                    } else {
                        mIntent = new Intent(mActivity, isTablet ? ChurchHomeTabletActivity.class : ChurchHomeActivity.class);
                        createViewsForAnimation(enderecoView);
                        if (enderecoView.getId() == R.id.imgTvUniversal) {
                            Utils.pauseServiceRadio(getActivity());
                        }
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    // A cancelled request always shows the toast, but it moves to offline mode
                    // only when the request did not come from the address tile.
                    Utils.toastLong(getContext(), R.string.some_functions_need_location);

                    if (!isEndereco) {
                        setUpOffLine(true);
                    }

                    break;
                default:
                    if (!isEndereco) {
                        setUpOffLine(true);
                    } else {
                        mIntent = new Intent(mActivity, isTablet ? ChurchHomeTabletActivity.class : ChurchHomeActivity.class);
                        createViewsForAnimation(enderecoView);

                        if (enderecoView.getId() == R.id.imgTvUniversal) {
                            Utils.pauseServiceRadio(getActivity());
                        }
                    }
                    break;
            }
        }
    }

    private void createShareIntent() {

        // Clearing mIntent stops onItemClick from running the tile animation for sharing.
        mIntent = null;

        String TextShared = getString(R.string.text_shared);

        // Create a new Intent to send messages
        Intent sendIntent = new Intent();

        // Set action of intent
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, TextShared);
        // Type of the content to be shared
        sendIntent.setType("text/plain");

        CharSequence title = getResources().getText(R.string.send_to);
        // Create intent to show chooser
        Intent chooser = Intent.createChooser(sendIntent, title);

        startActivity(chooser);
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer stops its background thread from posting more ticks.
        if (counterTimer != null) {
            counterTimer.cancel();
        }

        // Clearing mActivity makes the pending blog callback, the geocoder post, the
        // animateTextView posts and MessageTask skip their work.
        mActivity = null;
        super.onDestroy();
    }

    /**
     * Runs as an inner AsyncTask of this fragment: the background step reads a random message from
     * MessageRandom, and any exception yields null.
     */
    private class MessageTask extends AsyncTask<Void, Void, org.aldenex.legacy.model.message.Message> {

        @Override
        protected org.aldenex.legacy.model.message.Message doInBackground(Void... voids) {
            try {
                if (mActivity != null) {
                    org.aldenex.legacy.model.message.Message message = new MessageRandom(mActivity).getMessage();
                    return message;
                }
            } catch (Exception ignored) {
                ignored.getStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(org.aldenex.legacy.model.message.Message message) {
            super.onPostExecute(message);
            if (message != null && mActivity != null) {
                // The message text goes into mTxtTitle and its title into mTxtSubTitle. The whole
                // block reads as one description, for example title "A" and text "B" give "A. B".
                String text        = message.getText(mCountryLanguage);
                String title       = message.getTitle(mCountryLanguage);
                mTxtTitle.setText(text);
                mTxtSubTitle.setText(title);

                mTxtTitle.setContentDescription(getString(R.string.clear));
                mTxtSubTitle.setContentDescription(getString(R.string.clear));
                mLayoutFrase.setContentDescription(title + ". " + text);
            }
        }
    }

    private void clearSharedPreferences(){
        // requireActivity throws if the fragment is detached; onResume runs while attached. apply
        // writes the cleared file asynchronously.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("country_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }
}
