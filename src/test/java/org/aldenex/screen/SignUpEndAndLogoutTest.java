/*
 * Walks a full sign-up from the home grid and a logout from the profile against a class-wide
 * StubBackend. Fragments are reached by tag, the crop screen is run as its own activity, and
 * dialogs are read through ShadowDialog. ShadowFileImageDecoder is installed so the cropped
 * picture opened by uri can be decoded. With no Screens rule here, each activity controller is
 * paused, stopped and destroyed by hand once its part is done, the home controller last because
 * the test taps its profile tile again at the end.
 */
package org.aldenex.screen;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.canhub.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import org.aldenex.R;
import org.aldenex.StubBackend;
import org.aldenex.data.local.Preferences;
import org.aldenex.legacy.ui.activity.HomeActivity;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.screen.signup.SignUpActivity;
import org.aldenex.screen.signup.SignUpFragment;
import org.aldenex.screen.signup.photo.SignUpPhotoFragment;
import org.aldenex.screen.signup.profile.ProfileActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user signs up from the home grid's profile tile through every page (about you, photo,
 * address, relationship), after which the same tile opens the profile; a member leaves the profile
 * through its Exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class SignUpEndAndLogoutTest {

    @ClassRule
    public static final StubBackend backend = new StubBackend();

    @Test
    public void signUpToTheEndThenTheProfileTileOpensTheProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Country and language are saved, and the language-screen flag set, before HomeActivity is
        // built, so home starts with these choices already stored.
        CountryLanguage.saveCountryChoose(context, CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
        CountryLanguage.saveCountryLanguage(context, CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
        new org.aldenex.legacy.util.Preferences(context).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // With no account yet, the profile tile starts SignUpActivity.
        Intent signUpIntent = tapProfileTile(home.get());
        assertEquals(SignUpActivity.class.getName(), signUpIntent.getComponent().getClassName());

        ActivityController<SignUpActivity> signUp = Robolectric.buildActivity(SignUpActivity.class, signUpIntent).setup();
        SignUpFragment pages = (SignUpFragment) signUp.get().getSupportFragmentManager().findFragmentByTag("sign");
        ViewPager2 pager = signUp.get().findViewById(R.id.viewPager);
        waitFor(() -> page(pages, 0) != null);
        type(page(pages, 0), R.id.edtPhone, "11 97777 1234");
        tap(page(pages, 0), R.id.btnNext);
        waitFor(() -> page(pages, 1) != null);
        // The SMS stand-in sends the last six digits of the number as the code.
        type(page(pages, 1), R.id.edtCode, "771234");
        tap(page(pages, 1), R.id.btnNext);

        // The next wait is for page 3, not page 2, and it checks both the pager's current item and
        // that the page's view exists.
        waitFor(() -> pager.getCurrentItem() == 3 && page(pages, 3) != null);
        type(page(pages, 3), R.id.edtName, "John Miller");
        type(page(pages, 3), R.id.edtEmail, "john@example.com");
        type(page(pages, 3), R.id.edtCpf, "11144477735");
        tap(page(pages, 3), R.id.btnNext);

        // The photo: chosen in the crop screen from a picture in the gallery.
        waitFor(() -> pager.getCurrentItem() == 4 && page(pages, 4) != null);
        // Permissions are granted before the Choose tap, so the photo page can go straight to the
        // crop request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(page(pages, 4), R.id.btnChoose);
        waitFor(() -> shadowOf(signUp.get()).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(signUp.get()).getNextStartedActivityForResult().intent;
        // cropPicture runs the requested crop screen by itself, and its result intent is fed back
        // to the sign-up activity as the answer to that request.
        shadowOf(signUp.get()).receiveResult(crop, Activity.RESULT_OK, cropPicture(crop));
        SignUpPhotoFragment photo = (SignUpPhotoFragment) page(pages, 4);
        // The wait makes sure the photo page holds the cropped picture before Next is tapped.
        waitFor(() -> photo.getImageChoose() != null);
        tap(photo, R.id.btnNext);

        waitFor(() -> pager.getCurrentItem() == 5 && page(pages, 5) != null);
        type(page(pages, 5), R.id.edtZipCode, "10001");
        type(page(pages, 5), R.id.edtAddress, "350 Fifth Avenue");
        type(page(pages, 5), R.id.edtCity, "New York");
        type(page(pages, 5), R.id.edtState, "NY");
        tap(page(pages, 5), R.id.btnNext);

        waitFor(() -> pager.getCurrentItem() == 6 && page(pages, 6) != null);
        // The relationship page goes on with no input.
        tap(page(pages, 6), R.id.btnNext);
        // The last page ends on the "registration complete" dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtSuccess) != null);
        // The dialog is dismissed and the sign-up screen destroyed before home is used again.
        ShadowDialog.getLatestDialog().dismiss();
        signUp.pause().stop().destroy();

        // The same tile now starts ProfileActivity, since the sign-up left a registered account
        // behind.
        assertEquals(ProfileActivity.class.getName(), tapProfileTile(home.get()).getComponent().getClassName());
        home.pause().stop().destroy();
    }

    @Test
    public void exitAsksThenLogsOut() {
        // A member signs in on the sign-up pages (a finished account goes back with result 100).
        ActivityController<SignUpActivity> signIn = Robolectric.buildActivity(SignUpActivity.class).setup();
        SignUpFragment pages = (SignUpFragment) signIn.get().getSupportFragmentManager().findFragmentByTag("sign");
        waitFor(() -> page(pages, 0) != null);
        type(page(pages, 0), R.id.edtPhone, "11 91234 5678");
        tap(page(pages, 0), R.id.btnNext);
        waitFor(() -> page(pages, 1) != null);
        type(page(pages, 1), R.id.edtCode, "345678");
        tap(page(pages, 1), R.id.btnNext);
        // The waitFor returns once the sign-in screen calls finish, which it does after the code
        // is accepted.
        waitFor(signIn.get()::isFinishing);
        signIn.pause().stop().destroy();

        Intent profileIntent = ScreenTestSupport.routerIntent("21");
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup();
        waitFor(() -> profile.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        profile.get().findViewById(R.id.btnExitBottom).performClick();
        // The exit button shows its dialog at once, so the latest dialog is read without waiting.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLogout).performClick();
        waitFor(profile.get()::isFinishing);

        assertFalse(dialog.isShowing());
        // A logout leaves result 440 with the logout extra set, removes the stored token, and
        // makes code 21 resolve to sign-up again.
        assertEquals(440, shadowOf(profile.get()).getResultCode());
        assertTrue(shadowOf(profile.get()).getResultIntent().getBooleanExtra("logout", false));
        assertFalse(new Preferences(new WeakReference<>(RuntimeEnvironment.getApplication())).hasToken());
        assertEquals(SignUpActivity.class.getName(),
                ScreenTestSupport.routerIntent("21").getComponent().getClassName());
        profile.pause().stop().destroy();
    }

    /** Taps the home grid's profile tile and returns the screen it starts. */
    private static Intent tapProfileTile(HomeActivity home) {
        // Clearing first drops any start recorded earlier, so the intent read below comes from
        // this tap.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.imgProfile).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        // The tile starts its screen for a result: drop that record too, so the next one read is the app's.
        shadowOf(home).clearNextStartedActivities();
        return started;
    }

    /** The crop screen as the user works it: picks a picture from the gallery, then OK. */
    private static Intent cropPicture(Intent request) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 64x64 blue PNG in the cache directory is used as the gallery picture.
        File picture = new File(context.getCacheDir(), "gallery-picture.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class, request).setup();
        // The crop screen starts a picker during setup; the picker is answered with the file uri
        // as the chosen picture.
        ShadowActivity.IntentForResult pick = shadowOf(crop.get()).getNextStartedActivityForResult();
        shadowOf(crop.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The OK button is found by the platform's ok string, since the crop screen gives its
        // buttons no ids.
        clickButton(crop.get().findViewById(android.R.id.content), crop.get().getString(android.R.string.ok));
        waitFor(crop.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop.get()).getResultCode());
        Intent result = shadowOf(crop.get()).getResultIntent();
        // Only destroy is called, because the crop screen has already finished and its result has
        // been read.
        crop.destroy();
        return result;
    }

    /** The crop screen builds its buttons in code, without ids: finds one by its text. */
    private static boolean clickButton(View view, String text) {
        // Depth-first search. performClick returns true only when a click listener ran, so a
        // matching button with no listener lets the search go on.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickButton(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * type and tap assume the page's view exists; page returns null until then, so callers wait on
     * it first.
     */
    private static void type(Fragment page, int field, String text) {
        ((EditText) page.getView().findViewById(field)).setText(text);
    }

    private static void tap(Fragment page, int button) {
        page.getView().findViewById(button).performClick();
    }

    /** The page fragment ViewPager2 created at a position, once its view exists. */
    private static Fragment page(SignUpFragment signUp, int position) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position.
        Fragment page = signUp.getChildFragmentManager().findFragmentByTag("f" + position);
        return page != null && page.getView() != null ? page : null;
    }
}
