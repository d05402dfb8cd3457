/*
 * Runs a deal search screen. The user types a query, picks a category chip, or applies the filter
 * and sort sheets, and each of these edits one shared parameter map in the view model through
 * changeParams. Four view-model streams are observed: categories, countries, paged deals and the
 * sort selection. Each emission rebuilds the matching adapter or bottom sheet, so the filter and
 * sort sheets exist only after their data has arrived. Results appear in a two-column grid with a
 * full-width load-state footer, and a shared helper switches between the progress, list,
 * no-internet and no-results views.
 */
package com.app.bambo.ui.new_search_all_deals

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Country
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.SortByItem
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentNewSearchAllDealsBinding
import com.app.bambo.extentions.handleLoadState
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.toGone
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.deals_filter_bottom_sheet.NewDealsFilterBottomSheet
import com.app.bambo.ui.deals_sort.DealsSortBottomSheet
import com.app.bambo.ui.home.DealsAdapter
import com.app.bambo.ui.home.HomeFragment
import com.app.bambo.ui.home.HomeSectionCategoryFilerAdapter
import com.app.bambo.ui.notifications.NotificationsLoadStateAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import javax.inject.Inject

@AndroidEntryPoint
class NewSearchAllDealsFragment : Hilt_NewSearchAllDealsFragment(),HomeSectionCategoryFilerAdapter.Listener,
    DealsAdapter.Listener,NewDealsFilterBottomSheet.Listener,DealsSortBottomSheet.Listener{

    private lateinit var binding:FragmentNewSearchAllDealsBinding
    private lateinit var categoryAdapter:HomeSectionCategoryFilerAdapter
    private lateinit var dealsAdapter: DealsAdapter
   @Inject lateinit var preferencesManager: PreferencesManager
    private var dealsFilterBottomSheet :NewDealsFilterBottomSheet?=null
    private var dealsSortBottomSheet:DealsSortBottomSheet?=null
    private val viewModel:NewSearchAllDealsViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getProgressBar(): ProgressBar = binding.progressBar
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    /**
     * The deals are reloaded only while the no-internet layout is visible; otherwise the call does
     * nothing.
     */
    override fun refresh() {
        if(binding.noInternetLayout.root.isVisible)
          dealsAdapter.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentNewSearchAllDealsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        hideBottomBar()
        observe(viewModel.categories,this::initCategoryAdapter)
        observe(viewModel.countries,this::initDealsFilterBottomSheet)
        observe(viewModel.deals,this::initDealsAdapter)
        observe(viewModel.sortByItem,this::initDealsSortBottomSheet)
        onSearchClick()
        onFilterClick()
        onSortClick()
        onClearSearchClick()

        binding.blurView.blurView()

        onBackClick({navigateUp()},binding.back)


    }

    private fun onSortClick(){
        binding.sort.setOnClickListener(){ showDealsSortBottomSheet()}
    }
    private fun showDealsSortBottomSheet(){
        dealsSortBottomSheet?.show(requireActivity().supportFragmentManager, "DealsSortBottomSheet")
    }

    /**
     * Runs on each sort selection the view model emits. It writes order_column and order_type into
     * the params and pushes them, then builds four options and marks as selected only the one
     * whose column and type both match. For example, price/asc marks only the lowest-price entry.
     * The !! requires params to already hold a value.
     */
    internal fun initDealsSortBottomSheet(item:SortByItem){
        val params=viewModel.params.value!! as MutableMap
        params["order_column"]=item.orderColumn
        params["order_type"]=item.orderType
        viewModel.changeParams(params)
       val list= listOf(
            SortByItem(R.string.most_recent,"created_at","desc",(item.orderColumn=="created_at" && item.orderType=="desc")),
            SortByItem(R.string.highest_price,"price","desc",(item.orderColumn=="price" && item.orderType=="desc")),
            SortByItem(R.string.lowest_price,"price","asc",(item.orderColumn=="price" && item.orderType=="asc")),
            SortByItem(R.string.highest_rate,"rate_star","desc",(item.orderColumn=="rate_star" && item.orderType=="desc"))
        )
        // A fresh sheet replaces the old one on every emission, so the next sort click shows the
        // current selection.
        dealsSortBottomSheet= DealsSortBottomSheet(list,this)
    }

    /**
     * The choice comes back through sortByItem into initDealsSortBottomSheet, which applies it to
     * the params.
     */
    override fun onSortByItemClick(sortByItem: SortByItem) {
        viewModel.changeSortByItem(sortByItem)
    }

    private fun onClearSearchClick(){
        binding.clearSearch.setOnClickListener {
            // Emptying the field fires onTextChanged, which hides the results and drops the search
            // parameter.
            binding.search.setText("")
        }
    }

    /**
     * Blurs the content of binding.root, clears each frame with the window background, and keeps
     * the blur updating automatically.
     */
    private fun BlurView.blurView(){
        val windowBackground = requireActivity().window.decorView.background
        setupWith(binding.root)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    override fun onClearClick() {
      // Called from the filter sheet; the view model decides what clearParams resets.
      viewModel.clearParams()
    }

    private fun onFilterClick(){
        binding.filter.setOnClickListener {
            showDealsFilterBottomSheet()
        }
    }

    internal fun initDealsFilterBottomSheet(countries:List<Country>){
       // Categories for the filter sheet come from HomeFragment's shared categoryList rather than
       // from viewModel.categories, and the !! requires that list to have been set already.
       val categoryList=HomeFragment.categoryList!!
        dealsFilterBottomSheet=NewDealsFilterBottomSheet(viewModel,categoryList,countries,this)
    }

    private fun showDealsFilterBottomSheet(){
        // Null until the countries list has been observed, in which case a filter click does
        // nothing, as it does while the sheet is shown; showNow adds it at once.
        if (dealsFilterBottomSheet?.isAdded == false)
            dealsFilterBottomSheet?.showNow(requireActivity().supportFragmentManager, "DealsFilterBottomSheet")
    }

    private fun onSearchClick(){
        binding.search.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
            view.hideKeyboard()
            // Only the search action consumes the event, and a blank query is consumed without
            // searching.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                val text=binding.search.text.toString()
                if(!text.isBlank())
                    search(text)
                return@OnEditorActionListener true
            }
            false
        })
        binding.search.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only for non-blank text. When the text becomes blank, the
                // list and both empty-state layouts are hidden and the search parameter becomes
                // null.
                binding.clearSearch.isVisible=!s.isNullOrBlank()
                if(s.isNullOrBlank()){
                    binding.dealsList.toGone()
                    binding.noSearchResultLayout.root.toGone()
                    binding.noInternetLayout.root.toGone()
                    changeSearchQuery(null)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
    private fun search(query:String){
         changeSearchQuery(query)
    }

    private fun changeSearchQuery(search:String?){
        // The current map is cast to MutableMap, changed in place, and the same instance is handed
        // back to changeParams; the cast succeeds only if the view model holds a mutable map.
        val params=viewModel.params.value!! as MutableMap
        params["search"]=search
        viewModel.changeParams(params)
    }

    /** A chip narrows the search to its category ("All" has no id, so it lifts the narrowing). */
    override fun onCategoryFilterClick(category: Category) {
        val params=viewModel.params.value!! as MutableMap
        // takeIf stores null for a category without an id.
        params["category"]=category.takeIf { it.id != null }
        viewModel.changeParams(params)
    }

    internal fun initCategoryAdapter(categories:List<Category>){
        val list=categories.toMutableList()
        // The "All" entry is inserted at index 0, ahead of the fetched categories.
        list.add(0,Category(getString(R.string.all)))
        val category=Category()
        categoryAdapter=HomeSectionCategoryFilerAdapter(list,category,this)
        binding.categoryFilterList.adapter=categoryAdapter
    }

    internal fun initDealsAdapter(deals: PagingData<Deal>){
        // Every PagingData emission builds a new adapter, load-state footer and layout manager,
        // replacing the previous ones on the list.
        dealsAdapter= DealsAdapter(this,requireActivity())
        dealsAdapter.submitData(viewLifecycleOwner.lifecycle,deals)
        val rowCount=2
        val layoutManager=GridLayoutManager(context,rowCount)
        val loadStateAdapter= NotificationsLoadStateAdapter()
        layoutManager.spanSizeLookup=object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // The footer sits at the position just after the last deal. With 10 deals,
                // position 10 spans both columns while the footer has an item; every deal takes
                // one column.
                return  if(position==dealsAdapter.itemCount && loadStateAdapter.itemCount>0)
                    rowCount
                else
                    1
            }
        }
        with(binding){
            dealsList.layoutManager=layoutManager
            dealsList.adapter=dealsAdapter.withLoadStateFooter(loadStateAdapter)
        }
        // The helper receives the progress bar, the list, the no-internet root and its label, the
        // no-results root, and a retry action that refreshes the adapter.
        handleLoadState(dealsAdapter,
            binding.progressBar,binding.dealsList,binding.noInternetLayout.root,binding.noInternetLayout.label
            ,binding.noSearchResultLayout.root,{dealsAdapter.refresh()})

    }

    override fun onDealClick(deal: Deal) {
        // The !! requires every clicked deal to carry an id.
        navigateTo(NewSearchAllDealsFragmentDirections.actionNewSearchAllDealsFragmentToDealDetailesFragment(deal.id!!))
    }

    override fun onShowResultClick(params: Map<String, *>) {
        // An empty map from the filter sheet is ignored and the current params are kept.
        if(params.isNotEmpty()){
            viewModel.changeParams(params)
        }
    }
}
