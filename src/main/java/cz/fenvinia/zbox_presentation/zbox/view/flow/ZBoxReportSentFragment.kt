/*
 * Shows the result of a sent user report. It reads a success flag and a usage context from its
 * arguments and inflates its layout in onCreateView. In onViewCreated it wires the action button
 * to navigate back and picks the button's label by context. Callers build the arguments with
 * createArguments, and the lazy properties read the same keys back.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportSentV2Binding
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment.FragmentUsageContext
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZBoxReportSentFragment : Hilt_ZBoxReportSentFragment() {
    companion object {

        private val TAG = ZBoxReportSentFragment::class.java.name

        /**
         * The keys here must stay identical to the ones the lazy properties read. The context is
         * stored as its value string and rebuilt with fromValue.
         */
        fun createArguments(success: Boolean, usageContext: FragmentUsageContext): Bundle {
            return bundleOf(
                "extra_zbox_report_sent_success" to success,
                "extras_zbox_fragment_usage_context" to usageContext.value
            )
        }
    }

    /**
     * This is true only when there is no arguments bundle at all; if a bundle lacks the key,
     * getBoolean returns false.
     */
    private val successArgument by lazy { arguments?.getBoolean("extra_zbox_report_sent_success") ?: true }

    /**
     * A missing context string falls back to DropOff's value before it is converted.
     */
    private val usageContextArgument by lazy {
        FragmentUsageContext.fromValue(
            arguments?.getString("extras_zbox_fragment_usage_context")
                ?: FragmentUsageContext.DropOff.value
        )
    }

    override val viewModel: ZBoxFlowErrorUserReportViewModel by viewModels()
    override val usageContext: FragmentUsageContext get() = usageContextArgument
    private val isSuccess get() = successArgument
    private lateinit var binding: FragmentZboxReportSentV2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentZboxReportSentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun initObservers() {
        // no view model operations
    }

    /**
     * This reads binding, so it may only run after onCreateView has assigned it; earlier access to
     * the lateinit property throws.
     */
    fun setupViews() = with(binding) {
        actionButton.setOnClickListener {
            navigateBack()
        }

        setWasSuccess(isSuccess)

        actionButton.text = getString(
            when (usageContext) {
                FragmentUsageContext.ReportPackageProblem,
                FragmentUsageContext.Pickup,
                -> R.string.zbox_report_sent_action_pickup

                FragmentUsageContext.DropOff -> R.string.zbox_report_sent_action_drop_off
            }
        )


    }
}
