/*
 * Lists the highlights stored under one category, loaded from BibleDAO on a background task and
 * shown in a RecyclerView. Selecting rows opens an action mode whose menu either deletes the
 * selected highlights or moves them to a category picked from a list, creating a new category
 * first when needed. Every delete, move or edit finishes by rerunning LoadBibleRealce, which
 * rebuilds the adapter and wires its three click listeners again. Tapping a row returns a Bible
 * reference through setResult and closes the screen.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleCategoryRealceAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.task.bible.realce.AddOrRemoveCategoryTask;
import org.aldenex.legacy.task.bible.realce.AddOrUpdateCategoryTask;
import org.aldenex.legacy.task.bible.realce.DeleteRealceTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.dialog.BibleAddCategoryDialogFragment;
import org.aldenex.legacy.ui.fragment.dialog.BibleRealceCategoryDialogFragment;
import org.aldenex.legacy.ui.fragment.dialog.BibleRealceCategoryListDialogFragment;
import org.aldenex.legacy.util.Utils;

public class BibleCategoryRealceActivity extends BaseAppCompatActivity {

    /**
     * Category whose highlights are listed; read from the "addCategory" extra, its name titles the
     * toolbar and its id drives every load in LoadBibleRealce.
     */
    private Category mCategory;

    /**
     * Current rows, replaced wholesale by each successful load; positions from adapter callbacks
     * index into it, so it must stay the list the adapter was built with.
     */
    private List<Realce> mRealceList;
    private RecyclerView mRecyclerView;
    private BibleCategoryRealceAdapter mBibleRealceAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Non-null only while the selection action mode is open; createActionMode and resetActionMode
     * use it as the open or closed flag.
     */
    private ActionMode mActionMode;
    /**
     * Set once any delete or move finishes and never cleared, so finishRealce reports result code
     * 2 on the way out.
     */
    private boolean mIsTrash = false;
    private boolean mIsNightMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_realce);

        mIsNightMode = Utils.isNightMode(this);
        // The toolbar setup below is skipped when this extra is absent, but the load started at
        // the end of onCreate reads its id, so the extra is required.
        mCategory = getIntent().getParcelableExtra("addCategory");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null && mCategory != null) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setTitle(mCategory.getName());
            setSupportActionBar(toolbar);

            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, mIsNightMode ?
                    R.color.black : R.color.colorPrimaryDark));
            if (appBarLayout != null)
                appBarLayout.setElevation(15.0F);
            if (appBarLayout != null)
                appBarLayout.setBackgroundResource(mIsNightMode ? R.color.control_menu_black : R.color.colorPrimary);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setBackgroundResource(!mIsNightMode ? R.color.white : R.color.control_menu_black);
        }

        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        }

        // Hide menu add category.
        findViewById(R.id.menu_add_category).setVisibility(View.GONE);

        // First load; the same task is reused for pull to refresh and after every change.
        new LoadBibleRealce().execute();
    }

    /**
     * Opens the contextual menu for multi-selection; returning early when a mode is already open
     * keeps repeated selection clicks from stacking modes.
     */
    private void createActionMode() {

        if (mActionMode != null) {
            return;
        }

        // The status bar switches to the action-mode colour here and goes back to the night or day
        // colour in onDestroyActionMode.
        setStatusBarColor(R.color.colorActionModePrimaryDark);

        mActionMode = startActionMode(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                getMenuInflater().inflate(R.menu.menu_category_realce, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // False tells the framework the menu was not changed, so the inflated menu is
                // shown as it is.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.menu_category_list:

                        showDialogRealceCategoryList();
                        return true;

                    case R.id.menu_remove:

                        Category category = new Category();
                        category.setId(0);
                        // Five or more selections need confirmation: with 4 selected the delete
                        // runs straight away, with 5 the dialog appears first.
                        if (mBibleRealceAdapter.getItemSelect().size() >= 5) {

                            new AlertDialog.Builder(BibleCategoryRealceActivity.this)
                                    .setTitle(getString(R.string.confirm_delete))
                                    .setMessage(getString(R.string.warning_delete_realce))
                                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // Cancelling also ends the action mode, which clears
                                            // the adapter selection.
                                            resetActionMode();
                                        }
                                    })
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            deleteRealce(mBibleRealceAdapter.getItemSelect());
                                        }
                                    }).create().show();

                        } else
                            deleteRealce(mBibleRealceAdapter.getItemSelect());

                        return true;
                }

                // Other menu items are left unhandled.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

                if (mode != null)
                    mode.finish();

                // Ends with the same reset as the menu actions so the adapter selection is cleared
                // however the mode closes.
                resetActionMode();
                setStatusBarColor(mIsNightMode ? R.color.black : R.color.colorPrimaryDark);
            }
        });
    }

    private void setStatusBarColor(int colorId) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * Shows the category dialog; when the user confirms, AddOrUpdateCategoryTask saves the
     * category and the callback receives it with its stored id. With a null onItemClickCategory
     * the save still runs but nothing is reported.
     */
    private void showDialogAddOrUpdateCategory(final Category category, final BibleAddCategoryDialogFragment.OnItemClickCategory onItemClickCategory) {

        BibleAddCategoryDialogFragment addCategoryDialogFragment = BibleAddCategoryDialogFragment.newInstance(category);
        addCategoryDialogFragment.setOnItemClickCategory(new BibleAddCategoryDialogFragment.OnItemClickCategory() {

            @Override
            public void onItemClick(final View view, final int position, final Object item) {

                new AddOrUpdateCategoryTask(getApplicationContext(), (Category) item) {

                    @Override
                    protected void onPostExecute(Long aLong) {
                        super.onPostExecute(aLong);

                        if (onItemClickCategory != null) {

                            Category newCategory = (Category) item;
                            // The task's Long result becomes the category id, narrowed to int, on
                            // the same object the dialog handed back, so the caller can use it at
                            // once, for example to move highlights into it.
                            newCategory.setId(aLong.intValue());

                            onItemClickCategory.onItemClick(view, position, newCategory);
                        }
                    }

                }.execute();
            }
        });

        addCategoryDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Does nothing when no mode is open; otherwise finishes it, drops the reference so the next
     * selection opens a fresh mode, and clears the adapter's selection.
     */
    private void resetActionMode() {

        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
            mBibleRealceAdapter.resetSelect();
        }
    }

    /**
     * Deletes the single highlight at this list position, then marks the list changed and reloads;
     * unlike the set version it leaves the action mode alone.
     */
    private void deleteRealce(int posicao) {

        new DeleteRealceTask(getApplicationContext(), mRealceList.get(posicao).getId()) {

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

                mIsTrash = true;

                new LoadBibleRealce().execute();
            }

        }.execute();
    }

    /**
     * Runs AddOrRemoveCategoryTask for the one highlight at this position, then closes any action
     * mode, marks the list changed and reloads.
     */
    private void removeCategoryRealce(int posicao) {

        new AddOrRemoveCategoryTask(getApplicationContext(), mRealceList.get(posicao).getId()) {

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                resetActionMode();
                mIsTrash = true;
                new LoadBibleRealce().execute();

            }
        }.execute();
    }

    /**
     * Deletes every highlight in the adapter's selection set in one task; the action mode is
     * closed only after the task finishes, so the set is still intact while the task is built.
     */
    private void deleteRealce(HashSet<Integer> listSelection) {

        new DeleteRealceTask(getApplicationContext(), listSelection) {

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                resetActionMode();
                mIsTrash = true;
                new LoadBibleRealce().execute();
            }

        }.execute();
    }

    private void addOrRemoveRealceCategory(Category category) {

        // The selection is read when the task is built, before resetActionMode clears it in
        // onPostExecute.
        new AddOrRemoveCategoryTask(getApplicationContext(), category, mBibleRealceAdapter.getItemSelect()) {

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                resetActionMode();
                mIsTrash = true;
                Utils.toastShort(getApplicationContext(), R.string.records_moved_successfully);
                new LoadBibleRealce().execute();
            }

        }.execute();
    }

    /**
     * Lets the user pick a target category for the selected highlights; the pick is handled in the
     * listener below.
     */
    private void showDialogRealceCategoryList() {

        BibleRealceCategoryListDialogFragment listDialogFragment = BibleRealceCategoryListDialogFragment.newInstance();
        listDialogFragment.setOnItemClickCategory(new BibleRealceCategoryListDialogFragment.OnItemClickCategory() {

            @Override
            public void onItemClick(View view, int position, Object item) {

                final Category category = (Category) item;
                // Id -1 is the "add new category" entry.
                if (category.getId() == -1) {

                    // Creates the category first; the one handed back already carries the id
                    // assigned in showDialogAddOrUpdateCategory, so the move can use it.
                    showDialogAddOrUpdateCategory(null, new BibleAddCategoryDialogFragment.OnItemClickCategory() {

                        @Override
                        public void onItemClick(View view, int position, Object item) {

                            // Atualiza recyclerview.
                            Category newCategory = (Category) item;
                            addOrRemoveRealceCategory(newCategory);
                        }
                    });

                } else {
                    // Atualiza recyclerview.
                    addOrRemoveRealceCategory(category);
                }
            }
        });

        listDialogFragment.show(getSupportFragmentManager(), "dialogList");
    }


    /**
     * Called when a row's selection changes. It opens the action mode if needed, then ends it when
     * nothing is left selected or shows the count as the title, for example three selected rows
     * give the title "3".
     */
    private OnItemClickListener onItemSelect = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int posicao) {

            createActionMode();

            if (mActionMode != null) {

                int size = mBibleRealceAdapter.getItemSelect().size();

                if (size == 0)
                    resetActionMode();
                else
                    mActionMode.setTitle("" + size);
            }
        }
    };

    private OnItemClickListener onItemClick = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

            // The position indexes mRealceList, which is the list the current adapter was built
            // with.
            Realce realce = mRealceList.get(position);

            Integer realceTag = (Integer) view.getTag();
            // Row views tagged 3 only show a toast and go no further; other tags fall through to
            // navigation.
            switch (realceTag) {

                case 3:
                    Utils.toastLong(getApplicationContext(), "Item categoria");
                    return;
            }

            // Only rows with a positive id lead anywhere; others are ignored.
            if (realce.getId() > 0) {

                Bible bible = new Bible();
                bible.setBook(realce.getBook());
                bible.setAbbreviation(realce.getBookAbbreviation());
                bible.setChapter(realce.getChapter());
                bible.setVerse_number(realce.getVerse_number());

                if (!TextUtils.isEmpty(realce.getTextHighlighted())) {
                    // A number at the start of the highlighted text takes priority over the stored
                    // verse. For example, "12 In the..." gives "12", so verse 12, and "5 And..."
                    // gives "5".
                    String text = realce.getTextHighlighted();
                    int end = 0;
                    while (end < text.length() && Character.isDigit(text.charAt(end)))
                        end++;
                    // When no digit leads, end stays 0, the substring is empty and the stored
                    // verse is kept, so "In the..." changes nothing.
                    String textHighlighted = text.substring(0, end);
                    if (end > 0)
                        bible.setVerse_number(Integer.valueOf(textHighlighted));
                }

                Intent intent = new Intent();
                intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                // Returns the reference under the same extra key and result code 0 that
                // BibleChapterFilterActivity uses when it passes a picked verse back.
                setResult(0, intent);
                finish(ActivityAnimation.SLIDE_RIGHT);
            }
        }
    };

    private OnItemClickListener onItemDelete = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, final int position) {

            // Dispatches on the clicked child view: the trash area deletes this row, the edit area
            // opens the category dialog for it.
            switch (view.getId()) {

                case R.id.layoutTrash:

                    deleteRealce(position);

                    break;

                case R.id.layoutEdit:

                    BibleRealceCategoryDialogFragment categoryDialogFragment = BibleRealceCategoryDialogFragment.newInstance(mRealceList.get(position));
                    categoryDialogFragment.setOnRealceCategoryListener(new BibleRealceCategoryDialogFragment.OnRealceCategoryListener() {

                        @Override
                        public void onSaveEdit(SelectionModel bible, String category, int id, int color) {
                            // The values passed to onSaveEdit are ignored; the list is simply
                            // reloaded from the database.
                            new LoadBibleRealce().execute();
                        }
                    });
                    categoryDialogFragment.show(getSupportFragmentManager(), "dialogRealce");

                    break;
            }
        }
    };

    /**
     * Reads the category's highlights off the main thread and rebuilds the adapter with them;
     * every refresh, delete, move and edit ends here.
     */
    private class LoadBibleRealce extends AsyncTask<Void, Void, ArrayList<Realce>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Realce> doInBackground(Void... voids) {

            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getRealceCagegory(mCategory.getId());
        }

        @Override
        protected void onPostExecute(ArrayList<Realce> realceList) {
            super.onPostExecute(realceList);

            // A null result keeps the old list and adapter on screen; the spinner is stopped in
            // both cases.
            if (realceList != null) {

                mRealceList = realceList;

                // A new adapter on each load means any earlier selection state is dropped along
                // with the old one.
                mBibleRealceAdapter = new BibleCategoryRealceAdapter(getApplicationContext(), mRealceList);
                mBibleRealceAdapter.setOnItemClickListener(onItemClick);
                mBibleRealceAdapter.setOnItemSelectClickListener(onItemSelect);
                mBibleRealceAdapter.setOnItemDeleteClickListener(onItemDelete);

                mRecyclerView.setAdapter(mBibleRealceAdapter);
            }

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadBibleRealce().execute();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Backward Button.
            finishRealce();
        }

        // Returns true for every item, so no item is passed on to the superclass.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * finishRealce runs before the superclass back handling, so its result code is set first.
     */
    @Override
    public void onBackPressed() {
        finishRealce();
        super.onBackPressed();
    }

    /**
     * Leaves the screen unless an action mode is open, in which case only the mode is closed.
     * Result 2 is set only when a delete or move finished during this visit.
     */
    private void finishRealce() {

        if (mActionMode != null) {
            resetActionMode();
            return;
        }

        if (mIsTrash)
            setResult(2);

        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
