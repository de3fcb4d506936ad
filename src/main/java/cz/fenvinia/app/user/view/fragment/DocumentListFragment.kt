/*
 * Shows the user's documents as a card for one featured price-list entry and a scrolling list of
 * further entries, and opens the chosen document on tap. Loading starts through the view model,
 * and two LiveData streams from it feed the card and the list separately. Taps may log an
 * analytics event and then hand the model to NavigationHelper, which needs the hosting activity.
 */
package cz.fenvinia.app.user.view.fragment

import cz.fenvinia.app.common.view.fragment.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cz.fenvinia.app.R
import cz.fenvinia.app.common.analytics.TrackedEventEnum
import cz.fenvinia.app.common.extensions.afterLayout
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentDocumentListBinding
import cz.fenvinia.app.user.model.view.DocumentListModel
import cz.fenvinia.app.user.view.adapter.DocumentListAdapter
import cz.fenvinia.app.user.viewmodel.DocumentListViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DocumentListFragment : BaseFragment() {

    /**
     * Set in onCreateView, and the observers and click handlers read it, so touching it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDocumentListBinding
    private val viewModel: DocumentListViewModel by viewModels()

    private lateinit var adapter: DocumentListAdapter

    companion object {
        val className: String = DocumentListFragment::class.java.name

        fun newInstance() = DocumentListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.uiLayout.toolbar
        setupToolbar(toolbar, R.string.screen_title_documents, true)
    }

    override fun initObservers() {
        // launchWhenStarted runs fetchData only once the lifecycle reaches STARTED and suspends it
        // while stopped; results arrive through the LiveData observed below.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchData()
        }

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // never write to a stale binding.
        viewModel.priceList.observe(viewLifecycleOwner) { priceListModel ->
            Timber.d("list.size: ${priceListModel.size}")
            bindPricelist(priceListModel)
        }

        viewModel.pricelistModelList.observe(viewLifecycleOwner) { pricelistModelList ->
            Timber.d("list.size: ${pricelistModelList.size}")
            bindView(pricelistModelList)
        }
    }

    private fun bindPricelist(priceListModel: List<DocumentListModel>) {
        // first() throws NoSuchElementException on an empty list, so priceList must hold at least
        // one item; only that item is shown on the card.
        val model = priceListModel.first()
        binding.cardBinding.model = model

        binding.cardBinding.pricelistItem.setOnClickListener {
            viewModel.logEvent(TrackedEventEnum.PROFILE_PRICELIST_CLICKED)
            // Navigation runs inside afterLayout on the tapped view rather than straight from the
            // click, and activity?.let skips it when the fragment has no activity.
            it.afterLayout {
                activity?.let { activity ->
                    NavigationHelper.openDocument(
                        activity,
                        model
                    )
                }
            }
        }
    }

    private fun bindView(pricelistModelList: List<DocumentListModel>) {
        // Each emission builds a new adapter for the whole list, replacing the previous one; only
        // the "price-list.pdf" url logs the click event before opening.
        adapter = DocumentListAdapter(pricelistModelList) { model ->
            when (model.url) {
                "price-list.pdf" -> {
                    viewModel.logEvent(TrackedEventEnum.PROFILE_PRICELIST_CLICKED)
                }
                "terms-and-conditions.pdf" -> {
                }
            }

            binding.fragmentDocumentListRecycler.afterLayout {
                activity?.let { activity ->
                    NavigationHelper.openDocument(
                        activity,
                        model
                    )
                }
            }
        }

        binding.fragmentDocumentListRecycler.layoutManager = LinearLayoutManager(activity)
        binding.fragmentDocumentListRecycler.adapter = adapter
    }
}
