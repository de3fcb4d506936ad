/*
 * Shows a dialog with three notification switches bound to a NotificationSettingsModel and reports
 * the model back to a DialogListener. newInstance puts the settings in the arguments, onCreate
 * reads them, and onViewCreated binds the model and wires the switches. Each switch change writes
 * one field of the model and, apart from the first callback for each switch, sends the whole model
 * to the listener. Every dismissal sends it once more. setDialogListener has to be called before
 * the view is created, or the dialog dismisses itself.
 */
package cz.fenvinia.app.notifications.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.fenvinia.app.databinding.DialogNotificationSettingsBinding
import cz.fenvinia.app.notifications.model.view.NotificationSettingsModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NotificationSettingsDialogFragment : Hilt_NotificationSettingsDialogFragment() {
    interface DialogListener {
        fun onSettingsChanged(notificationSettingsModel: NotificationSettingsModel)
    }

    companion object {
        /**
         * The fully qualified name of this class.
         */
        val className: String = NotificationSettingsDialogFragment::class.java.name
        const val ARGUMENT_NOTIFICATION_SETTINGS =
            "argument_key_notification_settings"

        fun newInstance(notificationSettings: NotificationSettingsModel) =
            NotificationSettingsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        ARGUMENT_NOTIFICATION_SETTINGS,
                        notificationSettings
                    )
                }
            }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogNotificationSettingsBinding
    private var listener: DialogListener? = null
    /**
     * Used as is when the arguments carry no settings or a null value. The switches change this
     * same object in place.
     */
    private var notificationSettings =
        NotificationSettingsModel()
    /**
     * Each flag is cleared by the first checked-change callback of its own switch.
     */
    private var ignoreChangesWarningChange = false
    private var ignoreMarketingChange = false
    private var ignoreTransactionChange = false

    override val dismissDialogOnPause: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSettingsFromArguments()
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through the activity's inflater and without the container, so the root is not
        // attached here.
        this.binding =
            DialogNotificationSettingsBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    /**
     * Sends the current settings on every dismissal, so the listener gets the final state even if
     * no switch was changed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Timber.i("onDismiss")
        sendDataBackToListener()
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        // listener is a plain field and is not saved with the instance state. After recreation it
        // stays null unless set again, and the dialog closes at once.
        if (listener == null) {
            dialog?.dismiss()
        }
        bindSettings()
    }

    private fun loadSettingsFromArguments() {
        arguments?.let {
            if (it.containsKey(ARGUMENT_NOTIFICATION_SETTINGS)) {
                val notificationSettings: NotificationSettingsModel? = it.getParcelable(
                    ARGUMENT_NOTIFICATION_SETTINGS
                )
                // A null parcelable keeps the default model rather than replacing it with null.
                this.notificationSettings = notificationSettings ?: this.notificationSettings
            }
        }
    }

    private fun sendDataBackToListener() {
        Timber.i("sendDataBackToListener")
        // With no listener set, settings are neither sent nor logged.
        listener?.let { listener ->
            Timber.i("notificationSettings $notificationSettings")
            listener.onSettingsChanged(notificationSettings)
        }
    }

    private fun bindSettings() {
        // If a switch's first callback comes from a user tap instead, the model is still updated
        // but is sent only when the dialog is dismissed.
        binding.model = notificationSettings
        // The first checked-change callback of each switch is not passed on to the listener
        ignoreChangesWarningChange = true
        ignoreMarketingChange = true
        ignoreTransactionChange = true

        with(binding) {
            // A tap on a row flips its switch, which fires that switch's change listener, so row
            // taps and switch taps follow the same path.
            firstRow.setOnClickListener {
                firstToggle.isChecked = !firstToggle.isChecked
            }
            secondRow.setOnClickListener {
                secondToggle.isChecked = !secondToggle.isChecked
            }
            thirdToggle.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("transaction $isChecked")
                // The model is written before the ignore check, so a change from a skipped
                // callback is still sent on dismiss.
                notificationSettings.transactions = isChecked

                if (ignoreTransactionChange) {
                    ignoreTransactionChange = false
                } else {
                    sendDataBackToListener()
                }
            }
            firstToggle.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("changesWarning $isChecked")
                notificationSettings.disorder = isChecked

                if (ignoreChangesWarningChange) {
                    ignoreChangesWarningChange = false
                } else {
                    sendDataBackToListener()
                }
            }
            secondToggle.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("marketingMessages $isChecked")
                notificationSettings.marketing = isChecked
                Timber.d("WTF")
                if (ignoreMarketingChange) {
                    ignoreMarketingChange = false
                } else {
                    sendDataBackToListener()
                }
            }
        }
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }
}
