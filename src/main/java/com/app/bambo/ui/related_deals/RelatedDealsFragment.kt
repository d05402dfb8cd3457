/*
 * Shows a paged list of deals either as a single-column list or as a two-column staggered grid,
 * chosen by the view model's selectedLayoutManager value. Four view-model streams are observed.
 * The layout choice toggles which RecyclerView and toggle button are visible. Each new PagingData
 * builds a fresh adapter for the current layout, the no-internet flag swaps the lists for an error
 * layout, and each cities list rebuilds the filter sheet. Search text and filter-sheet results
 * both reach the data by writing into the view model's params map through changeParams, and each
 * adapter's load-state listener drives progress, the empty layout and the no-internet layout.
 */
package com.app.bambo.ui.related_deals

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.view.isGone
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
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentRelatedDealsBinding
import com.app.bambo.enum_.LayoutManagerType
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.setCurrentFragment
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
 * Serves as its own swipe-refresh, filter-sheet and adapter item listener, so every user callback
 * lands on this one instance.
 */
@AndroidEntryPoint
class RelatedDealsFragment : Hilt_RelatedDealsFragment(), SwipeRefreshLayout.OnRefreshListener,
    DealsFilterBottomSheet.Listener, LinearCategoryDealsAdapter.Listener,
    GridCategoryDealsAdapter.Listener {

    /**
     * Assigned in onCreateView; every view access below needs it, so nothing may touch it before
     * that call.
     */
    internal lateinit var binding: FragmentRelatedDealsBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    internal val viewModel by viewModels<RelatedDealsViewModel>()

    private lateinit var dealsFilterBottomSheet: DealsFilterBottomSheet

    /**
     * Rebuilt on every new PagingData for the layout active at that moment, so the adapter for the
     * other layout may still be uninitialised.
     */
    internal lateinit var linearAdapter: LinearCategoryDealsAdapter

    internal lateinit var gridAdapter: GridCategoryDealsAdapter

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The progress bar inside the included bottom-sheet layout.
     */
    override fun getProgressBar(): ProgressBar = binding.bottomSheetCategoryDeals.progressBar

    /**
     * No builders are supplied; showSkeleton toggles the layout's own skeleton views instead.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    /**
     * Acts only while the no-internet layout is visible; otherwise a try-again tap does nothing.
     */
    override fun refresh() {
        if (binding.bottomSheetCategoryDeals.noInternetLayout.root.isVisible)
            refreshScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRelatedDealsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh calls onRefresh, which reloads the adapter for the active layout.
        binding.swipeRefresh.setOnRefreshListener(this)

        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        setCurrentFragment()

        // initAdapters reads selectedLayoutManager.value when each PagingData arrives, so the
        // adapter it builds matches the layout in force at that time.
        observe(viewModel.selectedLayoutManager, ::changeUi)
        observe(viewModel.deals, ::initAdapters)
        observe(viewModel.noInternet, ::showNoInternetLayout)
        observe(viewModel.cities, ::initDealsFilterBottomSheet)

        // The try-again label goes through refresh, so it only reloads while the no-internet
        // layout is up.
        onTryAgainClick(binding.bottomSheetCategoryDeals.noInternetLayout.label, ::refresh)



        onBackClick()

        onToGridClick()
        onToListClick()

        onFilterClick()
        onSearchClick()

    }

    /**
     * Each progress change becomes a skeleton toggle for the active layout.
     */
    override fun handleProgress(show: Boolean) {
        showSkeleton(show)
    }

    private fun showSkeleton(show: Boolean) {
        with(binding.bottomSheetCategoryDeals) {
            // A null layout value counts as linear, so before any toggle the linear skeleton
            // follows show. Only the active skeleton follows show; the other skeleton and the
            // other list are hidden either way.
            if ((viewModel.selectedLayoutManager.value ?: LayoutManagerType.LINEAR.value) == LayoutManagerType.LINEAR.value) {
                linerSkeleton.root.isVisible = show
                gridSkeleton.root.isGone = true
                gridDealsLists.isGone = true
            } else {
                gridSkeleton.root.isVisible = show
                linerSkeleton.root.isGone = true
                linearDealsLists.isGone = true
            }
        }
    }

    internal fun changeUi(layoutManager: Int) {
        // Each toggle button offers the opposite mode: in GRID only toList is visible, in LINEAR
        // only toGrid; any other value hides both.
        binding.toList.isVisible = layoutManager == LayoutManagerType.GRID.value

        binding.toGrid.isVisible = layoutManager == LayoutManagerType.LINEAR.value

        with(binding.bottomSheetCategoryDeals) {
            gridDealsLists.isVisible = layoutManager == LayoutManagerType.GRID.value
            linearDealsLists.isVisible = layoutManager == LayoutManagerType.LINEAR.value
        }

        // The first switch made before a grid adapter exists rebuilds from the latest deals;
        // viewModel.deals must already hold a value, or the !! throws.
        if (!this::gridAdapter.isInitialized)
            initAdapters(viewModel.deals.value!!)
    }

    /**
     * Grid and list item taps open the same detail screen; deal.id must be non-null.
     */
    override fun onGridItemClick(deal: Deal) {
        navigateTo(
            RelatedDealsFragmentDirections.actionRelatedDealsFragmentToDealDetailesFragment(
                deal.id!!
            )
        )
    }

    override fun onItemClick(deal: Deal) {
        navigateTo(
            RelatedDealsFragmentDirections.actionRelatedDealsFragmentToDealDetailesFragment(
                deal.id!!
            )
        )
    }

    private fun onSearchClick() {
        // The keyboard is hidden for every editor action, but only IME_ACTION_SEARCH is consumed.
        binding.search.setOnEditorActionListener { v, actionId, event ->
            v.hideKeyboard()

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank text, for example "   ", clears the search by storing null rather than the
                // spaces.
                if (binding.search.text.toString().isNotBlank()) {

                    changeSearchQuery(binding.search.text.toString())
                } else {
                    changeSearchQuery(null)
                }

                true
            } else {
                false
            }
        }
    }

    /**
     * Changes the view model's current params map in place and passes that same map to
     * changeParams; params must already hold a value.
     */
    private fun changeSearchQuery(search: String?) {
        val params = viewModel.params.value!!

        params["search"] = search

        viewModel.changeParams(params)
    }

    private fun onFilterClick() {
        binding.filter.setOnClickListener {
            showDealsFilterBottomSheet()
        }
    }

    internal fun initDealsFilterBottomSheet(cities: List<City>) {
        // The sheet is built anew whenever the cities list changes. If the filter button is tapped
        // before cities have arrived, dealsFilterBottomSheet is still uninitialised and the tap
        // does nothing, as it does while the sheet is shown; showNow adds it at once.
        dealsFilterBottomSheet = DealsFilterBottomSheet(
            relatedDealsViewModel = viewModel,
            categories = HomeFragment.categoryList ?: emptyList(),
            cities = cities,
            listener = this,
        )
    }

    private fun showDealsFilterBottomSheet() {
        // The sheet is shown on the activity's fragment manager, not on this fragment's child
        // manager.
        if (this::dealsFilterBottomSheet.isInitialized && !dealsFilterBottomSheet.isAdded)
            dealsFilterBottomSheet.showNow(requireActivity().supportFragmentManager, "DealsFilterBottomSheet")
    }

    /**
     * An empty result map is ignored and the current params stay as they are. A non-empty one is
     * copied into a mutable map before it is passed on.
     */
    override fun onShowResultClick(params: Map<String, Any?>) {
        if (params.isNotEmpty())
            viewModel.changeParams(params.toMutableMap())
    }

    override fun onClearClick() {
        viewModel.clearParams()
    }

    override fun onRefresh() {
        refreshScreen()
    }

    /**
     * Reloads only the adapter for the active layout, with null counting as linear; that adapter
     * must already have been built.
     */
    private fun refreshScreen() {
        when (viewModel.selectedLayoutManager.value) {
            LayoutManagerType.LINEAR.value, null -> {
                linearAdapter.refresh()
            }

            else -> {
                gridAdapter.refresh()
            }
        }
    }

    /**
     * Only the view-model value changes here; the selectedLayoutManager observer does the view
     * switching in changeUi.
     */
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
     * Any value other than GRID, including null, builds the linear adapter.
     */
    internal fun initAdapters(deals: PagingData<Deal>) {
        when (viewModel.selectedLayoutManager.value) {
            LayoutManagerType.GRID.value -> {
                initGridAdapter(deals)
            }

            else -> {
                initLinearAdapter(deals)
            }
        }
    }

    internal fun showNoInternetLayout(show: Boolean) {
        // Stops progress first, so a failed load does not leave a skeleton running.
        viewModel.showProgressbar(false)

        binding.bottomSheetCategoryDeals.noInternetLayout.root.isVisible = show

        // When cleared, both lists become visible whatever the selected layout is.
        with(binding.bottomSheetCategoryDeals) {
            linearDealsLists.isVisible = !show

            gridDealsLists.isVisible = !show
        }

        if (show) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
        }
    }

    /**
     * Each call builds a new adapter and layout manager, hides any no-internet layout and stops
     * the swipe-refresh spinner before attaching the data.
     */
    private fun initLinearAdapter(deals: PagingData<Deal>) {
        binding.bottomSheetCategoryDeals.noInternetLayout.root.toGone()

        binding.swipeRefresh.isRefreshing = false

        linearAdapter = LinearCategoryDealsAdapter(requireContext(), this)

        val linearLayoutManager = LinearLayoutManager(requireContext())

        // submitData is tied to the view lifecycle, so paging collection follows the view rather
        // than the fragment instance.
        linearAdapter.submitData(viewLifecycleOwner.lifecycle, deals)

        binding.bottomSheetCategoryDeals.linearDealsLists.layoutManager = linearLayoutManager

        binding.bottomSheetCategoryDeals.linearDealsLists.adapter = linearAdapter

        // The listener reacts to the source refresh state. Loading hides the list and the empty
        // view, NotLoading chooses between the list and the empty layout, and Error hides both.
        lifecycleScope.launch {
            linearAdapter.addLoadStateListener { loadState ->
                when (val refresh = loadState.source.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showProgressbar(true)

                        binding.bottomSheetCategoryDeals.linearDealsLists.toGone()

                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }

                    is LoadState.NotLoading -> {
                        viewModel.showProgressbar(false)

                        // The empty layout appears only when append has reached its end with zero
                        // items, for example a search with no matches. While more pages may
                        // follow, the list stays shown.
                        if (loadState.append.endOfPaginationReached) {
                            if (linearAdapter.itemCount == 0) {
                                binding.bottomSheetCategoryDeals.linearDealsLists.toGone()

                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toVisible()
                            } else {
                                // The list is revealed only if linear is still the chosen layout,
                                // so a late load event after a switch to grid does not show the
                                // hidden list.
                                if (viewModel.selectedLayoutManager.value == null || viewModel.selectedLayoutManager.value == LayoutManagerType.LINEAR.value)
                                    binding.bottomSheetCategoryDeals.linearDealsLists.toVisible()

                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                            }
                        } else {
                            if (viewModel.selectedLayoutManager.value == null || viewModel.selectedLayoutManager.value == LayoutManagerType.LINEAR.value)
                                binding.bottomSheetCategoryDeals.linearDealsLists.toVisible()

                            binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                        }
                    }

                    is LoadState.Error -> {
                        viewModel.showProgressbar(false)

                        binding.bottomSheetCategoryDeals.linearDealsLists.toGone()

                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()

                        // The no-internet layout is shown only for connection and host-lookup
                        // failures. Any other error leaves both the list and the empty layout
                        // hidden.
                        val error = (loadState.refresh as LoadState.Error).error

                        if (error is ConnectException || error is UnknownHostException) {
                            showNoInternetLayout(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors initLinearAdapter for the grid; it also hides the progress bar directly before
     * attaching data.
     */
    private fun initGridAdapter(deals: PagingData<Deal>) {
        binding.bottomSheetCategoryDeals.noInternetLayout.root.toGone()

        binding.swipeRefresh.isRefreshing = false

        binding.bottomSheetCategoryDeals.progressBar.toGone()

        gridAdapter = GridCategoryDealsAdapter(requireContext(), this)

        // Two columns with vertical scrolling; items of different heights pack into whichever
        // column is shorter.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        gridAdapter.submitData(viewLifecycleOwner.lifecycle, deals)

        binding.bottomSheetCategoryDeals.gridDealsLists.layoutManager = staggeredGridLayoutManager

        binding.bottomSheetCategoryDeals.gridDealsLists.adapter = gridAdapter

        lifecycleScope.launch {
            gridAdapter.addLoadStateListener { loadState ->
                when (val refresh = loadState.source.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showProgressbar(true)

                        binding.bottomSheetCategoryDeals.gridDealsLists.toGone()

                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }

                    is LoadState.NotLoading -> {
                        viewModel.showProgressbar(false)

                        if (loadState.append.endOfPaginationReached) {
                            if (gridAdapter.itemCount == 0) {
                                binding.bottomSheetCategoryDeals.gridDealsLists.toGone()

                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toVisible()
                            } else {
                                // Unlike the linear listener, this needs a non-null layout value,
                                // since the !! throws on null.
                                if (viewModel.selectedLayoutManager.value!! == LayoutManagerType.GRID.value)
                                    binding.bottomSheetCategoryDeals.gridDealsLists.toVisible()

                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                            }
                        } else {
                            if (viewModel.selectedLayoutManager.value!! == LayoutManagerType.GRID.value)
                                binding.bottomSheetCategoryDeals.gridDealsLists.toVisible()

                            binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                        }
                    }

                    is LoadState.Error -> {
                        viewModel.showProgressbar(false)

                        binding.bottomSheetCategoryDeals.gridDealsLists.toGone()

                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()

                        val error = (loadState.refresh as LoadState.Error).error

                        // The same connection check as the linear listener; other errors stay
                        // silent.
                        if (error is ConnectException || error is UnknownHostException) {
                            showNoInternetLayout(true)
                        }
                    }
                }
            }
        }


    }

    /**
     * Back leaves through the navigation controller's up action.
     */
    private fun onBackClick() {
        binding.back.setOnClickListener {
            navigateUp()


        }
    }
}
