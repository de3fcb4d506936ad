/*
 * Shows the parcel archive as a two-tab pager, with page 0 for incoming and page 1 for outgoing
 * parcels. onCreateView wires the pager and posts a page sync. onViewCreated then reads the
 * direction argument that this sync uses. Errors from the shared view model show as snackbars, and
 * each resume refreshes the archive.
 */
package cz.fenvinia.app.packages.view.fragment.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterLongDelay
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentArchivePagerBinding
import cz.fenvinia.app.packages.view.adapter.ArchivePagerAdapter
import cz.fenvinia.app.packages.viewmodel.archive.ArchiveViewModel
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchivePagerFragment : Hilt_ArchivePagerFragment() {
    lateinit var binding: FragmentArchivePagerBinding
    /**
     * Scoped to the activity, so other screens of that activity share this archive state.
     */
    private val viewModel: ArchiveViewModel by activityViewModels()

    /**
     * Stays INCOMING when there are no arguments or no direction key.
     */
    private var direction = PackageDirectionEnum.INCOMING //default value as fallback

    companion object {
        private val className = ArchivePagerFragment::class.java.name
        /**
         * Returns null for a blank direction, so the caller passes no bundle and INCOMING applies.
         * For example, "  " gives null.
         */
        fun createArguments(direction: String): Bundle? = takeIf { direction.isNotBlank() }
            ?.let {
                bundleOf(
                    "argument_key_direction" to direction
                )
            }
    }

    private fun readDirectionArgument() {
        arguments?.let { arg ->
            if (arg.containsKey("argument_key_direction")) {
                val directionArgumentValue =
                    arg.getString("argument_key_direction", "")
                // Only an exact match with the INCOMING string gives INCOMING. Any other value,
                // including the empty default, selects OUTGOING.
                direction = if (directionArgumentValue == PackageDirectionEnum.INCOMING.direction) {
                    PackageDirectionEnum.INCOMING
                } else {
                    PackageDirectionEnum.OUTGOING
                }
            }
        }
    }

    private fun showErrorSnackbar(data: String?) {
        // A null message shows nothing.
        data?.let {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, index: Int) {
        // This mapping must match syncPageWithDirection: index 0 is incoming and every other index
        // is outgoing.
        tab.text = if (index == 0) {
            getString(R.string.archive_page_parcels_incoming)
        } else {
            getString(R.string.archive_page_parcels_outgoing)
        }
    }

    private fun syncPageWithDirection() {
        if (direction == PackageDirectionEnum.INCOMING) {
            binding.archiveViewPager.setCurrentItem(0)
        } else {
            binding.archiveViewPager.setCurrentItem(1)
        }
    }

    private fun initViews() {
        when {
            // The adapter and mediator are set only when the pager has no adapter, so it is not
            // wired twice.
            binding.archiveViewPager.adapter == null -> {
                binding.archiveViewPager.adapter = ArchivePagerAdapter(this)
                TabLayoutMediator(binding.tabLayout, binding.archiveViewPager) { tab, index ->
                    setTabTitle(tab, index)
                }.attach()
            }
        }
        // Posted rather than run now, because direction is only read later in onViewCreated.
        binding.archiveViewPager.postAfterLongDelay {
            syncPageWithDirection()
        }
    }

    override fun initObservers() {
        viewModel.getErrorLiveData().observe(viewLifecycleOwner, SingleEventObserver(::showErrorSnackbar))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArchivePagerBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the archive on every resume, not just the first.
        viewModel.refreshArchive()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, R.string.labelButtonMyParcelsNav, true)
        readDirectionArgument()
    }
}
