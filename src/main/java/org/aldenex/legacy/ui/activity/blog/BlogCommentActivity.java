/*
 * Hosts the comment fragment for one blog post under a toolbar with up navigation. The post id
 * comes from the EXTRA_ID extra, and the analytics screen name is built from EXTRA_TITLE.
 */
package org.aldenex.legacy.ui.activity.blog;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.CommentBlogFragment;
import org.aldenex.legacy.util.UtilAnalytics;

public class BlogCommentActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gallery detail layout is reused, so it has to provide both the toolbar and the
        // container id used below.
        setContentView(R.layout.activity_gallery_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on a first start that has extras.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            final String id = getIntent().getExtras().getString("EXTRA_ID");

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, CommentBlogFragment.newInstance(id)).commit();
        }

        if (getIntent().getExtras() != null) {
            // Runs on every creation, including recreation, whenever extras exist.
            initGoogleAnalytics(UtilAnalytics.getScreenNameBlogDetailComments(this, (getIntent().getExtras().getString("EXTRA_TITLE"))));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Every item reports as handled by returning true, but only the up button acts.
            finish(ActivityAnimation.SLIDE_RIGHT);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before finish(ActivityAnimation.SLIDE_RIGHT) applies the
        // slide-right animation.
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
