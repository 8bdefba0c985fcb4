/*
 * Edits a list of day/hour schedules and a free-text observation, then returns them to the screen
 * that opened it. onCreate binds the layout and toolbar. onPostCreate reads the "schedules" and
 * "hideIndicator" extras to set up the views. onSend puts the edited list and the trimmed
 * observation into the result and closes with a slide-right animation.
 */
package org.aldenex.legacy.ui.activity.church;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.databinding.ActivityAddChurcheSchedulesBinding;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

public class AddChurcheSchedulesActivity extends BaseAppCompatActivity{

    private ActivityAddChurcheSchedulesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onInitViewPos();
    }

    private void onInitView(){
        mBinding = (ActivityAddChurcheSchedulesBinding) bindView(R.layout.activity_add_churche_schedules);
        // Hands this activity to the layout binding as its listener, so clicks on the send and
        // back views in the layout reach the public onClick below.
        mBinding.setListener(this);
        onInitToolbar(mBinding.toolbar, R.string.schedules, R.drawable.ic_arrow_back_white_24dp) ;
    }

    private void onInitViewPos(){
        // When the intent carries no extras, the views keep their layout defaults and dayHourView
        // is never given a list.
        if(getIntent() != null && getIntent().getExtras() != null){
            ArrayList schedules = getIntent().getExtras().getParcelableArrayList("schedules");
            // "hideIndicator" true shows the indicator and back layout (default when the extra is absent)
            boolean hideIndicator = getIntent().getBooleanExtra("hideIndicator", true);
            mBinding.layoutIndicator.setVisibility(hideIndicator ? View.VISIBLE : View.GONE);
            mBinding.layoutBack.setVisibility(hideIndicator ? View.VISIBLE : View.GONE);
            mBinding.viewSeparator.setVisibility(hideIndicator ? View.VISIBLE : View.GONE);
            mBinding.vwSeparator.setVisibility(hideIndicator ? View.VISIBLE : View.GONE);
            mBinding.edtObservation.setVisibility(hideIndicator ? View.VISIBLE : View.GONE);
            mBinding.txtSend.setText(hideIndicator ? R.string.send : R.string.apply);
            // A missing "schedules" extra becomes an empty list, so dayHourView always starts from
            // a non-null list.
            if(schedules == null)
                schedules = new ArrayList<>();
            mBinding.dayHourView.with(this)
                    .schedules(schedules)
                    .builder();
        }
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.txt_send: onSend();break;
            case R.id.txt_back: onBackPressed();break;
        }
    }

    private void onSend(){
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("schedules", mBinding.dayHourView.getSchedules());
        intent.putExtra("observation", mBinding.edtObservation.getText().toString().trim());
        // Result code 12 is set before finishing so it is delivered with the intent. Leaving by
        // back or the toolbar sets no result, and the caller then receives null data.
        setResult(12, intent);
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu item falls through to the superclass handling.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
