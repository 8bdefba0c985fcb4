/*
 * A dialog that takes a category name and hands the named Category to a registered
 * OnItemClickCategory. The name field starts empty, or prefilled from a Category passed through
 * newInstance. onCreateView inflates the layout and removes the window title and background.
 * onActivityCreated, which runs after it, reads the argument, fills the field and wires all three
 * buttons to one click listener. Saving refuses a name that BibleDAO already reports as a
 * category, or an empty name, each with a short toast; otherwise it sets the name, calls the
 * listener and closes.
 */
package org.aldenex.legacy.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import org.aldenex.R;
import org.aldenex.databinding.FragmentDialogBibleAddCategoryBinding;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.util.Utils;

public class BibleAddCategoryDialogFragment extends DialogFragment {

    private FragmentDialogBibleAddCategoryBinding mBinding;
    private Category mCategory;

    private OnItemClickCategory mOnItemClickCategory;

    /**
     * The category may be null, which opens the dialog blank; it travels as a Parcelable under the
     * key that onActivityCreated reads back.
     */
    public static BibleAddCategoryDialogFragment newInstance(Category category) {
        BibleAddCategoryDialogFragment fragment = new BibleAddCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("addCategory", category);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemClickCategory(OnItemClickCategory onItemClickCategory) {
        mOnItemClickCategory = onItemClickCategory;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_bible_add_category, container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The argument is read here because mBinding has already been inflated by onCreateView, so
        // the edit field can be filled.
        mCategory = (Category) getArguments().getParcelable("addCategory");
        if (mCategory != null)
            mBinding.edtNameCategory.setText(mCategory.getName());

        mBinding.txtSaveCategory.setOnClickListener(onClick);
        mBinding.imgCloseCategory.setOnClickListener(onClick);
        mBinding.txtDiscartCategory.setOnClickListener(onClick);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txt_discart_category:
                case R.id.img_close_category:
                    dismiss();
                    break;
                case R.id.txt_save_category: {
                    // The duplicate check runs first and does not depend on the listener, so an
                    // existing name is refused with a toast even when no listener is set, and the
                    // dialog stays open.
                    if (BibleDAO.init(getActivity()).isCategory(mBinding.edtNameCategory.getText().toString())) {
                        Utils.toastShort(getActivity(), R.string.warning_exist_name_category);
                        return;
                    }

                    // Without a listener, a new name that is not a duplicate does nothing and the
                    // dialog stays open.
                    if (mOnItemClickCategory != null) {
                        if (TextUtils.isEmpty(mBinding.edtNameCategory.getText().toString())) {
                            Utils.toastShort(getActivity(), R.string.enter_the_name);
                            return;
                        }
                        // Editing reuses the passed Category and keeps its other fields, while a
                        // blank dialog builds a new one; the position passed on is always 0.
                        if (mCategory == null)
                            mCategory = new Category();
                        mCategory.setName(mBinding.edtNameCategory.getText().toString());
                        mOnItemClickCategory.onItemClick(v, 0, mCategory);
                        dismiss();

                    }
                    break;
                }
            }
        }
    };

    public interface OnItemClickCategory {
        void onItemClick(View view, int position, Object object);
    }
}
