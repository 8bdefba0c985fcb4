/*
 * Resolves a SocialMediaId to a drawable icon, a web link, an Android package name and an app link
 * for opening that profile. Each property is a getter that recomputes its value on every read from
 * a when over the id.
 */
package org.aldenex.legacy.adapter.socialmedia

import org.aldenex.R

class SocialMedia(private val id: SocialMediaId) {
    /**
     * There is no else branch, so adding a SocialMediaId without a case here fails compilation,
     * because a when used as an expression must be exhaustive.
     */
    val icon: Int
        get() = when (id) {
            SocialMediaId.INSTAGRAM -> R.drawable.ic_instagram

            SocialMediaId.TWITTER -> R.drawable.ic_twitter

            SocialMediaId.FACEBOOK -> R.drawable.ic_facebook

            SocialMediaId.YOUTUBE -> R.drawable.ic_youtube

        }

    val link: String
        get() = when (id) {
            SocialMediaId.INSTAGRAM -> "https://www.instagram.com/_u/examplechannel/?hl=pt-br"

            SocialMediaId.TWITTER -> "https://twitter.com/examplechannel"

            SocialMediaId.FACEBOOK -> "https://www.facebook.com/ExampleChannel"

            SocialMediaId.YOUTUBE -> "https://www.youtube.com/user/ExampleChannelTv"
        }

    val packageName: String
        get() = when (id) {
            SocialMediaId.INSTAGRAM -> "com.instagram.android"

            SocialMediaId.TWITTER -> "com.twitter.android"

            SocialMediaId.FACEBOOK -> "com.facebook.katana"

            SocialMediaId.YOUTUBE -> "com.google.android.youtube"
        }

    /**
     * Only TWITTER and FACEBOOK get their own app schemes, and the FACEBOOK one embeds the web
     * link as its href. INSTAGRAM and YOUTUBE return the web link unchanged.
     */
    val appUrl: String
        get() = when (id) {
            SocialMediaId.TWITTER -> "twitter://user?screen_name=examplechannel"

            SocialMediaId.FACEBOOK -> "fb://facewebmodal/f?href=$link"

            else -> link
        }
}
