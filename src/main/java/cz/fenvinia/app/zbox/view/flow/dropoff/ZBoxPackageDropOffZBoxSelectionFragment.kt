/*
 * Lets the user pick a box for dropping off a package, driven by states from a view model shared
 * with the activity. Each state from dropOffStatus goes to handleFlowState, which stores it and
 * renders it. One discovered box is bound to the layout with a confirm button, several boxes fill
 * the RecyclerView adapter, and any other state goes to navigateForState. Choosing a box calls
 * selectDropOffZBox under a progress bar, and the next state comes back through the same observer
 * rather than as a return value. The toolbar's navigation button exits the flow.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentZboxSelectionBinding
import cz.fenvinia.app.databinding.FragmentZboxSelectionItemBinding
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.view.flow.ZBoxFlowBaseFragment
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import timber.log.Timber

class ZBoxPackageDropOffZBoxSelectionFragment : ZBoxFlowBaseFragment() {

    private lateinit var binding: FragmentZboxSelectionBinding
    /**
     * activityViewModels gives every fragment of the same activity the same instance, so earlier
     * steps of the flow can set the state seen here.
     */
    override val viewModel: ZBoxDropOffViewModel by activityViewModels()
    /**
     * Only handleFlowState writes this field, and the code shown never reads it.
     */
    private var flowState: ZBoxFlowStates? = null
    private val zboxListAdapter = ZBoxSelectionAdapter(::onZBoxSelected)

    /**
     * Read on first use. Bundle.getLong returns 0 for a missing key, so requireNotNull fails only
     * when arguments itself is null.
     */
    private val packageId: Long by lazy { requireNotNull(arguments?.getLong("extra_package_id")) }

    companion object {
        private val className = ZBoxPackageDropOffZBoxSelectionFragment::class.java.name

        /**
         * This key must match the one read by packageId.
         */
        fun createArguments(packageId: Long): Bundle = bundleOf("extra_package_id" to packageId)
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner so updates stop reaching a destroyed view and its binding.
        viewModel.dropOffStatus.observe(viewLifecycleOwner, ::handleFlowState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentZboxSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.adapter = zboxListAdapter
        setupToolbar2()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun showZBoxes(zboxes: List<ZBoxGenericDescriptionModel>) {
        zboxListAdapter.zboxes = zboxes
    }

    private fun showSingleZBox(zbox: ZBoxGenericDescriptionModel) {
        binding.descriptionModel = zbox
        // The listener is replaced on each render of this state, so the button always confirms the
        // latest box.
        binding.confirmButton.setOnClickListener { onZBoxSelected(zbox) }
    }

    private fun handleFlowState(newState: ZBoxFlowStates) {
        flowState = newState
        render(newState)
    }

    /**
     * Only these two states lead onward. Any other state is logged as an error and the screen
     * stays as it is.
     */
    private fun navigateForState(state: ZBoxFlowStates) {
        when (state) {
            is ZBoxFlowStates.DropOffSelectSlotSize -> NavigationHelper.openZBoxDropOffSlotSizeSelection(
                requireActivity(),
                packageId,
            )

            is ZBoxFlowStates.ModalDialog -> NavigationHelper.openZBoxDropOffCommunication(
                requireActivity(),
                packageId,
                false
            )

            else -> Timber.e("Unknown state transition: $state")
        }
    }

    private fun onZBoxSelected(zbox: ZBoxGenericDescriptionModel) {
        Timber.d("onZBoxSelected: $zbox")
        // Runs in the view's lifecycle scope, so the request is cancelled if the view is destroyed
        // while it is pending.
        viewLifecycleOwner.lifecycleScope.launch {
            doWithProgressBar(binding.loading) {
                viewModel.selectDropOffZBox(zbox)
            }
        }
    }

    private fun setupToolbar2() {
        binding.appbarLayout.toolbar.setNavigationOnClickListener { cancelFlow() }
    }

    fun cancelFlow() {
        // exitFlow runs in a coroutine tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { exitFlow() }
    }

    private fun render(state: ZBoxFlowStates) {
        // The title is set for every state, including ones that navigate away.
        binding.appbarLayout.toolbar.title = getString(state.toolbarTitle)
        when (state) {
            is ZBoxFlowStates.DropOffDiscoveredOneZBox -> showSingleZBox(state.zboxWithCapacity)
            is ZBoxFlowStates.DropOffDiscoveredMultipleZBoxes -> showZBoxes(state.zboxesWithCapacity)
            else -> navigateForState(state)
        }
        // The state is handed to the layout binding after the branch has run, even for states that
        // navigate away.
        binding.flowStates = state
    }

    class ZBoxSelectionAdapter(
        private val onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Any change of the list redraws the whole list
        var zboxes: List<ZBoxGenericDescriptionModel> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = zboxes.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ZBoxSelectionViewHolder).bind(zboxes[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = FragmentZboxSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ZBoxSelectionViewHolder(binding, onZBoxSelected)
        }

        class ZBoxSelectionViewHolder(
            private val binding: FragmentZboxSelectionItemBinding,
            private val onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(zbox: ZBoxGenericDescriptionModel) {
                binding.setDescription(zbox)
                // The listener is rebound on each bind, so a recycled holder reports the box now
                // at its position.
                binding.root.setOnClickListener { onZBoxSelected(zbox) }
            }
        }
    }
}
