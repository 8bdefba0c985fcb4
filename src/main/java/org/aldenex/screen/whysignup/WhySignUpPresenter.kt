/*
 * Builds the six questions once, delivers them to the view, and reuses the stored list on later
 * loads.
 */
package org.aldenex.screen.whysignup

import org.aldenex.base.BasePresenter
import org.aldenex.data.scheduler.BaseScheduler

class WhySignUpPresenter (
    scheduler: BaseScheduler
) : BasePresenter<WhySignUpContract.View>(scheduler), WhySignUpContract.Presenter {


    private var questions: List<AboutSignUpQuestion>? = null

    override fun loadQuestions() {
        // The Elvis skips the whole listOf-map chain once questions is set, so ids are mapped in
        // this order only on the first load.
        val data = questions ?: listOf(
            AboutSignUpQuestionId.DOCUMENT_NUMBER,
            AboutSignUpQuestionId.ADDRESS,
            AboutSignUpQuestionId.PERSONAL_DATA,
            AboutSignUpQuestionId.PICTURE,
            AboutSignUpQuestionId.CHURCH_DATA,
            AboutSignUpQuestionId.RELATION
        ).map { AboutSignUpQuestion(it) }

        view?.onQuestionsReady(data)
        // Stored even when no view is attached, so the next load reuses the same list.
        questions = data
    }
}
