/*
 * Shows the support and WhatsApp contacts and turns a tap into an outgoing intent. The presenter
 * is injected through TwoContactsComponent, attached in onCreate and detached in onDestroy.
 * onViewCreated wires the list and its click handler before asking the presenter to load, and the
 * result arrives in onContacts, which swaps the adapter's list.
 */
package org.aldenex.screen.twocontacts

import android.content.Intent
import android.net.Uri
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
import org.aldenex.legacy.model.phone.ContactPhone
import org.aldenex.legacy.model.phone.ContactPhoneId

class TwoContactsFragment : BaseFragment(), TwoContactsContract.View {

    @Inject
    lateinit var presenter: TwoContactsContract.Presenter

    private val adapter = ContactsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the presenter already injected, or the lateinit access throws.
        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_two_contacts, container, false)
    }

    override fun inject(applicationComponent: BaseApplicationComponent) {
        // Injection is skipped while the fragment has no activity.
        if (activity != null) {
            applicationComponent.module(TwoContactsModule()).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The when has no else branch, so a contact with any other id does nothing when tapped.
        adapter.onContactClicked = {
            when (it.id) {
                ContactPhoneId.SUPPORT -> onSupportClicked(it)
                ContactPhoneId.WHATSAPP -> onWhatsappClicked()
            }
        }
        // Runs after the adapter is attached, so the synchronously delivered list lands in a ready
        // RecyclerView.
        presenter.loadContacts()
    }

    private fun onWhatsappClicked() {
        val number = getString(R.string.whatsapp_contact_phone_for_intent)
        // The number from resources goes into the query string as it stands, with no URL encoding.
        val url = "https://api.whatsapp.com/send?phone=$number&app_absent=0"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun onSupportClicked(contact: ContactPhone) {
        val number = getString(contact.phone)
        // fromParts encodes the number, and ACTION_DIAL only opens the dialer prefilled, without
        // placing the call.
        val uri = Uri.fromParts("tel", number, null)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }

    override fun onContacts(contacts: List<ContactPhone>) {
        adapter.contacts = contacts
        // A full refresh is used because the whole list is replaced, not edited.
        adapter.notifyDataSetChanged()
    }

    override fun onLoading(loading: Boolean) {

    }

    override fun onError(error: Throwable?) {

    }

}
