/*
 * Chooses one of two row types per entry by whether its modelType is null, inflating either a
 * viewed-deals row or an activity row. The viewed-deals row holds a horizontal nested list whose
 * ViewdDealsAdapter reports taps back to this adapter, which forwards them as deal clicks.
 * Activity rows route taps through the listener according to modelType and isMyProfile. The entry
 * list is fixed at construction.
 */
package com.app.bambo.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.ProfileActivity
import com.app.bambo.databinding.RowActivitiesChatItemBinding
import com.app.bambo.databinding.RowActivitiesSearchItemsItemBinding

/**
 * A profile's last activities. The entry without a model (the recently viewed deals, which
 * ProfileFragment puts first) shows its deals in a row; every other entry shows its message and opens
 * its deal, or its chat when the model is a chat and the profile is mine.
 */
class ProfileActivitiesAdapter(
    private val context: Context,
    private val listener: Listener,
    private val activities: List<ProfileActivity>,
    private val isMyProfile: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewdDealsAdapter.Listener {

    interface Listener {
        fun onActivityDealClick(dealId: Int)
        fun onActivityChatClick(chatId: Int)
    }

    /**
     * A null modelType gives VIEWED_DEALS; any other value, chat or not, gives ACTIVITY.
     */
    override fun getItemViewType(position: Int) = if (activities[position].modelType == null) VIEWED_DEALS else ACTIVITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEWED_DEALS)
            ViewedDealsViewHolder(RowActivitiesSearchItemsItemBinding.inflate(inflater, parent, false))
        else
            ActivityViewHolder(RowActivitiesChatItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val activity = activities[position]
        when (holder) {
            is ViewedDealsViewHolder -> {
                val list = holder.binding.viewedDealsList
                // A fresh layout manager and adapter are set on every bind, so a recycled row
                // never keeps another entry's deals.
                list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Null deals show as an empty row.
                list.adapter = ViewdDealsAdapter(this, activity.deals.orEmpty())
            }
            is ActivityViewHolder -> with(holder.binding) {
                viewedDealsNumbers.text = activity.message
                root.setOnClickListener {
                    // Entries without a modelId ignore taps.
                    val id = activity.modelId ?: return@setOnClickListener
                    // Case-insensitive, so "Chat" or "CHAT_MESSAGE" both match. When isMyProfile
                    // is false a chat tap does nothing, and any other type opens the deal.
                    if (activity.modelType?.contains("chat", true) == true) {
                        if (isMyProfile) listener.onActivityChatClick(id)
                    } else listener.onActivityDealClick(id)
                }
            }
        }
    }

    /**
     * Taps inside the nested viewed-deals list end here and reach the same callback as activity
     * deal taps.
     */
    override fun onDealClick(dealId: Int) = listener.onActivityDealClick(dealId)

    override fun getItemCount() = activities.size

    class ViewedDealsViewHolder(val binding: RowActivitiesSearchItemsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ActivityViewHolder(val binding: RowActivitiesChatItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val VIEWED_DEALS = 1
        const val ACTIVITY = 2
    }
}
