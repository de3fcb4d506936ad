/*
 * Runs the settings screen where the user picks a language, a country and a home pickup point. The
 * layout is view based, with a Compose language picker inside it; the view model supplies the home
 * branch, the user profile, the pickup points and the current country. When a spinner row is
 * picked, the choice goes to the view model as an event. Its callback can open a terms dialog, and
 * that dialog reports back to this fragment as its listener. A loading overlay shows while data
 * loads or the country changes, and while it is visible, back presses and menu items are ignored.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.clickDebounce
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.databinding.FragmentLanguageSettingsBinding
import cz.fenvinia.app.map.model.db.MapBranchEntity
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.map.model.toHomeBranchModel
import cz.fenvinia.app.user.model.view.HomeBranchModel
import cz.fenvinia.app.user.view.adapter.CountrySpinnerAdapter
import cz.fenvinia.app.user.view.dialog.TermsChangedDialogFragment
import cz.fenvinia.app.user.viewmodel.LanguageSettingsEvent
import cz.fenvinia.app.user.viewmodel.LanguageSettingsViewModel
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.BaseTheme
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.surfaceColors
import cz.fenvinia.core_ui.theme.spacing
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the terms dialog listener so the dialog's answer comes back here, and OnBackPressed
 * so back navigation can be blocked while loading.
 */
@AndroidEntryPoint
class LanguageSettingsFragment : Hilt_LanguageSettingsFragment(),
    TermsChangedDialogFragment.DialogListener,
    BaseFragment.OnBackPressed {

    /**
     * Scoped to this fragment through viewModels(), so the same instance lives as long as the
     * fragment does, across view recreation.
     */
    private val viewModel: LanguageSettingsViewModel by viewModels()
    /**
     * Read on every pickup point card tap to get the country the map should open with.
     */
    @Inject lateinit var appSetting: AppSettingRepository

    companion object {
        val TAG: String = LanguageSettingsFragment::class.java.name
        fun newInstance() = LanguageSettingsFragment()
    }

    /**
     * Set in onCreateView, so any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentLanguageSettingsBinding

    /**
     * While the loading overlay is visible, back does nothing, so the user cannot leave in the
     * middle of a country change. It also does nothing if the fragment has no activity.
     */
    override fun onBackPressed() {
        if (binding.loading.isVisible.not()) {
            activity?.let { activity ->
                hideKeyboard()
                NavigationHelper.navigateBack(activity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        binding = FragmentLanguageSettingsBinding.inflate(inflater, container, false)
        // Needed for onOptionsItemSelected to receive the toolbar items, including the up arrow
        // enabled below.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.appBarLayout.toolbar) {
            setupToolbar(
                toolbar = this,
                titleId = R.string.menu_language_settings,
                showHomeAsUp = true
            )
        }

        initViews()
        registerMapResultListener()
    }

    /**
     * Builds a header and then a card holding a title, a description and the locale dropdown. It
     * uses the fragment's getString, so it must only compose while the fragment is attached.
     */
    @Composable
    private fun LanguagePicker() {
        BaseTheme {
            Column {
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.xl))
                Text(
                    text = getString(R.string.sz_title_language).uppercase(),
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.xl),
                    style = MaterialTheme.appTypography.header3,
                    color = MaterialTheme.surfaceColors.textColorVariant
                )
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.m))

                // Shadow and clip use the same 8dp rounded shape, so the shadow outline matches
                // the clipped corners.
                Card(
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.xl)
                        .shadow(elevation = 5.dp, shape = RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp)),
                    elevation = 20.dp
                ) {
                    Column (
                        modifier = Modifier.background(MaterialTheme.surfaceColors.backgroundColor),
                    ) {
                        Spacer(modifier = Modifier.size(MaterialTheme.spacing.deep))
                        Text(
                            text = getString(R.string.sz_language_title),
                            color = MaterialTheme.surfaceColors.textColor,
                            style = MaterialTheme.appTypography.bodyMedium,
                            modifier = Modifier
                                .padding(horizontal = MaterialTheme.spacing.xl)
                                .padding(top = MaterialTheme.spacing.deep)
                        )
                        Spacer(modifier = Modifier.size(MaterialTheme.spacing.m))
                        Text(
                            text = getString(R.string.sz_language_country_description),
                            style = MaterialTheme.appTypography.bodySmall,
                            color = MaterialTheme.surfaceColors.textColorVariant,
                            modifier = Modifier
                                .padding(horizontal = MaterialTheme.spacing.xl)
                        )



                        Spacer(modifier = Modifier.size(MaterialTheme.spacing.m))
                        cz.fenvinia.core_ui.components.LegacyLocaleDropdownMenu()
                    }
                }
            }

        }
    }


    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }


    /**
     * Reloads the card from the view model's current home branch each time the screen resumes, for
     * example after returning from the map.
     */
    override fun onResume() {
        super.onResume()
            setHomeModel(viewModel.getHomeBranch())
    }

    /**
     * Exactly one layout is visible: the edit layout when the model is non-null and the add layout
     * when it is null. setBranch still receives the null.
     */
    private fun setHomeModel(model: HomeBranchModel?) {
        with(binding.cardHomePickupPoint) {
            editBinding.setBranch(model)
            editBinding.cardHomePickupPointEditLayout.isVisible = model != null
            addBinding.cardHomePickupPointAddLayout.isVisible = model == null
        }
        Timber.d("setHomeModel: $model")
    }

    /**
     * The overlay is shown first. With no home branch known, the user profile is requested, and
     * the overlay stays until the profile observer gets a non-null value. With a branch already
     * known, the overlay is hidden at once.
     */
    override fun initObservers() {
        setLoadingVisible(true)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (viewModel.getHomeBranch() == null) {
                viewModel.getUserProfile()
            } else {
                hideLoading()
            }
            // collectLatest suspends for the life of the flow, so any code added after it in this
            // block would not run while the flow is still active.
            viewModel.observePickupPoints().collectLatest {
                onBranchesLoaded(it)
            }
        }

        viewModel.getHomeBranchLiveData().observe(viewLifecycleOwner) { model ->
            Timber.d("home branch model :$model")
            setHomeModel(model)
        }

        viewModel.getUserProfileLiveData().observe(
            viewLifecycleOwner, SingleEventObserver {
                // Only a non-null profile hides the overlay; a null value leaves it showing.
                it?.let {
                    hideLoading()
                }
            }
        )

        // Collects only while the fragment is at least STARTED and restarts collection on each
        // start. Every country emitted moves the spinner to match.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countryCodeFlow.collectLatest {
                    selectCountryInSpinner(it)
                }
            }
        }
    }


    /**
     * Only the first entry is used. For a list of 3 branches, the first one is shown on the card
     * and stored as the home branch. An empty list leaves the card unchanged.
     */
    private fun onBranchesLoaded(dataList: List<MapBranchEntity>){
        val restored = dataList.size
        Timber.d( "dataList size: $restored")
        if(restored > 0) {
            val branch = dataList.first()
            val model = branch.toHomeBranchModel()
            Timber.d("branch name: ${model.name}${model.address.formatForDisplay()}")
            setHomeModel(model)
            viewModel.setNewHomeBranch(model)
        }
    }

    private fun hideLoading() {
        binding.loading.isVisible = false
    }

    private fun registerMapResultListener() {
        setFragmentResultListener("request_key_open_map_from_setting") { _, bundle ->
            val settingBranchBundle: String = bundle.getString("setting_branch_bundle") ?: ""
            viewModel.setUpNewBranchHome(settingBranchBundle)
        }
    }


    private fun initViews() {
        val context = requireContext()
        binding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    LanguagePicker()
                }
            }
        }

        binding.cardHomePickupPoint.cardHomePickupPointContainer.let { view ->
            view.clickDebounce {
                // The settings load runs inside a coroutine in the view lifecycle scope, so a tap
                // made while the view is being destroyed is cancelled along with it.
                activity?.let { activity ->
                    this.viewLifecycleOwner.lifecycleScope.launch {
                        // The settings are read on every tap, so the map opens with the country
                        // current at click time.
                        val settings = appSetting.loadAppSetting()
                        val countryCode = settings.country.countryCode
                        NavigationHelper.openMapWithResult(
                            activity = activity,
                            countryCode = countryCode,
                            isForBilling = false,
                            mapFragmentResultType = MapFragmentResultType.Setting
                        )
                    }
                }
            }
        }


        // Spinner positions follow the order of CountryEnum.listCountryModels, and
        // selectCountryInSpinner maps codes back with CountryEnum.indexOf. Both must use the same
        // order, or the positions point to the wrong countries.
        binding.countryCard.countrySpinner.adapter = CountrySpinnerAdapter(context, CountryEnum.listCountryModels(context))
        binding.countryCard.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.d("onItemSelected $position")
                onCountrySpinnerItemSelected(view, position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                Timber.d("spinner country nothing selected")
            }
        }

        // Hides the overlay once the views are wired; initObservers shows it again while data
        // loads.
        setLoadingVisible(false)
    }


    /**
     * A selection that arrives with a null view is logged and ignored. Otherwise the view model
     * gets the position and a callback that opens the terms dialog with the saved language code
     * and the chosen country code.
     */
    private fun onCountrySpinnerItemSelected(view: View?, position: Int) {
        if (view != null) {
            Timber.d("spinner country item click")
            viewModel.onEvent(
                LanguageSettingsEvent.OnCountrySelected(position) { savedLanguageCode, countryCode ->
                    showTermsChangedDialog(savedLanguageCode, countryCode)
                }
            )
        } else {
            Timber.d("spinner country false positive click")
        }
    }

    private fun selectCountryInSpinner(countryEnum: CountryEnum) {
        val countryCode = countryEnum.countryCode
        // An unknown code gives -1 and the spinner is left alone. A code found at index 2 calls
        // setSelection(2), which can fire onItemSelected again and route through
        // onCountrySpinnerItemSelected.
        val position = CountryEnum.indexOf(countryCode)
        Timber.d("spinner countryCode: $countryCode")
        Timber.d("spinner selected countryCode position: $position")
        if (position != -1) {
            binding.countryCard.countrySpinner.setSelection(position)
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.loading.isVisible = visible
    }

    private fun showTermsChangedDialog(languageCode: String, countryCode: String) {
        // No dialog is shown when the activity is missing, finishing or destroyed. The tag lookup
        // keeps a second copy from opening while one is already attached.
        val activity = activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            val fragmentDialog =
                TermsChangedDialogFragment.newInstance(languageCode, countryCode)
            // The listener is set on the new instance before show, so its answer reaches
            // onTermsAnswered.
            fragmentDialog.setListener(this)
            val fragment =
                childFragmentManager.findFragmentByTag(TermsChangedDialogFragment.tag)
            if (fragment == null) {
                fragmentDialog.show(childFragmentManager, TermsChangedDialogFragment.tag)
            }
        }
    }

    override fun onDismissed() {
        Timber.d("onDialogDismissedWithoutChange")
    }

    /**
     * If accepted, the overlay covers the suspending country change. Then the home branch is
     * cleared on both the card and the view model, so the add layout appears. If declined, the
     * spinner goes back to the country the view model still holds.
     */
    override fun onTermsAnswered(countryCode: String, accepted: Boolean) {
        if (accepted) {
            Timber.d("terms accepted for countryCode: $countryCode")
            lifecycleScope.launch {
                setLoadingVisible(true)
                viewModel.changeCountryCode(countryCode)
                setHomeModel(null)
                viewModel.setNewHomeBranch(null)
                setLoadingVisible(false)
            }
        } else {
            selectCountryInSpinner(viewModel.getCountryCode())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Returning false while loading means the item, including the toolbar up arrow, is not
            // handled by the base class.
            binding.loading.isVisible -> false
            else -> super.onOptionsItemSelected(item)
        }
    }

}
