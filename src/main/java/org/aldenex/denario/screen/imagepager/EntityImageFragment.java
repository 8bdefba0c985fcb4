/*
 * Pager page that shows one image, with its URL passed in the fragment arguments. The view is
 * inflated in onCreateView, and the URL is bound later, once the activity is created.
 */
package org.aldenex.denario.screen.imagepager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.aldenex.R;
import org.aldenex.base.BaseFragment;
import org.aldenex.databinding.FragmentImageBinding;

public class EntityImageFragment extends BaseFragment {
    private FragmentImageBinding mBinding;
    private static final String ARG_URL_IMAGE = "urlImage";

    /**
     * The URL goes into the arguments Bundle, not a field, so the framework restores it when it
     * recreates the fragment through its no-argument constructor.
     */
    public static EntityImageFragment newInstance(String urlImage) {
        EntityImageFragment fragment = new EntityImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL_IMAGE, urlImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentImageBinding) bindView(inflater, R.layout.fragment_image,
                container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mBinding has been set when onInitView reads it.
        onInitView();
    }

    private void onInitView() {
        String urlImage = getArguments().getString(ARG_URL_IMAGE);
        // A null URL, either passed in or missing from the arguments, leaves the binding's image
        // variable unset and does not clear it.
        if (urlImage != null) {
            mBinding.setUrlImage(urlImage);
        }
    }
}
