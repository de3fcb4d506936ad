/*
 * Shows a swipeable gallery of photo URLs. A caller builds the arguments with createArguments.
 * Once the view exists, readArguments copies the URL list and start index into fields. setupViews
 * then styles the toolbar, hands the URLs to GalleryPagerAdapter, jumps to the start page and
 * links a tab strip to the pager.
 */
package cz.fenvinia.app.branches.presentation.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.model.PhotoModel
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.resolveColor
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentGalleryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    lateinit var binding: FragmentGalleryBinding
    /**
     * Index of the page to open first. It stays -1 only when the fragment has no arguments,
     * because getInt yields 0 for a missing key.
     */
    private var position = -1
    private var urls: ArrayList<String>? = null


    companion object {
        private val TAG = GalleryFragment::class.java.name
        /**
         * Example: three photos and position 1 give a bundle with the three fullResolution URLs
         * and 1, so the gallery opens on the second photo.
         */
        fun createArguments(photo: MutableList<PhotoModel>, position: Int): Bundle {
            return bundleOf(
                "argument_key_url_list" to ArrayList(photo.map { it.fullResolution }),
                "argument_key_position" to position
            )
        }
    }

    private fun readArguments() {
        arguments?.let {
            position = it.getInt("argument_key_position")

            urls = it.getStringArrayList("argument_key_url_list")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun initObservers() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupViews, which reads urls and position.
        readArguments()

        setupViews()
    }

    private fun setupViews() {
        setToolbarTitle("")

        with(binding.appbarLayout.toolbar) {
            setTitleTextColor(R.color.textHigh.resolveColor(requireContext()))
        }

        with(binding.appbarLayout.toolbar) {
            setBackgroundColor(R.color.backgroundHighlight.resolveColor(requireContext()))
        }

        with(binding.appbarLayout.toolbar) {
            setNavigationIcon(cz.fenvinia.app.R.drawable.ic_arrow_back_white)
            // Back navigation is posted through postAfterShortDelay on the clicked view rather
            // than run inside the click handler.
            setNavigationOnClickListener { view ->
                view.postAfterShortDelay {
                    activity?.let { NavigationHelper.navigateBack(it) }
                }
            }
        }


        urls?.let {
            binding.viewPager.adapter = GalleryPagerAdapter(this, it)
            // Passing false jumps straight to the page without a scroll animation.
            binding.viewPager.setCurrentItem(position, false)
        }


        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // Creates one tab per pager page; the empty lambda leaves each tab without a label.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        }.attach()
    }



}
