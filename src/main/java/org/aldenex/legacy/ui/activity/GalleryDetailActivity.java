/*
 * Shows a gallery detail screen. The title and image list come from the launching intent and go to
 * a toolbar used as the action bar and to a GalleryDetailFragment placed in the container. Any
 * menu item and the back key close the screen with a slide-right animation.
 */
package org.aldenex.legacy.ui.activity;

import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.gallery.GalleryDetailFragment;

public class GalleryDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);

        // Initializing Toolbar and setting it as the actionbar.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // Get Title.
        String title = getIntent().getExtras().getString("EXTRA_TITLE");
        // Both extras are read without defaults. The intent must carry extras, or getExtras()
        // returns null and this throws. A missing key only yields null, which is passed on to the
        // fragment.
        ArrayList<String> listImage = getIntent().getExtras().getStringArrayList("EXTRA_IMAGE_LIST");

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Setting elevation to the `AppBar` to create a floating effect
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The elevation is given in raw pixels, so the shadow size varies with screen density.
            mToolbar.setElevation(10);
        }

        // On recreation the fragment manager restores the existing fragment. Adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, GalleryDetailFragment.newInstance(getApplicationContext(), title, listImage))
                .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is never checked, so every selected item finishes the activity, not only the
        // home arrow.
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right exit animation after the default back handling.
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }
}
