/*
 * Shows the chats for one deal, taken from the navigation arguments, in one of two modes chosen by
 * args.isSeller. The search field's search key, clearing the field, pull-to-refresh and the
 * no-internet retry all go through search(), which asks the view model for seller or buyer chats
 * with an optional query. Each list the view model emits in viewModel.chats reaches initAdapter,
 * which rebuilds the adapter, switches between the list and the empty layout, and stops the
 * refresh spinner. The binding is created in onCreateView, so every other method here must run
 * after it.
 */
package com.app.bambo.ui.deal_chats

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.api.model.Chat
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentDealChatsBinding
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.hideStatusBar
import com.app.bambo.extentions.loadMasterImage
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.showStatusBar
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.chat.ChatAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DealChatsFragment : Hilt_DealChatsFragment(), SwipeRefreshLayout.OnRefreshListener,
    ChatAdapter.Listener {

    /**
     * Read by every method below, so nothing may touch it before onCreateView assigns it.
     */
    private lateinit var binding: FragmentDealChatsBinding
    private val viewModel: DealChatsViewModel by viewModels()

    @Inject lateinit var preferencesManager: PreferencesManager
    /**
     * A new adapter is built for each emitted list rather than updating the old one.
     */
    private lateinit var adapter: ChatAdapter

    private val args: DealChatsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDealChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(this)
        hideBottomBar()
        hideStatusBar()
        // Each emission also ends any pull-to-refresh spinner, because initAdapter resets it.
        observe(viewModel.chats, ::initAdapter)
        initUi()
        onSearchClick()
        onClearTextClear()
        addSearchTextWatcher()
        // Shows the status bar again, since it was hidden above, before leaving the screen.
        onBackClick({
            showStatusBar()
            binding.root.hideKeyboard()
            navigateUp()
        }, binding.back)
    }

    private fun onClearTextClear() {
        binding.clearSearch.setOnClickListener {
            binding.search.setText("")
        }
    }

    private fun addSearchTextWatcher() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Whitespace-only text counts as empty, so typing "  " hides the clear button
                    // and reloads the unfiltered list.
                    binding.clearSearch.isVisible = s.isBlank().not()
                    // An emptied search field reloads the unfiltered list
                    if (s.isBlank()) {
                        search()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onSearchClick() {
        // The keyboard is hidden on every editor action, but only the search action is consumed by
        // returning true. Any other action returns false, so the field's default handling still
        // runs.
        binding.search.setOnEditorActionListener { v, actionId, _ ->
            v.hideKeyboard()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.search.text.toString()
                // Blank text is sent as a null query, so the unfiltered list is requested instead
                // of a whitespace filter.
                if (text.isBlank().not()) {
                    search(text)
                } else {
                    search()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun initUi() {
        binding.search.fixTextAlignment()
        // The `!!` throws if the deal passed in has no name.
        binding.dealTitle.text = args.deal.name!!
        binding.dealTitle.fixTextAlignment()
        binding.dealImage.loadMasterImage(args.deal)
    }

    private fun initAdapter(chats: List<Chat>) {
        binding.swipeRefresh.isRefreshing = false
        // These two flags are opposites, so exactly one of the list and the empty layout is
        // visible.
        binding.chatList.isVisible = chats.isNotEmpty()
        binding.noChatsYetLayout.root.isVisible = chats.isEmpty()
        adapter = ChatAdapter(
            requireContext(),
            this,
            chats,
            preferencesManager.userId.toInt(),
            preferencesManager.currentLanguage
        )

        binding.chatList.adapter = adapter
    }

    override fun onItemClick(chat: Chat?) {
        // Taps from buyers do nothing. Sellers open the message screen with -1 and the chat's id,
        // and both the chat and its id must be non-null.
        if (args.isSeller) {
            showStatusBar()
            navigateTo(
                DealChatsFragmentDirections.actionDealChatsFragmentToChatMessagesFragment(
                    -1,
                    chat!!.id!!
                )
            )
        }
    }

    override fun onRefresh() {
        refreshScreen()
    }

    /**
     * The base class's refresh reloads only while the no-internet layout is showing.
     */
    override fun refresh() {
        if (binding.noInternetLayout.root.isVisible) {
            refreshScreen()
        }
    }

    private fun refreshScreen() {
        // Reuses the current query. Unlike the search key, this passes blank text as it is instead
        // of turning it into null.
        search(binding.search.text.toString())
    }

    /**
     * A null query, the default, means no filter is applied.
     */
    private fun search(query: String? = null) {
        if (args.isSeller) {
            viewModel.getSellerChats(query)
        } else {
            viewModel.getBuyerChat(query)
        }
    }

    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    override fun getProgressBar(): ProgressBar
        = binding.progressBar
    /**
     * This screen uses no skeleton placeholders, so both builders are null.
     */
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null
}
