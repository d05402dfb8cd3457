/*
 * A bottom-sheet dialog that lets the user filter deals by category, city and a price range, then
 * hands the chosen values back through its Listener. It is built with screen view models, and
 * initUi reads the current filters from the first non-null one, in the order home, category deals,
 * feature deals, related deals, search. initUi prefills the fields, seeds the params map and hides
 * the rows that screen does not use. Spinner selections and the show-result button then write into
 * that same map before it goes to the listener.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.City
import com.app.bambo.databinding.BottomSheetDealsFilterBinding
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.category_deals.CategoryDealsViewModel
import com.app.bambo.ui.feature_deals.FeatureDealsViewModel
import com.app.bambo.ui.home.HomeViewModel
import com.app.bambo.ui.related_deals.RelatedDealsViewModel
import com.app.bambo.ui.search_all_deals.SearchAllDealsViewModel
import com.app.bambo.utils.toast.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * The view models, lists and listener arrive through the constructor rather than arguments, so
 * they exist only on the instance created by the calling screen.
 */
@AndroidEntryPoint
class DealsFilterBottomSheet(
    private val homeViewModel: HomeViewModel? = null,
    private val searchAllDealsViewModel: SearchAllDealsViewModel? = null,
    private val categoryDealsViewModel: CategoryDealsViewModel? = null,
    private val featureDealsViewModel: FeatureDealsViewModel? = null,
    private val relatedDealsViewModel: RelatedDealsViewModel? = null,
    private val categories: List<Category>,
    private val cities: List<City>,
    private val listener: Listener
) : Hilt_DealsFilterBottomSheet() , CategoriesSpinnerAdapter.Listener, CitiesSpinnerAdapter.Listener {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(categories = emptyList(), cities = emptyList(), listener = object : Listener {
        // Both callbacks do nothing, so clear or show result on an instance built this way only
        // closes the sheet.
        override fun onClearClick() {}
        override fun onShowResultClick(params: Map<String, Any?>) {}
    })

    private lateinit var binding: BottomSheetDealsFilterBinding
    private lateinit var categoriesSpinnerAdapter: CategoriesSpinnerAdapter
    private lateinit var citiesSpinnerAdapter: CitiesSpinnerAdapter
    /**
     * Holds the keys "category", "city", "fromPrice" and "toPrice". This map object itself, not a
     * copy, is what onShowResultClick passes to the listener.
     */
    private var params = mutableMapOf<String, Any?>()
    /**
     * Injected by Hilt before the view exists; only the search branch of initUi reads it, to
     * choose the category name's language.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager
    companion object {
        const val TAG = "DealsFilterBottomSheet"
    }

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDealsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs before the spinner adapters are attached, so it sets spinner text directly;
        // a later pick through an adapter overwrites the matching params entry.
        initUi()
        // These three calls only attach click listeners, and nothing fires until the user taps.
        onClearClick()
        onShowResultClick()
        onCancelClick()
        initCategoriesSpinnerAdapter()
        initCitiesSpinnerAdapter()
    }

    private fun initCategoriesSpinnerAdapter() {
        // The sheet is the adapter's listener, so a pick lands in onCategorySelected and is stored
        // in params.
        categoriesSpinnerAdapter = CategoriesSpinnerAdapter(binding.categorySpinner, this)
        categoriesSpinnerAdapter.setItems(categories)
        // The spinner's dropdown list needs a layout manager before the adapter is set, or its
        // RecyclerView shows no rows.
        binding.categorySpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.categorySpinner.setSpinnerAdapter(categoriesSpinnerAdapter)
    }

    private fun initCitiesSpinnerAdapter() {
        // Same wiring as the category spinner, and a pick lands in onCitySelected.
        citiesSpinnerAdapter = CitiesSpinnerAdapter(binding.citySpinner, this)
        citiesSpinnerAdapter.setItems(cities)
        binding.citySpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.citySpinner.setSpinnerAdapter(citiesSpinnerAdapter)
    }

    private fun onClearClick() {
        binding.clear.setOnClickListener {
            // The sheet closes first, and the listener gets no params, so the caller decides what
            // clearing resets.
            dismiss()
            listener.onClearClick()
        }
    }

    private fun showCategoryFilterView(show: Boolean) {
        // Label, spinner and arrow are toggled together, so a hidden filter leaves no stray label
        // or arrow behind.
        binding.categoryLabel.visibility = if (show) View.VISIBLE else View.GONE
        binding.categorySpinner.visibility = if (show) View.VISIBLE else View.GONE
        binding.categorySpinnerArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showCityFilterView(show: Boolean) {
        binding.cityLabel.visibility = if (show) View.VISIBLE else View.GONE
        binding.citySpinner.visibility = if (show) View.VISIBLE else View.GONE
        binding.citySpinnerArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Prefills the filter fields from the view model of the screen that opened the sheet.
    private fun initUi() {
        // This branch only fills the fields and never writes params. A category or city shown here
        // reaches the listener only if it is picked again, and prices only through the text
        // fields.
        if (homeViewModel != null) {
            homeViewModel.categoryFilter.value.let {
                it?.let {
                    // Shows the English name whatever the current language is.
                    binding.categorySpinner.setText(it.name?.en)
                    binding.categorySpinner.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                }
            }
            homeViewModel.cityFilter.value.let {
                it?.let {
                    binding.citySpinner.setText(it.namForLang)
                    binding.citySpinner.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                }
            }
            homeViewModel.priceFilter.value.let {
                it?.let {
                    // Index 0 is the lower bound and index 1 the upper bound. Converting to Double
                    // makes a stored 50 show as "50.0", which later parses back as 50.0.
                    binding.fromPrice.setText(it[0].toDouble().toString())
                    binding.toPrice.setText(it[1].toDouble().toString())
                }
            }
        } else if (categoryDealsViewModel != null) {
            // The category row is hidden because this screen's filter map is read only for city
            // and prices.
            showCategoryFilterView(false)
            (categoryDealsViewModel.params.value?.get("city") as City?).let {
                // A missing key or a null map gives null, which is stored as an explicit null
                // entry rather than left absent.
                params["city"] = it
                binding.citySpinner.setText(it?.namForLang ?: "")
            }
            (categoryDealsViewModel.params.value?.get("fromPrice") as Double?).let {
                params["fromPrice"] = it
                // A missing price leaves the field empty rather than showing "null".
                binding.fromPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
            }
            (categoryDealsViewModel.params.value?.get("toPrice") as Double?).let {
                binding.toPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
                params["toPrice"] = it
            }
        } else if (featureDealsViewModel != null) {
            // Mirrors the category-deals branch, reading the same keys from this screen's params
            // map.
            showCategoryFilterView(false)
            (featureDealsViewModel.params.value?.get("city") as City?).let {
                params["city"] = it
                binding.citySpinner.setText(it?.namForLang ?: "")
            }
            (featureDealsViewModel.params.value?.get("fromPrice") as Double?).let {
                params["fromPrice"] = it
                binding.fromPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
            }
            (featureDealsViewModel.params.value?.get("toPrice") as Double?).let {
                binding.toPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
                params["toPrice"] = it
            }
        } else if (relatedDealsViewModel != null) {
            // Only the price range applies here, so params never gets a category or city entry
            // from this branch.
            showCategoryFilterView(false)
            showCityFilterView(false)
            (relatedDealsViewModel.params.value?.get("fromPrice") as Double?).let {
                params["fromPrice"] = it
                binding.fromPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
            }
            (relatedDealsViewModel.params.value?.get("toPrice") as Double?).let {
                binding.toPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
                params["toPrice"] = it
            }
        } else if (searchAllDealsViewModel != null) {
            // Logs the incoming filter map before it is copied field by field.
            Timber.d("searchAllDealsViewModel: ${searchAllDealsViewModel.params.value}")
            (searchAllDealsViewModel.params.value?.get("category") as Category?).let {
                params["category"] = it
                binding.categorySpinner.setText(
                    it?.let {
                        // Any language other than "en" uses the Arabic name. The !! throws if the
                        // chosen translation is null while a category is set.
                        if (preferencesManager.currentLanguage == "en") it.name?.en!! else it.name?.ar!!
                    } ?: ""
                )
            }
            (searchAllDealsViewModel.params.value?.get("city") as City?).let {
                params["city"] = it
                binding.citySpinner.setText(it?.namForLang ?: "")
            }
            (searchAllDealsViewModel.params.value?.get("fromPrice") as Double?).let {
                params["fromPrice"] = it
                binding.fromPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
            }
            (searchAllDealsViewModel.params.value?.get("toPrice") as Double?).let {
                binding.toPrice.setText(
                    it?.let {
                        it.toString()
                    } ?: ""
                )
                params["toPrice"] = it
            }
        }
    }

    override fun onCitySelected(city: City) {
        // Replaces any city seeded by initUi; the choice takes effect only when show result is
        // tapped.
        params["city"] = city
    }

    override fun onCategorySelected(category: Category) {
        // Replaces any category seeded by initUi.
        params["category"] = category
    }

    private fun onShowResultClick() {
        binding.showResult.setOnClickListener {
            // The price fields decide the outcome. If both are blank, params keeps whatever prices
            // initUi seeded. If only one is filled, a toast asks for the other and the sheet stays
            // open. If both are filled, both must parse.
            val fromPrice = binding.fromPrice.text.toString()
            val toPrice = binding.toPrice.text.toString()
            if (fromPrice.isNotBlank() && toPrice.isBlank()) {
                showShortToast("please enter to price amount")
                return@setOnClickListener
            }
            if (toPrice.isNotBlank() && fromPrice.isBlank()) {
                showShortToast("please enter from price amount")
                return@setOnClickListener
            }
            if (toPrice.isNotBlank() && fromPrice.isNotBlank()) {
                // For example, "10" and "abc" give 10.0 and null, so the second check shows a
                // toast. "10" and "50" store 10.0 and 50.0.
                val from = fromPrice.toDoubleOrNull()
                val to = toPrice.toDoubleOrNull()
                if (from == null || to == null) {
                    showShortToast("please enter a valid price amount")
                    return@setOnClickListener
                }
                params["fromPrice"] = from
                params["toPrice"] = to
            }
            Timber.d("onShowResultClick: $params")
            // The listener runs before dismiss, unlike clear, so it sees the final map while the
            // sheet is still attached.
            listener.onShowResultClick(params)
            dismiss()
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            // Closes the sheet without telling the listener, so edits made here are dropped.
            dismiss()
        }
    }

    /**
     * Applies the app's bottom-sheet dialog style to this dialog.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Implemented by the opening screen. onShowResultClick receives only keys that were seeded,
     * picked or entered, and some of them may map to null.
     */
    interface Listener {
        fun onClearClick()
        fun onShowResultClick(params: Map<String, Any?>)
    }

}
