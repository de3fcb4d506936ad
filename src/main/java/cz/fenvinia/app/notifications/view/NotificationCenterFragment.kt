/*
 * Shows the user's notifications as a paged list with a loading footer and pull-to-refresh, fed by
 * the view model's paging flow. An optional notification id passed in the arguments makes the list
 * scroll to that item whenever items are inserted at the top. A tap processes the item's deeplink,
 * and for "transactions" items it also requests the package; the result arrives through live data
 * and opens the package screen after a short delay. onViewCreated must read the arguments and
 * build the adapter before subscribeUi starts collecting, because the collectors use the adapter.
 * Each pause marks the notifications as read.
 */
package cz.fenvinia.app.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.DeeplinkHelper
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentNotificationCenterBinding
import cz.fenvinia.app.notifications.model.view.NotificationCenterState
import cz.fenvinia.app.notifications.model.view.toCenterState
import cz.fenvinia.app.notifications.view.adapter.LoaderStateAdapter
import cz.fenvinia.app.notifications.view.adapter.NotificationPagingAdapter
import cz.fenvinia.app.notifications.viewmodel.NotificationCenterViewModel
import cz.fenvinia.app.packages.model.view.PackageModel
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NotificationCenterFragment : Hilt_NotificationCenterFragment(), NotificationPagingAdapter.OnItemClickListener {

    companion object {

        private val TAG = NotificationCenterFragment::class.java.name
        fun getTag(): String = TAG

        private const val KEY_NOTIFICATION_ID = "argument_key_notification_id"

        /**
         * With a null id no bundle is returned at all; otherwise the single entry is what
         * readArguments looks for.
         */
        fun createArguments(notificationId: String?): Bundle? =
            notificationId?.let {
                bundleOf(KEY_NOTIFICATION_ID to notificationId)
            }
    }

    private lateinit var binding: FragmentNotificationCenterBinding
    private lateinit var adapter: NotificationPagingAdapter
    private lateinit var loaderStateAdapter: LoaderStateAdapter
    private val viewModel: NotificationCenterViewModel by viewModels()
    /**
     * Stays null unless the arguments carry the key; it only selects the scroll target after top
     * insertions.
     */
    private var notificationId: String? = null

    private fun setupRecyclerView(){
        adapter = NotificationPagingAdapter(this).apply {
            this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Only inserts that start at 0 (the first load or a refresh) move the list;
                    // appended pages leave the scroll position alone. Without an id the list goes
                    // back to the top.
                    if (positionStart == 0) {
                        val position = notificationId?.let { adapter.findPosition(it) } ?: 0
                        binding.recyclerView.scrollToPosition(position)
                    }
                }
            })
        }

        loaderStateAdapter = LoaderStateAdapter()
        // Shows progress until subscribeUi delivers the first load state.
        binding.state = NotificationCenterState.PROGRESS
        // The footer adapter displays the load state of pages appended at the end.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(loaderStateAdapter)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshAdapter() }
    }

    private fun refreshAdapter() {
        adapter.refresh()
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey(KEY_NOTIFICATION_ID))
                // If the key is present but maps to null, the "" default yields an empty id rather
                // than null.
                notificationId = it.getString(KEY_NOTIFICATION_ID, "")
        }
    }

    private fun navigateToPackage(activity: FragmentActivity, packageModel: PackageModel) {
        if (packageModel.isArchived) {
            NavigationHelper.openPackageByDirection(activity, packageModel.direction)
        } else {
            NavigationHelper.openPackageDetail(activity, packageModel.id)
        }
    }

    /**
     * Both collectors run in the view's lifecycle scope, so they stop when the view is destroyed.
     * collectLatest drops an unfinished submitData when newer paging data arrives.
     */
    private fun subscribeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationsPaged.collectLatest {
                adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // The current item count goes into the mapping along with the load state, so an
                // empty result can yield a different state than a filled list.
                binding.state = it.toCenterState(adapter.itemCount)
            }
        }
    }

    override fun onItemClick(position: Int) {
        val item = adapter.getModel(position)
        if (item != null) {
            // The deeplink is handled for any item type; "transactions" items also start the
            // package lookup below.
            item.deeplink?.let { activity?.let { DeeplinkHelper.tryToProcessRateDeeplink(it,item.deeplink,false,item.id)}  }
            if (item.type == "transactions") {
                Timber.d("item at position ${position} : $item")
                viewModel.getPackageById(item)
            }
        }
    }

    override fun initObservers() {
        // Collection restarts on every start and is cancelled on stop, so events emitted while the
        // fragment is stopped do not refresh the list.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationEvents.collectLatest {
                    adapter.refresh()
                }
            }
        }

        viewModel.getErrorMessageLiveData().observe(
            viewLifecycleOwner,
            SingleEventObserver {
                // Null or blank messages are ignored instead of showing an empty snackbar.
                if (!it.isNullOrBlank()) {
                    Timber.e("errorMessage: $it")
                    Snackbar.make(binding.coordinatorLayout, it, Snackbar.LENGTH_LONG).show()
                }
            }
        )
        viewModel.getPackageDetailLiveData().observe(viewLifecycleOwner, SingleEventObserver { data ->
            if (data != null) {
                // activity is read only when the delayed block runs, because the fragment may have
                // been detached during the delay.
                binding.root.postAfterShortDelay {
                    activity?.let { navigateToPackage(it, data) }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.let { NavigationHelper.navigateUp(it) }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Runs on every pause, including when the app goes to the background, not just when the
        // user leaves this screen.
        viewModel.postNotificationsRead()
        super.onPause()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()

        setupToolbar(binding.appbarLayout.toolbar, R.string.notification_center_title,true)

        setupRecyclerView()
        subscribeUi()
        viewModel.trackNotificationCenterOpened()
    }
}
