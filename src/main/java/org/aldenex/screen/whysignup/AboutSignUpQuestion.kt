/*
 * Pairs a sign-up question id with its string resources: the adapter calls getTitle for the
 * question row text and getQuestions for the answer text shown beneath it.
 */
package org.aldenex.screen.whysignup

import androidx.annotation.StringRes

import org.aldenex.R

class AboutSignUpQuestion(
    val id: AboutSignUpQuestionId
){

    @StringRes
    fun getTitle(): Int {
        // An exhaustive when over the enum, so adding an AboutSignUpQuestionId without a branch
        // here stops the build.
        return when(id){
            AboutSignUpQuestionId.DOCUMENT_NUMBER -> R.string.about_sign_up_document_number_question
            AboutSignUpQuestionId.ADDRESS -> R.string.about_sign_up_address_question
            AboutSignUpQuestionId.PERSONAL_DATA -> R.string.about_sign_up_personal_data_question
            AboutSignUpQuestionId.PICTURE -> R.string.about_sign_up_picture_question
            AboutSignUpQuestionId.CHURCH_DATA -> R.string.about_sign_up_church_data_question
            AboutSignUpQuestionId.RELATION -> R.string.about_sign_up_relation_data_question
        }
    }

    @StringRes
    fun getQuestions(): Int {
        // Returns the answer string resource for the id, which the adapter puts in txtAnswer; this
        // when must also cover every id.
        return when(id){
            AboutSignUpQuestionId.DOCUMENT_NUMBER -> R.string.about_sign_up_document_number_answer
            AboutSignUpQuestionId.ADDRESS -> R.string.about_sign_up_address_answer
            AboutSignUpQuestionId.PERSONAL_DATA -> R.string.about_sign_up_personal_data_answer
            AboutSignUpQuestionId.PICTURE -> R.string.about_sign_up_picture_answer
            AboutSignUpQuestionId.CHURCH_DATA -> R.string.about_sign_up_church_data_answer
            AboutSignUpQuestionId.RELATION -> R.string.about_sign_up_relation_data_answer
        }
    }
}
