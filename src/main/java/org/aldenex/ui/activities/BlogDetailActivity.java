/*
 * Shows one blog post. The header image, optional video button, title and date come from the Blog
 * passed in the intent. A detail request then fills the author line and loads the post body into a
 * WebView. The body HTML is pruned with Jsoup and given an inline stylesheet whose font loads from
 * the app assets. Text size is the WebView text zoom, stored under a shared key, changed by two
 * buttons and shown as a point size in a label. The publication date parsed in onCreate is reused
 * when the detail arrives and, as a yyyyMMdd integer, decides whether commenting is enabled.
 */
package org.aldenex.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.aldenex.R;
import org.aldenex.model.blog.Blog;
import org.aldenex.model.blog.BlogDetail;
import org.aldenex.model.blog.BlogInfo;
import org.aldenex.retrofit.BlogRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.UniversalImageLoadingListener;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogDetailActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key for the Parcelable Blog. onCreate dereferences the value at once, so
     * callers must always supply it.
     */
    public static final String EXTRA_POST = "EXTRA_POST";

    private Blog mBlog;

    /**
     * Parsed from the Blog's pubDate in onCreate. It stays null when that string is empty or
     * unparsable, and initInfoDetail then leaves the subtitle unset.
     */
    private Date mPublicationDate;

    /**
     * Set only when the detail response arrives, and until then the comment menu item does
     * nothing.
     */
    private BlogDetail mBlogDetail;

    private String mTitle;

    /**
     * Publication day as a yyyyMMdd integer. It stays 0 when no date was parsed, which keeps the
     * comment item disabled.
     */
    private int mDate;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Read before the toolbar setup, because that setup already uses the post name.
        mBlog = getIntent().getParcelableExtra(EXTRA_POST);

        if (toolbar != null) {
            toolbar.setContentDescription(mBlog.getName());
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(getString(R.string.message));

        ImageView imgFontUp = (ImageView) findViewById(R.id.imgFontUp);
        imgFontUp.setTag(0);
        imgFontUp.setOnClickListener(onClickFontSize);

        ImageView imgFontDown = (ImageView) findViewById(R.id.imgFontDown);
        imgFontDown.setTag(1);
        imgFontDown.setOnClickListener(onClickFontSize);

        mTxtFontSize = (TextView) findViewById(R.id.txtFontSize);
        mLayoutFontSize = (FrameLayout) findViewById(R.id.layoutFontSize);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(mBlog.getName());

        if (!TextUtils.isEmpty(mBlog.getPubDate())) {
            // Parses the server timestamp in the device locale. On failure the stack trace is
            // printed and mPublicationDate stays null.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                mPublicationDate = format.parse(mBlog.getPubDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Reformats the parsed date as digits and reads them as an int, so each day becomes an
            // eight-digit number that grows with later days. If the parse above failed, the null
            // date throws here and the catch leaves mDate at 0.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault());
                mDate = Integer.valueOf(sdf.format(mPublicationDate.getTime()));
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }


        ImageView headerImage = (ImageView) findViewById(R.id.header_image);
        // A null or empty image URL leaves the header view as laid out.
        if (mBlog.getMainImage() != null && !mBlog.getMainImage().equals("")) {

            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();
            UniversalImageLoadingListener universaImageLoadingListener = new UniversalImageLoadingListener();
            // On tablets the image loads without the loading listener, while phones pass a
            // UniversalImageLoadingListener.
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            if (isTablet) {
                ImageLoader.getInstance().displayImage(mBlog.getMainImage(), headerImage, options);
            } else {
                ImageLoader.getInstance().displayImage(mBlog.getMainImage(), headerImage, options, universaImageLoadingListener);
            }
        }

        // The play button is hidden by default and shown only when the post has a non-empty video
        // URL.
        ImageView headerPlay = (ImageView) findViewById(R.id.headerPlay);
        headerPlay.setOnClickListener(onClickPlay);
        headerPlay.setVisibility(View.GONE);
        if (mBlog.getVideo() != null && !mBlog.getVideo().equals("")) {
            headerPlay.setVisibility(View.VISIBLE);
        }

        // Runs last, so mPublicationDate is already set when the response reaches initInfoDetail.
        loadDetail();

    }

    /**
     * Requests the full post by id and shows the spinner until either callback runs. An empty body
     * or a missing blogDetail leaves the page without subtitle or content.
     */
    private void loadDetail() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_load);
        progressBar.setVisibility(View.VISIBLE);
        BlogRequestManager.detail(this, mBlog.getId(), new Callback<BlogInfo>() {
            @Override
            public void onResponse(Call<BlogInfo> call, Response<BlogInfo> response) {
                if (response.body() != null && response.body().blogDetail != null) {
                    initInfoDetail(response.body().blogDetail);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BlogInfo> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initInfoDetail(BlogDetail blogDetail) {
        // Kept for the comment menu, which needs its post ID.
        mBlogDetail = blogDetail;
        TextView tvSubTitle = (TextView) findViewById(R.id.tvSubTitle);

        // The subtitle becomes "author | date" when an author is present, otherwise the date
        // alone. The date is formatted with a long month name in the device locale.
        if (mPublicationDate != null) {
            SimpleDateFormat fmt = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", java.util.Locale.getDefault());
            String date = fmt.format(mPublicationDate.getTime());

            if (mBlogDetail.getAuthor() != null && !mBlogDetail.getAuthor().equals("")) {
                date = mBlogDetail.getAuthor() + " | " + fmt.format(mPublicationDate.getTime());
            }
            tvSubTitle.setText(date);
        }

        String html;
        // The literal text "null" is treated like a missing contentHTML, falling back to the plain
        // content field.
        if (mBlogDetail.getContentHTML() != null && !mBlogDetail.getContentHTML().equals("null")) {
            html = mBlogDetail.getContentHTML();
        } else {
            html = mBlogDetail.getContent();
        }

        String mHtml = handlerHtml(html);

        mWebView = (WebView) findViewById(R.id.webView);
        mWebView.setAccessibilityDelegate(new View.AccessibilityDelegate());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The base URL points at the app's assets, so the relative font url in the style below
        // resolves to a bundled file.
        String baseUrl = "file:///android_asset/";

        String style = "<style> @font-face {\n" +
                "    font-family: Raleway;\n" +
                "    src: url(\"Raleway-Regular.ttf\")\n" +
                "} \n" +
                "   p { font-family: 'Raleway';\n" +
                "    font-size: 17px;\n" +
                "    font-weight: 400;\n" +
                "    line-height: 30px;\n" +
                "    color: #000000;\n" +
                "    margin: 17px 0 27px;\n" +
                "}    blockquote {\n" +
                "    position: relative;\n" +
                "    height: auto;\n" +
                "    margin: 0px 3% 0px 3%;\n" +
                "    padding: 10px 0px 10px 10px;\n" +
                "    width: 90%;\n" +
                "    background: #eeeeee;\n" +
                "    border-left: 10px solid #305e90;\n" +
                "} </style> ";

        // The style block is appended after the body HTML rather than placed in a head.
        String htmlStyle = mHtml + style;
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.loadDataWithBaseURL(baseUrl, htmlStyle, "text/html", "UTF-8", null);

        // Restores the saved zoom percentage shared across blog posts and updates the size label
        // to match.
        final int mFontDisplay = Utils.getFontSize(this, "EXTRA_FONT_SIZE_BLOG");
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setTextZoom(mFontDisplay);
        configureDisplayFont(mFontDisplay);

        // The screen name feeds analytics here and is also passed to the video player. It stays
        // null until this line runs.
        mTitle = UtilAnalytics.getScreenNameBlogDetail(this, mBlog.getName());

        initGoogleAnalytics(mTitle);

    }

    private WebView mWebView;

    private TextView mTxtFontSize;

    private FrameLayout mLayoutFontSize;

    /**
     * Converts a text-zoom percentage into the point size shown in the label, starting from 17 at
     * 100 and moving one point per percent. For example, 105 gives 22 and 95 gives 12, while 90
     * gives 7 and anything below 90 is shown as 6.
     */
    private void configureDisplayFont(int fontDisplay) {
        int fontSize;
        if (fontDisplay >= 100) {
            fontSize = 17 + (fontDisplay - 100);
        } else if (fontDisplay < 90) {
            fontSize = 6;
        } else {
            fontSize = 17 - (100 - fontDisplay);
        }

        String font = fontSize + getString(R.string.pt);
        mTxtFontSize.setText(font);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_comment_detail, menu);
        MenuItem menuComment = menu.findItem(R.id.menu_insert_comment);
        // Commenting is allowed only for posts dated after a fixed day, compared as yyyyMMdd
        // integers. Otherwise the item is disabled and its icon drawn at 50 of 255 opacity.
        boolean status = mDate > 20150914;
        menuComment.setEnabled(status);

        int opacity = status ? 255 : 50;
        menuComment.getIcon().setAlpha(opacity);

        menu.findItem(R.id.menu_share).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_font_size:
                // The bounce runs on every press, including when hiding, and then the panel flips
                // between visible and gone.
                YoYo.with(Techniques.BounceInRight).duration(700).playOn(mLayoutFontSize);
                int visibility = mLayoutFontSize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                mLayoutFontSize.setVisibility(visibility);
                break;
            case R.id.menu_insert_comment:
                // Ignored until the detail request has supplied the post ID.
                if (mBlogDetail == null) {
                    break;
                }
                Intent mIntent = new Intent(this, BlogCommentActivity.class);
                mIntent.putExtra("EXTRA_ID", mBlogDetail.getPostID());
                mIntent.putExtra("EXTRA_TITLE", mBlog.getName());
                startActivityForResult(mIntent, 0, ActivityAnimation.SLIDE_LEFT);
                break;
            case R.id.menu_share:
                String msg = mBlog.getName() + ": " + mBlog.getBlogURL();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));

                break;
        }
        return true;
    }

    /**
     * Shared by both size buttons, which are told apart by the view tag set in onCreate: 0 raises
     * the zoom by one percent and 1 lowers it. For example, zoom 95 pressed down gives 94, and
     * zoom 90 pressed down is clamped back to 90, with no upper bound applied. The new value is
     * applied, shown and stored for later posts.
     */
    private OnClickListener onClickFontSize = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Does nothing before the post body has loaded, since mWebView is assigned in
            // initInfoDetail.
            if (mWebView == null) {
                return;
            }
            int tag = (int) view.getTag();
            WebSettings webSettings = mWebView.getSettings();
            int fontSize = 0;
            if (tag == 0) {
                fontSize = webSettings.getTextZoom() + 1;
            } else {
                fontSize = webSettings.getTextZoom() - 1;
            }
            if (fontSize < 90) {
                fontSize = 90;
            }
            webSettings.setTextZoom(fontSize);
            configureDisplayFont(fontSize);
            Utils.setFontSize(getApplicationContext(), fontSize, "EXTRA_FONT_SIZE_BLOG");
        }
    };

    /**
     * Removes iframes and elements with class banner or title, then adds a line break before each
     * "Resposta:" and "Observação:" label. On any exception it returns the input, or its last
     * reassigned form.
     */
    private String handlerHtml(String htmlBase) {
        try {
            Document document = Jsoup.parse(htmlBase);
            document.getElementsByTag("iframe").remove();
            document.getElementsByClass("banner").remove();
            document.getElementsByClass("title").remove();
            htmlBase = document.html();
            // replaceAll takes a regular expression, but these labels contain no special
            // characters, so they match literally.
            htmlBase = htmlBase.replaceAll("Resposta:", "<br>Resposta:");
            htmlBase = htmlBase.replaceAll("Observação:", "<br>Observação:");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return htmlBase;

    }


    /**
     * Opens the video player with the post's video URL and the analytics screen name, then pauses
     * the radio service.
     */
    private OnClickListener onClickPlay = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent mIntent = new Intent(BlogDetailActivity.this, VideosPlayerActivity.class);
            mIntent.putExtra("EXTRA_TITLE", mTitle);
            mIntent.putExtra("EXTRA_VIDEO_URL", mBlog.getVideo());
            startActivity(mIntent);
            Utils.pauseServiceRadio(BlogDetailActivity.this);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
