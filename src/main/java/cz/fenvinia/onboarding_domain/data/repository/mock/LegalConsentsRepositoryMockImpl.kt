/*
 * Serves a fixed, in-memory set of account consent entries for eight country and language pairs,
 * with three entries each, and lets callers read, summarise and change them. The immutable
 * starting list is copied once into a mutable list. That copy is the only state the three
 * repository methods share for the lifetime of the instance. getLegalConsents returns a snapshot
 * of it, fetchLegalConsents reduces one country and language block to a single flag, and
 * updateBasicConsent rewrites isGranted on matching entries after a suspending pause. Changes made
 * by an update show in later reads on the same instance, and every method wraps its result in
 * Resource2.Success without ever building an ErrorStatus.
 */
package cz.fenvinia.onboarding_domain.data.repository.mock

import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.onboarding_domain.domain.model.AccountUpdateConsent
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountTemplateItemModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsConsentModel
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Implements LegalConsentsRepository with no network or storage behind it, so each instance keeps
 * its own consent state and a fresh instance starts from the initial isGranted values. Those
 * starting values differ by country: the CZ and SK blocks begin with ContractPush and RelatedPush
 * granted and NonRelatedPush not granted, while every HU and RO entry begins not granted.
 */
class LegalConsentsRepositoryMockImpl : LegalConsentsRepository {

    /**
     * Each entry is identified by country, language and type. The ids 1 to 3 repeat in every
     * country and language block, so id alone is not unique. In every entry, the number of %s
     * placeholders in labelTemplate equals the size of templateItems. ContractPush has three
     * placeholders and three parts, NonRelatedPush has one of each, and RelatedPush has none. Keep
     * these counts equal when editing.
     */
    private val consentModels = listOf(
        // CZ - CZECH LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Souhlasím s %s, %s a %s.",
            isGranted = true,
            isRequired = true,
            country = "CZ",
            language = "cs",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "Podmínkami aplikace",
                    url = "https://www.boxly.example/cs/terms-conditions-app/cz",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "Obchodními podmínkami",
                    url = "https://www.boxly.example/cs/general-terms-conditions/cz",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Zásadami ochrany osobních údajů",
                    url = "https://www.boxly.example/cs/privacy-policy/cz",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Nevadí mi dostávat slevy na dopravu, novinky, dotazník spokojenosti (mohu kdykoliv změnit v Profilu).",
            isGranted = true,
            isRequired = false,
            country = "CZ",
            language = "cs",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Chci od Boxly dostávat nabídky, které můžu uplatnit u jejích partnerů a společností ze skupiny Boxly %s.",
            isGranted = false,
            isRequired = false,
            country = "CZ",
            language = "cs",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(podrobnosti)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // CZ - ENGLISH LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and %s.",
            isGranted = true,
            isRequired = true,
            country = "CZ",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "App terms",
                    url = "https://www.boxly.example/cs/terms-conditions-app/cz",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "General Terms & Conditions",
                    url = "https://www.boxly.example/cs/general-terms-conditions/cz",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Privacy policy",
                    url = "https://www.boxly.example/cs/privacy-policy/cz",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "I do not mind receiving shipping discounts, satisfaction surveys and news (change it any time in Profile).",
            isGranted = true,
            isRequired = false,
            country = "CZ",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            isGranted = false,
            isRequired = false,
            country = "CZ",
            language = "en",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(details)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // SK - SLOVAK LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Súhlasím s %s, %s a %s.",
            isGranted = true,
            isRequired = true,
            country = "SK",
            language = "sk",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "Podmienkami aplikácie",
                    url = "https://www.boxly.example/sk/terms-conditions-app/sk",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "Obchodnými podmienkami",
                    url = "https://www.boxly.example/sk/general-terms-conditions/sk",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Zásadami ochrany osobných údajov",
                    url = "https://www.boxly.example/sk/privacy-policy/sk",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Som klient a budem dostávať zľavy na dopravu, prieskumy spokojnosti a novinky.",
            isGranted = true,
            isRequired = false,
            country = "SK",
            language = "sk",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Chcem, aby mi Boxly posielala ponuky, ktoré si môžem uplatniť u ich partnerov a členov skupiny Boxly %s.",
            isGranted = false,
            isRequired = false,
            country = "SK",
            language = "sk",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(podrobnosti)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // SK - ENGLISH LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and %s.",
            isGranted = true,
            isRequired = true,
            country = "SK",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "App terms",
                    url = "https://www.boxly.example/cs/terms-conditions-app/cz",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "General Terms & Conditions",
                    url = "https://www.boxly.example/cs/general-terms-conditions/cz",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Privacy policy",
                    url = "https://www.boxly.example/cs/privacy-policy/cz",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "As a client, I will receive shipping discounts, satisfaction surveys and news.",
            isGranted = true,
            isRequired = false,
            country = "SK",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            isGranted = false,
            isRequired = false,
            country = "SK",
            language = "en",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(details)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // HU - HUNGARIAN LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Elfogadom az %s, %s, valamint az %s, hozzájárulok a személyes adataimnak a felhasználói Profilom létrehozása és az Applikáció használata kapcsán történő kezeléséhez, továbbá az alábbi, választásom szerinti célokból való kezeléséhez.",
            isGranted = false,
            isRequired = true,
            country = "HU",
            language = "hu",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "App Felhasználási Feltételeket",
                    url = "https://www.boxly.example/hu/terms-conditions-app/hu",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "ÁSZF-et",
                    url = "https://www.boxly.example/hu/general-terms-conditions/hu",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Adatkezelési Tájékoztatót",
                    url = "https://www.boxly.example/hu/privacy-policy/hu",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Szeretnék értesítéseket kapni a szállítási kedvezményekről, elégedettségi kérdőívekről, és egyéb hírekről.",
            isGranted = false,
            isRequired = false,
            country = "HU",
            language = "hu",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Szeretnék a Boxlytól a Boxly partnereknél elérhető ajánlatokról értesítéseket kapni %s.",
            isGranted = false,
            isRequired = false,
            country = "HU",
            language = "hu",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(részletek)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // HU - ENGLISH LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and the %s, I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.",
            isGranted = false,
            isRequired = true,
            country = "HU",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "App Terms of Use",
                    url = "https://www.boxly.example/hu/terms-conditions-app/en",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "GTCs",
                    url = "https://www.boxly.example/hu/general-terms-conditions/en",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Privacy Policy",
                    url = "https://www.boxly.example/hu/privacy-policy/en",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "I want to receive shipping discounts, news and satisfaction surveys.",
            isGranted = false,
            isRequired = false,
            country = "HU",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            isGranted = false,
            isRequired = false,
            country = "HU",
            language = "en",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(details)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // RO - ROMANIAN LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Sunt de acord cu %s, %s și cu %s. Sunt de acord cu gestionarea datelor mele personale în legătură cu crearea profilului meu, utilizarea aplicației și cu scopurile pe care am decis să le confirm mai jos.",
            isGranted = false,
            isRequired = true,
            country = "RO",
            language = "ro",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "Termenii aplicației",
                    url = "https://www.boxly.example/ro/terms-conditions-app/ro",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "Termenii și condițiile generale",
                    url = "https://www.boxly.example/ro/general-terms-conditions/ro",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Politica de confidențialitate",
                    url = "https://www.boxly.example/ro/privacy-policy/ro",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Doresc să primesc reduceri pentru livrări, sondaje de opinie legate de satisfacția clientului și noutăți.",
            isGranted = false,
            isRequired = false,
            country = "RO",
            language = "ro",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Doresc ca Boxly să-mi trimită reduceri și oferte pe care le pot solicita partenerilor și afiliaților Boxly %s.",
            isGranted = false,
            isRequired = false,
            country = "RO",
            language = "ro",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(detalii)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // RO - ENGLISH LANG
        AccountsConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and the %s, I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.",
            isGranted = false,
            isRequired = true,
            country = "RO",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "App Terms of Use",
                    url = "https://www.boxly.example/ro/terms-conditions-app/en",
                ),
                AccountTemplateItemModel(
                    order = 2,
                    name = "GTCs",
                    url = "https://www.boxly.example/ro/general-terms-conditions/en",
                ),
                AccountTemplateItemModel(
                    order = 3,
                    name = "Privacy Policy",
                    url = "https://www.boxly.example/ro/privacy-policy/en",
                ),
            ),
        ),
        AccountsConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "I want to receive shipping discounts, news and satisfaction surveys.",
            isGranted = false,
            isRequired = false,
            country = "RO",
            language = "en",
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            templateItems = emptyList(),
        ),
        AccountsConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            isGranted = false,
            isRequired = false,
            country = "RO",
            language = "en",
            analyticsConsentModeNames = emptyList(),
            templateItems = listOf(
                AccountTemplateItemModel(
                    order = 1,
                    name = "(details)",
                    url = "https://www.boxly.example/companies",
                ),
            ),
        ),
    )

    /**
     * toMutableList builds a new list, so consentModels keeps the starting values and only this
     * copy changes. It begins with 24 entries (8 blocks of 3). updateBasicConsent keeps that
     * count, because it removes and re-adds the same entries as long as its inline filter and
     * matchesConsent select the same ones.
     */
    private var mutableConsentModels: MutableList<AccountsConsentModel> =
        consentModels.toMutableList()

    /**
     * Returns the whole working list: language, countryCode and deviceId are not used to filter
     * it. The result therefore holds all 24 entries of every country and language, not only the
     * block for the given pair, and each entry carries its own country and language fields.
     */
    override suspend fun getLegalConsents(
        language: String,
        countryCode: CountryEnum,
        deviceId: String,
    ): Resource2<List<AccountsConsentModel>, ErrorStatus> {
        // Logs at warning level on every call, so each read of this data source leaves a line in
        // the log.
        Timber.w("Mock data are used!")
        // toList copies into a new list, so the caller gets the state at the moment of the call,
        // and a later updateBasicConsent does not change that list in place. After updates,
        // replaced entries sit at the end of the list, so the list order no longer follows the
        // order field and cannot be relied on for display order.
        return Resource2.Success(mutableConsentModels.toList())
    }

    /**
     * Returns true when at least one entry for the given country and language is not granted, and
     * false when every entry of that block is granted. deviceId is not used. Example: HU with "hu"
     * starts with all three entries not granted, so the result is true. After updateBasicConsent
     * sets all three HU types to granted, the result is false.
     */
    override suspend fun fetchLegalConsents(
        language: String,
        countryCode: CountryEnum,
        deviceId: String,
    ): Resource2<Boolean, ErrorStatus> {
        // two cases -> all consents granted or at least one not granted
        return Resource2.Success(
            !mutableConsentModels.filter {
                // This compares plain strings, so countryCode.countryCode and language must equal the
                // stored values exactly (for example "CZ" and "cs"). A country or language with no
                // entries gives an empty list. all on an empty list returns true, so the result is
                // false.
                it.country == countryCode.countryCode && it.language == language
            }.all {
                // all stops at the first entry that is not granted. Example for CZ with "cs" at
                // start: ContractPush true, RelatedPush true, NonRelatedPush false. all gives
                // false, and the negation in front returns true.
                it.isGranted
            },
        )
    }

    /**
     * True when the entry belongs to the request's country and has the consent's type. Language is
     * not compared, so one update reaches both language blocks of a country, for example the "cs"
     * and "en" RelatedPush entries of CZ. This is the removal test in updateBasicConsent and
     * repeats the inline filter there. Both must select the same entries, or the update either
     * duplicates entries (filter wider than removal) or drops them (removal wider than filter).
     */
    private fun matchesConsent(
        request: UpdateAccountBasicConsentRequest,
        consent: AccountUpdateConsent,
        model: AccountsConsentModel,
    ): Boolean {
        return model.country == request.country && model.type == consent.type
    }

    /**
     * For each consent in the request, replaces every stored entry of the request's country and
     * that type with a copy carrying the new isGranted value, then returns Success(true). Example:
     * country "CZ" with one consent of type "RelatedPush" and isGranted false. Two entries match
     * (order 2 in "cs" and in "en"), both are copied with isGranted false, the two originals are
     * removed, and the copies are appended. The list stays at 24 entries.
     */
    override suspend fun updateBasicConsent(
        request: UpdateAccountBasicConsentRequest,
    ): Resource2<Boolean, ErrorStatus> {
        // simulated response time of the mock
        delay(3000L)
        // Consents are applied in list order. If the same type appears twice, the second pass
        // matches the copies made by the first, so the last isGranted value wins. An empty consent
        // list changes nothing, and the method still returns true after the delay.
        request.consent.forEach { updateData ->
            val filteredData = mutableConsentModels
                .filter {
                    // filter returns a new list, so the copies survive the removeAll below. This
                    // step must run before the removal, because afterwards these entries are gone
                    // and nothing would be re-added. The condition must stay identical to
                    // matchesConsent.
                    it.country == request.country && it.type == updateData.type
                }
                .map {
                    // copy replaces only isGranted. order, type, labelTemplate, country, language,
                    // analyticsConsentModeNames and templateItems carry over unchanged, so the
                    // placeholder and item counts of the entry stay equal.
                    it.copy(isGranted = updateData.isGranted)
                }
            // Removes the old entries for this country and type. With an unknown type or country
            // nothing matches: filteredData is empty and nothing is removed, so the list is left
            // as it was.
            mutableConsentModels.removeAll { matchesConsent(request, updateData, it) }
            // addAll appends at the end, so updated entries move behind the untouched ones.
            // Example: after updating CZ RelatedPush from the starting list, the two order-2 CZ
            // entries end up at positions 23 and 24 of 24.
            mutableConsentModels.addAll(filteredData)
        }
        // The result is true whatever matched, so success does not tell the caller whether any
        // entry was changed.
        return Resource2.Success(true)
    }
}
