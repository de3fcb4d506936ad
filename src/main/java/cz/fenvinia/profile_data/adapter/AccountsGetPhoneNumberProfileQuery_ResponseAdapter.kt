/*
 * Converts the JSON response of the phone-number profile query to and from the typed
 * AccountsGetPhoneNumberProfileQuery model, with one adapter object per model type. Data.fromJson
 * reads the single top-level field and passes it to AccountsGetPhoneNumberProfile. That adapter
 * reads __typename first, then rewinds the buffered object so that the V1 payload adapter or the
 * shared error-fragment adapter can parse it again. The V1 payload adapter delegates nested
 * objects to Address, BankAccount, DefaultBranch and Address1. Fields are matched by name in any
 * order on the way in, and written back in one fixed order on the way out.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import java.time.OffsetDateTime

/**
 * Groups the adapters so that each nested adapter can refer to its siblings by their short names,
 * such as Address or DefaultBranch.
 */
public object AccountsGetPhoneNumberProfileQuery_ResponseAdapter {
  /**
   * Adapter for the response root, which holds exactly one required field.
   */
  public object Data : Adapter<AccountsGetPhoneNumberProfileQuery.Data> {
    /**
     * Called with the reader already inside the root object; the loop only collects the field, and
     * validation happens after the loop ends.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileQuery.Data {
      var _accountsGetPhoneNumberProfile: AccountsGetPhoneNumberProfileQuery.AccountsGetPhoneNumberProfile? = null
      while(true) {
        // selectName gives the position of the next recognised key in RESPONSE_NAMES; any other
        // result leaves the loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, because
          // AccountsGetPhoneNumberProfile.fromJson calls reader.rewind() and needs to read the
          // same object more than once.
          0 -> _accountsGetPhoneNumberProfile = AccountsGetPhoneNumberProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, _accountsGetPhoneNumberProfile is still null and missingField
      // throws, so Data never holds a null profile.
      return AccountsGetPhoneNumberProfileQuery.Data(
        accountsGetPhoneNumberProfile = _accountsGetPhoneNumberProfile ?: missingField(reader, "accountsGetPhoneNumberProfile")
      )
    }

    /**
     * Writes only the field name and its value; the enclosing object is opened and closed by
     * whoever wraps this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.Data,
    ) {
      writer.name("accountsGetPhoneNumberProfile")
      AccountsGetPhoneNumberProfile.obj(true).toJson(writer, customScalarAdapters,
          value.accountsGetPhoneNumberProfile)
    }

    /**
     * Each index in this list must match a when branch in fromJson; adding a key here without a
     * branch would end the read loop early at that key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsGetPhoneNumberProfile")
  }

  /**
   * Polymorphic adapter: the concrete shape of the object is decided by its __typename, not by
   * which keys are present.
   */
  public object AccountsGetPhoneNumberProfile : Adapter<AccountsGetPhoneNumberProfileQuery.AccountsGetPhoneNumberProfile> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileQuery.AccountsGetPhoneNumberProfile {
      var __typename: String? = null
      var onAccountsGetPhoneNumberProfileV1Payload:
          AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // The label makes it explicit that break leaves the while loop itself, not just the when.
      loop@ while(true) {
        // This first pass looks only for __typename; the rest of the object is parsed after the
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename is required to choose a type condition, so its absence is reported directly
      // instead of through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition re-reads the same object from the start
      if (possibleTypes("AccountsGetPhoneNumberProfileV1Payload").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the payload adapter would start after the keys that the first pass
        // has already consumed. This works only because the caller wrapped this adapter with
        // obj(true).
        reader.rewind()
        onAccountsGetPhoneNumberProfileV1Payload = OnAccountsGetPhoneNumberProfileV1Payload.fromJson(reader, customScalarAdapters)
      }
      // Checked independently of the first condition. Each condition names one type and __typename
      // has one value, so at most one branch runs; an unrecognised typename leaves both results
      // null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again so that the fragment adapter also sees the object from its first key.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // For a typename such as ErrorV1Payload, the result has
      // onAccountsGetPhoneNumberProfileV1Payload = null and a non-null dataErrorV1PayloadFragment.
      // Callers tell the cases apart by which of the two is set.
      return AccountsGetPhoneNumberProfileQuery.AccountsGetPhoneNumberProfile(
        __typename = __typename,
        onAccountsGetPhoneNumberProfileV1Payload = onAccountsGetPhoneNumberProfileV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Writes __typename and then flattens whichever part is present into the same JSON object,
     * which mirrors how fromJson reads them back from one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.AccountsGetPhoneNumberProfile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this, because the payload's own fields go straight into the
      // current object instead of under a nested key.
      value.onAccountsGetPhoneNumberProfileV1Payload?.let {
        OnAccountsGetPhoneNumberProfileV1Payload.toJson(writer, customScalarAdapters, it)
      }
      // When both parts are null, the object written contains only __typename.
      value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only __typename is selected in the first pass; all other keys are left for the adapters that
     * run after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the profile fields of the successful payload; all of them are required except
   * defaultBranch.
   */
  public object OnAccountsGetPhoneNumberProfileV1Payload :
      Adapter<AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload {
      var _mobileUserId: String? = null
      var _email: String? = null
      var _phone: String? = null
      var _initials: String? = null
      var _address: AccountsGetPhoneNumberProfileQuery.Address? = null
      var _bankAccounts: List<AccountsGetPhoneNumberProfileQuery.BankAccount>? = null
      var _isDeleteAccountPending: Boolean? = null
      var _deleteAccountMessage: String? = null
      var _country: String? = null
      var _language: String? = null
      var _defaultBranch: AccountsGetPhoneNumberProfileQuery.DefaultBranch? = null
      var _createdOnUtc: OffsetDateTime? = null
      // A key that appears twice is simply assigned again, so the later value wins. For example,
      // two "email" entries leave _email holding the second one.
      while(true) {
        // Matching is by name, so key order in the JSON does not matter; "phone" maps to index 2
        // and is read by the branch for index 2.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mobileUserId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _initials = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike defaultBranch, address is not wrapped in nullable(), and the null check after
          // the loop requires it.
          4 -> _address = Address.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of bank-account objects; an empty array gives an empty list,
          // which passes the null check below.
          5 -> _bankAccounts =
              BankAccount.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _isDeleteAccountPending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _deleteAccountMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts an explicit JSON null, so _defaultBranch can stay null whether the
          // key is absent or null.
          10 -> _defaultBranch = DefaultBranch.obj().nullable().fromJson(reader, customScalarAdapters)
          // The scalar adapter turns the JSON value into an OffsetDateTime; a malformed value
          // fails inside that adapter rather than through missingField.
          11 -> _createdOnUtc = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field falls back to missingField, which never returns, so the first absent
      // key aborts the whole parse. defaultBranch is passed through as is, so it is the only field
      // that may be null.
      return AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload(
        mobileUserId = _mobileUserId ?: missingField(reader, "mobileUserId"),
        email = _email ?: missingField(reader, "email"),
        phone = _phone ?: missingField(reader, "phone"),
        initials = _initials ?: missingField(reader, "initials"),
        address = _address ?: missingField(reader, "address"),
        bankAccounts = _bankAccounts ?: missingField(reader, "bankAccounts"),
        isDeleteAccountPending = _isDeleteAccountPending ?: missingField(reader, "isDeleteAccountPending"),
        deleteAccountMessage = _deleteAccountMessage ?: missingField(reader, "deleteAccountMessage"),
        country = _country ?: missingField(reader, "country"),
        language = _language ?: missingField(reader, "language"),
        defaultBranch = _defaultBranch,
        createdOnUtc = _createdOnUtc ?: missingField(reader, "createdOnUtc")
      )
    }

    /**
     * Writes all twelve fields in the order of RESPONSE_NAMES. Reading does not depend on this
     * order, so a changed order still reads back to the same value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload,
    ) {
      writer.name("mobileUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobileUserId)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
      writer.name("bankAccounts")
      BankAccount.obj().list().toJson(writer, customScalarAdapters,
          value.bankAccounts)
      writer.name("isDeleteAccountPending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleteAccountPending)
      writer.name("deleteAccountMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.deleteAccountMessage)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      // The nullable wrapper writes a JSON null when defaultBranch is null, so the key is always
      // present in the output.
      writer.name("defaultBranch")
      DefaultBranch.obj().nullable().toJson(writer, customScalarAdapters,
          value.defaultBranch)
      writer.name("createdOnUtc")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
    }

    /**
     * Positions 0 to 11 must stay aligned with the when branches in fromJson; reordering the list
     * without reordering the branches would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mobileUserId", "email", "phone", "initials",
        "address", "bankAccounts", "isDeleteAccountPending", "deleteAccountMessage", "country",
        "language", "defaultBranch", "createdOnUtc")
  }

  /**
   * Adapter for the profile's own address, which has four required strings; the branch address
   * uses Address1, which has a different set of fields.
   */
  public object Address : Adapter<AccountsGetPhoneNumberProfileQuery.Address> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileQuery.Address {
      var _fullName: String? = null
      var _street: String? = null
      var _city: String? = null
      var _postalCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so an address object without postalCode, for example, fails
      // here.
      return AccountsGetPhoneNumberProfileQuery.Address(
        fullName = _fullName ?: missingField(reader, "fullName"),
        street = _street ?: missingField(reader, "street"),
        city = _city ?: missingField(reader, "city"),
        postalCode = _postalCode ?: missingField(reader, "postalCode")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.Address,
    ) {
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }

    private val RESPONSE_NAMES: List<String> = listOf("fullName", "street", "city", "postalCode")
  }

  /**
   * Adapter for one element of the bankAccounts array; list() calls it once for each array
   * element.
   */
  public object BankAccount : Adapter<AccountsGetPhoneNumberProfileQuery.BankAccount> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileQuery.BankAccount {
      var _country: String? = null
      var _bankAccount: String? = null
      var _isDefault: Boolean? = null
      var _bankIconUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bankAccount = StringAdapter.fromJson(reader, customScalarAdapters)
          // isDefault is read as a JSON boolean and is required, so an element that lacks it fails
          // the entire list.
          2 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bankIconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any missing key in a single element aborts the parse of the whole response, not just that
      // element.
      return AccountsGetPhoneNumberProfileQuery.BankAccount(
        country = _country ?: missingField(reader, "country"),
        bankAccount = _bankAccount ?: missingField(reader, "bankAccount"),
        isDefault = _isDefault ?: missingField(reader, "isDefault"),
        bankIconUrl = _bankIconUrl ?: missingField(reader, "bankIconUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.BankAccount,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("bankAccount")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankAccount)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("bankIconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankIconUrl)
    }

    private val RESPONSE_NAMES: List<String> = listOf("country", "bankAccount", "isDefault",
        "bankIconUrl")
  }

  /**
   * Adapter for the optional default branch; it is reached only when defaultBranch is present and
   * not null.
   */
  public object DefaultBranch : Adapter<AccountsGetPhoneNumberProfileQuery.DefaultBranch> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileQuery.DefaultBranch {
      var _branchId: String? = null
      var _pointName: String? = null
      var _address: AccountsGetPhoneNumberProfileQuery.Address1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _branchId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pointName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested address is required once a branch exists, even though the branch itself is
          // optional.
          2 -> _address = Address1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccountsGetPhoneNumberProfileQuery.DefaultBranch(
        branchId = _branchId ?: missingField(reader, "branchId"),
        pointName = _pointName ?: missingField(reader, "pointName"),
        address = _address ?: missingField(reader, "address")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.DefaultBranch,
    ) {
      writer.name("branchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
      writer.name("pointName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pointName)
      writer.name("address")
      Address1.obj().toJson(writer, customScalarAdapters, value.address)
    }

    private val RESPONSE_NAMES: List<String> = listOf("branchId", "pointName", "address")
  }

  /**
   * Adapter for the branch address; it has six required strings and shares no code with Address.
   */
  public object Address1 : Adapter<AccountsGetPhoneNumberProfileQuery.Address1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileQuery.Address1 {
      var _name: String? = null
      var _street: String? = null
      var _houseNumber: String? = null
      var _postalCode: String? = null
      var _city: String? = null
      var _country: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, so a branch whose address lacks houseNumber fails the whole
      // parse.
      return AccountsGetPhoneNumberProfileQuery.Address1(
        name = _name ?: missingField(reader, "name"),
        street = _street ?: missingField(reader, "street"),
        houseNumber = _houseNumber ?: missingField(reader, "houseNumber"),
        postalCode = _postalCode ?: missingField(reader, "postalCode"),
        city = _city ?: missingField(reader, "city"),
        country = _country ?: missingField(reader, "country")
      )
    }

    /**
     * Writes the six fields in the same order as RESPONSE_NAMES below, inside the object that the
     * obj() wrapper in DefaultBranch opens.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileQuery.Address1,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("houseNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }

    /**
     * Index 2 is houseNumber here, while in Address index 2 is city; branch indices are local to
     * each adapter's own list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "street", "houseNumber", "postalCode",
        "city", "country")
  }
}
