/*
 * Shows a swipeable pager of images passed in the launching intent, opened at a chosen index, with
 * a dot indicator, a black toolbar and status bar, and a close button. onCreate reads the title,
 * start position and image list from the intent extras, then wires adapter, pager and indicator;
 * the toolbar's home button finishes the activity with the slide-right animation.
 */
package org.aldenex.legacy.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import me.relex.circleindicator.CircleIndicator;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.GalleryPreviewImageAdapter;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

public class GalleryPreviewImageActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_preview_image);

        // Initializing Toolbar and setting it as the actionbar.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager);
        CircleIndicator mIndicator = (CircleIndicator) findViewById(R.id.indicator);

        // Get Extra position.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("EXTRA_TITLE", "");
        // Falls back to the first page (0) when the extra is absent; the extras bundle itself must
        // be present, since getString is called on it directly.
        int position = bundle.getInt("EXTRA_POSTION", 0);
        ArrayList<String> mListImage = bundle.getStringArrayList("EXTRA_IMAGE_LIST");

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.mipmap.ic_close_white_24dp);

            ColorDrawable mToolBarColor = new ColorDrawable(getResources().getColor(R.color.black));
            supportActionBar.setBackgroundDrawable(mToolBarColor);
        }

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }

        // Preparing the view of images.
        GalleryPreviewImageAdapter adapter = new GalleryPreviewImageAdapter(mListImage);

        // Initialization of adapters.
        mViewPager.setAdapter(adapter);
        // Called after setAdapter, because the pager needs its page count before it can jump to a
        // page.
        mViewPager.setCurrentItem(position);

        // Linking of ViewPager and indicators.
        mIndicator.setViewPager(mViewPager);

        // Set element name.
        ViewCompat.setTransitionName(mViewPager, "EXTRA_IMAGE_LIST");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The home button carries the close icon set above; any other menu item goes to
                // the base class.
                finish(ActivityAnimation.SLIDE_RIGHT);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
