/*
 * Lists the user's chats in two tabs and narrows them by a typed name, rebuilding the list each
 * time the view model publishes chats. A tab click changes selectedTab in the view model. Its
 * observer restyles both tab buttons and calls search, which picks getBuyingChats or
 * getSellerChats by tab and passes the trimmed query or null. The chats observer stops the spinner
 * and skeleton, then shows either the list or the empty layout. The noInternet observer swaps in
 * the retry layout. Pull-to-refresh, the retry label and refresh all rerun search with the current
 * tab and text.
 */
package com.app.bambo.ui.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.Chat
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentChatBinding
import com.app.bambo.enum_.ChatSelectedTab
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * My chats (More → "My chats"): Selling and Buying tabs of live Firestore chats, searchable by the
 * other user's name; a tap opens the conversation.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(), ChatAdapter.Listener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentChatBinding
    private val viewModel: ChatViewModel by viewModels()
    private var adapter: ChatAdapter? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    /**
     * Reads adapter at call time, so before the first chats arrive the skeleton is bound with a
     * null adapter.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder =
        Skeleton.bind(binding.chatList)
            .adapter(adapter)
            .load(R.layout.skeleton_row_chat_item)
            .shimmer(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.chatList.layoutManager = LinearLayoutManager(requireContext())
        binding.search.fixTextAlignment()
        // Each selectedTab value reloads the chats, because initTabs ends in search, so no
        // separate first fetch is made here.
        observe(viewModel.selectedTab, ::initTabs)
        observe(viewModel.chats, ::initAdapter)
        observe(viewModel.noInternet, ::showNoInternetLayout)
        binding.selling.setOnClickListener { viewModel.changeSelectedTab(ChatSelectedTab.SELLING.value) }
        binding.buying.setOnClickListener { viewModel.changeSelectedTab(ChatSelectedTab.BUYING.value) }
        binding.clearSearch.setOnClickListener { binding.search.setText("") }
        // Emptying the box, by typing or by the clear button, reloads the whole tab at once;
        // non-blank text is only searched when the keyboard's search action fires.
        binding.search.doOnTextChanged { text, _, _, _ ->
            binding.clearSearch.isVisible = !text.isNullOrBlank()
            if (text.isNullOrBlank()) search()
        }
        binding.search.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            v.hideKeyboard()
            search()
            true
        }
        onTryAgainClick(binding.noInternetLayout.label) { refreshScreen() }
        onBackClick({
            binding.root.hideKeyboard()
            navigateUp()
        }, binding.back)
    }

    private fun initTabs(selectedTab: Int) {
        binding.selling.setSelectedTab(selectedTab == ChatSelectedTab.SELLING.value)
        binding.buying.setSelectedTab(selectedTab == ChatSelectedTab.BUYING.value)
        search()
    }

    /**
     * A blank query loads the whole tab; otherwise the view model keeps names starting with it.
     */
    private fun search() {
        // For example "  Ali " becomes "Ali", and "   " becomes null, which the view model
        // receives as no filter.
        val query = binding.search.text.toString().trim().ifBlank { null }
        // Any tab value other than BUYING, including a null one, loads the seller chats.
        if (viewModel.selectedTab.value == ChatSelectedTab.BUYING.value) viewModel.getBuyingChats(query)
        else viewModel.getSellerChats(query)
    }

    private fun initAdapter(chats: List<Chat>) {
        binding.swipeRefresh.isRefreshing = false
        viewModel.showRecyclerSkeleton(false)
        showNoInternetLayout(false)
        // Exactly one of the list and the empty layout is visible: an empty result shows
        // noChatsYetLayout.
        binding.chatList.isVisible = chats.isNotEmpty()
        binding.noChatsYetLayout.root.isVisible = chats.isEmpty()
        // A new adapter is built for every emission rather than updating the old one; the userId
        // preference goes through toInt, so it must hold a decimal integer.
        adapter = ChatAdapter(
            requireContext(),
            this,
            chats,
            preferencesManager.userId.toInt(),
            preferencesManager.currentLanguage
        )
        binding.chatList.adapter = adapter
    }

    private fun showNoInternetLayout(show: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        binding.noInternetLayout.root.isVisible = show
        // Only the showing case hides the list and empty layout; hiding the retry layout leaves
        // them as initAdapter last set them.
        if (show) {
            viewModel.showRecyclerSkeleton(false)
            binding.chatList.isVisible = false
            binding.noChatsYetLayout.root.isVisible = false
        }
    }

    override fun onItemClick(chat: Chat?) {
        // A chat without an id is ignored and nothing opens.
        val chatId = chat?.id ?: return
        binding.root.hideKeyboard()
        navigateTo(ChatFragmentDirections.actionChatFragmentToChatMessagesFragment(chatId = chatId))
    }

    override fun onRefresh() = refreshScreen()

    private fun refreshScreen() = search()

    override fun refresh() {
        // Does nothing unless the retry layout is showing, so it only reloads after a failed load.
        if (binding.noInternetLayout.root.isVisible) refreshScreen()
    }
}
