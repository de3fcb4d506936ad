/*
 * Parcelable pair of branch and exchange point IDs that can travel in a Bundle.
 */
package cz.fenvinia.app.branches.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchDetailData(
    val branchId: String,
    val exchangePointId: String,
) : Parcelable
