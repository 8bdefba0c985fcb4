/*
 * Shows each question as a row with its title and answer text; the fragment sets questions and
 * then notifies the adapter to redraw.
 */
package org.aldenex.screen.whysignup

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.R

class WhySignUpQuestionsAdapter : RecyclerView.Adapter<WhySignUpQuestionsAdapter.ViewHolder>(){

    /**
     * Row count and binding both read this list; replacing it needs a notify call before the
     * change shows.
     */
    var questions: List<AboutSignUpQuestion> = listOf()

    private val expandedList = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_about_sign_up_question, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return questions.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Looks up the row by position, then sets both TextViews from the question's string
        // resource ids.
        val data = questions[position]

        with(holder){
            containerView.findViewById<TextView>(R.id.txtQuestion).setText(data.getTitle())
            containerView.findViewById<TextView>(R.id.txtAnswer).setText(data.getQuestions())
            updateExpandedIcon()
        }
    }

    /**
     * Declared inner so the holder can reach the adapter's state; it implements LayoutContainer by
     * exposing the row view as containerView.
     */
    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            updateExpandedIcon()
        }

        fun updateExpandedIcon(){

        }
    }
}
