/*
 * Shows the user's saved Realce entries, which LoadBibleRealce reads from BibleDAO off the main
 * thread and hands to a fresh BibleRealceAdapter in a RecyclerView. The adapter reports plain
 * clicks, selections and edit or trash taps back through three listener fields. These open a verse
 * in the caller, open a category screen, edit entries, or drive a multi-select ActionMode for bulk
 * delete and category assignment. Every change goes through an AsyncTask that reloads the whole
 * list when it finishes, so adapter positions always index the latest mRealceList. Changes set
 * mIsTrash, which finishRealce turns into result code 2 for the caller.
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

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleRealceAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.task.bible.realce.AddOrRemoveCategoryTask;
import org.aldenex.legacy.task.bible.realce.AddOrUpdateCategoryTask;
import org.aldenex.legacy.task.bible.realce.DeleteCategoryTask;
import org.aldenex.legacy.task.bible.realce.DeleteRealceTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.dialog.BibleAddCategoryDialogFragment;
import org.aldenex.legacy.ui.fragment.dialog.BibleRealceCategoryDialogFragment;
import org.aldenex.legacy.ui.fragment.dialog.BibleRealceCategoryListDialogFragment;
import org.aldenex.legacy.ui.view.bible.EndlessScrollLiveo;
import org.aldenex.legacy.ui.view.bible.OnScrollLiveoListener;
import org.aldenex.legacy.util.TapTargetUtil;
import org.aldenex.legacy.util.Utils;

public class BibleRealceActivity extends BaseAppCompatActivity {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private BibleRealceAdapter mBibleRealceAdapter;
    private FloatingActionButton mMenuCategory;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced on each successful load. Every listener indexes it by adapter position, so it must
     * match the adapter currently attached.
     */
    private List<Realce> mRealceList;

    /**
     * Non-null only while multi-select is active. createActionMode uses it to avoid starting a
     * second mode, and resetActionMode clears it.
     */
    private ActionMode mActionMode;
    /**
     * Set after categories or entries change. finishRealce then returns result code 2, and
     * onActivityResult uses the same code to trigger a reload.
     */
    private boolean mIsTrash = false;
    /**
     * Read once in onCreate. It picks the status bar and background colours, and the same choice
     * restores the status bar when action mode ends.
     */
    private boolean mIsNightMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_realce);

        mIsNightMode = Utils.isNightMode(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setTitle(getString(R.string.highlights));
            setSupportActionBar(toolbar);
            AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
            // The same black or primary-dark pair is restored in onDestroyActionMode after the
            // action-mode colour.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, mIsNightMode ? R.color.black : R.color.colorPrimaryDark));
            if (appBarLayout != null) {
                appBarLayout.setElevation(15);
            }
            if (appBarLayout != null) {
                appBarLayout.setBackgroundResource(mIsNightMode ? R.color.control_menu_black : R.color.colorPrimary);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);

            // Kept in a field because each load passes it to EndlessScrollLiveo.
            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);

            mRecyclerView.setBackgroundResource(mIsNightMode ? R.color.control_menu_black : R.color.white);
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            // Pull-to-refresh simply starts another full load.
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);

            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.colorPrimary,
                    R.color.load2,
                    R.color.load3,
                    R.color.load4);
        }

        mMenuCategory = (FloatingActionButton) findViewById(R.id.menu_add_category);
        mMenuCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends any active selection and clears the adapter's selected set before the
                // dialog opens.
                resetActionMode();
                // A null category makes the dialog create a new one. The callback runs only after
                // AddOrUpdateCategoryTask has stored it, so the reload sees it.
                showDialogAddOrUpdateCategory(null, new BibleAddCategoryDialogFragment.OnItemClickCategory() {
                    @Override
                    public void onItemClick(View view, int position, Object object) {
                        new LoadBibleRealce().execute();
                    }
                });
            }
        });

        // First load. Until it finishes, mRealceList and mBibleRealceAdapter are still null.
        new LoadBibleRealce().execute();
    }

    /**
     * Initialisation tip target
     */
    private void onInitTipCategory() {
        // Called after every load. Tapping the highlighted target opens the same add-category
        // dialog as the floating button.
        TapTargetUtil.onInitTipCategoryAdd(this, mMenuCategory, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);

                showDialogAddOrUpdateCategory(null, new BibleAddCategoryDialogFragment.OnItemClickCategory() {
                    @Override
                    public void onItemClick(View view, int position, Object object) {
                        new LoadBibleRealce().execute();
                    }
                });
            }
        });
    }

    /**
     * Reads every Realce from BibleDAO in doInBackground, then on the main thread swaps in the
     * list and a new adapter wired to the three listeners.
     */
    private class LoadBibleRealce extends AsyncTask<Void, Void, ArrayList<Realce>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is switched off at the end of onPostExecute, even when the result is
            // null.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Realce> doInBackground(Void... params) {
            return new BibleDAO(getApplicationContext()).getRealce();
        }

        @Override
        protected void onPostExecute(ArrayList<Realce> itemCategories) {
            super.onPostExecute(itemCategories);

            // A null result leaves the previous list and adapter in place. The tip and the spinner
            // reset below still run.
            if (itemCategories != null) {
                mRealceList = itemCategories;

                // A new adapter is built on every load, with the listener fields attached before
                // it is set on the view.
                mBibleRealceAdapter = new BibleRealceAdapter(getApplicationContext(), mRealceList);
                mBibleRealceAdapter.setOnItemClickListener(onItemClick);
                mBibleRealceAdapter.setOnItemSelectClickListener(onItemSelect);
                mBibleRealceAdapter.setOnItemDeleteClickListener(onItemDelete);
                mRecyclerView.setAdapter(mBibleRealceAdapter);

                // Scrolling hides the category button in onHide and shows it in onShow, through
                // Utils.showHideUpDown with opposite flags.
                mRecyclerView.addOnScrollListener(new EndlessScrollLiveo(new OnScrollLiveoListener() {

                    @Override
                    public void onHide() {
                        super.onHide();
                        Utils.showHideUpDown(true, mMenuCategory);
                    }

                    @Override
                    public void onShow() {
                        super.onShow();
                        Utils.showHideUpDown(false, mMenuCategory);
                    }
                }, mLayoutManager));
            }

            onInitTipCategory();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadBibleRealce().execute();
        }
    };

    private OnItemClickListener onItemClick = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // -1 arrives when the adapter has no position for the view; nothing is read from the
            // list then.
            if (position == -1) {
                return;
            }
            Realce realce = mRealceList.get(position);
            // Rows tagged 3 open BibleCategoryRealceActivity for the row's category. Request code
            // 9 comes back through onActivityResult.
            if ((Integer) view.getTag() == 3) {
                Intent intent = new Intent(BibleRealceActivity.this, BibleCategoryRealceActivity.class);
                intent.putExtra("addCategory", realce.getCategory());
                startActivityForResult(intent, 9, ActivityAnimation.SLIDE_LEFT);
            } else {
                // Entries with an id of zero or less are ignored on a plain click.
                if (realce.getId() > 0) {
                    Bible bible = new Bible();
                    bible.setBook(realce.getBook());
                    bible.setAbbreviation(realce.getBookAbbreviation());
                    bible.setChapter(realce.getChapter());
                    bible.setVerse_number(realce.getVerse_number());

                    String hightLight = realce.getTextHighlighted();
                    if (!TextUtils.isEmpty(hightLight)) {
                        // The leading digits of the highlighted text, trimmed, replace the verse
                        // number. For example "12 In the..." gives "12", so verse 12, "119 ..."
                        // gives "119", and "5 And..." gives "5". Text starting with letters
                        // keeps the highlight's own verse number.
                        String trimmedHighlight = hightLight.trim();
                        int digitEnd = 0;
                        while (digitEnd < trimmedHighlight.length() && Character.isDigit(trimmedHighlight.charAt(digitEnd))) {
                            digitEnd++;
                        }
                        String verse = trimmedHighlight.substring(0, digitEnd);
                        if (!verse.isEmpty()) {
                            bible.setVerse_number(Integer.parseInt(verse));
                        }
                    }
                    Intent intent = new Intent();
                    // The Bible carries book, abbreviation, chapter and verse. It is sent back
                    // under the extra key, while the result code stays RESULT_CANCELED.
                    intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                    setResult(RESULT_CANCELED, intent);
                    finish(ActivityAnimation.SLIDE_RIGHT);
                }
            }
        }
    };

    private OnItemClickListener onItemSelect = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The first selection starts the action mode. Later calls only update its title.
            createActionMode();

            if (mActionMode != null) {
                int count = mBibleRealceAdapter.getItemSelect().size();
                // For example, selecting two rows gives the title "2". Unselecting both brings the
                // count to 0 and ends the mode.
                if (count == 0) {
                    resetActionMode();
                } else {
                    mActionMode.setTitle(count + "");
                }
            }
        }
    };

    private OnItemClickListener onItemDelete = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // Tag 3 marks category rows, which use layout_edit and layout_trash. Other rows are
            // single entries with layoutEdit and layoutTrash.
            if ((Integer)view.getTag() == 3) {
                int viewId = view.getId();
                if (viewId == R.id.layout_edit) {
                    // The Category is rebuilt from the row's category id and name, so the dialog
                    // edits that category rather than creating one.
                    Category category = new Category();
                    category.setId(mRealceList.get(position).getIdCategory());
                    category.setName(mRealceList.get(position).getNameCategory());

                    showDialogAddOrUpdateCategory(category, new BibleAddCategoryDialogFragment.OnItemClickCategory() {
                        @Override
                        public void onItemClick(View view, int position, Object object) {
                            // Marks the screen as changed so the caller is told on exit.
                            mIsTrash = true;
                            new LoadBibleRealce().execute();
                        }
                    });
                } else if (viewId == R.id.layout_trash) {
                    int countRealce = mRealceList.get(position).getCountRealce();
                    // A category with entries asks first. The "move" button passes true to
                    // DeleteCategoryTask and the delete button passes false. An empty category
                    // goes straight to the true path.
                    if (countRealce > 0) {
                        new AlertDialog.Builder(BibleRealceActivity.this)
                                .setTitle(getString(R.string.confirm_delete))
                                .setMessage(getString(R.string.warning_delete_move_realce))
                                .setNegativeButton(R.string.move_category, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        deleteCategory(position, true);
                                    }
                                }).setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                deleteCategory(position, false);
                            }
                        }).create().show();
                    } else {
                        deleteCategory(position, true);
                    }
                }
            } else {
                int viewId = view.getId();
                if (viewId == R.id.layoutEdit) {
                    // The dialog gets the row's Realce. onSaveEdit ignores its arguments and only
                    // flags the change and reloads.
                    BibleRealceCategoryDialogFragment dialogFragment = BibleRealceCategoryDialogFragment.newInstance(mRealceList.get(position));
                    dialogFragment.setOnRealceCategoryListener(new BibleRealceCategoryDialogFragment.OnRealceCategoryListener() {
                        @Override
                        public void onSaveEdit(SelectionModel selection, String message, int category, int color) {
                            mIsTrash = true;
                            new LoadBibleRealce().execute();
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), "dialog");
                } else if (viewId == R.id.layoutTrash) {
                    // Confirms before deleting this single entry. Cancel also ends any active
                    // selection.
                    new AlertDialog.Builder(BibleRealceActivity.this)
                            .setTitle(getString(R.string.confirm_delete))
                            .setMessage(getString(R.string.warning_delete_realce))
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    resetActionMode();
                                }
                            }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            deleteRealce(position);
                        }
                    }).create().show();
                }
            }
        }
    };

    private ActionMode.Callback mCallBack = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Supplies the two action items handled below: category list and delete.
            getMenuInflater().inflate(R.menu.menu_realce, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_category_list) {
                showDialogRealceCategoryList();
            } else if (itemId == R.id.menu_delete) {
                new AlertDialog.Builder(BibleRealceActivity.this)
                        .setTitle(getString(R.string.confirm_delete))
                        .setMessage(getString(R.string.warning_delete_realce))
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                resetActionMode();
                            }
                        }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteRealce(mBibleRealceAdapter.getItemSelect());
                    }
                }).create().show();
            } else {
                // Returning false leaves other items unhandled.
                return false;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (mode != null) {
                mode.finish();
            }

            // Clears the field and the adapter selection so the next selection starts a new mode,
            // then puts the normal status bar colour back.
            resetActionMode();
            setStatusBarColor(mIsNightMode ? R.color.black : R.color.colorPrimaryDark);
        }
    };

    private void createActionMode() {
        // Guard against stacking modes, since onItemSelect calls this on every selection change.
        if (mActionMode != null) {
            return;
        }

        // The action-mode colour is set before the mode starts. onDestroyActionMode undoes it.
        setStatusBarColor(R.color.colorActionModePrimaryDark);
        mActionMode = startActionMode(mCallBack);
    }

    private void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
    }

    /**
     * The dialog's Category is stored by AddOrUpdateCategoryTask. The returned id is written into
     * that same object before the caller's callback gets it. A null callback means save only.
     */
    private void showDialogAddOrUpdateCategory(Category category, final BibleAddCategoryDialogFragment.OnItemClickCategory onItemClickCategory) {
        BibleAddCategoryDialogFragment addCategoryDialogFragment = BibleAddCategoryDialogFragment.newInstance(category);
        addCategoryDialogFragment.setOnItemClickCategory(new BibleAddCategoryDialogFragment.OnItemClickCategory() {
            @Override
            public void onItemClick(final View view, final int position, final Object object) {
                new AddOrUpdateCategoryTask(getApplicationContext(), (Category) object) {
                    @Override
                    protected void onPostExecute(Long id) {
                        super.onPostExecute(id);

                        if (onItemClickCategory != null) {
                            ((Category) object).setId(id.intValue());
                            onItemClickCategory.onItemClick(view, position, object);
                        }
                    }
                }.execute();
            }
        });
        addCategoryDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    private void resetActionMode() {
        // No-op without an active mode. Otherwise it finishes the mode, drops the reference and
        // empties the adapter selection.
        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;

            mBibleRealceAdapter.resetSelect();
        }
    }

    private void deleteCategory(final int position, boolean isMove) {
        // The category id comes from the row at position, so this must run before any reload
        // changes mRealceList.
        new DeleteCategoryTask(getApplicationContext(), mRealceList.get(position).getIdCategory(), isMove) {
            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

                // Update list
                mIsTrash = true;
                new LoadBibleRealce().execute();
            }
        }.execute();
    }

    private void deleteRealce(final int position) {
        new DeleteRealceTask(getApplicationContext(), mRealceList.get(position).getId()) {
            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

                // Update list
                mIsTrash = mIsTrash || aBoolean;
                new LoadBibleRealce().execute();
            }
        }.execute();
    }

    private void deleteRealce(HashSet<Integer> itemSelect) {
        // The adapter's selection set goes to the task as-is. The mode is reset only after the
        // task ends, so the set is not cleared before use.
        new DeleteRealceTask(getApplicationContext(), itemSelect) {
            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

                resetActionMode();

                // Update list
                mIsTrash = mIsTrash || aBoolean;
                new LoadBibleRealce().execute();
            }
        }.execute();
    }

    private void addOrRemoveRealceCategory(final Category category) {
        // The selection is read when the task is built. resetActionMode, which empties it, runs
        // only in onPostExecute.
        new AddOrRemoveCategoryTask(getApplicationContext(), category, mBibleRealceAdapter.getItemSelect()) {
            @Override
            protected void onPostExecute(Boolean value) {
                super.onPostExecute(value);

                // Reset action mode
                resetActionMode();

                // The success toast is shown whatever Boolean the task returns.
                Utils.toastShort(getApplicationContext(), R.string.records_moved_successfully);

                // Update list
                new LoadBibleRealce().execute();
            }
        }.execute();
    }

    private void showDialogRealceCategoryList() {
        BibleRealceCategoryListDialogFragment categoryListDialogFragment = BibleRealceCategoryListDialogFragment.newInstance();
        categoryListDialogFragment.setOnItemClickCategory(new BibleRealceCategoryListDialogFragment.OnItemClickCategory() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                final Category category = (Category) object;
                // An id of -1 is the list's create-new entry. The new category is saved first, so
                // it has a real id before the selection is assigned to it.
                if (category.getId() == -1) {
                    // Add new category
                    showDialogAddOrUpdateCategory(null, new BibleAddCategoryDialogFragment.OnItemClickCategory() {
                        @Override
                        public void onItemClick(View view, int position, Object object) {
                            Category newCategory = (Category) object;
                            addOrRemoveRealceCategory(newCategory);
                        }
                    });
                } else {
                    addOrRemoveRealceCategory(category);
                }
            }
        });
        categoryListDialogFragment.show(getSupportFragmentManager(), "dialogList");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The up arrow follows the same path as back. Every item returns true, so none falls
        // through to the superclass.
        if (id == android.R.id.home) {
            finishRealce();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned data is passed on unchanged as this activity's result and the screen
        // closes. This way a verse picked in the category screen reaches this activity's caller.
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", (Bible) data.getParcelableExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION"));
            setResult(RESULT_CANCELED, data);
            finish(ActivityAnimation.SLIDE_RIGHT);
        } else {
            // Code 2 without data means the category screen changed something, so the list is
            // reloaded.
            if (resultCode == 2) {
                new LoadBibleRealce().execute();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finishRealce may already call finish before the default back handling runs.
        finishRealce();
        super.onBackPressed();
    }

    private void finishRealce() {
        // With a selection active, the first back press only ends the selection and the screen
        // stays open.
        if (mActionMode != null) {
            resetActionMode();
        } else {
            if (mIsTrash) {
                // Code 2 tells the caller that entries or categories changed while this screen was
                // open.
                setResult(2);
            }
            finish(ActivityAnimation.SLIDE_RIGHT);
        }
    }
}
