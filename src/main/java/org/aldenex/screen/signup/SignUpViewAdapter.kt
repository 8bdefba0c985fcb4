/*
 * Pager adapter that serves a fixed, prebuilt list of sign-up page fragments and gives each page
 * the adapter's listener.
 */
package org.aldenex.screen.signup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.aldenex.screen.signup.page.SignUpPageFragment

class SignUpViewAdapter(
    fragment: Fragment,
    private val pageFragments: List<SignUpPageFragment>
) : FragmentStateAdapter(fragment) {

    var listener: SignUpPageFragment.Listener? = null

    override fun getItemCount(): Int {
        return pageFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // The listener is copied when the page is created, so setting a listener afterwards does
        // not reach pages that already exist.
        return pageFragments[position].apply {
            listener = this@SignUpViewAdapter.listener
        }
    }
}
