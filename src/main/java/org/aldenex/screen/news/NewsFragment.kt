/*
 * Shows the news page in a WebView. The base class calls inject, which fills the presenter. The
 * presenter is attached in onCreate and detached in onDestroy, so it lives across recreations of
 * the view. Once the view exists, onViewCreated sets up Back and Up and asks the presenter to
 * load. The presenter answers through onUrlReady, which loads the URL into the WebView. The
 * loading and error callbacks do nothing.
 */
package org.aldenex.screen.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.di.components.BaseApplicationComponent

class NewsFragment : BaseFragment(), NewsContract.View {

    @Inject
    lateinit var presenter: NewsContract.Presenter

    private var firstUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must already be injected here, because reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun inject(applicationComponent: BaseApplicationComponent) {
        // Injection is skipped while the fragment has no activity.
        if (activity != null) {
            applicationComponent.module(NewsModule()).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view, and Back
            // finishes the whole activity instead of popping the fragment.
            it.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.finish()
                    }
                })
        }

        setHasOptionsMenu(true)
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        presenter.loadHtml()
    }

    /**
     * Every menu item, Up included, finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        activity?.finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onLoading(loading: Boolean) {

    }

    override fun onError(error: Throwable) {

    }

    override fun onUrlReady(url: String) {
        firstUrl = url
        // Before the view exists or after it is destroyed, the URL is stored but no page is
        // loaded.
        view?.findViewById<WebView>(R.id.webView)?.loadUrl(url)
    }
}
