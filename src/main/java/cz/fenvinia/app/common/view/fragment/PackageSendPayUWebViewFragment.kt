/*
 * Declares a Hilt entry-point fragment that adds no members beyond its generated base.
 */
package cz.fenvinia.app.common.view.fragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageSendPayUWebViewFragment : Hilt_PackageSendPayUWebViewFragment()
