/*
 * Shows one Questions item from the intent: its title in a TextView and its body, cleaned with
 * jsoup, in a WebView. A font panel steps the WebView text zoom by one percent per tap, with a
 * floor of 90. The zoom is saved under "EXTRA_FONT_SIZE" and shown as a point label. The menu
 * toggles that panel or opens CommentActivity for the item's post id.
 */
package org.aldenex.legacy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.aldenex.R;
import org.aldenex.legacy.model.questions.Questions;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Utils;

public class QuestionsDetailActivity extends BaseAppCompatActivity {

    private WebView mWebView;
    private Questions mQuestions;
    private TextView mTxtFontSize;
    private FrameLayout mLayoutFontSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The key must match the sender's spelling exactly. mQuestions is dereferenced below
        // without a null check, so this extra is required.
        mQuestions = (Questions) getIntent().getSerializableExtra("EXTRA_QUESTISON");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mWebView = findViewById(R.id.webView);
        TextView txtTitle = findViewById(R.id.txtTitle);

        // Tag 0 enlarges the text, tag 1 shrinks it
        ImageView imgFontUp = findViewById(R.id.imgFontUp);
        imgFontUp.setTag(0);
        imgFontUp.setOnClickListener(onClickFontSize);

        ImageView imgFontDown = findViewById(R.id.imgFontDown);
        imgFontDown.setTag(1);
        imgFontDown.setOnClickListener(onClickFontSize);

        mTxtFontSize = findViewById(R.id.txtFontSize);
        mLayoutFontSize = findViewById(R.id.layoutFontSize);

        mWebView.getSettings().setJavaScriptEnabled(true);

        txtTitle.setText(mQuestions.title);

        // Prefers the HTML body and falls back to plain content when contentHtml is null.
        String content = (mQuestions.contentHtml != null) ? mQuestions.contentHtml : mQuestions.content;
        String htmlQuestions = handlerHtml(content);
        // With a null base URL, relative links and images in the content have nothing to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, htmlQuestions, "text/html", "UTF-8", null);

        // The saved zoom is applied to both the WebView and the label, so they agree from the
        // start.
        int fontSize = Utils.getFontSize(getApplicationContext(), "EXTRA_FONT_SIZE");
        mWebView.getSettings().setTextZoom(fontSize);
        configureDisplayFont(fontSize);

    }

    private View.OnClickListener onClickFontSize = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the boxed int set in onCreate. 0 means up, and any other value means
            // down.
            int type = (int) v.getTag();

            WebSettings wSettings = mWebView.getSettings();
            // One percent per tap. For example, a zoom of 100 becomes 101 on up and 99 on down.
            int textSize = (type == 0) ? wSettings.getTextZoom() + 1 : wSettings.getTextZoom() - 1;

            // There is only a lower bound. At 90, a down tap stays at 90, while up taps can grow
            // the zoom without limit.
            if (textSize < 90){
                textSize = 90;
            }

            wSettings.setTextZoom(textSize);
            configureDisplayFont(textSize);
            // Saved on every tap, so the next open restores the last size.
            Utils.setFontSize(getApplicationContext(), textSize, "EXTRA_FONT_SIZE");
        }
    };

    /**
     * Maps zoom percent to the point label. 100 gives 16 and each percent above adds one, so 110
     * gives 26. 90 to 99 give 6 to 15, so 95 gives 11. Below 90 it is fixed at 6, the same value
     * 90 gives, so the mapping has no jump.
     */
    private void configureDisplayFont(int fontSize){
        int size = 0;

        if (fontSize >= 100 ){
            size = 16 + (fontSize - 100);

        } else if (fontSize < 90) {
            size = 6;

        } else {
            size = 16 - (100 - fontSize);
        }

        // The number is followed by the R.string.pt suffix, for example "16" plus that suffix.
        String cfSize = size + getString(R.string.pt);
        mTxtFontSize.setText(cfSize);
    }


    private String handlerHtml(String html){
        // Stays empty if parsing or cleaning throws, so the WebView then gets an empty page.
        String result = "";
        try{
            Document document = Jsoup.parse(html);
            // This removes the image captions, then the "banner" and "title" classes.
            document.select("figcaption, .wp-caption-text").remove();

            Elements eBannerCenter = document.getElementsByClass("banner");
            eBannerCenter.remove();

            Elements eBanner = document.getElementsByClass("title");
            eBanner.remove();

            // jsoup pretty-prints this output with line breaks, which the last replacement below
            // strips.
            result = document.html();

            // Every occurrence of "Resposta:" and "Observação:" gets a <br> before it. Then each
            // run of CR/LF characters is removed, joining the markup onto one line.
            result = result.replaceAll("Resposta:", "<br>Resposta:")
                    .replaceAll("Observação:", "<br>Observação:")
                    .replaceAll("[\\r\\n]+","");


        } catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comment_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);

        } else if (id == R.id.menu_font_size) {

            // The bounce is started on every press, whether the toggle below shows the panel or
            // hides it.
            YoYo.with(Techniques.BounceInRight).duration(700).playOn(mLayoutFontSize);
            mLayoutFontSize.setVisibility(mLayoutFontSize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        } else if (id == R.id.menu_insert_comment){
            Intent intent = new Intent(this, CommentActivity.class);
            // CommentActivity receives the item's postId under "EXTRA_ID" and is started with
            // request code 0.
            intent.putExtra("EXTRA_ID", mQuestions.postId);
            startActivityForResult(intent, 0, ActivityAnimation.SLIDE_LEFT);
        }

        // Returns true for every item, so items not handled above are consumed rather than passed
        // to super.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
