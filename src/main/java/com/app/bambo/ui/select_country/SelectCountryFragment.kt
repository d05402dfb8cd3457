/*
 * Shows a country list for the user to pick from, with pull-to-refresh, an empty-state label that
 * retries, and a no-internet view. Countries already held by MainActivity's view model are reused;
 * otherwise this screen's view model fetches them. Each fetched list arrives through an observed
 * stream and rebuilds the adapter. A pick either goes to the view model or is saved locally,
 * depending on the previous screen.
 */
package com.app.bambo.ui.select_country

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.Country
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentSelectCountryBinding
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.getPreviousFragmentId
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.toGone
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCountryFragment : Hilt_SelectCountryFragment(), CountriesAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private lateinit var binding: FragmentSelectCountryBinding
    private val viewModel: SelectCountryViewModel by viewModels()
    private lateinit var adapter: CountriesAdapter

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(this)
        changeStatusBarColor(Color.WHITE)
        hideBottomBar()
        initUi()
        observe(viewModel.getShowNoInternet(), this::showNoInternet)
        observe(viewModel.getCountries(), this::initAdapter)
        // updateAdapter only redraws the existing rows, so initAdapter must have run first to set
        // adapter.
        observe(viewModel.getCountry(), this::updateAdapter)
        // The empty-state label doubles as a retry button that refetches the list.
        onTryAgainClick(binding.noDate.label) { viewModel.fetchCountries() }
        onBackClick({ findNavController().navigateUp() }, binding.toolbar.back)
    }

    override fun onRefresh() {
        viewModel.fetchCountries()
    }

    override fun refresh() {

    }

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getProgressBar(): ProgressBar? = null

    override fun handleProgress(show: Boolean) {
        // The skeleton and the list are never shown together: while loading, the list is hidden.
        binding.skeleton.root.isVisible = show
        binding.countriesList.isVisible = !show
    }

    private fun initUi() {
        binding.toolbar.pageTitle.text = getString(R.string.select_country)
        val countries = (requireActivity() as MainActivity).viewModel.countries.value
        // If the activity already holds a list, even an empty one, it is shown with no network
        // call; only a null value triggers fetchCountries.
        countries?.let(this::initAdapter) ?: run { viewModel.fetchCountries() }
    }

    private fun initAdapter(countries: List<Country>) {
        // Any arriving result ends the pull-to-refresh spinner, whether it came from a swipe or
        // not.
        binding.swipeRefresh.isRefreshing = false
        adapter = CountriesAdapter(countries, this)
        binding.countriesList.adapter = adapter
        // An empty list hides the RecyclerView and shows the noDate view instead, so exactly one
        // of the two is visible.
        binding.countriesList.isVisible = countries.isNotEmpty()
        binding.noDate.root.isVisible = countries.isEmpty()
    }

    override fun onItemClick(item: Country) {
        // When opened from moreFragment, the view model updates the user's country. From any other
        // screen, the choice is stored in preferences and the user moves on to login.
        when (getPreviousFragmentId()) {
            R.id.moreFragment -> viewModel.updateUserCountry(item)
            else -> {
                preferencesManager.country = (item)
                navigateTo(R.id.action_selectCountryFragment_to_loginHomeFragment)
            }
        }
    }

    fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }

    private fun showNoInternet(value: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        binding.noInternet.root.isVisible = value
        // Going offline hides both the list and the empty view; coming back online only hides this
        // view and leaves the others as they were.
        if (value) {
            binding.countriesList.toGone()
            binding.noDate.root.toGone()
        }
    }
}
