/*
 * Fetches the news URL from the repository in a coroutine and hands it to the attached view. Any
 * failure calls onLoading(false) and then onError on the view.
 */
package org.aldenex.screen.news

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.aldenex.base.BasePresenter

class NewsPresenter(private val repository: NewsContract.Repository) : BasePresenter<NewsContract.View>(),
    NewsContract.Presenter {

    override fun loadHtml() {
        launch(getExceptionHandler { _, error, _ ->
            view?.onLoading(false)
            view?.onError(error)
        }) {
            val url = repository.getUrl()
            // The view is called on the main dispatcher because it loads the URL into a WebView,
            // and a detached view (null) gets nothing.
            withContext(Dispatchers.Main) {
                view?.onUrlReady(url)
            }
        }
    }
}
