/*
 * The Room users table, keyed by mobile_user_id, combines contact data, an embedded address, bank
 * accounts, account deletion status and an optional default branch.
 */
package cz.fenvinia.profile_data.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default branch is nullable and embedded with the branch_ prefix, so saving a null branch
 * leaves every branch_ column null.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = "mobile_user_id")
    var mobileUserId: String,
    var phone: String,
    var email: String,
    var initials: String,
    @Embedded(prefix = "profile_address_")
    var address: ProfileAddressEntity,
    @ColumnInfo(name = "bank_accounts")
    var bankAccounts: List<BankAccountEntity>,
    @ColumnInfo(name = "is_delete_account_pending")
    val isDeleteAccountPending: Boolean,
    @ColumnInfo(name = "delete_account_message")
    val deleteAccountMessage: String,
    val language: String,
    val country: String,
    @Embedded(prefix = "branch_")
    val defaultBranch: UserBranch?,
    @ColumnInfo(name = "created_on_utc")
    val createdOnUtc: String
)
