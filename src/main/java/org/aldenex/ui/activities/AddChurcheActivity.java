/*
 * Runs a three-page wizard that collects a church's details, sends the user to a map screen, and
 * then posts the result to the server. Pages 0 and 1 are validated and copied into the shared
 * Churche object each time the user advances; leaving page 1 starts AddChurcheMapActivity with
 * request code 3. The Churche it returns is mapped into an AddChurch body and sent through
 * AddressRequestManager.add. On success the third page is shown and the activity closes after a
 * delay. An optional photo from the camera (request 1) or gallery (request 0) is decoded,
 * previewed and stored in that same body as Base64.
 */
package org.aldenex.ui.activities;

import android.app.Activity;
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
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.adapter.AddChurcheAdapter;
import org.aldenex.interfaces.OnItemNextListener;
import org.aldenex.model.churches.AddChurch;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.churches.ResultChurch;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.AddChurcheOneFragment;
import org.aldenex.ui.fragments.AddChurcheTwoFragment;
import org.aldenex.util.Constants;
import org.aldenex.util.CountryLanguage;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the OnItemNextListener for its pages, so a page can trigger the same advance step as the
 * Advance button.
 */
public class AddChurcheActivity extends BaseAppCompatActivity implements OnItemNextListener {

    // Instance
    private ViewPager mViewPager;
    private TextView mTxtBack;
    private AddChurcheAdapter mAdapter;
    /**
     * mImgPhoto shows the chosen photo; mImgPhotoPlace is the placeholder hidden once a photo
     * decodes.
     */
    private ImageView mImgPhoto, mImgPhotoPlace;
    private ProgressBar mProgressBar;
    private FrameLayout mLayoutPhoto;
    /**
     * Collects field values page by page in setUpSaveChurche; it is replaced by the object the map
     * screen returns before being saved.
     */
    private Churche mChurche;
    private LinearLayout mLayoutTop, mLayoutBottom;
    /**
     * Step indicators for pages 1 and 2, recoloured in onPageSelected.
     */
    private View mViewTwo, mViewTree;
    private MaterialRippleLayout mLayoutBack;
    private MaterialRippleLayout mLayoutAdvance;
    /**
     * Request body for the save; its photo field is set by loadImage before the save and keeps the
     * last decoded photo if the user picks again.
     */
    private AddChurch mAddChurch;
    /**
     * Path of the photo to load: set by createImageFile before the camera starts, or from the
     * gallery result, and cleared after loading so a later result does not load it again.
     */
    private String mCurrentPhotoPath;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_churche);

        // Created here so a photo picked before submitting has somewhere to be stored.
        mAddChurch = new AddChurch();

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.churc_add));
        setSupportActionBar(mToolbar);
        // Toolbar elevation is only applied on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            mToolbar.setElevation(15f);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setUpFindViewBy();
    }

    // Method to find views
    private void setUpFindViewBy() {
        mChurche = new Churche();
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of 3 covers every page, so no page is destroyed while the user moves between
        // them and typed values stay in place.
        mViewPager.setOffscreenPageLimit(3);
        mAdapter = new AddChurcheAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(onPageChange);
        mViewTwo = findViewById(R.id.viewTwo);
        mViewTree = findViewById(R.id.viewTree);
        mTxtBack = (TextView) findViewById(R.id.txtBack);
        mTxtBack.setOnClickListener(onClick);
        TextView mTxtAdvance = (TextView) findViewById(R.id.txtAdvance);
        mTxtAdvance.setOnClickListener(onClick);
        mImgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        mImgPhotoPlace = (ImageView) findViewById(R.id.imgPhotoPlace);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mLayoutTop = (LinearLayout) findViewById(R.id.layoutTop);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layoutBottom);
        mLayoutPhoto = (FrameLayout) findViewById(R.id.layoutPhoto);
        mLayoutPhoto.setOnClickListener(onClick);
        mLayoutBack = (MaterialRippleLayout) findViewById(R.id.layoutBack);
        mLayoutAdvance = (MaterialRippleLayout) findViewById(R.id.layoutAdvance);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow steps back a page, the same as the system back button,
                // rather than always closing.
                setUpBack();
                break;
        }
        // Returns true for every item, so any menu selection counts as handled.
        return true;
    }

    /**
     * Updates the step indicators when the ViewPager screen changes
     */
    private ViewPager.OnPageChangeListener onPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The top bar and Advance button are reset to visible first, so that returning from
            // page 2 undoes what case 2 hides.
            mLayoutTop.setVisibility(View.VISIBLE);
            mLayoutAdvance.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    // On page 0 neither later step is marked as reached.
                    mViewTwo.setBackgroundResource(R.color.colorIndicator);
                    mViewTree.setBackgroundResource(R.color.colorIndicator);
                    break;
                case 1:
                    mViewTwo.setBackgroundResource(R.color.colorPrimary);
                    mViewTree.setBackgroundResource(R.color.colorIndicator);
                    break;
                case 2:
                    // The last page is the success screen, so navigation and the header are hidden
                    // and only the final indicator is marked.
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

    /**
     * OnItemNext click an item
     */
    @Override
    public void onNext() {
        setUpAdvance();
    }

    /**
     * OnClick
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutPhoto:
                    showDialogPhotoOrGallery();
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

    @Override
    public void onBackPressed() {
        // Routes the system back button through setUpBack, so it moves back a page and only closes
        // the activity on page 0.
        setUpBack();
    }

    /*
     * Method go back in activity
     */
    private void setUpBack() {
        // The keyboard is hidden first so it does not stay over the previous page or the closing
        // animation.
        Utils.hideKeybord(this);
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == 0) {
            finish(ActivityAnimation.SLIDE_RIGHT);
        } else {
            mViewPager.setCurrentItem(currentItem - 1);
            // The visibility checks use the index from before the move. Leaving page 1
            // (currentItem 1) lands on page 0, which hides Back and shows the photo frame again;
            // leaving page 2 lands on page 1 and keeps Back visible.
            mTxtBack.setVisibility(currentItem == 1 ? View.GONE : View.VISIBLE);
            mLayoutPhoto.setVisibility(currentItem == 1 ? View.VISIBLE : View.GONE);
            mLayoutBack.setVisibility(currentItem == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Method for advancing to the next screen
     */
    private void setUpAdvance() {
        int currentItem = mViewPager.getCurrentItem();
        // Nothing is saved or moved unless every required field on the current page is filled.
        if (validation(currentItem)) {
            // Fields are copied into mChurche before moving, so the map screen receives the values
            // that are on screen now.
            setUpSaveChurche(currentItem);
            if (currentItem == 0) {
                AddChurcheTwoFragment fragment = (AddChurcheTwoFragment) mAdapter.getItem(1);
                if (fragment != null) {
                    // When leaving page 0, the address page is told to set up its CEP and state
                    // inputs, which can depend on the country chosen on page 0.
                    fragment.setUpCepAndState();
                }
            }
            if (currentItem == 1) {
                Intent intent = new Intent(this, AddChurcheMapActivity.class);
                intent.putExtra("Igrejas", mChurche);
                intent.putExtra("EXTRA_ADDRESS", getAddress());
                // Page 1 is the last form page, so advancing opens the map screen instead of the
                // ViewPager's next page. The result arrives as request code 3 in onActivityResult,
                // and the early return skips the page-move code below.
                startActivityForResult(intent, 3, ActivityAnimation.SLIDE_LEFT);
                return;
            } else {
                // From page 0, move to page 1, hide the photo frame and show Back.
                mViewPager.setCurrentItem(currentItem + 1);
                mLayoutPhoto.setVisibility(View.GONE);
                mTxtBack.setVisibility(View.VISIBLE);
                mLayoutBack.setVisibility(View.VISIBLE);
            }
        }
        Utils.hideKeybord(this);
    }

    /**
     * Method of saving the field when clicked Next
     */
    private void setUpSaveChurche(int position) {
        switch (position) {
            case 0:
                // The getters read each EditText's current text, so empty optional fields such as
                // phone are stored as empty strings.
                AddChurcheOneFragment fragmentOne = (AddChurcheOneFragment) mAdapter.getItem(0);
                if (fragmentOne != null) {
                    mChurche.setName(fragmentOne.getEdtName().getText().toString());
                    mChurche.setHeadquarters(fragmentOne.getEdtType().getText().toString());
                    mChurche.setCountry(fragmentOne.getEdtCountry().getText().toString());
                    mChurche.setPhone(fragmentOne.getEdtTelePhone().getText().toString());
                    // The country and type ids come from the fragment's selection, not from the
                    // typed text.
                    mChurche.setCountryId(fragmentOne.getSelectedCountry().id);
                    mChurche.setTypeId(fragmentOne.getmSelectedType());
                }
                break;
            case 1:
                AddChurcheTwoFragment fragmentTwo = (AddChurcheTwoFragment) mAdapter.getItem(1);
                if (fragmentTwo != null) {
                    mChurche.setAddress(fragmentTwo.getEdtAddress().getText().toString());
                    mChurche.setCep(fragmentTwo.getEdtCep().getText().toString());
                    mChurche.setNumber(fragmentTwo.getEdtNumber().getText().toString());
                    mChurche.setComplement(fragmentTwo.getEdtComplement().getText().toString());
                    mChurche.setBurgh(fragmentTwo.getEdtBurgh().getText().toString());
                    mChurche.setCity(fragmentTwo.getEdtCity().getText().toString());
                    mChurche.setUf(fragmentTwo.getEdtState().getText().toString());
                    // Both the state text and the state chosen in the dialog field are kept,
                    // together with the province and city ids.
                    mChurche.setUfExt(fragmentTwo.getEdtStateDialog().getText().toString());
                    mChurche.setProvinceId(fragmentTwo.getSelectedProvince().id);
                    mChurche.setCityId(fragmentTwo.getSelectedCity().id);
                }
                break;
        }
    }

    /**
     * Method of validating the fields in each Fragment
     */
    private boolean validation(int position) {
        if (position == 0) {
            // Checks run in order name, type, country. The first empty field gets a toast and
            // focus, and the method returns right away, so only one message is shown at a time.
            AddChurcheOneFragment fragmentOne = (AddChurcheOneFragment) mAdapter.getItem(position);
            if (fragmentOne != null) {
                // Only an exactly empty string fails; text made only of spaces passes.
                if (fragmentOne.getEdtName().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_name);
                    fragmentOne.getEdtName().requestFocus();
                    return false;
                } else if (fragmentOne.getEdtType().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_type);
                    fragmentOne.getEdtType().requestFocus();
                    return false;
                } else if (fragmentOne.getEdtCountry().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_country);
                    fragmentOne.getEdtCountry().requestFocus();
                    return false;
                }
            }
        } else {
            // Any position other than 0 is checked as the address page: CEP, address, number,
            // district, city and state are required, and complement is not.
            AddChurcheTwoFragment fragmentTwo = (AddChurcheTwoFragment) mAdapter.getItem(position);
            if (fragmentTwo != null) {
                if (fragmentTwo.getEdtCep().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_cep);
                    fragmentTwo.getEdtCep().requestFocus();
                    return false;
                }
                if (fragmentTwo.getEdtAddress().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_address);
                    fragmentTwo.getEdtAddress().requestFocus();
                    return false;
                }
                if (fragmentTwo.getEdtNumber().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_number);
                    fragmentTwo.getEdtNumber().requestFocus();
                    return false;
                }
                if (fragmentTwo.getEdtBurgh().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_burgh);
                    fragmentTwo.getEdtBurgh().requestFocus();
                    return false;
                }
                if (fragmentTwo.getEdtCity().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_city);
                    fragmentTwo.getEdtCity().requestFocus();
                    return false;
                }
                if (fragmentTwo.getEdtState().getText().toString().equals("")) {
                    Utils.toastShort(this, R.string.enter_the_state);
                    fragmentTwo.getEdtState().requestFocus();
                    return false;
                }
            }
        }
        // Also reached when the fragment is null, so a missing fragment lets the step advance.
        return true;
    }

    /**
     * Method of concatenating the address for geo code
     */
    private String getAddress() {
        AddChurcheTwoFragment fragment = (AddChurcheTwoFragment) mAdapter.getItem(1);
        // Builds a comma-separated line for geocoding on the map screen, ending in a space. For
        // example, address "X", number "5", district "B", city "C" and state "S" give "X, 5, B, C,
        // S ".
        return fragment.getEdtAddress().getText().toString() + ", " +
                fragment.getEdtNumber().getText().toString() + ", " +
                fragment.getEdtBurgh().getText().toString() + ", " +
                fragment.getEdtCity().getText().toString() + ", " +
                fragment.getEdtState().getText().toString() + " ";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
            case 1:
                // Only a successful gallery pick (request 0) sets the path here. For the camera
                // (request 1), createImageFile already set the path before launch, so the file is
                // loaded whenever that path is still non-null.
                if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    mCurrentPhotoPath = getUrlImage(selectedImage);
                }
                if (mCurrentPhotoPath != null) {
                    loadImage(mCurrentPhotoPath);
                    // Clearing the path stops a later result from loading the same photo again.
                    mCurrentPhotoPath = null;
                }
                break;
            case 3:
                if (data != null) {
                    // The map screen sends the Churche back under the same "Igrejas" key.
                    // Latitude, longitude and observation are read from this returned object,
                    // because setUpSaveChurche never sets them.
                    mChurche = data.getParcelableExtra("Igrejas");
                    if (mChurche != null) {
                        // With no data returned, for example when the map screen is left without a
                        // result, nothing is sent.
                        saveReport(mChurche);
                    }
                }
                break;
        }
    }

    /*
     * Method for saving the new churche
     */
    private void saveReport(Churche churche) {

        // Showing view to wait
        showDialog();

        // Puting to save an instance of object
        mAddChurch.typeId = churche.getTypeId();
        // City, province and country go to the server as the selected ids; the typed city, state
        // and country names are not copied.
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
        // The language comes from CountryLanguage for the current context, not from a page field.
        mAddChurch.language = CountryLanguage.getCurrentLanguage(this);

        // Sending an empty photo when none was chosen
        if (mAddChurch.photo == null) {
            // The body always carries a photo field: an empty string when no photo was decoded.
            mAddChurch.photo = "";
        }
        new Gson().toJson(mAddChurch);

        // Call POST to save a new churche
        AddressRequestManager.add(mAddChurch, new Callback<ResultChurch>() {
            @Override
            public void onResponse(Call<ResultChurch> call, Response<ResultChurch> response) {

                // Hidding dialog
                hideDialog();

                // Success needs a response, a body, and a status equal to Constants.API_RESULT_OK.
                // Anything else, including an HTTP error with no body, shows the generic error and
                // keeps the user on the form to retry.
                if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                    // Page 2 is reached only here, after a confirmed save; onPageSelected then
                    // hides the navigation.
                    mViewPager.setCurrentItem(2);
                    delayFinish();
                } else {
                    // Showing message if toast to inform the error to save
                    Utils.toastShort(AddChurcheActivity.this, R.string.generic_error);
                }
            }

            @Override
            public void onFailure(Call<ResultChurch> call, Throwable t) {

                // Hidding dialog
                hideDialog();

                // Showing message if toast to inform the error to save
                Utils.toastShort(AddChurcheActivity.this, R.string.generic_error);
            }
        });
    }

    /**
     * Method off delay
     */
    private void delayFinish() {
        // Make sure dialog i hiding
        hideDialog();

        // Delay in milliseconds
        final int delay = 3000; // 1000 = 1sg

        // Taking an instance of handler and using a method of delay to close current activity
        Handler handler = new Handler();
        // Finishing 3000 ms later leaves the success page visible for three seconds before the
        // activity closes with a slide-right animation.
        handler.postDelayed(new Runnable() {
            public void run() {
                finish(ActivityAnimation.SLIDE_RIGHT);
            }
        }, delay);
    }

    /**
     * Method to show new loaded photo
     */
    private void loadImage(String url) {
        // Showing view a wait to load the photo
        mProgressBar.setVisibility(View.VISIBLE);

        // Taking a new instance of url of photo in bitmap
        Bitmap mPhoto = Utils.decodeFile(new File(url));
        // If decoding fails, the preview and stored photo stay as they were, and only the progress
        // bar is shown and then hidden.
        if (mPhoto != null) {
            mImgPhoto.setImageBitmap(mPhoto);
            mImgPhoto.setVisibility(View.VISIBLE);
            mImgPhotoPlace.setVisibility(View.GONE);

            // Conversion of photo in Bitmap for Base64
            mAddChurch.photo = Base64.encodeToString(Utils.imageToByteArray(mPhoto), Base64.DEFAULT);
        }

        // Delay in milliseconds
        final int delay = 1000; // 1000 = 1sg

        // Hiding the progress after the delay
        mProgressBar.postDelayed(new Runnable() {
            // The progress bar is hidden after a fixed one second, whether or not decoding
            // succeeded.
            public void run() {
                mProgressBar.setVisibility(View.GONE);
            }
        }, delay);
    }

    /*
     * Opening the gallery to pick a photo
     */
    private void loadingGalleryPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If no app can handle the pick intent, nothing happens and no result comes back.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Request code 0 marks a gallery result in onActivityResult.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Method for taking an instance of origin of the photo
     */
    private String getUrlImage(Uri uri) {

        // Instance
        String picturePath = "";

        // Taking an instance of path of photo
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // Query for android
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);

        if (cursor != null) {
            try {
                // Reads the file path stored in the MediaStore DATA column for the picked content
                // URI.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                if (picturePath == null) {
                    // If there is no row, no such column or a null value, the URI's own path is
                    // used instead.
                    picturePath = uri.getPath();
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading throws.
                cursor.close();
            }
        }
        // When the query returns no cursor, the empty string from the start is returned.
        return picturePath;
    }

    /*
     * Opening the camera Intent to capture the photo
     */
    private void captureCameraPhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is started only if an app can handle the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;

            try {
                // If the file cannot be created, the exception is swallowed, photoFile stays null
                // and the camera is not started.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {
                // The camera writes the full image to this file, so the result intent needs no
                // data; onActivityResult reads the path saved by createImageFile.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Method for taking an instance of path to the photo that will be saved
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The name is "JPEG_" plus the current time in yyyyMMdd_HHmmss form and "_".
        // createTempFile adds its own unique digits and the ".jpg" suffix, so two photos taken in
        // the same second still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Photos are written to the shared public Pictures directory on external storage.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */);

        // This side effect is what lets onActivityResult find the photo for request code 1.
        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Method to show dialog to choose a camera new or Gallery
     */
    private void showDialogPhotoOrGallery() {
        // The positive button starts the camera and the negative button opens the gallery; either
        // result comes back through onActivityResult.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.select))
                .setMessage(getString(R.string.where_you_want_to_add_a_photo))
                .setPositiveButton(getString(R.string.new_camera_photo), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        captureCameraPhoto();

                    }
                })
                .setNegativeButton(getString(R.string.gallery_photo), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingGalleryPhoto();
                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /**
     * Getting values of the churche object
     */
    public Churche getChurche() {
        // Returns the shared object that setUpSaveChurche fills. After the map screen returns, it
        // is the replaced instance.
        return mChurche;
    }

    /**
     * Method responsible for opening dialog
     */
    private void showDialog() {
        // Shown at the start of saveReport and closed by hideDialog in both request callbacks.
        mDialog = ProgressDialog.show(this, getString(R.string.wait), getString(R.string.save_churche));
    }

    /**
     * Method responsible for hide dialog
     */
    private void hideDialog() {
        // The null check covers the case where no save has started yet.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
