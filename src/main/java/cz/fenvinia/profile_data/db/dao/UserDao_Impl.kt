package cz.fenvinia.profile_data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.profile_data.db.model.BankAccountEntity
import cz.fenvinia.profile_data.db.model.BranchAddress
import cz.fenvinia.profile_data.db.model.ProfileAddressEntity
import cz.fenvinia.profile_data.db.model.UserBranch
import cz.fenvinia.profile_data.db.model.UserEntity
import cz.fenvinia.profile_data.db.model.converters.BankAccountsTypeConverter
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  private val bankAccountsConverter: BankAccountsTypeConverter = BankAccountsTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `users` (`mobile_user_id`,`phone`,`email`,`initials`,`bank_accounts`,`is_delete_account_pending`,`delete_account_message`,`language`,`country`,`created_on_utc`,`profile_address_full_name`,`profile_address_street`,`profile_address_city`,`profile_address_postal_code`,`branch_id`,`branch_point_name`,`branch_address_name`,`branch_address_street`,`branch_address_house_number`,`branch_address_postal_code`,`branch_address_city`,`branch_address_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.mobileUserId)
        statement.bindText(2, entity.phone)
        statement.bindText(3, entity.email)
        statement.bindText(4, entity.initials)
        val _tmp: String = bankAccountsConverter.toJson(entity.bankAccounts)
        statement.bindText(5, _tmp)
        val _tmp_1: Int = if (entity.isDeleteAccountPending) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindText(7, entity.deleteAccountMessage)
        statement.bindText(8, entity.language)
        statement.bindText(9, entity.country)
        statement.bindText(10, entity.createdOnUtc)
        val _tmp_2: ProfileAddressEntity = entity.address
        statement.bindText(11, _tmp_2.fullName)
        statement.bindText(12, _tmp_2.street)
        statement.bindText(13, _tmp_2.city)
        statement.bindText(14, _tmp_2.postalCode)
        val _tmpDefaultBranch: UserBranch? = entity.defaultBranch
        if (_tmpDefaultBranch != null) {
          statement.bindText(15, _tmpDefaultBranch.id)
          statement.bindText(16, _tmpDefaultBranch.pointName)
          val _tmpAddress: BranchAddress = _tmpDefaultBranch.address
          statement.bindText(17, _tmpAddress.name)
          statement.bindText(18, _tmpAddress.street)
          statement.bindText(19, _tmpAddress.houseNumber)
          statement.bindText(20, _tmpAddress.postalCode)
          statement.bindText(21, _tmpAddress.city)
          statement.bindText(22, _tmpAddress.country)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
        }
      }
    }
  }

  public override fun observeUsers(): Flow<List<UserEntity>> {
    val _sql: String = "SELECT * FROM users"
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfMobileUserId: Int = getColumnIndex(_stmt, "mobile_user_id")
        val _columnIndexOfPhone: Int = getColumnIndex(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "email")
        val _columnIndexOfInitials: Int = getColumnIndex(_stmt, "initials")
        val _columnIndexOfBankAccounts: Int = getColumnIndex(_stmt, "bank_accounts")
        val _columnIndexOfIsDeleteAccountPending: Int = getColumnIndex(_stmt,
            "is_delete_account_pending")
        val _columnIndexOfDeleteAccountMessage: Int = getColumnIndex(_stmt, "delete_account_message")
        val _columnIndexOfLanguage: Int = getColumnIndex(_stmt, "language")
        val _columnIndexOfCountry: Int = getColumnIndex(_stmt, "country")
        val _columnIndexOfCreatedOnUtc: Int = getColumnIndex(_stmt, "created_on_utc")
        val _columnIndexOfFullName: Int = getColumnIndex(_stmt, "profile_address_full_name")
        val _columnIndexOfStreet: Int = getColumnIndex(_stmt, "profile_address_street")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "profile_address_city")
        val _columnIndexOfPostalCode: Int = getColumnIndex(_stmt, "profile_address_postal_code")
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "branch_id")
        val _columnIndexOfPointName: Int = getColumnIndex(_stmt, "branch_point_name")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "branch_address_name")
        val _columnIndexOfStreet_1: Int = getColumnIndex(_stmt, "branch_address_street")
        val _columnIndexOfHouseNumber: Int = getColumnIndex(_stmt, "branch_address_house_number")
        val _columnIndexOfPostalCode_1: Int = getColumnIndex(_stmt, "branch_address_postal_code")
        val _columnIndexOfCity_1: Int = getColumnIndex(_stmt, "branch_address_city")
        val _columnIndexOfCountry_1: Int = getColumnIndex(_stmt, "branch_address_country")
        val _result: MutableList<UserEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserEntity
          val _tmpMobileUserId: String
          _tmpMobileUserId = _stmt.getText(_columnIndexOfMobileUserId)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpInitials: String
          _tmpInitials = _stmt.getText(_columnIndexOfInitials)
          val _tmpBankAccounts: List<BankAccountEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBankAccounts)
          val _tmp_2: List<BankAccountEntity>? = bankAccountsConverter.fromJson(_tmp)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.profile_data.db.model.BankAccountEntity>', but it was NULL.")
          } else {
            _tmpBankAccounts = _tmp_2
          }
          val _tmpIsDeleteAccountPending: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleteAccountPending).toInt()
          _tmpIsDeleteAccountPending = _tmp_1 != 0
          val _tmpDeleteAccountMessage: String
          _tmpDeleteAccountMessage = _stmt.getText(_columnIndexOfDeleteAccountMessage)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpCreatedOnUtc: String
          _tmpCreatedOnUtc = _stmt.getText(_columnIndexOfCreatedOnUtc)
          val _tmpAddress: ProfileAddressEntity
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          _tmpAddress = ProfileAddressEntity(_tmpFullName,_tmpStreet,_tmpCity,_tmpPostalCode)
          val _tmpDefaultBranch: UserBranch?
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPointName) &&
              _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfStreet_1) &&
              _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfPostalCode_1) &&
              _stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCountry_1)) {
            _tmpDefaultBranch = null
          } else {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPointName: String
            _tmpPointName = _stmt.getText(_columnIndexOfPointName)
            val _tmpAddress_1: BranchAddress
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpStreet_1: String
            _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
            val _tmpHouseNumber: String
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            val _tmpPostalCode_1: String
            _tmpPostalCode_1 = _stmt.getText(_columnIndexOfPostalCode_1)
            val _tmpCity_1: String
            _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
            val _tmpCountry_1: String
            _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            _tmpAddress_1 =
                BranchAddress(_tmpName,_tmpStreet_1,_tmpHouseNumber,_tmpPostalCode_1,_tmpCity_1,_tmpCountry_1)
            _tmpDefaultBranch = UserBranch(_tmpId,_tmpPointName,_tmpAddress_1)
          }
          _item =
              UserEntity(_tmpMobileUserId,_tmpPhone,_tmpEmail,_tmpInitials,_tmpAddress,_tmpBankAccounts,_tmpIsDeleteAccountPending,_tmpDeleteAccountMessage,_tmpLanguage,_tmpCountry,_tmpDefaultBranch,_tmpCreatedOnUtc)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM users"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAll(): List<UserEntity> {
    val _sql: String = "SELECT * FROM users"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfMobileUserId: Int = getColumnIndex(_stmt, "mobile_user_id")
        val _columnIndexOfPhone: Int = getColumnIndex(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "email")
        val _columnIndexOfInitials: Int = getColumnIndex(_stmt, "initials")
        val _columnIndexOfBankAccounts: Int = getColumnIndex(_stmt, "bank_accounts")
        val _columnIndexOfIsDeleteAccountPending: Int = getColumnIndex(_stmt,
            "is_delete_account_pending")
        val _columnIndexOfDeleteAccountMessage: Int = getColumnIndex(_stmt, "delete_account_message")
        val _columnIndexOfLanguage: Int = getColumnIndex(_stmt, "language")
        val _columnIndexOfCountry: Int = getColumnIndex(_stmt, "country")
        val _columnIndexOfCreatedOnUtc: Int = getColumnIndex(_stmt, "created_on_utc")
        val _columnIndexOfFullName: Int = getColumnIndex(_stmt, "profile_address_full_name")
        val _columnIndexOfStreet: Int = getColumnIndex(_stmt, "profile_address_street")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "profile_address_city")
        val _columnIndexOfPostalCode: Int = getColumnIndex(_stmt, "profile_address_postal_code")
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "branch_id")
        val _columnIndexOfPointName: Int = getColumnIndex(_stmt, "branch_point_name")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "branch_address_name")
        val _columnIndexOfStreet_1: Int = getColumnIndex(_stmt, "branch_address_street")
        val _columnIndexOfHouseNumber: Int = getColumnIndex(_stmt, "branch_address_house_number")
        val _columnIndexOfPostalCode_1: Int = getColumnIndex(_stmt, "branch_address_postal_code")
        val _columnIndexOfCity_1: Int = getColumnIndex(_stmt, "branch_address_city")
        val _columnIndexOfCountry_1: Int = getColumnIndex(_stmt, "branch_address_country")
        val _result: MutableList<UserEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserEntity
          val _tmpMobileUserId: String
          _tmpMobileUserId = _stmt.getText(_columnIndexOfMobileUserId)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpInitials: String
          _tmpInitials = _stmt.getText(_columnIndexOfInitials)
          val _tmpBankAccounts: List<BankAccountEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBankAccounts)
          val _tmp_2: List<BankAccountEntity>? = bankAccountsConverter.fromJson(_tmp)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.profile_data.db.model.BankAccountEntity>', but it was NULL.")
          } else {
            _tmpBankAccounts = _tmp_2
          }
          val _tmpIsDeleteAccountPending: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleteAccountPending).toInt()
          _tmpIsDeleteAccountPending = _tmp_1 != 0
          val _tmpDeleteAccountMessage: String
          _tmpDeleteAccountMessage = _stmt.getText(_columnIndexOfDeleteAccountMessage)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpCreatedOnUtc: String
          _tmpCreatedOnUtc = _stmt.getText(_columnIndexOfCreatedOnUtc)
          val _tmpAddress: ProfileAddressEntity
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          _tmpAddress = ProfileAddressEntity(_tmpFullName,_tmpStreet,_tmpCity,_tmpPostalCode)
          val _tmpDefaultBranch: UserBranch?
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPointName) &&
              _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfStreet_1) &&
              _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfPostalCode_1) &&
              _stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCountry_1)) {
            _tmpDefaultBranch = null
          } else {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPointName: String
            _tmpPointName = _stmt.getText(_columnIndexOfPointName)
            val _tmpAddress_1: BranchAddress
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpStreet_1: String
            _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
            val _tmpHouseNumber: String
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            val _tmpPostalCode_1: String
            _tmpPostalCode_1 = _stmt.getText(_columnIndexOfPostalCode_1)
            val _tmpCity_1: String
            _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
            val _tmpCountry_1: String
            _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            _tmpAddress_1 =
                BranchAddress(_tmpName,_tmpStreet_1,_tmpHouseNumber,_tmpPostalCode_1,_tmpCity_1,_tmpCountry_1)
            _tmpDefaultBranch = UserBranch(_tmpId,_tmpPointName,_tmpAddress_1)
          }
          _item =
              UserEntity(_tmpMobileUserId,_tmpPhone,_tmpEmail,_tmpInitials,_tmpAddress,_tmpBankAccounts,_tmpIsDeleteAccountPending,_tmpDeleteAccountMessage,_tmpLanguage,_tmpCountry,_tmpDefaultBranch,_tmpCreatedOnUtc)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(user: UserEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, user)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
