/*
 * A bottom-sheet dialog narrows a deals search by category, country and a price range, then hands
 * the chosen values back through Listener. initUi reads the view model's current params once, both
 * to pre-fill the fields and to seed this dialog's own params map. The two spinner adapters write
 * category and country into that map as the user picks, and the show-result button adds the prices
 * after checking them. Since every input arrives through the constructor, an instance re-created
 * by the framework dismisses itself in onCreate.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Country
import com.app.bambo.databinding.BottomSheetNewDealsFilterBinding
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel
import com.app.bambo.utils.toast.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NewDealsFilterBottomSheet(
    private val viewModel: NewSearchAllDealsViewModel?,
    private val categories: List<Category>,
    private val countries: List<Country>,
    private val listener: Listener,
) : Hilt_NewDealsFilterBottomSheet(), CategoriesSpinnerAdapter.Listener,
    CountrySpinnerAdapter.Listener {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(null, emptyList(), emptyList(), object : Listener {
        override fun onShowResultClick(params: Map<String, Any?>) {}
        override fun onClearClick() {}
    })

    private lateinit var binding: BottomSheetNewDealsFilterBinding

    private lateinit var categoriesSpinnerAdapter: CategoriesSpinnerAdapter
    private lateinit var countrySpinnerAdapter: CountrySpinnerAdapter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Working copy of the filter, keyed "category", "country", "fromPrice" and "toPrice". This
     * same map instance, not a copy, is what the listener receives as a read-only Map.
     */
    private var params: MutableMap<String, Any?> = mutableMapOf()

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
        binding = BottomSheetNewDealsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so params is seeded before the buttons and spinners can change it.
        initUi()
        onClearClick()
        onShowResultClick()
        onCancelClick()
        initCategoriesSpinnerAdapter()
        initCountrySpinnerAdapter()
    }

    private fun initCategoriesSpinnerAdapter() {
        // Passing this as the adapter's listener routes each pick back to onCategorySelected,
        // which stores it in params.
        categoriesSpinnerAdapter = CategoriesSpinnerAdapter(binding.categorySpinner, this).apply {
            setItems(categories)
        }
        // The spinner's list needs a vertical layout manager before its rows can be laid out.
        binding.categorySpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.categorySpinner.apply {
            setSpinnerAdapter(categoriesSpinnerAdapter)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCountrySpinnerAdapter() {
        // Same wiring as the category spinner, with picks arriving at onCountrySelected.
        countrySpinnerAdapter = CountrySpinnerAdapter(binding.countrySpinner, this).apply {
            setItems(countries)
        }
        binding.countrySpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.countrySpinner.apply {
            setSpinnerAdapter(countrySpinnerAdapter)
        }
    }

    private fun onClearClick() {
        binding.clear.setOnClickListener {
            // Here the dialog dismisses before telling the listener, whereas show-result notifies
            // first and dismisses after.
            dismiss()
            listener.onClearClick()
        }
    }

    private fun showCategoryFilterView(show: Boolean) {
        binding.categoryLabel.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.categorySpinner.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.categorySpinnerArrow.visibility =
            if (!show) View.GONE else View.VISIBLE
    }

    private fun showCountryFilterView(show: Boolean) {
        binding.countryLabel.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.countrySpinner.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.countrySpinnerArrow.visibility =
            if (!show) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun initUi() {
        // The cast expects a Category or null under "category"; any other type there throws. A
        // null view model yields null and an empty field.
        val category = viewModel?.params?.value?.get("category") as Category?
        params["category"] = category
        binding.categorySpinner.setText(
            category?.let {
                // The English name is used only when the language is exactly "en", otherwise the
                // Arabic one. The chosen name must be non-null or !! throws.
                if (preferencesManager.currentLanguage == "en") category.name?.en!! else category.name?.ar!!
            } ?: ""
        )

        val country = viewModel?.params?.value?.get("country") as Country?
        params["country"] = country
        binding.countrySpinner.setText(country?.name ?: "")

        // Prices must be stored as Double; toString shows 50 as "50.0".
        val fromPrice = viewModel?.params?.value?.get("fromPrice") as Double?
        params["fromPrice"] = fromPrice
        binding.fromPrice.setText(fromPrice?.toString() ?: "")

        val toPrice = viewModel?.params?.value?.get("toPrice") as Double?
        binding.toPrice.setText(toPrice?.toString() ?: "")
        params["toPrice"] = toPrice
    }


    /**
     * A later pick overwrites the earlier one; only the Clear button leads away from a chosen
     * country.
     */
    override fun onCountrySelected(country: Country) {
        params["country"] = country
    }

    override fun onCategorySelected(category: Category) {
        params["category"] = category
    }

    private fun onShowResultClick() {
        binding.showResult.setOnClickListener {
            val fromPrice = binding.fromPrice.text.toString()
            val toPrice = binding.toPrice.text.toString()
            // when(true) takes the first branch whose condition is true. For example, from "10"
            // and to "" gives the to-price toast and nothing is sent. Typed text counts as blank
            // only when it is empty or whitespace.
            when (true) {
                (fromPrice.isNotBlank() && toPrice.isBlank()) -> {
                    showShortToast("please enter to price amount")
                    return@setOnClickListener
                }

                (toPrice.isNotBlank() && fromPrice.isBlank()) -> {
                    showShortToast("please enter from price amount")
                    return@setOnClickListener
                }

                (toPrice.isNotBlank() && fromPrice.isNotBlank()) -> {
                    // With from "10" and to "abc", to becomes null, so the invalid-amount toast
                    // shows and params is left unchanged.
                    val from = fromPrice.toDoubleOrNull()
                    val to = toPrice.toDoubleOrNull()
                    if (from == null || to == null) {
                        showShortToast("please enter a valid price amount")
                        return@setOnClickListener
                    }
                    // Only a pair that parses completely replaces the prices seeded from the view
                    // model.
                    params["fromPrice"] = from
                    params["toPrice"] = to
                }
                else -> {}
            }
            Timber.d("onShowResultClick: $params")
            // The listener gets the whole map, including the category and country picked earlier.
            listener.onShowResultClick(params = params)
            dismiss()
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener { dismiss() }
    }

    interface Listener {
        fun onShowResultClick(params: Map<String, Any?>)
        fun onClearClick()
    }

    override fun getTheme(): Int {
        // Gives the sheet the app's bottom-sheet dialog style instead of the default one.
        return R.style.AppBottomSheetDialogTheme
    }

    companion object {
        const val TAG = "DealsFilterBottomSheet"
    }

}
