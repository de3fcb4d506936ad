/*
 * Inflates a two-option view and forwards each tap to the activity-scoped SharedViewModel: the
 * first option calls emitAction and the second calls emitArchive. The fragment keeps no state of
 * its own, so whatever observes that view model decides what the taps lead to.
 */
package cz.fenvinia.app.packages.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.DialogZboxOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZBoxOptionsBottomSheetDialog : Hilt_ZBoxOptionsBottomSheetDialog() {
    /**
     * Scoped to the host activity, so this is the same SharedViewModel instance that other
     * fragments of that activity reach, which is how the taps leave the dialog.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Set in onCreateView; reading it before then throws, which is why listeners are bound only in
     * onViewCreated.
     */
    private lateinit var binding: DialogZboxOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogZboxOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindClickListeners()
    }

    private fun DialogZboxOptionsBinding.bindClickListeners() {
        firstOption.setOnClickListener {
            sharedViewModel.emitAction()
        }

        secondOption.setOnClickListener {
            sharedViewModel.emitArchive()
        }
    }
}
