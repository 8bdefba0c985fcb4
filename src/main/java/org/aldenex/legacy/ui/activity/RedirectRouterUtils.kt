/*
 * Routes notification messages and home-screen buttons to the screen they open, keyed by a string
 * internal link code. getInternalLinkByViewId turns a button into a numeric code, which also
 * drives needsInternet and needsAuthentication. getScreenClass turns a code into an activity
 * class, choosing among variants by country, language, device size, login state or Bible download
 * state. getIntent ties these together for a message: codes 8 and 23 launch another app or its
 * store page instead, and each intent it builds gets the extras from getScreenParams.
 */
package org.aldenex.legacy.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import java.lang.ref.WeakReference

import kotlin.reflect.KClass

import org.aldenex.R
import org.aldenex.data.local.Preferences
import org.aldenex.denario.screen.splash.SplashActivity
import org.aldenex.legacy.dao.BibleDAO
import org.aldenex.legacy.model.message_notification.Message
import org.aldenex.legacy.service.download.DownloadRequest
import org.aldenex.legacy.ui.activity.bible.BibleActivity
import org.aldenex.legacy.ui.activity.bible.BiblePreviewActivity
import org.aldenex.legacy.ui.activity.blog.BlogActivity
import org.aldenex.legacy.ui.activity.box.PromiseBoxActivity
import org.aldenex.legacy.ui.activity.church.ChurchHomeActivity
import org.aldenex.legacy.ui.activity.church.ChurchHomeTabletActivity
import org.aldenex.legacy.ui.activity.hallelujahNetwork.HallelujahNetworkActivity
import org.aldenex.legacy.ui.activity.videos.VideosYouTubeActivity
import org.aldenex.legacy.util.CountryLanguage
import org.aldenex.legacy.util.Utils
import org.aldenex.screen.news.NewsActivity
import org.aldenex.screen.podcast.detail.PodcastDetailActivity
import org.aldenex.screen.podcast.list.PodcastActivity
import org.aldenex.screen.signup.SignUpActivity
import org.aldenex.screen.signup.profile.ProfileActivity
import org.aldenex.screen.twocontacts.TwoContactsActivity

object RedirectRouterUtils {

    /**
     * Returns null when the code maps to no screen or when a running Bible download blocks the
     * Bible screen. For example, code "16" yields a PodcastDetailActivity intent carrying podcast
     * id 1.
     */
    @JvmStatic
    fun getIntent(message: Message, context: Context): Intent? {
        val intent = if (message.internalLink == "8") {
            getUniverIntent(context)
        } else if (message.internalLink == "23") {
            getKeyPayIntent(context)
        } else {
            val activityClass = getScreenClass(message, context)
            activityClass?.let { Intent(context, it) }
        }
        // Extras go on whichever intent was built, including the external launch or store intents.
        // For codes 8 and 23 the bundle is empty because getScreenParams adds nothing for them.
        intent?.putExtras(getScreenParams(message, context))

        return intent
    }

    /**
     * Prefers the installed app's launch intent. It falls back to a view intent for the store page
     * when the context is null, when the package is not found, or when the package manager returns
     * no launch intent.
     */
    private fun getUniverIntent(context: Context?): Intent {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.aldenex.univer"))

        if (context == null) {
            return storeIntent
        }

        val installedIntent = if (appInstalledOrNot("org.aldenex.univer", context)) {
            context.packageManager.getLaunchIntentForPackage("org.aldenex.univer")
        } else {
            null
        }
        return installedIntent ?: storeIntent
    }

    /**
     * Same fallback logic as getUniverIntent, applied to a different package.
     */
    private fun getKeyPayIntent(context: Context?): Intent {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.br.bancodigimais.keypay"))

        if (context == null) {
            return storeIntent
        }

        val installedIntent = if (appInstalledOrNot("com.br.bancodigimais.keypay", context)) {
            context.packageManager.getLaunchIntentForPackage("com.br.bancodigimais.keypay")
        } else {
            null
        }
        // The extra is put only on the store intent, so it travels only when that fallback is
        // returned.
        storeIntent.putExtra("keypaydeeplinking", "<a style=\"font-size: 100px;\" href=\"keypaydeeplinking://donate?id=institution_0\" >Abrir APP DeepLinking</a>")
        return installedIntent ?: storeIntent
    }

    @JvmStatic
    fun getScreenClass(message: Message, context: Context): Class<*>? {
        val internalLink = message.internalLink
        return getScreenClass(internalLink, context)
    }

    /**
     * An unknown view gives a null code whose toString is "null", which matches no branch, so the
     * result is null. Buttons with codes 8 and 23 also return null, because getScreenClass has no
     * branch for them.
     */
    @JvmStatic
    fun getScreenClassByViewId(viewId: Int, context: Context): Class<*>? {
        val internalLink = getInternalLinkByViewId(viewId)
        return getScreenClass(internalLink.toString(), context)
    }

    // Maps a home screen button to its internal link code
    private fun getInternalLinkByViewId(viewId: Int): Int? {
        // Two view ids share code 11, and codes 9, 16 to 20 and 22 have no button here.
        return when (viewId) {
            R.id.imgCaixaPromessa -> 0
            R.id.imgArcaCenter -> 1
            R.id.imgTelefone -> 2
            R.id.imgContato -> 3
            R.id.imgVideos -> 4
            R.id.imgBlogBispo -> 5
            R.id.imgPastorOnLine -> 6
            R.id.imgBiblia -> 7
            R.id.imgEndereco -> 10
            R.id.imgUniver -> 8
            R.id.imgRedeAleluia, R.id.imgRedeBuenosAries -> 11
            R.id.imgHinario -> 12
            R.id.imgDoacoes -> 13
            R.id.imgTvUniversal -> 14
            R.id.imgPodcast -> 15
            R.id.imgProfile -> 21
            R.id.imgKeyPay -> 23
            R.id.imgNews -> 24
            else -> null
        }
    }

    /**
     * Codes are compared as exact strings, so "07" or " 7" match nothing and return null. Codes 16
     * to 20 all resolve to the podcast detail screen and differ only in the id that
     * getScreenParams adds.
     */
    @JvmStatic
    fun getScreenClass(internalLink: String?, context: Context): Class<*>? {
        val activityClass = when (internalLink) {
            "0" -> PromiseBoxActivity::class
            "1" -> ArcaCenterActivity::class
            "2" -> getContactsScreenClass(context)
            "3" -> ContactEmailActivity::class
            "4" -> VideosYouTubeActivity::class
            "5" -> BlogActivity::class
            "6" -> PastorOnLineActivity::class
            "7" -> getBibleScreenClass(context)
            "10" -> getAddressScreenClass(context)
            "11" -> getRadioScreenClass(context)
            "12" -> HymnalActivity::class
            "13" -> getDonationScreenClass(context)
            "14" -> getTvScreenClass(context)
            "15" -> PodcastActivity::class
            "21" -> getProfileScreenClass(context)
            "24" -> NewsActivity::class
            "16" -> PodcastDetailActivity::class
            "17" -> PodcastDetailActivity::class
            "18" -> PodcastDetailActivity::class
            "19" -> PodcastDetailActivity::class
            "20" -> PodcastDetailActivity::class
            else -> null
        }
        return activityClass?.java
    }

    private fun getContactsScreenClass(context: Context): KClass<out Activity> {
        return if (CountryLanguage.isUnitedStatesPortuguese(context)) {
            TwoContactsActivity::class
        } else {
            ContactPhoneActivity::class
        }
    }

    /**
     * Portugal or France get WebLiveActivity; every other locale gets LiveActivity.
     */
    private fun getTvScreenClass(context: Context): KClass<out Activity> {
        return if (CountryLanguage.isPortugal(context) || CountryLanguage.isFrance(context)) {
            WebLiveActivity::class
        } else {
            LiveActivity::class
        }
    }

    private fun getDonationScreenClass(context: Context): KClass<out Activity> {
        return if (CountryLanguage.isBrasil(context)) {
            SplashActivity::class
        } else {
            MainActivity::class
        }
    }

    /**
     * A stored token alone is not enough: the Denario step must also be 0, otherwise the user is
     * sent to sign-up.
     */
    private fun getProfileScreenClass(context: Context): KClass<out Activity> {
        val preferences = Preferences(WeakReference(context))
        return if (preferences.hasToken() && preferences.getStepDenario() == 0) {
            ProfileActivity::class
        } else {
            SignUpActivity::class
        }
    }

    /**
     * Brazil is checked first, so it takes precedence over the US-English check when both hold.
     */
    private fun getRadioScreenClass(context: Context): KClass<out Activity> {
        return when {
            CountryLanguage.isBrasil(context) -> HallelujahNetworkActivity::class
            CountryLanguage.isUnitedStatesIngles(context) -> RadioUnitedStatesActivity::class
            else -> RadioActivity::class
        }
    }

    /**
     * Reads a boolean resource, so the choice follows the device's resource configuration.
     */
    private fun getAddressScreenClass(context: Context) = if (context.resources.getBoolean(R.bool.isTablet)) {
        ChurchHomeTabletActivity::class
    } else {
        ChurchHomeActivity::class
    }

    private fun getBibleScreenClass(context: Context): KClass<out Activity>? {
        val downloadBible = Utils.isDownloadBible(context)
        // Status 2: download in progress, 8: downloaded, 1: not downloaded
        val downloadBibleStatus = if (Utils.containsDownloadBibleStatus(context)) {
            // A saved status is translated: saved 2 stays 2, saved 3 becomes 8, and anything else
            // becomes 1. Without a saved status, the value comes from the download request for the
            // Bible id.
            when (downloadBible) {
                2 -> 2
                3 -> 8
                else -> 1
            }
        } else {
            DownloadRequest(DownloadRequest.BIBLE_ID).getStatus(context)
        }
        return when (downloadBibleStatus) {
            8 -> {
                // Even after a download, the full reader opens only if the Bible DAO reports
                // existing data; otherwise the preview is shown.
                if (BibleDAO(context).isExists) {
                    BibleActivity::class
                } else {
                    BiblePreviewActivity::class
                }
            }
            2 -> {
                // Returning null here makes getScreenClass and getIntent return null too, so the
                // caller gets no intent and the user sees only the toast.
                Utils.toastLong(context, R.string.warning_wait_download_bible)
                null
            }
            else -> BiblePreviewActivity::class
        }
    }

    /**
     * Returns an empty bundle for every code except 16 to 20 and 14.
     */
    @JvmStatic
    fun getScreenParams(message: Message, context: Context): Bundle {
        val params = Bundle()
        when (message.internalLink) {
            "16",
            "17",
            "18",
            "19",
            "20"
            -> putPodcastExtras(message, params)
            "14" -> putTvExtras(context, params)
        }

        return params
    }

    /**
     * Each code maps to a fixed id; for example, code 18 puts 6 under the detail screen's key. The
     * else branch is not reached from getScreenParams, and on null nothing is written.
     */
    private fun putPodcastExtras(message: Message, params: Bundle) {
        val podcastId = when (message.internalLink) {
            "16" -> 1
            "17" -> 9
            "18" -> 6
            "19" -> 2
            "20" -> 3
            else -> null
        }
        podcastId?.apply {
            params.putInt("org.aldenex.screen.podcast.detail.PodcastDetailActivity.PODCAST_ID_EXTRA_KEY", this)
        }
    }

    private fun putTvExtras(context: Context, params: Bundle) {
        // Only Portugal gets a url, so France reaches WebLiveActivity without this extra.
        if (CountryLanguage.isPortugal(context)) {
            params.putString("url",
                    "http://iframe.dacast.com/b/70983/c/315554")
        }
    }

    /**
     * Checks a package name by asking for its package info. Only NameNotFoundException counts as
     * not installed; any other exception propagates to the caller.
     */
    private fun appInstalledOrNot(uri: String, context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Codes 1, 13, 6 and 11 need a connection. An unmapped view yields null and therefore false.
     */
    @JvmStatic
    fun needsInternet(viewId: Int): Boolean {
        return when (getInternalLinkByViewId(viewId)) {
            1 -> true
            13 -> true
            6 -> true
            11 -> true
            else -> false
        }
    }

    /**
     * Uses the same code table as needsInternet, and code 11 appears in both lists. Views without
     * a code require neither.
     */
    @JvmStatic
    fun needsAuthentication(viewId: Int): Boolean {
        return when (getInternalLinkByViewId(viewId)) {
            6 -> true
            15 -> true
            0 -> true
            2 -> true
            7 -> true
            14 -> true
            11 -> true
            12 -> true
            else -> false
        }
    }
}
