/*
 * Runs a paged wizard that registers a church. Page 0 takes name, type, phone, flags and
 * schedules; page 1 takes the address; page 2 is shown after a successful save. Advancing
 * validates the current page and copies its fields into mChurche. From page 1 the map screen is
 * opened with request code 3, and the church it returns is sent through AddressRequestManager.add.
 * The schedules screen (request 12) and the pick-and-crop photo flow feed their results back
 * through onActivityResult. The photo is Base64-encoded straight into mAddChurch, the request
 * body, rather than into mChurche.
 */
package org.aldenex.legacy.ui.activity.church;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickResult;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.R.id;
import org.aldenex.legacy.adapter.church.AddChurcheAdapter;
import org.aldenex.legacy.interfaces.OnAddSchedules;
import org.aldenex.legacy.interfaces.OnItemNextListener;
import org.aldenex.legacy.interfaces.OnListDialogListener;
import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.province.Province;
import org.aldenex.legacy.retrofit.AddressRequestManager;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.church.ChurchAddOneFragment;
import org.aldenex.legacy.ui.fragment.church.ChurchAddTwoFragment;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.AddChurch;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.ResultChurch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the listener for page advance, schedule requests, list dialog picks and image picks
 * coming from its pages and dialogs.
 */
public class ChurchAddActivity extends BaseAppCompatActivity implements OnItemNextListener, OnAddSchedules, OnListDialogListener, IPickResult {

    private ViewPager mViewPager;
    private View mViewTwo, mViewTree;
    private ImageView mImgPhoto, mImgPhotoPlace, mImgPhotoFull;
    private ProgressBar mProgressBar;
    private AddChurcheAdapter mAdapter;
    /**
     * Church under construction, filled page by page. It is replaced by the instance the map
     * screen returns before it is submitted.
     */
    private Church mChurche;
    private LinearLayout mLayoutTop, mLayoutBottom;
    private FrameLayout mLayoutPhoto;
    private TextView mTxtBack;
    private ProgressDialog mDialog;
    private MaterialRippleLayout mLayoutBack, mLayoutAdvance;

    /**
     * Request body sent to the server. Its photo field is written asynchronously by target, and
     * every other field is copied from the church in saveReport.
     */
    private AddChurch mAddChurch;
    @Override
    public void onAddSchedulesClick(View view) {
        // The schedule list may still be null on first use; the schedules screen turns a missing
        // list into an empty one.
        Intent intent = new Intent(ChurchAddActivity.this, AddChurcheSchedulesActivity.class);
        intent.putParcelableArrayListExtra("schedules", mChurche.getSchedule());
        // False hides the schedules screen's indicator, back and observation views and labels its
        // button "apply". The observation therefore comes back empty from this path.
        intent.putExtra("hideIndicator", false);
        // Request code 12 is matched in onActivityResult, where the returned schedules are stored
        // on mChurche.
        startActivityForResult(intent, 12, ActivityAnimation.SLIDE_LEFT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_churche);
        mAddChurch = new AddChurch();
        Toolbar toolbar = findViewById(id.toolbar);
        toolbar.setTitle(getString(R.string.churc_add));
        setSupportActionBar(toolbar);
        toolbar.setElevation(15);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setUpFindViewBy();
    }

    private void setUpFindViewBy() {
        mChurche = new Church();
        mViewPager = findViewById(id.viewPager);
        // Keeps up to three pages on each side alive, so earlier form pages are not torn down
        // while the user moves forward and back.
        mViewPager.setOffscreenPageLimit(3);
        mAdapter = new AddChurcheAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(onPageChange);

        mViewTwo = findViewById(id.viewTwo);
        mViewTree = findViewById(id.viewTree);
        mTxtBack = findViewById(id.txtBack);
        mTxtBack.setOnClickListener(onClick);

        TextView mTxtAdvance = findViewById(id.txtAdvance);
        mTxtAdvance.setOnClickListener(onClick);

        mImgPhoto = findViewById(id.imgPhoto);
        mImgPhotoFull = findViewById(id.img_photo_full);
        mImgPhotoPlace = findViewById(id.imgPhotoPlace);
        mProgressBar = findViewById(id.progressBar);

        mLayoutTop = findViewById(id.layoutTop);
        mLayoutBottom = findViewById(id.layoutBottom);
        mLayoutPhoto = findViewById(id.layoutPhoto);
        mLayoutPhoto.setOnClickListener(onClick);
        mLayoutBack = findViewById(id.layoutBack);
        mLayoutAdvance = findViewById(id.layoutAdvance);
    }

    private ViewPager.OnPageChangeListener onPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Top layout and advance button are reset to visible on every page change, because
            // page 2 hides them. The bottom layout is never shown again here once page 2 hides it.
            mLayoutTop.setVisibility(View.VISIBLE);
            mLayoutAdvance.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    mViewTwo.setBackgroundResource(R.color.colorIndicator);
                    mViewTree.setBackgroundResource(R.color.colorIndicator);
                    break;
                case 1:
                    mViewTwo.setBackgroundResource(R.color.colorPrimary);
                    mViewTree.setBackgroundResource(R.color.colorIndicator);
                    break;
                case 2:
                    // Page 2 is the final screen reached after a successful save, so navigation
                    // and the advance button are removed. INVISIBLE keeps the advance button's
                    // space in the layout.
                    mLayoutTop.setVisibility(View.GONE);
                    mLayoutBottom.setVisibility(View.GONE);
                    mLayoutAdvance.setVisibility(View.INVISIBLE);
                    mViewTree.setBackgroundResource(R.color.colorPrimary);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private View.OnClickListener onClick = view -> {
        int id = view.getId();

        switch (id) {
            case R.id.txtAdvance:
                setUpAdvance();
                break;
            case R.id.txtBack:
                setUpBack();
                break;
            case R.id.layoutPhoto:
                showDialogPhotoOrGallery();
                break;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            setUpBack();
        }
        return true;
    }

    private void setUpBack() {
        Utils.hideKeybord(this);

        int position = mViewPager.getCurrentItem();

        // On the first page, back leaves the wizard instead of paging.
        if (position == 0){
            finish(ActivityAnimation.SLIDE_RIGHT);
        }else{
            mViewPager.setCurrentItem(position - 1);
            // The visibility choices use the page being left. For example, leaving page 1 lands on
            // page 0, which hides the back text, shows the photo picker again and makes the back
            // layout invisible.
            mTxtBack.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            mLayoutPhoto.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            mLayoutBack.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void setUpAdvance() {

        int position = mViewPager.getCurrentItem();

        // A page that fails validation has already shown a toast and focused the offending field,
        // so nothing is saved and the page stays put.
        if (validation(position)) {
            setUpSaveChurche(position);

            // After page 0 is accepted, the address page is told to prepare its CEP and state
            // fields before it is shown.
            if (position == 0) {
                ChurchAddTwoFragment churchAddTwoFragment = (ChurchAddTwoFragment) mAdapter.getItem(1);
                if (churchAddTwoFragment != null){
                    churchAddTwoFragment.setUpCepAndState();
                }
            }

            // The address page hands over to the map screen to pick the location
            if (position == 1) {
                // The map screen receives the church so far plus a one-line address built from the
                // page-1 fields. The church it returns under "Igrejas" is what gets submitted.
                Intent intent = new Intent(ChurchAddActivity.this, ChurchAddMapActivity.class);
                intent.putExtra("Igrejas", mChurche);
                intent.putExtra("EXTRA_ADDRESS", getAddress());
                startActivityForResult(intent, 3, ActivityAnimation.SLIDE_LEFT);
            } else {
                mViewPager.setCurrentItem(position + 1);
                // Past page 0 the photo picker is hidden and the back controls are shown.
                mLayoutPhoto.setVisibility(View.GONE);
                mTxtBack.setVisibility(View.VISIBLE);
                mLayoutBack.setVisibility(View.VISIBLE);
            }
        }
        // Runs whether or not validation passed, so the keyboard closes even when a field was
        // rejected.
        Utils.hideKeybord(this);
    }

    /**
     * Copies the form of the given page into mChurche; any other position copies nothing. Each
     * page is copied only after it validates, so mChurche holds only accepted values.
     */
    private void setUpSaveChurche(int position) {
        switch (position) {
            case 0:
                ChurchAddOneFragment churchAddOneFragment = (ChurchAddOneFragment) mAdapter.getItem(0);
                if (churchAddOneFragment != null) {
                    mChurche.setName(churchAddOneFragment.getEdtName().getText().toString());
                    mChurche.setHeadquarters(churchAddOneFragment.getEdtType().getText().toString());
                    mChurche.setPhone(churchAddOneFragment.getEdtTelePhone().getText().toString());
                    // Switch states are stored as integers: checked becomes 1, unchecked becomes
                    // 0.
                    mChurche.setLoveSchool(churchAddOneFragment.getSwTherapyOfLove().isChecked() ? 1 : 0);
                    mChurche.setAddictionCure(churchAddOneFragment.getSwHealingTheAddictions().isChecked() ? 1 : 0);
                    mChurche.setTypeId(churchAddOneFragment.getmSelectedType());
                }
                break;
            case 1:
                ChurchAddTwoFragment churchAddTwoFragment = (ChurchAddTwoFragment) mAdapter.getItem(1);
                if (churchAddTwoFragment != null) {
                    // Country, province and city ids come from the selections made in the page's
                    // pickers, while the names come from the text fields.
                    mChurche.setCountryId(churchAddTwoFragment.getSelectedCountry().id);
                    mChurche.setCountry(churchAddTwoFragment.getEdtCountry().getText().toString());
                    mChurche.setAddress(churchAddTwoFragment.getEdtAddress().getText().toString());
                    mChurche.setCep(churchAddTwoFragment.getEdtCep().getText().toString());
                    mChurche.setNumber(churchAddTwoFragment.getEdtNumber().getText().toString());
                    mChurche.setComplement(churchAddTwoFragment.getEdtComplement().getText().toString());
                    mChurche.setBurgh(churchAddTwoFragment.getEdtBurgh().getText().toString());
                    mChurche.setCity(churchAddTwoFragment.getEdtCity().getText().toString());
                    mChurche.setUf(churchAddTwoFragment.getEdtState().getText().toString());
                    mChurche.setUfExt(churchAddTwoFragment.getEdtStateDialog().getText().toString());
                    mChurche.setProvinceId(churchAddTwoFragment.getSelectedProvince().id);
                    mChurche.setCityId(churchAddTwoFragment.getSelectedCity().id);
                }
                break;
        }
    }

    /**
     * Checks the fields of the given page in a fixed order and stops at the first empty one.
     * Position 0 checks page one; every other position checks the address page. The checks compare
     * with the empty string without trimming, so a field holding only spaces passes. If the
     * fragment lookup returns null, validation passes.
     */
    private boolean validation(int position){
        if(position == 0){
            ChurchAddOneFragment churchAddOneFragment = (ChurchAddOneFragment) mAdapter.getItem(position);
            if (churchAddOneFragment != null) {
                if (churchAddOneFragment.getEdtName().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_name);
                    churchAddOneFragment.getEdtName().requestFocus();
                    return false;
                } else if (churchAddOneFragment.getEdtType().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_type);
                    churchAddOneFragment.getEdtType().requestFocus();
                    return false;
                }else if(mChurche.getSchedule() == null || mChurche.getSchedule().isEmpty()){
                    Utils.toastShort(this, R.string.enter_the_schedule);
                    return false;
                }
            }
        }else {
            ChurchAddTwoFragment churchAddTwoFragment = (ChurchAddTwoFragment) mAdapter.getItem(position);
            if (churchAddTwoFragment != null) {
                if (churchAddTwoFragment.getEdtCountry().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_country);
                    churchAddTwoFragment.getEdtCountry().requestFocus();
                    return false;
                } else if (churchAddTwoFragment.getEdtState().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_state);
                    churchAddTwoFragment.getEdtState().requestFocus();
                    return false;
                } else if (churchAddTwoFragment.getEdtCity().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_city);
                    churchAddTwoFragment.getEdtCity().requestFocus();
                    return false;
                } else if (churchAddTwoFragment.getEdtCep().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_cep);
                    churchAddTwoFragment.getEdtCep().requestFocus();
                    return false;
                } else if (churchAddTwoFragment.getEdtAddress().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_address);
                    churchAddTwoFragment.getEdtAddress().requestFocus();
                    return false;
                } else if (churchAddTwoFragment.getEdtNumber().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_number);
                    churchAddTwoFragment.getEdtNumber().requestFocus();
                    return false;
                } else if (churchAddTwoFragment.getEdtBurgh().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_burgh);
                    churchAddTwoFragment.getEdtBurgh().requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a comma-separated address for the map screen. For example, address "Main St", number
     * "10", burgh "Centre", city "Springfield" and state "XY" give "Main St, 10, Centre,
     * Springfield, XY " with a trailing space. Complement and country are not included.
     */
    private String getAddress() {
        ChurchAddTwoFragment churchAddTwoFragment = (ChurchAddTwoFragment) mAdapter.getItem(1);

        String address = churchAddTwoFragment.getEdtAddress().getText().toString() + ", ";
        String number = churchAddTwoFragment.getEdtNumber().getText().toString() + ", ";
        String burgh = churchAddTwoFragment.getEdtBurgh().getText().toString() + ", ";
        String city = churchAddTwoFragment.getEdtCity().getText().toString() + ", ";
        String state = churchAddTwoFragment.getEdtState().getText().toString() + " ";
        return address + number + burgh + city + state;
    }

    /**
     * Shows a progress dialog, copies the church into the request body, and posts it. On an OK
     * status it moves to the final page and closes shortly after; on a non-OK or empty reply, or a
     * network failure, it shows a generic error and stays on the current page.
     */
    private void saveReport(Church churche) {
        showDialog();
        mAddChurch.typeId = churche.getTypeId();
        mAddChurch.name = churche.getName();
        mAddChurch.address = churche.getAddress();
        mAddChurch.number = churche.getNumber();
        mAddChurch.complement = churche.getComplement();
        mAddChurch.burgh = churche.getBurgh();
        mAddChurch.cityID = churche.getCityId();
        mAddChurch.provinceID = churche.getProvinceId();
        mAddChurch.cep = churche.getCep();
        mAddChurch.phone = churche.getPhone();
        mAddChurch.countryID = churche.getCountryId();
        mAddChurch.latitude = churche.getLatitude();
        mAddChurch.longitude = churche.getLongitude();
        mAddChurch.observation = churche.getObservation();
        // The language sent is the app's current language from CountryLanguage, not a field of the
        // church.
        mAddChurch.language = CountryLanguage.getCurrentLanguage(this);

        // An empty or null schedule list leaves mAddChurch.schedule as it was.
        if(churche.getSchedule() != null && churche.getSchedule().size() > 0){
            mAddChurch.schedule = churche.getSchedule();
        }
        mAddChurch.loveSchool = churche.getLoveSchool();
        mAddChurch.addictionCure = churche.getAddictionCure();
        // With no photo encoded yet, an empty string is sent instead of null.
        if(mAddChurch.photo == null){
            mAddChurch.photo = "";
        }

        AddressRequestManager.add(mAddChurch, new Callback<ResultChurch>() {
                    @Override
                    public void onResponse(@NonNull Call<ResultChurch> call, @NonNull Response<ResultChurch> response) {
                        hideDialog();
                        ResultChurch resultChurch = response.body();
                        // A null body counts as failure in the same way as a status other than
                        // Constants.API_RESULT_OK.
                        if (resultChurch != null && resultChurch.status == Constants.API_RESULT_OK) {
                            // Selecting page 2 triggers onPageSelected, which hides the wizard
                            // navigation.
                            mViewPager.setCurrentItem(2);
                            delayFinish();
                        }else {
                            Utils.toastShort(ChurchAddActivity.this, R.string.generic_error);
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<ResultChurch> call, @NonNull Throwable t) {
                        hideDialog();
                        Utils.toastShort(ChurchAddActivity.this, R.string.generic_error);
                    }
                }
        );
    }

    private void delayFinish() {
        hideDialog();
        // Keeps the final page on screen for 3000 ms before closing. The Handler posts to the
        // looper of the calling thread, here the main thread where the Retrofit callback runs.
        new Handler().postDelayed(() -> finish(ActivityAnimation.SLIDE_RIGHT), 3000);
    }

    /**
     * Starts two independent Glide loads of the same URI: a circle-cropped preview into mImgPhoto,
     * and a full-size load into target for upload.
     */
    private void loadPhoto(String photo) {
        mProgressBar.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(photo)
                .apply(RequestOptions.circleCropTransform()
                        .centerCrop()
                        .optionalCircleCrop())
                .listener(new RequestListener<Drawable>() {
                            // Returning false from either listener method lets Glide carry on with
                            // its own handling. The listener only swaps the progress bar for the
                            // preview or for the placeholder image.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                mImgPhoto.setVisibility(View.GONE);
                                mProgressBar.setVisibility(View.GONE);
                                mImgPhotoPlace.setVisibility(View.VISIBLE);
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                mImgPhoto.setVisibility(View.VISIBLE);
                                mProgressBar.setVisibility(View.GONE);
                                mImgPhotoPlace.setVisibility(View.GONE);
                                return false;
                            }
                        })
                .into(mImgPhoto);

        // Loads the full-size image to send it Base64-encoded with the church
        Glide.with(this).load(photo).apply(new RequestOptions()).into(target);
    }

    /**
     * Receives the full-size bitmap and stores it Base64-encoded in mAddChurch.photo.
     * Base64.DEFAULT wraps its output with line breaks. If the load fails, the photo field keeps
     * its previous value.
     */
    private BaseTarget target = new BaseTarget<BitmapDrawable>() {
        @Override
        public void onResourceReady(@NonNull BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
            byte[] bytes = Utils.imageToByteArray(resource.getBitmap());
            mAddChurch.photo = Base64.encodeToString(bytes, Base64.DEFAULT);
            mImgPhotoFull.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            mImgPhotoFull.setVisibility(View.INVISIBLE);
        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            // Reporting SIZE_ORIGINAL makes Glide deliver the image at its source size rather than
            // scaled to a view.
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }

        // Nothing to remove: the size is reported synchronously in getSize, so no callback is ever
        // held.
        @Override
        public void removeCallback(SizeReadyCallback cb) {
        }

    };

    private void showCropImageActivity(Uri photo) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle(getString(R.string.image_add_churche));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // The cropped image is written to a new file in the cache directory, named from
        // Utils.getDateNow() with a ".jpg" suffix. UCrop returns it to onActivityResult under
        // UCrop.REQUEST_CROP.
        UCrop.of(photo, Uri.fromFile(new File(getCacheDir(), Utils.getDateNow() + ".jpg")))
                .withOptions(options)
                .start(ChurchAddActivity.this);
    }

    private void showDialogPhotoOrGallery() {
        PickImageDialog.build(new PickSetup()).show(this);
    }

    @Override
    public void onPickResult(PickResult result) {
        // A pick that reports an error is dropped without feedback and no crop starts.
        if (result.getError() == null) {
            showCropImageActivity(result.getUri());
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same path as the toolbar up button: one page back, or close on
        // the first page.
        setUpBack();
    }
    @Override
    public void onItemClick(Country pais) {
        // A country picked from the list dialog is forwarded to the address page, which owns the
        // country field.
        ChurchAddTwoFragment churchAddTwoFragment = (ChurchAddTwoFragment) mAdapter.getItem(1);
        churchAddTwoFragment.onItemClick(pais);
    }

    @Override
    public void onItemClick(int stateId, String uf){

    }

    @Override
    public void onItemClick(City city) {

    }

    @Override
    public void onItemClick(Province province) {

    }

    @Override
    public void onNext() {
        // Lets a page trigger the same validate-save-advance step as the advance button.
        setUpAdvance();
    }

    private void showDialog(){
        mDialog = ProgressDialog.show(this, getString(R.string.wait), getString(R.string.save_churche));
    }

    private void hideDialog(){
        // The check covers the response callbacks and delayFinish, which call this after
        // showDialog has already been called.
        if(mDialog != null){
            mDialog.dismiss();
        }
    }

    /**
     * Returns whichever church is currently held. This is the map screen's copy once request 3 has
     * returned.
     */
    public Church getChurche(){
        return mChurche;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null data covers a sub-screen closed without a result, such as the schedules screen left
        // by back. The result code is not checked in any case below.
        if(data == null){
            return;
        }
        // 3: map screen, 12: schedules screen
        switch (requestCode){
            case 3:
                // The map screen's church replaces the local one and is submitted right away. A
                // null extra leaves mChurche null, which the request-12 branch guards against.
                mChurche = data.getParcelableExtra("Igrejas");
                if (mChurche != null) {
                    saveReport(mChurche);
                }
                break;
            case 12:
                if(mChurche != null) {
                    ArrayList schedules = data.getParcelableArrayListExtra("schedules");
                    ChurchAddOneFragment churchAddOneFragment = (ChurchAddOneFragment) mAdapter.getItem(0);
                    // Updates the "none" hint on page one to reflect whether at least one schedule
                    // came back.
                    boolean exists = schedules != null && schedules.size() > 0;
                    churchAddOneFragment.changeTextNone(exists);
                    // The list is replaced only when the extra is present. The observation is
                    // overwritten either way, even with null.
                    if(schedules != null) {
                        mChurche.setSchedule(schedules);
                    }
                    mChurche.setObservation(data.getStringExtra("observation"));
                }
                break;
            case UCrop.REQUEST_CROP:
                // The cropped file URI is passed to loadPhoto, which shows the preview and encodes
                // the image for upload.
                if (UCrop.getOutput(data) != null) {
                    Uri uri = UCrop.getOutput(data);
                    if(uri != null) {
                        String photo = uri.toString();
                        loadPhoto(photo);
                    }
                }
                break;
        }
    }
}
