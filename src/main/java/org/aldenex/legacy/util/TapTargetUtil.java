/*
 * Shows one-time onboarding highlights with TapTargetView: one around a view for adding a category
 * and one around a toolbar menu item. A boolean preference flag marks each tip as shown. The flag
 * is written before the tip is displayed, so each tip appears at most once per install. Each
 * method wraps the caller's listener so that only target clicks are forwarded, after the library's
 * default handling runs.
 */
package org.aldenex.legacy.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.aldenex.R;

public class TapTargetUtil {
    /**
     * These strings are the preference keys for the shown flags; renaming either one would show
     * that tip again to users who have already seen it.
     */
    private static final String TIP_CATEGORY_ADD = "tipCategoryAdd";
    private static final String TIP_BLOG_FILTER = "tipBlogFilter";

    /**
     * context must be an Activity, because it is cast for showFor; any other context throws
     * ClassCastException after the flag has already been saved.
     */
    public static void onInitTipCategoryAdd(Context context, View view, final TapTargetView.Listener listener) {
        Preferences sp = new Preferences(context);
        if (!sp.getBoolean(TIP_CATEGORY_ADD)) {
            // The flag is saved before showing, so a failure while building or showing the tip
            // still stops it from being offered again.
            sp.setBoolean(TIP_CATEGORY_ADD, true);
            TapTargetView.showFor((Activity) context,
                    TapTarget.forView(view, context.getString(R.string.add_a_category))
                            .outerCircleColor(R.color.colorPrimary)
                            .outerCircleAlpha(0.96f)
                            .targetCircleColor(R.color.white)
                            .titleTextSize(16)
                            .titleTextColor(R.color.white)
                            .drawShadow(true)
                            .cancelable(false)
                            .tintTarget(true)
                            .transparentTarget(false)
                            .icon(ContextCompat.getDrawable(context,
                                    R.drawable.ic_playlist_add_white_24dp))
                            .targetRadius(35),
                    new TapTargetView.Listener() {
                        // The super call keeps the library's default click behaviour; the caller's
                        // listener is optional and receives only this click event.
                        @Override public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            if (listener != null)
                                listener.onTargetClick(view);
                        }
                    }
            );
        }
    }

    /**
     * menuId must identify an item in toolBar's menu for forToolbarMenuItem to find a target; the
     * same Activity cast and flag-first ordering apply as above.
     */
    public static void onInitTipBlogFilter(Context context, Toolbar toolBar, int menuId,
                                           final TapTargetView.Listener listener) {
        Preferences sp = new Preferences(context);

        // Uses its own key, so the two tips are tracked separately and can each be shown once.
        if (!sp.getBoolean(TIP_BLOG_FILTER)) {
            sp.setBoolean(TIP_BLOG_FILTER, true);
            TapTargetView.showFor((Activity) context,
                    TapTarget.forToolbarMenuItem(toolBar, menuId,
                            context.getString(R.string.apply_filter))
                            .outerCircleColor(R.color.colorPrimary)
                            .outerCircleAlpha(0.96f)
                            .targetCircleColor(R.color.white)
                            .titleTextSize(16)
                            .titleTextColor(R.color.white)
                            .drawShadow(true)
                            .cancelable(false)
                            .tintTarget(true)
                            .transparentTarget(false)
                            .icon(ContextCompat.getDrawable(context,
                                    R.drawable.ic_filter_list_white_24dp))
                            .targetRadius(35),
                    new TapTargetView.Listener() {
                        // Same forwarding as the category tip: the default behaviour runs first,
                        // then the caller's listener if one was given.
                        @Override public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            if (listener != null)
                                listener.onTargetClick(view);
                        }
                    }
            );
        }
    }
}
