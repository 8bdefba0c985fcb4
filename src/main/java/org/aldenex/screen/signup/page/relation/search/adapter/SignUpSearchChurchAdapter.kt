/*
 * Shows RelationChurch entries in a RecyclerView: the constructor list becomes dataList, each new
 * holder gets the inflated church item layout, and binding hands the entry at a position to the
 * holder's item variable.
 */
package org.aldenex.screen.signup.page.relation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.aldenex.BR
import org.aldenex.R
import org.aldenex.denario.base.BaseAdapter
import org.aldenex.screen.signup.page.relation.search.model.RelationChurch

class SignUpSearchChurchAdapter(list: List<RelationChurch>): BaseAdapter<RelationChurch>() {

    init {
        dataList = list
    }

    override fun onCreateViewHolderBase(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.activity_sign_up_search_church_item, parent, false)

        return SignUpSearchChurchItemViewHolder(view)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder, position: Int) {
        // A null dataList gives a null item to the binding instead of throwing.
        val church = dataList?.get(position)

        if(holder is SignUpSearchChurchHeaderItemViewHolder) {
            holder.binding?.apply {
                setVariable(BR.item, church)
                // Applies the binding at once, so a recycled row does not show its previous entry.
                executePendingBindings()
            }
        } else {
            (holder as SignUpSearchChurchItemViewHolder).binding?.apply {
                setVariable(BR.item, church)
                executePendingBindings()
            }
        }
    }
}
