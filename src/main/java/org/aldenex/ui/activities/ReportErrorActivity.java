/*
 * Collects a correction report about one church and sends it to the server. The church id, name,
 * country and coordinates arrive as intent extras; a ViewPager holds a starting page, the form
 * page at index 1, and a closing page at index 2. Choosing a report kind through onItemClick
 * stores mReportIndex and sets up the form. The advance path then validates the fields for that
 * index, copies them into mChurche and sends one request through AddressRequestManager. Address
 * and location reports first pass through AddChurcheMapActivity and resume in onActivityResult,
 * and every request shares churchCallback, which shows the last page and closes the screen after a
 * delay.
 */
package org.aldenex.ui.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.adapter.ReportErrorAdapter;
import org.aldenex.interfaces.OnItemNextListener;
import org.aldenex.interfaces.OnListDialogListener;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.churches.ResultChurch;
import org.aldenex.model.city.City;
import org.aldenex.model.countries.Country;
import org.aldenex.model.province.Province;
import org.aldenex.model.report.Address;
import org.aldenex.model.report.Location;
import org.aldenex.model.report.Name;
import org.aldenex.model.report.NonExistent;
import org.aldenex.model.report.Phone;
import org.aldenex.model.report.Photo;
import org.aldenex.model.report.Type;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.ReportErrorFragment;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for list choices and for the fragment's next event, so both kinds of input
 * drive the same report state.
 */
public class ReportErrorActivity extends BaseAppCompatActivity implements OnListDialogListener, OnItemNextListener {

    private ImageView mImgPhotoPlace;
    private ViewPager mViewPager;
    private View mViewTwo;
    private View mViewTree;
    private MaterialRippleLayout mLayoutBack;
    private MaterialRippleLayout mLayoutAdvance;
    private TextView mTxtBack;
    private TextView mTxtAdvance;
    private ImageView mImgPhoto;
    private LinearLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private FrameLayout mLayoutPhoto;
    private ProgressBar mProgressBar;
    private TextView mTxtOne;
    private TextView mTxtTwo;
    private TextView mTxtTree;

    private ImageView mImgPhotoFile;
    private ProgressBar mProgressBarFile;

    /**
     * Overlay for church errors; while it is visible, Back only hides it instead of changing page.
     */
    private LinearLayout mLayoutChurchErro;

    private ReportErrorAdapter mAdapter;
    private ProgressDialog mDialog;

    /**
     * Country name from the extras, compared by isBrasil to pick the phone format.
     */
    private String mCountry;
    /**
     * Set by createImageFile before the camera starts, or by the gallery result, and cleared once
     * the image is loaded.
     */
    private String mCurrentPhotoPath;
    /**
     * Base64 text of the chosen photo; a photo report is only sent when this is non-null.
     */
    private String mPhotoEncoded;
    /**
     * Church name from the extras, used when the name field is left empty and to overwrite the
     * name in the church returned by the map.
     */
    private String mNameChuch;
    /**
     * Report data copied from the form and passed to and from the map screen under the key
     * "Igrejas".
     */
    private Churche mChurche;
    private Double mLatitude;
    private Double mLongitude;
    /**
     * Id of the church being reported, copied into every request and into mChurche.
     */
    private String churchId;

    /**
     * Report kind chosen in onItemClick; it selects the validation rules, the advance button label
     * and the request sent by saveReport.
     */
    private int mReportIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.report_error));
        setSupportActionBar(mToolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(15.0f);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Bundle.getDouble gives 0.0 for a missing key, so a missing coordinate reaches the map
        // screen as zero rather than null.
        Bundle extra = getIntent().getExtras();

        if (extra != null) {
            mCountry = extra.getString("country");
            churchId = extra.getString("church");
            mNameChuch = extra.getString("name");
            mLatitude = extra.getDouble("latitude");
            mLongitude = extra.getDouble("longitude");
        }

        // Must run before any click or page event, because those handlers use the views and the
        // adapter bound here.
        setUpFindViewBy();

    }

    private void setUpFindViewBy() {
        // A fresh church object per screen, filled later by setUpSaveChurche or replaced by the
        // map result.
        mChurche = new Churche();

        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mAdapter = new ReportErrorAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side alive, so the form fragment that the activity reads
        // from stays in place while other pages are shown.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(onPageChange);

        mViewTwo = findViewById(R.id.viewTwo);
        mViewTree = findViewById(R.id.viewTree);

        mTxtBack = (TextView) findViewById(R.id.txtBack);
        mTxtBack.setOnClickListener(onClick);
        mTxtAdvance = (TextView) findViewById(R.id.txtAdvance);
        mTxtAdvance.setOnClickListener(onClick);

        mTxtOne = (TextView) findViewById(R.id.txtOne);
        mTxtTwo = (TextView) findViewById(R.id.txtTwo);
        mTxtTree = (TextView) findViewById(R.id.txtTree);

        mImgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        mImgPhotoPlace = (ImageView) findViewById(R.id.imgPhotoPlace);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        mLayoutTop = (LinearLayout) findViewById(R.id.layoutTop);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layoutBottom);
        // The bottom action bar and the photo area stay hidden until a report kind is chosen in
        // onItemClick.
        mLayoutBottom.setVisibility(View.GONE);

        mLayoutPhoto = (FrameLayout) findViewById(R.id.layoutPhoto);
        mLayoutPhoto.setVisibility(View.GONE);
        mLayoutPhoto.setOnClickListener(onClick);

        mLayoutBack = (MaterialRippleLayout) findViewById(R.id.layoutBack);
        mLayoutAdvance = (MaterialRippleLayout) findViewById(R.id.layoutAdvance);

        TextView mTxtCancel = (TextView) findViewById(R.id.txtCancel);
        mTxtCancel.setOnClickListener(onClick);
        TextView mTxtConfirm = (TextView) findViewById(R.id.txtConfirm);
        mTxtConfirm.setOnClickListener(onClick);

        mImgPhotoFile = (ImageView) findViewById(R.id.imgPhotoFile);
        mProgressBarFile = (ProgressBar) findViewById(R.id.progressBarFile);

        mLayoutChurchErro = (LinearLayout) findViewById(R.id.layoutChurchErro);
        mLayoutChurchErro.setOnClickListener(onClick);
    }

    /**
     * Restores the three default header lines, which some report kinds hide or replace, and then
     * empties every form field.
     */
    private void setUpTextTop() {
        mTxtOne.setVisibility(View.VISIBLE);
        mTxtTwo.setVisibility(View.VISIBLE);
        mTxtTree.setVisibility(View.VISIBLE);

        mTxtOne.setText(getString(R.string.tell_us_what_you_found_wrong));
        mTxtTwo.setText(getString(R.string.and_help_us_to_keep_the_information));
        mTxtTree.setText(getString(R.string.always_correct));

        setUpClear();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                setUpBack();
                break;
            default:
                break;

        }
        return true;
    }

    /**
     * Shared by the Up arrow, the Back text and the system back key. The header is reset and the
     * form cleared before anything else, so a later report kind starts from empty fields. From the
     * first page the activity finishes; from any later page it steps back one page and hides the
     * back text, photo area and bottom bar that onItemClick showed.
     */
    private void setUpBack() {

        Utils.hideKeybord(ReportErrorActivity.this);

        setUpTextTop();

        if (mLayoutChurchErro.getVisibility() == View.VISIBLE) {
            mLayoutChurchErro.setVisibility(View.GONE);
        } else {
            int currentItem = mViewPager.getCurrentItem();

            if (currentItem == 0) {
                finish(ActivityAnimation.SLIDE_RIGHT);
            } else {
                mViewPager.setCurrentItem(currentItem - 1);
                mTxtBack.setVisibility(View.GONE);

                mLayoutPhoto.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called by the Advance and Confirm buttons and by onNext. When the fields for mReportIndex
     * pass validation, they are copied into mChurche, which also sends every report kind except
     * the address one. An address report on the form page instead opens the map with request code
     * 3 and returns early, so the keyboard is left as it is; the map result is handled in
     * onActivityResult.
     */
    private void setUpAdvance() {

        try {

            if (validation(mReportIndex)) {
                setUpSaveChurche();

                // The address report goes on to the map to confirm the location
                if (mViewPager.getCurrentItem() == 1 && mReportIndex == 0) {
                    Intent intent = new Intent(ReportErrorActivity.this, AddChurcheMapActivity.class);
                    intent.putExtra("Igrejas", mChurche);
                    intent.putExtra("EXTRA_ADDRESS", getAddress());
                    startActivityForResult(intent, 3, ActivityAnimation.SLIDE_LEFT);
                    return;
                }
            }

            Utils.hideKeybord(ReportErrorActivity.this);

        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * Joins street, number, district, city and state with ", " plus a trailing space, for example
     * "Main St, 10, Center, Springfield, State ", as a starting address for the map screen.
     */
    private String getAddress() {
        ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);

        StringBuilder builder = new StringBuilder();

        return builder.append(fragment.getEdtAddress().getText().toString()).append(", ").append(fragment.getEdtNumber().getText().toString())
                .append(", ").append(fragment.getEdtBurgh().getText().toString()).append(", ").
                        append(fragment.getEdtCity().getText().toString()).append(", ").append(fragment.getEdtStateDialog().getText().toString()).append(" ").
                        toString();
    }

    /**
     * Copies every form field into mChurche whatever the report kind, so each request builder can
     * read the fields it needs.
     */
    private void setUpSaveChurche() {
        ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);

        //Name
        String name = fragment.getEdtName().getText().toString();
        // An empty name field keeps the name from the extras, so non-name reports still carry the
        // church's name.
        mChurche.setName(name.equals("") ? mNameChuch : name);

        //Type
        mChurche.setHeadquarters(fragment.getEdtType().getText().toString());

        //Country
        mChurche.setCountry(fragment.getEdtCountry().getText().toString());

        // The ids are only set when the fragment holds a current city, country or province,
        // otherwise the earlier values in mChurche remain.
        if (fragment.mCurrentCity != null) {
            mChurche.setCityId(fragment.mCurrentCity.id);
        }

        if (fragment.mCurrentCountry != null) {
            mChurche.setCountryId(fragment.mCurrentCountry.id);
        }

        if (fragment.mCurrentProvince != null) {
            mChurche.setProvinceId(fragment.mCurrentProvince.id);
        }

        //Phone
        String phone = fragment.getEdtTelephone().getText().toString();
        // Two phone fields exist; when the plain one is empty the formatted one is used instead.
        mChurche.setPhone(phone.equals("") ? fragment.getEdtTelephoneWatcher().getText().toString() : phone);
        mChurche.setId(churchId);

        //Address
        mChurche.setAddress(fragment.getEdtAddress().getText().toString());
        mChurche.setCep(fragment.getEdtCep().getText().toString());

        mChurche.setNumber(fragment.getEdtNumber().getText().toString());
        mChurche.setComplement(fragment.getEdtComplement().getText().toString());
        mChurche.setBurgh(fragment.getEdtBurgh().getText().toString());
        mChurche.setCity(fragment.getEdtCity().getText().toString());
        // The state field holds a full state name; Utils.getStateInitial derives the short form
        // for uf, while ufExt keeps the full text.
        mChurche.setUf(Utils.getStateInitial(fragment.getEdtStateDialog().getText().toString()));

        mChurche.setUfExt(fragment.getEdtStateDialog().getText().toString());
        mChurche.setObservation(fragment.getEdtObservation().getText().toString());

        // Address reports are sent only after the map confirms the location, so they are skipped
        // here.
        if (mReportIndex != 0) {
            saveReport(mChurche);
        }
    }

    /**
     * Empties every field of the form fragment, including both phone and both CEP fields, so
     * values from an earlier report kind don't carry over.
     */
    private void setUpClear() {
        ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);

        fragment.getEdtName().setText("");
        fragment.getEdtType().setText("");
        fragment.getEdtCountry().setText("");
        fragment.getEdtTelephone().setText("");
        fragment.getEdtTelephoneWatcher().setText("");

        fragment.getEdtAddress().setText("");
        fragment.getEdtCep().setText("");
        fragment.getEdtCepWatcher().setText("");
        fragment.getEdtNumber().setText("");
        fragment.getEdtComplement().setText("");
        fragment.getEdtBurgh().setText("");
        fragment.getEdtCity().setText("");
        fragment.getEdtStateDialog().setText("");
        fragment.getEdtObservation().setText("");

    }

    /**
     * Checks only the fields that the given report kind needs, in order, and stops at the first
     * empty one with a toast and focus on that field. Kind 0 needs the full address, kinds 2 and 7
     * need the observation, 3 the name, 4 the type, and 5 either phone field. Kinds 1 and 6, and
     * any other value, need nothing and pass; false is returned only on an empty field or a null
     * fragment.
     */
    private boolean validation(int currentItem) {
        ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);

        if (fragment != null) {

            switch (currentItem) {

                case 0:

                    if (fragment.getEdtCep().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_cep);
                        fragment.getEdtCep().requestFocus();
                        return false;
                    }

                    if (fragment.getEdtAddress().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_address);
                        fragment.getEdtAddress().requestFocus();
                        return false;
                    }

                    if (fragment.getEdtNumber().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_number);
                        fragment.getEdtNumber().requestFocus();
                        return false;
                    }

                    if (fragment.getEdtBurgh().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_burgh);
                        fragment.getEdtBurgh().requestFocus();
                        return false;
                    }

                    if (fragment.getEdtCountry().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_country);
                        fragment.getEdtCountry().requestFocus();
                        return false;
                    }

                    if (fragment.getEdtStateDialog().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_state);
                        fragment.getEdtStateDialog().requestFocus();
                        return false;
                    }

                    if (fragment.getEdtCity().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_city);
                        fragment.getEdtCity().requestFocus();
                        return false;
                    }

                    break;

                case 2:

                    if (fragment.getEdtObservation().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_message);
                        fragment.getEdtObservation().requestFocus();
                        return false;
                    }

                    break;

                case 3:

                    if (fragment.getEdtName().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_name);
                        fragment.getEdtName().requestFocus();
                        return false;
                    }
                    break;

                case 4:

                    if (fragment.getEdtType().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_type);
                        fragment.getEdtType().requestFocus();
                        return false;
                    }

                    break;
                case 5:

                    if (fragment.getEdtTelephone().getText().toString().equals("") && fragment.getEdtTelephoneWatcher().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_phone);
                        fragment.getEdtTelephone().requestFocus();
                        return false;
                    }

                    break;
                case 7:

                    if (fragment.getEdtObservation().getText().toString().equals("")) {
                        Utils.toastShort(this, R.string.enter_the_message);
                        fragment.getEdtObservation().requestFocus();
                        return false;
                    }

                    break;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // Result from the map screen. The returned church replaces mChurche and gets the name
            // from the extras before it is sent; mReportIndex still holds 0 or 1, so saveReport
            // sends an address or location report.
            case 3:

                if (data != null) {
                    mChurche = data.getParcelableExtra("Igrejas");
                    if (mChurche != null) {
                        mChurche.setName(mNameChuch);
                        saveReport(mChurche);
                    }
                }

                break;

            // Code 0 is the gallery pick and code 1 is the camera capture; both end by loading the
            // image at mCurrentPhotoPath.
            case 0:
            case 1:

                // Gallery returns a content uri; the camera already wrote to mCurrentPhotoPath
                if (requestCode == 0 && resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    mCurrentPhotoPath = getUrlImage(selectedImage);
                }

                // Clearing the path after loading stops a later result from showing the same image
                // again.
                if (mCurrentPhotoPath != null) {
                    loadImage(mCurrentPhotoPath);
                    mCurrentPhotoPath = null;
                }

                break;
            default:
                break;
        }

    }

    /**
     * Opens the progress dialog and then picks the request for mReportIndex. Each request's
     * callback closes the dialog; a photo report without an encoded photo closes it at once and
     * sends nothing.
     */
    private void saveReport(Churche churche) {

        showDialog();

        switch (mReportIndex) {

            case 0:

                reportAddress(churche);

                break;

            case 1:

                reportLocation(churche);

                break;

            case 2:

                if (mPhotoEncoded != null) {
                    reportPhoto(churche);
                } else {
                    hideDialog();
                }

                break;

            case 3:

                reportName(churche);

                break;

            case 4:

                reportType(churche);

                break;

            case 5:

                reportPhone(churche);

                break;

            case 6:
            case 7:

                reportNonExistentOrOther(mReportIndex, churche);

                break;

            default:
                break;
        }

    }

    /**
     * Moving to page 2 makes onPageSelected hide the header, bottom bar and advance button before
     * the delayed finish.
     */
    private void finishUpdate() {
        mViewPager.setCurrentItem(2);
        delayFinish();
    }

    /**
     * Shared by every report request. A report counts as accepted only when the response has a
     * body whose status equals Constants.API_RESULT_OK; a missing body, another status or a
     * network failure all show the generic error and leave the user on the form. The dialog is
     * closed in every case.
     */
    Callback<ResultChurch> churchCallback = new Callback<ResultChurch>() {

        @Override
        public void onResponse(Call<ResultChurch> call, Response<ResultChurch> response) {
            hideDialog();

            if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                finishUpdate();
            } else {
                Utils.toastShort(ReportErrorActivity.this, R.string.generic_error);
            }

        }

        @Override
        public void onFailure(Call<ResultChurch> call, Throwable t) {
            hideDialog();
            Utils.toastShort(ReportErrorActivity.this, R.string.generic_error);
        }
    };

    /**
     * Address report, type id 1. The coordinates come from the church returned by the map screen,
     * and the city, province and country ids come from the form's current selections.
     */
    private void reportAddress(Churche churche) {

        Address address = new Address();
        address.typeId = 1;
        address.churchId = churchId;
        address.cep = churche.getCep();
        address.address = churche.getAddress();
        address.number = churche.getNumber();
        address.complement = churche.getComplement();
        address.burgh = churche.getBurgh();
        address.cityId = churche.getCityId();
        address.provinceId = churche.getProvinceId();
        address.countryId = churche.getCountryId();
        address.latitude = churche.getLatitude();
        address.longitude = churche.getLongitude();
        address.observation = churche.getObservation();

        AddressRequestManager.reportAddress(address, churchCallback);
    }

    /**
     * Location report, type id 2, carrying only the coordinates chosen on the map and the
     * observation.
     */
    private void reportLocation(Churche churche) {
        Location location = new Location();
        location.typeId = 2;
        location.churchId = churchId;
        location.latitude = churche.getLatitude();
        location.longitude = churche.getLongitude();
        location.observation = churche.getObservation();

        AddressRequestManager.reportLocation(location, churchCallback);
    }

    /**
     * Photo report, type id 3; the image goes as the Base64 text built in loadImage.
     */
    private void reportPhoto(Churche churche) {
        Photo photo = new Photo();
        photo.typeId = 3;
        photo.churchId = churchId;
        photo.observation = churche.getObservation();
        photo.photo = mPhotoEncoded;

        AddressRequestManager.reportPhoto(photo, churchCallback);
    }

    /**
     * Name report, type id 4; the name is the field value, or the name from the extras when that
     * field was empty.
     */
    private void reportName(Churche churche) {
        Name name = new Name();
        name.typeId = 4;
        name.churchId = churchId;
        name.name = churche.getName();
        name.observation = churche.getObservation();

        AddressRequestManager.reportName(name, churchCallback);
    }

    /**
     * Type report, type id 5. The headquarters text from the type field maps to a church type id:
     * the four known labels give 1 to 4 in the order listed, and any other text leaves 0.
     */
    private void reportType(Churche churche) {
        Type type = new Type();
        type.typeId = 5;
        type.churchId = churchId;

        int newType = 0;

        switch (churche.getHeadquarters()) {
            case "Sede Nacional":
                newType = 1;
                break;
            case "Sede Estadual":
                newType = 2;
                break;
            case "Sede Regional":
                newType = 3;
                break;
            case "Igreja Comum":
                newType = 4;
                break;
        }

        type.newChurchTypeId = newType;

        type.observation = churche.getObservation();

        AddressRequestManager.reportType(type, churchCallback);
    }

    /**
     * Phone report, type id 6, with whichever phone field setUpSaveChurche picked.
     */
    private void reportPhone(Churche churche) {
        Phone phone = new Phone();
        phone.typeId = 6;
        phone.churchId = churchId;
        phone.observation = churche.getObservation();
        phone.phone = churche.getPhone();

        AddressRequestManager.reportPhone(phone, churchCallback);
    }

    /**
     * Used for report kinds 6 and 7, whose type id is the kind plus one: kind 6 sends 7 and kind 7
     * sends 8. A fixed message from the resources is appended to the observation after " - ".
     */
    private void reportNonExistentOrOther(int report, Churche churche) {
        NonExistent nonExistent = new NonExistent();
        nonExistent.typeId = report + 1;
        nonExistent.churchId = churchId;
        nonExistent.observation = churche.getObservation() + " - " + getString(R.string.this_church_does_not_exist_or_is_currently_closed);

        AddressRequestManager.reportNonexistentOrOther(nonExistent, churchCallback);
    }

    /**
     * Leaves the closing page on screen for 3000 ms before the activity finishes with a
     * slide-right animation.
     */
    private void delayFinish() {
        hideDialog();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(ActivityAnimation.SLIDE_RIGHT);
            }
        }, 3000);
    }

    /**
     * Decodes the file, shows it in place of the placeholder and stores its bytes as Base64 in
     * mPhotoEncoded for reportPhoto. If decoding yields null, the preview and mPhotoEncoded keep
     * their earlier values. The spinner is hidden after 1000 ms whether or not decoding worked.
     */
    private void loadImage(String path) {
        mProgressBar.setVisibility(View.VISIBLE);

        Bitmap mPhoto = Utils.decodeFile(new File(path));

        if (mPhoto != null) {
            mImgPhoto.setImageBitmap(mPhoto);
            mImgPhoto.setVisibility(View.VISIBLE);
            mImgPhotoPlace.setVisibility(View.GONE);
            mPhotoEncoded = Base64.encodeToString(Utils.imageToByteArray(mPhoto), Base64.DEFAULT);
        }

        mProgressBar.postDelayed(new Runnable() {
            public void run() {
                mProgressBar.setVisibility(View.GONE);
            }
        }, 1000);
    }

    private void loadImageFile(String filePath) {
        mProgressBarFile.setVisibility(View.VISIBLE);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build();

        ImageLoader.getInstance().displayImage(filePath, mImgPhotoFile, options, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mProgressBarFile.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mProgressBarFile.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                mProgressBarFile.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Starts the gallery picker with request code 0, only when some app can handle the pick
     * intent.
     */
    private void loadingGalleryPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Reads the file path from the DATA column of the picked content URI. When the row or column
     * is missing it uses the URI's own path, and when the query returns no cursor the result is an
     * empty string.
     */
    private String getUrlImage(Uri uri) {
        String photoPath = "";

        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            photoPath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            if (photoPath == null) {
                photoPath = uri.getPath();
            }
            cursor.close();
        }

        return photoPath;
    }

    /**
     * The camera writes the picture to the file passed as EXTRA_OUTPUT, so the path is stored
     * before launch and read back in onActivityResult under request code 1. If the file can't be
     * created, photoFile stays null and the camera isn't started.
     */
    private void captureCameraPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;

            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

            }

            if (photoFile != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Creates a uniquely named temporary JPEG in the public Pictures folder, with a name prefix
     * built from the current time, and saves its absolute path in mCurrentPhotoPath as a side
     * effect.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Lets the user choose between a new camera photo (positive button) and a gallery photo
     * (negative button).
     */
    private void showDialogPhotoOrGallery() {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.select))
                .setMessage(getString(R.string.where_you_want_to_add_a_photo))
                .setPositiveButton(getString(R.string.new_camera_photo), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        captureCameraPhoto();
                    }
                })
                .setNegativeButton(getString(R.string.gallery_photo), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        loadingGalleryPhoto();
                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    private ViewPager.OnPageChangeListener onPageChange = new ViewPager.OnPageChangeListener() {

        // Updates the step indicators: page 0 leaves both bars in the indicator color, page 1
        // colors the second, and page 2 colors both. Page 2 also hides the header and bottom bar,
        // and makes the advance button invisible, which keeps its space in the layout.
        @Override
        public void onPageSelected(int position) {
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
                    mLayoutTop.setVisibility(View.GONE);
                    mLayoutBottom.setVisibility(View.GONE);
                    mLayoutAdvance.setVisibility(View.INVISIBLE);
                    mViewTwo.setBackgroundResource(R.color.colorPrimary);
                    mViewTree.setBackgroundResource(R.color.colorPrimary);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                // The photo area opens the camera or gallery choice.
                case R.id.layoutPhoto:

                    showDialogPhotoOrGallery();

                    break;

                case R.id.txtBack:

                    setUpBack();

                    break;

                case R.id.txtAdvance:

                    setUpAdvance();

                    break;

                // Confirm runs the same advance step as the Advance text and then goes on into the
                // cases below, which hide the church error overlay.
                case R.id.txtConfirm:

                    setUpAdvance();

                case R.id.txtCancel:
                case R.id.layoutChurchErro:
                    mLayoutChurchErro.setVisibility(View.GONE);
                    break;

            }
        }
    };

    @Override
    public void onBackPressed() {
        setUpBack();
    }

    /**
     * Compares the country from the extras against two spellings; the result picks the phone input
     * format in onItemClick.
     */
    private boolean isBrasil() {
        return mCountry.equals("Brasil") || mCountry.equals("Brazil");
    }

    @Override
    public void onItemClick(Country country) {

    }

    @Override
    public void onItemClick(Province province) {

    }

    @Override
    public void onItemClick(City city) {

    }

    @Override
    public void onItemClick(int index, String type) {

        mReportIndex = index;

        mTxtAdvance.setText(mReportIndex == 0 ? getString(R.string.advance) : getString(R.string.send));

        mTxtBack.setVisibility(View.VISIBLE);
        mLayoutPhoto.setVisibility(View.GONE);
        mLayoutBack.setVisibility(View.VISIBLE);

        switch (index) {

            case 0:

                mViewPager.setCurrentItem(1);

                ReportErrorFragment address = (ReportErrorFragment) mAdapter.getItem(1);

                address.setUpEnable(index);

                mLayoutBottom.setVisibility(View.VISIBLE);

                // The address kind also sets up the CEP input on the form.
                address.setUpCep();

                break;

            case 1:

                Intent intent = new Intent(ReportErrorActivity.this, AddChurcheMapActivity.class);
                intent.putExtra("Igrejas", mChurche);
                intent.putExtra("EXTRA_ADDRESS", "");
                intent.putExtra("latitude", mLatitude);
                intent.putExtra("longitude", mLongitude);
                startActivityForResult(intent, 3,
                        ActivityAnimation.SLIDE_LEFT);

                break;

            case 2:

                mViewPager.setCurrentItem(1);

                ReportErrorFragment photo = (ReportErrorFragment) mAdapter.getItem(1);

                photo.setUpEnable(index);

                // The photo kind also shows the photo area, which opens the camera or gallery
                // choice when tapped.
                mLayoutPhoto.setVisibility(View.VISIBLE);
                mLayoutBottom.setVisibility(View.VISIBLE);

                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.select_up_the_correct_picture_and_the_day));
                mTxtTree.setText(getString(R.string.whats_wrong_with_the_current));

                break;

            case 3:

                mViewPager.setCurrentItem(1);

                ReportErrorFragment name = (ReportErrorFragment) mAdapter.getItem(1);

                name.setUpEnable(index);

                mLayoutBottom.setVisibility(View.VISIBLE);

                mTxtOne.setVisibility(View.GONE);
                mTxtTwo.setVisibility(View.GONE);
                mTxtTree.setText(getString(R.string.enter_below_the_correct_name_of_the_church));

                break;

            case 4:

                mViewPager.setCurrentItem(1);

                ReportErrorFragment churchType = (ReportErrorFragment) mAdapter.getItem(1);

                churchType.setUpEnable(index);

                mLayoutBottom.setVisibility(View.VISIBLE);

                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.enter_below_by_selecting_the_correct_type));
                mTxtTree.setText(getString(R.string.for_this_church));

                break;
            case 5:

                mViewPager.setCurrentItem(1);

                ReportErrorFragment telephone = (ReportErrorFragment) mAdapter.getItem(1);

                telephone.setUpEnable(index);

                mLayoutBottom.setVisibility(View.VISIBLE);

                // The phone field format depends on whether the church's country matches isBrasil.
                telephone.setUpTelephone(isBrasil());

                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.the_phone_is_incorrect_or_does_not_exist));
                mTxtTree.setText(getString(R.string.enter_below_the_correct_one));
                break;

            // Kinds 6 and 7 share one form setup; they differ only in the type id sent and in kind
            // 7 needing an observation.
            case 6:
            case 7:

                mViewPager.setCurrentItem(1);

                ReportErrorFragment report = (ReportErrorFragment) mAdapter.getItem(1);

                report.setUpEnable(index);

                mLayoutBottom.setVisibility(View.VISIBLE);

                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.found_some_unusual_error_please));
                mTxtTree.setText(getString(R.string.let_us_know_by_filling_out_the_form_below));

                break;

            default:

                break;
        }

    }

    @Override
    public void onNext() {
        setUpAdvance();
    }

    private void showDialog() {
        // Replaces mDialog with a new blocking progress dialog, which one of the paths through
        // hideDialog closes later.
        mDialog = ProgressDialog.show(ReportErrorActivity.this, getString(R.string.wait), getString(R.string.save_report));
    }

    /**
     * Does nothing when no dialog has been shown yet.
     */
    private void hideDialog() {

        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
