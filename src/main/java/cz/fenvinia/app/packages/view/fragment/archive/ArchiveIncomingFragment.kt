/*
 * Shows the incoming package archive by returning true from isIncoming; all list, paging and
 * dialog behaviour comes from ArchiveBaseFragment.
 */
package cz.fenvinia.app.packages.view.fragment.archive

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchiveIncomingFragment : Hilt_ArchiveIncomingFragment() {

    companion object {
        private val TAG = ArchiveIncomingFragment::class.java.name
        fun newInstance(): ArchiveIncomingFragment{
            return ArchiveIncomingFragment()
        }
    }

    override fun isIncoming(): Boolean = true
}
