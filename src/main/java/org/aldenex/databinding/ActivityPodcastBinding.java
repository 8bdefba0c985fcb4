/*
 * Holds the toolbar child binding, the list and the swipe-refresh container of the podcast layout.
 * Static factories inflate R.layout.activity_podcast or bind an existing view through
 * DataBindingUtil. The layout declares no binding variables, so the class offers no getters or
 * setters beyond the view handles.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;

public abstract class ActivityPodcastBinding extends ViewDataBinding {
    public final AppbarAndToolbarBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeContainer;

    /**
     * All three references are final and fixed at construction by the subclass, which takes them
     * from its mapped view array.
     */
    protected ActivityPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarAndToolbarBinding includeToolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    /**
     * The overloads without a component delegate using DataBindingUtil's default component; the
     * deprecated ones accept an explicit one.
     */
    public static ActivityPodcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPodcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_podcast, root, attachToRoot, bindingComponent);
    }

    public static ActivityPodcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPodcastBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null as the parent and false for attach returns a detached view tree.
        return (ActivityPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_podcast, null, false, bindingComponent);
    }

    public static ActivityPodcastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPodcastBinding bind(View view, Object bindingComponent) {
        return (ActivityPodcastBinding) bind(bindingComponent, view, R.layout.activity_podcast);
    }
}
