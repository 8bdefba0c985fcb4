/*
 * Opens a social network either in its own installed app or through a browser chooser.
 * openLinkOrApp first asks the package manager whether the network's package is installed. If it
 * is, it starts an ACTION_VIEW intent for the app URL, pinned to that package. If the package is
 * missing, or starting the app throws, the plain web link is opened through an "open with" chooser
 * instead.
 */
package org.aldenex.legacy.util.socialnetwork

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import org.aldenex.R
import org.aldenex.legacy.adapter.socialmedia.SocialMedia

object SocialNetworkUtils {
    fun openLinkOrApp(
        context: Context,
        socialMedia: SocialMedia
    ) {
        // Only the package lookup picks the branch here; the app URL is never checked before it is
        // tried.
        if (hasApp(context, socialMedia)) {
            showApp(context, socialMedia)
        } else {
            openLink(
                context,
                socialMedia.link
            )
        }
    }

    private fun showApp(
        context: Context,
        socialMedia: SocialMedia
    ) {
        // Any exception from starting the pinned intent falls back to the web link instead of
        // reaching the caller.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(socialMedia.appUrl)
            ).also {
                it.setPackage(socialMedia.packageName)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            openLink(
                context,
                socialMedia.link
            )
        }
    }

    private fun openLink(
        context: Context,
        url: String
    ) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        val selectorMessage = context.getString(R.string.open_with)
        val intentChooser = Intent.createChooser(browserIntent, selectorMessage)
        context.startActivity(intentChooser)
    }

    private fun hasApp(
        context: Context,
        socialMedia: SocialMedia
    ): Boolean {
        return hasAppByPackageName(context, socialMedia)
    }

    /**
     * Looks up the social network's package name; if it is found,
     * the app is installed on the device
     */
    private fun hasAppByPackageName(
        context: Context,
        socialMedia: SocialMedia
    ): Boolean {
        val packageName: String = socialMedia.packageName
        return try {
            // Flag 0 requests no extra info; only whether the lookup throws matters, since a
            // NameNotFoundException means the app is absent.
            context.packageManager.getApplicationInfo(packageName, 0)
            true

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

}
