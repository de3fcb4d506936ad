/*
 * Shows a list of slot sizes for dropping off a package and lets the user pick one. State comes
 * from a ZBoxDropOffViewModel shared with the host activity. Each emitted state is rendered: the
 * slot-size state fills the adapter and toggles the last-attempt warning, and the modal-dialog and
 * loading states open the drop-off communication screen. A tap on an item's action button goes
 * from the view holder through the adapter's callback to the fragment, which asks the view model
 * to update the slot size under a progress bar. The toolbar's navigation click exits the flow.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxSlotSelectionBinding
import cz.fenvinia.app.databinding.FragmentZboxSlotSelectionItemBinding
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import timber.log.Timber

class ZBoxPackageDropOffSlotSizeSelectionFragment : ZBoxFlowBaseFragment() {
    private lateinit var binding: FragmentZboxSlotSelectionBinding

    private val packageId by lazy {
        // Throws IllegalArgumentException when the fragment has no arguments; createArguments
        // supplies the Bundle under the same key.
        requireNotNull(arguments?.getLong(argKeyPackageId))
    }

    /**
     * Scoped to the activity, so every fragment of the flow in that activity reads and updates the
     * same state.
     */
    override val viewModel by activityViewModels<ZBoxDropOffViewModel>()

    /**
     * Created with the fragment, before the view exists; the callback uses the lateinit binding,
     * but taps can only come from views created after onCreateView.
     */
    private val slotSizeSelectionAdapter = ZBoxSlotSizeSelectionAdapter(::onZBoxSlotSizeSelected)

    private fun submitSlotSizes(slotSizeCapacities: List<ZBoxSlotSizeCapacity>) {
        // Assigning the list triggers the adapter's observable delegate, which rebinds every row.
        slotSizeSelectionAdapter.slotSizeCapacities = slotSizeCapacities
    }

    private fun onZBoxSlotSizeSelected(slotSizeCapacity: ZBoxSlotSizeCapacity) {
        doWithProgressBar(view = binding.loading) {
            viewModel.updateSlotSize(
                newSlotSize = slotSizeCapacity
            )
        }
    }

    private fun renderState(state: ZBoxFlowStates) {
        // Every state sets the title, including the states that navigate away or are only logged.
        binding.appBar.toolbar.title = getString(state.toolbarTitle)

        when (state) {
            is ZBoxFlowStates.DropOffSelectSlotSize -> {
                // filterIsInstance keeps only ZBoxSlotSizeCapacity elements, so the adapter gets a
                // List of that exact type.
                submitSlotSizes(state.zboxWithCapacity.slotSizeCapacity.filterIsInstance<ZBoxSlotSizeCapacity>())

                binding.zboxReservationLastAttemptWarningGroup.isVisible = when {
                    state.showLastReservationAttemptWarning -> true
                    else -> false
                }
            }
            is ZBoxFlowStates.ModalDialog -> NavigationHelper.openZBoxDropOffCommunication(
                activity = requireActivity(),
                packageId = packageId,
                flowStart = false,
            )
            is ZBoxFlowStates.Loading -> NavigationHelper.openZBoxDropOffCommunication(
                activity = requireActivity(),
                packageId = packageId,
                flowStart = false,
            )
            else -> Timber.e("Invalid state transition: $state")
        }
    }

    private var flowStates: ZBoxFlowStates? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZboxSlotSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = slotSizeSelectionAdapter

        initNavigation()
    }

    override fun initObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed, and a recreated
        // view gets the current value again.
        viewModel.dropOffStatus.observe(viewLifecycleOwner) {
            flowStates = it
            renderState(it)
        }
    }

    fun initNavigation() {
        binding.appBar.toolbar.setNavigationOnClickListener {
            cancelFlow()
        }
    }

    /**
     * Handles the back navigation, e.g. the toolbar's back button.
     */
    fun cancelFlow() {
        // The coroutine runs in the view's lifecycle scope and is cancelled if the view is
        // destroyed before exitFlow finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            exitFlow()
        }
    }

    companion object {
        @Suppress("ConstPropertyName")
        private const val argKeyPackageId = "extra_package_id"
        private val className = ZBoxPackageDropOffSlotSizeSelectionFragment::class.java.name

        fun createArguments(packageId: Long): Bundle {
            return bundleOf(
                argKeyPackageId to packageId,
            )
        }
    }

    class ZBoxSlotSizeSelectionAdapter(
        private val onZBoxSlotSizeSelected: (ZBoxSlotSizeCapacity) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every assignment calls notifyDataSetChanged, even when the new list is equal to the old
         * one.
         */
        var slotSizeCapacities: List<ZBoxSlotSizeCapacity> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return slotSizeCapacities.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ZBoxSlotSizeSelectionViewHolder).bind(slotSizeCapacities[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ZBoxSlotSizeSelectionViewHolder(
                binding = FragmentZboxSlotSelectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onZBoxSlotSizeSelected = onZBoxSlotSizeSelected
            )
        }

        class ZBoxSlotSizeSelectionViewHolder(
            private val binding: FragmentZboxSlotSelectionItemBinding,
            private val onZBoxSlotSizeSelected: (ZBoxSlotSizeCapacity) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(slotSizeCapacity: ZBoxSlotSizeCapacity) {
                binding.slotCapacity = slotSizeCapacity

                // The listener is set again on each bind, so a recycled holder reports the item it
                // currently shows and not an earlier one.
                binding.actionButton.setOnClickListener {
                    onZBoxSlotSizeSelected(slotSizeCapacity)
                }
            }
        }
    }
}
