/*
 * Builds screen-name strings from localized string resources. A section label and a sub-screen are
 * joined with the " > " separator, so nested screens read like a path. Each two-argument overload
 * calls its one-argument sibling for the prefix, so changing one base resource renames every
 * nested screen under it. Every call reads resources through the given context, so the result
 * follows the device language.
 */
package org.aldenex.legacy.util;

import android.content.Context;

import org.aldenex.R;

public class UtilAnalytics {

    /**
     * Joins two resource words into one label without adding a path level, as in the radio screens
     * below.
     */
    private static final String SPACE = " ";
    /**
     * Separator between path levels: for a base label A and a screen name B, the result is "A >
     * B".
     */
    private static final String BIGGER_THAN = " > ";

    public static String getScreenNameWordFriend(Context pContext) {
        return pContext.getString(R.string.word_friend);
    }

    /**
     * pNameScreen is appended as given; by string concatenation a null argument becomes the text
     * "null".
     */
    public static String getScreenNameWordFriend(Context pContext, String pNameScreen) {
        return getScreenNameWordFriend(pContext) + BIGGER_THAN + pNameScreen;
    }

    public static String getScreenNameHolyWorship(Context pContext) {
        return pContext.getString(R.string.holy_worship);
    }

    public static String getScreenNameHolyWorship(Context pContext, String pNameScreen) {
        return getScreenNameHolyWorship(pContext) + BIGGER_THAN + pNameScreen;
    }

    public static String getScreenNameLoveSchool(Context pContext) {
        return pContext.getString(R.string.love_school);
    }

    public static String getScreenNameLoveSchool(Context pContext, String pNameScreen) {
        return getScreenNameLoveSchool(pContext) + BIGGER_THAN + pNameScreen;
    }

    public static String getScreenNamePastorOnline(Context pContext) {
        return pContext.getString(R.string.online_pastor);
    }

    public static String getScreenNamePhone(Context pContext) {
        return pContext.getString(R.string.contact_phone);
    }

    public static String getScreenNameEmail(Context pContext) {
        return pContext.getString(R.string.contact);
    }

    public static String getScreenNameHymnal(Context pContext) {
        return pContext.getString(R.string.hymnal);
    }

    public static String getScreenNameHymnalWeb(Context pContext, String pNameHymn) {
        return getScreenNameHymnal(pContext) + BIGGER_THAN +  pNameHymn;
    }

    public static String getScreenNameAddress(Context pContext) {
        return pContext.getString(R.string.address);
    }

    public static String getScreenNameLive(Context pContext) {
        // A fixed two-level path: the TV label first, then the live label.
        return pContext.getString(R.string.tv_universal) + BIGGER_THAN + pContext.getString(R.string.live);
    }

    public static String getScreenNameDonation(Context pContext) {
        return pContext.getString(R.string.donation);
    }

    public static String getScreenNameBlog(Context pContext) {
        return pContext.getString(R.string.bispo_edir_macedo);
    }

    public static String getScreenNameBlogDetail(Context pContext, String title) {
        return getScreenNameBlog(pContext) + BIGGER_THAN + title;
    }

    public static String getScreenNameBlogDetailComments(Context pContext, String title) {
        // Three levels: the blog label, then the post title, then the comments label, so "A > T >
        // C".
        return getScreenNameBlog(pContext) + BIGGER_THAN + title + BIGGER_THAN + pContext.getString(R.string.comments);
    }

    /**
     * Returns the argument unchanged and never reads the context, so the caller chooses the whole
     * name.
     */
    public static String getScreenNameVideo(Context pContext, String pNameOrOtherValue) {
        return pNameOrOtherValue;
    }

    public static String getScreenNameRadio(Context pContext) {
        // The radio label and the network label, joined by a space, form the first level; the live
        // label is the second. The broadcaster and about screens reuse this prefix and change only
        // the last word.
        return pContext.getString(R.string.radio) + SPACE + pContext.getString(R.string.hallelujah_network) + BIGGER_THAN + pContext.getString(R.string.live);
    }

    public static String getScreenNameBroadcaster(Context pContext) {
        return pContext.getString(R.string.radio) + SPACE + pContext.getString(R.string.hallelujah_network) + BIGGER_THAN + pContext.getString(R.string.broadcaster);
    }

    public static String getScreenNameAbout(Context pContext) {
        return pContext.getString(R.string.radio) + SPACE + pContext.getString(R.string.hallelujah_network) + BIGGER_THAN + pContext.getString(R.string.about);
    }

    public static String getScreenNameMessageDetail(Context pContext) {
        return pContext.getString(R.string.message);
    }
}
