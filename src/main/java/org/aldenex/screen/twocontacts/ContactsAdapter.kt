/*
 * Lists contact entries in a RecyclerView and reports taps through an optional callback. Each
 * holder sets its click listener once and looks up its row's contact when the click happens.
 */
package org.aldenex.screen.twocontacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.aldenex.R
import org.aldenex.legacy.model.phone.ContactPhone

import kotlinx.android.extensions.LayoutContainer

class ContactsAdapter : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    var onContactClicked: ((ContactPhone) -> Unit)? = null
    /**
     * Assigning a new list does not refresh the views. The caller must notify the adapter, as
     * TwoContactsFragment does with notifyDataSetChanged.
     */
    var contacts: List<ContactPhone> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_contacts, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val phone = contacts[position]
        holder.containerView.findViewById<TextView>(R.id.txtContactName).setText(phone.title)
        // TwoContactsFragment passes phone.phone to getString, so it is a string resource id and
        // this call uses the resource-id overload of setText.
        holder.containerView.findViewById<TextView>(R.id.txtContactPhone).setText(phone.phone)
    }

    override fun getItemCount(): Int = contacts.size

    /**
     * Inner, so the click listener can read the adapter's current contacts and callback.
     */
    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            containerView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or laid out.
                // Without this check, contacts[-1] would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val place = contacts[this@ViewHolder.adapterPosition]
                    onContactClicked?.invoke(place)
                }
            }
        }

    }
}
