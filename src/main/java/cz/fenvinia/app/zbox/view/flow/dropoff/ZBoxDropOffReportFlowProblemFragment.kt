/*
 * Runs a problem-report screen: it reads report metadata from the fragment arguments and hands it
 * to the view model, then lets the user pick one error code from four tags and type a message. Tag
 * picks and text changes go straight to the view model, and its canSubmitReport LiveData turns the
 * send button on or off. On send, the fragment syncs the message one last time, asks the view
 * model whether submitting is allowed, sends the report, and navigates to the result screen. The
 * binding is set in onCreateView, and every later method that touches views depends on that.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.setButtonEnabled
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxReportPackageProblemBinding
import cz.fenvinia.app.map.model.view.TagModel
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.view.ErrorListAdapter
import cz.fenvinia.app.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ZBoxDropOffReportFlowProblemFragment : ZBoxFlowBaseFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it is shared by all of
     * the fragment's handlers.
     */
    override val viewModel: ZBoxDropOffFlowErrorUserReportViewModel by viewModels()

    private lateinit var binding: FragmentZboxReportPackageProblemBinding
    /**
     * Lazy, so the arguments are read only on first access, which happens in onViewCreated through
     * initReportMetadata.
     */
    private val errorReportMetadata by lazy { readErrorReportMetadata() }

    companion object {
        private val TAG = ZBoxDropOffReportFlowProblemFragment::class.java.name

        /**
         * The key must match the one read in readErrorReportMetadata, or that method throws.
         */
        fun createArguments(errorReportDataModel: ZBoxErrorReportMetadataModel) = bundleOf(
            "extra_zbox_error_report_data" to errorReportDataModel
        )
    }

    private fun readErrorReportMetadata(): ZBoxErrorReportMetadataModel {
        val metadata = arguments?.let {
            // API 33 and later use the typed getParcelable overload. Older versions use the
            // untyped one with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("extra_zbox_error_report_data", ZBoxErrorReportMetadataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<android.os.Parcelable>("extra_zbox_error_report_data") as? ZBoxErrorReportMetadataModel
            }
        }
        // Throws IllegalArgumentException when there are no arguments, the key is missing, or the
        // value has the wrong type.
        return requireNotNull(metadata)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZboxReportPackageProblemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initObservers() {
        viewModel.canSubmitReport.observe(viewLifecycleOwner) {
            updateSendButton(it)
        }
    }

    private fun updateSendButton(enabled: Boolean) {
        binding.sendReport.setButtonEnabled(enabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initReportMetadata()
        setupViews()
    }

    private fun initReportMetadata() {
        viewModel.setReportMetadata(errorReportMetadata)
    }

    private fun setupViews() {
        binding.appbarLayout.toolbar.title = getString(R.string.z_box_rate_the_app_action_sub_title)
        binding.appbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)

        val textInputLayout: View = binding.textInputLayout
        // If the layout is already laid out and settled, the hint style is applied at once.
        // Otherwise it waits for the next layout pass.
        if (textInputLayout.isLaidOut && !textInputLayout.isLayoutRequested) {
            binding.textInputLayout.setHintTextAppearance(R.style.TextAppearance_Metronic_M)
        } else {
            textInputLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so the style is applied only once and not on
                    // every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    binding.textInputLayout.setHintTextAppearance(R.style.TextAppearance_Metronic_M)
                }
            })
        }

        // Span count 2 with horizontal orientation lays the tags out in two rows that scroll
        // sideways.
        binding.problemList.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.HORIZONTAL
        )

        // Each tag carries the raw string of an error-code input value, and onTagSelected passes
        // that string to the view model.
        val tags = listOf(
            TagModel(
                tag = ZBoxDropOffErrorCodesV1Input.DropOffSlotNotOpened.rawValue,
                text = getString(R.string.z_box_slot_open_manually),
            ),
            TagModel(
                tag = ZBoxDropOffErrorCodesV1Input.DropOffSlotDamaged.rawValue,
                text = getString(R.string.z_box_cannot_open_slot),
            ),
            TagModel(
                tag = ZBoxDropOffErrorCodesV1Input.DropOffZBoxConnectionFailed.rawValue,
                text = getString(R.string.z_box_cannot_connect),
            ),
            TagModel(
                tag = ZBoxDropOffErrorCodesV1Input.DropOffOther.rawValue,
                text = getString(R.string.z_box_something_else),
            ),
        )

        binding.problemList.adapter = ErrorListAdapter(tags) { tagModel, isSelected ->
            onTagSelected(tagModel, isSelected)
        }

        binding.appbarLayout.toolbar.setNavigationOnClickListener {
            NavigationHelper.navigateUp(requireActivity())
        }

        binding.sendReport.setOnClickListener {
            onSendClicked(it)
        }

        // Every emission pushes the full text to the view model. Collection is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        binding.inputMessage.textChanges().onEach { text ->
            viewModel.setUserMessage(text.toString())
            // The character counter is shown only once the message exceeds 500 characters
            binding.textInputLayout.isCounterEnabled = text != null && text.length > 500
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onTagSelected(tagModel: TagModel, checked: Boolean) {
        // Unchecking any tag clears the code, whichever tag is currently stored.
        if (checked) {
            viewModel.setFlowErrorCode(tagModel.tag)
        } else {
            viewModel.clearFlowErrorCode()
        }
    }

    private fun onSendClicked(view: View) {
        // Launched in the view lifecycle scope, so the send is cancelled if the view is destroyed
        // while it suspends.
        viewLifecycleOwner.lifecycleScope.launch {
            // final user message change logic
            binding.inputMessage.text?.let { userMessage ->
                viewModel.setUserMessage(userMessage.toString())
            }
            // Checked only after the message sync above, so the decision sees the latest text. On
            // false, nothing else changes.
            val canSubmit = viewModel.updateSubmitState()
            if (!canSubmit) {
                return@launch
            }

            // Turned off before sending so repeated taps cannot start a second send.
            binding.sendReport.isEnabled = false
            val reportSent = viewModel.sendReport()
            // Navigation runs with whatever sendReport returned. The activity is null-checked
            // because the fragment may be detached after the suspension.
            activity?.let {
                NavigationHelper.openZBoxDropOffReportSent(it, reportSent)
            }
        }
    }
}
