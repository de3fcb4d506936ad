/*
 * Shows the outgoing package archive by returning false from isIncoming; all list, paging and
 * dialog behaviour comes from ArchiveBaseFragment.
 */
package cz.fenvinia.app.packages.view.fragment.archive

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchiveOutgoingFragment : Hilt_ArchiveOutgoingFragment() {

    companion object {
        private val TAG = ArchiveOutgoingFragment::class.java.name
        fun newInstance(): ArchiveOutgoingFragment{
            return ArchiveOutgoingFragment()
        }
    }

    override fun isIncoming(): Boolean = false
}
