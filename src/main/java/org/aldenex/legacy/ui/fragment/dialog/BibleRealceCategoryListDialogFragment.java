/*
 * A list dialog of highlight categories that reports the tapped Category to an
 * OnItemClickCategory. onActivityCreated builds the list from BibleDAO and adds two synthetic
 * entries: id 0 for no category at the top and id -1 for adding one at the bottom. Callers tell
 * these apart from stored categories by id.
 */
package org.aldenex.legacy.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.RealceCategoryListDialogAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Category;

public class BibleRealceCategoryListDialogFragment extends DialogFragment {

    private ListView mListView;

    private OnItemClickCategory mOnItemClickCategory;

    public static BibleRealceCategoryListDialogFragment newInstance() {
        return new BibleRealceCategoryListDialogFragment();
    }

    public void setOnItemClickCategory(OnItemClickCategory onItemClickCategory) {
        mOnItemClickCategory = onItemClickCategory;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_list, container, true);
        ((TextView) view.findViewById(R.id.txtName)).setText(R.string.categories);

        mListView = (ListView) view.findViewById(R.id.list);
        mListView.setOnItemClickListener(onItemClickListener);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Category addCategory = new Category();
        addCategory.setId(-1);
        addCategory.setName(getString(R.string.add_a_category));

        // A null result is treated as no categories. Both branches append the add entry at the
        // end, so stored categories A and B give the list no category, A, B, add a category; with
        // none stored it is no category, add a category.
        ArrayList<Category> categories = BibleDAO.init(getContext()).getCategory();
        if (categories == null)
            categories = new ArrayList<>();

        if (categories.size() > 0)
            categories.add(categories.size(), addCategory);
        else
            categories.add(addCategory);

        Category category = new Category();
        category.setId(0);
        category.setName(getString(R.string.no_category));
        categories.add(0, category);

        mListView.setAdapter(new RealceCategoryListDialogAdapter(categories));
    }

    /**
     * Closes itself first, then forwards the Category that the adapter holds at the tapped
     * position, synthetic entries included, together with that position.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dismiss();
            if (mOnItemClickCategory != null) {
                Category category = (Category) parent.getAdapter().getItem(position);
                mOnItemClickCategory.onItemClick(view, position, category);
            }
        }
    };

    public interface OnItemClickCategory {
        void onItemClick(View view, int position, Object object);
    }
}
