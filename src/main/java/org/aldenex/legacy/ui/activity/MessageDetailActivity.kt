/*
 * Shows one message, either taken whole from the intent or fetched by id over the network, and
 * fillMessage then fills the title, date, HTML body, optional image and action button. The message
 * field is set by either path and read later by the delete menu action, which marks it deleted,
 * saves it through MessageDAO and closes the screen. The fetch subscription is kept so onDestroy
 * can cancel it, and every exit goes through finishMessage for the slide-right animation.
 */
package org.aldenex.legacy.ui.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import org.aldenex.R
import org.aldenex.legacy.adapter.socialmedia.SocialMedia
import org.aldenex.legacy.adapter.socialmedia.SocialMediaLinksAdapter
import org.aldenex.legacy.dao.MessageDAO
import org.aldenex.legacy.model.message_notification.Message
import org.aldenex.legacy.model.message_notification.MessageDetail
import org.aldenex.legacy.retrofit.MessageRequestManager
import org.aldenex.legacy.ui.base.BaseAppCompatActivity
import org.aldenex.legacy.util.UtilAnalytics
import org.aldenex.legacy.util.Utils
import org.aldenex.legacy.util.socialnetwork.SocialNetworkUtils

class MessageDetailActivity : BaseAppCompatActivity() {

    private var message: Message? = null

    /**
     * Holds the network fetch's subscription so onDestroy can cancel it.
     */
    private var getMessageDisposable: Disposable? = null

    private val socialMediaLinksAdapterListener = object : SocialMediaLinksAdapter.Listener {
        override fun onSocialMediaClicked(socialMedia: SocialMedia) {
            SocialNetworkUtils.openLinkOrApp(this@MessageDetailActivity, socialMedia)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_detail_layout)
        setupToolbar()
        fetchMessage()
        initGoogleAnalytics(UtilAnalytics.getScreenNameMessageDetail(this))
        findViewById<RecyclerView>(R.id.rv_social_media).adapter =
            SocialMediaLinksAdapter().apply { listener = socialMediaLinksAdapterListener }
    }

    /**
     * If the intent carries both extras, the serialized message wins and no fetch happens; with
     * neither extra the screen stays empty. The fetch runs on the io scheduler and delivers on the
     * main thread, so the observer can touch views directly.
     */
    private fun fetchMessage() {
        val extras = intent.extras
        if (extras != null && extras.containsKey(EXTRA_MESSAGE)) {
            val serializable = extras.getSerializable(EXTRA_MESSAGE) as Message?
            message = serializable
            if (serializable != null) {
                fillMessage(serializable)
            }
        } else if (extras != null && extras.containsKey(EXTRA_MESSAGE_ID)) {
            val messageID = extras.getInt(EXTRA_MESSAGE_ID)
            MessageRequestManager.fetch(this, messageID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : SingleObserver<MessageDetail> {
                        override fun onSubscribe(d: Disposable) {
                            getMessageDisposable = d
                        }

                        override fun onSuccess(responseBody: MessageDetail) {
                            // A response without a message counts as a failure and only shows a
                            // toast; message stays null, so delete then does nothing.
                            if (responseBody.message != null) {
                                message = responseBody.message
                                fillMessage(responseBody.message)
                            } else {
                                onLoadMessageFailed()
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            onLoadMessageFailed()
                        }
                    })
        }
    }

    private fun onLoadMessageFailed() {
        Utils.toastShort(this, R.string.generic_error)
    }

    private fun fillMessage(message: Message) {
        findViewById<TextView>(R.id.txt_title).text = message.title

        // A value in year-month-day hour:minute:second form is reshown as day/month/year with
        // hour:minute on a second line; if parse returns null, the raw string is shown.
        if (message.createdAt != null) {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(message.createdAt)
            findViewById<TextView>(R.id.txt_date).text = if (date != null)
                SimpleDateFormat("dd/MM/yyyy\nHH:mm", Locale.getDefault()).format(date) else message.createdAt
        }

        // STYLE is prepended to the HTML body and a null text becomes empty; the asset base URL
        // lets the page resolve relative references against the app's assets.
        findViewById<WebView>(R.id.web_text).loadDataWithBaseURL("file:///android_asset/",
            STYLE + (message.text ?: ""), "text/html", "utf-8", null)

        // The image comes from the launching intent, not from the message; a missing or empty
        // value hides the view.
        val image = intent.getStringExtra(IMAGE_EXTRA_KEY)
        val imgMessage = findViewById<ImageView>(R.id.img_message)
        if (TextUtils.isEmpty(image)) {
            imgMessage.visibility = View.GONE
        } else {
            Glide.with(this).load(image).into(imgMessage)
        }

        // A message with a link opens it; one without opens its in-app screen, when it names one.
        val btnLink = findViewById<Button>(R.id.btn_link)
        // Without a label, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(message.buttonLabel)) btnLink.text = message.buttonLabel
        if (TextUtils.isEmpty(message.link)) {
            val screenIntent = RedirectRouterUtils.getIntent(message, this)
            btnLink.visibility = if (screenIntent != null) View.VISIBLE else View.GONE
            btnLink.setOnClickListener { startActivity(screenIntent) }
        } else {
            btnLink.visibility = View.VISIBLE
            btnLink.setOnClickListener { onLinkButtonClicked(message) }
        }
    }

    private fun onLinkButtonClicked(message: Message) {
        val link = message.link
        if (!(TextUtils.isEmpty(link))) {
            if (link.startsWith("http://") || link.startsWith("https://")) {
                try {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(this, Uri.parse(link))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.toastShort(this, R.string.invalid_url)
                }
            } else {
                RedirectRouterUtils.getIntent(message, this)?.let { startActivity(it) }
            }
        }
    }

    private fun setupToolbar() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_message_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items close the screen but still fall through to the superclass result.
        when (item.itemId) {
            android.R.id.home -> finishMessage()
            R.id.menu_delete -> deleteMessage()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Soft-deletes by setting the deleted flag to 1 and saving through MessageDAO, then returns
     * RESULT_OK to the caller. Before a message is loaded, or after a failed load, the item does
     * nothing and the screen stays open.
     */
    private fun deleteMessage() {
        if (message != null) {
            if (message != null)
                message!!.deleted = 1
            MessageDAO.getInstance(this@MessageDetailActivity).updateMessage(message)
            setResult(Activity.RESULT_OK)
            finishMessage()
        }
    }

    private fun finishMessage() {
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT)
    }

    /**
     * Skips the default back handling so the screen always closes with the slide-right animation.
     */
    override fun onBackPressed() {
        finishMessage()
    }

    /**
     * Disposing cancels a fetch still in flight, so its callbacks do not run against a destroyed
     * activity.
     */
    override fun onDestroy() {
        if (getMessageDisposable != null)
            getMessageDisposable!!.dispose()
        super.onDestroy()
    }

    companion object {

        const val EXTRA_MESSAGE = "message"
        const val EXTRA_MESSAGE_ID = "message_id"
        const val IMAGE_EXTRA_KEY: String = "org.aldenex.legacy.ui.activity.MessageDetailActivity.IMAGE_EXTRA_KEY"
        /**
         * Sets a 14px font on every element and stretches images to full width with proportional
         * height.
         */
        const val STYLE =
            "<style>*{font-family:'Raleway-Regular'; font-size:14px;} p{margin:10px 0px 10px 0px; width:100%}  img{width:100%; height:auto}</style>"
    }
}
