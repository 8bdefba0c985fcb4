/*
 * Shows the three help topics in a RecyclerView, binding each row's title and optional subtitle
 * from a HelpItem. Row taps are reported through listener. The item list is built once at
 * construction and never changes, so adapter positions index helpItems directly.
 */
package org.aldenex.denario.screen.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.R
import org.aldenex.denario.model.domain.help.HelpItem
import org.aldenex.denario.model.domain.help.HelpItemId

class HelpAdapter : RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

    interface Listener {
        fun onHelpItemClicked(helpItem: HelpItem)
    }

    var listener: Listener? = null

    /**
     * The order of this list is the order the rows appear on screen.
     */
    private val helpItems =
        listOf(
            HelpItemId.ONLINE_DONATION_ID,
            HelpItemId.REGISTER_CARD,
            HelpItemId.NOT_AUTHORIZED_TRANSACTION
        ).map {
            HelpItem(it)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_help, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return helpItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = helpItems[position]
        holder.containerView.findViewById<TextView>(R.id.txt_title).setText(item.getTitle())
        val subtitle = holder.containerView.findViewById<TextView>(R.id.txt_subtitle)
        val subtitleRes = item.getSubtitle()
        // The subtitle is cleared explicitly because a recycled view may still show text from a
        // previous row.
        if (subtitleRes != null) subtitle.setText(subtitleRes) else subtitle.text = ""
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            containerView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is unbound or waiting for an
                // update. Ignoring such taps avoids indexing helpItems with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = helpItems[adapterPosition]
                    listener?.onHelpItemClicked(item)
                }
            }
        }
    }
}
