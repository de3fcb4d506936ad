/*
 * Shows a form where the user describes a problem and sends it together with error-report data
 * passed in the fragment arguments. createArguments packs that data into a Bundle, and
 * readErrorReportData unpacks it on first use in onViewCreated and hands it to the view model.
 * Every text edit is forwarded to the view model, whose validity LiveData enables or disables the
 * send button. On submit, the latest text is set again and validity rechecked, and the result of
 * sendReport is passed to the report-sent navigation.
 */
package cz.fenvinia.app.zbox.view.flow

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.setButtonEnabled
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxReportProblemBinding
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZBoxFlowErrorReportFragment : Hilt_ZBoxFlowErrorReportFragment() {
    private lateinit var binding: FragmentZboxReportProblemBinding
    override val viewModel: ZBoxFlowErrorUserReportViewModel by viewModels()
    /**
     * Read lazily, so arguments are first touched in onViewCreated; a missing or wrongly typed
     * entry makes requireNotNull throw IllegalArgumentException.
     */
    private val errorReportData by lazy { readErrorReportData() }

    private fun readErrorReportData(): ZBoxPickupErrorReportDataModel {
        return requireNotNull (
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(KEY_ERROR_REPORT_DATA, ZBoxPickupErrorReportDataModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(KEY_ERROR_REPORT_DATA) as? ZBoxPickupErrorReportDataModel
                }
            }
        )
    }

    override fun initObservers() {
        viewModel.validity.observe(viewLifecycleOwner) { isValid ->
            updateSubmitButton(isValid)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZboxReportProblemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindErrorReportData()
        setupViews()
    }

    private fun bindErrorReportData() {
        viewModel.setErrorReportData(errorReportData)
    }

    private fun setupViews() {
        binding.appbarLayout.toolbar.title = getString(R.string.messaging_error_report_title)
        binding.appbarLayout.toolbar.setNavigationIcon(R.drawable.ic_icon_close)
        // Apply the hint appearance once the input layout has been laid out
        binding.userMesssageLayout.doOnLayout {
            binding.userMesssageLayout.setHintTextAppearance(
                R.style.TextAppearance_ZPointApp_Action_Hint
            )
        }

        binding.appbarLayout.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.sendReport.setOnClickListener(::onSubmitClick)
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and never touches a stale binding.
        binding.userMessageInput.textChanges()
            .onEach {
                viewModel.setUserMessage(it.toString())
                val userMessage = it?.toString()
                // The counter is only shown once the text passes 500 characters: 501 characters
                // shows it, and 500 keeps it hidden.
                binding.userMesssageLayout.isCounterEnabled = userMessage != null && userMessage.length > 500
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun onNavigationClick(view: View) {
        NavigationHelper.navigateUp(requireActivity())
    }

    private fun onSubmitClick(it: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Pushes the current text again before validating, so the check does not depend on the
            // text-change flow having already emitted the last edit.
            binding.userMessageInput.text?.let { text -> viewModel.setUserMessage(text.toString()) }
            if (viewModel.updateValidity())
            {
                // Disabled before the suspending send, so further taps cannot start a second
                // report while the first is in progress.
                binding.sendReport.isEnabled = false
                val result = viewModel.sendReport()
                NavigationHelper.openZBoxPickupReportSent(requireActivity(), result)
            }
        }
    }

    private fun updateSubmitButton(isEnabled: Boolean) {
        binding.sendReport.setButtonEnabled(isEnabled)
    }

    companion object {
        private val TAG: String = ZBoxFlowErrorReportFragment::class.java.name

        private const val KEY_ERROR_REPORT_DATA: String = "extra_zbox_error_report_data"

        /**
         * Stores the model under the same key that readErrorReportData reads, so callers should
         * build this fragment's arguments through here.
         */
        fun createArguments(errorReportDataModel: ZBoxPickupErrorReportDataModel): Bundle {
            return bundleOf(KEY_ERROR_REPORT_DATA to errorReportDataModel)
        }
    }
}
