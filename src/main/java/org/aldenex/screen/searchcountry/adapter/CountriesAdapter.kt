/*
 * Feeds a RecyclerView with Country rows. setDataList refills one backing list, onCreateViewHolder
 * gives every holder the constructor's click callback, and onBindViewHolder passes each holder the
 * country at its position.
 */
package org.aldenex.screen.searchcountry.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.aldenex.screen.searchcountry.model.Country

class CountriesAdapter(private val onItemClickListener: (view: View, position: Int, country: Country?) -> Unit) :
    RecyclerView.Adapter<CountriesViewHolder>() {

    val mDataList: MutableList<Country> by lazy { mutableListOf<Country>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder {
        return CountriesViewHolder.create(parent, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        holder.bind(mDataList[position])
    }

    /**
     * The list is cleared and refilled in place. notifyDataSetChanged then rebinds every row,
     * because no per-item difference is worked out.
     */
    fun setDataList(dataList: List<Country>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }
}
