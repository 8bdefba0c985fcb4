/*
 * The six sign-up question kinds; each maps to a title and an answer string.
 */
package org.aldenex.screen.whysignup

enum class AboutSignUpQuestionId {
    DOCUMENT_NUMBER,
    ADDRESS,
    PERSONAL_DATA,
    PICTURE,
    CHURCH_DATA,
    RELATION
}
