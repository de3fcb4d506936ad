/*
 * Lets the user choose a preferred country from a spinner during onboarding, shows the matching
 * terms text, and moves to the next step on submit. On view creation it fills the spinner from
 * CountryEnum, reads the saved app setting to preselect that country and set the terms, and
 * registers the submit handler. Picking an item updates the terms, and it asks the activity-scoped
 * LanguageSettingsViewModel to change the country only when the new code differs from the saved
 * one.
 */
package cz.fenvinia.app.user.view.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.setOnSafeClick
import cz.fenvinia.app.common.extensions.setTerms
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentOnboardingPreferedCountryBinding
import cz.fenvinia.app.user.view.adapter.CountrySpinnerAdapter
import cz.fenvinia.app.user.viewmodel.LanguageSettingsViewModel
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PreferredCountryFragment : Hilt_PreferredCountryFragment() {

    @Inject
    lateinit var appSetting: AppSettingRepository

    lateinit var binding: FragmentOnboardingPreferedCountryBinding

    private val viewModel: LanguageSettingsViewModel by activityViewModels()

    companion object {
        private val TAG = PreferredCountryFragment::class.java.name
        fun getTag(): String {
            return TAG
        }

        fun newInstance(): PreferredCountryFragment {
            return PreferredCountryFragment()
        }
    }

    /**
     * Called once during setup, not from a click: it registers the navigation handler on the given
     * view through setOnSafeClick.
     */
    private fun onNavigateClick(view: View) {
        view.setOnSafeClick {
            NavigationHelper.goToNextStep(activity)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.loading.isVisible = isLoading
    }

    private fun initViews() {
        val adapter = CountrySpinnerAdapter(requireContext(), CountryEnum.countryModels(requireContext()))
        binding.countrySpinner.adapter = adapter
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Timber.d("spinner country item click")

                // The spinner position indexes CountryEnum.values() directly, so the adapter's
                // list from countryModels must keep the enum's order.
                val newCountryCode = CountryEnum.values()[position].countryCode

                // Runs in the view's lifecycle scope, so the work is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val savedCountryCode = appSetting.loadAppSetting().country.countryCode

                    binding.preferredCountryTerms.setTerms(
                        activity = requireActivity(),
                        isHu = CountryEnum.values()[position] == CountryEnum.HUNGARY,
                        countryCode = newCountryCode
                    )

                    // Spinner callbacks also arrive for the preselected saved country; comparing
                    // against the saved code keeps those from causing a change.
                    if(savedCountryCode != newCountryCode) {
                        // The loading indicator wraps the changeCountryCode call and is hidden
                        // once that call returns.
                        setLoading(true)
                        viewModel.changeCountryCode(newCountryCode)
                        setLoading(false)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Timber.d("spinner country nothing selected")
            }
        }

        onNavigateClick(binding.submitButton)

        viewLifecycleOwner.lifecycleScope.launch {
            // This local value shadows the injected appSetting field for the rest of the block.
            val appSetting = appSetting.loadAppSetting()
            val countryCode = appSetting.country.countryCode
            val countryPosition = CountryEnum.indexOfCountryCode(countryCode)
            Timber.d("spinner preferences countryCode: $countryCode")
            Timber.d("spinner selected countryCode position: $countryPosition")
            // A result of -1 means the saved code matches no CountryEnum entry, so the spinner
            // keeps its default item. For example, if the saved code belongs to HUNGARY, its index
            // is selected and isHu is true.
            if (countryPosition != -1) {
                // The false argument selects the item without animation.
                binding.countrySpinner.setSelection(countryPosition, false)
            }
            // Called without countryCode, so the terms use that parameter's default here. They are
            // set as non-Hungarian when the position is -1.
            binding.preferredCountryTerms.setTerms(
                activity = requireActivity(),
                isHu = countryPosition != -1 && CountryEnum.values()[countryPosition] == CountryEnum.HUNGARY
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("onCreateView")
        binding = FragmentOnboardingPreferedCountryBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!isStateSaved) {
            hideKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: MaterialToolbar = binding.appbarLayout.toolbar
        // Toolbar setup runs before initViews, and both need the binding from onCreateView and the
        // view lifecycle, which only exist from this callback on.
        setupToolbar(toolbar, R.string.title_enter_country, true)

        initViews()
    }

    override fun initObservers() {

    }
}
