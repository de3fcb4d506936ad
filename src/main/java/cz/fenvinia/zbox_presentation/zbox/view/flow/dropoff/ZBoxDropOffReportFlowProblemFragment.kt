/*
 * Shows a form where the user reports a drop-off problem by picking one of four fixed error tags,
 * optionally typing a message, and sending. The report context arrives in the fragment arguments
 * built by createArguments and is handed to the view model once the view exists, before any input
 * is wired. Tag toggles and text edits go to the view model, which owns the can-send state, and
 * the fragment mirrors that state onto the send button while started. Sending re-checks that
 * state, disables the button, awaits the result and passes it to the event bus controller as a
 * result dialog.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cz.fenvinia.core.model.TagModel
import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportPackageProblemV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxReportContextModel
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.zbox_presentation.zbox.utils.setEnabledState
import cz.fenvinia.zbox_presentation.zbox.view.ErrorListAdapter
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZBoxDropOffReportFlowProblemFragment : Hilt_ZBoxDropOffReportFlowProblemFragment() {
    override val usageContext = ZBoxFlowBaseFragment.FragmentUsageContext.DropOff

    private lateinit var binding: FragmentZboxReportPackageProblemV2Binding

    override val viewModel: ZBoxDropOffFlowErrorUserReportViewModel by viewModels()

    /**
     * Resolved lazily on first access, in initViewModel. It throws if the arguments are missing or
     * hold no ZBoxReportContextModel under the key, so the fragment must be created with
     * createArguments. API 33 and later use the typed getParcelable; older versions use the
     * untyped call with a safe cast, so a value of the wrong type becomes null and then the
     * exception.
     */
    private val args by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(EXTRA_ZBOX_ERROR_REPORT_DATA, ZBoxReportContextModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_ZBOX_ERROR_REPORT_DATA) as? ZBoxReportContextModel
            }
        }
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun initObservers() {
        // Collection starts each time the view lifecycle reaches STARTED and is cancelled when it
        // drops below, so the button is only updated while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
            ) {
                viewModel.getCanSendState().collect { isCanSend ->
                    binding.sendReport.setEnabledState(isCanSend)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container. The binding is assigned here, and every later
        // binding access depends on it.
        binding = FragmentZboxReportPackageProblemV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Metadata is set before the views are wired, so the view model holds the report context
        // before any tag or text change reaches it.
        initViewModel()
        setViews()
    }

    private fun initViewModel() {
        viewModel.setMetadata(args)
    }

    private fun setViews() {
        binding.toolbarLayout.toolbar.title = getString(R.string.zbox_report_problem_title)

        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)

        binding.textInputLayout.doOnLayout {
            binding.textInputLayout.setHintTextAppearance(R.style.HintTextAppearance)
        }

        // Two rows that scroll horizontally, so the four tags below fill two columns of two.
        binding.errorList.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.HORIZONTAL,
        )
        // Each tag carries its error code's raw value, which onErrorTagToggled forwards to the
        // view model; the shown text comes from resources.
        val views = listOf(
            TagModel(
                tag = DropOffFlowErrorCode.DropOffSlotNotOpened.rawValue,
                text = getString(R.string.zbox_drop_off_error_slot_not_opened),
            ),
            TagModel(
                tag = DropOffFlowErrorCode.DropOffSlotDamaged.rawValue,
                text = getString(R.string.zbox_drop_off_error_slot_damaged),
            ),
            TagModel(
                tag = DropOffFlowErrorCode.DropOffZBoxConnectionFailed.rawValue,
                text = getString(R.string.zbox_drop_off_error_connection_failed),
            ),
            TagModel(
                tag = DropOffFlowErrorCode.DropOffOther.rawValue,
                text = getString(R.string.zbox_drop_off_error_other),
            ),
        )
        binding.errorList.adapter = ErrorListAdapter(views, { item, isChecked ->
            onErrorTagToggled(item, isChecked)
        })
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        binding.sendReport.setOnClickListener {
            onSendClicked(it)
        }
        // Every edit sends the full text to the view model. For example, at 501 characters the
        // counter appears, while at 500 characters or with null text it stays hidden.
        binding.inputMessage.textChanges()
            .onEach {
                viewModel.setUserMessage(it.toString())
                // Show the character counter only once the message gets long
                binding.textInputLayout.isCounterEnabled = it != null && it.length > 500
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onErrorTagToggled(
        item: TagModel,
        enabled: Boolean,
    ) {
        // Checking a tag stores that tag's code, so the last checked tag wins. Unchecking any tag
        // clears the stored code, whichever tag was stored.
        if (enabled) {
            viewModel.setFlowErrorCode(item.tag)
        } else {
            viewModel.clearFlowErrorCode()
        }
    }

    private fun onBackClicked(view: View) {
        zboxEventBusController.popBackstack().runIn(lifecycleScope)
    }

    private fun onSendClicked(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The field is read again here, so the view model holds the current text before it
            // decides whether sending is allowed.
            val messageText = binding.inputMessage.text
            if (messageText != null) {
                viewModel.setUserMessage(messageText.toString())
            }
            val canSend = viewModel.updateCanSend()
            // When sending is refused, nothing else happens and the button stays enabled.
            if (!canSend) {
                return@launch
            }
            // Disabled before the suspending send to block repeated taps, and this fragment never
            // enables it again.
            binding.sendReport.isEnabled = false
            val resultDialog = viewModel.sendReport()
            (activity)?.let {
                zboxEventBusController.navigateToReportSendFragment(
                    it,
                    resultDialog,
                    ZBoxFlowBaseFragment.FragmentUsageContext.DropOff,
                ).runIn(lifecycleScope)
            }
        }
    }

    companion object {
        private val TAG = ZBoxDropOffReportFlowProblemFragment::class.java.name

        private const val EXTRA_ZBOX_ERROR_REPORT_DATA = "extra_zbox_error_report_data"

        /**
         * Builds the bundle that args reads, storing the model as a Parcelable under the private
         * key.
         */
        fun createArguments(errorReportDataModel: ZBoxReportContextModel): Bundle {
            return bundleOf(EXTRA_ZBOX_ERROR_REPORT_DATA to errorReportDataModel)
        }
    }
}
