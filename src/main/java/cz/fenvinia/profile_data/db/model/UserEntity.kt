package cz.fenvinia.profile_data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by mobileUserId. Room stores address, bankAccounts and defaultBranch only through
 * type converters, and defaultBranch may be null.
 */
@Entity
data class UserEntity(
    @PrimaryKey
    var mobileUserId: String,
    var phone: String,
    var email: String,
    var initials: String,
    var address: ProfileAddressEntity,
    var bankAccounts: List<BankAccountEntity>,
    val isDeleteAccountPending: Boolean,
    val deleteAccountMessage: String,
    val language: String,
    val country: String,
    val defaultBranch: UserBranch?,
    val createdOnUtc: String
)
