/*
 * Hosts the two-contacts screen by inflating activity_two_contacts. The activity adds no fragment
 * in code.
 */
package org.aldenex.screen.twocontacts

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.aldenex.R

class TwoContactsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_contacts)
    }
}
