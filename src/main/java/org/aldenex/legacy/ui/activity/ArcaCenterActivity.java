package org.aldenex.legacy.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

/**
 * Arca Center (router code 1). The code names no content for it: a titled page.
 */
public class ArcaCenterActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arca_center);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.arca_center);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
