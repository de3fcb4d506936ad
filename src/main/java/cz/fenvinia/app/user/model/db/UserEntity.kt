/*
 * Defines the Room table of user profiles, keyed by id.
 */
package cz.fenvinia.app.user.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.fenvinia.app.common.helper.Exclude

/**
 * Room flattens the embedded notification flags into columns transactions, marketing and disorder
 * here, and needs a type converter for the bank account list, which BankAccountsTypeConverter
 * provides; only language, preferredCountry and defaultBranch may be null.
 */
@Entity
data class UserEntity(
    @ColumnInfo @PrimaryKey var id: Long,
    @ColumnInfo var phone: String,
    @ColumnInfo var email: String,
    @ColumnInfo var fullName: String,
    @ColumnInfo var street: String,
    @ColumnInfo var city: String,
    @ColumnInfo var zip: String,
    @ColumnInfo var isEmailVerified: Boolean,
    @ColumnInfo var bankAccountList: List<BankAccountEntity>,
    @ColumnInfo @Exclude var lastUpdateTimestamp: Long,
    @Embedded var notificationSettings: NotificationSettingsEntity,
    @ColumnInfo val isRemovalProcessActive: Boolean,
    @ColumnInfo val scheduledRemovalDate: String,
    @ColumnInfo val language: String?,
    @ColumnInfo val preferredCountry: String?,
    @ColumnInfo val defaultBranch: String?,
)
