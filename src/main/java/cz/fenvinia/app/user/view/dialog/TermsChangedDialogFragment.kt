/*
 * Shows a dialog that asks the user to accept or decline changed terms for one country, with the
 * terms text linked for a given language and country. Callers build it through newInstance, which
 * stores both codes in the arguments. They must then call setListener before the dialog is shown,
 * because onViewCreated dismisses it at once when no listener is set. Each button reports the
 * answer through onTermsAnswered and then dismisses, and onPause reports onDismissed, so a
 * listener can receive both calls for a single answer.
 */
package cz.fenvinia.app.user.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cz.fenvinia.app.common.extensions.guardClick
import cz.fenvinia.app.common.extensions.linkTerms
import cz.fenvinia.app.databinding.DialogTermsChangedBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TermsChangedDialogFragment : Hilt_TermsChangedDialogFragment() {

    override val dismissDialogOnPause: Boolean = true

    /**
     * Callback contract for the host; onTermsAnswered carries the country code read from this
     * fragment's arguments.
     */
    interface DialogListener {
        fun onDismissed()
        fun onTermsAnswered(countryCode: String, accepted: Boolean)
    }

    companion object {
        val TAG = TermsChangedDialogFragment::class.java.name
        val tag: String get() = TAG

        fun newInstance(
            languageCode: String,
            countryCode: String
        ): TermsChangedDialogFragment {
            val fragment = TermsChangedDialogFragment()
            val args = bundleOf(
                "argument_key_country_code" to countryCode,
                "argument_key_language_code" to languageCode
            )
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: DialogTermsChangedBinding

    private var listener: DialogListener? = null

    /**
     * Read on first use from the arguments written by newInstance; the non-null assertion throws
     * if the fragment was created without that key.
     */
    private val countryCode: String by lazy {
        requireArguments().getString("argument_key_country_code")!!
    }
    private val languageCode: String by lazy {
        requireArguments().getString("argument_key_language_code")!!
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    private fun initViews() {
        binding.detail.linkTerms(
            requireActivity(),
            false,
            true,
            languageCode,
            countryCode,
        )

        // The second button accepts and the first declines; each handler is wrapped by guardClick.
        onAcceptClick(binding.secondButton)
        onDeclineClick(binding.firstButton)
    }

    private fun onAcceptClick(view: View) {
        view.guardClick {
            listener?.onTermsAnswered(countryCode, true)
            dismiss()
        }
    }

    private fun onDeclineClick(view: View) {
        view.guardClick {
            listener?.onTermsAnswered(countryCode, false)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the fragment's own flag is set here, while onViewCreated turns cancel and
        // outside-touch cancel off on the dialog itself.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTermsChangedBinding.inflate(requireActivity().layoutInflater)
        initViews()
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, including the one that follows dismiss() after an answer; with no
        // listener, only a warning is logged.
        listener?.onDismissed() ?: Timber.w("Dialog listener is null")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // Without a listener an answer could never be delivered, so the dialog is closed straight
        // away.
        if (listener == null) {
            dialog?.dismiss()
        }
    }
}
