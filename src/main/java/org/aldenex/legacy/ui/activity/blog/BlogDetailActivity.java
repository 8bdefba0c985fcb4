/*
 * Shows one blog post passed in the launching Intent. onCreate sets up the header image, title,
 * video button and parsed publication date from that post, then loadDetail fetches the full detail
 * and initInfoDetail renders its cleaned HTML in a WebView with appended styles. The parsed date
 * feeds both the subtitle and mDate, which the options menu compares to decide whether commenting
 * is enabled. invalidateOptionsMenu after the response rebuilds the menu from the loaded detail.
 * Text zoom is read from and written to a stored preference under one key, and
 * configureDisplayFont turns that zoom into the point label shown beside the font buttons.
 */
package org.aldenex.legacy.ui.activity.blog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.aldenex.R;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.model.blog.BlogDetail;
import org.aldenex.legacy.model.blog.BlogInfo;
import org.aldenex.legacy.retrofit.BlogRequestManager;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.activity.WebViewActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.UniversalImageLoadingListener;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogDetailActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key under which the caller passes the Blog parcelable; onCreate reads it
     * without a null check, so launching without it fails at the first mBlog access.
     */
    public final static String EXTRA_POST = "EXTRA_POST";

    private WebView mWebView;
    private FrameLayout mLayoutFontSize;
    private TextView mTxtFontSize;
    /**
     * Set only when the post's pubDate parses; it stays null otherwise, which skips the subtitle
     * in initInfoDetail.
     */
    private Date mPublicationDate;
    /**
     * Null until the detail request returns a body with a detail; the menu and its comment action
     * check it before use.
     */
    private BlogDetail mBlogDetail;
    /**
     * Publication day packed as year*10000 + month*100 + day by formatting with yyyyMMdd; it stays
     * 0 when no date was parsed.
     */
    private int mDate;
    private Blog mBlog;
    /**
     * Analytics screen name assigned in initInfoDetail, so it is still null if the play button is
     * tapped before the detail loads, and is passed to the player as such.
     */
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blog_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        mBlog = getIntent().getParcelableExtra(EXTRA_POST);

        if (toolbar != null) {
            toolbar.setContentDescription(mBlog.getName());
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        CollapsingToolbarLayout appbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appbar.setTitle(getString(R.string.message));

        ImageView btFontUp = (ImageView) findViewById(R.id.imgFontUp);
        // The shared font listener reads these tags: 0 raises the zoom, 1 lowers it.
        btFontUp.setTag(0);
        btFontUp.setOnClickListener(onClickFontSize);

        ImageView btFontDown = (ImageView) findViewById(R.id.imgFontDown);
        btFontDown.setTag(1);
        btFontDown.setOnClickListener(onClickFontSize);

        mTxtFontSize = (TextView) findViewById(R.id.txtFontSize);
        mLayoutFontSize = (FrameLayout) findViewById(R.id.layoutFontSize);

        ((TextView) findViewById(R.id.tvTitle)).setText(mBlog.getName());

        if (!TextUtils.isEmpty(mBlog.getPubDate())) {
            // pubDate must match this pattern; a ParseException is only logged and leaves
            // mPublicationDate null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                mPublicationDate = dateFormat.parse(mBlog.getPubDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // If the first parse failed, mPublicationDate is null and getTime throws here; the
                // broad catch swallows it, so mDate keeps its initial 0.
                dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                mDate = Integer.parseInt(dateFormat.format(mPublicationDate.getTime()));
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        ImageView imgHeader = (ImageView) findViewById(R.id.header_image);
        if (mBlog.getMainImage() != null && !mBlog.getMainImage().equals("")) {

            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();

            UniversalImageLoadingListener listener = new UniversalImageLoadingListener();
            // Tablets load the header without the listener; phones pass a
            // UniversalImageLoadingListener.
            if (this.getResources().getBoolean(R.bool.isTablet)) {
                ImageLoader.getInstance().displayImage(mBlog.getMainImage(), imgHeader, defaultOptions);
            } else {
                ImageLoader.getInstance().displayImage(mBlog.getMainImage(), imgHeader, defaultOptions, listener);
            }
        }

        ImageView imgHeaderPlay = (ImageView) findViewById(R.id.headerPlay);
        imgHeaderPlay.setOnClickListener(onClickPlay);
        // Hidden by default and shown when there is a video URL or the video type is "generic"; a
        // generic type shows the button even with an empty URL.
        imgHeaderPlay.setVisibility(View.GONE);

        if ((mBlog.getVideo() != null && !mBlog.getVideo().equals("")) ||
                mBlog.getVideoType() != null && mBlog.getVideoType().equals("generic"))
            imgHeaderPlay.setVisibility(View.VISIBLE);

        loadDetail();
    }

    private void loadDetail() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_load);
        progressBar.setVisibility(View.VISIBLE);
        // onResponse runs for any HTTP response, so the menu is rebuilt even when the body or
        // detail is missing; onFailure only hides the spinner, leaving the menu as first built
        // with the comment item hidden.
        BlogRequestManager.detail(this, mBlog.getId(), new Callback<BlogInfo>() {
            @Override
            public void onResponse(Call<BlogInfo> call, Response<BlogInfo> response) {
                if (response.body() != null && response.body().blogDetail != null)
                    initInfoDetail(response.body().blogDetail);
                invalidateOptionsMenu();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BlogInfo> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void initInfoDetail(BlogDetail blogDetail) {
        mBlogDetail = blogDetail;

        TextView tvSubTitle = (TextView) findViewById(R.id.tvSubTitle);

        if (mPublicationDate != null) {
            // The subtitle is "author | date" when an author is present and non-empty, otherwise
            // the date alone; the quoted 'de' words are literal text placed around the localized
            // month name.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy",
                    Locale.getDefault());
            String date = dateFormat.format(mPublicationDate.getTime());
            tvSubTitle.setText(mBlogDetail.getAuthor() != null && !mBlogDetail.getAuthor().equals("") ?
                    mBlogDetail.getAuthor() + " | " + dateFormat.format(mPublicationDate.getTime()) : date);
        }

        // Prefers the HTML content, falling back to plain content when it is null or is literally
        // the text "null".
        String body = mBlogDetail.getContentHTML() != null && !mBlogDetail.getContentHTML().equals("null") ? mBlogDetail.getContentHTML() : mBlogDetail.getContent();
        body = handlerHtml(body);
        mWebView = (WebView) findViewById(R.id.webView);
        mWebView.setAccessibilityDelegate(new View.AccessibilityDelegate());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Styles appended to the post body; the font file is resolved against the asset base URL
        String style = "<style> @font-face {\n    font-family: Raleway;\n    src: url(\"Raleway-Regular.ttf\")\n} \n   p { font-family: 'Raleway';\n    font-size: 17px;\n    font-weight: 400;\n    line-height: 30px;\n    color: #000000;\n    margin: 17px 0 27px;\n}    blockquote {\n    position: relative;\n    height: auto;\n    margin: 0px 3% 0px 3%;\n    padding: 10px 0px 10px 10px;\n    width: 90%;\n    background: #eeeeee;\n    border-left: 10px solid #305e90;\n} </style> ";

        body = body + style;
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // The asset base URL lets the relative Raleway-Regular.ttf reference in the style load
        // from the app's assets; no history URL is kept.
        mWebView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "UTF-8", null);


        // The stored value is a WebView text zoom in percent, where 100 is the default size.
        int fontSize = Utils.getFontSize(this, "EXTRA_FONT_SIZE_BLOG");
        if (mWebView != null && mWebView.getSettings() != null) {
            mWebView.getSettings().setTextZoom(fontSize);
            configureDisplayFont(fontSize);
        }

        mTitle = UtilAnalytics.getScreenNameBlogDetail(this, mBlog.getName());
        initGoogleAnalytics(mTitle);
    }

    // Maps the WebView text zoom (percent) to the point size shown to the user
    private void configureDisplayFont(int fontDisplay) {

        // Worked values: 100 shows 17, 110 shows 27, 95 shows 12, 90 shows 7, and anything below
        // 90 is pinned to 6.
        if (fontDisplay >= 100) {
            fontDisplay = fontDisplay - 100 + 17;
        } else if (fontDisplay >= 90 && fontDisplay < 100) {
            fontDisplay = 17 - (100 - fontDisplay);
        } else if (fontDisplay < 90) {
            fontDisplay = 6;
        }

        mTxtFontSize.setText(fontDisplay + getString(R.string.pt));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comment_detail, menu);
        MenuItem menu_insert_comment = menu.findItem(R.id.menu_insert_comment);
        // Commenting is enabled only for posts dated after Constants.DATE_DEFAULT, compared as
        // yyyyMMdd integers; a disabled icon is drawn at alpha 50 of 255.
        boolean enabled = mDate > Constants.DATE_DEFAULT;
        menu_insert_comment.setEnabled(enabled);
        menu_insert_comment.getIcon().setAlpha(enabled ? 255 : 50);
        // The same item is then hidden and shown again only when the loaded detail carries
        // non-empty Disqus HTML, so it stays hidden until a detail arrives.
        MenuItem commentItem = menu.findItem(R.id.menu_insert_comment).setVisible(false);
        if (mBlogDetail != null) {
            commentItem.setVisible(!TextUtils.isEmpty(mBlogDetail.getDisqusHTML()));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_insert_comment:
                if (mBlogDetail != null && mBlogDetail.getPostID() != null) {
                    Intent intent = new Intent(this, BlogCommentActivity.class);
                    // The post id is sent as a String, together with the title when one is
                    // available.
                    intent.putExtra("EXTRA_ID", String.valueOf(mBlogDetail.getPostID()));
                    if (mBlog != null && mBlog.getName() != null) {
                        intent.putExtra("EXTRA_TITLE", mBlog.getName());
                    }
                    startActivityForResult(intent, 0, ActivityAnimation.SLIDE_LEFT);
                }
                break;
            case R.id.menu_font_size:
                if (mLayoutFontSize != null) {
                    // The bounce animation plays on every toggle, including when the panel is
                    // being hidden.
                    YoYo.with(Techniques.BounceInRight).duration(700).playOn(mLayoutFontSize);
                    mLayoutFontSize.setVisibility(mLayoutFontSize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.menu_share:
                if (mBlog != null) {
                    String message = mBlog.getName() + ": " + mBlog.getBlogURL();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
                }
                break;
        }

        // Returns true for every item, including ids not handled above.
        return true;
    }

    private View.OnClickListener onClickFontSize = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            if (mWebView != null) {
                if (mWebView.getSettings() != null) {
                    WebSettings s = mWebView.getSettings();
                    // Each tap moves the zoom by one percent, with a floor of 90 and no upper
                    // limit. The new value is applied, shown and persisted under the same key
                    // initInfoDetail reads, so it carries over to the next post.
                    int textZoom = (tag == 0 ? s.getTextZoom() + 1 : s.getTextZoom() - 1);
                    textZoom = (textZoom < 90 ? 90 : textZoom);
                    s.setTextZoom(textZoom);
                    configureDisplayFont(textZoom);
                    org.aldenex.legacy.util.Utils.setFontSize(getApplicationContext(), textZoom, "EXTRA_FONT_SIZE_BLOG");
                }
            }
        }
    };

    private View.OnClickListener onClickPlay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Any radio playback is paused before a video opens.
            org.aldenex.legacy.util.Utils.pauseServiceRadio(BlogDetailActivity.this);
            // Generic videos open by URL in WebViewActivity; all others go to the native player
            // under its fully qualified extra key.
            if(mBlog.getVideoType() != null && mBlog.getVideoType().equals("generic")) {
                Intent intent = new Intent(BlogDetailActivity.this, WebViewActivity.class);
                intent.putExtra("EXTRA_TITLE", mBlog.getName());
                intent.putExtra("EXTRA_VIDEO_URL", mBlog.getVideo());
                startActivity(intent);
            }else {
                Intent video = new Intent(BlogDetailActivity.this, VideosPlayerActivity.class);
                video.putExtra("EXTRA_TITLE", mTitle);
                video.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", mBlog.getVideo());
                startActivity(video);
            }
        }
    };

    /**
     * Removes iframes and elements with class "banner" or "title" from the post HTML, then puts a
     * line break before the "Resposta:" and "Observação:" labels.
     */
    private String handlerHtml(String html) {
        try {
            Document document = Jsoup.parse(html);
            Elements elements = document.getElementsByTag("iframe");
            elements.remove();
            elements = document.getElementsByClass("banner");
            elements.remove();
            elements = document.getElementsByClass("title");
            elements.remove();
            html = document.html();

            // replaceAll treats its first argument as a regex, but these labels contain no
            // metacharacters, so they match literally.
            html = html.replaceAll("Resposta:", "<br>Resposta:");
            html = html.replaceAll("Observação:", "<br>Observação:");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return html;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish is called again to apply the slide-right exit
        // animation.
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
