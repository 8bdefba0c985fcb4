/*
 * Holds one inflated country row, fills its flag, name and dialing code in bind, and reports
 * clicks on the whole row to the shared callback. The country field links bind to the click
 * handler: the handler sends the row's adapter position and the last bound country, so a row that
 * has not yet been bound with a country ignores clicks.
 */
package org.aldenex.screen.searchcountry.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.aldenex.databinding.AdapterContryBinding
import org.aldenex.screen.searchcountry.model.Country
import org.aldenex.util.view.loadImage

class CountriesViewHolder(
    private val binding: AdapterContryBinding,
    private val onItemClickListener: (view: View, position: Int, country: Country?) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    private var country: Country? = null

    companion object {
        fun create(parent: ViewGroup,
                   onItemClickListener: (view: View, position: Int, country: Country?) -> Unit) =
            CountriesViewHolder(
                AdapterContryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )
    }

    init {
        itemView.setOnClickListener {
            // Rows bound with null are skipped. adapterPosition can be RecyclerView.NO_POSITION
            // (-1) while a row is being removed, and it is passed on unchanged.
            if (null != country) onItemClickListener.invoke(it, adapterPosition, country)
        }
    }

    /**
     * A null country clears both text fields. A null flag clears the image view and
     * cancels a load still running for the previous country.
     */
    fun bind(country: Country?) {
        // Stored first so a later click reports the same country the views now show.
        this.country = country
        binding.ivCountryFlag.loadImage(country?.flag)
        binding.tvCountryName.text = country?.name
        binding.tvCountryDdi.text = country?.ddi
    }
}
