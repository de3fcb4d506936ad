/*
 * Shows the screen where a user reports a problem with a package during a ZBox flow. The arguments
 * bundle from createArguments carries the report model and the usage context, and both are read
 * lazily. When the view is created, the report model goes to the view model before any listener is
 * wired. After that, tag toggles and message edits feed the view model. The send button's enabled
 * state follows the view model's canSendFlow. Sending syncs the message, asks the view model
 * whether sending is allowed, disables the button, sends, and passes the result on through the
 * event bus.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cz.fenvinia.core.model.TagModel
import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportPackageProblemV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.zbox_presentation.zbox.utils.setEnabledState
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.zbox_presentation.zbox.view.ErrorListAdapter
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorPackageUserReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZBoxReportPackageProblemFragment : Hilt_ZBoxReportPackageProblemFragment() {

    companion object {
        private val TAG = ZBoxReportPackageProblemFragment::class.java.name

        /**
         * The keys here must match the ones read by usageContext and errorReportData. The usage
         * context is stored as its string value and turned back into a context with
         * FragmentUsageContext.fromValue.
         */
        fun createArguments(
            errorReportDataModel: ZBoxPickupErrorReportDataModel,
            usageContext: ZBoxFlowBaseFragment.FragmentUsageContext,
        ): Bundle = bundleOf(
            "extra_zbox_error_report_data" to errorReportDataModel,
            "extras_zbox_fragment_usage_context" to usageContext.value,
        )
    }

    private lateinit var binding: FragmentZboxReportPackageProblemV2Binding

    /**
     * If there are no arguments or the key is missing, the context falls back to Pickup.
     */
    override val usageContext: FragmentUsageContext by lazy {
        FragmentUsageContext.fromValue(
            arguments?.getString("extras_zbox_fragment_usage_context")
                ?: FragmentUsageContext.Pickup.value
        )
    }

    override val viewModel: ZBoxFlowErrorPackageUserReportViewModel by viewModels()

    /**
     * On API 33 and above the typed getParcelable is used. Older versions read an untyped
     * Parcelable and safe-cast it, so a value of another type becomes null. requireNotNull then
     * throws IllegalArgumentException, at the first access in loadData during onViewCreated.
     */
    private val errorReportData: ZBoxPickupErrorReportDataModel by lazy {
        val model = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("extra_zbox_error_report_data", ZBoxPickupErrorReportDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("extra_zbox_error_report_data") as? ZBoxPickupErrorReportDataModel
            }
        }
        requireNotNull(model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentZboxReportPackageProblemV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData runs before setupViews, so the view model already holds the report data when
        // tag and text listeners start sending updates.
        loadData()
        setupViews()
    }

    private fun loadData() {
        viewModel.setErrorReportData(errorReportData)
    }

    private fun setupViews() {
        with(binding) {
            toolbarLayout.toolbar.apply {
                title = getString(R.string.zbox_report_problem_title)
                setNavigationIcon(R.drawable.ic_arrow_back)
            }

            // If the layout is already laid out and not waiting for another layout, the hint style
            // is applied at once. Otherwise a one-shot listener applies it on the next layout
            // change and removes itself first, so it runs only once.
            if (textInputLayout.isLaidOut && !textInputLayout.isLayoutRequested) {
                textInputLayout.setHintTextAppearance(R.style.TextInputHintAppearance)
            } else {
                textInputLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        textInputLayout.setHintTextAppearance(R.style.TextInputHintAppearance)
                    }
                })
            }

            // With HORIZONTAL orientation, a span count of 2 means two rows that scroll sideways.
            // The five tags below therefore fill two rows of three and two.
            errorList.layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
            // Each tag carries the raw value of a PickupFlowErrorCode. onErrorTagToggled passes
            // that value on to the view model.
            errorList.adapter = ErrorListAdapter(
                listOf(
                    TagModel(
                        tag = PickupFlowErrorCode.PickupSlotEmpty.rawValue,
                        text = getString(R.string.zbox_error_slot_empty)
                    ),
                    TagModel(
                        tag = PickupFlowErrorCode.PickupShipmentDamaged.rawValue,
                        text = getString(R.string.zbox_error_shipment_damaged)
                    ),
                    TagModel(
                        tag = PickupFlowErrorCode.PickupSlotNotOpened.rawValue,
                        text = getString(R.string.zbox_error_slot_not_opened)
                    ),
                    TagModel(
                        tag = PickupFlowErrorCode.PickupSlotContainsAnotherShipment.rawValue,
                        text = getString(R.string.zbox_error_slot_contains_another_shipment)
                    ),
                    TagModel(
                        tag = PickupFlowErrorCode.PickupOther.rawValue,
                        text = getString(R.string.zbox_error_other)
                    ),
                ),
                onClick = ::onErrorTagToggled,
            )
            toolbarLayout.toolbar.setNavigationOnClickListener(::onBackClicked)
            sendReport.setOnClickListener(::onSendClicked)

            inputMessage.textChanges()
                .onEach { text ->
                    viewModel.setUserMessage(text.toString())
                    // The character counter is shown only once the message exceeds 500 characters
                    textInputLayout.isCounterEnabled = text != null && text.length > 500
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Selecting a tag stores its code. Deselecting any tag clears the stored code, whichever one
     * it was.
     */
    private fun onErrorTagToggled(tagModel: TagModel, isSelect: Boolean) {
        if (isSelect) {
            viewModel.setTag(tagModel.tag)
        } else {
            viewModel.clearTag()
        }
    }

    /**
     * Back navigation is not handled here; a back-pressed event is sent through the event bus.
     */
    private fun onBackClicked(view: View) {
        zboxEventBusController.popBackstack().runIn(lifecycleScope)
    }

    /**
     * The input text is read again before the check, so the view model has the latest message even
     * if the textChanges flow has not delivered it yet.
     */
    private fun onSendClicked(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.inputMessage.text?.toString()?.let {
                viewModel.setUserMessage(it)
            }

            val canSend = viewModel.updateCanSend()
            // When sending is not allowed, the coroutine stops here without touching the button,
            // and the canSendFlow observer keeps controlling its state.
            if (!canSend) return@launch

            // The button is disabled before the send call, so taps during the send cannot start
            // another one. It is not turned back on here.
            binding.sendReport.isEnabled = false

            val hasSent = viewModel.sendUserReport()
            // If the fragment has no activity by the time the send finishes, no result is sent.
            activity?.let {
                zboxEventBusController
                    .navigateToReportSendFragment(it, hasSent, usageContext)
                    .runIn(lifecycleScope)
            }
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts again on return, so
            // the button gets the current canSend value each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.canSendFlow.collect { canSend ->
                    binding.sendReport.setEnabledState(canSend)
                }
            }
        }
    }
}
