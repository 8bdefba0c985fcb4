/*
 * Shows one question passed as a serializable extra: its title in a TextView and its HTML body in
 * a JavaScript-enabled WebView, after handlerHtml strips captions, banners and titles. Text size
 * is a WebView text zoom percentage, read from and saved through Utils under EXTRA_FONT_SIZE. Two
 * buttons step the zoom by one percent, and configureDisplayFont turns it into a point label. The
 * menu toggles the font panel, opens CommentActivity with the question's post id, or closes the
 * screen with a right slide.
 */
package org.aldenex.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.aldenex.R;
import org.aldenex.model.questions.Questions;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Utils;

public class QuestionsDetailActivity extends BaseAppCompatActivity {

    private Questions mQuestions;
    private WebView mWebView;

    private TextView mTxtFontSize;
    private FrameLayout mLayoutFontSize;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_detail);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mQuestions = (Questions) getIntent().getSerializableExtra("EXTRA_QUESTISON");

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mWebView = (WebView) findViewById(R.id.webView);
        TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
        ImageView mImgFontUP = (ImageView) findViewById(R.id.imgFontUp);
        // Tag 0 marks the increase button and tag 1 the decrease button; onClickFontSize reads the
        // tag to pick the direction.
        mImgFontUP.setTag(0);
        mImgFontUP.setOnClickListener(onClickFontSize);

        ImageView mImgFontDown = (ImageView) findViewById(R.id.imgFontDown);
        mImgFontDown.setTag(1);
        mImgFontDown.setOnClickListener(onClickFontSize);
        mTxtFontSize = (TextView) findViewById(R.id.txtFontSize);
        mLayoutFontSize = (FrameLayout) findViewById(R.id.layoutFontSize);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        mTxtTitle.setText(mQuestions.title);

        // Falls back to the plain content when no HTML body is present.
        String contentHtml = mQuestions.contentHtml != null ? mQuestions.contentHtml : mQuestions.content;
        String mHtml = handlerHtml(contentHtml);
        // Loaded with an explicit UTF-8 encoding and no base URL, so the markup is taken as is.
        mWebView.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);

        // The stored zoom is applied when the screen opens and shown as a point label.
        int fontDisplay = Utils.getFontSize(getApplicationContext(), "EXTRA_FONT_SIZE");
        WebSettings settings = mWebView.getSettings();
        settings.setTextZoom(fontDisplay);
        configureDisplayFont(fontDisplay);
    }

    /**
     * Shows the font size in points that matches the given text zoom.
     *
     * @param fontDisplay text zoom in percent
     */
    private void configureDisplayFont(int fontDisplay) {
        // Maps zoom to points. At 100 and above it adds one point per percent to 16, so 110 gives
        // 26. From 90 to 99 it subtracts one point per percent, so 95 gives 11 and 90 gives 6.
        // Below 90 it is fixed at 6.
        int fontSize = fontDisplay >= 100 ? (fontDisplay - 100 + 16)
                : (fontDisplay < 90 ? 6 : 16 - (100 - fontDisplay));

        String font = String.valueOf(fontSize) + getString(R.string.pt);
        mTxtFontSize.setText(font);
    }

    private View.OnClickListener onClickFontSize = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int tag = (int) view.getTag();
            WebSettings settings = mWebView.getSettings();
            // Each click moves the zoom by one percent, floored at 90 with no upper bound; the new
            // value is saved, so the next question opens at the same size.
            int fontSize = tag == 0 ? settings.getTextZoom() + 1 : settings.getTextZoom() - 1;
            fontSize = fontSize < 90 ? 90 : fontSize;
            settings.setTextZoom(fontSize);
            configureDisplayFont(fontSize);
            Utils.setFontSize(getApplicationContext(), fontSize, "EXTRA_FONT_SIZE");
        }
    };

    /**
     * Remove the captions..
     *
     * @param htmlBase
     */
    @SuppressWarnings("ReplaceAllRegex")
    private String handlerHtml(String htmlBase) {
        // Stays empty when parsing or rewriting throws, and the WebView then loads an empty page.
        String html = "";

        try {
            Document doc = Jsoup.parse(htmlBase);
            // Removes the image captions.
            Elements elements = doc.select("figcaption, .wp-caption-text");
            elements.remove();

            elements = doc.getElementsByClass("banner");
            elements.remove();

            elements = doc.getElementsByClass("title");
            elements.remove();

            html = doc.html();
            // Inserts a line break before each of the two label texts so they start on their own
            // line; the patterns contain no regex metacharacters, so they match literally.
            html = html.replaceAll("Resposta:", "<br>Resposta:");
            html = html.replaceAll("Observação:", "<br>Observação:");
            // Removes every run of CR and LF characters from the serialized markup, so line breaks
            // come from tags alone.
            html = html.replaceAll("[\\r\\n]+", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return html;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_comment_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home: {
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            }

            case R.id.menu_font_size: {
                YoYo.with(Techniques.BounceInRight)
                        .duration(700)
                        .playOn(mLayoutFontSize);

                // Toggles the font panel; the bounce animation is started either way, including
                // when the panel is being hidden.
                mLayoutFontSize.setVisibility(mLayoutFontSize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }

            case R.id.menu_insert_comment: {
                Intent intent = new Intent(this, CommentActivity.class);
                // CommentActivity receives the question's postId under EXTRA_ID, with request code
                // 0.
                intent.putExtra("EXTRA_ID", mQuestions.postId);
                startActivityForResult(intent, 0, ActivityAnimation.SLIDE_LEFT);
                break;
            }
        }

        // Every item, known or not, is reported as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
