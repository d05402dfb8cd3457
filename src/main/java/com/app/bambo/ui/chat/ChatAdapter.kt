package com.app.bambo.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.bambo.R
import com.app.bambo.api.model.Chat
import com.app.bambo.databinding.RowChatItemBinding
import com.app.bambo.enum_.ChatMessageContentType
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.loadImage
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages

import java.util.Locale

class ChatAdapter(
    val context: Context,
    val listener: Listener,
    val list: List<Chat>,
    val userId: Int,
    val lang: String
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        holder.bindView(list[position])
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(private val binding: RowChatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(chat: Chat) {
            chat.toUser?.let {
                // Fails with an exception if the other user has no photo link. When toUser is
                // null, the name and image keep what the last row showed.
                binding.image.loadImage(it.profilePhotoUrl!!)
                binding.name.text = it.name
                binding.name.fixTextAlignment()
            }


            binding.lastMessageTime.text =
                chat.timeStamp?.let { getTimeAgo(it.time) } ?: getTimeAgo(chat.createdAt!!.time)
            // When there is no last message, the preview and unread marker are not changed, so the
            // last row's values stay.
            chat.lastMessage?.let {
                binding.lastMessage.text =
                    if (it.type == ChatMessageContentType.OFFER.value) {
                        context.getString(
                            R.string.offer_last_message,
                            it.content.toString()
                        )
                    } else if (it.type == ChatMessageContentType.IMAGE.value) {
                        context.getString(
                            R.string.image_last_message
                        )
                    } else {
                        // A missing content shows as an empty string. An offer with no content
                        // shows "null" as its amount.
                        it.content ?: ""
                    }
                binding.lastMessage.fixTextAlignment()

                // The unread marker only shows when the message is unread and was sent by the
                // other person. Messages sent by this user never show it.
                binding.notRedYet.visibility =
                    if (it.readAt == null && userId != it.from) View.VISIBLE else View.GONE

            }

            binding.root.setOnClickListener {
                listener.onItemClick(chat)
            }
        }
        private fun getTimeAgo(time: Long): String {
            // Time-ago messages use the locale from the lang tag given to the adapter, not the
            // device locale.
            val locale = Locale.forLanguageTag(lang)
            val options = TimeAgoMessages.Builder().withLocale(locale).build()
            return TimeAgo.using(time, options)

        }
    }

    interface Listener {
        fun onItemClick(chat: Chat?)
    }
}
