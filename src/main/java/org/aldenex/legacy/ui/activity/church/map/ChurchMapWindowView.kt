/*
 * Supplies the content of a map marker window: on construction it inflates the church item layout
 * into itself, and `setChurch` writes the church's name into the title and its city into the
 * subtitle.
 */
package org.aldenex.legacy.ui.activity.church.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import org.aldenex.R
import org.aldenex.model.domain.addresses.Church

class ChurchMapWindowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.activity_churche_item, this)
    }

    fun setChurch(church: Church) {
        findViewById<TextView>(R.id.txtTitle).text = church.name
        findViewById<TextView>(R.id.txtSubTitle).text = church.city
    }
}
