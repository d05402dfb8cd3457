/*
 * Lets the user search deals by text, and shows recent searches and category lists while the query
 * is empty. The view model exposes search history, top categories, deals and cities as
 * observables, and the fragment rebuilds the matching adapter or sheet on each emission. A typed
 * query, a tapped history entry or the filter sheet writes search or filter values through the
 * view model's params, and clearing the text sets the search key to null. Load states from the
 * deals adapter then switch between the progress bar, the list, the no-result layout and the
 * no-internet layout.
 */
package com.app.bambo.ui.search_all_deals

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
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.SearchHistory
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentSearchAllDealsBinding
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.category_deals.LinearCategoryDealsAdapter
import com.app.bambo.ui.deals_filter_bottom_sheet.DealsFilterBottomSheet
import com.app.bambo.ui.home.HomeFragment
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as listener for history rows, category rows, deal rows and the filter sheet; the two
 * onItemClick overloads are chosen by argument type (Deal or Category), with a third for
 * SearchHistory.
 */
@AndroidEntryPoint
class SearchAllDealsFragment : Hilt_SearchAllDealsFragment(), SearchHistoryAdapter.Listener,
    TopCategoriesAdapter.Listener, LinearCategoryDealsAdapter.Listener, DealsFilterBottomSheet.Listener {
    /**
     * Read before a typed or tapped search so that, when offline, no history entry is written and
     * no params change.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    override fun getProgressBar(): ProgressBar
        = binding.progressBar
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null
    /**
     * Assigned in onCreateView; every view method reads it, so none may run before that.
     */
    lateinit var binding: FragmentSearchAllDealsBinding
    private val viewModel: SearchAllDealsViewModel by viewModels()
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    /**
     * Stays null until the first topCategories emission; initDealsAdapter treats null as a sign to
     * request categories and ignore that deals emission.
     */
    private var topCategoriesAdapter: TopCategoriesAdapter? = null
    private var allCategoriesAdapter: TopCategoriesAdapter? = null
    /**
     * Replaced by a new adapter on each deals emission that passes the checks in initDealsAdapter.
     */
    lateinit var dealsAdapter: LinearCategoryDealsAdapter
    /**
     * Null until cities have been observed, so filter taps before then do nothing.
     */
    private var dealsFilterBottomSheet: DealsFilterBottomSheet? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchAllDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        // Each observer rebuilds its adapter or sheet on every emission, not only the first.
        observe(viewModel.getSearchHistory(), ::initSearchHistoryAdapter)
        observe(viewModel.topCategories, ::initTopCategoriesAdapter)
        observe(viewModel.deals, ::initDealsAdapter)
        observe(viewModel.cities, ::initDealsFilterBottomSheet)
        initUi()
        initAllCategoriesAdapter()
        onBackClick()
        onSearchClick()
        onFilterClick()
        onClearAllClick()
        onClearSearchClick()
    }

    private fun onClearSearchClick() {
        binding.clearSearch.setOnClickListener {
            // Emptying the text fires onTextChanged, which shows the history panel again and
            // clears the search param.
            binding.search.setText("")
        }
    }

    private fun initUi() {
        binding.search.fixTextAlignment( )
        binding.noInternetLayout.label.text = getString(R.string.no_internet_connection)
    }


    private fun onFilterClick() {
        binding.filter.setOnClickListener {
            showDealsFilterBottomSheet()
        }
    }

    /**
     * HomeFragment.categoryList must be non-null by the time cities arrive, because it is forced
     * with !! here.
     */
    fun initDealsFilterBottomSheet(cities: List<City>) {
        dealsFilterBottomSheet =
            DealsFilterBottomSheet(
                searchAllDealsViewModel = viewModel,
                categories = HomeFragment.categoryList!!,
                cities = cities,
                listener = this
            )
    }

    private fun showDealsFilterBottomSheet() {
        // Nothing happens until the cities list has been observed and the sheet has been built,
        // nor while it is shown; showNow adds it at once, so a second quick tap sees it.
        if (dealsFilterBottomSheet?.isAdded == false) dealsFilterBottomSheet?.showNow(
            requireActivity().supportFragmentManager,
            "DealsFilterBottomSheet"
        )
    }

    private fun changeSearchQuery(search: String?) {
        // Requires params to hold a value; the same map object is edited in place and then handed
        // back through changeParams, so other keys such as filters are kept.
        val params = viewModel.params.value!! as MutableMap<String, Any?>
        params["search"] = search
        viewModel.changeParams(params)
    }

    override fun refresh() {
    }

    override fun onShowResultClick(params: Map<String, Any?>) {
        // An empty map from the sheet is ignored; resetting the filters goes through onClearClick
        // instead.
        if (params.isNotEmpty()) {
            viewModel.changeParams(params)
        }
    }

    override fun onClearClick() {
        viewModel.clearParams()
    }

    /**
     * The no-internet layout and the deals list are always shown in opposite states; only the true
     * case adds a snack bar.
     */
    fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.isVisible = show
        binding.dealsLists.isVisible = !show
        if (show){
            showSnackBarMessage(R.string.no_internet_connection)
        }
    }
    private fun hideDealList(){
        binding.dealsLists.toGone()
        binding.noSearchResultLayout.root.toGone()
        binding.noInternetLayout.root.toGone()
        binding.bottomSheetSearchHistory.root.toVisible()
    }
    /**
     * The order of checks matters: with no top categories yet, the deals emission is dropped and
     * categories are requested; with a blank query, the history panel is shown instead of results;
     * only then is a new adapter built and filled with this page data.
     */
    fun initDealsAdapter(deals: PagingData<Deal>) {
        if (topCategoriesAdapter==null){
            viewModel.getTopCategories()
            return
        }
        if (binding.search.text.isNullOrBlank()){
            hideDealList()
            return
        }
        binding.dealsLists.isVisible = true
        binding.bottomSheetSearchHistory.root.isVisible = false
        dealsAdapter = LinearCategoryDealsAdapter(requireContext(), this@SearchAllDealsFragment)
        dealsAdapter.submitData(viewLifecycleOwner.lifecycle, deals)
        binding.dealsLists.adapter = dealsAdapter
        lifecycleScope.launch {
            // Reacts only to the refresh state of the source, so appending later pages never
            // brings the progress bar back.
            dealsAdapter.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        showNoInternetLayout(false)
                        binding.progressBar.toVisible()
                        binding.dealsLists.toGone()
                        binding.noSearchResultLayout.root.toGone()
                    }
                    is LoadState.NotLoading -> {
                        showNoInternetLayout(false)
                        binding.progressBar.toGone()
                        // The no-result layout needs both conditions: for example, a query that
                        // ends pagination with 0 items shows it, while 0 items with pages still to
                        // load keeps the list visible.
                        if (loadState.append.endOfPaginationReached) {
                            if (dealsAdapter.itemCount == 0) {
                                binding.dealsLists.toGone()
                                binding.noSearchResultLayout.root.toVisible()
                                return@addLoadStateListener
                            }
                        }
                        binding.dealsLists.toVisible()
                        binding.noSearchResultLayout.root.toGone()
                    }
                    is LoadState.Error -> {
                        binding.progressBar.toGone()
                        binding.dealsLists.toGone()
                        binding.noSearchResultLayout.root.toGone()
                        // Only a ConnectException shows the no-internet layout; any other error
                        // leaves the list, progress bar and no-result layout all hidden.
                        if ((loadState.refresh as LoadState.Error).error is ConnectException){
                            showNoInternetLayout(true)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(deal: Deal) {
        navigateTo(
            SearchAllDealsFragmentDirections.actionSearchAllDealsFragmentToDealDetailesFragment(
                deal.id!!
            )
        )
    }

    private fun onClearAllClick() {
        binding.bottomSheetSearchHistory.clearRecentSearches.setOnClickListener {
            viewModel.emptySearchHistory()
        }
    }

    private fun search(query: String){
        // When offline, the history panel is hidden so that only the no-internet layout shows.
        if (!preferencesManager.isInternetConnected){
            showNoInternetLayout(true)
            binding.bottomSheetSearchHistory.root.toGone()
            return
        }
        viewModel.addSearchHistory(query)
        changeSearchQuery(query)
    }
    private fun onSearchClick() {
        // The keyboard is hidden for any editor action; the search action is consumed even when
        // the query is blank, but a blank query starts no search.
        binding.search.setOnEditorActionListener { v, actionId, _ ->
            v.hideKeyboard()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding.search.text.toString()
                if (query.isBlank().not()) {
                    search(query)
                }
                true
            } else {
                false
            }
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only for text that is not blank; null text counts as
                // blank.
                binding.clearSearch.isVisible = s?.isBlank()?.not() ?: false
                // Whitespace-only text resets the screen just like empty text does.
                if (s.isNullOrBlank()) {
                    binding.dealsLists.toGone()
                    binding.noSearchResultLayout.root.toGone()
                    binding.noInternetLayout.root.toGone()
                    binding.bottomSheetSearchHistory.root.toVisible()
                    changeSearchQuery(null)
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Passes the query as the navigation argument of the home destination.
     */
    private fun navigateToHome(query : String) {
        navigateTo(
            SearchAllDealsFragmentDirections.actionSearchAllDealsFragmentToHomeFragment(
                query
            )
        )
    }

    /**
     * With an empty list, the label switches to the no-recent-searches text, and the list and the
     * clear button are hidden.
     */
    fun initSearchHistoryAdapter(list: List<SearchHistory>) {
        binding.bottomSheetSearchHistory.apply {
            recentSearchesLabel.text = getString(
                if (list.isEmpty()) {
                    R.string.no_recent_searches
                } else {
                    R.string.recent_searches
                }
            )
            clearRecentSearches.isVisible = list.isNotEmpty()
            recentSearchesList.isVisible = list.isEmpty().not()
            // A new adapter is built for every history emission, so deletions and additions show
            // up without any other refresh call.
            searchHistoryAdapter = SearchHistoryAdapter(list, this@SearchAllDealsFragment)
            recentSearchesList.adapter = searchHistoryAdapter
        }
    }

    fun initTopCategoriesAdapter(list: List<Category>) {
        topCategoriesAdapter = TopCategoriesAdapter(list, this)
        binding.bottomSheetSearchHistory.topCategoriesList.adapter = topCategoriesAdapter
    }

    private fun initAllCategoriesAdapter() {
        // Falls back to an empty list when HomeFragment has no categories, so this list may start
        // blank.
        allCategoriesAdapter = TopCategoriesAdapter(HomeFragment.categoryList ?: emptyList(), this)
        binding.bottomSheetSearchHistory.allCategoriesList.adapter = allCategoriesAdapter
    }

    override fun onItemClick(category: Category) {
        navigateTo(
            SearchAllDealsFragmentDirections.actionSearchAllDealsFragmentToCategoryDealsFragment(
                category
            )
        )
    }
    /**
     * The text is filled in and the cursor moved to its end before the connectivity check, so the
     * tapped query stays visible even when offline. When online, the entry is deleted by id and
     * its text added again before the search runs.
     */
    override fun onItemClick(searchHistory: SearchHistory) {
        binding.search.setText(searchHistory.text)
        binding.search.setSelection(searchHistory.text!!.length)
        if (!preferencesManager.isInternetConnected){
            showNoInternetLayout(true)
            binding.bottomSheetSearchHistory.root.toGone()
            return
        }
        viewModel.deleteSearchHistory(searchHistory.id!!)
        viewModel.addSearchHistory(searchHistory.text!!)
        changeSearchQuery(searchHistory.text)
    }

    override fun onDeleteClick(searchHistory: SearchHistory) {
        // Only the stored history changes here; the list updates when getSearchHistory emits
        // again.
        viewModel.deleteSearchHistory(searchHistory.id!!)
    }

    private fun onBackClick() {
        // The keyboard is hidden before navigating up so it does not stay open over the previous
        // screen.
        onBackClick({
                        binding.root.hideKeyboard()
                        navigateUp()
                    }, binding.back)
    }
}
