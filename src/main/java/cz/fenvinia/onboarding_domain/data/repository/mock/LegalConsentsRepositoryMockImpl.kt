package cz.fenvinia.onboarding_domain.data.repository.mock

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
 * In-memory implementation of LegalConsentsRepository. Consent state lives only as long as this
 * instance, so a new instance starts again from the initial values in consentModels.
 */
class LegalConsentsRepositoryMockImpl : LegalConsentsRepository {

    /**
     * Each entry is identified by country, language and type. The ids 1 to 3 repeat in every
     * country and language block, so id alone is not unique. In every entry, the number of %s
     * placeholders in translatedText equals the size of consentedParts. ContractPush has three
     * placeholders and three parts, NonRelatedPush has one of each, and RelatedPush has none. Keep
     * these counts equal when editing.
     */
    private val consentModels = listOf(
        // CZ - CZECH LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "Souhlasím s %s, %s a %s.",
            granted = true,
            mandatory = true,
            country = "CZ",
            language = "cs",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "Podmínkami aplikace",
                    link = "https://www.boxly.example/cs/terms-conditions-app/cz",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "Obchodními podmínkami",
                    link = "https://www.boxly.example/cs/general-terms-conditions/cz",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Zásadami ochrany osobních údajů",
                    link = "https://www.boxly.example/cs/privacy-policy/cz",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "Nevadí mi dostávat slevy na dopravu, novinky, dotazník spokojenosti (mohu kdykoliv změnit v Profilu).",
            granted = true,
            mandatory = false,
            country = "CZ",
            language = "cs",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "Chci od Boxly dostávat nabídky, které můžu uplatnit u jejích partnerů a společností ze skupiny Boxly %s.",
            granted = false,
            mandatory = false,
            country = "CZ",
            language = "cs",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(podrobnosti)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // CZ - ENGLISH LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "I agree with the %s, the %s and %s.",
            granted = true,
            mandatory = true,
            country = "CZ",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "App terms",
                    link = "https://www.boxly.example/cs/terms-conditions-app/cz",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "General Terms & Conditions",
                    link = "https://www.boxly.example/cs/general-terms-conditions/cz",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Privacy policy",
                    link = "https://www.boxly.example/cs/privacy-policy/cz",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "I do not mind receiving shipping discounts, satisfaction surveys and news (change it any time in Profile).",
            granted = true,
            mandatory = false,
            country = "CZ",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "Chci od Boxly dostávat nabídky, které můžu uplatnit u jejích partnerů a společností ze skupiny Boxly %s.",
            granted = false,
            mandatory = false,
            country = "CZ",
            language = "en",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(podrobnosti)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // SK - SLOVAK LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "Súhlasím s %s, %s a %s.",
            granted = true,
            mandatory = true,
            country = "SK",
            language = "sk",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "Podmienkami aplikácie",
                    link = "https://www.boxly.example/sk/terms-conditions-app/sk",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "Obchodnými podmienkami",
                    link = "https://www.boxly.example/sk/general-terms-conditions/sk",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Zásadami ochrany osobných údajov",
                    link = "https://www.boxly.example/sk/privacy-policy/sk",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "Som klient a budem dostávať zľavy na dopravu, prieskumy spokojnosti a novinky.",
            granted = true,
            mandatory = false,
            country = "SK",
            language = "sk",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "Chcem, aby mi Boxly posielala ponuky, ktoré si môžem uplatniť u ich partnerov a členov skupiny Boxly %s.",
            granted = false,
            mandatory = false,
            country = "SK",
            language = "sk",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(podrobnosti)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // SK - ENGLISH LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "I agree with the %s, the %s and %s.",
            granted = true,
            mandatory = true,
            country = "SK",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "App terms",
                    link = "https://www.boxly.example/cs/terms-conditions-app/cz",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "General Terms & Conditions",
                    link = "https://www.boxly.example/cs/general-terms-conditions/cz",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Privacy policy",
                    link = "https://www.boxly.example/cs/privacy-policy/cz",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "As a client, I will receive shipping discounts, satisfaction surveys and news.",
            granted = true,
            mandatory = false,
            country = "SK",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            granted = false,
            mandatory = false,
            country = "SK",
            language = "en",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(details)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // HU - HUNGARIAN LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "Elfogadom az %s, %s, valamint az %s, hozzájárulok a személyes adataimnak a felhasználói Profilom létrehozása és az Applikáció használata kapcsán történő kezeléséhez, továbbá az alábbi, választásom szerinti célokból való kezeléséhez.",
            granted = false,
            mandatory = true,
            country = "HU",
            language = "hu",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "App Felhasználási Feltételeket",
                    link = "https://www.boxly.example/hu/terms-conditions-app/hu",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "ÁSZF-et",
                    link = "https://www.boxly.example/hu/general-terms-conditions/hu",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Adatkezelési Tájékoztatót",
                    link = "https://www.boxly.example/hu/privacy-policy/hu",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "Szeretnék értesítéseket kapni a szállítási kedvezményekről, elégedettségi kérdőívekről, és egyéb hírekről.",
            granted = false,
            mandatory = false,
            country = "HU",
            language = "hu",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "Szeretnék a Boxlytól a Boxly partnereknél elérhető ajánlatokról értesítéseket kapni %s.",
            granted = false,
            mandatory = false,
            country = "HU",
            language = "hu",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(részletek)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // HU - ENGLISH LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "I agree with the %s, the %s and the %s, I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.",
            granted = false,
            mandatory = true,
            country = "HU",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "App Terms of Use",
                    link = "https://www.boxly.example/hu/terms-conditions-app/en",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "GTCs",
                    link = "https://www.boxly.example/hu/general-terms-conditions/en",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Privacy Policy",
                    link = "https://www.boxly.example/hu/privacy-policy/en",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "I want to receive shipping discounts, news and satisfaction surveys.",
            granted = false,
            mandatory = false,
            country = "HU",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            granted = false,
            mandatory = false,
            country = "HU",
            language = "en",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(details)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // RO - ROMANIAN LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "Sunt de acord cu %s, %s și cu %s. Sunt de acord cu gestionarea datelor mele personale în legătură cu crearea profilului meu, utilizarea aplicației și cu scopurile pe care am decis să le confirm mai jos.",
            granted = false,
            mandatory = true,
            country = "RO",
            language = "ro",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "Termenii aplicației",
                    link = "https://www.boxly.example/ro/terms-conditions-app/ro",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "Termenii și condițiile generale",
                    link = "https://www.boxly.example/ro/general-terms-conditions/ro",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Politica de confidențialitate",
                    link = "https://www.boxly.example/ro/privacy-policy/ro",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "Doresc să primesc reduceri pentru livrări, sondaje de opinie legate de satisfacția clientului și noutăți.",
            granted = false,
            mandatory = false,
            country = "RO",
            language = "ro",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "Doresc ca Boxly să-mi trimită reduceri și oferte pe care le pot solicita partenerilor și afiliaților Boxly %s.",
            granted = false,
            mandatory = false,
            country = "RO",
            language = "ro",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(detalii)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
        // RO - ENGLISH LANG
        AccountsConsentModel(
            id = 1,
            type = "ContractPush",
            translatedText = "I agree with the %s, the %s and the %s, I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.",
            granted = false,
            mandatory = true,
            country = "RO",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            ),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "App Terms of Use",
                    link = "https://www.boxly.example/ro/terms-conditions-app/en",
                ),
                AccountTemplateItemModel(
                    id = 2,
                    translatedText = "GTCs",
                    link = "https://www.boxly.example/ro/general-terms-conditions/en",
                ),
                AccountTemplateItemModel(
                    id = 3,
                    translatedText = "Privacy Policy",
                    link = "https://www.boxly.example/ro/privacy-policy/en",
                ),
            ),
        ),
        AccountsConsentModel(
            id = 2,
            type = "RelatedPush",
            translatedText = "I want to receive shipping discounts, news and satisfaction surveys.",
            granted = false,
            mandatory = false,
            country = "RO",
            language = "en",
            consentedPushNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            ),
            consentedParts = emptyList(),
        ),
        AccountsConsentModel(
            id = 3,
            type = "NonRelatedPush",
            translatedText = "I want Boxly to send me offers that I can claim at Boxly's partners and entities %s.",
            granted = false,
            mandatory = false,
            country = "RO",
            language = "en",
            consentedPushNames = emptyList(),
            consentedParts = listOf(
                AccountTemplateItemModel(
                    id = 1,
                    translatedText = "(details)",
                    link = "https://www.boxly.example/companies",
                ),
            ),
        ),
    )

    /**
     * Working copy that updates write into. consentModels keeps the initial values.
     */
    private var mutableConsentModels: MutableList<AccountsConsentModel> =
        consentModels.toMutableList()

    /**
     * Returns every entry for every country and language. language, countryCode and deviceId are
     * not used for filtering, so callers must pick the entries for their own country and language.
     */
    override suspend fun getLegalConsents(
        language: String,
        countryCode: CountryEnum,
        deviceId: String,
    ): Resource2<List<AccountsConsentModel>> {
        // Logged at warning level on every call, so the log shows when this implementation is
        // active.
        Timber.w("Mock data are used!")
        return Resource2.Success(mutableConsentModels)
    }

    /**
     * Reports whether the user still has consents to act on for this country and language. It
     * returns true when at least one matching entry is not granted. For CZ/cs at start, the values
     * are true, true and false, so all is false and the result is true. After all three are
     * granted, the result is false.
     */
    override suspend fun fetchLegalConsents(
        language: String,
        countryCode: CountryEnum,
        deviceId: String,
    ): Resource2<Boolean> {
        // two cases -> all consents granted or at least one not granted
        return Resource2.Success(
            !mutableConsentModels.filter {
                // This compares plain strings, so countryCode.code and language must equal the
                // stored values exactly (for example "CZ" and "cs"). A country or language with no
                // entries gives an empty list. all on an empty list returns true, so the result is
                // false.
                it.country == countryCode.code && it.language == language
            }.all {
                // At start, every NonRelatedPush entry is not granted, and HU and RO grant nothing
                // at all. So this check returns true for every country and language until updates
                // are made.
                it.granted
            },
        )
    }

    private fun matchesConsent(
        request: UpdateAccountBasicConsentRequest,
        consent: AccountUpdateConsent,
        model: AccountsConsentModel,
    ): Boolean {
        // Matching uses country and type but ignores language. One update therefore changes every
        // language variant of that consent for the country. For example, updating RelatedPush for
        // CZ changes both the cs entry and the en entry.
        return model.country == request.country && model.type == consent.type
    }

    /**
     * Simulates saving consents. It always returns Success(true), because no path here produces a
     * failure. If the coroutine is cancelled during the delay, no consent is changed.
     */
    override suspend fun updateBasicConsent(
        request: UpdateAccountBasicConsentRequest,
    ): Resource2<Boolean> {
        // simulated response time of the mock
        delay(3000L)
        // Each requested consent is applied in turn. If the same type appears twice, the later
        // entry wins. An empty consent list changes nothing and still reports success.
        request.consent.forEach { updateData ->
            val filteredData = mutableConsentModels
                .filter {
                    // This condition must stay the same as matchesConsent. The copies are built
                    // from this filter, while removeAll uses matchesConsent. If the two differ,
                    // entries are either lost or duplicated.
                    it.country == request.country && it.type == updateData.type
                }
                .map {
                    // copy keeps every other field and changes only granted. Text, links and push
                    // names stay as they were.
                    it.copy(granted = updateData.isGranted)
                }
            // The copies are built before the originals are removed. If these steps were swapped,
            // the filter above would find nothing and the consent would disappear from the list.
            mutableConsentModels.removeAll { matchesConsent(request, updateData, it) }
            // Updated copies are appended at the end, so each update reorders the list. Callers of
            // getLegalConsents should not rely on the order of entries.
            mutableConsentModels.addAll(filteredData)
        }
        // The result does not depend on whether any entry matched the request. A type or country
        // that is not in the list still gives success.
        return Resource2.Success(true)
    }
}
