/*
 * Shows a screen for reporting a problem with a ZBox package: the user picks a problem tag from a
 * two-row horizontal grid, types a message and sends the report. The report data and a pickup-flow
 * flag arrive in the fragment arguments built by createArguments. onViewCreated hands the report
 * data to the view model before it wires up the views. Tag choices and text edits feed the view
 * model, and its validity LiveData enables or disables the send button. Sending waits for the view
 * model's result, then opens one of two result screens chosen by the pickup-flow flag.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.setButtonEnabled
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxReportPackageProblemBinding
import cz.fenvinia.app.map.model.view.TagModel
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.view.ErrorListAdapter
import cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorPackageUserReportViewModel
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZBoxReportPackageProblemFragment : Hilt_ZBoxReportPackageProblemFragment() {

	override val viewModel: ZBoxFlowErrorPackageUserReportViewModel by viewModels<ZBoxFlowErrorPackageUserReportViewModel>()

	private lateinit var binding: FragmentZboxReportPackageProblemBinding

	/**
	 * Lazy, so the arguments are first read when loadErrorReport runs in onViewCreated; missing or
	 * mistyped data throws there.
	 */
	private val errorReportData: ZBoxPickupErrorReportDataModel by lazy {
		readErrorReportData()
	}

	private val isInPickupFlowLazy: Boolean by lazy {
		readPickupFlow()
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// The report data reaches the view model before any listener that could submit a tag or
		// send the report is attached.
		loadErrorReport()
		setupViews()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentZboxReportPackageProblemBinding.inflate(inflater, container, false)
		return binding.root
	}

	private fun loadErrorReport() {
		viewModel.setErrorReportData(errorReportData)
	}

	private fun setupViews() {
		with(binding) {
			appbarLayout.toolbar.setTitle(getString(R.string.pickup_report_problem_with_delivery))
			appbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_left)

			textInputLayout.doOnLayout {
				binding.textInputLayout.setHintTextAppearance(R.style.TextAppearance_Zas_Bodyregular)
			}

			// With HORIZONTAL orientation the span count of 2 is the number of rows, so the five
			// tags fill two rows and scroll sideways.
			problemList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
			problemList.adapter = ErrorListAdapter(
				listOf(
					TagModel(
						tag = ErrorCodes.PickupSlotEmpty.rawValue,
						text = getString(R.string.report_pickup_error_empty_text)
					),
					TagModel(
						tag = ErrorCodes.PickupShipmentDamaged.rawValue,
						text = getString(R.string.report_pickup_error_damaged_text)
					),
					TagModel(
						tag = ErrorCodes.PickupSlotNotOpened.rawValue,
						text = getString(R.string.report_pickup_error_not_opened_text)
					),
					TagModel(
						tag = ErrorCodes.PickupSlotContainsAnotherShipment.rawValue,
						text = getString(R.string.report_pickup_error_incorrect_shipment_text)
					),
					TagModel(
						tag = ErrorCodes.PickupOther.rawValue,
						text = getString(R.string.pickup_report_problem_other_type_label)
					)
				)
			) { tagModel, isSelected ->
				if (isSelected) {
					// Selecting a tag submits its ErrorCodes raw value, and deselecting it falls
					// back to a report without a tag.
					viewModel.submitReport(tagModel.tag)
				} else {
					viewModel.submitReportWithoutTag()
				}
			}

			appbarLayout.toolbar.setNavigationOnClickListener {
				NavigationHelper.navigateUp(requireActivity())
			}

			sendReport.setOnClickListener {
				viewLifecycleOwner.lifecycleScope.launch {
					// Copies the field's current text right before validating, so the check sees
					// the latest message even if the text flow has not emitted it yet.
					binding.inputMessage.text?.run { viewModel.setUserMessage(toString()) }
					// On an invalid report the coroutine returns with the button still enabled, so
					// the user can correct the input and try again.
					if (viewModel.updateValidity().not()) return@launch

					// Disabled before the suspending send, so further taps cannot start a second
					// send; the button is not re-enabled on this path.
					binding.sendReport.isEnabled = false

					val isSuccess: Boolean = viewModel.sendReport()
					// If the fragment was detached while sending, activity is null and no result
					// screen opens.
					activity?.let { activity ->
						if (isInPickupFlow()) {
							NavigationHelper.openZBoxReportSent(activity, isSuccess, true)
						} else {
							NavigationHelper.openZBoxProblemReportSent(activity, isSuccess, true)
						}
					}
				}
			}

			// Collected in the view lifecycle scope, so the collection stops when the view is
			// destroyed.
			binding.inputMessage.textChanges()
				.onEach { text ->
					viewModel.setUserMessage(text.toString())

					// The counter is only shown once the message exceeds 500 characters
					binding.textInputLayout
						.isCounterEnabled = text != null && text.length > 500
				}
				.launchIn(viewLifecycleOwner.lifecycleScope)

		}
	}

	override fun initObservers() {
		viewModel.validity.observe(viewLifecycleOwner) {
			binding.sendReport.setButtonEnabled(it)
		}
	}

	/**
	 * From API 33 the typed getParcelable is used; older versions use the deprecated call with a
	 * safe cast, so a value of another type becomes null. Null bundle, key or type all make
	 * requireNotNull throw.
	 */
	private fun readErrorReportData(): ZBoxPickupErrorReportDataModel {
		val bundle = arguments
		return requireNotNull(
			bundle?.let {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					it.getParcelable(EXTRA_ZBOX_ERROR_REPORT_DATA, ZBoxPickupErrorReportDataModel::class.java)
				} else {
					@Suppress("DEPRECATION")
					it.getParcelable<Parcelable>(EXTRA_ZBOX_ERROR_REPORT_DATA) as? ZBoxPickupErrorReportDataModel
				}
			}
		)
	}

	private fun isInPickupFlow(): Boolean = isInPickupFlowLazy

	private fun readPickupFlow(): Boolean {
		// No arguments or no key both give false, which routes the result to the
		// problem-report-sent screen.
		return arguments?.getBoolean(EXTRA_ZBOX_PICKUP_FLOW, false) ?: false
	}

	companion object {
		private val CLASS_NAME = ZBoxReportPackageProblemFragment::class.java.name

		private const val EXTRA_ZBOX_ERROR_REPORT_DATA = "extra_zbox_error_report_data"
		private const val EXTRA_ZBOX_PICKUP_FLOW = "extras_zbox_pickup_flow"

		/**
		 * The keys match those read by readErrorReportData and readPickupFlow, so a fragment must
		 * get its arguments from this method.
		 */
		fun createArguments(errorReportDataModel: ZBoxPickupErrorReportDataModel, isInPickupFlow: Boolean): Bundle {
			return bundleOf(
				EXTRA_ZBOX_ERROR_REPORT_DATA to errorReportDataModel,
				EXTRA_ZBOX_PICKUP_FLOW to isInPickupFlow,
			)
		}
	}
}
