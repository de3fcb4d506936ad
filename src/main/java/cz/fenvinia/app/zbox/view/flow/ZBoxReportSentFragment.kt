/*
 * Shows the closing screen after an error report is sent, using two boolean arguments that
 * createArguments packs and the lazy properties read back. After the view is inflated, bindViews
 * wires the close button to exitFlow, passes the success flag to setSent and chooses the button
 * label by flow type.
 */
package cz.fenvinia.app.zbox.view.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.fenvinia.app.R
import cz.fenvinia.app.databinding.FragmentZboxReportSentBinding
import cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel

class ZBoxReportSentFragment : ZBoxFlowBaseFragment() {
    override val viewModel by viewModels<ZBoxFlowErrorUserReportViewModel>()

    private lateinit var binding: FragmentZboxReportSentBinding

    /**
     * A missing argument bundle gives true, so the success state is shown by default.
     */
    private val isSuccess by lazy { arguments?.getBoolean("extra_zbox_report_sent_success") ?: true }

    /**
     * Without arguments this also gives true, which selects the pickup button label.
     */
    private val isPickupFlow by lazy { arguments?.getBoolean("extras_zbox_pickup_flow") ?: true }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZboxReportSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nothing is observed, since the screen depends only on its arguments.
     */
    override fun initObservers() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run after onCreateView, because bindViews uses the binding assigned there.
        bindViews()
    }

    fun bindViews() {
        binding.apply {
            closeButton.setOnClickListener { exitFlow() }
            setSent(isSuccess)
            closeButton.text = getString(if (isPickupFlow) R.string.zbox_report_sent_button_pickup else R.string.zbox_report_sent_button)
        }
    }

    companion object {
        private val TAG = ZBoxReportSentFragment::class.java.name

        /** Creates bundle with required arguments to use with this fragment. */
        fun createArguments(isSuccess: Boolean, isPickupFlow: Boolean): Bundle {
            // These keys must match, character for character, the ones read by isSuccess and
            // isPickupFlow, or the defaults are used.
            return bundleOf("extra_zbox_report_sent_success" to isSuccess, "extras_zbox_pickup_flow" to isPickupFlow)
        }
    }
}
