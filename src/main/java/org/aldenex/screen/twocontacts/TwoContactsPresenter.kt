/*
 * Passes the repository's contacts straight to the view. The safe call makes it a no-op while no
 * view is attached.
 */
package org.aldenex.screen.twocontacts

import org.aldenex.base.BasePresenter

class TwoContactsPresenter(
    private val repository: TwoContactsContract.Repository
) : BasePresenter<TwoContactsContract.View>(), TwoContactsContract.Presenter {

    override fun loadContacts() {
        val contacts = repository.getContacts()
        view?.onContacts(contacts)
    }

}
