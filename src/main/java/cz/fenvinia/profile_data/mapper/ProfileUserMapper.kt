/*
 * Converts the user's profile between three forms: GraphQL query and mutation payloads, domain
 * models, and database entities. Server payloads become ProfilePhoneNumberModel or smaller
 * response models. Domain inputs become GraphQL input types, with a deviceId supplied by the
 * caller. toUserEntity and toPhoneNumberModelFromEntity form a round trip for local storage. Every
 * function is a stateless extension that builds new objects, so call order does not matter, apart
 * from keeping the entity pair symmetric. The address, bank account and branch copying is written
 * out inline in four ProfilePhoneNumberModel builders and five Branch builders, so a new model
 * field has to be filled in at each of them.
 */
package cz.fenvinia.profile_data.mapper

import com.apollographql.apollo.api.Optional
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileAddressV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryBranchV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryV1Input
import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.AccountsCancelDeleteAccountMutation
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import cz.fenvinia.profile_data.AccountsGetPlannedDeleteAccountQuery
import cz.fenvinia.profile_data.AccountsRequestDeleteAccountMutation
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileAddressMutation
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryMutation
import cz.fenvinia.profile_data.db.model.BankAccountEntity
import cz.fenvinia.profile_data.db.model.BranchAddress
import cz.fenvinia.profile_data.db.model.ProfileAddressEntity
import cz.fenvinia.profile_data.db.model.UserBranch
import cz.fenvinia.profile_data.db.model.UserEntity
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel
import cz.fenvinia.profile_domain.model.user.ProfileAddress
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfilePlannedDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileRequestDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

// Function to convert GraphQL response to domain model
fun AccountsAddPhoneNumberProfileBankAccountMutation.BankAccount.toDomainBankAccountFromAddMutation(): ProfileBankAccount {
    // The mutation's BankAccount is a distinct generated class from the query's BankAccount, even
    // though the fields are the same. That is why the field copy is repeated here instead of
    // shared.
    return ProfileBankAccount(
        country = this.country,
        bankAccount = this.bankAccount,
        isDefault = this.isDefault,
        bankIconUrl = this.bankIconUrl
    )
}

// Function to convert GraphQL response to domain model
private fun AccountsGetPhoneNumberProfileQuery.BankAccount.toDomainBankAccountFromQuery(): ProfileBankAccount {
    // Private, and used only by the two profile-payload mappers below. bankIconUrl keeps its name
    // here, unlike the entity mapping, which calls it bankAccountIconUrl.
    return ProfileBankAccount(
        country = this.country,
        bankAccount = this.bankAccount,
        isDefault = this.isDefault,
        bankIconUrl = this.bankIconUrl
    )
}

/**
 * Keeps only the bank accounts from a full profile payload and drops all other fields.
 */
fun AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload.toBankAccountModel(): ProfileBankAccountModel {
    // The order of accounts follows the server list. An empty list gives a model with an empty
    // list, and isDefault flags are copied without any check.
    return ProfileBankAccountModel(this.bankAccounts.map { it.toDomainBankAccountFromQuery() })
}

/**
 * Builds the complete profile from the get-profile query. It is the network-side counterpart of
 * toPhoneNumberModelFromEntity.
 */
fun AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload.toPhoneNumberModelFromPayload(): ProfilePhoneNumberModel {
    // Only defaultBranch is nullable here. A null branch stays null, while a present one has
    // branchId renamed to id. createdOnUtc is passed through with no conversion, because the
    // payload already has the model's date type; only the entity side parses text.
    return ProfilePhoneNumberModel(
        mobileUserId = this.mobileUserId,
        email = this.email,
        phone = this.phone,
        initials = this.initials,
        address = ProfileAddress(
            fullName = this.address.fullName,
            street = this.address.street,
            city = this.address.city,
            postalCode = this.address.postalCode
        ),
        bankAccounts = this.bankAccounts.map { bankAccount ->
            bankAccount.toDomainBankAccountFromQuery()
        },
        isDeleteAccountPending = this.isDeleteAccountPending,
        deleteAccountMessage = this.deleteAccountMessage,
        country = this.country,
        language = this.language,
        defaultBranch = this.defaultBranch?.let { branch ->
            ProfilePhoneNumberModel.Branch(
                id = branch.branchId,
                pointName = branch.pointName,
                address = ProfilePhoneNumberModel.Branch.BranchAddress(
                    name = branch.address.name,
                    street = branch.address.street,
                    houseNumber = branch.address.houseNumber,
                    postalCode = branch.address.postalCode,
                    city = branch.address.city,
                    country = branch.address.country
                )
            )
        },
        createdOnUtc = this.createdOnUtc
    )
}

/**
 * Reads back what toUserEntity stored. The text in createdOnUtc must carry an offset, as
 * ISO_OFFSET_DATE_TIME requires. A value without one, or any malformed text, makes
 * OffsetDateTime.parse throw DateTimeParseException, so a bad row fails the whole mapping instead
 * of giving a null date. The entity also uses a different field name (bankAccountIconUrl), so
 * keep it in step with toUserEntity.
 */
fun UserEntity.toPhoneNumberModelFromEntity(): ProfilePhoneNumberModel {
    // Each nested object is rebuilt field by field. A stored empty bankAccounts list gives an
    // empty list, and a null defaultBranch stays null. Parsing the date is the only step here that
    // can throw.
    return ProfilePhoneNumberModel(
        mobileUserId = this.mobileUserId,
        email = this.email,
        phone = this.phone,
        initials = this.initials,
        address = ProfileAddress(
            fullName = this.address.fullName,
            street = this.address.street,
            city = this.address.city,
            postalCode = this.address.postalCode
        ),
        bankAccounts = this.bankAccounts.map { bankAccount ->
            ProfileBankAccount(
                country = bankAccount.country,
                bankAccount = bankAccount.bankAccount,
                isDefault = bankAccount.isDefault,
                bankIconUrl = bankAccount.bankAccountIconUrl
            )
        },
        isDeleteAccountPending = this.isDeleteAccountPending,
        deleteAccountMessage = this.deleteAccountMessage,
        country = this.country,
        language = this.language,
        defaultBranch = this.defaultBranch?.let { branch ->
            ProfilePhoneNumberModel.Branch(
                id = branch.id,
                pointName = branch.pointName,
                address = ProfilePhoneNumberModel.Branch.BranchAddress(
                    name = branch.address.name,
                    street = branch.address.street,
                    houseNumber = branch.address.houseNumber,
                    postalCode = branch.address.postalCode,
                    city = branch.address.city,
                    country = branch.address.country
                )
            )
        },
        createdOnUtc = OffsetDateTime.parse(this.createdOnUtc, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )
}

/**
 * Turns the user's address edit into the mutation input. deviceId is not part of the domain input,
 * so the caller must pass it.
 */
fun ProfileUserUpdateAddressInput.toUpdateAddressV1Input(deviceId: String): AccountsUpdatePhoneNumberProfileAddressV1Input {
    // fullName is renamed to name for the server. Values are not trimmed or validated, so empty
    // strings are sent as they are.
    return AccountsUpdatePhoneNumberProfileAddressV1Input(
        deviceId = deviceId,
        name = this.fullName,
        street = this.street,
        city = this.city,
        postalCode = this.postalCode
    )
}

/**
 * Builds the country and language update input. The default branch is optional.
 */
fun ProfileUserUpdateCountryInput.toUpdateCountryV1Input(deviceId: String): AccountsUpdatePhoneNumberProfileCountryV1Input {
    // A null defaultBranchId becomes Optional.absent(), which leaves the field out of the request.
    // It is not sent as an explicit null. For example, defaultBranchId null sends only deviceId,
    // country and language. A non-null id is wrapped as Optional.present of a branch input that
    // holds just that id.
    return AccountsUpdatePhoneNumberProfileCountryV1Input(
        deviceId = deviceId,
        country = this.country,
        language = this.language,
        defaultBranch = this.defaultBranchId?.let { branchId ->
            Optional.present(AccountsUpdatePhoneNumberProfileCountryBranchV1Input(branchId))
        } ?: Optional.absent()
    )
}

/**
 * Cancelling a deletion returns the whole profile. The mapped model therefore carries the server's
 * updated isDeleteAccountPending and deleteAccountMessage, and it can replace the cached profile.
 */
fun AccountsCancelDeleteAccountMutation.OnAccountsCancelDeleteAccountV1Payload.toPhoneNumberModelFromCancelDelete(): ProfilePhoneNumberModel {
    // This has the same shape as the query mapping. It cannot reuse that mapping because each
    // operation has its own generated payload, address, bank account and branch classes.
    return ProfilePhoneNumberModel(
        mobileUserId = this.mobileUserId,
        email = this.email,
        phone = this.phone,
        initials = this.initials,
        address = ProfileAddress(
            fullName = this.address.fullName,
            street = this.address.street,
            city = this.address.city,
            postalCode = this.address.postalCode
        ),
        bankAccounts = this.bankAccounts.map { bankAccount ->
            ProfileBankAccount(
                country = bankAccount.country,
                bankAccount = bankAccount.bankAccount,
                isDefault = bankAccount.isDefault,
                bankIconUrl = bankAccount.bankIconUrl
            )
        },
        isDeleteAccountPending = this.isDeleteAccountPending,
        deleteAccountMessage = this.deleteAccountMessage,
        country = this.country,
        language = this.language,
        defaultBranch = this.defaultBranch?.let { branch ->
            ProfilePhoneNumberModel.Branch(
                id = branch.branchId,
                pointName = branch.pointName,
                address = ProfilePhoneNumberModel.Branch.BranchAddress(
                    name = branch.address.name,
                    street = branch.address.street,
                    houseNumber = branch.address.houseNumber,
                    postalCode = branch.address.postalCode,
                    city = branch.address.city,
                    country = branch.address.country
                )
            )
        },
        createdOnUtc = this.createdOnUtc
    )
}

/**
 * Reports a scheduled deletion and whether the app should log the user out.
 */
fun AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload.toPlannedDeleteAccountResponse(): ProfilePlannedDeleteAccountResponse {
    // plannedDateOfDeletingUtc is renamed to plannedDateOfDeletion. The value is copied without
    // conversion, so it keeps whatever form and zone the payload type has.
    return ProfilePlannedDeleteAccountResponse(
        shouldLogout = this.shouldLogout,
        plannedDateOfDeletion = this.plannedDateOfDeletingUtc,
        message = this.message
    )
}

/**
 * Pairs the logout flag with the refreshed profile that the delete request returns, so the caller
 * gets both in one object.
 */
fun AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload.toRequestDeleteAccountResponse(): ProfileRequestDeleteAccountResponse {
    // The nested profile is built inline with the same rules as the other payload mappers.
    // bankIconUrl keeps its name, and a null defaultBranch stays null.
    return ProfileRequestDeleteAccountResponse(
        shouldLogout = this.shouldLogout,
        profilePhoneNumberModel = ProfilePhoneNumberModel(
            mobileUserId = this.mobileUserId,
            email = this.email,
            phone = this.phone,
            initials = this.initials,
            address = ProfileAddress(
                fullName = this.address.fullName,
                street = this.address.street,
                city = this.address.city,
                postalCode = this.address.postalCode
            ),
            bankAccounts = this.bankAccounts.map { bankAccount ->
                ProfileBankAccount(
                    country = bankAccount.country,
                    bankAccount = bankAccount.bankAccount,
                    isDefault = bankAccount.isDefault,
                    bankIconUrl = bankAccount.bankIconUrl
                )
            },
            isDeleteAccountPending = this.isDeleteAccountPending,
            deleteAccountMessage = this.deleteAccountMessage,
            country = this.country,
            language = this.language,
            defaultBranch = this.defaultBranch?.let { branch ->
                ProfilePhoneNumberModel.Branch(
                    id = branch.branchId,
                    pointName = branch.pointName,
                    address = ProfilePhoneNumberModel.Branch.BranchAddress(
                        name = branch.address.name,
                        street = branch.address.street,
                        houseNumber = branch.address.houseNumber,
                        postalCode = branch.address.postalCode,
                        city = branch.address.city,
                        country = branch.address.country
                    )
                )
            },
            createdOnUtc = this.createdOnUtc
        )
    )
}

/**
 * Returns only the address part of the profile after an update, not a full model.
 */
fun AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload.toUpdateAddressResponse(): ProfileUserUpdateAddressResponse {
    // initials come from the server's payload. They are not derived here from fullName, so the
    // server's response decides them after a name change.
    return ProfileUserUpdateAddressResponse(
        fullName = this.fullName,
        initials = this.initials,
        street = this.street,
        city = this.city,
        postalCode = this.postalCode
    )
}

/**
 * Maps the result of a country update. The server may return no default branch.
 */
fun AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload.toUpdateCountryResponse(): ProfileUserUpdateCountryResponse {
    // The domain Branch type nested in ProfilePhoneNumberModel is reused. This lets callers put
    // the branch straight into a cached profile. A null defaultBranch gives a null branch.
    return ProfileUserUpdateCountryResponse(
        country = this.country,
        language = this.language,
        branch = this.defaultBranch?.let { branch ->
            ProfilePhoneNumberModel.Branch(
                id = branch.branchId,
                pointName = branch.pointName,
                address = ProfilePhoneNumberModel.Branch.BranchAddress(
                    name = branch.address.name,
                    street = branch.address.street,
                    houseNumber = branch.address.houseNumber,
                    postalCode = branch.address.postalCode,
                    city = branch.address.city,
                    country = branch.address.country
                )
            )
        }
    )
}

/**
 * Mirror of toPhoneNumberModelFromEntity. createdOnUtc is written with ISO_OFFSET_DATE_TIME so
 * that the same formatter can parse it back with its offset, for example a value ending in
 * "+01:00" keeps that suffix. Changing either formatter alone breaks reading rows saved earlier.
 * The field rename here (bankIconUrl to bankAccountIconUrl) must match the
 * reverse mapping.
 */
fun ProfilePhoneNumberModel.toUserEntity(): UserEntity {
    // Named arguments make the different parameter order (phone before email, language before
    // country) harmless. Every nested domain object is copied into its own entity class, so the
    // stored rows do not share instances with the model.
    return UserEntity(
        mobileUserId = this.mobileUserId,
        phone = this.phone,
        email = this.email,
        initials = this.initials,
        address = ProfileAddressEntity(
            fullName = this.address.fullName,
            street = this.address.street,
            city = this.address.city,
            postalCode = this.address.postalCode
        ),
        bankAccounts = this.bankAccounts.map { bankAccount ->
            BankAccountEntity(
                country = bankAccount.country,
                bankAccount = bankAccount.bankAccount,
                isDefault = bankAccount.isDefault,
                bankAccountIconUrl = bankAccount.bankIconUrl
            )
        },
        isDeleteAccountPending = this.isDeleteAccountPending,
        deleteAccountMessage = this.deleteAccountMessage,
        language = this.language,
        country = this.country,
        defaultBranch = this.defaultBranch?.let { branch ->
            UserBranch(
                id = branch.id,
                pointName = branch.pointName,
                address = BranchAddress(
                    name = branch.address.name,
                    street = branch.address.street,
                    houseNumber = branch.address.houseNumber,
                    postalCode = branch.address.postalCode,
                    city = branch.address.city,
                    country = branch.address.country
                )
            )
        },
        createdOnUtc = this.createdOnUtc.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )
}
