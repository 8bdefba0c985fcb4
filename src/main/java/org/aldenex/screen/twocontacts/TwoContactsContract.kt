/*
 * MVP contract for the contacts screen. The view asks the presenter to load, the presenter reads
 * the repository, and the list comes back through View.onContacts.
 */
package org.aldenex.screen.twocontacts

import org.aldenex.base.BaseView
import org.aldenex.legacy.model.phone.ContactPhone
import org.aldenex.main.MainPresenter

interface TwoContactsContract {

    interface Presenter : MainPresenter<TwoContactsContract.View> {

        fun loadContacts()
    }

    interface View : BaseView<Presenter> {

        fun onContacts(contacts: List<ContactPhone>)
    }

    interface Repository {

        /**
         * Synchronous: the list is returned directly, with no callback or error path.
         */
        fun getContacts(): List<ContactPhone>
    }
}
