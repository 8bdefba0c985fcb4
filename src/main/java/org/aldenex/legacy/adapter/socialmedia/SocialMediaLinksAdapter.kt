/*
 * RecyclerView adapter that shows a fixed set of social network icons and reports taps to an
 * optional listener. The item list is built once when the adapter is created and never changes, so
 * positions stay stable. Binding sets each icon, and the click handler of each holder looks up its
 * item by current adapter position.
 */
package org.aldenex.legacy.adapter.socialmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.R

class SocialMediaLinksAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<SocialMediaLinksAdapter.ViewHolder>() {

    /**
     * This list's order, not the enum's, sets the display order.
     */
    private val socialMediaItems: List<SocialMedia> = listOf(SocialMediaId.INSTAGRAM,
            SocialMediaId.TWITTER,
            SocialMediaId.FACEBOOK,
            SocialMediaId.YOUTUBE)
            .map { SocialMedia(it) }

    interface Listener {
        fun onSocialMediaClicked(socialMedia: SocialMedia)
    }

    /**
     * The listener is null until assigned, and taps are ignored while none is attached.
     */
    var listener : SocialMediaLinksAdapter.Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflateView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_social_media, parent, false)
        return ViewHolder(inflateView)
    }

    override fun getItemCount(): Int {
        return socialMediaItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The root of the inflated layout must be an ImageView, or the cast on the next line
        // throws.
        val socialMedia = socialMediaItems[position]
        (holder.containerView as android.widget.ImageView).setImageResource(socialMedia.icon)
    }

    /**
     * The holder is an inner class so the click handler can read socialMediaItems and listener.
     */
    inner class ViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        init{
            containerView.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or before layout
                // catches up, and indexing the list with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val socialMedia = socialMediaItems[adapterPosition]
                    listener?.onSocialMediaClicked(socialMedia)
                }
            }
        }
    }
}
