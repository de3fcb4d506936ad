/*
 * Asks the user to confirm prolonging the storage term of one package. The package id and delivery
 * type come from arguments read in onCreate. A tap on the container calls prolongTerm on the
 * activity-scoped SharedViewModel and then dismisses the dialog. newInstance sets the arguments,
 * and a missing id fails during creation.
 */
package cz.fenvinia.app.packages.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.DialogProlongTermBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProlongTermDialog : Hilt_ProlongTermDialog() {
    override val dismissDialogOnPause = true
    lateinit var binding: DialogProlongTermBinding
    /**
     * Zero means no id was given; readArguments rejects it.
     */
    private var packageId = 0L
    private var deliveryType = ""
    /**
     * Scoped to the host activity, so this dialog shares the activity's instance.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProlongTermBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun readArguments() {
        arguments?.let {
            packageId = it.getLong(ARG_PACKAGE_ID)
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so deliveryType is never null.
            deliveryType = it.getString(ARG_DELIVERY_TYPE).toString()
        }
        // A missing bundle or key leaves packageId at 0 and fails here in onCreate, before any
        // view is built.
        if (packageId == 0L) throw IllegalArgumentException("No package id provided")
    }

    private fun onConfirmClicked(it: View) {
        // Disabled first so further taps cannot start a second request while this one runs.
        binding.container.isEnabled = false
        // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // first; dismiss runs only after prolongTerm returns.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.prolongTerm(packageId, deliveryType)
            dismiss()
        }
    }

    companion object {
        private const val ARG_PACKAGE_ID = "argument_key_package_id"
        private const val ARG_DELIVERY_TYPE = "argument_key_delivery_type"

        fun newInstance(packageId: Long, deliveryType: String): ProlongTermDialog {
            return ProlongTermDialog().apply {
                arguments = bundleOf(ARG_PACKAGE_ID to packageId, ARG_DELIVERY_TYPE to deliveryType)
            }
        }
    }

}
