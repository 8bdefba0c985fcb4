/*
 * Lists the schedules passed in by the caller in a vertical RecyclerView under a toolbar. The back
 * arrow and the system back both close the screen with a slide to the right.
 */
package org.aldenex.legacy.ui.activity.church;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.databinding.ActivityChurchSchedulesBinding;
import org.aldenex.legacy.adapter.church.ChurchSchedulesAdapter;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.model.domain.addresses.Schedule;

/**
 * Read-only list of a church's schedules, one row per day, from the "schedules" extra.
 */
public class ChurchSchedulesActivity extends BaseAppCompatActivity {

    private ActivityChurchSchedulesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView makes the data-binding layout the content view, so the binding's toolbar and
        // list exist from here on.
        mBinding = (ActivityChurchSchedulesBinding) bindView(R.layout.activity_church_schedules);
        onInitToolbar(mBinding.toolbar, R.string.schedules, R.drawable.ic_arrow_back_white_24dp);

        ArrayList<Schedule> schedules = getIntent().getParcelableArrayListExtra("schedules");
        // A missing extra becomes an empty list, so the adapter always gets a non-null list and
        // the screen simply shows no rows.
        if (schedules == null)
            schedules = new ArrayList<>();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new ChurchSchedulesAdapter(this, schedules));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so both ways out share the same transition.
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Does not call super; finish(SLIDE_RIGHT) alone closes the screen and sets the
        // slide-right transition.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
