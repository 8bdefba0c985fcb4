/*
 * Identifies each network that SocialMedia resolves to an icon, links and a package.
 */
package org.aldenex.legacy.adapter.socialmedia

enum class SocialMediaId {
    INSTAGRAM, TWITTER, FACEBOOK, YOUTUBE
}
