/*
 * Shows a paged list of deals as either a vertical list or a two-column staggered grid, with text
 * search, a filter bottom sheet, swipe-to-refresh and a no-internet state. Data comes from four
 * view model streams. The layout type drives changeUi, paging data drives initAdapters, the
 * offline flag drives showNoInternetLayout, and cities build the filter sheet. Search and filter
 * results both flow back through viewModel.changeParams, which is expected to produce new deals
 * emissions. Each emission builds a fresh adapter for the current layout type. That adapter's load
 * state listener then decides whether the skeleton, the list, the empty layout or the offline
 * layout is shown.
 */
package com.app.bambo.ui.feature_deals

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Deal
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentFeatureDealsBinding
import com.app.bambo.enum_.LayoutManagerType
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.category_deals.GridCategoryDealsAdapter
import com.app.bambo.ui.category_deals.LinearCategoryDealsAdapter
import com.app.bambo.ui.deals_filter_bottom_sheet.DealsFilterBottomSheet
import com.app.bambo.ui.home.HomeFragment
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Acts as the listener for swipe-to-refresh, the filter sheet's result and clear actions, and item
 * taps from both the list and grid adapters.
 */
@AndroidEntryPoint
class FeatureDealsFragment : Hilt_FeatureDealsFragment(), SwipeRefreshLayout.OnRefreshListener,
    DealsFilterBottomSheet.Listener, LinearCategoryDealsAdapter.Listener,
    GridCategoryDealsAdapter.Listener {

    /**
     * Assigned in onCreateView, so anything that reads it, including getProgressBar, must run
     * after the view is created.
     */
    private lateinit var binding: FragmentFeatureDealsBinding
    private val viewModel by viewModels<FeatureDealsViewModel>()
    /**
     * Stays uninitialized until the first cities emission; showDealsFilterBottomSheet checks
     * isInitialized before using it.
     */
    private lateinit var dealsFilterBottomSheet: DealsFilterBottomSheet
    /**
     * Replaced on every grid build in initGridAdapter; refreshScreen reads it directly, so a grid
     * deals emission must have happened first.
     */
    private lateinit var gridAdapter: GridCategoryDealsAdapter
    /**
     * Replaced on every linear build; refreshScreen also uses it when the layout type is still
     * null.
     */
    private lateinit var linearAdapter: LinearCategoryDealsAdapter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Hands the base fragment this screen's view model.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The progress bar lives inside the included deals sheet layout, not on the fragment root.
     */
    override fun getProgressBar(): ProgressBar = binding.bottomSheetCategoryDeals.progressBar

    /**
     * Reloads only while the offline layout is visible; in any other state this call does nothing.
     */
    override fun refresh() {
        if (binding.bottomSheetCategoryDeals.noInternetLayout.root.isVisible) refreshScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentFeatureDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(this)

        hideBottomBar()
        changeStatusBarColor(Color.WHITE)

        // Registered before deals, so changeUi can read a layout type when the first paging data
        // arrives.
        observe(viewModel.selectedLayoutManager, ::changeUi)
        // Each emission rebuilds only the adapter matching the current layout type.
        observe(viewModel.deals, ::initAdapters)
        // A true value swaps the lists for the offline layout; false hides it again.
        observe(viewModel.noInternet, ::showNoInternetLayout)
        // The filter sheet is only created once cities arrive, so tapping filter before then does
        // nothing, as it does while the sheet is shown.
        observe(viewModel.cities, ::initDealsFilterBottomSheet)

        // The try-again label reloads whichever adapter matches the current layout type.
        onTryAgainClick(binding.bottomSheetCategoryDeals.noInternetLayout.label, ::refreshScreen)

        // The shared empty-state layout has a create-deal button that this screen keeps hidden.
        binding.bottomSheetCategoryDeals.noDealsYetLayout.createDeal.toGone()
        binding.search.fixTextAlignment()
        onBackClick()
        onToGridClick()
        onToListClick()
        onFilterClick()
        onSearchClick()
    }

    /**
     * Replaces the base progress indicator with the skeleton that matches the current layout.
     */
    override fun handleProgress(show: Boolean) {
        showSkeleton(show)
    }

    private fun showSkeleton(show: Boolean) {
        // A null layout type counts as linear. When the skeleton is hidden, this does not reveal
        // the list; the adapter's load state listener does that.
        when (viewModel.selectedLayoutManager.value ?: LayoutManagerType.LINEAR.value) {
            LayoutManagerType.LINEAR.value -> {
                binding.bottomSheetCategoryDeals.linerSkeleton.root.visibility =
                    if (show) View.VISIBLE else View.GONE
                // The other type's skeleton and list are always hidden here, so only one skeleton
                // can be on screen.
                binding.bottomSheetCategoryDeals.gridSkeleton.root.visibility = View.GONE
                binding.bottomSheetCategoryDeals.gridDealsLists.visibility = View.GONE
            }
            else -> {
                binding.bottomSheetCategoryDeals.gridSkeleton.root.visibility =
                    if (show) View.VISIBLE else View.GONE
                binding.bottomSheetCategoryDeals.linerSkeleton.root.visibility = View.GONE
                binding.bottomSheetCategoryDeals.linearDealsLists.visibility = View.GONE
            }
        }
    }


    private fun changeUi(layoutManager: Int) {
        // Each toggle button offers the type that is not active: GRID shows toList, and LINEAR
        // shows toGrid. Any other value hides both buttons and both lists.
        binding.toList.visibility = if (layoutManager == LayoutManagerType.GRID.value) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.toGrid.visibility = if (layoutManager == LayoutManagerType.LINEAR.value) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.bottomSheetCategoryDeals.gridDealsLists.visibility =
            if (layoutManager == LayoutManagerType.GRID.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.bottomSheetCategoryDeals.linearDealsLists.visibility =
            if (layoutManager == LayoutManagerType.LINEAR.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Switching layout type does not re-observe deals, so the adapter for the selected type is
        // rebuilt here from the last emitted paging data. Deals emissions also rebuild whichever
        // adapter matches the current type.
        if (viewModel.deals.value != null) {
            initAdapters(viewModel.deals.value!!)
        }

    }

    /**
     * Grid and list taps lead to the same detail destination. A deal with a null id throws here.
     */
    override fun onGridItemClick(deal: Deal) {
        navigateTo(
            FeatureDealsFragmentDirections
                .actionFeatureDealsFragmentToDealDetailesFragment(deal.id!!)
        )
    }

    override fun onItemClick(deal: Deal) {
        navigateTo(
            FeatureDealsFragmentDirections
                .actionFeatureDealsFragmentToDealDetailesFragment(deal.id!!)
        )
    }

    private fun onSearchClick() {
        // The keyboard is hidden for every editor action, not only for search.
        binding.search.setOnEditorActionListener { view, actionId, event ->
            view.hideKeyboard()
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // Blank input such as spaces becomes null, which clears the search key instead of
                // searching for whitespace. Returning true consumes only the search action.
                if(binding.search.text.toString().isNotBlank()) changeSearchQuery(binding.search.text.toString()) else changeSearchQuery(null)
                true
            }else {
                false
            }
        }
    }

    private fun onFilterClick() {
        binding.filter.setOnClickListener {
            showDealsFilterBottomSheet()
        }
    }

    /**
     * The sheet shares this fragment's view model. Categories come from HomeFragment's static
     * list, and an empty list is used when that list is null.
     */
    private fun initDealsFilterBottomSheet(cities: List<City>) {
        dealsFilterBottomSheet = DealsFilterBottomSheet(
            featureDealsViewModel = viewModel,
            categories = HomeFragment.categoryList.orEmpty(),
            cities = cities,
            listener = this
        )
    }

    private fun showDealsFilterBottomSheet() {
        // The guard skips opening before cities have arrived and while the sheet is already added.
        if (!this::dealsFilterBottomSheet.isInitialized || dealsFilterBottomSheet.isAdded) return
        // showNow commits the transaction at once, so isAdded becomes true right away and a quick
        // second tap returns at the guard.
        dealsFilterBottomSheet.showNow(
            requireActivity().supportFragmentManager,
            "DealsFilterBottomSheet"
        )
    }

    /**
     * An empty map from the sheet leaves the current filters unchanged. A non-empty one is
     * converted to a mutable map before it is passed on.
     */
    override fun onShowResultClick(params: Map<String, Any?>) {
        if (params.isNotEmpty())
            viewModel.changeParams(params.toMutableMap())
    }

    private fun changeSearchQuery(search: String?) {
        // Requires params to already hold a value. Only the search key is set or cleared; the
        // other filter keys are kept when the map is handed back to changeParams.
        val params = viewModel.params.value!!
        params["search"] = search
        viewModel.changeParams(params)
    }

    override fun onClearClick() {
        // Clearing is left entirely to the view model; the resulting deals emission rebuilds the
        // adapter.
        viewModel.clearParams()
    }

    /**
     * The spinner is stopped later, in initLinearAdapter or initGridAdapter, when the next paging
     * data arrives.
     */
    override fun onRefresh() {
        refreshScreen()
    }

    private fun refreshScreen() {
        // Maps null to linear, the same way initAdapters does, so the refreshed adapter is the one
        // that was built.
        when (viewModel.selectedLayoutManager.value) {
            null -> {
                linearAdapter.refresh()
            }
            LayoutManagerType.LINEAR.value ->
                linearAdapter.refresh()
            else -> gridAdapter.refresh()
        }
    }

    private fun onToGridClick() {
        binding.toGrid.setOnClickListener {
            viewModel.changeSelectedLayoutManager(LayoutManagerType.GRID.value)
        }
    }

    private fun onToListClick() {
        binding.toList.setOnClickListener {
            viewModel.changeSelectedLayoutManager(LayoutManagerType.LINEAR.value)
        }
    }

    /**
     * Only GRID builds the grid adapter. A null type or any other value falls back to the linear
     * adapter.
     */
    private fun initAdapters(deals: PagingData<Deal>) {
        when (viewModel.selectedLayoutManager.value) {
            null -> {
                initLinearAdapter(deals)
            }
            LayoutManagerType.GRID.value -> {
                initGridAdapter(deals)
            }
            else -> {
                initLinearAdapter(deals)
            }

        }
    }

    /**
     * The progress bar is hidden in both cases. On true, a snackbar is shown and the empty layout
     * is hidden too. On false, both list views are made visible.
     */
    private fun showNoInternetLayout(show: Boolean) {
        getProgressBar().toGone()
        binding.bottomSheetCategoryDeals.noInternetLayout.root.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.bottomSheetCategoryDeals.linearDealsLists.visibility =
            if (show) View.GONE else View.VISIBLE
        binding.bottomSheetCategoryDeals.gridDealsLists.visibility =
            if (show) View.GONE else View.VISIBLE
        if (show) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
        }
    }

    private fun initLinearAdapter(deals: PagingData<Deal>) {
        // A new paging emission means data is available again, so any earlier offline state and
        // refresh spinner are cleared.
        binding.bottomSheetCategoryDeals.noInternetLayout.root.toGone()
        binding.swipeRefresh.isRefreshing = false
        linearAdapter =
            LinearCategoryDealsAdapter(
                requireContext(),
                this
            )
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Tying submitData to the view lifecycle stops collection of this paging data when the
        // view is destroyed.
        linearAdapter.submitData(viewLifecycleOwner.lifecycle, deals)
        binding.bottomSheetCategoryDeals.linearDealsLists.layoutManager = layoutManager
        binding.bottomSheetCategoryDeals.linearDealsLists.adapter = linearAdapter

        // The listener is added to the newly created adapter, so each rebuild gets its own
        // listener.
        lifecycleScope.launch {
            // Keys off source.refresh, the paging source's own state. Loading hides the list and
            // empty layout while the skeleton shows.
            linearAdapter.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showProgressbar(true)
                        binding.bottomSheetCategoryDeals.linearDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }
                    is LoadState.NotLoading -> {
                        viewModel.showProgressbar(false)
                        when {
                            // Reaching the end with zero items means the query matched nothing.
                            // For example, a first page that is empty and has no next key shows
                            // the "no deals yet" layout.
                            loadState.append.endOfPaginationReached -> {
                                if (linearAdapter.itemCount == 0) {
                                    binding.bottomSheetCategoryDeals.linearDealsLists.toGone()
                                    binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toVisible()
                                } else {
                                    // The linear adapter stays attached after a switch to grid,
                                    // and its listener may still fire. This check keeps it from
                                    // revealing the hidden linear list.
                                    if (viewModel.selectedLayoutManager.value == null || viewModel.selectedLayoutManager.value == LayoutManagerType.LINEAR.value)
                                        binding.bottomSheetCategoryDeals.linearDealsLists.toVisible()
                                    binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                                }
                            }
                            else -> {
                                if (viewModel.selectedLayoutManager.value == null || viewModel.selectedLayoutManager.value == LayoutManagerType.LINEAR.value)
                                    binding.bottomSheetCategoryDeals.linearDealsLists.toVisible()
                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                            }
                        }
                    }
                    is LoadState.Error -> {
                        viewModel.showProgressbar(false)
                        binding.bottomSheetCategoryDeals.linearDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                        // Only connection and unknown-host failures switch to the offline layout.
                        // Other errors leave the list and the empty layout hidden, with no
                        // message.
                        when ((loadState.refresh as LoadState.Error).error) {
                            is ConnectException, is UnknownHostException -> {
                                showNoInternetLayout(true)
                            }
                            else -> {

                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * Mirrors initLinearAdapter, except that it also hides the progress bar directly before
     * building the adapter.
     */
    private fun initGridAdapter(deals: PagingData<Deal>) {
        binding.bottomSheetCategoryDeals.noInternetLayout.root.toGone()
        binding.swipeRefresh.isRefreshing = false
        binding.bottomSheetCategoryDeals.progressBar.toGone()
        gridAdapter = GridCategoryDealsAdapter(requireContext(), this)
        // Two columns laid out vertically; staggered, so cells of different heights pack without
        // row alignment.
        val layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        gridAdapter.submitData(viewLifecycleOwner.lifecycle, deals)
        binding.bottomSheetCategoryDeals.gridDealsLists.layoutManager = layoutManager
        binding.bottomSheetCategoryDeals.gridDealsLists.adapter = gridAdapter
        lifecycleScope.launch {
            gridAdapter.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showProgressbar(true)
                        binding.bottomSheetCategoryDeals.gridDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }
                    is LoadState.NotLoading -> {
                        viewModel.showProgressbar(false)
                        when {
                            loadState.append.endOfPaginationReached -> {
                                if (gridAdapter.itemCount == 0) {
                                    binding.bottomSheetCategoryDeals.gridDealsLists.toGone()
                                    binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toVisible()
                                } else {
                                    // Reveals the grid only while GRID is still the selected type,
                                    // so a listener firing after a switch back to the list leaves
                                    // the grid hidden.
                                    if (viewModel.selectedLayoutManager.value!! == LayoutManagerType.GRID.value)
                                        binding.bottomSheetCategoryDeals.gridDealsLists.toVisible()
                                    binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                                }
                            }
                            else -> {
                                if (viewModel.selectedLayoutManager.value!! == LayoutManagerType.GRID.value)
                                    binding.bottomSheetCategoryDeals.gridDealsLists.toVisible()
                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                            }
                        }
                    }
                    is LoadState.Error -> {
                        viewModel.showProgressbar(false)
                        binding.bottomSheetCategoryDeals.gridDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                        // Same rule as the linear adapter: only network-unreachable errors show
                        // the offline layout.
                        when ((loadState.refresh as LoadState.Error).error) {
                            is ConnectException, is UnknownHostException -> {
                                showNoInternetLayout(true)
                            }
                            else -> {

                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * Back pops the navigation stack instead of finishing the activity.
     */
    private fun onBackClick() {
        binding.back.setOnClickListener {
            navigateUp()
        }
    }

    /**
     * No library skeleton builders are used; showSkeleton toggles the skeleton layouts included in
     * the view instead.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

}
