package cz.fenvinia.app.packages.view.fragment.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.Status
import cz.fenvinia.app.common.view.adapter.PaginationScrollListener
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.databinding.FragmentArchiveBinding
import cz.fenvinia.app.packages.model.view.ArchiveModel
import cz.fenvinia.app.packages.view.adapter.ArchiveAdapter
import cz.fenvinia.app.packages.view.dialog.ArchivePackageDialog
import cz.fenvinia.app.packages.viewmodel.archive.ArchiveViewModel
import timber.log.Timber

/**
 * Shared archive list screen. Subclasses pick the incoming or outgoing feed through isIncoming(),
 * which every list, refresh, paging and empty-state choice reads.
 */
abstract class ArchiveBaseFragment : BaseFragment() {
    
    companion object {
        private val TAG = ArchiveIncomingFragment::class.java.name
    }
    
    /**
     * Scoped to the host activity, so fragments in the same activity share one view model and its
     * loaded pages.
     */
    private val viewModel: ArchiveViewModel by activityViewModels()

    private lateinit var adapter: ArchiveAdapter
    lateinit var binding: FragmentArchiveBinding
    
    abstract fun isIncoming(): Boolean

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are added again
     * when the view is recreated.
     */
    override fun initObservers() {
        if (isIncoming())
            viewModel.getIncomingPackagesFlow().observe(viewLifecycleOwner) { updateList(it) }
        else
            viewModel.getOutgoingPackagesFlow().observe(viewLifecycleOwner) { updateList(it) }

        viewModel.getIncomingPackages().observe(viewLifecycleOwner) {
            handleStatus(it)
        }
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { setLoading(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArchiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    /**
     * An empty list replaces the list with the empty state. Otherwise the list is shown.
     */
    private fun updateList(list: List<ArchiveModel>) {
        adapter.updateItems(list)
        if (list.isEmpty())
            showEmptyState()
        else
            showContent()

        binding.recyclerView.scheduleLayoutAnimation()
    }

    private fun setLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
        if (isLoading) {
            adapter.showLoading()
        } else {
            adapter.hideLoading()
        }
    }

    /**
     * Offline, finished and error all stop the spinner and clear the adapter's loading flag. Only
     * offline also shows the retry layout. Other statuses change nothing.
     */
    private fun handleStatus(status: Status) {
        when {
            status.isOffline() -> {
                binding.swipeRefresh.isRefreshing = false
                adapter.loading = false
                showOfflineState()
            }
            status.isFinished() -> {
                binding.swipeRefresh.isRefreshing = false
                adapter.loading = false
            }
            status.isError() -> {
                binding.swipeRefresh.isRefreshing = false
                adapter.loading = false
            }
        }
    }

    /**
     * The adapter's loading flag is cleared first, since the scroll listener's isLoading() reads
     * it.
     */
    private fun reload() {
        adapter.loading = false
        if (isIncoming())
            viewModel.refreshIncoming()
        else
            viewModel.refreshOutgoing()
    }

    private fun showArchivePackageDialog(model: ArchiveModel) {
        Timber.d("showArchivePackageDialog model: $model")
        // Skipped when the activity is gone or is finishing or destroyed, where a fragment
        // transaction can throw.
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                ArchivePackageDialog.newInstance(model).show(childFragmentManager, ArchivePackageDialog.TAG)
            }
        }
    }

    private fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyLayout.buttonTitle = null
        binding.emptyLayout.emptyImageRes = R.drawable.ic_package_stripes_color
        binding.emptyLayout.emptyTitle = if (isIncoming()) getString(R.string.arrived_packages_empty_state_message) else getString(R.string.sent_packages_empty_state_message)
        binding.emptyLayout.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showOfflineState() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyLayout.buttonTitle = getString(R.string.retry)
        binding.emptyLayout.emptyImageRes = R.drawable.ic_lost_internet_connection
        binding.emptyLayout.emptyTitle = getString(R.string.delivering_no_interenet_connection)
        binding.emptyLayout.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The adapter starts empty. It is lateinit, so updateList and setLoading must not run before
     * this.
     */
    private fun initViews() {
        val itemList = listOf<ArchiveModel>()
        val ctx = binding.recyclerView.context
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        adapter = ArchiveAdapter(ctx, itemList) { showArchivePackageDialog(it) }

        binding.recyclerView.adapter = adapter
        // The next page is requested only when the adapter is not loading and the matching feed is
        // not exhausted.
        binding.recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLoading(): Boolean = adapter.loading

            override fun onLoadMore() {
                if (isIncoming()) {
                    if (!viewModel.isIncomingExhausted())
                        viewModel.loadNextPageIncoming()
                } else {
                    if (!viewModel.isOutgoingExhausted())
                        viewModel.loadNextPageOutgoing()
                }
            }
        })

        // Swipe and the empty layout's retry button both reload the same feed.
        binding.swipeRefresh.setOnRefreshListener { reload() }
        binding.emptyLayout.setOnRefreshClickListener { reload() }
    }
}
