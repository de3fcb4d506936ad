/*
 * Shows the problem-report form for the pickup flow. Report data arrives in the arguments bundle
 * built by createArguments and is passed to the view model once the view exists. Typing sends each
 * text change to the view model, and the send button's enabled state follows the view model's
 * canSendFlow while the view is started. Tapping send stores the current message, asks the view
 * model whether sending is allowed, sends the report, and navigates to the report-sent screen.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.pickup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportProblemV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.zbox_presentation.zbox.utils.setEnabledState
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment.FragmentUsageContext
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ZBoxFlowErrorReportFragment : Hilt_ZBoxFlowErrorReportFragment() {

    override val usageContext: FragmentUsageContext = FragmentUsageContext.Pickup

    override val viewModel: ZBoxFlowErrorUserReportViewModel by viewModels()

    /**
     * Read once, on first access. requireNotNull throws if there are no arguments, no value under
     * the key, or a value of another type. On older APIs the safe cast turns a wrong type into
     * null.
     */
    private val reportData: ZBoxPickupErrorReportDataModel by lazy {
        requireNotNull(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable("extra_zbox_error_report_data", ZBoxPickupErrorReportDataModel::class.java)
                } else {
                    args.getParcelable<Parcelable>("extra_zbox_error_report_data") as? ZBoxPickupErrorReportDataModel
                }
            }
        )
    }

    /**
     * Assigned in onCreateView. Any access before that throws.
     */
    private lateinit var binding: FragmentZboxReportProblemV2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZboxReportProblemV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setupViews attaches the listeners, so the view model already holds the
        // report data when the first text change or send tap arrives.
        submitReportData()
        setupViews()
    }

    private fun submitReportData() {
        viewModel.setErrorReportData(reportData)
    }

    private fun setupViews() {
        binding.includeToolbar.toolbar.apply {
            title = getString(R.string.report_problem_form_title)
            setNavigationIcon(R.drawable.ic_back_dark)
        }
        binding.userMesssageLayout.run {
            // The hint style is applied at once only if the layout has been laid out and no new
            // layout is pending. Otherwise it waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                binding.userMesssageLayout.setHintTextAppearance(R.style.POInputFloatingLabelStyle)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself, so the style is applied only once.
                        view.removeOnLayoutChangeListener(this)
                        binding.userMesssageLayout.setHintTextAppearance(R.style.POInputFloatingLabelStyle)
                    }
                })
            }
        }
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            // The navigation flow is launched in the fragment's scope, not the view's scope.
            zboxEventBusController.popBackstack().runIn(lifecycleScope)
        }
        binding.sendReport.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The text is read directly so that the view model holds the latest message even
                // if the textChanges collector has not yet delivered it.
                val userMessage = binding.userMessageInput.text?.toString()
                userMessage?.let { viewModel.setUserMessage(it) }
                val canSend = viewModel.updateCanSend()
                if (!canSend) return@launch
                // The button is disabled before the suspending send, so repeated taps cannot start
                // a second report.
                binding.sendReport.isEnabled = false
                // The returned flag tells the next screen whether the user gave contact info.
                val hasUserContactInfo = viewModel.sendUserReport()
                zboxEventBusController.navigateToReportSendFragment(
                    requireActivity(),
                    hasUserContactInfo,
                    FragmentUsageContext.Pickup
                ).runIn(lifecycleScope)
            }
        }
        binding.userMessageInput
            .textChanges()
            .onEach { text ->
                viewModel.setUserMessage(text.toString())
                // The character counter is shown only once the message exceeds 500 characters
                val hasMoreLines = text.toString().length > 500
                // For example, 500 characters keep the counter hidden, and 501 show it.
                binding.userMesssageLayout.isCounterEnabled = hasMoreLines
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when the view
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.canSendFlow.collect { canSend ->
                    binding.sendReport.setEnabledState(canSend)
                }
            }
        }
    }

    companion object {
        private val CLASS_NAME = ZBoxFlowErrorReportFragment::class.java.name

        /**
         * The key must match the one read by reportData, or that lookup fails with an exception.
         */
        fun createArguments(errorReportDataModel: ZBoxPickupErrorReportDataModel) = bundleOf(
            "extra_zbox_error_report_data" to errorReportDataModel
        )
    }
}
