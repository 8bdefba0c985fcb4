package org.aldenex.legacy.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import org.aldenex.R;
import org.aldenex.legacy.ui.fragment.ContactPhoneFragment;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

/**
 * Contact phones (router code 2): hosts ContactPhoneFragment.
 */
public class ContactPhoneActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.contact_phone);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ContactPhoneFragment.newInstance())
                    .commit();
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
