/*
 * A dialog that edits a highlight's title, category and colour, opened either for an existing
 * Realce or for a SelectionModel of newly selected text. The colour is held in mRealceColor as an
 * index: 0 red, 1 yellow, 2 green, 3 blue. The category is held in mIdCategory, where 0 means
 * none, and is changed through two nested dialogs, the category list and the add-category dialog.
 * Saving an existing Realce writes it through BibleDAO on a background task before notifying
 * OnRealceCategoryListener. Saving a new selection only passes the chosen values to the listener,
 * and each path closes the dialog only after a listener has been told.
 */
package org.aldenex.legacy.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import org.aldenex.R;
import org.aldenex.databinding.FragmentDialogBibleRealceCategoryBinding;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.task.bible.realce.AddOrUpdateCategoryTask;
import org.aldenex.legacy.util.Utils;

public class BibleRealceCategoryDialogFragment extends DialogFragment {

    private FragmentDialogBibleRealceCategoryBinding mBinding;

    private Realce mRealce;
    private SelectionModel mSelectionModel;
    /**
     * Category id for the highlight; it stays 0, meaning no category, unless an existing Realce
     * carries one or the user picks one.
     */
    private int mIdCategory = 0;

    private OnRealceCategoryListener mOnRealceCategoryListener;

    /**
     * The colour index starts at 3, the index the swatch handler gives to blue.
     */
    private int mRealceColor = 3;

    /**
     * Opens the dialog on an existing highlight; only the isAdd key is set, so the realceSelect
     * lookup in onActivityCreated yields null.
     */
    public static BibleRealceCategoryDialogFragment newInstance(Realce realce) {
        BibleRealceCategoryDialogFragment fragment = new BibleRealceCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("isAdd", realce);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the dialog for a fresh selection; only realceSelect is set, which leaves mRealce null
     * so that saving takes the listener-only path.
     */
    public static BibleRealceCategoryDialogFragment newInstance(SelectionModel selectionModel) {
        BibleRealceCategoryDialogFragment fragment = new BibleRealceCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("realceSelect", selectionModel);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnRealceCategoryListener(OnRealceCategoryListener onRealceCategoryListener) {
        mOnRealceCategoryListener = onRealceCategoryListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_bible_realce_category, container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each factory sets one of the two keys, so at most one of these fields is non-null for a
        // dialog built through newInstance.
        mRealce = (Realce) getArguments().getParcelable("isAdd");
        mSelectionModel = (SelectionModel) getArguments().getParcelable("realceSelect");

        mBinding.txtSaveRealce.setOnClickListener(onClick);
        mBinding.imgCloseRealce.setOnClickListener(onClick);
        mBinding.txtDiscartRealce.setOnClickListener(onClick);
        mBinding.edtCategoryRealce.setOnClickListener(onClick);

        mBinding.realceRed.setOnClickListener(onClickRealceCategory);
        mBinding.realceBlue.setOnClickListener(onClickRealceCategory);
        mBinding.realceGreen.setOnClickListener(onClickRealceCategory);
        mBinding.realceYellow.setOnClickListener(onClickRealceCategory);

        // Prefill from an existing highlight. A blank title leaves the field empty, and a category
        // id of 0 leaves mIdCategory at 0 and the category field empty. The stored colour index
        // then selects its ring.
        if (mRealce != null) {
            if (!TextUtils.isEmpty(mRealce.getTitle()))
                mBinding.edtTitleRealce.setText(mRealce.getTitle());

            if (mRealce.getIdCategory() != 0) {
                mIdCategory = mRealce.getIdCategory();
                mBinding.edtCategoryRealce.setText(mRealce.getNameCategory());
            }
            onInitRealceColor(mRealce.getColorIndex());
        }
        // This runs on both paths, so the swatches and their rings are painted for a new selection
        // too.
        onInitShapeOvalColor();
    }

    /**
     * Each colour swatch gets its colour as the first colour argument and transparent as the
     * second, and each select ring gets them the other way round; how Utils draws the two colours
     * is decided inside Utils.
     */
    private void onInitShapeOvalColor() {
        Utils.customShapeBoderOvalView(mBinding.realceBlue,
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_blue),
                ContextCompat.getColor(getActivity(), R.color.transparent));
        Utils.customShapeBoderOvalView(mBinding.realceGreen,
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_green),
                ContextCompat.getColor(getActivity(), R.color.transparent));
        Utils.customShapeBoderOvalView(mBinding.realceYellow,
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_yellow),
                ContextCompat.getColor(getActivity(), R.color.transparent));
        Utils.customShapeBoderOvalView(mBinding.realceRed,
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_red),
                ContextCompat.getColor(getActivity(), R.color.transparent));

        Utils.customShapeBoderOvalView(mBinding.realceBlueSelect,
                ContextCompat.getColor(getActivity(), R.color.transparent),
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_blue));
        Utils.customShapeBoderOvalView(mBinding.realceGreenSelect,
                ContextCompat.getColor(getActivity(), R.color.transparent),
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_green));
        Utils.customShapeBoderOvalView(mBinding.realceYellowSelect,
                ContextCompat.getColor(getActivity(), R.color.transparent),
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_yellow));
        Utils.customShapeBoderOvalView(mBinding.realceRedSelect,
                ContextCompat.getColor(getActivity(), R.color.transparent),
                ContextCompat.getColor(getActivity(), R.color.realce_shape_oval_red));
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txt_discart_realce:
                case R.id.img_close_realce:
                    dismiss();
                    break;
                case R.id.edt_category_realce:
                    showDialogRealceCategoryList();
                    break;
                case R.id.txt_save_realce: {

                    // An existing highlight is saved through UpdateBibleRealce, which makes its
                    // own listener call and dismissal, so this branch returns before the
                    // new-selection path.
                    if (mRealce != null) {
                        new UpdateBibleRealce(mBinding.edtTitleRealce.getText().toString().trim()).execute();
                        return;
                    }

                    // New selection: nothing is stored here. The listener gets the selection, the
                    // trimmed title, the chosen category id and the colour index. With no listener
                    // the dialog stays open.
                    if (mOnRealceCategoryListener != null) {
                        mOnRealceCategoryListener.onSaveEdit(mSelectionModel, mBinding.edtTitleRealce.getText().toString().trim(), mIdCategory, mRealceColor);
                        dismiss();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Writes the edited Realce through BibleDAO.insertRealce off the main thread, then reports the
     * same values to the listener on the main thread and closes the dialog.
     */
    private class UpdateBibleRealce extends AsyncTask<Void, Void, Boolean> {
        private String mTitle;
        /**
         * Field initialisers run when the task is constructed, so a swatch or category change
         * after Save is tapped cannot alter what gets written or reported.
         */
        private final int mColor = mRealceColor;
        private final int mCategory = mIdCategory;

        private UpdateBibleRealce(String title) {
            mTitle = title;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Title, colour and category were all captured at click time.
            mRealce.setTitle(mTitle);
            mRealce.setColor(mColor);
            mRealce.setIdCategory(mCategory);
            return BibleDAO.init(getActivity()).insertRealce(mRealce);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // onSaveEdit receives the captured values whatever insertRealce returned;
            // mSelectionModel is null on this path because the dialog was opened with a Realce.
            if (mOnRealceCategoryListener != null) {
                mOnRealceCategoryListener.onSaveEdit(mSelectionModel, mTitle, mCategory, mColor);
                dismiss();
            }
        }
    }

    private View.OnClickListener onClickRealceCategory = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewRealceCategoryColorClick(v);
        }
    };


    /**
     * Hides all four rings and resets the index to -1, then the tapped swatch sets its index and
     * shows its own ring. For example, tapping green leaves mRealceColor at 2 with only the green
     * ring visible. Only the four swatches get this listener, so one case always matches.
     */
    private void viewRealceCategoryColorClick(View v) {
        mRealceColor = -1;
        mBinding.realceRedSelect.setVisibility(View.INVISIBLE);
        mBinding.realceBlueSelect.setVisibility(View.INVISIBLE);
        mBinding.realceGreenSelect.setVisibility(View.INVISIBLE);
        mBinding.realceYellowSelect.setVisibility(View.INVISIBLE);

        switch (v.getId()) {
            case R.id.realce_red:
                mRealceColor = 0;
                mBinding.realceRedSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.realce_yellow:
                mRealceColor = 1;
                mBinding.realceYellowSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.realce_green:
                mRealceColor = 2;
                mBinding.realceGreenSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.realce_blue:
                mRealceColor = 3;
                mBinding.realceBlueSelect.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Mirrors the click mapping for a stored index. The value is copied into mRealceColor first,
     * so an index outside 0 to 3 is kept as is while every ring stays hidden.
     */
    private void onInitRealceColor(int colorIndex) {
        mRealceColor = colorIndex;
        mBinding.realceRedSelect.setVisibility(View.INVISIBLE);
        mBinding.realceBlueSelect.setVisibility(View.INVISIBLE);
        mBinding.realceGreenSelect.setVisibility(View.INVISIBLE);
        mBinding.realceYellowSelect.setVisibility(View.INVISIBLE);

        switch (colorIndex) {
            case 0:
                mRealceColor = 0;
                mBinding.realceRedSelect.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRealceColor = 1;
                mBinding.realceYellowSelect.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.realceGreenSelect.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.realceBlueSelect.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the category list as a child dialog. Picking the entry with id 0 clears the category
     * back to none, while the add entry opens the add dialog blank and leaves the current
     * selection unchanged.
     */
    private void showDialogRealceCategoryList() {
        BibleRealceCategoryListDialogFragment dialog = BibleRealceCategoryListDialogFragment.newInstance();
        dialog.setOnItemClickCategory(new BibleRealceCategoryListDialogFragment.OnItemClickCategory() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Category category = (Category) object;

                // Id -1 marks the "add a category" entry of the list
                if (category.getId() == -1) {
                    showDialogAddOrUpdateCategory(null);
                    return;
                }
                mIdCategory = category.getId();
                mBinding.edtCategoryRealce.setText(category.getName());
            }
        });
        dialog.show(getChildFragmentManager(), "dialogList");
    }

    /**
     * Opens the add dialog with the given Category, which is null for a new one.
     * AddOrUpdateCategoryTask stores the result, and only when it finishes does the returned Long,
     * narrowed by intValue, become the category's id and the current selection shown in the field.
     */
    private void showDialogAddOrUpdateCategory(final Category category) {
        DialogFragment dialog = BibleAddCategoryDialogFragment.newInstance(category);
        ((BibleAddCategoryDialogFragment) dialog).setOnItemClickCategory(new BibleAddCategoryDialogFragment.OnItemClickCategory() {
            @Override
            public void onItemClick(View view, int position, final Object object) {


                new AddOrUpdateCategoryTask(getActivity(), (Category) object) {
                    @Override
                    protected void onPostExecute(Long aLong) {
                        super.onPostExecute(aLong);
                        Category category = (Category) object;
                        category.setId(aLong.intValue());
                        mIdCategory = category.getId();
                        mBinding.edtCategoryRealce.setText(category.getName());
                    }
                }.execute();

            }
        });
        dialog.show(getChildFragmentManager(), "dialogAdd");
    }

    public interface OnRealceCategoryListener {
        void onSaveEdit(SelectionModel selectionModel, String title, int idCategory, int colorIndex);
    }

}
