/*
 * Hosts the app's main sections, indexed 0 to 6 by currentPosition, with a sub-item index
 * currentPositionTab, and swaps the matching fragment into the screen. On phones onItemSelected
 * replaces R.id.container with one fragment chosen from the section and sub-item, and
 * configureTitle tints the toolbar and status bar per section. On tablets onItemConfigureTablet
 * either hides the SlidingPaneLayout and fills R.id.layoutContainer, or builds a MenuPaneAdapter
 * for the left list, whose clicks flow through onItemClick and configureItemClick into a per-pane
 * handler that fills R.id.container. The section, sub-item, pane row and pane status go into the
 * saved state bundle and are read back in onCreate, where isSaveInstance stops the pane handlers
 * from replacing fragments the fragment manager has already restored. Back handling closes an open
 * pane first in some cases, and key presses are offered to one registered listener before the
 * default handling.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.widget.Toolbar;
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

import org.aldenex.R;
import org.aldenex.adapter.MenuPaneAdapter;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.AboutFragment;
import org.aldenex.ui.fragments.BlogFragment;
import org.aldenex.ui.fragments.ContactEmailFragment;
import org.aldenex.ui.fragments.ContactPhoneFragment;
import org.aldenex.ui.fragments.HolyWorkshipFragment;
import org.aldenex.ui.fragments.LiveFragment;
import org.aldenex.ui.fragments.LiveTabletFragment;
import org.aldenex.ui.fragments.MainGalleryFragment;
import org.aldenex.ui.fragments.MainTabsFragment;
import org.aldenex.ui.fragments.MainTvUniversalFragment;
import org.aldenex.ui.fragments.PastorOnLineFragment;
import org.aldenex.ui.fragments.QuestionsFragment;
import org.aldenex.ui.fragments.RadioFragment;
import org.aldenex.ui.fragments.StationsFragment;
import org.aldenex.ui.fragments.TheLoveSchoolFragment;
import org.aldenex.ui.fragments.UniversalDonateFragment;
import org.aldenex.ui.fragments.VideosFragment;
import org.aldenex.ui.fragments.VideosYouTubeFragment;
import org.aldenex.ui.fragments._WordFriendFragment;
import org.aldenex.util.Utils;

/**
 * Inherits the finish and startActivity overloads that take an ActivityAnimation, which the exit
 * paths below use.
 */
public class MainActivity extends BaseAppCompatActivity {

    /**
     * Read once from the R.bool.isTablet resource in onCreate. It picks the phone path (one
     * container filled by onItemSelected) or the tablet path (sliding pane, left list and
     * onItemConfigureTablet), and configureTitle uses it to apply per-section colors only on
     * phones.
     */
    private boolean isTablet;
    /**
     * True when the launch intent carried the org.aldenex.notification.radio extra set to true. It
     * is passed to the radio fragments and makes back navigation open HomeActivity instead of just
     * finishing.
     */
    private boolean isRadio = false;

    private ListView mListView;
    /**
     * Top-level section index; the switches in this class handle 0 to 6, and 3 is forced when the
     * radio notification extra is present.
     */
    private int currentPosition = 0;
    /**
     * Sub-item within the current section. On phones it picks the fragment for sections 1 and 2
     * and is handed to MainTabsFragment; on tablets it is the selected row of the left list and is
     * overwritten by each list click.
     */
    private int currentPositionTab = 0;
    /**
     * Row of the left list last clicked; saved and restored with the other indexes, and reset to 0
     * whenever a phone section is selected.
     */
    private int currentPanePosition = 0;
    /**
     * Last argument given to configureImgButtonPane, so true means the pane was closed and the
     * toggle sits at the left margin. It is saved so a recreated tablet screen can put the toggle
     * back on the same side.
     */
    private boolean currentPaneStatus = true;

    private RelativeLayout mLayoutList;
    private ImageView mImgButtonPane;
    private ImageView mLayoutTvHeader;
    private Toolbar mToolbar;
    private SlidingPaneLayout mSlidingPaneLayout;
    /**
     * Layout params for the header image, built once in onCreate; the pane configure methods
     * change its left margin and apply it to the image.
     */
    private RelativeLayout.LayoutParams mLayoutParams;
    private View mViewHeader;
    /**
     * Radio type from the launch extras, read only when there is no saved state; passed to
     * MainTabsFragment and RadioFragment.
     */
    private int mRadioType = 0;
    /**
     * Set when onCreate restores from a saved bundle. While true, the pane handlers skip replacing
     * R.id.container and only mark the list row, so the restored fragment stays. A list click
     * clears it.
     */
    private boolean isSaveInstance = false;

    /**
     * Adapter for the tablet left list. It is created fresh by configurePastorOnLineTablet or
     * configureRadioTablet before the handler they call marks a row on it, and attached to the
     * list at the end of onItemConfigureTablet.
     */
    private MenuPaneAdapter mMenuPaneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the fade-in and fade-out resources as the transition into this activity.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_main);
        // Tells accessibility services the window state changed so the new screen is announced.
        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

        Bundle args = getIntent().getExtras();
        isTablet = getResources().getBoolean(R.bool.isTablet);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        // Saved state wins over the launch extras; on a fresh start the extras give the radio type
        // and the starting indexes, and missing keys read as 0. The pane status comes only from
        // saved state and otherwise keeps its default true.
        if (savedInstanceState != null) {
            isSaveInstance = true;
            currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
            currentPositionTab = savedInstanceState.getInt("EXTRA_POSTION_TAB");
            currentPanePosition = savedInstanceState.getInt("EXTRA_PANE_POSTION");
            currentPaneStatus = savedInstanceState.getBoolean("EXTRA_PANE_STATUS");
        } else if (args != null) {
            mRadioType = args.getInt("radioType");
            currentPosition = args.getInt("EXTRA_POSTION");
            currentPositionTab = args.getInt("EXTRA_POSTION_TAB");
            currentPanePosition = args.getInt("EXTRA_PANE_POSTION");
        }

        // Checked after the branch above, so a radio notification extra forces section 3 even on
        // recreation, overriding a restored section; isRadio takes the extra's boolean value.
        if ((args != null) && (args.get("org.aldenex.notification.radio") != null)) {
            currentPosition = 3;
            isRadio = args.getBoolean("org.aldenex.notification.radio");
        }

        // On phones the fragment is added only on a fresh start, since after recreation the
        // fragment manager already restores the container's fragment and a second replace would
        // reset it.
        if (!isTablet) {
            if (savedInstanceState == null) {
                onItemSelected(currentPosition);
            }
        } else {
            // These views are looked up only on the tablet path; onItemConfigureTablet,
            // initLeftPanel and the pane toggle code use them.
            mViewHeader = findViewById(R.id.viewHeader);
            mListView = (ListView) findViewById(R.id.list);
            mLayoutList = (RelativeLayout) findViewById(R.id.layoutList);
            mImgButtonPane = (ImageView) findViewById(R.id.imgButtonPane);
            mLayoutTvHeader = (ImageView) findViewById(R.id.layoutTvHeader);
            mSlidingPaneLayout = ((SlidingPaneLayout) findViewById(R.id.sliding_pane_layout));
            // Built before onItemConfigureTablet because configurePastorOnLineTablet and
            // configureRadioTablet set margins on it.
            mLayoutParams = new RelativeLayout.LayoutParams(mLayoutTvHeader.getLayoutParams());
            // Runs before initLeftPanel, so the pane is already shown or hidden for the section
            // when the slide listener is attached. After a restore isSaveInstance is still true
            // here, so the pane handlers keep the restored fragment.
            onItemConfigureTablet(currentPosition);
            initLeftPanel();
            // Hides the toggle that onItemConfigureTablet may have shown; the check below, or
            // configureTitle for section 3, shows it again.
            mImgButtonPane.setVisibility(View.GONE);

            // The toggle is restored to its saved side unless the tab index is 0, 1 or 4 or the
            // section is 0, 1, 4, 5 or 6, which hide the pane. onBackPressed uses the same tab
            // exclusions and sections 5 and 6 to skip closing the pane.
            if ((currentPositionTab != 0)
                    && (currentPositionTab != 1)
                    && (currentPositionTab != 4)
                    && (currentPosition != 0)
                    && (currentPosition != 1)
                    && (currentPosition != 4)
                    && (currentPosition != 5)
                    && (currentPosition != 6)) {
                configureImgButtonPane(currentPaneStatus);
            }

            // After a restore the header image is hidden while the pane is open and shown while it
            // is closed, replacing the alpha initLeftPanel set.
            if (isSaveInstance) {
                mLayoutTvHeader.setAlpha(0);
                if (!mSlidingPaneLayout.isOpen()) {
                    mLayoutTvHeader.setAlpha(1);
                }
            }
        }

        // Runs on both paths after the tablet views are found, so for section 3 on a tablet it
        // also makes the pane toggle visible again.
        configureTitle(currentPosition);
        // The navigation icon acts as the home button once the toolbar is the support action bar,
        // and onOptionsItemSelected turns that into finishing the activity.
        mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        setSupportActionBar(mToolbar);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putInt("EXTRA_POSTION_TAB", currentPositionTab);
        outState.putInt("EXTRA_PANE_POSTION", currentPanePosition);
        outState.putBoolean("EXTRA_PANE_STATUS", currentPaneStatus);
    }

    /**
     * Records the section, retitles the toolbar and, on phones, replaces R.id.container with the
     * section's fragment. For example, section 2 with sub-item 1 gives ContactPhoneFragment, while
     * section 3 or 5 falls to the default and gets a MainTabsFragment built from the section,
     * sub-item, isRadio and radio type.
     */
    private void onItemSelected(int position) {
        this.currentPosition = position;
        configureTitle(position);
        if (!isTablet) {
            // Phone sections do not use the left list, so the stored pane row is reset.
            currentPanePosition = 0;
            switch (position) {
                case 0:
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, BlogFragment.newInstance())
                            .commit();
                    break;
                case 1:
                    switch (currentPositionTab) {
                        case 0:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, LiveFragment.newInstance())
                                    .commit();
                            break;
                        case 1:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, HolyWorkshipFragment.newInstance())
                                    .commit();
                            break;
                        case 2:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, TheLoveSchoolFragment.newInstance())
                                    .commit();
                            break;
                        // Any sub-item other than 0, 1 or 2 in section 1 shows
                        // _WordFriendFragment.
                        default:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, _WordFriendFragment.newInstance())
                                    .commit();
                            break;
                    }
                    break;
                case 2:
                    switch (currentPositionTab) {
                        case 0:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, PastorOnLineFragment.newInstance())
                                    .commit();
                            break;
                        case 1:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, ContactPhoneFragment.newInstance())
                                    .commit();
                            break;
                        // Any sub-item other than 0 or 1 in section 2 shows ContactEmailFragment.
                        default:
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, ContactEmailFragment.newInstance())
                                    .commit();
                            break;
                    }
                    break;
                case 4:
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, UniversalDonateFragment.newInstance())
                            .commit();
                    break;
                case 6:
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, VideosYouTubeFragment.newInstance())
                            .commit();
                    break;
                default:
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, MainTabsFragment.newInstance(position, currentPositionTab, isRadio, mRadioType))
                            .commit();
                    break;
            }
        } else {
            isSaveInstance = false;
            onItemConfigureTablet(position);
        }
    }

    /**
     * Picks the toolbar title and colors for a section, using the sub-item for sections 1 and 2;
     * on tablets every listed section uses colorPrimary for both the toolbar and the status bar.
     * For example, on a phone section 1 with sub-item 2 gives the love school title, a blue
     * toolbar and a blue_dark status bar. A section outside 0 to 6 leaves an empty title and the
     * default colors.
     */
    private void configureTitle(int position) {
        // Does nothing when the toolbar view is absent.
        if (mToolbar != null) {
            String title = "";
            int color = R.color.colorPrimary;
            int colorDark = R.color.colorPrimaryDark;
            switch (position) {
                case 0:
                    title = getString(R.string.bispo_macedo);
                    color = !isTablet ? R.color.orange : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.orange_dark : R.color.colorPrimary;
                    break;
                case 1:
                    switch (currentPositionTab) {
                        case 0:
                            title = getString(R.string.live);
                            break;
                        case 1:
                            title = getString(R.string.holy_worship);
                            break;
                        case 2:
                            title = getString(R.string.the_love_school);
                            break;
                        default:
                            title = getString(R.string.word_friend);
                            break;
                    }
                    color = !isTablet ? R.color.blue : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.blue_dark : R.color.colorPrimary;
                    break;
                case 2:
                    switch (currentPositionTab) {
                        case 0:
                            title = getString(R.string.online_pastor);
                            // Locks the screen to portrait whenever this title is applied, which
                            // also happens on each list click in section 2, since onItemClick
                            // calls configureTitle.
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            break;
                        case 1:
                            title = getString(R.string.contact_phone);
                            break;
                        default:
                            title = getString(R.string.contact);
                            break;
                    }
                    color = !isTablet ? R.color.red : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.red_dark : R.color.colorPrimary;
                    break;
                case 3:
                    title = getString(R.string.radio);
                    color = !isTablet ? R.color.purple : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.purple_dark : R.color.colorPrimary;
                    // Guarded because the toggle is only found on tablets; here it is revealed for
                    // the radio section.
                    if (mImgButtonPane != null) {
                        mImgButtonPane.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    title = getString(R.string.donation);
                    color = !isTablet ? R.color.green : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.green_dark : R.color.colorPrimary;
                    break;
                case 5:
                    title = getString(R.string.hymnal);
                    color = !isTablet ? R.color.colorPrimary : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.colorPrimaryDark : R.color.colorPrimary;
                    break;
                case 6:
                    title = getString(R.string.videos);
                    color = !isTablet ? R.color.colorPrimary : R.color.colorPrimary;
                    colorDark = !isTablet ? R.color.colorPrimaryDark : R.color.colorPrimary;
                    break;
            }

            mToolbar.setTitle(title);
            mToolbar.setBackgroundResource(color);
            // Window.setStatusBarColor exists only from API 21, so older devices keep their status
            // bar color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(colorDark));
            }
        }
    }

    /**
     * The pane handlers share one pattern: unless a restore is in progress, map the list row to a
     * fragment and replace R.id.container. Here rows outside 0 to 3 replace nothing. The row is
     * marked checked in every case, so mMenuPaneAdapter must already exist.
     */
    private void onItemBlogTabletSelected(int position) {
        if (!isSaveInstance) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new BlogFragment();
                    break;
                case 1:
                    fragment = new MainGalleryFragment();
                    break;
                case 2:
                    fragment = new VideosFragment();
                    break;
                case 3:
                    fragment = new QuestionsFragment();
                    break;
            }
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        }
        mMenuPaneAdapter.setChecked(position, true);
    }

    /**
     * Row 0 shows the tablet live fragment; any other row gets MainTvUniversalFragment built from
     * the row index.
     */
    private void onItemTvTabletSelected(int position) {
        if (!isSaveInstance) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = LiveTabletFragment.newInstance();
                    break;
                default:
                    fragment = MainTvUniversalFragment.newInstance(position);
                    break;
            }
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        }
        mMenuPaneAdapter.setChecked(position, true);
    }

    /**
     * Rows 0 to 2 map to the same fragments that phone section 2 uses for sub-items 0 to 2.
     */
    private void onItemPastorOnLineTabletSelected(int position) {
        if (!isSaveInstance) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = PastorOnLineFragment.newInstance();
                    break;
                case 1:
                    fragment = ContactPhoneFragment.newInstance();
                    break;
                case 2:
                    fragment = ContactEmailFragment.newInstance();
                    break;
            }
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        }
        mMenuPaneAdapter.setChecked(position, true);
    }

    /**
     * Row 0 builds the radio fragment with isRadio and the radio type, so a notification launch
     * reaches it with its flags.
     */
    private void onItemRadioTabletSelected(int position) {
        if (!isSaveInstance) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = RadioFragment.newInstance(isRadio, mRadioType);
                    break;
                case 1:
                    fragment = StationsFragment.newInstance();
                    break;
                case 2:
                    fragment = AboutFragment.newInstance();
                    break;
            }
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        }

        mMenuPaneAdapter.setChecked(position, true);
    }

    /**
     * Sections 0, 1, 4, 5 and 6 close and hide the pane and its toggle and fill
     * R.id.layoutContainer directly. Sections 2 and 3 build the left list through their configure
     * method, which also fills R.id.container for the current sub-item unless a restore is in
     * progress.
     */
    private void onItemConfigureTablet(int position) {
        switch (position) {
            case 0:
                mSlidingPaneLayout.closePane();
                mImgButtonPane.setVisibility(View.GONE);
                mSlidingPaneLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutContainer, BlogFragment.newInstance()).commit();
                break;
            case 1:
                mSlidingPaneLayout.closePane();
                mImgButtonPane.setVisibility(View.GONE);
                mSlidingPaneLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutContainer, _WordFriendFragment.newInstance()).commit();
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
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutContainer, UniversalDonateFragment.newInstance()).commit();
                break;
            case 5:
                mSlidingPaneLayout.closePane();
                mImgButtonPane.setVisibility(View.GONE);
                mSlidingPaneLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutContainer, MainTabsFragment.newInstance(position, currentPositionTab, isRadio, mRadioType)).commit();
                break;
            case 6:
                mSlidingPaneLayout.closePane();
                mImgButtonPane.setVisibility(View.GONE);
                mSlidingPaneLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutContainer, MainTvUniversalFragment.newInstance(6)).commit();
                break;
        }

        // Runs for every section outside 0, 1, 4, 5 and 6, so the adapter built inside the switch
        // for 2 and 3 is in place before setAdapter below; the pane is left closed with its toggle
        // wired to onOpenPaneClick.
        if ((position != 0)
                && (position != 1)
                && (position != 4)
                && (position != 5)
                && (position != 6)) {
            mSlidingPaneLayout.closePane();
            mImgButtonPane.setVisibility(View.VISIBLE);
            mSlidingPaneLayout.setVisibility(View.VISIBLE);
            mImgButtonPane.setOnClickListener(onOpenPaneClick);
            // Example: section 3 gives a transparent header, a purple list background and the
            // radio left-arrow icon on the toggle.
            mViewHeader.setBackgroundResource(configureBackgroundViewHeader(position));
            mLayoutList.setBackgroundResource(configureBackgroundList(position));
            mLayoutTvHeader.setImageResource(R.drawable.ic_bispo_edir_macedo);
            mImgButtonPane.setImageResource(configureIconOpenLeft(position));
            mListView.setAdapter(mMenuPaneAdapter);
        }
    }

    /**
     * Maps a section to a header color resource and returns 0 for sections without one;
     * setBackgroundResource(0) then removes the background.
     */
    private int configureBackgroundViewHeader(int position) {
        int color = 0;
        switch (position) {
            case 0:
                color = R.color.line_view;
                break;
            case 1:
                color = R.color.white;
                break;
            case 2:
                color = R.color.transparent;
                break;
            case 3:
                color = R.color.transparent;
                break;
        }
        return color;
    }

    /**
     * Maps a section to the list's background color: orange, blue, red or purple for sections 0 to
     * 3, and 0 otherwise.
     */
    private int configureBackgroundList(int position) {
        int color = 0;
        switch (position) {
            case 0:
                color = R.color.orange;
                break;
            case 1:
                color = R.color.blue;
                break;
            case 2:
                color = R.color.red;
                break;
            case 3:
                color = R.color.purple;
                break;
        }
        return color;
    }

    private void configureBlogTablet() {
        mLayoutParams.setMargins(63, 0, 0, 0);
        mLayoutTvHeader.setVisibility(View.VISIBLE);
        mLayoutTvHeader.setLayoutParams(mLayoutParams);
        mListView.setOnItemClickListener(onItemClick);
        mMenuPaneAdapter = new MenuPaneAdapter(this, getResources().getStringArray(R.array.menu_pane_bispo), Utils.iconPaneBlog, 0);
        onItemBlogTabletSelected(currentPositionTab);
    }

    private void configureTvUniversalTablet() {
        mLayoutParams.setMargins(8, 0, 0, 0);
        mLayoutTvHeader.setVisibility(View.VISIBLE);
        mLayoutTvHeader.setLayoutParams(mLayoutParams);
        mListView.setOnItemClickListener(onItemClick);
        mMenuPaneAdapter = new MenuPaneAdapter(this, getResources().getStringArray(R.array.menu_pane_tv), Utils.iconPaneTv, 1);
        onItemTvTabletSelected(currentPositionTab);
    }

    /**
     * Prepares the pastor pane. The header image gets an 8 pixel left margin but is hidden, list
     * clicks go to onItemClick, and a new adapter over the pastor menu array and icons is built
     * with tag 2 before onItemPastorOnLineTabletSelected marks the current sub-item on it.
     */
    private void configurePastorOnLineTablet() {
        mLayoutParams.setMargins(8, 0, 0, 0);
        mLayoutTvHeader.setLayoutParams(mLayoutParams);
        mLayoutTvHeader.setVisibility(View.GONE);
        mListView.setOnItemClickListener(onItemClick);
        mMenuPaneAdapter = new MenuPaneAdapter(this, getResources().getStringArray(R.array.menu_pane_pastor), Utils.iconPanePastor, 2);
        onItemPastorOnLineTabletSelected(currentPositionTab);
    }

    /**
     * Prepares the radio pane the same way, with tag 3, the radio menu array and icons, and
     * onItemRadioTabletSelected filling the container for the current sub-item.
     */
    private void configureRadioTablet() {
        mLayoutParams.setMargins(8, 0, 0, 0);
        mLayoutTvHeader.setLayoutParams(mLayoutParams);
        mLayoutTvHeader.setVisibility(View.GONE);
        mListView.setOnItemClickListener(onItemClick);
        mMenuPaneAdapter = new MenuPaneAdapter(this, getResources().getStringArray(R.array.menu_pane_radio), Utils.iconPaneRadio, 3);
        onItemRadioTabletSelected(currentPositionTab);
    }

    /**
     * Sets the starting header alphas (0 on a fresh start, 1 after a restore), slides the toggle
     * in, and attaches the listener that keeps the toggle and header in step with the pane.
     */
    private void initLeftPanel() {
        if (mSlidingPaneLayout != null) {
            mViewHeader.setAlpha(!isSaveInstance ? 0 : 1);
            mLayoutTvHeader.setAlpha(isSaveInstance ? 1 : 0);
            mImgButtonPane.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_enter));
            mSlidingPaneLayout.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                @Override
                public void onPanelClosed(View view) {
                    Log.i("onPanelClosed", "W: " + String.valueOf(view.getWidth()) + " and H: " + String.valueOf(view.getHeight()));
                    // Re-lays out the pane once it settles, then moves the toggle to its
                    // closed-side position and icon; configureImgButtonPane(true) also calls
                    // closePane on the already closed pane.
                    mSlidingPaneLayout.requestLayout();
                    configureImgButtonPane(true);
                }

                @Override
                public void onPanelOpened(View view) {
                    Log.i("onPanelOpened", "W: " + String.valueOf(view.getWidth()) + " and H: " + String.valueOf(view.getHeight()));
                    mSlidingPaneLayout.requestLayout();
                    // Moves the toggle to the open-side position with the right-pointing icon and
                    // records the open state.
                    configureImgButtonPane(false);
                }

                @Override
                public void onPanelSlide(View view, float v) {
                    Log.i("onPanelSlide", String.valueOf(v));
                    // The slide offset runs from 0 when closed to 1 when open, so the header fades
                    // in as the pane opens. The toggle is hidden while dragging and is shown again
                    // by the closed or opened callback.
                    mViewHeader.setAlpha(v);
                    mLayoutTvHeader.setAlpha(v);
                    mImgButtonPane.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Routes a list click by pane tag, which onItemClick passes as the section index: 0 blog, 1
     * TV, 2 pastor, 3 radio; other values are ignored.
     */
    private void configureItemClick(int tag, int position) {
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
        }
    }

    /**
     * True closes the pane and puts the toggle at a 16 pixel left margin with the section's left
     * icon; false opens the pane and puts the toggle at 276 pixels with the right icon. Either way
     * the flag is kept in currentPaneStatus and the toggle is shown with the slide-in animation.
     */
    private void configureImgButtonPane(boolean isOpen) {
        // The toggle's params are rebuilt as FrameLayout params so leftMargin can be set.
        FrameLayout.LayoutParams layoutParamsButtonPane = new FrameLayout.LayoutParams(mImgButtonPane.getLayoutParams());

        if (isOpen) {
            mSlidingPaneLayout.closePane();
            layoutParamsButtonPane.leftMargin = 16;
            mImgButtonPane.setImageResource(configureIconOpenLeft(currentPosition));
        } else {
            mSlidingPaneLayout.openPane();
            layoutParamsButtonPane.leftMargin = 276;
            mImgButtonPane.setImageResource(configureIconOpenRight());
        }

        currentPaneStatus = isOpen;
        mImgButtonPane.setLayoutParams(layoutParamsButtonPane);
        mImgButtonPane.setVisibility(View.VISIBLE);
        mImgButtonPane.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_enter));
    }

    /**
     * Left-pointing toggle icon for sections 0 to 3, and 0 for other sections.
     */
    private int configureIconOpenLeft(int position) {
        int icon = 0;
        switch (position) {
            case 0:
                icon = R.drawable.ic_seta_open_blog_left;
                break;
            case 1:
                icon = R.drawable.ic_seta_open_tv_left;
                break;
            case 2:
                icon = R.drawable.ic_seta_open_pastor_left;
                break;
            case 3:
                icon = R.drawable.ic_seta_open_radio_left;
                break;
        }
        return icon;
    }

    /**
     * Same mapping as configureIconOpenLeft but right-pointing, always keyed by currentPosition.
     */
    private int configureIconOpenRight() {
        int icon = 0;
        switch (currentPosition) {
            case 0:
                icon = R.drawable.ic_seta_open_blog_right;
                break;
            case 1:
                icon = R.drawable.ic_seta_open_tv_right;
                break;
            case 2:
                icon = R.drawable.ic_seta_open_pastor_right;
                break;
            case 3:
                icon = R.drawable.ic_seta_open_radio_right;
                break;
        }
        return icon;
    }

    /**
     * Handles a tap on a left-list row. It clears isSaveInstance so the handler really replaces
     * the fragment, stores the row as both pane row and sub-item, and closes the pane. It then
     * dispatches on the current section and retitles, since the titles of sections 1 and 2 depend
     * on the sub-item. Example: in section 3, tapping row 1 shows StationsFragment and the title
     * stays radio.
     */
    private AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
     * The toggle click flips the pane; the panel listener then moves and re-icons the toggle.
     */
    private View.OnClickListener onOpenPaneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mSlidingPaneLayout.isOpen()) {
                mSlidingPaneLayout.closePane();
            } else {
                mSlidingPaneLayout.openPane();
            }
        }
    };

    /**
     * The home item, raised by the toolbar navigation icon, finishes with the slide-right
     * animation; other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * On tablets an open pane is closed first, unless the sub-item is 0, 1 or 4 or the section is
     * 5 or 6. Otherwise, and always on phones where the pane is null, default back runs and then
     * the activity finishes with a fade, or starts HomeActivity with a slide when launched from
     * the radio notification. Example: section 3, sub-item 2, pane open closes the pane and stays;
     * with sub-item 1 it leaves.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mSlidingPaneLayout != null) {
                if (!mSlidingPaneLayout.isOpen() || (currentPositionTab == 0)
                        || (currentPositionTab == 1)
                        || (currentPositionTab == 4)
                        || (currentPosition == 5)
                        || (currentPosition == 6)) {
                    super.onBackPressed();
                    if (!isRadio) {
                        finish(ActivityAnimation.FADE);
                    } else {
                        startActivity(new Intent(this, HomeActivity.class), ActivityAnimation.SLIDE_RIGHT);
                    }
                } else {
                    mSlidingPaneLayout.closePane();
                }
            } else {
                super.onBackPressed();
                if (!isRadio) {
                    finish(ActivityAnimation.FADE);
                } else {
                    startActivity(new Intent(this, HomeActivity.class), ActivityAnimation.SLIDE_RIGHT);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mOnKeyDownListener != null ? mOnKeyDownListener.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event) :
                super.onKeyDown(keyCode, event);
    }

    /**
     * Hook for one outside handler of key presses; returning true consumes the key.
     */
    public interface OnKeyDownListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    private OnKeyDownListener mOnKeyDownListener;

    /**
     * Replaces any earlier listener; passing null restores plain default key handling.
     */
    public void setKeyDownListener(OnKeyDownListener onKeyDownListener) {
        mOnKeyDownListener = onKeyDownListener;
    }
}
