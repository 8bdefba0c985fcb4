/*
 * Hosts the question list: it injects its presenter, wires a RecyclerView to the adapter, then
 * attaches itself and asks for questions, and the presenter answers through onQuestionsReady,
 * which hands the list to the adapter.
 */
package org.aldenex.screen.whysignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import javax.inject.Inject

import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.di.components.BaseApplicationComponent

class WhySignUpFragment : BaseFragment(), WhySignUpContract.View {

    @Inject
    lateinit var presenter: WhySignUpContract.Presenter

    private val aboutSignUpAdapter = WhySignUpQuestionsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_sign_up_why, container, false)
    }

    /**
     * Gets an injector for a new WhySignUpModule and fills presenter; this must happen before
     * onViewCreated, where reading the unset lateinit would throw.
     */
    override fun inject(applicationComponent: BaseApplicationComponent) {
        applicationComponent.module(WhySignUpModule()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = aboutSignUpAdapter
        }
        // Attach comes first because loadQuestions sends its result through the presenter's view
        // and skips delivery when that is null.
        presenter.attach(this)
        presenter.loadQuestions()
    }

    override fun onQuestionsReady(questions: List<AboutSignUpQuestion>) {
        // Replaces the whole list, then redraws every row, since setting the field alone does not
        // refresh.
        aboutSignUpAdapter.questions = questions
        aboutSignUpAdapter.notifyDataSetChanged()
    }

    override fun onLoading(loading: Boolean) {

    }

    override fun onError(error: Throwable) {

    }

    override fun onBackPressed(): Boolean {
        finish(BaseFragment.ActivityAnimation.TRANSLATE_RIGHT)
        return super.onBackPressed()
    }
}
