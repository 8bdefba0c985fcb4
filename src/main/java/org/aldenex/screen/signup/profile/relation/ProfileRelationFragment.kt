/*
 * Shows three sign-up pages in profile-edit mode on one screen, each added as a child fragment
 * into its own container: about-you, address and relationship. The account given to newInstance
 * travels in the arguments bundle under "account". The about-you and relationship pages get the
 * whole account, while the address page gets only its address. Each page's newInstance is called
 * with true as the second argument. The pages are added only when no fragment tagged "profile"
 * exists yet, so all three are added together or not at all.
 */
package org.aldenex.screen.signup.profile.relation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.SignUpAddressFragment
import org.aldenex.screen.signup.page.relation.SignUpRelationshipFragment

class ProfileRelationFragment : BaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_relation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages restored with a recreated fragment are kept instead of added again.
        if (childFragmentManager.findFragmentByTag("profile") == null)
        // With no arguments bundle nothing is added. A null account still runs the block, because
        // the next line uses a plain let, so every page then receives null.
        arguments?.let {
            it.getParcelable<AboutAccountBody>("account").let { account ->
                childFragmentManager
                        .beginTransaction()
                        .add(R.id.containerProfile, SignUpAboutYouFragment.newInstance(account, true), "profile")
                        .commit()
                // Each page uses its own transaction, and commit() only schedules it, so the child
                // fragments are not attached yet when this method returns.
                childFragmentManager
                        .beginTransaction()
                        .add(R.id.containerAddress, SignUpAddressFragment.newInstance(account?.address, true), "address")
                        .commit()
                childFragmentManager
                        .beginTransaction()
                        .add(R.id.containerUniversal, SignUpRelationshipFragment.newInstance(account, true), "universal")
                        .commit()
            }
        }
        onInitView()
    }

    override fun onClick(v: View?) {

    }

    private fun onInitView() {

    }

    companion object {
        /**
         * With the default null account, the bundle holds a null "account" entry, which later
         * reads back as null.
         */
        fun newInstance(account: AboutAccountBody? = null) = ProfileRelationFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("account", account)
            arguments = bundle
        }
    }

}
