package org.aldenex.screen.news

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import org.aldenex.R

/**
 * Hosts the NewsFragment declared in activity_news under a support toolbar, which the fragment
 * turns into an up button.
 */
class NewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }
}
