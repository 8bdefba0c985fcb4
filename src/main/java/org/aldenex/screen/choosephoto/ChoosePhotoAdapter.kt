/*
 * Lists the photo source choices in a RecyclerView, inflating one adapter_choose_photo row per
 * PhotoChoice. Each view holder sets its click handler once, when it is created. On a tap it looks
 * up the choice at that moment's adapter position and passes it to the listener. Binding only
 * reads the choice's string resource and sets nothing on the row.
 */
package org.aldenex.screen.choosephoto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.R

class ChoosePhotoAdapter(private val photoOptions: List<PhotoChoice>) : RecyclerView.Adapter<ChoosePhotoAdapter.ViewHolder>() {
    /**
     * While null, taps on rows are ignored.
     */
    var listener: Listener? = null

    override fun getItemCount(): Int {
        return photoOptions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChoosePhotoAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_choose_photo, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ChoosePhotoAdapter.ViewHolder, position: Int) {
        val photoChoice = photoOptions[position]
        val stringResourceId = photoChoice.stringResource
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The position is read at click time, not at bind time, so a recycled holder reports
            // the choice it currently shows.
            containerView.setOnClickListener {
                // NO_POSITION is reported while the holder is being removed or the data is
                // changing, and indexing photoOptions with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val photoChoice = photoOptions[adapterPosition]
                    listener?.onPhotoChosen(photoChoice)
                }
            }
        }
    }

    interface Listener {
        fun onPhotoChosen(photoChoice: PhotoChoice)
    }
}
