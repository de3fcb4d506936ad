/*
 * Shows a confirmation summary for a return package passed in the fragment arguments and offers
 * onward navigation. onCreateView creates the binding, and onViewCreated then fills the views from
 * the package model and attaches listeners, so both steps depend on the binding already existing.
 * The package model is read lazily from the arguments on its first use in populateViews. Taps run
 * their navigation through postAfterShortDelay on the tapped view, and every navigation goes
 * through NavigationHelper and is skipped when the fragment has no activity.
 */
package cz.fenvinia.app.packages.view.fragment.sendback

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.buildHighlightedText
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentPackageReturnSummaryBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.packages.model.view.ReturnPackageModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PackageReturnSummaryFragment : Hilt_PackageReturnSummaryFragment() {
    /**
     * The bundle key used here must match the one read in readPackageModelArgument, or the summary
     * cannot be shown.
     */
    companion object {
        private val TAG = PackageReturnSummaryFragment::class.java.name

        /**
         * @param returnPackage A return package model for which the summary should be displayed.
         */
        fun createArguments(returnPackage: ReturnPackageModel): Bundle =
            bundleOf("argument_return_package_model" to returnPackage)
    }

    private lateinit var binding: FragmentPackageReturnSummaryBinding
    /**
     * The first access happens inside populateViews, so a missing or wrongly typed argument throws
     * IllegalArgumentException during onViewCreated.
     */
    private val packageModel: ReturnPackageModel by lazy {
        readPackageModelArgument()
    }

    override fun initObservers() { /* Empty */
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        Timber.d("[%s]::[onCreateView]", TAG)
        binding = FragmentPackageReturnSummaryBinding.inflate(inflater, viewGroup, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        populateViews()
        initViews()
    }

    private fun populateViews() {
        binding.successIcon.visibility = View.VISIBLE
        binding.titleText.text = getString(R.string.packet_redirect_page_title)
        // Spans from the factory are applied by buildHighlightedText to the instruction text; the
        // whole text view is clickable (see initViews).
        binding.textView.text =
            buildHighlightedText(getString(R.string.packet_redirect_instructions_drop_off)) {
                UnderlineSpan()
            }
        binding.passwordName.eshop.text = packageModel.eshop
        binding.passwordName.consignPassword.text = packageModel.consignPassword
        binding.passwordName.packageLabelMessage.visibility = View.VISIBLE
    }

    private fun initViews() {
        binding.secondaryButton.setOnClickListener(::onPackageDetailClick)
        binding.primaryButton.setOnClickListener(::onDropOffClick)
        // A tap on the instruction text leads to the FAQ screen through navigateHome.
        binding.textView.setOnClickListener(::onHomeClick)
        binding.passwordName.packageCard.setOnLongClickListener(::onPackageLongClick)
    }

    private fun onPackageDetailClick(view: View): Unit = view.postAfterShortDelay {
        navigateToPackageDetail()
    }

    /**
     * The package id is passed as a string, and isNonDeliveryType is set for this return flow.
     */
    private fun navigateToPackageDetail() {
        activity?.let { context ->
            NavigationHelper.openPacketTracking(
                context,
                packageModel.packageId.toString(),
                isNonDeliveryType = true,
            )
        }
    }

    private fun onDropOffClick(view: View): Unit = view.postAfterShortDelay {
        navigateToDropOff()
    }

    /**
     * Opens the map in the drop-off context with no extra filters.
     */
    private fun navigateToDropOff() {
        activity?.let { context ->
            NavigationHelper.openMapWithHiddenFilters(
                context,
                HolidayContext.DROP_OFF,
                mapFilters = emptyList(),
            )
        }
    }

    private fun onHomeClick(view: View): Unit = view.postAfterShortDelay {
        navigateHome()
    }

    private fun navigateHome() {
        activity?.let { context ->
            NavigationHelper.openFaq(context)
        }
    }

    private fun onPackageLongClick(v: View): Boolean {
        activity?.let { NavigationHelper.shareReturnPackage(it, packageModel) }
        // Returning true consumes the long press, so no ordinary click is delivered after sharing.
        return true
    }

    private fun readPackageModelArgument(): ReturnPackageModel =
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("argument_return_package_model", ReturnPackageModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("argument_return_package_model") as? ReturnPackageModel
        } ?: throw IllegalArgumentException("Required value was null."))
}
