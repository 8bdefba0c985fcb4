/*
 * Request body carrying one nullable, mutable avatar string.
 */
package org.aldenex.screen.signup.photo.model

data class AboutPhotoBody(
        var avatar: String?
)
