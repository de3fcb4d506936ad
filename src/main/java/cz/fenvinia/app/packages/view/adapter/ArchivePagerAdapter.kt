/*
 * Supplies the two pages of the archive pager: position 0 shows the incoming fragment, and every
 * other position shows the outgoing one.
 */
package cz.fenvinia.app.packages.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cz.fenvinia.app.packages.view.fragment.archive.ArchiveIncomingFragment
import cz.fenvinia.app.packages.view.fragment.archive.ArchiveOutgoingFragment

class ArchivePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Fixed at two pages, so createFragment is only asked for positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ArchiveIncomingFragment.newInstance()
            else -> ArchiveOutgoingFragment.newInstance()
        }
    }
}
