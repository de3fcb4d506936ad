package cz.fenvinia.profile_data.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * The user's default branch, stored in the users row under the branch_ columns.
 */
data class UserBranch(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "point_name")
    val pointName: String,
    @Embedded(prefix = "address_")
    val address: BranchAddress
)
