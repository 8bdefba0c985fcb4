/*
 * Lets a user report an error about one church entry and sends it to a server as one typed report.
 * A three-page ViewPager carries the flow: a kind index arrives through onItemClick, page 1 holds
 * a shared ReportErrorFragment form whose fields are enabled for that kind, and page 2 is the
 * closing page shown after a successful send. The index kept in mReportIndex decides which fields
 * are validated, what is copied into the shared Church object, and which AddressRequestManager
 * call is made. Location and schedule reports, and address reports after the form, go through
 * another screen first and are sent from onActivityResult. Every send uses one callback that
 * dismisses the progress dialog and, on an OK status, shows page 2 and closes three seconds later.
 */
package org.aldenex.legacy.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.adapter.ReportErrorAdapter;
import org.aldenex.legacy.interfaces.OnItemNextListener;
import org.aldenex.legacy.interfaces.OnListDialogListener;
import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.province.Province;
import org.aldenex.legacy.model.report.Address;
import org.aldenex.legacy.model.report.IncorrectTimes;
import org.aldenex.legacy.model.report.Location;
import org.aldenex.legacy.model.report.Name;
import org.aldenex.legacy.model.report.NonExistent;
import org.aldenex.legacy.model.report.Phone;
import org.aldenex.legacy.model.report.Photo;
import org.aldenex.legacy.model.report.SpecialCults;
import org.aldenex.legacy.model.report.Type;
import org.aldenex.legacy.retrofit.AddressRequestManager;
import org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity;
import org.aldenex.legacy.ui.activity.church.ChurchAddMapActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.ReportErrorFragment;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.ImageUtil;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.ResultChurch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Of its two listener interfaces, only onItemClick(int, String) and onNext do work here; the
 * country, province and city callbacks are empty.
 */
public class ReportErrorActivity extends BaseAppCompatActivity implements OnListDialogListener, OnItemNextListener {

    private TextView mTxtAdvance, mTxtBack, mTxtOne, mTxtTwo, mTxtTree;
    private LinearLayout mLayoutTop, mLayoutBottom, mLayoutChurchErro;
    private ReportErrorAdapter mAdapter;
    private ViewPager mViewPager;
    private FrameLayout mLayoutPhoto;
    private View mViewTwo, mViewTree;
    private ImageView mImgPhotoFile, mImgPhotoPlace, mImgPhoto;
    /**
     * mCurrentPhotoPath holds the camera output path with a "file:" prefix, mPhotoEncoded is the
     * Base64 photo set by the Glide target, and churchId, taken from the "church" extra, is
     * stamped into every report.
     */
    private String mCurrentPhotoPath, mCountry, mPhotoEncoded, mNameChuch, churchId;
    /**
     * One Church instance is shared by the form copy, the map screen round trip and the send; the
     * map screen's result replaces it entirely.
     */
    private Church mChurche;
    private Double mLatitude, mLongitude;
    /**
     * Stays 0 until onItemClick sets it, so before a kind is chosen, validation and sending treat
     * the report as the address kind.
     */
    private int mReportIndex;
    private ProgressBar mProgressBar, mProgressBarFile;
    private MaterialRippleLayout mLayoutBack, mLayoutAdvance;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.report_error));
        setSupportActionBar(toolbar);
        toolbar.setElevation(15f);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The extras are read only when a bundle exists; otherwise the country, id, name and
        // coordinates all stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mCountry = bundle.getString("country");
            churchId = bundle.getString("church");
            mNameChuch = bundle.getString("name");
            // Bundle.getDouble returns 0.0 for a missing key, so with a bundle present the
            // coordinates are never null, only possibly zero.
            mLatitude = bundle.getDouble("latitude");
            mLongitude = bundle.getDouble("longitude");
        }
        setUpFindViewBy();
    }

    private void setUpFindViewBy() {
        mChurche = new Church();
        mViewPager = findViewById(R.id.viewPager);
        mAdapter = new ReportErrorAdapter(getSupportFragmentManager());
        // A limit of 3 pages on each side covers all three pages, so none of them is torn down
        // while the user moves between them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(onPageChange);
        mViewTwo = findViewById(R.id.viewTwo);
        mViewTree = findViewById(R.id.viewTree);
        mTxtBack = findViewById(R.id.txtBack);
        mTxtBack.setOnClickListener(onClick);
        mTxtAdvance = findViewById(R.id.txtAdvance);
        mTxtAdvance.setOnClickListener(onClick);
        mTxtOne = findViewById(R.id.txtOne);
        mTxtTwo = findViewById(R.id.txtTwo);
        mTxtTree = findViewById(R.id.txtTree);
        mImgPhoto = findViewById(R.id.imgPhoto);
        mImgPhotoPlace = findViewById(R.id.imgPhotoPlace);
        mProgressBar = findViewById(R.id.progressBar);
        mLayoutTop = findViewById(R.id.layoutTop);
        mLayoutBottom = findViewById(R.id.layoutBottom);
        // The bottom bar and the photo picker stay hidden until onItemClick picks a kind that
        // needs them.
        mLayoutBottom.setVisibility(View.GONE);
        mLayoutPhoto = findViewById(R.id.layoutPhoto);
        mLayoutPhoto.setVisibility(View.GONE);
        mLayoutPhoto.setOnClickListener(onClick);
        mLayoutBack = findViewById(R.id.layoutBack);
        mLayoutAdvance = findViewById(R.id.layoutAdvance);
        TextView txtCancel = findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(onClick);
        TextView txtConfirm = findViewById(R.id.txtConfirm);
        txtConfirm.setOnClickListener(onClick);
        mImgPhotoFile = findViewById(R.id.imgPhotoFile);
        mProgressBarFile = findViewById(R.id.progressBarFile);
        mLayoutChurchErro = findViewById(R.id.layoutChurchErro);
        mLayoutChurchErro.setOnClickListener(onClick);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layoutPhoto:
                    showDialogPhotoOrGallery();
                    break;
                // Confirm starts a send for the current kind with the church from the form, then
                // hides the overlay right away, before the request finishes.
                case R.id.txtConfirm:
                    saveReport(mChurche);
                    mLayoutChurchErro.setVisibility(View.GONE);
                    break;
                // Both the cancel button and a tap on the overlay background only close the
                // overlay, without sending anything.
                case R.id.txtCancel:
                case R.id.layoutChurchErro:
                    mLayoutChurchErro.setVisibility(View.GONE);
                    break;
                case R.id.txtBack:
                    setUpBack();
                    break;
                case R.id.txtAdvance:
                    setUpAdvance();
                    break;
            }
        }
    };

    private ViewPager.OnPageChangeListener onPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Each selection first makes the header and the advance button visible, so only page 2
        // hides them again; the two indicator views get the primary colour once their step is
        // reached.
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
                    // INVISIBLE rather than GONE keeps the advance button's space in the layout on
                    // the closing page.
                    mLayoutAdvance.setVisibility(View.INVISIBLE);
                    mViewTwo.setBackgroundResource(R.color.colorPrimary);
                    mViewTree.setBackgroundResource(R.color.colorPrimary);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Restores the three default header lines that some kinds in onItemClick hide or replace, and
     * then clears the form.
     */
    private void setUpTextTop(){
        mTxtOne.setVisibility(View.VISIBLE);
        mTxtTwo.setVisibility(View.VISIBLE);
        mTxtTree.setVisibility(View.VISIBLE);
        mTxtOne.setText(getString(R.string.tell_us_what_you_found_wrong));
        mTxtTwo.setText(getString(R.string.and_help_us_to_keep_the_information));
        mTxtTree.setText(getString(R.string.always_correct));
        setUpClear();
    }

    /**
     * Returning true marks every menu item as handled, but only the home arrow does anything, and
     * it behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            setUpBack();
        }
        return true;
    }

    /**
     * The header reset and form clear happen first, so every back press drops what was typed, even
     * one that only closes the overlay.
     */
    private void setUpBack(){
        Utils.hideKeybord(this);
        setUpTextTop();
        // An open overlay takes priority: closing it uses up the back press without changing
        // pages.
        if (mLayoutChurchErro.getVisibility() == View.VISIBLE){
            mLayoutChurchErro.setVisibility(View.GONE);
        } else {
            int item = mViewPager.getCurrentItem();
            // On the first page, back leaves the screen; on any later page it steps back one page
            // and hides the back label, photo picker and bottom bar.
            if (item == 0){
                finish(ActivityAnimation.SLIDE_RIGHT);
            } else {
                mViewPager.setCurrentItem(item -1);
                mTxtBack.setVisibility(View.GONE);
                mLayoutPhoto.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Validates the current kind, then copies the form into the church; setUpSaveChurche already
     * sends every kind except 0.
     */
    private void setUpAdvance() {
        try {
            if (validation(mReportIndex)) {
                setUpSaveChurche();
                // An address report on the form page is not sent yet: it opens the map screen with
                // request code 3, and the send happens when that screen returns.
                if (mViewPager.getCurrentItem() == 1 && mReportIndex == 0) {
                    Intent intent = new Intent(this, ChurchAddMapActivity.class);
                    intent.putExtra("Igrejas", mChurche);
                    intent.putExtra("EXTRA_ADDRESS", getAddress());
                    startActivityForResult(intent, 3, ActivityAnimation.SLIDE_LEFT);
                    return;
                }
            }
            // This point is reached when validation fails or when the map branch was not taken;
            // exceptions from any step end up in the catch below instead.
            Utils.hideKeybord(this);
        } catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Joins five form fields with ", " and a trailing space; for example, street "Main", number
     * "10", district "Centre", city "Town" and state "North" give "Main, 10, Centre, Town, North
     * ".
     */
    private String getAddress() {
        ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);
        return fragment.getEdtAddress().getText().toString() + ", " +
                fragment.getEdtNumber().getText().toString() + ", " +
                fragment.getEdtBurgh().getText().toString() + ", " +
                fragment.getEdtCity().getText().toString() + ", " +
                fragment.getEdtStateDialog().getText().toString()  + " ";
    }

    /**
     * Copies every form field into mChurche; which ones matter depends on the report builder that
     * reads the church later.
     */
    private void setUpSaveChurche(){
        ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);
        String name = fragment.getEdtName().getText().toString();
        // An empty name field falls back to the name passed in the intent extras.
        mChurche.setName(name.equals("") ? mNameChuch : name);
        mChurche.setHeadquarters(fragment.getEdtType().getText().toString());
        mChurche.setCountry(fragment.getEdtCountry().getText().toString());
        // Ids are set only when the fragment holds a current city, country or province, so
        // otherwise any id already on the church is kept.
        if (fragment.mCurrentCity != null) mChurche.setCityId(fragment.mCurrentCity.id);
        if (fragment.mCurrentCountry != null) mChurche.setCountryId(fragment.mCurrentCountry.id);
        if (fragment.mCurrentProvince != null) mChurche.setProvinceId(fragment.mCurrentProvince.id);
        String phone = fragment.getEdtTelephone().getText().toString();
        mChurche.setId(churchId);
        // When the plain phone field is empty, the phone comes from the watcher field instead,
        // which matches validation's rule that either one may be filled.
        mChurche.setPhone(phone.equals("") ? fragment.getEdtTelephoneWatcher().getText().toString() : phone);
        mChurche.setAddress(fragment.getEdtAddress().getText().toString());
        mChurche.setCep(fragment.getEdtCep().getText().toString());
        mChurche.setNumber(fragment.getEdtNumber().getText().toString());
        mChurche.setComplement(fragment.getEdtComplement().getText().toString());
        mChurche.setBurgh(fragment.getEdtBurgh().getText().toString());
        mChurche.setCity(fragment.getEdtCity().getText().toString());
        // The state field's text is stored twice: as initials produced by Utils.getStateInitial,
        // and in full as the extended value.
        mChurche.setUf(Utils.getStateInitial(fragment.getEdtStateDialog().getText().toString()));
        mChurche.setUfExt(fragment.getEdtStateDialog().getText().toString());
        // Switch states are stored as 1 for checked and 0 for unchecked.
        mChurche.setLoveSchool(fragment.getSwTherapyOfLove().isChecked() ? 1 : 0);
        mChurche.setAddictionCure(fragment.getSwHealingTheAddictions().isChecked() ? 1 : 0);
        mChurche.setObservation(fragment.getEdtObservation().getText().toString());
        // Kind 0 is not sent here, because it still needs the map screen's coordinates; every
        // other kind is sent straight away.
        if (mReportIndex != 0){
            saveReport(mChurche);
        }
    }

    private void setUpClear(){
        // Only the name field is checked for null; when it exists, all the other fields are
        // cleared as well.
        ReportErrorFragment fragment = ((ReportErrorFragment) mAdapter.getItem(1));
        if (fragment.getEdtName() != null) {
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
            fragment.getSwTherapyOfLove().setChecked(false);
            fragment.getSwHealingTheAddictions().setChecked(false);
        }
    }

    /**
     * The parameter shadows the field of the same name. Kind 0 checks seven fields in a fixed
     * order (CEP, address, number, district, country, state, city) and stops at the first empty
     * one, showing one toast and focusing that field. Kinds 3, 4 and 5 need the name, type or a
     * phone field, kinds 2 and 7 need the observation, and kinds 1, 6, 8 and 9 always pass.
     */
    private boolean validation(int mReportIndex) {
        ReportErrorFragment fragment = ((ReportErrorFragment) mAdapter.getItem(1));
        if (fragment == null) return false;
        switch (mReportIndex) {
            case 0:
                // For example, with both the number and city fields empty, only "enter the number"
                // is shown and the number field gets focus.
                if (fragment.getEdtCep().getText().toString().equals("")){
                    Utils.toastShort(this, R.string.enter_the_cep);
                    fragment.getEdtCep().requestFocus();
                    return false;
                } else if (fragment.getEdtAddress().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_address);
                    fragment.getEdtAddress().requestFocus();
                    return false;
                } else if (fragment.getEdtNumber().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_number);
                    fragment.getEdtNumber().requestFocus();
                    return false;
                } else if (fragment.getEdtBurgh().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_burgh);
                    fragment.getEdtBurgh().requestFocus();
                    return false;
                } else if (fragment.getEdtCountry().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_country);
                    fragment.getEdtCountry().requestFocus();
                    return false;
                } else if (fragment.getEdtStateDialog().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_state);
                    fragment.getEdtStateDialog().requestFocus();
                    return false;
                } else if (fragment.getEdtCity().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_city);
                    fragment.getEdtCity().requestFocus();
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
                // A phone counts as entered when either the plain field or the watcher field has
                // text, but focus always goes to the plain field.
                if (fragment.getEdtTelephone().getText().toString().equals("")
                        && fragment.getEdtTelephoneWatcher().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_phone);
                    fragment.getEdtTelephone().requestFocus();
                    return false;
                }
                break;
            case 2:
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

    /**
     * The progress dialog opens before dispatching, so every branch has to end in churchCallback
     * or in hideDialog.
     */
    private void saveReport(Church mChurche){
        showDialog();
        switch (mReportIndex){
            case 0:
                reportAddress(mChurche);
                break;
            case 1:
                reportLocation(mChurche);
                break;
            case 2:
                // A photo report with no encoded image closes the dialog again without sending and
                // without any message.
                if (mPhotoEncoded != null){
                    reportPhoto(mChurche);
                } else {
                    hideDialog();
                }
                break;
            case 3:
                reportName(mChurche);
                break;
            case 4:
                reportType(mChurche);
                break;
            case 5:
                reportPhone(mChurche);
                break;
            case 6:
            // Kinds 6 and 9 share one builder, which gets the kind index to work out its type id.
            case 9:
                reportNonExistentOrOther(mReportIndex, mChurche);
                break;
            case 7:
                reportSchedules(mChurche);
                break;
            case 8:
                reportSpecialCults(mChurche);
                break;
        }
    }

    /**
     * One callback serves every report kind. The dialog is closed before the response is checked,
     * a null body ends the call without any message, and only Constants.API_RESULT_OK leads to the
     * closing page.
     */
    Callback<ResultChurch> churchCallback = new Callback<ResultChurch>() {
        @Override
        public void onResponse(Call<ResultChurch> call, Response<ResultChurch> response) {
            hideDialog();
            if (response.body() != null) {
                ResultChurch result = response.body();
                if (result != null) {
                    if (result.status == Constants.API_RESULT_OK) {
                        finishUpdate();
                    } else {
                        Utils.toastShort(ReportErrorActivity.this, R.string.generic_error);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResultChurch> call, Throwable t) {
            hideDialog();
            Utils.toastShort(ReportErrorActivity.this, R.string.generic_error);
        }
    };

    /**
     * Shows the closing page, whose selection hides the header and navigation, and then schedules
     * the finish.
     */
    private void finishUpdate() {
        mViewPager.setCurrentItem(2);
        delayFinish();
    }

    private void reportAddress(Church mChurche){
        Address address = new Address();
        // The type id comes from the report class, not from the kind index; for the address kind,
        // index 0 is sent as 1.
        address.typeId = 1; // Address
        // The church id comes from the activity's extra, not from mChurche, so it survives when
        // the map screen replaces the church object.
        address.churchId = churchId;
        address.cep = mChurche.getCep();
        address.address = mChurche.getAddress();
        address.number = mChurche.getNumber();
        address.complement = mChurche.getComplement();
        address.burgh = mChurche.getBurgh();
        address.cityId = mChurche.getCityId();
        address.provinceId = mChurche.getProvinceId();
        address.countryId = mChurche.getCountryId();
        // The coordinates are only on the church that came back from the map screen under request
        // code 3.
        address.latitude = mChurche.getLatitude();
        address.longitude = mChurche.getLongitude();
        address.observation = mChurche.getObservation();

        AddressRequestManager.reportAddress(address, churchCallback);
    }

    private void reportLocation(Church mChurche){
        Location location = new Location();
        location.typeId = 2; // Location
        location.churchId = churchId;
        location.latitude = mChurche.getLatitude();
        location.longitude = mChurche.getLongitude();
        location.observation = mChurche.getObservation();

        AddressRequestManager.reportLocation(location, churchCallback);
    }

    private void reportPhoto(Church mChurche){
        Photo photo = new Photo();
        photo.typeId = 3; // Photo
        photo.churchId = churchId;
        photo.observation = mChurche.getObservation();
        // Sends the Base64 text produced in the Glide target's onResourceReady.
        photo.photo = mPhotoEncoded;

        AddressRequestManager.reportPhoto(photo, churchCallback);
    }

    private void reportName(Church mChurche){
        Name name = new Name();
        name.typeId = 4; // Name
        name.churchId = churchId;
        name.name = mChurche.getName();
        name.observation = mChurche.getObservation();

        AddressRequestManager.reportName(name, churchCallback);
    }

    /**
     * Kind index 4 is sent with type id 5.
     */
    private void reportType(Church mChurche){
        Type type = new Type();
        type.typeId = 5; // Type
        type.churchId = churchId;
        // Maps the type field's text to a church-type id by exact, case-sensitive match: the four
        // listed labels give 1 to 4, and any other text, including an empty one, gives 0.
        switch (mChurche.getHeadquarters()) {
            case "Sede Nacional":
                type.newChurchTypeId = 1;
                break;
            case "Sede Estadual":
                type.newChurchTypeId = 2;
                break;
            case "Sede Regional":
                type.newChurchTypeId = 3;
                break;
            case "Igreja Comum":
                type.newChurchTypeId = 4;
                break;
            default:
                type.newChurchTypeId = 0;
                break;
        }
        type.observation = mChurche.getObservation();

        AddressRequestManager.reportType(type, churchCallback);
    }

    /**
     * Kind index 5 is sent with type id 6; the phone is whichever field setUpSaveChurche chose.
     */
    private void reportPhone(Church mChurche){
        Phone phone = new Phone();
        phone.typeId = 6; // Phone
        phone.churchId = churchId;
        phone.observation = mChurche.getObservation();
        phone.phone = mChurche.getPhone();

        AddressRequestManager.reportPhone(phone, churchCallback);
    }

    private void reportSpecialCults(Church mChurche){
        SpecialCults specialCults = new SpecialCults();
        // Kind index 8 is sent with type id 8, and the two flags are the 1/0 switch values.
        specialCults.typeId = 8; // Special Cults
        specialCults.churchId = churchId;
        specialCults.loveSchool = mChurche.getLoveSchool();
        specialCults.addictionCure = mChurche.getAddictionCure();
        specialCults.observation = mChurche.getObservation();

        AddressRequestManager.reportSpecialCults(specialCults, churchCallback);
    }

    private void reportSchedules(Church mChurche){
        IncorrectTimes schedules = new IncorrectTimes();
        // This kind is chosen with index 7 but sent with type id 9. The schedule list and
        // observation come from the schedules screen's result under request code 12.
        schedules.typeId = 9; // Schedules
        schedules.churchId = churchId;
        schedules.schedule = mChurche.getSchedule();
        schedules.observation = mChurche.getObservation();

        AddressRequestManager.reportIncorrectTimes(schedules, churchCallback);
    }

    private void reportNonExistentOrOther(int mReportIndex, Church mChurche){
        NonExistent nonExistent = new NonExistent();
        // The type id is the index plus one, so kind 6 is sent as 7 and kind 9 as 10.
        nonExistent.typeId = mReportIndex +1;
        nonExistent.churchId = churchId;
        // A fixed localized sentence is always appended after " - ", so an empty observation still
        // sends " - " followed by that sentence.
        nonExistent.observation = mChurche.getObservation() + " - " + getString(R.string.this_church_does_not_exist_or_is_currently_closed);
        AddressRequestManager.reportNonexistentOrOther(nonExistent, churchCallback);
    }

    /**
     * The Handler is created on the calling thread, the main thread for these callbacks, and
     * finishes the screen 3000 ms later with a slide-right animation.
     */
    private void delayFinish() {
        hideDialog();
        new Handler().postDelayed(() -> finish(ActivityAnimation.SLIDE_RIGHT), 3000);
    }

    /**
     * Switches to the image view while Glide loads into the shared target, and hides the spinner
     * after one second even when the load is still running.
     */
    private void loadImage(String path){
        mProgressBar.setVisibility(View.VISIBLE);
        mImgPhoto.setVisibility(View.VISIBLE);
        mImgPhotoPlace.setVisibility(View.GONE);
        Glide.with(this).load(path).apply(new RequestOptions()).into(target);
        mProgressBar.postDelayed(() -> mProgressBar.setVisibility(View.GONE), 1000);
    }

    /**
     * Glide target for the cropped photo: it shows the photo as a circle and keeps its Base64
     * encoding for the photo report.
     */
    private BaseTarget target = new BaseTarget<BitmapDrawable>() {
        @Override
        public void onResourceReady(BitmapDrawable bitmap, Transition<? super BitmapDrawable> transition) {
            mImgPhoto.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mImgPhotoPlace.setVisibility(View.GONE);
            // The bitmap is wrapped as a circular drawable for display; the encoding below uses
            // the original square bitmap.
            RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap.getBitmap());
            bitmapDrawable.setCircular(true);
            mImgPhoto.setImageDrawable(bitmapDrawable);
            mImgPhoto.requestLayout();
            // The encoded text that saveReport checks is set only here, and a later successful
            // load overwrites it.
            mPhotoEncoded = Base64.encodeToString(Utils.imageToByteArray(bitmap.getBitmap()), Base64.DEFAULT);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            mImgPhoto.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mImgPhotoPlace.setVisibility(View.VISIBLE);
        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
        }

        // Nothing to remove, because getSize answers at once and keeps no pending callback.
        @Override
        public void removeCallback(SizeReadyCallback cb) {
        }
    };

    /**
     * Loads a path into the file image view with Universal Image Loader, caching in memory and on
     * disk and showing the placeholder while loading and on failure; every end state hides the
     * file spinner.
     */
    private void loadImageFile(String path){
        mProgressBarFile.setVisibility(View.VISIBLE);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build();
        ImageLoader.getInstance().displayImage(path, mImgPhotoFile, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mProgressBarFile.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                mProgressBarFile.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                mProgressBarFile.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts the system image picker with request code 0, and does nothing when no app can handle
     * the pick intent.
     */
    private void loadingGalleryPhoto(){
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Looks up the MediaStore DATA column for a URI; it falls back to the URI's own path when that
     * column is null, and returns "" when the query gives no cursor.
     */
    private String getUrlImage(Uri uri){
        Cursor cursor;
        String result = "";
        String[] projection = {MediaStore.Images.Media.DATA};
        cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(projection[0]);
            result = cursor.getString(column_index);
            if (result == null) {
                result = uri.getPath();
            }
            cursor.close();
        }
        return result;
    }

    /**
     * The camera writes to a content URI from the FileProvider, whose authority has to match the
     * provider declared for the app. The same file is remembered with a "file:" prefix so that
     * Uri.parse later gives a file URI for the cropper.
     */
    private void captureCameraPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = ImageUtil.createImageFile(this);
                setCurrentPhotoPath("file:" + photoFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // When the file cannot be created, the camera is not started and nothing tells the
            // user.
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "org.aldenex.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, 1);
            }
        }
    }

    private void setCurrentPhotoPath(String path){
        mCurrentPhotoPath = path;
    }

    /**
     * Creates a temporary .jpg in the public Pictures folder, named "JPEG_" plus a yyyyMMdd_HHmmss
     * timestamp, and stores its path without the "file:" prefix.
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
     * The positive button takes a new camera photo and the negative button picks one from the
     * gallery; both paths end in the cropper.
     */
    private void showDialogPhotoOrGallery(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.select));
        alert.setMessage(getString(R.string.where_you_want_to_add_a_photo));
        alert.setPositiveButton(getString(R.string.new_camera_photo), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                captureCameraPhoto();
            }
        });
        alert.setNegativeButton(getString(R.string.gallery_photo), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadingGalleryPhoto();
            }
        });
        alert.setIcon(R.mipmap.ic_launcher);
        alert.show();
    }

    @Override
    public void onBackPressed() {
        setUpBack();
    }

    /**
     * Matches two exact, case-sensitive spellings of the country name passed in the extras; the
     * result tells the phone field which format to use.
     */
    private boolean isBrasil(){
        return mCountry.equals("Brasil") || mCountry.equals("Brazil");
    }

    /**
     * Stores the chosen kind for validation and sending, labels the button "advance" for the
     * address kind and "send" for the others, and then sets up the form or another screen for that
     * kind.
     */
    @Override
    public void onItemClick(int index, String name) {
        mReportIndex = index;
        mTxtAdvance.setText(getString(index == 0 ? R.string.advance : R.string.send));
        mTxtBack.setVisibility(View.VISIBLE);
        mLayoutPhoto.setVisibility(View.GONE);
        mLayoutBack.setVisibility(View.VISIBLE);
        switch (index) {
            case 0: //Address
                // The address kind opens the form with its fields enabled, shows the bottom bar
                // and prepares CEP entry.
                mViewPager.setCurrentItem(1);
                ReportErrorFragment fragment = (ReportErrorFragment) mAdapter.getItem(1);
                fragment.setUpEnable(index);
                mLayoutBottom.setVisibility(View.VISIBLE);
                fragment.setUpCep();
                break;
            case 1: //Location
                // The location kind skips the form and opens the map at the coordinates from the
                // extras; the result comes back under request code 3.
                Intent intent = new Intent(this, ChurchAddMapActivity.class);
                intent.putExtra("Igrejas", mChurche);
                intent.putExtra("EXTRA_ADDRESS", "");
                intent.putExtra("latitude", mLatitude);
                intent.putExtra("longitude", mLongitude);
                startActivityForResult(intent, 3, ActivityAnimation.SLIDE_LEFT);
                break;
            case 2: //Photo
                mViewPager.setCurrentItem(1);
                ((ReportErrorFragment) mAdapter.getItem(1)).setUpEnable(index);
                mLayoutPhoto.setVisibility(View.VISIBLE);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.select_up_the_correct_picture_and_the_day));
                mTxtTree.setText(getString(R.string.whats_wrong_with_the_current));
                break;
            case 3: //Name
                mViewPager.setCurrentItem(1);
                ((ReportErrorFragment) mAdapter.getItem(1)).setUpEnable(index);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTxtOne.setVisibility(View.GONE);
                mTxtTwo.setVisibility(View.GONE);
                mTxtTree.setText(getString(R.string.enter_below_the_correct_name_of_the_church));
                break;
            case 4: //Type
                mViewPager.setCurrentItem(1);
                ((ReportErrorFragment) mAdapter.getItem(1)).setUpEnable(index);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.enter_below_by_selecting_the_correct_type));
                mTxtTree.setText(getString(R.string.for_this_church));
                break;
            case 5: //Phone
                mViewPager.setCurrentItem(1);
                ReportErrorFragment errorFragment = (ReportErrorFragment) mAdapter.getItem(1);
                errorFragment.setUpEnable(index);
                mLayoutBottom.setVisibility(View.VISIBLE);
                errorFragment.setUpTelephone(isBrasil());
                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.the_phone_is_incorrect_or_does_not_exist));
                mTxtTree.setText(getString(R.string.enter_below_the_correct_one));
                break;
            case 6:
            case 9:
                mViewPager.setCurrentItem(1);
                ((ReportErrorFragment) mAdapter.getItem(1)).setUpEnable(index);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTxtTwo.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.found_some_unusual_error_please));
                mTxtTree.setText(getString(R.string.let_us_know_by_filling_out_the_form_below));
                break;
            case 7: //Schedules
                // The schedules kind opens the schedule editor under request code 12, passing on
                // any "schedules" list from this screen's own intent.
                Intent mapIntent = new Intent(this, AddChurcheSchedulesActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null){
                    mapIntent.putParcelableArrayListExtra("schedules", getIntent().getParcelableArrayListExtra("schedules"));
                }
                mapIntent.putExtra("hideIndicator", true);
                startActivityForResult(mapIntent, 12, ActivityAnimation.SLIDE_LEFT);
                break;
            case 8: //Special Cults
                mViewPager.setCurrentItem(1);
                ((ReportErrorFragment) mAdapter.getItem(1)).setUpEnable(index);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTxtTwo.setVisibility(View.GONE);
                mTxtTree.setVisibility(View.GONE);
                mTxtOne.setText(getString(R.string.info_report_special_cults));
                break;
        }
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
    public void onNext() {
        setUpAdvance();
    }

    /**
     * Each call creates and shows a new ProgressDialog, and only the newest one is kept for
     * hideDialog to dismiss.
     */
    private void showDialog(){
        mDialog = ProgressDialog.show(this, getString(R.string.wait), getString(R.string.save_report));
    }

    private void hideDialog(){
        // The null check covers a callback or delayFinish running before any dialog was shown.
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    /**
     * Request codes used here: 0 is the gallery pick, 1 the camera capture, 3 the map screen, 12
     * the schedules screen, and UCrop.REQUEST_CROP the cropper. Only the camera branch checks
     * resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // The gallery result is accepted whenever it carries a URI, and the picked image
                // goes to the cropper.
                if (data != null && data.getData() != null) {
                    showCropImageActivity(data.getData());
                }
                break;
            case 1:
                // TextUtils.isEmpty also treats a null path as empty, so a camera result with no
                // file prepared is ignored.
                if (resultCode == RESULT_OK && !TextUtils.isEmpty(mCurrentPhotoPath)) {
                    showCropImageActivity(Uri.parse(mCurrentPhotoPath));
                }
                break;
            case 3:
                if (data != null) {
                    // The map screen returns a whole church object, which replaces the one copied
                    // from the form.
                    mChurche = data.getParcelableExtra("Igrejas");
                    if (mChurche != null){
                        // The name is reset to the one from the intent before sending, whatever
                        // name the returned church carries.
                        mChurche.setName(mNameChuch);
                        // This sends the kind that opened the map, either 0 (address, from
                        // setUpAdvance) or 1 (location, from onItemClick).
                        saveReport(mChurche);
                    }
                }
                break;
            case 12:
                if (mChurche != null && data != null) {
                    // Both values come from the schedules screen's result, and the send then goes
                    // through kind 7's branch.
                    mChurche.setObservation(data.getStringExtra("observation"));
                    mChurche.setSchedule(data.getParcelableArrayListExtra("schedules"));
                    saveReport(mChurche);
                }
                break;
            case UCrop.REQUEST_CROP:
                // UCrop.getOutput is checked once in the condition and read again for use.
                if (data != null && UCrop.getOutput(data) != null) {
                    Uri uri = UCrop.getOutput(data);
                    if (uri != null){
                        // The cropped file's URI string is loaded with Glide, and its target
                        // produces the Base64 text for the photo report.
                        loadImage(uri.toString());
                    }
                }
                break;
        }
    }

    /**
     * Sends the image to UCrop, which writes the crop to a .jpg in the app cache named by
     * Utils.getDateNow, with toolbar and status bar in the app colours; the result arrives as
     * UCrop.REQUEST_CROP.
     */
    private void showCropImageActivity(Uri selected) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle(getString(R.string.image_add_churche));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        UCrop.of(selected, Uri.fromFile(new File(getCacheDir(), Utils.getDateNow() + ".jpg")))
                .withOptions(options)
                .start(this);
    }
}
