/*
 * Renders a chat conversation in a RecyclerView from one shared mutable list of ChatMessage.
 * Adapter position 0 is always a header row built from createdBy and createdAt, and every later
 * position shows list[position] as one of six message rows. getItemViewType picks the row from who
 * sent the message (compared with userId) and its content type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the position to that holder's bindView. Each message
 * holder also reads list[position - 1] to compare timestamps. The add methods append pending
 * messages from userId at the end, and hideIsSending clears the pending flag on the last entry.
 */
package com.app.bambo.ui.chat_messages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.bambo.R
import com.app.bambo.api.model.ChatMessage
import com.app.bambo.databinding.RowHeaderChatMessageItemBinding
import com.app.bambo.databinding.RowImageReceiverChatMessageItemBinding
import com.app.bambo.databinding.RowImageSenderChatMessageItemBinding
import com.app.bambo.databinding.RowOfferReceiverChatMessageItemBinding
import com.app.bambo.databinding.RowOfferSenderChatMessageItemBinding
import com.app.bambo.databinding.RowReceiverChatMessageItemBinding
import com.app.bambo.databinding.RowSenderChatMessageItemBinding
import com.app.bambo.enum_.ChatMessageContentType
import com.app.bambo.enum_.ChatMessageType
import com.app.bambo.extentions.getChatMessageTime
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.setTimeChatDayTimeVisibility

import java.util.Date

import timber.log.Timber

class ChatMessagesAdapter(
    val listener: Listener,
    val userId: Int,
    val list: MutableList<ChatMessage>,
    val createdBy: String,
    val createdAt: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Captured from the parent in onCreateViewHolder and used by the header and offer rows for
     * getString; RecyclerView always creates a holder before binding it, so it is set before any
     * bind reads it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Each branch inflates the layout matching a ChatMessageType value returned by
        // getItemViewType; RECEIVER_IMAGE and any unmatched value land in the final else branch.
        return if (viewType == ChatMessageType.HEADER.value) {
            val binding = RowHeaderChatMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChatHeaderViewHolder(binding)
        } else if (viewType == ChatMessageType.SENDER_TEXT.value) {
            val binding = RowSenderChatMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SenderTextMessageViewHolder(binding)
        } else if (viewType == ChatMessageType.RECEIVER_TEXT.value) {
            val binding = RowReceiverChatMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ReceiverTextMessageViewHolder(binding)
        } else if (viewType == ChatMessageType.SENDER_OFFER.value) {
            val binding = RowOfferSenderChatMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SenderOfferMessageViewHolder(binding)
        } else if (viewType == ChatMessageType.RECEIVER_OFFER.value) {
            val binding = RowOfferReceiverChatMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ReceiverOfferMessageViewHolder(binding)
        } else if (viewType == ChatMessageType.SENDER_IMAGE.value) {
            val binding = RowImageSenderChatMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SenderImageMessageViewHolder(binding)
        } else {
            val binding = RowImageReceiverChatMessageItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            ReceiverImageMessageViewHolder(binding)
        }
    }

    /**
     * Compares the sender with userId and the content type with ChatMessageContentType; for
     * example, with userId 7, a message with from 7 and type OFFER gives SENDER_OFFER. Any case
     * not matched above falls to RECEIVER_IMAGE, including a message from userId whose type is
     * none of TEXT, OFFER or IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // The first row is always the chat header
            position == 0 -> {
                ChatMessageType.HEADER.value
            }
            list[position].from == userId && list[position].type == ChatMessageContentType.TEXT.value -> {
                ChatMessageType.SENDER_TEXT.value
            }
            list[position].from != userId && list[position].type == ChatMessageContentType.TEXT.value -> {
                ChatMessageType.RECEIVER_TEXT.value
            }
            list[position].from == userId && list[position].type == ChatMessageContentType.OFFER.value -> {
                ChatMessageType.SENDER_OFFER.value
            }
            list[position].from != userId && list[position].type == ChatMessageContentType.OFFER.value -> {
                ChatMessageType.RECEIVER_OFFER.value
            }
            list[position].from == userId && list[position].type == ChatMessageContentType.IMAGE.value -> {
                ChatMessageType.SENDER_IMAGE.value
            }
            else -> {
                ChatMessageType.RECEIVER_IMAGE.value
            }
        }
    }

    /**
     * The is checks smart-cast the holder; only the header binds without a position, because its
     * text comes from the constructor and not from the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ChatHeaderViewHolder -> {
                holder.bindView()
            }
            holder is SenderTextMessageViewHolder -> {
                holder.bindView(position)
            }
            holder is ReceiverTextMessageViewHolder -> {
                holder.bindView(position)
            }
            holder is SenderOfferMessageViewHolder -> {
                holder.bindView(position)
            }
            holder is ReceiverOfferMessageViewHolder -> {
                holder.bindView(position)
            }
            holder is SenderImageMessageViewHolder -> {
                holder.bindView(position)
            }
            holder is ReceiverImageMessageViewHolder -> {
                holder.bindView(position)
            }
        }
    }

    /**
     * The count is the list size because the header takes position 0 in place of list[0], so
     * list[0] is never drawn as a message and message rows run from 1 to lastIndex.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Shows the constructor's createdBy through the this_chat_created_by format string and
     * createdAt as given, without reading the list.
     */
    inner class ChatHeaderViewHolder(private val binding: RowHeaderChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            binding.createdBy.text = context.getString(R.string.this_chat_created_by, createdBy)
            binding.createdAt.text = createdAt
        }
    }


    inner class SenderTextMessageViewHolder(private val binding: RowSenderChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Because message rows start at position 1, list[position - 1] always exists; at position
         * 1 the previous entry is list[0], the entry hidden behind the header.
         */
        fun bindView(position: Int) {
            val chatMessageData = list[position]
            val chatMessageDataLast = list[position - 1]
            // Passes this message's time and the previous message's time to the day-group label.
            // When the previous createdAt is null, the current time is passed twice. A null
            // createdAt on the current message throws here.
            binding.dayGroupTime.setTimeChatDayTimeVisibility(
                chatMessageData.createdAt!!.time,
                chatMessageDataLast.createdAt?.time ?: chatMessageData.createdAt!!.time
            )
            binding.text.text = chatMessageData.content.toString()
            // Shown while the message is still pending; addMessage sets the flag to true and
            // hideIsSending sets it back to false.
            binding.sending.isVisible = chatMessageData.isSending
            binding.sendAt.text = chatMessageData.createdAt?.time?.getChatMessageTime()
        }
    }

    inner class ReceiverTextMessageViewHolder(private val binding: RowReceiverChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val chatMessageData = list[position]
            val chatMessageDataLast = list[position - 1]
            binding.dayGroupTime.setTimeChatDayTimeVisibility(
                chatMessageData.createdAt!!.time,
                chatMessageDataLast.createdAt?.time ?: chatMessageData.createdAt!!.time
            )
            binding.text.text = chatMessageData.content.toString()
            binding.sendAt.text = chatMessageData.createdAt?.time?.getChatMessageTime()
        }
    }

    inner class SenderOfferMessageViewHolder(private val binding: RowOfferSenderChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds an offer sent by userId: day label, send time, formatted price, optional labels
         * and a cancel button whose visibility comes from canCancel.
         */
        fun bindView(position: Int) {
            val chatMessageData = list[position]
            val chatMessageDataLast = list[position - 1]
            binding.dayGroupTime.setTimeChatDayTimeVisibility(
                chatMessageData.createdAt!!.time,
                chatMessageDataLast.createdAt?.time ?: chatMessageData.createdAt!!.time
            )
            binding.sendAt.text = chatMessageData.createdAt?.time?.getChatMessageTime()
            // The listener is set again on every bind, so a recycled row always reports the
            // message it currently shows.
            binding.cancel.setOnClickListener {
                listener.onCancelOfferClick(chatMessageData)
            }
            binding.price.text = context.getString(
                R.string.offer_price,
                chatMessageData.content.toString()
            )

            // Both branches set isVisible because rows are recycled; a label left visible by an
            // earlier message would otherwise stay on screen. A non-null label1 expects
            // getLabel1Res to return a resource, or the !! throws.
            if (chatMessageData.label1 == null) {
                binding.label1.isVisible = false
            } else {
                binding.label1.isVisible = true
                binding.label1.text = context.getString(chatMessageData.getLabel1Res()!!)
            }
            if (chatMessageData.label2 == null) {
                binding.label2.isVisible = false
            } else {
                binding.label2.isVisible = true
                binding.label2.text = context.getString(chatMessageData.getLabel2Res()!!)
            }
            // A null canCancel hides the button; otherwise it shows only when canCancel equals
            // userId or 0. With userId 7: canCancel 7 shows it, 0 shows it, 3 hides it.
            if (chatMessageData.canCancel == null) {
                binding.cancel.isVisible = false
            } else {
                binding.cancel.isVisible =
                    chatMessageData.canCancel == userId || chatMessageData.canCancel == 0
            }
        }
    }

    inner class ReceiverOfferMessageViewHolder(private val binding: RowOfferReceiverChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the same binding logic as the sender offer row, including the cancel rule based on
         * canCancel and userId, on the receiver layout.
         */
        fun bindView(position: Int) {
            val chatMessageData = list[position]
            val chatMessageDataLast = list[position - 1]
            binding.dayGroupTime.setTimeChatDayTimeVisibility(
                chatMessageData.createdAt!!.time,
                chatMessageDataLast.createdAt?.time ?: chatMessageData.createdAt!!.time
            )
            binding.sendAt.text = chatMessageData.createdAt?.time?.getChatMessageTime()
            binding.cancel.setOnClickListener {
                listener.onCancelOfferClick(chatMessageData)
            }
            binding.price.text = context.getString(
                R.string.offer_price,
                chatMessageData.content.toString()
            )

            if (chatMessageData.label1 == null) {
                binding.label1.isVisible = false
            } else {
                binding.label1.isVisible = true
                binding.label1.text = context.getString(chatMessageData.getLabel1Res()!!)
            }
            if (chatMessageData.label2 == null) {
                binding.label2.isVisible = false
            } else {
                binding.label2.isVisible = true
                // Logs the raw label2 value before it is turned into a resource string.
                Timber.d("label22: ${chatMessageData.label2}")
                binding.label2.text = context.getString(chatMessageData.getLabel2Res()!!)
            }
            if (chatMessageData.canCancel == null) {
                binding.cancel.isVisible = false
            } else {
                binding.cancel.isVisible =
                    chatMessageData.canCancel == userId || chatMessageData.canCancel == 0
            }
        }
    }

    inner class SenderImageMessageViewHolder(private val binding: RowImageSenderChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Treats content as the image reference: it is passed to loadImage together with the row's
         * progress bar and, on tap, to onImageClick.
         */
        fun bindView(position: Int) {
            val chatMessageData = list[position]
            val chatMessageDataLast = list[position - 1]
            // The whole row is the click target, and the lambda captures this bind's message, so
            // recycling does not report a stale image.
            binding.root.setOnClickListener {
                listener.onImageClick(chatMessageData.content.toString())
            }
            binding.dayGroupTime.setTimeChatDayTimeVisibility(
                chatMessageData.createdAt!!.time,
                chatMessageDataLast.createdAt?.time ?: chatMessageData.createdAt!!.time
            )
            binding.sendAt.text = chatMessageData.createdAt?.time?.getChatMessageTime()
            binding.image.loadImage(
                chatMessageData.content.toString(),
                binding.progressBar
            )
            Timber.d("imageContent: ${chatMessageData.content}")
        }
    }

    inner class ReceiverImageMessageViewHolder(private val binding: RowImageReceiverChatMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Follows the same steps as the sender image row on the receiver layout, without the debug
         * log.
         */
        fun bindView(position: Int) {
            val chatMessageData = list[position]
            val chatMessageDataLast = list[position - 1]

            binding.root.setOnClickListener {
                listener.onImageClick(chatMessageData.content.toString())
            }
            binding.dayGroupTime.setTimeChatDayTimeVisibility(
                chatMessageData.createdAt!!.time,
                chatMessageDataLast.createdAt?.time ?: chatMessageData.createdAt!!.time
            )
            binding.sendAt.text = chatMessageData.createdAt?.time?.getChatMessageTime()
            binding.image.loadImage(chatMessageData.content.toString(), binding.progressBar)
        }
    }

    /**
     * Implemented by the host to handle a tap on an offer's cancel button and a tap on an image
     * row, which sends the content string.
     */
    interface Listener {
        fun onCancelOfferClick(message: ChatMessage)
        fun onImageClick(image: String)
    }

    /**
     * Appends a pending message from userId stamped with the current time so the bind's
     * createdAt!! holds. No type is passed, so the row shown depends on ChatMessage's default type
     * value.
     */
    fun addMessage(message: String) {
        list.add(
            ChatMessage(
                content = message,
                from = userId,
                createdAt = Date(),
                isSending = true
            )
        )
        // Right after the add, lastIndex is the new entry's adapter position, since adapter
        // positions and list indexes are the same.
        notifyItemInserted(list.lastIndex)
    }

    /**
     * Only the last entry is updated, so this relies on the pending message still being the newest
     * one in the list.
     */
    fun hideIsSending() {
        // On an empty list lastIndex would be -1, so indexing it would throw.
        if (list.isEmpty()) {
            return
        }
        list[list.lastIndex].isSending = false
        // Rebinds only that row, which hides its sending indicator in the sender text layout.
        notifyItemChanged(list.lastIndex)
    }

    /**
     * Appends a pending OFFER message from userId with price as content, stamped with the current
     * time as addMessage does, since the bind reads createdAt.
     */
    fun addOfferMessage(price: String) {
        list.add(
            ChatMessage(
                content = price,
                from = userId,
                type = ChatMessageContentType.OFFER.value,
                createdAt = Date(),
                isSending = true
            )
        )
        // The new offer row is inserted at the end, at lastIndex, as in addMessage.
        notifyItemInserted(list.lastIndex)
    }

    /**
     * Appends a pending IMAGE message from userId, stamped with the current time. The image string
     * becomes content, which the image rows load and pass to onImageClick.
     */
    fun addImageMessage(image: String) {
        list.add(
            ChatMessage(
                content = image,
                from = userId,
                type = ChatMessageContentType.IMAGE.value,
                createdAt = Date(),
                isSending = true
            )
        )
        // As in the other add methods, the new row's position equals the list's last index.
        notifyItemInserted(list.lastIndex)
    }
}
