/*
 * Shows one hymn as HTML in a WebView, with a font-size control, a share action and a favorite
 * toggle. newInstance stores the hymn id in the arguments, and onCreateView reads it back, sets up
 * the WebView and the font buttons, then starts GetHymnTask. That task loads the hymn from
 * HymnalDAO off the main thread, and its onPostExecute hands the hymn to loadHymn to render. The
 * id, mHymn and isFavotire fields are shared by the tasks, the menu handlers and loadHymn. The
 * zoom percentage is persisted through Utils under "EXTRA_FONT_SIZE" and shown as a point label.
 */
package org.aldenex.legacy.ui.fragment.hymnal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import org.aldenex.legacy.dao.HymnalDAO;
import org.aldenex.legacy.model.corners.CornersResult;
import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.ui.activity.WebSiteHymnalActivity;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

public class WebSiteHymnalFragment extends BaseFragment {
  private WebView mWebView;
  private Activity mActivity;
  private boolean isTablet;
  private TextView mTxtFontSize;
  private FrameLayout mLayoutFontSize;
  /**
   * Favorite flag that chooses the menu icon; loadHymn sets it from the stored hymn and the
   * favorite menu item flips it.
   */
  private boolean isFavotire;
  /**
   * Starts as the argument id; loadHymn replaces it with the loaded hymn's id, and both background
   * tasks query by it.
   */
  private int id;
  private Hymn mHymn;
  private ProgressBar mProgress;

  private class WebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView viewer, String url) {
      Uri uri = Uri.parse(url);
      String host = uri.getHost();
      if (host.equals("www.google.com")) {
        // Let the WebView load Google pages itself
        return false;
      }
      // Any other link is loaded explicitly in this WebView
      viewer.loadUrl(url);
      return true;
    }
  }

  /**
   * The id is stored under "EXTRA_HYMNAL", the same key onCreateView reads, so the fragment can be
   * recreated from its arguments.
   */
  public static WebSiteHymnalFragment newInstance(int hymnId) {
    WebSiteHymnalFragment fragment = new WebSiteHymnalFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("EXTRA_HYMNAL", hymnId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only an Activity context is kept; the DAO, analytics, font storage and toast calls all use
    // mActivity.
    if (context instanceof Activity) mActivity = (Activity) context;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The hint can arrive before the hymn has loaded; in that case the screen name is sent later,
    // from onPostExecute or onActivityCreated.
    if (isVisibleToUser && mActivity != null && mHymn != null) {
      setScreenName(UtilAnalytics.getScreenNameHymnalWeb(mActivity, mHymn.getTitle()));
      initGoogleAnalytics();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_website, container, false);
    mWebView = (WebView) view.findViewById(R.id.webViewPastor);
    // A fully transparent colour lets the layout behind the page show through.
    mWebView.setBackgroundColor(0x00000000);
    mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
    WebSettings settings = mWebView.getSettings();
    // Enable Javascript
    settings.setJavaScriptEnabled(true);
    // Pinch zoom stays available while the on-screen zoom buttons are hidden.
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    isTablet = getResources().getBoolean(R.bool.isTablet);
    Bundle extras = getArguments();
    id = extras.getInt("EXTRA_HYMNAL");
    ImageView imgFontUp = (ImageView) view.findViewById(R.id.imgFontUp);
    imgFontUp.setOnClickListener(onClickFontSize);
    // Tags 0 and 1 tell the shared onClickFontSize listener which way to change the zoom.
    imgFontUp.setTag(0);
    ImageView imgFontDown = (ImageView) view.findViewById(R.id.imgFontDown);
    imgFontDown.setOnClickListener(onClickFontSize);
    imgFontDown.setTag(1);
    mTxtFontSize = (TextView) view.findViewById(R.id.txtFontSize);
    mLayoutFontSize = (FrameLayout) view.findViewById(R.id.layoutFontSize);
    mWebView.setVisibility(View.VISIBLE);
    mWebView.setWebViewClient(new WebClient());
    mProgress = (ProgressBar) view.findViewById(R.id.progress);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        mProgress.setVisibility(View.GONE);
      }
    });
    // Loading starts last because GetHymnTask.onPreExecute uses mProgress, which must already be
    // assigned above.
    getHymn();
    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // On tablets no menu is inflated, which matches setHasOptionsMenu(!isTablet) in
    // onActivityCreated.
    if (!isTablet) {
      inflater.inflate(R.menu.menu_hymnal_detail, menu);
      MenuItem itemFav = menu.findItem(R.id.menu_favorite);
      itemFav.setIcon(isFavotire ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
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
        // The cast requires the hosting activity to be a WebSiteHymnalActivity.
        WebSiteHymnalActivity activity = (WebSiteHymnalActivity) mActivity;
        activity.activityFinish();
        break;
      case R.id.menu_share:
        createShareIntent();
        break;
      case R.id.menu_favorite:
        // The icon changes at once, while UpdateFavorite saves the new value in the background.
        isFavotire = !isFavotire;
        new UpdateFavorite(id, isFavotire).execute();
        item.setIcon(isFavotire ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
        break;
      case R.id.menu_font_size:
        showDisplayFontSize();
        break;
    }
    return true;
  }

  public void showDisplayFontSize() {
    // The bounce animation plays on every call, and the visibility toggle then shows or hides the
    // panel.
    YoYo.with(Techniques.BounceInRight).duration(700).playOn(mLayoutFontSize);
    mLayoutFontSize.setVisibility(mLayoutFontSize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // isTablet is already set here because onCreateView runs before onActivityCreated.
    setHasOptionsMenu(!isTablet);
    // The saved zoom percentage is applied to the WebView and mirrored in the point label.
    int fontSize = Utils.getFontSize(mActivity, "EXTRA_FONT_SIZE");
    mWebView.getSettings().setTextZoom(fontSize);
    configureDisplayFont(fontSize);
    if (mHymn != null) {
      setScreenName(UtilAnalytics.getScreenNameHymnalWeb(mActivity, mHymn.getTitle()));
      initGoogleAnalytics();
    }
  }

  private View.OnClickListener onClickFontSize = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Tag 0 raises the zoom by one percent and any other tag lowers it by one; values below 90
      // are raised to 90 and there is no upper bound.
      int vTag = (int) v.getTag();
      WebSettings settings = mWebView.getSettings();
      int fontSize;
      if (vTag == 0) {
        fontSize = settings.getTextZoom();
        fontSize++;
      } else {
        fontSize = settings.getTextZoom();
        fontSize--;
      }
      if (fontSize < 90)
        fontSize = 90;
      settings.setTextZoom(fontSize);
      configureDisplayFont(fontSize);
      Utils.setFontSize(mActivity, fontSize, "EXTRA_FONT_SIZE");
    }
  };

  /**
   * Maps the zoom percentage to a point label where 100 equals 17 and each percent is one point:
   * 103 gives 20, 95 gives 12, and anything under 90 gives 6.
   */
  private void configureDisplayFont(int fontDisplay) {
    String metric;
    if (fontDisplay >= 100) {
      fontDisplay -= 100;
      metric = String.valueOf(17 + fontDisplay);
    } else if (fontDisplay < 90) {
      metric = String.valueOf(6);
    } else {
      fontDisplay = 100 - fontDisplay;
      metric = String.valueOf(17 - fontDisplay);
    }
    metric += getString(R.string.pt);
    mTxtFontSize.setText(metric);
  }

  private void createShareIntent() {
    // The share text needs mHymn to be loaded, because it reads the title.
    String shareBody = "Adorei o hino " + mHymn.getTitle() + " - https://play.google.com/store/apps/details?id=org.aldenex";
    Intent sharingIntent = new Intent();
    sharingIntent.setAction(Intent.ACTION_SEND);
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    sharingIntent.setType("text/plain");
    startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));
  }

  private void getHymn() {
    new GetHymnTask().execute();
  }

  private class GetHymnTask extends AsyncTask<Void, Void, Hymn> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Hymn doInBackground(Void... params) {
      // Any failure leaves the result null, so onPostExecute does nothing and the hymn is never
      // rendered.
      Hymn hymn = null;
      try {
        HymnalDAO db = new HymnalDAO(mActivity);
        String language = CountryLanguage.getCurrentLanguageHymnal(mActivity);
        hymn = db.getById(id, language);
      } catch (Exception e) {
        e.getStackTrace();
      }
      return hymn;
    }

    @Override
    protected void onPostExecute(Hymn result) {
      super.onPostExecute(result);
      if (result != null) {
        mHymn = result;
        // The progress bar stays visible until the WebView's onPageFinished hides it.
        mProgress.setVisibility(View.VISIBLE);
        setScreenName(UtilAnalytics.getScreenNameHymnalWeb(mActivity, mHymn.getTitle()));
        initGoogleAnalytics();
        loadHymn();
      }
    }
  }

  private class UpdateFavorite extends AsyncTask<Void, Void, Boolean> {
    private int mId;
    private boolean mIsFav;

    public UpdateFavorite(int id, boolean isFav) {
      mId = id;
      mIsFav = isFav;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      // The result stays false if the DAO throws.
      boolean isUpdate = false;

      try {
        HymnalDAO db = new HymnalDAO(mActivity);
        isUpdate = db.updateFavorite(mId, mIsFav);
      } catch (Exception e) {
        e.getStackTrace();
      }
      return isUpdate;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      if (!result)
        Toast.makeText(mActivity, "", Toast.LENGTH_SHORT).show();
    }

  }

  private void loadHymn() {
    if (mHymn != null) {
      // The fields are refreshed from the stored hymn, so the favorite state matches the database.
      id = mHymn.getId();
      isFavotire = mHymn.isFavorite();
      String html = null;
      // With an API language the page is built from the title, author and HTML content; otherwise
      // the locale's JSON asset is parsed and the entry at position id minus one is used, so hymn
      // 5 reads index 4.
      if(CountryLanguage.isUseApi(mActivity)) {
        html = "<html><head><meta charset=\\\"UTF-8\\\">" +
            "<link rel=\\\"stylesheet\\\" type=\\\"text\\/css\\\" href=\\\"style.css\\\">" +
            "</head><body>" + "<h1>" + mHymn.getTitle() + "</h1>" +
            "<p class=\\\"author\\\"; style=\"color:BDBDBD;\">" + mHymn.getAuthor() + "</p>" +
            mHymn.getContentHTML() + "</body></html>";
      } else {
        try {
          Gson gson = new Gson();
          Context context = getContext();
          CornersResult cornersResult = gson.fromJson(Utils.loadJSONFromAsset(context, Utils.getHymnalByLocale(context)), CornersResult.class);
          html = cornersResult.list.get(mHymn.getId() - 1).getContentHTML();
          Log.e("Universal", html);
        } catch (IndexOutOfBoundsException e) {}
      }
      // No base URL is given, so the page's relative link to "style.css" has no base to resolve
      // against.
      if (html != null)
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    } else
      mWebView.setVisibility(View.INVISIBLE);
  }
}
