/*
 * Links the news screen: the presenter fetches a URL from the repository and passes it to the
 * view.
 */
package org.aldenex.screen.news

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter

interface NewsContract {

    interface View : BaseView<Presenter> {
        fun onUrlReady(url: String)
    }

    interface Presenter : MainPresenter<View> {
        fun loadHtml()
    }

    interface Repository {
        suspend fun getUrl(): String
    }
}
