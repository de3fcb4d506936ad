package cz.fenvinia.app.branches.presentation.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One ImageFragment per url, so the list order fixes the page order.
 */
class GalleryPagerAdapter(fragmentActivity: FragmentActivity, private val urls: ArrayList<String>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = urls.size

    override fun createFragment(position: Int): Fragment {

        return ImageFragment.newInstance(urls[position])
    }
}
