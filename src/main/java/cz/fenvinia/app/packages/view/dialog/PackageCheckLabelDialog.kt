/*
 * Shows a card with a name and password, plus positive and negative buttons. The positive button
 * reports one of two drop-off actions, picked by the zbox flag, through the callback and then
 * dismisses. The negative button only dismisses. While the view exists, the activity's orientation
 * is pinned to the one it had when the view was created. onDestroyView releases that pin and
 * clears the callback. newInstance supplies all three arguments.
 */
package cz.fenvinia.app.packages.view.dialog

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cz.fenvinia.app.databinding.DialogPackageLabelCheckBinding
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PackageCheckLabelDialog : Hilt_PackageCheckLabelDialog(), DismissableDialog {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: DialogPackageLabelCheckBinding

    var callback: ((PackageActionEnum) -> Unit)? = null

    override val dismissDialogOnPause = true

    /**
     * The JVM name keeps this method from clashing with the generated setter of the var callback
     * property.
     */
    @JvmName("setCallbackNonNull")
    fun setCallback(callback: (PackageActionEnum) -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPackageLabelCheckBinding.inflate(inflater, container, false)
        // Landscape stays landscape, and any other value maps to portrait, including an undefined
        // orientation. With no activity, the ?. assignment does nothing.
        val orientation = getActivity()?.getResources()?.getConfiguration()?.orientation
        getActivity()?.requestedOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return binding.root
    }

    override fun onDestroyView() {
        // UNSPECIFIED gives the orientation choice back to the system, undoing the pin set in
        // onCreateView.
        getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        callback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name or password is shown as empty text.
        val name = arguments?.getString(ARGUMENT_NAME) ?: ""
        val password = arguments?.getString(ARGUMENT_PASSWORD) ?: ""
        // Bundle.getBoolean returns false for a missing key, so the exception is thrown only when
        // the arguments are null.
        val zboxDropoff =
            arguments?.getBoolean(ARGUMENT_ZBOX_DROPOFF) ?: throw IllegalArgumentException(REQUIRE_MESSAGE)

        // The log fills the two %s slots with a fixed tag and a fixed mask, not the actual
        // password.
        Timber.d(
            LOG_MESSAGE,
            "PickupPasswordDialog",
            "***",
        )

        binding.passwordName.cardPasswordName.visibility = View.VISIBLE

        // then set text
        binding.passwordName.nameText.text = name
        binding.passwordName.passwordText.text = password

        // The flag is captured when the view is created and passed to each click.
        binding.positiveButton.setOnClickListener { onDropOffClicked(zboxDropoff, it) }
        binding.negativeButton.setOnClickListener { dismissOnClick(it) }
    }

    private fun dismissOnClick(view: View?) {
        dismiss()
    }

    private fun onDropOffClicked(zboxDropoff: Boolean, view: View) {
        Timber.d("Drop off next action clicked")
        // For example, true sends DROP_OFF_ZBOX_BLUETOOTH and false sends DROP_OFF_SHOW_PASSWORD.
        // The dialog dismisses in both cases, even when the callback is null.
        callback?.invoke(
            if (zboxDropoff) {
                PackageActionEnum.DROP_OFF_ZBOX_BLUETOOTH
            } else {
                PackageActionEnum.DROP_OFF_SHOW_PASSWORD
            },
        )
        dismiss()
    }

    companion object {
        private const val ARGUMENT_NAME = "name_arg"
        private const val ARGUMENT_PASSWORD = "password_arg"
        private const val ARGUMENT_ZBOX_DROPOFF = "zbox_dropoff"
        private const val LOG_MESSAGE = "[%s]::[password: %s]"
        /**
         * This message is used only when the arguments are null.
         */
        private const val REQUIRE_MESSAGE = "Required value was null."

        fun newInstance(
            name: String,
            password: String,
            zboxDropoff: Boolean,
        ): PackageCheckLabelDialog {
            return PackageCheckLabelDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_NAME to name,
                    ARGUMENT_PASSWORD to password,
                    ARGUMENT_ZBOX_DROPOFF to zboxDropoff,
                )
            }
        }
    }
}
