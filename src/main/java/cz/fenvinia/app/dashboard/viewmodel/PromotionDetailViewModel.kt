/*
 * Hilt-injected ViewModel that receives HomefeedRepository but holds no state and defines no
 * methods of its own.
 */
package cz.fenvinia.app.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import cz.fenvinia.app.dashboard.repository.HomefeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@Suppress("UnusedPrivateProperty", "unused")
class PromotionDetailViewModel @Inject constructor(
    private val homefeedRepository: HomefeedRepository
) : ViewModel()
