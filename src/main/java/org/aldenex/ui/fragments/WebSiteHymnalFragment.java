/*
 * Shows one hymn as HTML inside a WebView, with font-size controls, sharing and a favorite toggle.
 * newInstance stores the Corners object in the arguments; onCreateView reads it back, parses the
 * locale's hymnal JSON from assets with Gson and loads the matching entry's HTML.
 * onActivityCreated then applies the saved text zoom and the screen tracking. The font buttons,
 * the options menu and UpdateFavorite all work on fields set up in those two callbacks, so they
 * only act after the view exists. The text zoom percentage is stored and read back through Utils
 * under the EXTRA_FONT_SIZE key.
 */
package org.aldenex.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

import org.aldenex.R;
import org.aldenex.dao.HymnalDAO;
import org.aldenex.model.corners.Corners;
import org.aldenex.model.corners.CornersResult;
import org.aldenex.ui.activities.WebSiteHymnalActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class WebSiteHymnalFragment extends BaseFragment {

    private WebView mWebView;

    private TextView mTxtFontSize;
    private FrameLayout mLayoutFontSize;
    /**
     * The hymn passed in through the arguments; when it is null the WebView is left invisible and
     * analytics are skipped.
     */
    private Corners mCorners;
    /**
     * Hymn id, used both as the database key for UpdateFavorite and, minus one, as the index into
     * the parsed hymnal list.
     */
    private int id;
    /**
     * Starts as the hymn's stored favorite state, is then toggled locally by the menu, and decides
     * which favorite icon is shown.
     */
    private boolean isFavotire;
    /**
     * True on tablet layouts, read from a resource boolean; the options menu is only shown when it
     * is false.
     */
    private boolean isTablet;
    /**
     * Set in onAttach and null before then, so callbacks that can run earlier check it.
     */
    private Activity mActivity;

    public WebSiteHymnalFragment() { }

    /**
     * Stores the hymn under EXTRA_HYMNAL so it survives fragment recreation; onCreateView reads it
     * back from the same key.
     */
    public static WebSiteHymnalFragment newInstance(Corners corners) {
        WebSiteHymnalFragment fragment = new WebSiteHymnalFragment();
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_HYMNAL", corners);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onAttach or before onCreateView has read the arguments, so
        // both fields are checked; onActivityCreated repeats the same tracking for the first
        // display.
        if (isVisibleToUser && mActivity != null && mCorners != null){
            setScreenName(UtilAnalytics.getScreenNameHymnalWeb(mActivity, mCorners.getTitle()));
            initGoogleAnalytics();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_website, container, false);

        mWebView = view.findViewById(R.id.webViewPastor);
        // Fully transparent background, so the layout behind the page shows through.
        mWebView.setBackgroundColor(0x00000000);
        mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        isTablet = getResources().getBoolean(R.bool.isTablet);
        mCorners = (Corners) getArguments().getParcelable("EXTRA_HYMNAL");

        ImageView mImgFontUP = view.findViewById(R.id.imgFontUp);
        mImgFontUP.setOnClickListener(onClickFontSize);
        // The tags tell the shared click listener which way to go: 0 raises the text zoom, 1
        // lowers it.
        mImgFontUP.setTag(0);

        ImageView mImgFontDown = view.findViewById(R.id.imgFontDown);
        mImgFontDown.setOnClickListener(onClickFontSize);
        mImgFontDown.setTag(1);

        mTxtFontSize = view.findViewById(R.id.txtFontSize);
        mLayoutFontSize = view.findViewById(R.id.layoutFontSize);

        mWebView.setVisibility(View.VISIBLE);
        if (mCorners != null) {
            id = mCorners.getId();
            isFavotire = mCorners.isFavorite();

            Gson gson = new Gson();
            // Hymn ids are 1-based positions in the locale's JSON list, so id 1 reads index 0.
            CornersResult hymnal = gson.fromJson(Utils.loadJSONFromAsset(getActivity(), Utils.getHymnalByLocale(getActivity())), CornersResult.class);
            String html = hymnal.list.get(mCorners.getId() - 1).getContentHTML();
            // The HTML is passed as-is with UTF-8 encoding and no base URL.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else mWebView.setVisibility(View.INVISIBLE);

        mWebView.setWebViewClient(new WebClient());
        final ProgressBar mProgress = view.findViewById(R.id.progress);

        // Hides the progress bar when the page finishes loading.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
                mProgress.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Phones get the detail menu, with the favorite icon matching the flag loaded from the
        // hymn.
        if (!isTablet) {
            inflater.inflate(R.menu.menu_hymnal_detail, menu);
            menu.findItem(R.id.menu_favorite).setIcon(isFavotire ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ((WebSiteHymnalActivity) mActivity).activityFinish();
                break;
            case R.id.menu_font_size:
                showDisplayFontSize();
                break;
            case R.id.menu_share:
                createShareIntent();
                break;
            case R.id.menu_favorite:
                // The flag and icon change at once, while the database write runs in the
                // background and only reports failure through a toast.
                isFavotire = !isFavotire;
                new UpdateFavorite(id, isFavotire).execute();
                item.setIcon(isFavotire ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    public void showDisplayFontSize(){
        // Plays the bounce animation and toggles the font panel between visible and gone on each
        // call.
        YoYo.with(Techniques.BounceInRight).duration(700).playOn(mLayoutFontSize);
        mLayoutFontSize.setVisibility(mLayoutFontSize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mWebView and mTxtFontSize already exist here.
        setHasOptionsMenu(!isTablet);
        // The stored zoom percentage is applied to the WebView and also turned into the point-size
        // label.
        int fontDisplay = Utils.getFontSize(mActivity, "EXTRA_FONT_SIZE");
        WebSettings settings = mWebView.getSettings();
        settings.setTextZoom(fontDisplay);
        configureDisplayFont(fontDisplay);
        if (mCorners != null){
            setScreenName(UtilAnalytics.getScreenNameHymnalWeb(mActivity, mCorners.getTitle()));
            initGoogleAnalytics();
        }
    }

    /**
     * Maps a text zoom percentage to the shown point size, one point per percent around 17 pt at
     * 100: 110 gives 27, 95 gives 12, 90 gives 7, and anything under 90 shows 6.
     */
    private void configureDisplayFont(int fontDisplay) {
        int fontSize;
        if (fontDisplay >= 100) {
            fontSize = 17 + (fontDisplay - 100);
        } else if (fontDisplay < 90){
            fontSize = 6;
        } else {
            fontSize = 17 - (100 - fontDisplay);
        }
        String font = "" + fontSize + getString(R.string.pt);
        mTxtFontSize.setText(font);
    }

    private View.OnClickListener onClickFontSize = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            WebSettings settings = mWebView.getSettings();
            // Each click moves the zoom by one percent; the floor of 90 keeps it within the linear
            // part of configureDisplayFont, and there is no upper bound.
            int fontSize = tag == 0 ? settings.getTextZoom() + 1 : settings.getTextZoom() - 1;
            if (fontSize < 90) fontSize = 90;
            settings.setTextZoom(fontSize);

            configureDisplayFont(fontSize);
            // Stored so that onActivityCreated restores the same zoom the next time a hymn opens.
            Utils.setFontSize(mActivity, fontSize, "EXTRA_FONT_SIZE");
        }
    };

    private void createShareIntent() {
        // The share text combines a fixed phrase, the hymn title and the app's store link.
        String text = "Adorei o hino " + mCorners.getTitle() + " - https://play.google.com/store/apps/details?id=org.aldenex";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (uri.getHost().equals("www.google.com")) return false;
            view.loadUrl(url);
            return true;
        }
    }
    /**
     * Writes the favorite flag through HymnalDAO off the main thread; the id and flag are captured
     * at creation, so later toggles don't change a task already queued.
     */
    private class UpdateFavorite extends AsyncTask<Void, Void, Boolean> {

        private int mId;
        private boolean mIsFav;

        public UpdateFavorite(int id, boolean isFav) {
            mId = id;
            mIsFav = isFav;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                HymnalDAO hymnalDAO = new HymnalDAO(mActivity);
                // Any exception from the DAO is caught and reported as false.
                return hymnalDAO.updateFavorite(mId, mIsFav);
            } catch (Exception e) {
                e.getStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // A false result, from the DAO or from an exception, shows a short toast; the flag and
            // icon are not reverted.
            if (!result) {
                Toast.makeText(mActivity, "", Toast.LENGTH_SHORT).show(); }
        }
    }
}
