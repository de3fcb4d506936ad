/*
 * Provides the shared screen setup for payment-method list screens. It inflates the list layout
 * binding, installs the toolbar with the payment methods title, and then hands control to the
 * subclass's initViews. After that it asks the activity-scoped shared view model to load packages.
 * The adapter field is never assigned here, so a subclass must set it before anything reads it.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cz.fenvinia.app.R
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.FragmentPaymentMethodListBinding
import cz.fenvinia.app.user.view.adapter.PaymentMethodListAdapter

abstract class BasePaymentMethodsListFragment : BaseFragment() {

    protected lateinit var adapter: PaymentMethodListAdapter
    /**
     * Scoped to the host activity, so all fragments in that activity share this instance and the
     * packages it loads.
     */
    protected val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var binding: FragmentPaymentMethodListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentMethodListBinding.inflate(inflater, container, false)
        this.setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.appBarBinding.toolbar, R.string.screen_title_payment_methods, true)

        initViews()
        sharedViewModel.loadPackages()
    }

    abstract fun initViews()
}
