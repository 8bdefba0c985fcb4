package org.aldenex.legacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.R
import org.aldenex.legacy.dao.MessageDAO
import org.aldenex.legacy.model.message_notification.Message

/**
 * Constructing this adapter saves the given messages through MessageDAO and loads the ids already
 * marked read.
 */
class MessageAdapter(private val mContext: Context, messageList: List<Message>) : androidx.recyclerview.widget.RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    /**
     * Per-adapter formatters, since SimpleDateFormat is not thread-safe; they are used only while
     * binding rows.
     */
    private val formatOut: SimpleDateFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
    private val formatIn: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var messages: List<Message> = ArrayList()
    private var messagesRead: List<Int> = ArrayList()

    interface Listener {
        fun onMessageClicked(message: Message)
    }

    var listener: Listener? = null

    /**
     * Side effect on every construction: re-creating the adapter repeats the insert of
     * messageList.
     */
    init {
        this.messages = messageList
        this.messagesRead = MessageDAO.getInstance(mContext).messagesRead
        MessageDAO.getInstance(mContext).insert(messageList)
    }

    /**
     * Reloads read ids and redraws every row; call after read state changes outside this adapter.
     */
    fun updateMessagesRead(context: Context) {
        this.messagesRead = MessageDAO.getInstance(context).messagesRead
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdapter.ViewHolder {
        val inflateView = LayoutInflater.from(parent.context).inflate(R.layout.message_item_layout, parent, false)
        return ViewHolder(inflateView)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]

        val createdAt = message.createdAt

        if (createdAt != null) {
            try {
                // A malformed date is logged and binding continues.
                holder.containerView.findViewById<TextView>(R.id.txt_date).text = formatOut.format(formatIn.parse(createdAt)!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        holder.containerView.findViewById<TextView>(R.id.txt_title).text = message.title

        // Read state is matched by message id against the DAO's list.
        if (messagesRead.contains(message.id)) {
            holder.containerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.message_read))
        } else {
            holder.containerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.message_not_read))
            ContextCompat.getColor(mContext, R.color.message_not_read_priest)
        }
    }

    inner class ViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        init{
            containerView.setOnClickListener {
                // A click can arrive after the row was removed; NO_POSITION (-1) would otherwise
                // index out of bounds.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val message = messages[adapterPosition]
                    listener?.onMessageClicked(message)
                }
            }
        }

    }

}
