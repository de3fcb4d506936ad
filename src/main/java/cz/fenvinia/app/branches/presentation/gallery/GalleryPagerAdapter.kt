/*
 * Supplies one ImageFragment per URL to a ViewPager2, in list order, with the page count equal to
 * the list size.
 */
package cz.fenvinia.app.branches.presentation.gallery

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GalleryPagerAdapter(fragment: Fragment, private val urls: ArrayList<String>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = urls.size

    override fun createFragment(position: Int): Fragment {

        return ImageFragment.newInstance(urls[position])
    }
}
