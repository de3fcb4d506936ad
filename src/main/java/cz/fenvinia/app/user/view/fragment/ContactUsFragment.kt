/*
 * Shows a contact screen with a toolbar, a header text and two buttons. The header is built from a
 * string resource filled with a fixed version argument. Each button first records an analytics
 * event through the activity-scoped shared view model. It then calls a NavigationHelper action:
 * one dials the phone number from resources, the other opens a support email. The binding is
 * created in onCreateView and is only read later, in onViewCreated.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.FragmentContactUsBinding
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsFragment : BaseFragment() {

    companion object {
        private val TAG = ContactUsFragment::class.java.name
    }

    private val sharedViewModel: SharedViewModel by activityViewModels()

    lateinit var binding: FragmentContactUsBinding

    private fun getVersionText(): String {
        // The version is a literal, not a value read from the build, so the shown text changes
        // only when this line is edited.
        return getString(R.string.profile_email, "1.33.1")
    }

    /**
     * Left empty because this screen observes no view-model state and only reacts to clicks.
     */
    override fun initObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        this.setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.appbar.toolbar, R.string.title_activity_contact_us, true)

        // Set once on view creation, so the header never updates while the screen is open.
        binding.titleText.text = getVersionText()
        binding.firstButton.setOnClickListener {
            sharedViewModel.trackEvent(TrackedEventEnum.CONTACT_CALL_BUTTON_CLICKED)
            NavigationHelper.dialPhoneNumber(requireActivity(), getString(R.string.fenvinia_phone_number))
        }

        binding.secondButton.setOnClickListener {
            sharedViewModel.trackEvent(TrackedEventEnum.CONTACT_EMAIL_BUTTON_CLICKED)
            NavigationHelper.sendSupportEmail(requireActivity(), false)
        }
    }
}
