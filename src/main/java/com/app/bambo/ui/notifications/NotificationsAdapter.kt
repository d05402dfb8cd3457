/*
 * Renders paged notifications as rows, and DiffUtil matches rows by id and compares their contents
 * by equality. Each bind compares the item's creation time with the previous item's to decide
 * whether the date group header shows. It also picks the title or the body text by type, toggles
 * the read and unread markers, and sets a type icon. A click on an unread row sets readAt to an
 * empty string, so the row counts as read, and then passes the item to the listener.
 */
package com.app.bambo.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.bambo.R
import com.app.bambo.api.model.Notification
import com.app.bambo.databinding.RowNotificationItemBinding
import com.app.bambo.enum_.NotificationsType
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.getCreatedNotificationTimeStamp
import com.app.bambo.extentions.getTimestamp
import com.app.bambo.extentions.setTimeChatDayTimeVisibility

class NotificationsAdapter(
    private val listener: Listener,
) : PagingDataAdapter<Notification, NotificationsAdapter.ViewHolder>(NOTIFICATIONS_COMPARATOR) {

    /**
     * Set from the parent on every onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private var context: Context? = null

    companion object {
        private val NOTIFICATIONS_COMPARATOR = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(
                oldItem: Notification,
                newItem: Notification
            ): Boolean {
                // Identity is the id alone, so a row whose fields change while its id stays the
                // same is treated as an update of that row, not as a new row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Notification,
                newItem: Notification
            ): Boolean {
                // Relies on Notification's equals; any difference it reports makes DiffUtil rebind
                // the row.
                return oldItem == newItem
            }
        }
    }

    interface Listener {
        fun onItemClicked(notification: Notification)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: RowNotificationItemBinding =
            RowNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class ViewHolder(val binding: RowNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {

            // getItem returns null for a placeholder that is not loaded yet, and the row then
            // keeps whatever it last showed.
            val item = getItem(position) ?: return

            // Requires createdAt to be non-null, because !! throws NullPointerException otherwise.
            val currentItemCreatedTime = item.createdAt?.let { it.getTimestamp() }!!
            // For example, position 3 compares with position 2, while position 0 compares with
            // itself and passes true as the first-row flag.
            val itemBefore = getItem(if (position == 0) 0 else position - 1)
            // The previous item must be loaded and must have a createdAt; a placeholder or a null
            // createdAt makes !! throw.
            val itemBeforeCreatedTime = itemBefore?.createdAt?.let { it.getTimestamp() }!!
            binding.dateGroupSection.setTimeChatDayTimeVisibility(
                currentItemCreatedTime,
                itemBeforeCreatedTime,
                position == 0
            )

            initNotificationTitle(binding.title, item)
            binding.title.fixTextAlignment()

            binding.date.text = item.createdAt?.let { it.getCreatedNotificationTimeStamp() }
            binding.date.fixTextAlignment()

            // A null readAt means unread, and exactly one of the two markers is visible.
            binding.notRead.isVisible = item.readAt == null
            binding.read.isVisible = item.readAt != null

            binding.root.setOnClickListener {
                // mark as read locally before notifying the listener
                if (item.readAt == null) {
                    // Any non-null value counts as read in the checks above, so a later rebind of
                    // this same object shows the read marker.
                    item.readAt = ""
                }
                listener.onItemClicked(item)
            }

            // Requires type to be non-null, because !! throws otherwise.
            setNotificationIcon(binding.image, item.type!!)
        }

        private fun initNotificationTitle(
            title: TextView,
            notificationObject: Notification
        ) {
            // DEAL and CHAT rows show the body; every other type, including null, shows the title.
            title.text = when (notificationObject.type) {
                NotificationsType.DEAL.value, NotificationsType.CHAT.value -> {
                    notificationObject.body
                }
                else -> {
                    notificationObject.title
                }
            }
        }

        private fun setNotificationIcon(image: ImageView, type: String) {
            image.setImageResource(
                when {
                    type == NotificationsType.DEAL.value -> {
                        R.drawable.ic_deal_notification
                    }
                    type == NotificationsType.CHAT.value -> {
                        R.drawable.ic_chat_notification
                    }
                    else -> {
                        R.drawable.ic_promotion_notification
                    }
                }

            )
        }
    }
}
