/*
 * Shows a category's deals as a paged list that can switch between a single-column list and a
 * two-column staggered grid, with search, filter and category sheets sending query changes to
 * CategoryDealsViewModel. onViewCreated observes the view model's deals, layout choice, category,
 * cities and no-internet flag; deals and layout changes both end in initAdapters, which builds a
 * fresh adapter for the selected layout and submits the paging data to it. Each adapter's
 * load-state listener then switches between skeleton, list, the "no deals yet" layout and the
 * no-internet layout. Search text, filter results and a picked category go back through the view
 * model rather than to the adapters, while swipe-to-refresh and retry call refresh on the adapter
 * matching the current layout.
 */
package com.app.bambo.ui.category_deals

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Deal
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.LayoutManagerType
import com.app.bambo.databinding.FragmentCategoryDealsBinding
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.initCategoryImage
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toInvisible
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.all_categories_bottom_sheet.AllCategoriesBottomSheet
import com.app.bambo.ui.deals_filter_bottom_sheet.DealsFilterBottomSheet
import com.app.bambo.ui.home.HomeFragment
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryDealsFragment : Hilt_CategoryDealsFragment(), SwipeRefreshLayout.OnRefreshListener,
    DealsFilterBottomSheet.Listener, LinearCategoryDealsAdapter.Listener,
    GridCategoryDealsAdapter.Listener, AllCategoriesBottomSheet.Listener {

    @Inject
    lateinit var preferencesManager: PreferencesManager
    private val viewModel: CategoryDealsViewModel by viewModels()
    private val args: CategoryDealsFragmentArgs by navArgs()
    /**
     * Both adapters are replaced by a new instance on every initAdapters call; refreshScreen reads
     * whichever matches the layout, so that one must have been built once or the lateinit access
     * throws.
     */
    lateinit var linearAdapter: LinearCategoryDealsAdapter
    lateinit var gridAdapter: GridCategoryDealsAdapter
    /**
     * Built only after the cities observer fires, which is why showDealsFilterBottomSheet checks
     * isInitialized first.
     */
    private lateinit var dealsFilterBottomSheet: DealsFilterBottomSheet
    /**
     * Built once per view, from HomeFragment.categoryList as it stands at that moment.
     */
    private lateinit var allCategoriesBottomSheet: AllCategoriesBottomSheet
    lateinit var binding: FragmentCategoryDealsBinding

    override fun getBaseViewModel() = viewModel

    /**
     * The progress bar lives in the deals bottom-sheet layout, though handleProgress below shows
     * skeletons instead.
     */
    override fun getProgressBar() = binding.bottomSheetCategoryDeals.progressBar

    // Reloads only while the no-internet layout is shown
    override fun refresh() {
        if (binding.bottomSheetCategoryDeals.noInternetLayout.root.isVisible)
            refreshScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the listener, so a pull runs onRefresh and then refreshScreen.
        binding.swipeRefresh.setOnRefreshListener(this)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // A new deals value and a layout change (through changeUi) both rebuild the adapter, so
        // the paging data is always handed to a fresh adapter of the current layout.
        observe(viewModel.deals, this::initAdapters)
        observe(viewModel.getSelectedLayoutManager(), this::changeUi)
        observe(viewModel.category, this::initToolbar)
        // Each new cities value rebuilds the filter sheet, replacing any earlier instance.
        observe(viewModel.getCities(), this::initDealsFilterBottomSheet)
        observe(viewModel.getNoInternet(), this::showNoInternetLayout)
        // Retry goes through refresh, which reloads only because the no-internet layout holding
        // this label is visible.
        onTryAgainClick(binding.bottomSheetCategoryDeals.noInternetLayout.label, this::refresh)
        // In feature mode this fixes the title, icon and tint; the category observer's initToolbar
        // still sets title text and image when a category arrives.
        initFeatureToolbar()
        onBackClick()
        initAllCategoriesBottomSheet()
        onToGridClick()
        onToListClick()
        onFilterClick()
        onSearchClick()
        onCreateDealClick()
        onCategoryClick()
    }


    /**
     * Progress is shown as a skeleton of the current layout rather than as a spinner.
     */
    override fun handleProgress(show: Boolean) {
        showSkeleton(show)
    }


    /**
     * Example: GRID shows the toList button and hides toGrid (invisible keeps its space), shows
     * the grid view and hides the linear one; any other value does the reverse, but a null value
     * hides both views.
     */
    internal fun changeUi(layoutManager: Int) {
        if (layoutManager == LayoutManagerType.GRID.value) {
            binding.toList.toVisible()
            binding.toGrid.toInvisible()
        } else {
            binding.toGrid.toVisible()
            binding.toList.toInvisible()
        }
        binding.bottomSheetCategoryDeals.gridDealsLists.isVisible =
            layoutManager == LayoutManagerType.GRID.value
        binding.bottomSheetCategoryDeals.linearDealsLists.isVisible =
            layoutManager == LayoutManagerType.LINEAR.value
        // Switching layout does not re-observe deals, so the selected layout's adapter is rebuilt
        // here from the last deals, whether it is missing or holds deals from before a filter;
        // deals must already hold a value, or the !! throws.
        initAdapters(viewModel.deals.value!!)
    }

    private fun initFeatureToolbar() {
        // Feature mode clears the title's compound drawables, uses the fixed feature title, and
        // tints the icon white on a primary_color_2 card.
        if (args.isFeature) {
            binding.categoryTitle.apply {
                title.setCompoundDrawables(null, null, null, null)
                title.text = getString(R.string.feature)
                image.setImageResource(R.drawable.ic_black_category)
                image.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                imageCard.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_color_2
                    )
                )
            }
        }
    }

    internal fun initToolbar(category: Category) {
        binding.categoryTitle.apply {
            title.text = category.nameForLang
            image.initCategoryImage(category)
            // A null backgroundColor falls back to black; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            imageCard.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(category.backgroundColor ?: "#000000"))
        }
    }

    private fun onCategoryClick() {
        binding.categoryTitle.root.setOnClickListener {
            // Feature mode disables switching category from the title.
            if (args.isFeature)
                return@setOnClickListener
            showAllCategoriesBottomSheet()
        }
    }

    private fun initAllCategoriesBottomSheet() {
        // A null category list gives an empty sheet rather than failing.
        allCategoriesBottomSheet =
            AllCategoriesBottomSheet(HomeFragment.categoryList ?: listOf(), this)
    }

    private fun showAllCategoriesBottomSheet() {
        // The isAdded check avoids adding the same sheet instance twice.
        if (!allCategoriesBottomSheet.isAdded)
            allCategoriesBottomSheet.show(
                requireActivity().supportFragmentManager,
                "AllCategoriesBottomSheet"
            )
    }

    override fun onCategorySelected(category: Category) {
        viewModel.changeCategory(category)
    }

    private fun showSkeleton(show: Boolean) {
        // A missing layout value is treated as linear, the same default refreshScreen and
        // initAdapters use.
        val selectedLayoutManager =
            viewModel.getSelectedLayoutManager().value ?: LayoutManagerType.LINEAR.value
        // Only the skeleton and the other layout's list are set here; the selected list's
        // visibility is left to its load-state listener.
        if (selectedLayoutManager == LayoutManagerType.LINEAR.value) {
            binding.bottomSheetCategoryDeals.linerSkeleton.root.isVisible = show
            binding.bottomSheetCategoryDeals.gridSkeleton.root.isVisible = false
            binding.bottomSheetCategoryDeals.gridDealsLists.isVisible = false
        } else {
            binding.bottomSheetCategoryDeals.gridSkeleton.root.isVisible = show
            binding.bottomSheetCategoryDeals.linerSkeleton.root.isVisible = false
            binding.bottomSheetCategoryDeals.linearDealsLists.isVisible = false
        }
    }

    private fun onCreateDealClick() {
        binding.bottomSheetCategoryDeals.noDealsYetLayout.createDeal.setOnClickListener {
            // The current category argument is passed on to the new-deal screen.
            navigateTo(
                CategoryDealsFragmentDirections.actionCategoryDealsFragmentToNewDealFragment(
                    category = args.category
                )
            )
        }
    }

    override fun onGridItemClick(deal: Deal) {
        // deal.id!! throws if a deal without an id is tapped.
        navigateTo(
            CategoryDealsFragmentDirections.actionCategoryDealsFragmentToDealDetailesFragment(
                deal.id!!
            )
        )
    }

    override fun onItemClick(deal: Deal) {
        navigateTo(
            CategoryDealsFragmentDirections.actionCategoryDealsFragmentToDealDetailesFragment(
                deal.id!!
            )
        )
    }


    private fun changeSearchQuery(search: String?) {
        // params must already hold a map; this edits that same map in place and then hands it back
        // through changeParams.
        val newParams = viewModel.params.value!!
        // Example: "shoes" sets search to "shoes"; a cleared query stores null under the key
        // rather than removing it.
        newParams["search"] = search
        viewModel.changeParams(newParams)
    }

    private fun onSearchClick() {
        // The keyboard is hidden for any editor action, but only IME_ACTION_SEARCH runs a query
        // and returns true to consume the event.
        binding.search.setOnEditorActionListener { v, actionId, _ ->
            v.hideKeyboard()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = binding.search.text.toString()
                // Blank or whitespace-only input clears the search by passing null.
                if (search.isNotBlank())
                    changeSearchQuery(search)
                else changeSearchQuery(null)
                true
            } else {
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
     * The sheet receives the view model itself plus the category and city lists, and reports back
     * through onShowResultClick and onClearClick.
     */
    internal fun initDealsFilterBottomSheet(cities: List<City>) {
        dealsFilterBottomSheet =
            DealsFilterBottomSheet(
                categoryDealsViewModel = viewModel,
                categories = HomeFragment.categoryList ?: listOf(),
                cities = cities,
                listener = this
            )
    }

    /**
     * The sheet exists once cities arrive; like the categories sheet, it is shown only when it is
     * not already added, and showNow adds it at once so a second quick tap sees it.
     */
    private fun showDealsFilterBottomSheet() {
        if (this::dealsFilterBottomSheet.isInitialized && !dealsFilterBottomSheet.isAdded)
            dealsFilterBottomSheet.showNow(
                requireActivity().supportFragmentManager,
                "DealsFilterBottomSheet"
            )
    }

    override fun onShowResultClick(params: Map<String, Any?>) {
        // An empty result map is ignored, so earlier filters stay; clearing goes through
        // onClearClick instead.
        if (params.isNotEmpty()) {
            // changeParams takes a mutable map, the same kind changeSearchQuery later edits in
            // place.
            viewModel.changeParams(params.toMutableMap())
        }
    }

    override fun onClearClick() {
        viewModel.clearParams()
    }


    override fun onRefresh() {
        refreshScreen()
    }

    private fun refreshScreen() {
        val layoutManager = viewModel.getSelectedLayoutManager().value
        // A null layout refreshes the linear adapter, matching the linear default elsewhere.
        if (layoutManager == null || layoutManager == LayoutManagerType.LINEAR.value) {
            linearAdapter.refresh()
        } else
            gridAdapter.refresh()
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
     * Any value other than GRID, null included, builds the linear adapter.
     */
    internal fun initAdapters(deals: PagingData<Deal>) {
        val layoutManager = viewModel.getSelectedLayoutManager().value
        when (layoutManager) {
            LayoutManagerType.GRID.value -> {
                initGridAdapter(deals)
            }
            else -> {
                initLinearAdapter(deals)
            }
        }
    }

    /**
     * With false, both list views are made visible together and the empty layout is left as it
     * was; with true, both are hidden and the empty layout is gone.
     */
    internal fun showNoInternetLayout(show: Boolean) {
        showSkeleton(false)
        binding.bottomSheetCategoryDeals.noInternetLayout.root.isVisible = show
        binding.bottomSheetCategoryDeals.linearDealsLists.isVisible = !show
        binding.bottomSheetCategoryDeals.gridDealsLists.isVisible = !show
        if (show) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
        }
    }

    private fun initLinearAdapter(deals: PagingData<Deal>) {
        binding.bottomSheetCategoryDeals.noInternetLayout.root.toGone()
        // New data has been submitted, so the swipe spinner is stopped here.
        binding.swipeRefresh.isRefreshing = false
        linearAdapter = LinearCategoryDealsAdapter(requireContext(), this)
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Submitting against the view lifecycle ties collection of this paging data to the
        // fragment's view.
        linearAdapter.submitData(this.viewLifecycleOwner.lifecycle, deals)
        binding.bottomSheetCategoryDeals.linearDealsLists.layoutManager = manager
        binding.bottomSheetCategoryDeals.linearDealsLists.adapter = linearAdapter
        // The coroutine only registers the listener; the listener then runs on every load-state
        // change of this adapter.
        lifecycleScope.launch {

            linearAdapter.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showProgressbar(true)
                        binding.bottomSheetCategoryDeals.linearDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }
                    is LoadState.Error -> {
                        viewModel.showProgressbar(false)
                        binding.bottomSheetCategoryDeals.linearDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                        // Every error, a lost connection or any other, switches to the no-internet
                        // layout with its retry action.
                        showNoInternetLayout(true)
                    }
                    is LoadState.NotLoading -> {
                        viewModel.showProgressbar(false)
                        // The empty layout appears only when paging has ended with no items.
                        // Example: a first page of zero items with no more pages shows "no deals
                        // yet"; a first page of 20 items shows the list.
                        if (loadState.append.endOfPaginationReached) {
                            if (linearAdapter.itemCount == 0) {
                                binding.bottomSheetCategoryDeals.linearDealsLists.toGone()
                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toVisible()
                                return@addLoadStateListener
                            }
                        }
                        // The list is made visible only if linear is still selected, since this
                        // adapter's listener can still fire after switching to grid.
                        if (viewModel.getSelectedLayoutManager().value == null ||
                            viewModel.getSelectedLayoutManager().value!! == LayoutManagerType.LINEAR.value
                        ) {
                            binding.bottomSheetCategoryDeals.linearDealsLists.toVisible()
                        }
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }
                }
            }
        }
    }

    private fun initGridAdapter(deals: PagingData<Deal>) {
        binding.bottomSheetCategoryDeals.noInternetLayout.root.toGone()
        binding.swipeRefresh.isRefreshing = false
        binding.bottomSheetCategoryDeals.progressBar.toGone()
        gridAdapter = GridCategoryDealsAdapter(requireContext(), this)
        // Two columns, laid out vertically, with items of varying height.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        gridAdapter.submitData(this.viewLifecycleOwner.lifecycle, deals)
        binding.bottomSheetCategoryDeals.gridDealsLists.layoutManager = manager
        binding.bottomSheetCategoryDeals.gridDealsLists.adapter = gridAdapter
        lifecycleScope.launch {
            gridAdapter.addLoadStateListener { loadState ->

                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showProgressbar(true)
                        binding.bottomSheetCategoryDeals.gridDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                    }
                    is LoadState.Error -> {
                        viewModel.showProgressbar(false)
                        binding.bottomSheetCategoryDeals.gridDealsLists.toGone()
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()
                        // Every error, a lost connection or any other, shows the no-internet layout
                        // with its retry action.
                        showNoInternetLayout(true)
                    }
                    is LoadState.NotLoading -> {
                        viewModel.showProgressbar(false)
                        if (loadState.append.endOfPaginationReached) {
                            if (gridAdapter.itemCount == 0) {
                                binding.bottomSheetCategoryDeals.gridDealsLists.toGone()
                                binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toVisible()
                                return@addLoadStateListener
                            }
                        }
                        // Unlike the linear check, this uses !! and throws if the layout value is
                        // null when the grid adapter finishes loading.
                        if (viewModel.getSelectedLayoutManager().value!! == LayoutManagerType.GRID.value) {
                            binding.bottomSheetCategoryDeals.gridDealsLists.toVisible()
                        }
                        binding.bottomSheetCategoryDeals.noDealsYetLayout.root.toGone()

                    }
                }
            }
        }
    }


    private fun onBackClick() {
        binding.back.setOnClickListener {
            // The back button leaves the screen through the navigation stack.
            navigateUp()
        }
    }

    /**
     * No skeleton builders are supplied; skeletons here are the layout views toggled in
     * showSkeleton.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null
}
