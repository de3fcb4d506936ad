/*
 * Shows the onboarding email-confirmation screen, and a tap on its confirm button sends the host
 * activity on to the onboarding finish step through NavigationHelper. The binding is inflated in
 * onCreateView and the listener is attached in onViewCreated, so the binding exists before the
 * button is used.
 */
package cz.fenvinia.app.user.view.fragment.onboarding

import cz.fenvinia.app.common.view.fragment.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentOnboardingConfirmEmailBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ConfirmEmailFragment : BaseFragment() {

    lateinit var binding: FragmentOnboardingConfirmEmailBinding

    companion object {
        private val TAG = ConfirmEmailFragment::class.java.name
        fun getTag(): String {
            return ConfirmEmailFragment.TAG
        }

        fun newInstance(): ConfirmEmailFragment {
            return ConfirmEmailFragment()
        }
    }

    /**
     * The clicked view is not used; every tap leads to the same finish step in the current
     * activity.
     */
    private fun navigateOnClick(view: View) {
        NavigationHelper.goToOnboardingFinish(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("onCreateView")
        binding = FragmentOnboardingConfirmEmailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener { navigateOnClick(it) }
    }

    override fun initObservers() {
    }
}
