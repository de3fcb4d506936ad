package cz.fenvinia.profile_domain.use_case

import cz.fenvinia.profile_domain.use_case.account.CancelDeleteAccount
import cz.fenvinia.profile_domain.use_case.account.DeleteAccount
import cz.fenvinia.profile_domain.use_case.account.FetchProfileAndUpdateAccountCountryProfile
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow
import cz.fenvinia.profile_domain.use_case.account.GetPlannedDeleteAccount
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile
import cz.fenvinia.profile_domain.use_case.bank_account.AddBankAccountProfile
import cz.fenvinia.profile_domain.use_case.bank_account.DeleteBankAccountProfile
import cz.fenvinia.profile_domain.use_case.bank_account.GetBankAccountList
import cz.fenvinia.profile_domain.use_case.bank_account.GetBankAccountProfile
import cz.fenvinia.profile_domain.use_case.bank_account.SetBankAccountProfile
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag
import cz.fenvinia.profile_domain.use_case.common_question.GetCommonQuestion
import cz.fenvinia.profile_domain.use_case.consent.GetCountryConsentsProfile
import cz.fenvinia.profile_domain.use_case.consent.UpdateCountryConsentProfile
import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult
import cz.fenvinia.profile_domain.use_case.contact_form.GetContactForMenuItems
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileGetContactFormAttachmentConfigurationFromApi
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileGetContactFormAttachmentConfigurationFromDb
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocumentsFlow
import cz.fenvinia.profile_domain.use_case.favorite_places.GetProfileFavoritePlaces
import cz.fenvinia.profile_domain.use_case.favorite_places.UpdateFavoritePlaces
import cz.fenvinia.profile_domain.use_case.notification.GetAccountConsents
import cz.fenvinia.profile_domain.use_case.notification.UpdateAccountConsents
import cz.fenvinia.profile_domain.use_case.notification.UpdateFirebaseConsent

/**
 * Holds every profile use case so callers need one dependency instead of thirty. It has no logic
 * of its own. Each property name is the key callers use. The contact form has two attachment configuration sources, API and
 * database, and two ways to deliver a result: sending it now or enqueueing a work request. Pick
 * the pair the caller needs.
 */
class ProfileUseCases(

    val phoneNumberProfile: GetPhoneNumberProfile,
    val phoneNumberProfileFlow: GetPhoneNumberProfileFlow,
    val plannedDeleteAccount: GetPlannedDeleteAccount,
    val deleteAccount: DeleteAccount,
    val cancelDeleteAccount: CancelDeleteAccount,
    val updateAccountAddressProfile: UpdateAccountAddressProfile,
    val fetchProfileAndUpdateAccountCountryProfile: FetchProfileAndUpdateAccountCountryProfile,
    val addBankAccountProfile: AddBankAccountProfile,
    val deleteBankAccountProfile: DeleteBankAccountProfile,
    val bankAccountProfile: GetBankAccountProfile,
    val setBankAccountProfile: SetBankAccountProfile,
    val getCountryConsentsProfile: GetCountryConsentsProfile,
    val updateCountryConsentProfile: UpdateCountryConsentProfile,
    val getProfileDocuments: GetProfileDocuments,
    val getProfileDocumentsFlow: GetProfileDocumentsFlow,
    val bankAccountList: GetBankAccountList,
    val fetchUserPaymentCards: FetchUserPaymentCards,
    val deleteUserPaymentCard: DeleteUserPaymentCard,
    val commonQuestion: GetCommonQuestion,
    val accountConsents: GetAccountConsents,
    val updateAccountConsents: UpdateAccountConsents,
    val updateFirebaseConsent: UpdateFirebaseConsent,
    val contactFormMenuItems: GetContactForMenuItems,
    val sendContactFormResult: SendContactFormResult,
    val enqueueWorkRequestToSendContactFormResult: EnqueueWorkRequestToSendContactFormResult,
    val contactFormAttachmentConfigurationFromApi: ProfileGetContactFormAttachmentConfigurationFromApi,
    val getContactFormAttachmentConfigurationFromDb: ProfileGetContactFormAttachmentConfigurationFromDb,
    val paymentCardFeatureFlag: GetPaymentCardFeatureFlag,
    val favoritePlaces: GetProfileFavoritePlaces,
    val updateFavoritePlaces: UpdateFavoritePlaces

)
