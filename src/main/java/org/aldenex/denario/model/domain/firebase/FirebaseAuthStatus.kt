package org.aldenex.denario.model.domain.firebase

/**
 * Progress of the Firebase phone sign-in: id 0 = code sent, 2 = signed in (token set).
 */
class FirebaseAuthStatus(val id: Int) {
    var token: String? = null
}
