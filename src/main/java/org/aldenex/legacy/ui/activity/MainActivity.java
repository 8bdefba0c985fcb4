/*
 * Shows the app's main sections by swapping fragments according to a section index
 * (currentPosition) and a sub-item index (currentPositionTab). On phones, onItemSelected picks one
 * fragment for each section and tab, except the donation section, which may open a Custom Tab and
 * finish instead. On tablets, onItemConfigureTablet either shows one full-width fragment or builds
 * a SlidingPaneLayout side menu, whose row clicks go through configureItemClick to a per-section
 * handler. configureTitle sets the toolbar title and colours from the same two indices. The
 * indices and pane state are saved in onSaveInstanceState and read back in onCreate, where
 * isSaveInstance stops the tablet handlers from replacing fragments the fragment manager restores
 * itself.
 */
package org.aldenex.legacy.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import org.aldenex.R;
import org.aldenex.legacy.adapter.MenuPaneAdapter;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.fragment.AboutFragment;
import org.aldenex.legacy.ui.fragment.BlogFragment;
import org.aldenex.legacy.ui.fragment.ContactEmailFragment;
import org.aldenex.legacy.ui.fragment.ContactPhoneFragment;
import org.aldenex.legacy.ui.fragment.HolyWorkshipFragment;
import org.aldenex.legacy.ui.fragment.LiveFragment;
import org.aldenex.legacy.ui.fragment.LiveTabletFragment;
import org.aldenex.legacy.ui.fragment.MainGalleryFragment;
import org.aldenex.legacy.ui.fragment.MainTabsFragment;
import org.aldenex.legacy.ui.fragment.MainTvUniversalFragment;
import org.aldenex.legacy.ui.fragment.PastorOnLineFragment;
import org.aldenex.legacy.ui.fragment.QuestionsFragment;
import org.aldenex.legacy.ui.fragment.RadioFragment;
import org.aldenex.legacy.ui.fragment.StationsFragment;
import org.aldenex.legacy.ui.fragment.TheLoveSchoolFragment;
import org.aldenex.legacy.ui.fragment.UniversalDonateFragment;
import org.aldenex.legacy.ui.fragment.VideosFragment;
import org.aldenex.legacy.ui.fragment._WordFriendFragment;
import org.aldenex.legacy.ui.fragment.videos.VideosYouTubeFragment;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;

/**
 * One activity serves both form factors; isTablet, read once in onCreate, decides which path every
 * selection method takes.
 */
public class MainActivity extends BaseAppCompatActivity {

  private Toolbar mToolbar;
  private ListView mListView;
  private ImageView mImgButtonPane;
  private ImageView mLayoutTvHeader;
  private View mViewHeader;
  private RelativeLayout mLayoutList;
  /**
   * Built in onCreate from the header image's current params; the configure*Tablet methods change
   * its left margin and reapply it to the header.
   */
  private RelativeLayout.LayoutParams mLayoutParams;
  /**
   * Replaced by each configure*Tablet method; every on*TabletSelected handler calls setChecked on
   * it, so it must be built before any of them runs.
   */
  private MenuPaneAdapter mMenuPaneAdapter;
  private SlidingPaneLayout mSlidingPaneLayout;

  /**
   * Set only from the radio notification extra; it is passed to the radio fragments and makes back
   * navigation start HomeActivity instead of fading out.
   */
  private boolean isRadio = false;
  private boolean isTablet;
  /**
   * Section index: 0 blog, 1 word tabs, 2 pastor, 3 radio, 4 donation, 5 and 6 further sections,
   * matching the switches below.
   */
  private int currentPosition = 0;
  /**
   * Sub-item inside the section; on tablets it is the side-menu row last clicked.
   */
  private int currentPositionTab = 0;
  private int currentPanePosition = 0;
  /**
   * True when the pane was last put in the closed state by configureImgButtonPane; saved so the
   * pane button can be rebuilt the same way.
   */
  private boolean currentPaneStatus = true;
  /**
   * Read only from launch extras, never from saved state, so after recreation it falls back to 0.
   */
  private int mRadioType = 0;
  /**
   * True only while the activity is rebuilding from saved state; tablet handlers then leave the
   * fragments alone, and any user selection clears it.
   */
  private boolean isSaveInstance = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // configure animation
    this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

    setContentView(R.layout.activity_main);

    // Sends a window-state-changed event from the decor view so accessibility services re-read the
    // newly shown screen.
    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

    final Bundle extras = getIntent().getExtras();
    isTablet = getResources().getBoolean(R.bool.isTablet);
    mToolbar = findViewById(R.id.toolbar);

    // Saved state takes priority over launch extras; missing keys read as 0 or false, so a bundle
    // without them means section 0, tab 0, pane closed.
    if (savedInstanceState != null) {
      isSaveInstance = true;
      currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
      currentPositionTab = savedInstanceState.getInt("EXTRA_POSTION_TAB");
      currentPanePosition = savedInstanceState.getInt("EXTRA_PANE_POSTION");
      currentPaneStatus = savedInstanceState.getBoolean("EXTRA_PANE_STATUS");
    } else {
      // First launch: with no extras at all every index stays 0, which opens section 0.
      if (extras != null) {
        mRadioType = extras.getInt("radioType");
        currentPosition = extras.getInt("EXTRA_POSTION");
        currentPositionTab = extras.getInt("EXTRA_POSTION_TAB");
        currentPanePosition = extras.getInt("EXTRA_PANE_POSTION");
      }
    }

    // Checks only that the extra is present, not its value; its presence forces section 3 even
    // over restored state, and isRadio takes whatever boolean it holds.
    if (extras != null && extras.get("org.aldenex.notification.radio") != null) {
      currentPosition = 3;
      isRadio = extras.getBoolean("org.aldenex.notification.radio");
    }

    if (!isTablet) {
      // After recreation the fragment manager restores the container itself, so a fragment is
      // added only on a fresh start.
      if (savedInstanceState == null) onItemSelected(currentPosition);
    } else {
      // These views exist only in the tablet layout and must be looked up before
      // onItemConfigureTablet and initLeftPanel touch them.
      mViewHeader = findViewById(R.id.viewHeader);
      mListView = findViewById(R.id.list);
      mLayoutList = findViewById(R.id.layoutList);
      mImgButtonPane = findViewById(R.id.imgButtonPane);
      mLayoutTvHeader = findViewById(R.id.layoutTvHeader);
      mSlidingPaneLayout = findViewById(R.id.sliding_pane_layout);
      mLayoutParams = new RelativeLayout.LayoutParams(mLayoutTvHeader.getLayoutParams());

      // Order matters: onItemConfigureTablet builds the adapter and may show the pane, then
      // initLeftPanel sets the header alphas and attaches the slide listener.
      onItemConfigureTablet(currentPosition);
      initLeftPanel();

      // Hidden here; configureImgButtonPane below or configureTitle for section 3 shows it again.
      mImgButtonPane.setVisibility(View.GONE);

      // The button is rebuilt only when neither index is one of the listed values. Example:
      // section 2, tab 2 passes and restores the saved pane state; section 2, tab 0 is skipped.
      if (currentPositionTab != 0
          && currentPositionTab != 1
          && currentPositionTab != 4
          && currentPosition != 0
          && currentPosition != 1
          && currentPosition != 4
          && currentPosition != 5
          && currentPosition != 6) {
        // On a fresh start currentPaneStatus is still true, so this closes the pane and puts the
        // button at the closed-side margin.
        configureImgButtonPane(currentPaneStatus);
      }

      // After restoring, the header image stays invisible unless the pane reports it is closed at
      // this point.
      if (isSaveInstance) {
        mLayoutTvHeader.setAlpha(0f);
        if (!mSlidingPaneLayout.isOpen()) {
          mLayoutTvHeader.setAlpha(1f);
        }
      }
    }

    // Runs after the tablet setup, so for section 3 it can make the existing pane button visible.
    configureTitle(currentPosition);

    // The navigation icon makes the toolbar send android.R.id.home clicks to
    // onOptionsItemSelected.
    mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
    setSupportActionBar(mToolbar);
  }

  /**
   * Key strings must match the ones read in onCreate exactly; isRadio and mRadioType are not
   * stored.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("EXTRA_POSTION", currentPosition);
    outState.putInt("EXTRA_POSTION_TAB", currentPositionTab);
    outState.putInt("EXTRA_PANE_POSTION", currentPanePosition);
    outState.putBoolean("EXTRA_PANE_STATUS", currentPaneStatus);
  }

  /**
   * On phones this replaces the content of R.id.container directly; on tablets it hands the
   * section to onItemConfigureTablet.
   */
  private void onItemSelected(final int position) {
    currentPosition = position;
    configureTitle(currentPosition);
    if (!isTablet) {
      // Phones have no side menu, so the pane row index is reset.
      currentPanePosition = 0;
      switch (position) {
        case 0:
          getSupportFragmentManager().beginTransaction()
              .replace(R.id.container, BlogFragment.newInstance())
              .commit();
          break;

        // word
        case 1:
          // Tabs 0 to 2 have their own fragment; any other tab value, including negative ones,
          // gets the default.
          switch (currentPositionTab) {
            case 0:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, LiveFragment.newInstance())
                  .commit();
              break;
            case 1:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, HolyWorkshipFragment.newInstance())
                  .commit();
              break;
            case 2:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, TheLoveSchoolFragment.newInstance())
                  .commit();
              break;
            default:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, _WordFriendFragment.newInstance())
                  .commit();
              break;
          }
          break;

        // pastor
        case 2:
          // Tab 0 and tab 1 have their own fragment; every other value shows the email contact
          // fragment.
          switch (currentPositionTab) {
            case 0:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, PastorOnLineFragment.newInstance())
                  .commit();
              break;
            case 1:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, ContactPhoneFragment.newInstance())
                  .commit();
              break;
            default:
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container, ContactEmailFragment.newInstance())
                  .commit();
              break;
          }
          break;

        // The tabbed fragment receives the section, tab and radio flags and chooses its own
        // content from them.
        case 3:
          getSupportFragmentManager().beginTransaction()
              .replace(
                  R.id.container,
                  MainTabsFragment.newInstance(position, currentPositionTab, isRadio, mRadioType))
              .commit();
          break;

        case 4:

          // donation
          String url = "";
          // The country code picks the donation page: codes 0 to 5, 7 and 8 give a URL, and any
          // other code, for example 6, leaves url empty.
          switch (CountryLanguage.isCountryChoose(this)) {

            case 0:
            case 1:
              url = "https://donation.example/";
              break;

            case 2:
            case 3:
              url = "https://church-a.donations.example/SG/WebOnline/Transaction/Instant?transactionType=Donation";
              break;

            case 4:
              url = "https://church-b.donations.example/SG/WebOnline/Transaction/Instant?transactionType=Donation";
              break;

            case 5:
              url = "https://app.donations.example/church-c";
              break;

            case 7:
              url = "https://church-d.example/donativo";
              break;

            case 8:
              url = "https://church-e.example/dons/";
              break;
          }
          // An empty URL shows the in-app donation fragment instead, and this break skips the
          // Custom Tab code.
          if (url.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, UniversalDonateFragment.newInstance())
                .commit();
            break;
          }
          // The Custom Tab gets the app icon as its close button, shows the page title and uses
          // the green toolbar colour.
          CustomTabsIntent.Builder builderTab = new CustomTabsIntent.Builder();
          Uri uri = Uri.parse(url);
          builderTab.setCloseButtonIcon(
              BitmapFactory.decodeResource(getResources(), R.mipmap.ic_apps_white_36dp));
          builderTab.setShowTitle(true);
          builderTab.setToolbarColor(ContextCompat.getColor(this, R.color.green));

          CustomTabsIntent customTabsIntent = builderTab.build();
          customTabsIntent.launchUrl(this, uri);
          // The activity finishes right after the launch, leaving no fragment in its container.
          finish();
          break;

        // Sections 5 and any value above 6 use the same tabbed fragment; the position argument
        // lets it tell them apart.
        case 5:
          getSupportFragmentManager().beginTransaction()
              .replace(
                  R.id.container,
                  MainTabsFragment.newInstance(position, currentPositionTab, isRadio, mRadioType))
              .commit();
          break;

        case 6:
          getSupportFragmentManager().beginTransaction()
              .replace(R.id.container, VideosYouTubeFragment.newInstance())
              .commit();
          break;

        default:
          getSupportFragmentManager().beginTransaction()
              .replace(
                  R.id.container,
                  MainTabsFragment.newInstance(position, currentPositionTab, isRadio, mRadioType))
              .commit();
          break;
      }
    } else {
      // A tablet selection comes from the user, so the restore flag is cleared and the handlers
      // replace fragments again.
      isSaveInstance = false;
      onItemConfigureTablet(position);
    }
  }

  /**
   * Picks the title, toolbar colour and status bar colour; phones get per-section colours, while
   * tablets use colorPrimary for both in every section. An unknown section gets an empty title and
   * the default primary colours.
   */
  private void configureTitle(final int position) {
    if (mToolbar != null) {
      String s = null;
      int colorSelected = R.color.colorPrimary;
      int colorStatusBar = R.color.colorPrimaryDark;
      switch (position) {

        case 0:
          s = getString(R.string.bispo_macedo);
          colorSelected = !isTablet ? R.color.orange : R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.orange_dark : R.color.colorPrimary;
          break;

        case 1:
          // The title follows the tab with the same mapping onItemSelected uses to choose the
          // fragment.
          switch (currentPositionTab) {
            // live
            case 0:
              s = getString(R.string.live);
              break;

            // holy worship
            case 1:
              s = getString(R.string.holy_worship);
              break;

            case 2:
              s = getString(R.string.the_love_school);
              break;

            default:
              s = getString(R.string.word_friend);
              break;
          }
          colorSelected = !isTablet ? R.color.blue : R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.blue_dark : R.color.colorPrimary;
          break;

        case 2:
          switch (currentPositionTab) {
            // contact phone
            case 1:
              s = getString(R.string.contact_phone);
              break;

            // online pastor
            case 0:
              // Choosing this title also forces portrait orientation for the whole activity.
              s = getString(R.string.online_pastor);

              // portrait only
              setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
              break;

            default:
              s = getString(R.string.contact);
              break;
          }
          colorSelected = !isTablet ? R.color.red : R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.red_dark : R.color.colorPrimary;
          break;

        case 3:
          s = getString(R.string.radio);
          colorSelected = !isTablet ? R.color.purple : R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.purple_dark : R.color.colorPrimary;
          // The pane button exists only on tablets, so on phones this check skips it.
          if (mImgButtonPane != null) mImgButtonPane.setVisibility(View.VISIBLE);
          break;

        case 4:
          s = getString(R.string.donation);
          colorSelected = !isTablet ? R.color.green : R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.green_dark : R.color.colorPrimary;
          break;

        case 5:
          s = getString(R.string.hymnal);
          // These sections keep the primary toolbar colour on both form factors; only the status
          // bar colour differs.
          colorSelected = R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.colorPrimaryDark : R.color.colorPrimary;
          break;

        case 6:
          s = getString(R.string.videos);
          colorSelected = R.color.colorPrimary;
          colorStatusBar = !isTablet ? R.color.colorPrimaryDark : R.color.colorPrimary;
          break;

        default:
          s = "";
          break;
      }
      mToolbar.setTitle(s);
      mToolbar.setBackgroundResource(colorSelected);
      // getColor turns the colour resource into the colour value the window needs.
      getWindow().setStatusBarColor(getResources().getColor(colorStatusBar));
    }
  }

  /**
   * Maps a blog menu row to its fragment in R.id.container. While restoring, no fragment is
   * replaced, and an unknown row replaces nothing; in both cases the row is still marked checked.
   */
  private void onItemBlogTabletSelected(final int position) {
    Fragment baseFragment = null;
    if (!isSaveInstance) {
      switch (position) {
        case 0:
          baseFragment = new BlogFragment();
          break;

        case 1:
          baseFragment = new MainGalleryFragment();
          break;

        case 2:
          baseFragment = new VideosFragment();
          break;

        case 3:
          baseFragment = new QuestionsFragment();
          break;

        default:
          break;
      }

      if (baseFragment != null) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, baseFragment)
            .commit();
      }
    }
    mMenuPaneAdapter.setChecked(position, true);
  }

  /**
   * Row 0 gets the live fragment and any other row gets the universal fragment built with that row
   * index, so baseFragment is never null here.
   */
  private void onItemTvTabletSelected(final int position) {
    Fragment baseFragment = null;
    if (!isSaveInstance) {
      if (position != 0) {
        baseFragment = MainTvUniversalFragment.newInstance(position);
      } else {
        baseFragment = LiveTabletFragment.newInstance();
      }

      if (baseFragment != null) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, baseFragment)
            .commit();
      }
    }
    mMenuPaneAdapter.setChecked(position, true);
  }

  /**
   * Row 0 online pastor, 1 phone, 2 email; other rows leave the current fragment in place.
   */
  private void onItemPastorOnLineTabletSelected(final int position) {
    BaseFragment baseFragment = null;
    if (!isSaveInstance) {
      switch (position) {
        case 0:
          baseFragment = PastorOnLineFragment.newInstance();
          break;

        case 1:
          baseFragment = ContactPhoneFragment.newInstance();
          break;

        case 2:
          baseFragment = ContactEmailFragment.newInstance();
          break;

        default:
          break;
      }

      if (baseFragment != null) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, baseFragment)
            .commit();
      }
    }
    mMenuPaneAdapter.setChecked(position, true);
  }

  /**
   * The radio player row receives isRadio and mRadioType, so a notification launch reaches the
   * player.
   */
  private void onItemRadioTabletSelected(final int position) {
    BaseFragment baseFragment = null;
    if (!isSaveInstance) {
      switch (position) {
        case 0:
          baseFragment = RadioFragment.newInstance(isRadio, mRadioType);
          break;

        case 1:
          baseFragment = StationsFragment.newInstance();
          break;

        case 2:
          baseFragment = AboutFragment.newInstance();
          break;

        default:
          break;
      }

      if (baseFragment != null) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, baseFragment)
            .commit();
      }
    }
    mMenuPaneAdapter.setChecked(position, true);
  }

  /**
   * Sections 0, 1, 4, 5 and 6 close and hide the pane and put one fragment in
   * R.id.layoutContainer; sections 2 and 3 build a side menu whose fragments go into
   * R.id.container. The full-width replacements run even while restoring.
   */
  private void onItemConfigureTablet(final int position) {
    switch (position) {
      case 0:
        // The pane is closed before it is hidden so its state stays closed.
        mSlidingPaneLayout.closePane();
        mImgButtonPane.setVisibility(View.GONE);
        mSlidingPaneLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.layoutContainer, BlogFragment.newInstance())
            .commit();
        break;
      case 1:
        mSlidingPaneLayout.closePane();
        mImgButtonPane.setVisibility(View.GONE);
        mSlidingPaneLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.layoutContainer, _WordFriendFragment.newInstance())
            .commit();
        break;
      case 2:
        configurePastorOnLineTablet();
        break;

      case 3:
        configureRadioTablet();
        break;

      case 4:
        mSlidingPaneLayout.closePane();
        mImgButtonPane.setVisibility(View.GONE);
        mSlidingPaneLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.layoutContainer, UniversalDonateFragment.newInstance())
            .commit();
        break;

      case 5:
        mSlidingPaneLayout.closePane();
        mImgButtonPane.setVisibility(View.GONE);
        mSlidingPaneLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
            .replace(
                R.id.layoutContainer,
                MainTabsFragment.newInstance(position, currentPositionTab, isRadio, mRadioType))
            .commit();
        break;

      case 6:
        mSlidingPaneLayout.closePane();
        mImgButtonPane.setVisibility(View.GONE);
        mSlidingPaneLayout.setVisibility(View.GONE);
        // With no break after this case, control reaches the default branch, which only breaks.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.layoutContainer, MainTvUniversalFragment.newInstance(6))
            .commit();

      default:
        break;
    }

    // True for 2, 3 and any value outside 0 to 6. Example: section 2 shows the pane and button,
    // gives a transparent header, a red list and the pastor left arrow, then attaches the adapter
    // built in the switch above.
    if (position != 0 && position != 1 && position != 5 && position != 4 && position != 6) {
      mSlidingPaneLayout.closePane();
      mImgButtonPane.setVisibility(View.VISIBLE);
      mSlidingPaneLayout.setVisibility(View.VISIBLE);
      mImgButtonPane.setOnClickListener(onOpenPaneClick);
      mViewHeader.setBackgroundResource(configureBackgroundViewHeader(position));
      mLayoutList.setBackgroundResource(configureBackgroundList(position));
      // The header image is set for every pane section; configure*Tablet decided earlier whether
      // it is visible.
      mLayoutTvHeader.setImageResource(R.drawable.ic_bispo_edir_macedo);
      mImgButtonPane.setImageResource(configureIconOpenLeft(position));
      mListView.setAdapter(mMenuPaneAdapter);
    }
  }

  /**
   * Sets up the blog menu: 63-pixel header margin, visible header, an adapter built with 0, then
   * selects the stored tab.
   */
  private void configureBlogTablet() {
    mLayoutParams.setMargins(63, 0, 0, 0);
    mLayoutTvHeader.setVisibility(View.VISIBLE);
    mLayoutTvHeader.setLayoutParams(mLayoutParams);
    mListView.setOnItemClickListener(onItemClick);
    mMenuPaneAdapter = new MenuPaneAdapter(MainActivity.this,
        getResources().getStringArray(R.array.menu_pane_bispo),
        Utils.iconPaneBlog,
        0);
    onItemBlogTabletSelected(currentPositionTab);
  }

  /**
   * Like the blog setup, but with an 8-pixel margin, the tv menu and 1 passed to the adapter.
   */
  private void configureTvUniversalTablet() {
    mLayoutParams.setMargins(8, 0, 0, 0);
    mLayoutTvHeader.setVisibility(View.VISIBLE);
    mLayoutTvHeader.setLayoutParams(mLayoutParams);
    mListView.setOnItemClickListener(onItemClick);
    mMenuPaneAdapter = new MenuPaneAdapter(MainActivity.this,
        getResources().getStringArray(R.array.menu_pane_tv),
        Utils.iconPaneTv,
        1);
    onItemTvTabletSelected(currentPositionTab);
  }

  /**
   * Pastor menu with the header image hidden; the handler marks the stored row before
   * onItemConfigureTablet attaches the adapter.
   */
  private void configurePastorOnLineTablet() {
    mLayoutParams.setMargins(8, 0, 0, 0);
    mLayoutTvHeader.setLayoutParams(mLayoutParams);
    mLayoutTvHeader.setVisibility(View.GONE);
    mListView.setOnItemClickListener(onItemClick);
    mMenuPaneAdapter = new MenuPaneAdapter(MainActivity.this,
        getResources().getStringArray(R.array.menu_pane_pastor),
        Utils.iconPanePastor,
        2);
    onItemPastorOnLineTabletSelected(currentPositionTab);
  }

  /**
   * Radio menu, built like the pastor one; row 0 is selected unless another tab was stored.
   */
  private void configureRadioTablet() {
    mLayoutParams.setMargins(8, 0, 0, 0);
    mLayoutTvHeader.setLayoutParams(mLayoutParams);
    mLayoutTvHeader.setVisibility(View.GONE);
    mListView.setOnItemClickListener(onItemClick);
    mMenuPaneAdapter = new MenuPaneAdapter(MainActivity.this,
        getResources().getStringArray(R.array.menu_pane_radio),
        Utils.iconPaneRadio,
        3);
    onItemRadioTabletSelected(currentPositionTab);
  }

  /**
   * On a fresh start the header begins fully transparent so the slide can fade it in; when
   * restoring it starts fully visible.
   */
  private void initLeftPanel() {
    if (mSlidingPaneLayout != null) {

      mViewHeader.setAlpha((!isSaveInstance) ? 0f : 1f);
      mLayoutTvHeader.setAlpha((!isSaveInstance) ? 0f : 1f);
      mImgButtonPane.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_enter));

      mSlidingPaneLayout.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
        // slideOffset runs from 0 when closed to 1 when open, so the header alpha tracks it; for
        // example a half-open pane gives alpha 0.5. The button is hidden during the slide and
        // shown again when the slide ends.
        @Override public void onPanelSlide(View panel, float slideOffset) {
          Log.i("onPanelSlide", String.valueOf(slideOffset));
          mViewHeader.setAlpha(slideOffset);
          mLayoutTvHeader.setAlpha(slideOffset);
          mImgButtonPane.setVisibility(View.GONE);
        }

        // The pane is already open here, so configureImgButtonPane(false) only moves the button to
        // the open margin and swaps in the right arrow.
        @Override public void onPanelOpened(View panel) {
          Log.i("onPanelOpened",
              "W: " + String.valueOf(panel.getWidth()) + " and H: " + String.valueOf(
                  panel.getHeight()));
          mSlidingPaneLayout.requestLayout();
          configureImgButtonPane(false);
        }

        // Mirrors onPanelOpened: puts the button back at the closed margin with the section's left
        // arrow.
        @Override public void onPanelClosed(View panel) {
          Log.i("onPanelClosed",
              "W: " + String.valueOf(panel.getWidth()) + " and H: " + String.valueOf(
                  panel.getHeight()));
          mSlidingPaneLayout.requestLayout();
          configureImgButtonPane(true);
        }
      });
    }
  }

  /**
   * The tag is the current section at click time; values 0 to 3 go to their handler and anything
   * else is ignored.
   */
  private void configureItemClick(final int tag, final int position) {
    switch (tag) {
      case 0:
        onItemBlogTabletSelected(position);
        break;

      case 1:
        onItemTvTabletSelected(position);
        break;

      case 2:
        onItemPastorOnLineTabletSelected(position);
        break;

      case 3:
        onItemRadioTabletSelected(position);
        break;

      default:
        break;
    }
  }

  /**
   * closePane true puts the button at a 16-pixel left margin with the section's left arrow; false
   * opens the pane and uses 276 pixels with the right arrow. The result is recorded in
   * currentPaneStatus for onSaveInstanceState, and the slide-in animation is set again on each
   * call.
   */
  private void configureImgButtonPane(final boolean closePane) {
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(mImgButtonPane.getLayoutParams());
    if (closePane) {
      mSlidingPaneLayout.closePane();
      layoutParams.leftMargin = 16;
      mImgButtonPane.setImageResource(configureIconOpenLeft(currentPosition));
    } else {
      mSlidingPaneLayout.openPane();
      layoutParams.leftMargin = 276;
      mImgButtonPane.setImageResource(configureIconOpenRight());
    }
    currentPaneStatus = closePane;
    mImgButtonPane.setLayoutParams(layoutParams);
    mImgButtonPane.setVisibility(View.VISIBLE);
    mImgButtonPane.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_enter));
  }

  private AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
    // A row click clears the restore flag, stores the row as both pane and tab index, closes the
    // pane and routes by section. The title is refreshed last because it can depend on the new
    // tab; for example, row 1 in section 2 gives the phone contact fragment and the contact_phone
    // title.
    @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      isSaveInstance = false;
      currentPanePosition = position;
      currentPositionTab = position;
      mSlidingPaneLayout.closePane();
      mMenuPaneAdapter.setChecked(position, true);
      configureItemClick(currentPosition, position);
      configureTitle(currentPosition);
    }
  };

  /**
   * Toggles the pane; the slide listener then updates the button and header.
   */
  private View.OnClickListener onOpenPaneClick = new View.OnClickListener() {
    @Override public void onClick(View view) {
      if (mSlidingPaneLayout.isOpen()) {
        mSlidingPaneLayout.closePane();
      } else {
        mSlidingPaneLayout.openPane();
      }
    }
  };

  /**
   * A return value of 0 makes setBackgroundResource remove the header background; sections 2 and 3
   * get a transparent one.
   */
  private int configureBackgroundViewHeader(final int position) {
    int id = 0;
    switch (position) {

      case 0:
        id = R.color.line_view;
        break;

      case 1:
        id = R.color.white;
        break;

      case 2:
      case 3:
        id = R.color.transparent;
        break;

      default:
        break;
    }
    return id;
  }

  /**
   * List background colour for each pane section; other sections get 0.
   */
  private int configureBackgroundList(final int position) {
    int id = 0;
    switch (position) {

      case 0:
        id = R.color.orange;
        break;

      case 1:
        id = R.color.blue;
        break;

      case 2:
        id = R.color.red;
        break;

      case 3:
        id = R.color.purple;
        break;

      default:
        break;
    }
    return id;
  }

  /**
   * Left arrow icon for the closed pane, taken from the given section.
   */
  private int configureIconOpenLeft(final int position) {
    int id = 0;
    switch (position) {

      case 0:
        id = R.drawable.ic_seta_open_blog_left;
        break;

      case 1:
        id = R.drawable.ic_seta_open_tv_left;
        break;

      case 2:
        id = R.drawable.ic_seta_open_pastor_left;
        break;

      case 3:
        id = R.drawable.ic_seta_open_radio_left;
        break;

      default:
        break;
    }
    return id;
  }

  /**
   * Takes the section from currentPosition instead of a parameter, so it follows whichever section
   * is current.
   */
  private int configureIconOpenRight() {
    int id = 0;
    switch (currentPosition) {

      case 0:
        id = R.drawable.ic_seta_open_blog_right;
        break;

      case 1:
        id = R.drawable.ic_seta_open_tv_right;
        break;

      case 2:
        id = R.drawable.ic_seta_open_pastor_right;
        break;

      case 3:
        id = R.drawable.ic_seta_open_radio_right;
        break;

      default:
        break;
    }
    return id;
  }

  /**
   * The toolbar navigation icon arrives as android.R.id.home and closes the activity with a right
   * slide, using the base class's finish variant that takes an animation.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish(ActivityAnimation.SLIDE_RIGHT);
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * With the pane open, back only closes it unless the tab is 0, 1 or 4, or the section is 5 or 6.
   * Example: section 2, tab 2 closes the pane; section 3, tab 0 leaves. Leaving fades out, or
   * returns to HomeActivity when opened from the radio notification. An exception thrown in here
   * is caught and ends the back press.
   */
  @Override public void onBackPressed() {
    try {
      if (mSlidingPaneLayout != null && mSlidingPaneLayout.isOpen()) {
        if (currentPositionTab != 0
            && currentPositionTab != 1
            && currentPositionTab != 4
            && currentPosition != 5
            && currentPosition != 6) {
          mSlidingPaneLayout.closePane();
        } else {
          super.onBackPressed();
          if (!isRadio) {
            finish(ActivityAnimation.FADE);
          } else {
            this.startActivity(new Intent(this, HomeActivity.class), ActivityAnimation.SLIDE_RIGHT);
          }
        }
      } else {
        super.onBackPressed();
        if (!isRadio) {
          finish(ActivityAnimation.FADE);
        } else {
          this.startActivity(new Intent(this, HomeActivity.class), ActivityAnimation.SLIDE_RIGHT);
        }
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  /**
   * One listener slot; setKeyDownListener replaces it, and null turns forwarding off.
   */
  private OnKeyDownListener mOnKeyDownListener;

  public interface OnKeyDownListener {
    boolean onKeyDown(int mKeyCode, KeyEvent mKeyEvent);
  }

  /**
   * The listener gets the key first; if it returns false, default handling still runs, and if it
   * returns true, super is skipped because the or-expression stops there.
   */
  @Override public boolean onKeyDown(int mKeyCode, KeyEvent mKeyEvent) {
    if (mOnKeyDownListener != null) {
      return mOnKeyDownListener.onKeyDown(mKeyCode, mKeyEvent) || super.onKeyDown(mKeyCode, mKeyEvent);
    }
    return super.onKeyDown(mKeyCode, mKeyEvent);
  }

  public void setKeyDownListener(OnKeyDownListener onKeyDownListener) {
    this.mOnKeyDownListener = onKeyDownListener;
  }
}
