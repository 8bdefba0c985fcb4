/*
 * Keeps a header row's view together with its generated data binding, which the adapter fills
 * through the item variable.
 */
package org.aldenex.screen.signup.page.relation.search.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.aldenex.databinding.ActivitySignUpSearchChurchHeaderItemBinding

class SignUpSearchChurchHeaderItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val binding = DataBindingUtil.bind<ActivitySignUpSearchChurchHeaderItemBinding>(view)
}
