/*
 * Groups the screen's view, presenter and repository interfaces.
 */
package org.aldenex.screen.whysignup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter

class WhySignUpContract {

    interface View: BaseView<Presenter> {
        fun onQuestionsReady(questions: List<AboutSignUpQuestion>)
    }

    interface Presenter: MainPresenter<View>{

        /**
         * Lifecycle annotation: if the presenter is added as a lifecycle observer, this also runs
         * on every ON_START.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun loadQuestions()
    }

    interface Repository {

    }
}
