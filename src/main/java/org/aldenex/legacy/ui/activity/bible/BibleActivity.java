/*
 * Runs a reading screen that shows chapters in one endless RecyclerView and lets the reader
 * annotate, customise and listen to them. Chapters arrive in pages from LoadChapterTask. A page is
 * appended when the endless scroll listener asks for more, and prepended when the first row
 * becomes visible; every page goes into mChapterList, which the adapter also reads. A text
 * selection in a row, reported through onSelectionCallback, fills mSelectionModel and mTextLiveo.
 * The floating buttons and the colour palette then read that shared selection to add notes, share
 * text or save highlights through BibleDAO, and they refresh the adapter afterwards. The bottom
 * control bar toggles font, night mode, auto-scroll, text-to-speech and screen brightness, and
 * leaving with back saves the visible chapter as the next starting point.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.databinding.ActivityBibleBinding;
import org.aldenex.legacy.adapter.bible.BibleChapterAdapter;
import org.aldenex.legacy.adapter.bible.BibleFontAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.bible.Chapter;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.notes.Notes;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.task.bible.chapter.LoadChapterTask;
import org.aldenex.legacy.task.bible.marker.LoadMarkerTask;
import org.aldenex.legacy.task.bible.notes.DeleteNotesTask;
import org.aldenex.legacy.task.bible.realce.DeleteRealceTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.dialog.BibleRealceCategoryDialogFragment;
import org.aldenex.legacy.ui.view.SimpleSideDrawer;
import org.aldenex.legacy.ui.view.bible.BibleAutoScroll;
import org.aldenex.legacy.ui.view.bible.BibleFontSpinnerOnItemSelectedListener;
import org.aldenex.legacy.ui.view.bible.BibleLayoutManager;
import org.aldenex.legacy.ui.view.bible.EndlessScrollLiveo;
import org.aldenex.legacy.ui.view.bible.OnScrollLiveoListener;
import org.aldenex.legacy.ui.view.bible.OnVerseScroll;
import org.aldenex.legacy.util.ActUtil;
import org.aldenex.legacy.util.BibleUtil;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.PermissionUtils;
import org.aldenex.legacy.util.Utils;
import org.aldenex.util.view.TextLiveo;

/**
 * Implements TextToSpeech.OnInitListener because onActivityResult passes this activity to the
 * TextToSpeech constructor once the voice-data check passes, so onInit is where speaking actually
 * starts.
 */
public class BibleActivity extends BaseAppCompatActivity implements TextToSpeech.OnInitListener {
    private ActivityBibleBinding mBinding;
    private BibleChapterAdapter mChapterAdapter;
    private BibleLayoutManager mLayoutManager;
    private EndlessScrollLiveo mEndlessScrollLiveo;
    private SimpleSideDrawer mSlidingDrawer;
    private Animation mAnimationOpen, mAnimationClose, mAnimationRotateForward, mAnimationRotateBackward;
    private RelativeLayout mLayoutBehindMenu;
    private SelectionModel mSelectionModel;
    /**
     * List shared with mChapterAdapter: pages are added to it in place, at the end or at index 0,
     * and then reported with notifyItemRangeInserted, so it must not be replaced while the adapter
     * is attached except through startingOver.
     */
    private ArrayList<Chapter> mChapterList;
    /**
     * Starting point of the session. It is first restored from saved data and then replaced by the
     * first loaded chapter, which keeps the requested verse number; onBackPressed prefers it when
     * it is still the visible chapter.
     */
    private Bible mCurrentBible;
    private TextToSpeech mTextToSpeech;
    /**
     * Chapter currently shown or being read aloud; onScrolled, onInit and the utterance listener
     * update it, and the marker toggle and back-press saving read it.
     */
    private Chapter mChapterVisible;
    private TextLiveo mTextLiveo;
    private String[] mFontSizeArray, mFontFamilyArray;
    /**
     * mAutoscrollSpeed stays in 1..4 through setAutoscrollSpeed. mPositionSpeaker holds a list
     * index, or -1 when the layout manager finds no visible item. mLastGeneralChapter is the
     * highest chapter already requested forward, with 0 meaning none. mRealceColor is -1 when no
     * highlight colour should be written.
     */
    private int mAutoscrollSpeed = 1,
            mPositionSpeaker, mLastGeneralChapter = 0, mHeightLayoutControl,
            mIdCategory = 0, mRealceColor = -1;
    private Notes mNotes = null;
    /**
     * mIsLoadChapterPrevious arms a single backward load that is triggered when row 0 is reached.
     * mIsLoadChapterPreviousFirst lets row 1 count as row 0 right after a prepend.
     * mIsLoadChapterFirst makes the first show or hide event force the control bar visible.
     */
    private boolean
            mIsScroll, mIsMarker, mNightMode,
            mIsLoadChapterFirst, mIsLoadChapterPrevious, mIsLoadChapterPreviousFirst,
            mIsFabOpen = false, mIsRealceColor = false, mIsTextToSpeech = false,
            mIsShowSelection = false;
    /**
     * Title sent with the next highlight; only the category dialog sets it, and InsertBibleRealce
     * resets it to empty after each write.
     */
    private String mTitleRealce = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitCreate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
            mBinding.includeControl.iconSpeaker.setSelected(false);
            stopTextToSpeaker();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine if one was ever created in onActivityResult; it stays null
        // when speech was never started.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    private void onInitToolBar() {
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        mBinding.toolbar.setTitle(getString(R.string.clear));
        setSupportActionBar(mBinding.toolbar);
        mBinding.appBarLayout.setElevation(15f);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Order matters here. The binding must exist before any init helper runs. onInitSideMenu must
     * come before onInitNightMode, because night mode restyles the drawer layout through
     * onInitBehindMenu. onInitControlMenu records the control bar height before anything collapses
     * it.
     */
    private void onInitCreate() {
        mNightMode = Utils.isNightMode(this);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bible);
        onInitToolBar();
        onInitSideMenu();
        onInitPermission();
        onInitControlMenu();
        onInitClickListener();
        onInitNightMode(mNightMode);

        // The endless scroll listener is built before the first load because loadChapterNext
        // resets it and attaches it to the RecyclerView when the first page arrives.
        mLayoutManager = new BibleLayoutManager(this);
        mEndlessScrollLiveo = new EndlessScrollLiveo(onScrollLiveoListener, mLayoutManager);
        mBinding.includeRecycler.recyclerView.setHasFixedSize(true);
        mBinding.includeRecycler.recyclerView.setLayoutManager(mLayoutManager);
        // The notes panel shows a length limit built by formatting the limit string resource with
        // the literal 255.
        mBinding.includeNotes.txtLimit.setText(
                String.format(getString(R.string.limit), "255"));

        // animate FAB
        mAnimationOpen = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fab_open);
        mAnimationClose = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fab_close);
        mAnimationRotateForward = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fab_rotate_forward);
        mAnimationRotateBackward = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fab_rotate_backward);

        // Restores the last saved reading position and loads the first page from it; the
        // first-page branch of loadChapterNext builds the adapter.
        mCurrentBible = Utils.getInforBible(getApplicationContext());
        loadChapterNext(mCurrentBible);

        // Clears any pending notification under the reading-screen notification id once the screen
        // is open.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(Constants.NOTIFICATION_BIBLE);
        }
    }

    /**
     * All floating buttons and palette chips share onClickFloat, which routes any id it does not
     * know to viewRealceColorClick; the title and notes-panel controls share onClickListener.
     */
    private void onInitClickListener() {
        mBinding.noteFloat.setOnClickListener(onClickFloat);
        mBinding.menuFloat.setOnClickListener(onClickFloat);
        mBinding.realceFloat.setOnClickListener(onClickFloat);
        mBinding.sharedFloat.setOnClickListener(onClickFloat);

        // Each palette chip gets its oval border colour before it becomes clickable; the white
        // chip and the grey category chip are styled the same way as the colour chips.
        onInitShapeOvalColor();
        mBinding.includeRelace.realceRed.setOnClickListener(onClickFloat);
        mBinding.includeRelace.realceBlue.setOnClickListener(onClickFloat);
        mBinding.includeRelace.realceGreen.setOnClickListener(onClickFloat);
        mBinding.includeRelace.realceWhite.setOnClickListener(onClickFloat);
        mBinding.includeRelace.realceYellow.setOnClickListener(onClickFloat);
        mBinding.includeRelace.realceCategory.setOnClickListener(onClickFloat);

        mBinding.txtTitle.setOnClickListener(onClickListener);
        mBinding.includeNotes.txtSave.setOnClickListener(onClickListener);
        mBinding.includeNotes.imgDelete.setOnClickListener(onClickListener);
        mBinding.includeNotes.txtDiscart.setOnClickListener(onClickListener);
        mBinding.includeNotes.layoutNotes.setOnClickListener(onClickListener);

        // The progress layout stays visible until the first LoadChapterTask finishes, whose
        // onPostExecute hides it even when nothing loaded. The note delete button starts hidden
        // because it only applies to an existing note.
        mBinding.layoutProgress.setVisibility(View.VISIBLE);
        mBinding.includeNotes.imgDelete.setVisibility(View.GONE);
    }

    private void onInitShapeOvalColor() {
        Utils.customShapeBoderOvalView(mBinding.includeRelace.realceBlue,
                ContextCompat.getColor(this, R.color.realce_shape_oval_blue),
                ContextCompat.getColor(this, R.color.transparent));

        Utils.customShapeBoderOvalView(mBinding.includeRelace.realceGreen,
                ContextCompat.getColor(this, R.color.realce_shape_oval_green),
                ContextCompat.getColor(this, R.color.transparent));

        Utils.customShapeBoderOvalView(mBinding.includeRelace.realceYellow,
                ContextCompat.getColor(this, R.color.realce_shape_oval_yellow),
                ContextCompat.getColor(this, R.color.transparent));

        Utils.customShapeBoderOvalView(mBinding.includeRelace.realceRed,
                ContextCompat.getColor(this, R.color.realce_shape_oval_red),
                ContextCompat.getColor(this, R.color.transparent));

        Utils.customShapeBoderOvalView(mBinding.includeRelace.realceWhite,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.transparent));

        Utils.customShapeBoderOvalView(mBinding.includeRelace.realceCategory,
                ContextCompat.getColor(this, R.color.gray_light),
                ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * Loads the page before the given chapter and inserts it at index 0. Every existing row shifts
     * down by the page size, e.g. three rows plus two prepended chapters become rows 2..4. Nothing
     * happens if the adapter or list has been cleared by startingOver in the meantime.
     */
    private void loadChapterPrevious(Bible book) {
        LoadChapterTask chapterTask = new LoadChapterTask(this, book, false) {
            @Override
            protected void onPostExecute(final ArrayList<Chapter> chapterList) {
                super.onPostExecute(chapterList);
                if (chapterList != null && mChapterAdapter != null && mChapterList != null) {
                    mChapterList.addAll(0, chapterList);
                    runOnUiThread(() -> {
                        mChapterAdapter.notifyItemRangeInserted(0, chapterList.size());
                        // Both flags are set again only after the insert, so the next time row 0
                        // (or row 1 right after this insert) becomes visible, onScrolled requests
                        // one more earlier page.
                        mIsLoadChapterPrevious = true;
                        mIsLoadChapterPreviousFirst = true;
                    });
                }
            }
        };
        chapterTask.execute();
    }

    /**
     * Loads the page after the given chapter. With no adapter it builds the adapter and listeners
     * from scratch; otherwise it appends to mChapterList.
     */
    private void loadChapterNext(final Bible book) {
        LoadChapterTask chapterTask = new LoadChapterTask(this, book, true) {
            @Override
            protected void onPostExecute(final ArrayList<Chapter> chapterList) {
                super.onPostExecute(chapterList);
                if (chapterList != null) {
                    if (mChapterAdapter == null) {
                        // First-page branch: the task's list becomes the shared backing list, and
                        // every scroll flag is armed so the first reported verse scroll, the first
                        // bar event and the first backward load all run once.
                        mChapterList = chapterList;
                        mIsScroll = true;
                        mIsLoadChapterFirst = true;
                        mIsLoadChapterPrevious = true;
                        mIsLoadChapterPreviousFirst = true;
                        // The verse number of the requested book is copied onto the first chapter,
                        // and the chapter is flagged for scrolling, so the adapter can report the
                        // verse offset through onVerseScroll when it binds that row.
                        mChapterList.get(0).setVerse_number(book.getVerse_number());
                        mChapterList.get(0).setScroll(true);
                        // mCurrentBible now refers to the loaded first chapter rather than the
                        // lightweight request object, so later comparisons by chapter and
                        // abbreviation use loaded data.
                        mCurrentBible = mChapterList.get(0);

                        mChapterAdapter = new BibleChapterAdapter(BibleActivity.this, mChapterList);
                        mChapterAdapter.setOnVerseScroll(onVerseScroll);
                        mChapterAdapter.setOnLongClickListener(onLongClick);
                        mChapterAdapter.setOnItemClickListener(onItemClickNotes);
                        mChapterAdapter.setOnSelectionCallback(onSelectionCallback);
                        // The endless scroll counter is reset before the listener is attached, so
                        // a list rebuilt after startingOver does not keep old paging state.
                        mEndlessScrollLiveo.reset();

                        mBinding.includeRecycler.recyclerView.setAdapter(mChapterAdapter);
                        mBinding.includeRecycler.recyclerView.addOnScrollListener(mEndlessScrollLiveo);
                    } else {
                        if (mChapterList != null) {
                            // The old size is the index of the first appended row, e.g. a list of
                            // 5 with 2 new chapters reports an insert of 2 rows starting at index
                            // 5.
                            int position = mChapterList.size();
                            mChapterList.addAll(chapterList);
                            runOnUiThread(() -> {
                                mChapterAdapter.notifyItemRangeInserted(position, chapterList.size());
                                mIsLoadChapterPrevious = true;
                            });
                        }
                    }
                }
                // Runs on success and on null, so a failed load still removes the spinner.
                mBinding.layoutProgress.setVisibility(View.GONE);
            }
        };
        chapterTask.execute();
    }

    /**
     * Scrolls once to the start position after the first page binds; mIsScroll is cleared before
     * posting so later bind callbacks are ignored.
     */
    private OnVerseScroll onVerseScroll = new OnVerseScroll() {
        @Override
        public void onVerseScroll(final int verse_number, final int position) {
            if (mIsScroll) {
                mIsScroll = false;
                mBinding.includeRecycler.recyclerView.post(() -> {
                    // A verse past the first with a positive pixel offset scrolls by that offset.
                    // Otherwise it scrolls to the row whose chapter and abbreviation match
                    // mCurrentBible; each match in the loop issues its own smoothScrollToPosition.
                    if (verse_number > 1 && position > 0) {
                        mBinding.includeRecycler.recyclerView.smoothScrollBy(0, position);
                    } else {
                        if (mChapterList != null && mChapterList.size() > 0) {
                            for (int i = 0; i < mChapterList.size(); i++) {
                                if (mChapterList.get(i).getChapter() == mCurrentBible.getChapter()
                                        && mChapterList.get(i).getAbbreviation().equals(mCurrentBible.getAbbreviation())) {
                                    mBinding.includeRecycler.recyclerView.smoothScrollToPosition(i);
                                }
                            }
                        }
                    }
                });
            }
        }
    };

    private OnScrollLiveoListener onScrollLiveoListener = new OnScrollLiveoListener() {
        @Override
        public void onLoadMore(int current_page, int total_item_count) {
            if (mChapterList != null) {
                Bible book = new Bible();
                book.setGeneralChapter(mChapterList.get(mChapterList.size() - 1).getGeneralChapter() + 1);
                // mLastGeneralChapter == 0 means no forward request has been made since the start
                // or since startingOver, so the first request always passes.
                if (book.getGeneralChapter() > mLastGeneralChapter || mLastGeneralChapter == 0) {
                    mLastGeneralChapter = book.getGeneralChapter();
                    loadChapterNext(book);
                }
            }
        }

        @Override
        public void onScrolled(int position) {
            // Updates the title and the bookmark icon for the reported row. Row 1 is treated as
            // row 0 right after a prepend, because the newly inserted rows push the original first
            // chapter down by one visible position.
            if (mChapterList != null) {
                mChapterVisible = mChapterList.get(position);
                if (position == 1 && mIsLoadChapterPreviousFirst) {
                    position = 0;
                    mChapterVisible = mChapterList.get(position);
                }

                if (mChapterVisible != null) {
                    String title = mChapterVisible.getBook();
                    int chapter = mChapterVisible.getChapter();
                    int maxVerse = mChapterVisible.getMaxVerse();
                    // The title is built from one format string with the book name, chapter number
                    // and highest verse of the visible chapter.
                    String text = getString(R.string.bible_title, title, chapter, maxVerse);
                    mBinding.txtTitle.setText(text);
                    loadMarker(mChapterVisible.getAbbreviation(), chapter);

                    // Both flags are cleared before the async load so that scroll events arriving
                    // while it runs cannot start a second backward load; loadChapterPrevious sets
                    // them again when its page lands.
                    if (position == 0 && mIsLoadChapterPrevious) {
                        mIsLoadChapterPrevious = false;
                        mIsLoadChapterPreviousFirst = false;
                        loadChapterPrevious(mChapterVisible);
                    }
                }
            }
        }

        // Decides whether the control bar may animate. Returns false after forcing a fixed state:
        // visible on the very first event after a fresh load, gone while the floating menu is
        // open, and visible while speech runs or the auto-scroll or font panel is open.
        private boolean exceptionShowAndHide() {
            if (mIsLoadChapterFirst) {
                mIsLoadChapterFirst = false;
                mBinding.includeControl.layoutControl.setVisibility(View.VISIBLE);
                return false;
            }
            if (mIsFabOpen) {
                mBinding.includeControl.layoutControl.setVisibility(View.GONE);
                return false;
            }
            if (mIsTextToSpeech || mBinding.includeControl.iconScroll.isSelected()
                    || mBinding.includeControl.iconFont.isSelected()) {
                mBinding.includeControl.layoutControl.setVisibility(View.VISIBLE);
                return false;
            }
            return true;
        }

        @Override
        public void onShow() {
            if (exceptionShowAndHide()) {
                // Expands back to the height recorded in onInitControlMenu or startingOver, since
                // a collapsed bar no longer reports its full height.
                Utils.expand(mBinding.includeControl.layoutControl, mHeightLayoutControl);
            }
        }

        @Override
        public void onHide() {
            if (exceptionShowAndHide()) {
                Utils.collapse(mBinding.includeControl.layoutControl);
            }
        }
    };

    /**
     * A long press freezes list scrolling so a text selection can start without the list moving;
     * onCreateActionMode turns scrolling back on. Returning false leaves the event unconsumed so
     * the row still handles the long press itself.
     */
    private View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (mLayoutManager != null && !mIsShowSelection) {
                mLayoutManager.setScrollEnabled(false);
            }
            return false;
        }
    };

    /**
     * Only acts when the menu button is hidden. It slides the button in, then after 300 ms toggles
     * the fan of note, highlight and share buttons and sets the menu button visible.
     */
    private void showMenuFloat() {
        int visibility = mBinding.menuFloat.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            Utils.showHideUpDown(false, mBinding.menuFloat, 130);
            mBinding.menuFloat.postDelayed(() -> {
                animateFloatingActionButton(!mIsFabOpen);
                mBinding.menuFloat.setVisibility(View.INVISIBLE);
                mBinding.menuFloat.setVisibility(View.VISIBLE);
            }, 300);
        }
    }

    /**
     * Clears the text selection first, then, if the menu button is showing, closes the fan and
     * slides the button out 300 ms later so the close animation can finish.
     */
    private void hideMenuFloat() {
        removeSelection();
        if (mBinding.menuFloat.getVisibility() == View.VISIBLE) {
            animateFloatingActionButton(!mIsFabOpen);
            mBinding.menuFloat.postDelayed(() -> Utils.showHideUpDown(true, mBinding.menuFloat, 130), 300);
        }
    }

    private void removeSelection() {
        if (mTextLiveo != null) {
            mTextLiveo.removeSelection();
        }
    }

    /**
     * Looks up whether the chapter is bookmarked in the background; invalidateOptionsMenu then
     * reruns onPrepareOptionsMenu, which picks the filled or outline bookmark icon from mIsMarker.
     */
    private void loadMarker(String abbreviation, int chapter) {
        LoadMarkerTask markerTask = new LoadMarkerTask(this, abbreviation, chapter) {
            @Override
            protected void onPostExecute(Boolean find) {
                super.onPostExecute(find);
                mIsMarker = find;
                invalidateOptionsMenu();
            }
        };
        markerTask.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bible, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem iconMark = menu.findItem(R.id.menu_mark);
        iconMark.setIcon(
                mIsMarker
                        ? R.drawable.ic_bookmark_red_24dp
                        : R.drawable.ic_bookmark_border_white_24dp);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, so unknown ids are also reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;

            case R.id.menu_options:
                // The drawer counts are reloaded on every toggle, so they reflect highlights,
                // notes and bookmarks added since the drawer was last opened.
                mSlidingDrawer.toggleRightDrawer();
                loadSideMenuCounters();
                break;

            case R.id.menu_mark:
                // Toggles the bookmark for the visible chapter with direct DAO calls on this
                // thread, removing it by abbreviation and chapter or inserting the whole chapter,
                // then redraws the icon.
                if (mChapterVisible != null) {
                    BibleDAO dao = new BibleDAO(this);
                    if (mIsMarker) {
                        mIsMarker = false;
                        dao.deleteMarker(
                                mChapterVisible.getAbbreviation(),
                                mChapterVisible.getChapter());
                    } else {
                        dao.insertMarker(mChapterVisible);
                        mIsMarker = true;
                    }
                    invalidateOptionsMenu();
                }
                break;

            case R.id.menu_search_podcast_audio:
                // Speech is stopped before opening search; its result returns through
                // onActivityResult with request code 7 and is handled by the data branch when it
                // carries a book.
                stopTextToSpeaker();
                startActivityForResult(
                        new Intent(this, BibleSearchActivity.class),
                        7,
                        ActivityAnimation.SLIDE_LEFT
                );
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The drawer content is inflated before its menu rows are looked up by id, since those views
     * exist only once setRightBehindContentView has run.
     */
    private void onInitSideMenu() {
        mSlidingDrawer = new SimpleSideDrawer(this);
        mSlidingDrawer.setRightBehindContentView(R.layout.activity_bible_behind_menu_right);
        findViewById(R.id.menu_realces).setOnClickListener(onClickListener);
        findViewById(R.id.menu_marcacoes).setOnClickListener(onClickListener);
        findViewById(R.id.menu_anotacoes).setOnClickListener(onClickListener);
        onInitBehindMenu();
    }

    /**
     * Caches the drawer layout on first use, and on every call picks the dark or light background
     * from the stored night-mode setting rather than from a parameter.
     */
    private void onInitBehindMenu() {
        if (mLayoutBehindMenu == null) {
            mLayoutBehindMenu = (RelativeLayout) findViewById(R.id.layout_bible_behind_menu);
        }
        mLayoutBehindMenu.setBackground(
                Utils.isNightMode(this)
                        ? ContextCompat.getDrawable(this, R.drawable.bible_side_menu_background_dark)
                        : ContextCompat.getDrawable(this, R.drawable.bible_side_menu_background));
    }

    /**
     * Each of the three counters is hidden and its animation cleared, then it is shown with a fade
     * only when its DAO count is above 0, so a count of 0 shows no badge. The three views share
     * one fade Animation instance.
     */
    private void loadSideMenuCounters() {
        BibleDAO dao = BibleDAO.init(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadein);

        TextView marcacoesCount = (TextView) findViewById(R.id.marcacoesCount);
        marcacoesCount.setVisibility(View.GONE);
        marcacoesCount.clearAnimation();
        int count = dao.getMarcacoesCount();
        if (count > 0) {
            marcacoesCount.setText(getString(R.string.bible_side_menu_count, count));
            marcacoesCount.setVisibility(View.VISIBLE);
            marcacoesCount.startAnimation(animation);
        }

        TextView anotacoesCount = (TextView) findViewById(R.id.anotacoesCount);
        anotacoesCount.setVisibility(View.GONE);
        anotacoesCount.clearAnimation();
        count = dao.getAnotacoesCount();
        if (count > 0) {
            anotacoesCount.setText(getString(R.string.bible_side_menu_count, count));
            anotacoesCount.setVisibility(View.VISIBLE);
            anotacoesCount.startAnimation(animation);
        }

        TextView realcesCount = (TextView) findViewById(R.id.realcesCount);
        realcesCount.setVisibility(View.GONE);
        realcesCount.clearAnimation();
        count = dao.getRealcesCount();
        if (count > 0) {
            realcesCount.setText(getString(R.string.bible_side_menu_count, count));
            realcesCount.setVisibility(View.VISIBLE);
            realcesCount.startAnimation(animation);
        }
    }

    /**
     * Opens a fixed companion package when it is installed, and otherwise a store listing for that
     * package through ACTION_VIEW; either intent starts with a fade.
     */
    private void showBibleComment() {
        String packageName = "org.aldenex.bibliafiel_comentada";
        boolean appInstalledOrNot = Utils.appInstalledOrNot(this, packageName);
        Intent intent = null;
        if (appInstalledOrNot) {
            intent = this.getPackageManager().getLaunchIntentForPackage(packageName);
        } else {
            intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName));
        }
        ActUtil.startActivity(intent, ActivityAnimation.FADE, this);
    }

    private void goneLayoutNotes() {
        mBinding.includeNotes.layoutNotes.setVisibility(View.GONE);
    }

    /**
     * A non-null mNotes means an existing note opened from onItemClickNotes, which is updated
     * directly and closed. Otherwise a new note is required to have non-blank text: input of only
     * spaces shows a toast and keeps focus. The untrimmed text is then inserted in the background.
     */
    private void saveNotes() {
        if (mNotes != null) {
            mNotes.setNote(mBinding.includeNotes.edtNotes.getText().toString());
            BibleDAO.init(getApplicationContext()).updateNotes(mNotes);
            mNotes = null;
            mBinding.includeNotes.layoutNotes.setVisibility(View.GONE);
        } else {
            if (mBinding.includeNotes.edtNotes.getText().toString().trim().equals("")) {
                Toast.makeText(getApplicationContext(),
                        R.string.informs_your_note,
                        Toast.LENGTH_SHORT).show();
                mBinding.includeNotes.edtNotes.requestFocus();
                return;
            }
            new InsertBibleNotes(mBinding.includeNotes.edtNotes.getText().toString()).execute();
        }
    }

    /**
     * Speech is stopped, and the current book is passed as JSON; the chosen book comes back in
     * onActivityResult as a Parcelable under the same extra key.
     */
    private void showBibleBooksFilterActivity() {
        stopTextToSpeaker();
        Intent intent = new Intent(this, BibleBooksFilterActivity.class);
        intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", Utils.toJson(mCurrentBible));
        startActivityForResult(intent, 5, ActivityAnimation.SLIDE_LEFT);
    }

    /**
     * The drawer is closed first and the activity starts 500 ms later, giving the close animation
     * time to play. The highlight, notes and bookmark lists use request codes 9, 11 and 8.
     */
    private void showRealces() {
        mSlidingDrawer.closeRightSide();
        mSlidingDrawer.postDelayed(() -> {
            Intent intent = new Intent(this, BibleRealceActivity.class);
            startActivityForResult(intent, 9, ActivityAnimation.SLIDE_LEFT);
        }, 500);
    }

    private void showAnotacoes() {
        mSlidingDrawer.closeRightSide();
        mSlidingDrawer.postDelayed(() -> {
            Intent intent = new Intent(this, BibleNotesActivity.class);
            startActivityForResult(intent, 11, ActivityAnimation.SLIDE_LEFT);
        }, 500);
    }

    private void showMarcacoes() {
        mSlidingDrawer.closeRightSide();
        mSlidingDrawer.postDelayed(() -> {
            Intent intent = new Intent(this, BibleMarkerActivity.class);
            startActivityForResult(intent, 8, ActivityAnimation.SLIDE_LEFT);
        }, 500);
    }

    /**
     * Opening the fan first closes the brightness and font panels; auto-scroll is left running.
     * The open state is stored, and all four buttons, the menu button included, are clickable only
     * while the fan is open.
     */
    public void animateFloatingActionButton(boolean isFabOpen) {
        if (!isFabOpen) {
            mBinding.menuFloat.startAnimation(mAnimationRotateBackward);
            mBinding.noteFloat.startAnimation(mAnimationClose);
            mBinding.realceFloat.startAnimation(mAnimationClose);
            mBinding.sharedFloat.startAnimation(mAnimationClose);
        } else {
            showBrightnessControl(false);
            showFontControl(false);

            mBinding.menuFloat.startAnimation(mAnimationRotateForward);
            mBinding.noteFloat.startAnimation(mAnimationOpen);
            mBinding.realceFloat.startAnimation(mAnimationOpen);
            mBinding.sharedFloat.startAnimation(mAnimationOpen);
        }
        mIsFabOpen = isFabOpen;
        mBinding.menuFloat.setClickable(isFabOpen);
        mBinding.noteFloat.setClickable(isFabOpen);
        mBinding.realceFloat.setClickable(isFabOpen);
        mBinding.sharedFloat.setClickable(isFabOpen);
    }

    /**
     * Opening scales the palette strip horizontally from 0 around its right edge over 300 ms. When
     * that ends, each chip is shown and slides in from one parent width to the right. Closing runs
     * the same steps in reverse and finishes by hiding the floating menu.
     */
    private void animateRealceColor(boolean show) {
        mIsRealceColor = show;
        if (show) {
            // open layout colors
            mBinding.includeRelace.layoutRealceColor.setVisibility(View.VISIBLE);
            ScaleAnimation realceAnimationShow = new ScaleAnimation(
                    0.0f, 1.0f, 1.0f, 1.0f, ScaleAnimation
                    .RELATIVE_TO_SELF, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            realceAnimationShow.setDuration(300);
            realceAnimationShow.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                // The chips are made visible only when the strip's scale animation ends, so they
                // appear after the strip is full size.
                public void onAnimationEnd(Animation animation) {
                    TranslateAnimation animation0 = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    animation0.setInterpolator(new AccelerateInterpolator());
                    animation0.setDuration(300);

                    mBinding.includeRelace.realceRed.setVisibility(View.VISIBLE);
                    mBinding.includeRelace.realceBlue.setVisibility(View.VISIBLE);
                    mBinding.includeRelace.realceGreen.setVisibility(View.VISIBLE);
                    mBinding.includeRelace.realceWhite.setVisibility(View.VISIBLE);
                    mBinding.includeRelace.realceYellow.setVisibility(View.VISIBLE);
                    mBinding.includeRelace.realceCategory.setVisibility(View.VISIBLE);
                    mBinding.includeRelace.realceRed.startAnimation(animation0);
                    mBinding.includeRelace.realceBlue.startAnimation(animation0);
                    mBinding.includeRelace.realceGreen.startAnimation(animation0);
                    mBinding.includeRelace.realceWhite.startAnimation(animation0);
                    mBinding.includeRelace.realceYellow.startAnimation(animation0);
                    mBinding.includeRelace.realceCategory.startAnimation(animation0);
                }
            });
            mBinding.includeRelace.layoutRealceColor.startAnimation(realceAnimationShow);
        } else {
            TranslateAnimation realceAnimationHide = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            realceAnimationHide.setDuration(300);
            realceAnimationHide.setInterpolator(new AccelerateInterpolator());
            realceAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                // After the chips slide out they and the strip are set invisible, and then the
                // strip scale-out plays. Its end calls hideMenuFloat, which also clears the
                // selection.
                public void onAnimationEnd(Animation animation) {
                    mBinding.includeRelace.realceRed.setVisibility(View.INVISIBLE);
                    mBinding.includeRelace.realceBlue.setVisibility(View.INVISIBLE);
                    mBinding.includeRelace.realceWhite.setVisibility(View.INVISIBLE);
                    mBinding.includeRelace.realceGreen.setVisibility(View.INVISIBLE);
                    mBinding.includeRelace.realceYellow.setVisibility(View.INVISIBLE);
                    mBinding.includeRelace.realceCategory.setVisibility(View.INVISIBLE);
                    // realce colors
                    mBinding.includeRelace.layoutRealceColor.setVisibility(View.INVISIBLE);
                    ScaleAnimation realceAnimationHide0 = new ScaleAnimation(
                            1.0f, 0.0f, 1.0f, 1.0f, ScaleAnimation
                            .RELATIVE_TO_SELF, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    realceAnimationHide0.setDuration(300);
                    realceAnimationHide0.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {

                        }

                        public void onAnimationEnd(Animation animation) {
                            hideMenuFloat();
                        }
                    });
                    mBinding.includeRelace.layoutRealceColor.startAnimation(realceAnimationHide0);
                }
            });
            mBinding.includeRelace.realceRed.startAnimation(realceAnimationHide);
            mBinding.includeRelace.realceBlue.startAnimation(realceAnimationHide);
            mBinding.includeRelace.realceWhite.startAnimation(realceAnimationHide);
            mBinding.includeRelace.realceGreen.startAnimation(realceAnimationHide);
            mBinding.includeRelace.realceYellow.startAnimation(realceAnimationHide);
            mBinding.includeRelace.realceCategory.startAnimation(realceAnimationHide);
        }
    }

    /**
     * When WRITE_SETTINGS is reported granted, the directories at indexes 0 and 2 of
     * Constants.UNIVERSAL_DIR are created; other results are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean grantedFiles = PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.WRITE_SETTINGS);
        if (grantedFiles) {
            Utils.createDir(Constants.UNIVERSAL_DIR[0]);
            Utils.createDir(Constants.UNIVERSAL_DIR[2]);
        }
    }

    private void menuFloatClick() {
        if (mSelectionModel != null) {
            removeSelection();
        }
    }

    /**
     * Copies the selection range and text into mSelectionModel before removing the selection,
     * because InsertBibleNotes later reads start and verse from the model rather than from the
     * view. The delete button is hidden for a new note.
     */
    private void showAddNote() {
        if (mSelectionModel != null) {
            mSelectionModel.start = mTextLiveo.getSelectionStart();
            mSelectionModel.end = mTextLiveo.getSelectionEnd();
            mSelectionModel.text = mTextLiveo.getSelectionText();
            removeSelection();
        }
        mBinding.includeNotes.edtNotes.setText(R.string.clear);
        mBinding.includeNotes.txtDiscart.setText(R.string.cancel);
        mBinding.includeNotes.imgDelete.setVisibility(View.GONE);
        mBinding.includeNotes.layoutNotes.setVisibility(View.VISIBLE);
    }

    /**
     * Shares the text built by the selection model from the selected view through the system
     * chooser, then clears the selection; nothing happens without a selection.
     */
    private void shareText() {
        if (mSelectionModel != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, mSelectionModel.getTextShared(mTextLiveo));
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getString(R.string.send_to)));
            removeSelection();
        }
    }

    /**
     * With the palette open and a selection present, a tap only clears the selection. In every
     * other case it opens or closes the palette.
     */
    private void showAddHighlight() {
        if (mIsRealceColor && mSelectionModel != null) {
            removeSelection();
        } else {
            animateRealceColor(!mIsRealceColor);
        }
    }

    private View.OnClickListener onClickFloat = view -> {
        switch (view.getId()) {
            case R.id.menuFloat:
                menuFloatClick();
                break;
            case R.id.noteFloat:
                showAddNote();
                break;
            case R.id.sharedFloat:
                shareText();
                break;
            case R.id.realceFloat:
                showAddHighlight();
                break;
            default:
                viewRealceColorClick(view);
                break;
        }
    };

    /**
     * mRealceColor starts at -1 and only the four colour chips set a code (red 0, yellow 1, green
     * 2, blue 3), so only those write a highlight here. White deletes a highlight and the category
     * chip opens a dialog instead.
     */
    private void viewRealceColorClick(View view) {
        mRealceColor = -1;
        switch (view.getId()) {
            case R.id.realceBlue:
                mRealceColor = 3;
                break;

            case R.id.realceGreen:
                mRealceColor = 2;
                break;

            case R.id.realceRed:
                mRealceColor = 0;
                break;

            case R.id.realceYellow:
                mRealceColor = 1;
                break;

            case R.id.realceWhite:
                deleteRealce();
                break;

            case R.id.realceCategory:
                // The live selection is copied into the model before the dialog opens and the
                // selection is removed, so the dialog works from the stored range.
                mSelectionModel.end = mTextLiveo.getSelectionEnd();
                mSelectionModel.start = mTextLiveo.getSelectionStart();
                mSelectionModel.text = mTextLiveo.getSelectionText();

                BibleRealceCategoryDialogFragment dialogFragment =
                        BibleRealceCategoryDialogFragment.newInstance(mSelectionModel);
                dialogFragment.setOnRealceCategoryListener(onRealceCategoryListener);
                dialogFragment.show(getSupportFragmentManager(), "dialog");
                mTextLiveo.removeSelection();
                break;
        }

        if (mRealceColor != -1) {
            // The no-argument constructor reads the range from mTextLiveo, so the selection must
            // still be active when a colour chip is tapped.
            new InsertBibleRealce().execute();
        }
    }

    /**
     * The dialog hands back the model with title, category and colour. These are stored in the
     * fields doInBackground reads, and the write uses the model's stored range because the
     * on-screen selection was already removed.
     */
    private BibleRealceCategoryDialogFragment.OnRealceCategoryListener onRealceCategoryListener = new
            BibleRealceCategoryDialogFragment.OnRealceCategoryListener() {
                @Override
                public void onSaveEdit(SelectionModel selectionModel, String title, int idCategory, int color) {
                    mTitleRealce = title;
                    mRealceColor = color;
                    mIdCategory = idCategory;

                    mSelectionModel = selectionModel;
                    new InsertBibleRealce(mSelectionModel.start, mSelectionModel.end, mSelectionModel.text).execute();
                }
            };

    /**
     * Saves one highlight for the selection in mSelectionModel. Both constructors overwrite the
     * shared model's start, end and text, and the background step also reads mRealceColor,
     * mTitleRealce and mIdCategory as they stand when it runs.
     */
    private class InsertBibleRealce extends AsyncTask<Void, Void, Boolean> {
        public InsertBibleRealce() {
            this(mTextLiveo.getSelectionStart(), mTextLiveo.getSelectionEnd(), mTextLiveo.getSelectionText());
        }

        public InsertBibleRealce(int start, int end, String text) {
            mSelectionModel.start = start;
            mSelectionModel.end = end;
            mSelectionModel.text = text;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Realce realce = new Realce();
            Chapter chapter = mSelectionModel.chapter;
            realce.setIdBook(chapter.getuId());
            realce.setBook(chapter.getBook());
            realce.setBookAbbreviation(chapter.getAbbreviation());
            realce.setChapter(chapter.getChapter());
            realce.setTestament(chapter.getTestament());
            realce.setColor(mRealceColor);
            realce.setTitle(mTitleRealce);
            realce.setIdCategory(mIdCategory);
            realce.setEndPosition(mSelectionModel.end);
            realce.setStartPosition(mSelectionModel.start);
            realce.setTextHighlighted(mSelectionModel.text);
            realce.setVerse_number(mSelectionModel.verseNumber);

            // An existing highlight is found by book id plus exact start and end. When found, only
            // its colour is updated, so title and category are kept; an id of 0 means none exists
            // and the full record is inserted.
            int id = BibleDAO.init(getApplicationContext()).getRealce(
                    chapter.getuId(), mSelectionModel.start, mSelectionModel.end);
            if (id != 0) {
                return BibleDAO.init(getApplicationContext()).updateRealceColor(id, mRealceColor);
            } else {
                return BibleDAO.init(getApplicationContext()).insertRealce(realce);
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Title and category are reset to their defaults after every write, so a later plain
            // colour tap does not reuse values from a category dialog.
            mIdCategory = 0;
            mTitleRealce = "";
            notifyDataSetChanged();
        }
    }

    private void notifyDataSetChanged() {
        if (mChapterAdapter != null) {
            mChapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a key-only record of book id, start and end, the same fields the insert lookup
     * matches on, from the live selection before clearing it; the adapter is refreshed after the
     * delete.
     */
    private void deleteRealce() {
        Chapter chapter = mSelectionModel.chapter;
        mSelectionModel.start = mTextLiveo.getSelectionStart();
        mSelectionModel.end = mTextLiveo.getSelectionEnd();
        removeSelection();

        Realce realce = new Realce();
        realce.setIdBook(chapter.getuId());
        realce.setStartPosition(mSelectionModel.start);
        realce.setEndPosition(mSelectionModel.end);

        DeleteRealceTask deleteRealce = new DeleteRealceTask(this, realce) {
            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                notifyDataSetChanged();
            }
        };
        deleteRealce.execute();
    }

    /**
     * Works only on a note opened for editing; after the delete the rows are refreshed and the
     * panel is closed.
     */
    private void deleteNotes() {
        if (mNotes == null) {
            return;
        }
        DeleteNotesTask deleteRealce = new DeleteNotesTask(this, mNotes) {
            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                notifyDataSetChanged();
                goneLayoutNotes();
            }
        };
        deleteRealce.execute();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each toggle passes the negation of its icon's selected state, so the icon's selected
            // flag serves as the on or off state of that control.
            switch (view.getId()) {
                case R.id.txtTitle: {
                    showBibleBooksFilterActivity();
                }
                break;

                case R.id.icon_font: {
                    showFontControl(!mBinding.includeControl.iconFont.isSelected());
                }
                break;

                case R.id.icon_night: {
                    onInitNightMode(!mBinding.includeControl.iconNight.isSelected());
                }
                break;

                case R.id.icon_scroll: {
                    showAutoscrollControl(!mBinding.includeControl.iconScroll.isSelected());
                }
                break;

                case R.id.icon_speaker: {
                    startTextToSpeaker(!mBinding.includeControl.iconSpeaker.isSelected());
                }
                break;

                case R.id.icon_brightness: {
                    showBrightness();
                }
                break;

                // The plus and minus buttons pass one step above or below the current speed;
                // setAutoscrollSpeed clamps the result to 1..4.
                case R.id.button_plus: {
                    setAutoscrollSpeed(mAutoscrollSpeed + 1);
                }
                break;

                case R.id.button_minus: {
                    setAutoscrollSpeed(mAutoscrollSpeed - 1);
                }
                break;

                case R.id.txtSave: {
                    saveNotes();
                }
                break;

                case R.id.img_delete: {
                    deleteNotes();
                }
                break;

                // Both the discard text and a tap on the panel background close the notes panel
                // without saving.
                case R.id.txtDiscart:
                case R.id.layoutNotes: {
                    goneLayoutNotes();
                }
                break;

                case R.id.menu_realces: {
                    showRealces();
                }
                break;

                case R.id.menu_anotacoes: {
                    showAnotacoes();
                }
                break;

                case R.id.menu_marcacoes: {
                    showMarcacoes();
                }
                break;

                case R.id.layout_banner: {
                    showBibleComment();
                }
                break;
            }
        }
    };

    private void onInitControlMenu() {
        mBinding.includeControl.layoutControl.setVisibility(View.VISIBLE);
        // The full height is read here while the bar is visible, and onShow later expands back to
        // this value.
        mHeightLayoutControl = mBinding.includeControl.layoutControl.getLayoutParams().height;
        mBinding.layoutBanner.setOnClickListener(onClickListener);
        Glide.with(this).load(R.drawable.ic_backgroud_banner_bible).into(mBinding.imgBannerBible);

        mBinding.includeControl.iconFont.setOnClickListener(onClickListener);
        mBinding.includeControl.iconNight.setOnClickListener(onClickListener);
        mBinding.includeControl.iconScroll.setOnClickListener(onClickListener);
        mBinding.includeControl.iconSpeaker.setOnClickListener(onClickListener);
        mBinding.includeControl.iconBrightness.setOnClickListener(onClickListener);

        ColorStateList progressTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.seekbar_progress));
        mBinding.includeControl.includeBrightnessControl.seekBarBrightness.setProgressTintList(progressTint);
        ColorStateList secondaryProgressTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.seekbar_progress));
        mBinding.includeControl.includeBrightnessControl.seekBarBrightness.setSecondaryProgressTintList(secondaryProgressTint);

        mBinding.includeControl.includeAutoscrollControl.buttonPlus.setOnClickListener(onClickListener);
        mBinding.includeControl.includeAutoscrollControl.buttonMinus.setOnClickListener(onClickListener);

        // open the font family spinner on the current font
        mBinding.includeControl.includeFontControl.layoutFontFamily.setOnClickListener(view -> {
            // The listener is detached before setSelection and attached again after opening.
            // Otherwise selecting the current item programmatically would fire onItemSelected and
            // reapply the font.
            mBinding.includeControl.includeFontControl.spinnerFontFamily.setOnItemSelectedListener(null);
            String fontFamily = mBinding.includeControl.includeFontControl.txtFontFamily.getText().toString();
            int position = 0;
            // Finds the index of the font name shown in the control; if none matches, the spinner
            // opens at index 0.
            for (int i = 0; i < mFontFamilyArray.length; i++) {
                if (mFontFamilyArray[i].equals(fontFamily)) {
                    position = i;
                    break;
                }
            }
            mBinding.includeControl.includeFontControl.spinnerFontFamily.setSelection(position);
            mBinding.includeControl.includeFontControl.spinnerFontFamily.setVisibility(View.VISIBLE);
            mBinding.includeControl.includeFontControl.spinnerFontFamily.performClick();
            mBinding.includeControl.includeFontControl.spinnerFontFamily.setOnItemSelectedListener(onClickFontFamilyItem);
        });
        // The arrays are loaded after the click handlers are set, which works because the handlers
        // only read them when a click happens.
        mFontFamilyArray = getResources().getStringArray(R.array.bible_fonts_family);
        mBinding.includeControl.includeFontControl.spinnerFontFamily.setAdapter(new BibleFontAdapter(this,
                R.layout.activity_bible_spinner_font_family_item, mFontFamilyArray));

        // open the font size spinner on the current size
        mBinding.includeControl.includeFontControl.layoutFontSize.setOnClickListener(view -> {
            mBinding.includeControl.includeFontControl.spinnerFontSize.setOnItemSelectedListener(null);
            String fontSize = mBinding.includeControl.includeFontControl.txtFontSize.getText().toString();
            int position = 0;
            for (int i = 0; i < mFontSizeArray.length; i++) {
                if (mFontSizeArray[i].equals(fontSize)) {
                    position = i;
                    break;
                }
            }
            mBinding.includeControl.includeFontControl.spinnerFontSize.setSelection(position);
            mBinding.includeControl.includeFontControl.spinnerFontSize.setVisibility(View.VISIBLE);
            mBinding.includeControl.includeFontControl.spinnerFontSize.performClick();
            mBinding.includeControl.includeFontControl.spinnerFontSize.setOnItemSelectedListener(onClickFontSizeItem);
        });
        mFontSizeArray = getResources().getStringArray(R.array.bible_fonts_size);
        mBinding.includeControl.includeFontControl.spinnerFontSize.setAdapter(new BibleFontAdapter(this,
                R.layout.activity_bible_spinner_font_size_item, mFontSizeArray));

        // The control starts from the stored size text and the stored family index, which must be
        // a valid index into mFontFamilyArray.
        mBinding.includeControl.includeFontControl.txtFontSize.setText(BibleUtil.getFontSizeText(this));
        onInitFontFamilySize(BibleUtil.getFontFamilyInt(this));
    }

    private BibleFontSpinnerOnItemSelectedListener onClickFontFamilyItem =
            new BibleFontSpinnerOnItemSelectedListener() {
                // Logs the chosen family name as an analytics event, applies and stores it, then
                // rebinds every row so the text uses the new typeface.
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Firebase analytics
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(BibleActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("font_family", mFontFamilyArray[position]);
                    mFirebaseAnalytics.logEvent("bible_font_family", bundle);

                    onInitFontFamilySize(position);
                    notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    mBinding.includeControl.includeFontControl.spinnerFontFamily.setVisibility(View.INVISIBLE);
                }

                // Choosing the already selected entry only hides the spinner again, without
                // storing or rebinding anything.
                @Override
                public void onSameItemSelected(int position) {
                    mBinding.includeControl.includeFontControl.spinnerFontFamily.setVisibility(View.INVISIBLE);
                }
            };

    /**
     * Stores the family index, shows its name drawn in its own typeface, hides the spinner and
     * records the name as an analytics user property.
     */
    public void onInitFontFamilySize(int fontFamily) {
        BibleUtil.setFontFamily(this, fontFamily);
        String font = mFontFamilyArray[fontFamily];
        mBinding.includeControl.includeFontControl.txtFontFamily.setText(font);
        mBinding.includeControl.includeFontControl.spinnerFontFamily.setVisibility(View.INVISIBLE);
        mBinding.includeControl.includeFontControl.txtFontFamily.setTypeface(BibleUtil.getTypeface(this, fontFamily));

        // Firebase analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserProperty("bible_font_family", font);
    }

    private BibleFontSpinnerOnItemSelectedListener onClickFontSizeItem =
            new BibleFontSpinnerOnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Shows and stores the chosen size string, then rebinds rows while keeping the
                    // reading position.
                    mBinding.includeControl.includeFontControl.txtFontSize.setText(mFontSizeArray[position]);
                    mBinding.includeControl.includeFontControl.spinnerFontSize.setVisibility(View.INVISIBLE);
                    BibleUtil.setFontSize(BibleActivity.this, mFontSizeArray[position]);
                    maintainListPostion();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    mBinding.includeControl.includeFontControl.spinnerFontSize.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSameItemSelected(int position) {
                    mBinding.includeControl.includeFontControl.spinnerFontSize.setVisibility(View.INVISIBLE);
                }
            };

    /**
     * Text size changes alter row heights, so the last visible row index is saved, rows are
     * rebound and the list scrolls back to that index. The index is stored in mPositionSpeaker,
     * the same field speech uses for the row it reads.
     */
    private void maintainListPostion() {
        mPositionSpeaker = mLayoutManager.findLastVisibleItemPosition();
        notifyDataSetChanged();
        runOnUiThread(() -> mBinding.includeRecycler.recyclerView.scrollToPosition(mPositionSpeaker));
    }

    /**
     * Sets the control bar height to the buttons row, plus one panel when show is true. For
     * example, a 48 px row and a 60 px panel give 108 px. Showing first closes every panel, whose
     * own calls reset the height to the row only, so exactly one panel ends up open.
     */
    private void showBarControl(boolean show) {
        ViewGroup.LayoutParams layoutParams = mBinding.includeControl.layoutControl.getLayoutParams();
        int heightMenu = getResources().getDimensionPixelSize(R.dimen.bible_control_buttons_bar_height);
        int heightBar = getResources().getDimensionPixelSize(R.dimen.bible_control_bar_height);
        layoutParams.height = heightMenu;

        if (show) {
            showBrightnessControl(false);
            showFontControl(false);
            showAutoscrollControl(false);
            layoutParams.height = heightMenu + heightBar;

            // Opening a panel also dismisses an active text selection, closing the palette when it
            // is open or the floating menu otherwise.
            if (mSelectionModel != null && mTextLiveo.isSelected()) {
                if (mIsRealceColor) {
                    animateRealceColor(false);
                } else {
                    hideMenuFloat();
                }
            }
        }
    }

    /**
     * Showing starts the scroll animation at the current speed. Hiding clears the RecyclerView
     * animation, which stops the scrolling, and resets the speed to 1 for the next time.
     */
    private void showAutoscrollControl(boolean show) {
        showBarControl(show);
        mBinding.includeControl.iconScroll.setSelected(show);

        if (show) {
            mBinding.includeControl.includeAutoscrollControl.layoutAutoscrollControl.setVisibility(View.VISIBLE);
            setAutoscrollSpeed(mAutoscrollSpeed);
        } else {
            mBinding.includeRecycler.recyclerView.clearAnimation();
            mBinding.includeControl.includeAutoscrollControl.layoutAutoscrollControl.setVisibility(View.GONE);
            mAutoscrollSpeed = 1;
        }
    }

    /**
     * Clamps to 1..4, so 4 + 1 stays 4 and 1 - 1 stays 1, then starts a new scroll animation at
     * that factor in place of the running one.
     */
    private void setAutoscrollSpeed(int speed) {
        mAutoscrollSpeed = speed;
        if (mAutoscrollSpeed > 4) {
            mAutoscrollSpeed = 4;
        } else if (mAutoscrollSpeed < 1) {
            mAutoscrollSpeed = 1;
        }
        mBinding.includeControl.includeAutoscrollControl.txtSpeed.setText(
                getString(R.string.speed, mAutoscrollSpeed));
        mBinding.includeRecycler.recyclerView.startAnimation(getBibleAutoScroll(mAutoscrollSpeed));
    }

    private BibleAutoScroll getBibleAutoScroll(int factor) {
        BibleAutoScroll bibleAutoScroll = new BibleAutoScroll(mBinding.includeRecycler.recyclerView, factor);
        bibleAutoScroll.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // A duration of Long.MAX_VALUE keeps the animation running until clearAnimation is called
        // by the auto-scroll, speech or night controls.
        bibleAutoScroll.setDuration(Long.MAX_VALUE);
        return bibleAutoScroll;
    }

    /**
     * Checks whether system settings may be written, using Settings.System.canWrite from API 23
     * and a WRITE_SETTINGS permission check below that. If allowed, the brightness panel toggles;
     * otherwise the settings screen for this package opens with request 999, or the permission is
     * requested on older versions.
     */
    private void showBrightness() {
        boolean settingsCanWrite = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsCanWrite = Settings.System.canWrite(this);
        } else {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_SETTINGS);
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                settingsCanWrite = true;
            }
        }

        if (settingsCanWrite) {
            showBrightnessControl(!mBinding.includeControl.iconBrightness.isSelected());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, 999);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_SETTINGS}, 0);
            }
        }
    }

    private void showFontControl(boolean show) {
        showBarControl(show);
        mBinding.includeControl.iconFont.setSelected(show);
        if (show) {
            mBinding.includeControl.includeFontControl.layoutFontControl.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeControl.includeFontControl.layoutFontControl.setVisibility(View.GONE);
        }
    }

    /**
     * The setting is stored first because onInitBehindMenu at the end reads the stored value, not
     * the parameter. mNightMode is then copied from the icon's selected state.
     */
    private void onInitNightMode(boolean isNightMode) {
        // Gravar configuração noturna
        Utils.setNightMode(this, isNightMode);

        // Status do ícone noturno
        mBinding.includeControl.iconNight.setSelected(isNightMode);
        mNightMode = mBinding.includeControl.iconNight.isSelected();

        // Configurar para modo noturno
        getWindow().setStatusBarColor(ContextCompat.getColor(this,
                isNightMode ? R.color.black : R.color.colorPrimaryDark));
        mBinding.appBarLayout.setBackgroundResource(
                isNightMode ? R.color.control_menu_black : R.color.colorPrimary);
        mBinding.includeRecycler.recyclerView.setBackgroundColor(ContextCompat.getColor(this,
                !isNightMode ? R.color.white : R.color.black));

        mBinding.includeControl.iconFont.setImageResource(
                isNightMode
                        ? R.drawable.selector_bible_font_button_night_mode
                        : R.drawable.selector_bible_font_button);
        mBinding.includeControl.iconSpeaker.setImageResource(
                isNightMode
                        ? R.drawable.selector_bible_speaker_button_night_mode
                        : R.drawable.selector_bible_speaker_button);
        mBinding.includeControl.layoutControl.setBackground(
                ContextCompat.getDrawable(this,
                        isNightMode
                                ? R.drawable.shape_bible_control_menu_night_mode
                                : R.color.control_menu));
        mBinding.includeControl.iconScroll.setImageResource(
                isNightMode
                        ? R.drawable.selector_bible_autoscroll_button_night_mode
                        : R.drawable.selector_bible_autoscroll_button);
        mBinding.includeControl.iconBrightness.setImageResource(
                isNightMode
                        ? R.drawable.selector_bible_brightness_button_night_mode
                        : R.drawable.selector_bible_brightness_button);
        mBinding.includeControl.includeAutoscrollControl.txtSpeed.setTextColor(
                ContextCompat.getColor(this,
                        !isNightMode
                                ? R.color.bible_autoscroll_font
                                : R.color.white));

        Drawable layoutBackground = ContextCompat.getDrawable(this,
                isNightMode
                        ? R.drawable.shape_bible_control_menu_alpha_night_mode
                        : R.drawable.shape_bible_control_menu);

        // modo noturno do layout de controle de fonte
        mBinding.includeControl.includeFontControl.layoutFontControl.setBackground(layoutBackground);

        // modo noturno do layout de controle de brilho
        mBinding.includeControl.includeBrightnessControl.layoutBrightnessControl.setBackground(layoutBackground);

        // modo noturno do layout de controle autoscroll
        mBinding.includeControl.includeAutoscrollControl.layoutAutoscrollControl.setBackground(layoutBackground);

        // The adapter is refreshed through its overload that takes this activity, so rows redraw
        // with the new colours; on the first call there is no adapter yet.
        if (mChapterAdapter != null) {
            mChapterAdapter.notifyDataSetChanged(this);
        }
        // On behind menu
        onInitBehindMenu();
    }

    @Override
    public void onBackPressed() {
        // Back closes layers in order: drawer, notes panel, active selection (palette or floating
        // menu). Only when none is open does it leave the screen.
        if (!mSlidingDrawer.isClosed()) {
            mSlidingDrawer.closeRightSide();
        } else if (mBinding.includeNotes.layoutNotes.getVisibility() == View.VISIBLE) {
            mBinding.includeNotes.layoutNotes.setVisibility(View.GONE);
        } else if (mSelectionModel != null && mTextLiveo != null && mTextLiveo.isSelected()) {
            if (mIsRealceColor) {
                animateRealceColor(false);
            } else {
                hideMenuFloat();
            }
        } else {
            if (mLayoutManager != null) {
                if (mChapterVisible != null) {
                    // Saves mCurrentBible when it is still the visible chapter, so its requested
                    // verse number is kept; otherwise the visible chapter becomes the next
                    // starting point.
                    boolean isCurrentBible = mCurrentBible != null
                            && mCurrentBible.getChapter() == mChapterVisible.getChapter()
                            && mCurrentBible.getAbbreviation().equals(mChapterVisible.getAbbreviation());
                    // salvar informação Bíblia atual
                    Utils.saveInforBible(this, isCurrentBible ? mCurrentBible : mChapterVisible);
                }
            }

            if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
                stopTextToSpeaker();
            }
            super.onBackPressed();

            finish(ActivityAnimation.SLIDE_RIGHT);
        }
    }

    /**
     * Returns the system brightness, or 0 when the setting is absent.
     */
    protected int getScreenBrightness() {
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * The seek bar is seeded with the current system brightness, and its listener is attached only
     * while the panel shows, so setting the progress does not write settings.
     */
    private void showBrightnessControl(boolean show) {
        showBarControl(show);
        mBinding.includeControl.iconBrightness.setSelected(show);
        if (show) {
            mBinding.includeControl.includeBrightnessControl.layoutBrightnessControl.setVisibility(View.VISIBLE);
            mBinding.includeControl.includeBrightnessControl.seekBarBrightness.setProgress(getScreenBrightness());
            mBinding.includeControl.includeBrightnessControl.seekBarBrightness.setOnSeekBarChangeListener(onBrightnessChangeListener);
        } else {
            mBinding.includeControl.includeBrightnessControl.seekBarBrightness.setOnSeekBarChangeListener(null);
            mBinding.includeControl.includeBrightnessControl.layoutBrightnessControl.setVisibility(View.GONE);
        }
    }

    private SeekBar.OnSeekBarChangeListener onBrightnessChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // sem código
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //sem código
        }

        // Brightness is applied only when the thumb is released. The value is capped at 255,
        // brightness mode is set to manual (0), the system value is written, and the window gets
        // the fraction, e.g. 128 gives 128/255 ≈ 0.50.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.getProgress() > 255) {
                seekBar.setProgress(255);
            }

            try {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, seekBar.getProgress());
                WindowManager.LayoutParams windowManager = getWindow().getAttributes();
                windowManager.screenBrightness = seekBar.getProgress() / 255f;
                getWindow().setAttributes(windowManager);
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    e.getMessage();
                }
            }
        }
    };

    /**
     * The last visible row becomes the first chapter to read. Podcast and radio playback are
     * paused either way. Speech only starts when asked and an activity answers
     * ACTION_CHECK_TTS_DATA; that check returns with request code 6. In every other case speech is
     * stopped.
     */
    private void startTextToSpeaker(boolean start) {
        mBinding.includeControl.iconSpeaker.setSelected(start);
        mPositionSpeaker = mLayoutManager.findLastVisibleItemPosition();

        // pausando podcast e rádio
        Utils.pausePodCast(this);
        Utils.pauseServiceRadio(this);

        boolean hasLancheOnDevice = false;
        Intent mCheckIntent = new Intent();
        mCheckIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        if (mCheckIntent.resolveActivity(getPackageManager()) != null) {
            hasLancheOnDevice = true;
        }
        if (start && hasLancheOnDevice) {
            startActivityForResult(mCheckIntent, 6);
        } else {
            stopTextToSpeaker();
        }
    }

    /**
     * Runs once the engine created in onActivityResult is ready. Nothing happens when no row was
     * visible (-1). Otherwise the list scrolls to the saved row, and on success its chapter is
     * spoken in the locale named by two string resources, with QUEUE_FLUSH replacing anything
     * queued.
     */
    @Override
    public void onInit(int i) {
        runOnUiThread(() -> {
            if (mPositionSpeaker != -1) {
                mBinding.includeRecycler.recyclerView.clearAnimation();
                mBinding.includeRecycler.recyclerView.smoothScrollToPosition(mPositionSpeaker);
                if (i == TextToSpeech.SUCCESS && mTextToSpeech != null) {
                    mChapterVisible = mChapterList.get(mPositionSpeaker);
                    mTextToSpeech.setLanguage(new Locale(
                            getString(R.string.language), getString(R.string.language_conuntry)));

                    if (mChapterVisible != null) {
                        mIsTextToSpeech = true;
                        mTextToSpeech.speak(
                                mChapterVisible.textToSpeaker(BibleActivity.this),
                                TextToSpeech.QUEUE_FLUSH, null, "BIBLE_MODULE_UTTERANCE_ID");
                    }
                } else {
                    Utils.toastLong(BibleActivity.this, R.string.text_to_speech_failed);
                }

                // Preparando processo de utterance
                mTextToSpeech.setOnUtteranceProgressListener(onUtteranceProgressListener);
                mBinding.includeRecycler.recyclerView.postDelayed(() -> {
                    mBinding.includeControl.layoutControl.setVisibility(View.VISIBLE);
                    mBinding.includeRecycler.recyclerView.startAnimation(getBibleAutoScroll(1));
                }, 1000);
            }
        });
    }

    private UtteranceProgressListener onUtteranceProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        // Moves to the next loaded chapter when one utterance ends. For example, with 5 rows,
        // finishing row 3 reads row 4, and finishing row 4 gives 5, which is not less than the
        // size, so reading stops. Rows not yet loaded are never read.
        @Override
        public void onDone(String utteranceId) {
            mPositionSpeaker = mPositionSpeaker + 1;
            // no more loaded chapters to read
            if (mPositionSpeaker >= mChapterList.size()) {
                return;
            }
            mChapterVisible = mChapterList.get(mPositionSpeaker);

            if (mChapterVisible != null) {
                mIsTextToSpeech = true;
                mTextToSpeech.speak(
                        mChapterVisible.textToSpeaker(BibleActivity.this),
                        TextToSpeech.QUEUE_FLUSH, null, "BIBLE_MODULE_UTTERANCE_ID");
            }
        }

        @Override
        public void onError(String utteranceId) {
            if (utteranceId != null) {
                Utils.toastLong(BibleActivity.this, R.string.text_to_speech_failed);
            }
        }
    };

    /**
     * The engine is stopped and shut down, so it cannot speak again until onActivityResult creates
     * a new one. Clearing the RecyclerView animation also stops the auto-scroll started by onInit.
     */
    private void stopTextToSpeaker() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            mBinding.includeRecycler.recyclerView.clearAnimation();
        }
        mIsTextToSpeech = false;
    }

    /**
     * Inserts a new note whose text is captured when the task is built. Position, verse and book
     * details come from mSelectionModel, which showAddNote filled from the selection, and the
     * model's chapter must be set.
     */
    private class InsertBibleNotes extends AsyncTask<String, Void, Boolean> {
        private String note;

        InsertBibleNotes(String note) {
            this.note = note;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Notes notes = new Notes();
            Chapter chapter = mSelectionModel.chapter;
            notes.setIdBook(chapter.getuId());
            notes.setNote(note);
            // The selection start offset is stored as the note's origin Y value.
            notes.setOriginY(mSelectionModel.start);
            notes.setVerseNumber(mSelectionModel.verseNumber);
            notes.setBook(chapter.getBook());
            notes.setBookAbbreviation(chapter.getAbbreviation());
            notes.setChapter(chapter.getChapter());
            notes.setTestament(chapter.getTestament());
            return BibleDAO.init(getApplicationContext()).insertNotes(notes);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // After the insert the rows are rebound to show the note, the editor is emptied and
            // the panel is hidden.
            super.onPostExecute(aBoolean);
            notifyDataSetChanged();
            // resetando edtText de notas
            mBinding.includeNotes.edtNotes.setText("");
            // resetando layoutNotas
            mBinding.includeNotes.layoutNotes.setVisibility(View.GONE);
        }
    }

    /**
     * Dropping the list and adapter makes the next loadChapterNext take its first-page branch and
     * rebuild everything. Zeroing mLastGeneralChapter lets onLoadMore request any chapter again,
     * and the bar height is read again while the bar is visible.
     */
    private void startingOver() {
        mChapterList = null;
        mChapterAdapter = null;
        mLastGeneralChapter = 0;
        // setar visibilidade do menu de controle de Bíblia
        mBinding.includeControl.layoutControl.setVisibility(View.VISIBLE);
        mHeightLayoutControl = mBinding.includeControl.layoutControl.getLayoutParams().height;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 6 is the voice-data check. On pass a new engine is created with this activity as
        // listener, which leads to onInit; otherwise the install screen for voice data opens.
        if (requestCode == 6) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                mTextToSpeech = new TextToSpeech(this, this);
            } else {
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        } else if (requestCode == 999) {
            boolean settingsCanWrite = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                settingsCanWrite = Settings.System.canWrite(this);
            } else {
                int checkSelfPermission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_SETTINGS);
                if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                    settingsCanWrite = true;
                }
            }
            if (settingsCanWrite) {
                showBrightnessControl(!mBinding.includeControl.iconBrightness.isSelected());
            }
        } else if (data != null) {
            showAutoscrollControl(false);
            Bible book = data.getParcelableExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");
            if (book != null) {
                mCurrentBible = book;
                startingOver();
                loadChapterNext(mCurrentBible);
                Utils.saveInforBible(getApplicationContext(), mCurrentBible);
            }
        } else if (resultCode == 1) {
            if (mChapterVisible != null) {
                loadMarker(
                        mChapterVisible.getAbbreviation(),
                        mChapterVisible.getChapter());
            }
        } else if (resultCode == 2 || resultCode == 3) {
            notifyDataSetChanged();
        }
    }

    /**
     * Collects the permissions not yet granted (only WRITE_SETTINGS is checked) and requests them
     * with code 0; the answer arrives in onRequestPermissionsResult.
     */
    private void onInitPermission() {
        List<String> permissions = new ArrayList<>();
        int writeSetting = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS);
        if (writeSetting != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_SETTINGS);
        }
        if (!permissions.isEmpty()) {
            String[] params = new String[permissions.size()];
            permissions.toArray(params);
            ActivityCompat.requestPermissions(this, params, 0);
        }
    }

    private TextLiveo.OnSelectionActionModeCallback onSelectionCallback =
            new TextLiveo.OnSelectionActionModeCallback() {
                // When the selection mode ends, the palette closes when open (its animation ends
                // in hideMenuFloat), otherwise the floating menu hides directly.
                @Override
                public void onDestroyActionMode() {
                    mIsShowSelection = false;
                    if (mIsRealceColor) {
                        animateRealceColor(false);
                    } else {
                        hideMenuFloat();
                    }
                }

                @Override
                public void onCreateActionMode(SelectionModel selectionModel, TextLiveo view) {
                    mSelectionModel = selectionModel;
                    mTextLiveo = view;

                    // A selection that is empty or only a line break is discarded at once.
                    // Otherwise the floating menu shows, the starting verse is recorded for notes
                    // and highlights, and scrolling frozen by the long press is turned back on.
                    if (mSelectionModel.text.equals("") || mSelectionModel.text.equals("\n")) {
                        BibleActivity.this.removeSelection();
                    } else {
                        BibleActivity.this.showMenuFloat();
                        BibleActivity.this.mIsShowSelection = true;
                        BibleActivity.this.mSelectionModel.verseNumber = view.getVerseNumberStart();
                        BibleActivity.this.mLayoutManager.setScrollEnabled(true);
                    }
                }
            };

    private OnItemClickListener onItemClickNotes = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (mSelectionModel == null) {
                mSelectionModel = new SelectionModel();
            }

            mSelectionModel.position = position;
            // Setting mNotes makes saveNotes update this note instead of inserting a new one, and
            // it enables deleteNotes, whose button is shown here.
            mNotes = BibleDAO.init(getApplicationContext()).getNote(view.getId());
            mBinding.includeNotes.txtDiscart.setText(R.string.cancel);
            mBinding.includeNotes.edtNotes.setText(mNotes.getNote());
            mBinding.includeNotes.layoutNotes.setVisibility(View.VISIBLE);
            mBinding.includeNotes.imgDelete.setVisibility(View.VISIBLE);
        }
    };
}
