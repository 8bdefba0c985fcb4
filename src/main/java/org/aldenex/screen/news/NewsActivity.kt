package org.aldenex.screen.news

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.aldenex.R

/**
 * Only sets its layout; the news page is the NewsFragment declared in activity_news.
 */
class NewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
    }
}
