/*
 * Drives the onboarding screen where the user picks a country and language and sets legal consents
 * before going on to the openPhoneNumber destination. All screen data lives in one
 * MutableStateFlow, exposed read-only as state. StoreArguments must arrive first: it keeps the
 * email-verification response and turns its consent list into a map keyed by consent type, with
 * labels split into text and link segments. Later events toggle entries, change the country or
 * language, send analytics, and ConfirmConsents passes the choices on and navigates with the
 * stored email, country and response.
 */
package cz.fenvinia.onboarding_presentation.select_country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.core.util.UniqueCountryLanguageMap
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentLabelTemplateItems
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingConsentsType
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt creates this ViewModel. onEvent is its only public entry point, and the work runs in
 * viewModelScope, so coroutines still running are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class OnboardingSelectCountryViewModel @Inject constructor(
    private val appSettingRepository: AppSettingRepository,
    private val onboardingUseCases: OnboardingUseCases,
    private val setAppLanguageUseCase: SetAppLanguageUseCase,
    private val getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase,
    private val eventBus: EventBusController
): ViewModel() {

    /**
     * Holds the single screen state. Every update replaces the value with a copy, except
     * updateConsentState, which writes into the consents map held by the current value.
     */
    private val mutableState: MutableStateFlow<OnboardingSelectCountryState> = MutableStateFlow(OnboardingSelectCountryState())
    /**
     * The UI reads this view; the ViewModel also reads state.value back for the email, country,
     * consents and stored response.
     */
    val state: StateFlow<OnboardingSelectCountryState> = mutableState.asStateFlow()

    init {
        // collectLatest keeps collecting for as long as the setting flow stays open, so it gets
        // its own coroutine. Country changes made by UpdateCountryCode reach state.country through
        // this collector, not through a direct write.
        viewModelScope.launch {
            // App settings.
            appSettingRepository.getAppSettingFlow().collectLatest { appSetting ->
                mutableState.value = mutableState.value.copy(country = appSetting.country.countryCode)
            }
        }
        // The second launch keeps this one-time language read from waiting behind the collector
        // above. Later changes come through LanguageChanged, which re-reads the language the same
        // way.
        viewModelScope.launch {
            // App language.
            mutableState.value = mutableState.value.copy(language = getAppLanguageCodeUseCase.execute())
        }
    }

    /**
     * Predefined consents for each supported country and language.
     */
    private val consents: List<LegalConsentModel> =  listOf(
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Souhlasím s %s, %s a %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "Podmínkami aplikace", url = "https://www.parcelia.example/cs/terms-conditions-app/cz", order = 1),
                LegalConsentLabelTemplateItems(name = "Obchodními podmínkami", url = "https://www.parcelia.example/cs/general-terms-conditions/cz", order = 2),
                LegalConsentLabelTemplateItems(name = "Zásadami ochrany osobních údajů", url = "https://www.parcelia.example/cs/privacy-policy/cz", order = 3)
            ),
            country = "CZ",
            language = "cs",
            isRequired = true,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )

        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Nevadí mi dostávat slevy na dopravu, novinky, dotazník spokojenosti (mohu kdykoliv změnit v Profilu).",
            templateItems = emptyList(),
            country = "CZ",
            language = "cs",
            isRequired = true,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )

        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Chci od Parcelia dostávat nabídky, které můžu uplatnit u jejích partnerů a společností ze skupiny Parcelia %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(podrobnosti)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "CZ",
            language = "cs",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "App terms", url = "https://www.parcelia.example/cs/terms-conditions-app/cz", order = 1),
                LegalConsentLabelTemplateItems(name = "General Terms & Conditions", url = "https://www.parcelia.example/cs/general-terms-conditions/cz", order = 2),
                LegalConsentLabelTemplateItems(name = "Privacy policy", url = "https://www.parcelia.example/cs/privacy-policy/cz", order = 3)
            ),
            country = "CZ",
            language = "en",
            isRequired = true,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )

        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "I do not mind receiving shipping discounts, satisfaction surveys and news (change it any time in Profile).",
            templateItems = emptyList(),
            country = "CZ",
            language = "en",
            isRequired = true,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )

        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Chci od Parcelia dostávat nabídky, které můžu uplatnit u jejích partnerů a společností ze skupiny Parcelia %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(podrobnosti)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "CZ",
            language = "en",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Súhlasím s %s, %s a %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "Podmienkami aplikácie", url = "https://www.parcelia.example/sk/terms-conditions-app/sk", order = 1),
                LegalConsentLabelTemplateItems(name = "Obchodnými podmienkami", url = "https://www.parcelia.example/sk/general-terms-conditions/sk", order = 2),
                LegalConsentLabelTemplateItems(name = "Zásadami ochrany osobných údajov", url = "https://www.parcelia.example/sk/privacy-policy/sk", order = 3)
            ),
            country = "SK",
            language = "sk",
            isRequired = true,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )

        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Som klient a budem dostávať zľavy na dopravu, prieskumy spokojnosti a novinky.",
            templateItems = emptyList(),
            country = "SK",
            language = "sk",
            isRequired = true,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )

        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Chcem, aby mi Parcelia posielala ponuky, ktoré si môžem uplatniť u ich partnerov a členov skupiny Parcelia %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(podrobnosti)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "SK",
            language = "sk",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "App terms", url = "https://www.parcelia.example/cs/terms-conditions-app/cz", order = 1),
                LegalConsentLabelTemplateItems(name = "General Terms & Conditions", url = "https://www.parcelia.example/cs/general-terms-conditions/cz", order = 2),
                LegalConsentLabelTemplateItems(name = "Privacy policy", url = "https://www.parcelia.example/cs/privacy-policy/cz", order = 3)
            ),
            country = "SK",
            language = "en",
            isRequired = true,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )

        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "As a client, I will receive shipping discounts, satisfaction surveys and news.",
            templateItems = emptyList(),
            country = "SK",
            language = "en",
            isRequired = true,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )

        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Parcelia to send me offers that I can claim at Parcelia's partners and entities %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(details)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "SK",
            language = "en",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Elfogadom az %s, %s, valamint az %s, hozzájárulok a személyes adataimnak a felhasználói Profilom létrehozása és az Applikáció felhasználása kapcsán történő kezeléséhez, továbbá az alábbi, választásom szerinti célokból való kezeléséhez.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "App Felhasználási Feltételeket", url = "https://www.parcelia.example/hu/terms-conditions-app/hu", order = 1),
                LegalConsentLabelTemplateItems(name = "ÁSZF-et", url = "https://www.parcelia.example/hu/general-terms-conditions/hu", order = 2),
                LegalConsentLabelTemplateItems(name = "Adatkezelési Tájékoztatót", url = "https://www.parcelia.example/hu/privacy-policy/hu", order = 3)
            ),
            country = "HU",
            language = "hu",
            isRequired = false,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )
        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Szeretnék értesítéseket kapni a szállítási kedvezményekről, elégedettségi kérdőívekről, és egyéb hírekről.",
            templateItems = emptyList(),
            country = "HU",
            language = "hu",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )
        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Szeretnék a Parceliától a Parcelia partnereknél elérhető ajánlatokról értesítéseket kapni %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(részletek)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "HU",
            language = "hu",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and the %s, I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "App Terms of Use", url = "https://www.parcelia.example/hu/terms-conditions-app/en", order = 1),
                LegalConsentLabelTemplateItems(name = "GTCs", url = "https://www.parcelia.example/hu/general-terms-conditions/en", order = 2),
                LegalConsentLabelTemplateItems(name = "Privacy Policy", url = "https://www.parcelia.example/hu/privacy-policy/en", order = 3)
            ),
            country = "HU",
            language = "en",
            isRequired = false,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )
        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "I want to receive shipping discounts, news and satisfaction surveys.",
            templateItems = emptyList(),
            country = "HU",
            language = "en",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )
        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Parcelia to send me offers that I can claim at Parcelia's partners and entities %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(details)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "HU",
            language = "en",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "Sunt de acord cu %s, %s și cu %s. Sunt de acord cu gestionarea datelor mele personale în legătură cu crearea profilului meu, utilizarea aplicației și cu scopurile pe care am decis să le confirm mai jos.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "Termenii aplicației", url = "https://www.parcelia.example/ro/terms-conditions-app/ro", order = 1),
                LegalConsentLabelTemplateItems(name = "Termenii și condițiile generale", url = "https://www.parcelia.example/ro/general-terms-conditions/ro", order = 2),
                LegalConsentLabelTemplateItems(name = "Politica de confidențialitate", url = "https://www.parcelia.example/ro/privacy-policy/ro", order = 3)
            ),
            country = "RO",
            language = "ro",
            isRequired = false,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )
        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "Doresc să primesc reduceri pentru livrări, sondaje de opinie legate de satisfacția clientului și noutăți.",
            templateItems = emptyList(),
            country = "RO",
            language = "ro",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )
        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "Doresc ca Parcelia să-mi trimită reduceri și oferte pe care le pot solicita partenerilor și afiliaților Parcelia %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(detalii)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "RO",
            language = "ro",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
        LegalConsentModel(
            order = 1,
            type = "ContractPush",
            labelTemplate = "I agree with the %s, the %s and the %s, I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "App Terms of Use", url = "https://www.parcelia.example/ro/terms-conditions-app/en", order = 1),
                LegalConsentLabelTemplateItems(name = "GTCs", url = "https://www.parcelia.example/ro/general-terms-conditions/en", order = 2),
                LegalConsentLabelTemplateItems(name = "Privacy Policy", url = "https://www.parcelia.example/ro/privacy-policy/en", order = 3)
            ),
            country = "RO",
            language = "en",
            isRequired = false,
            isGranted = true,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_ANALYTICS_STORAGE",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE",
            )
        ),
        LegalConsentModel(
            order = 2,
            type = "RelatedPush",
            labelTemplate = "I want to receive shipping discounts, news and satisfaction surveys.",
            templateItems = emptyList(),
            country = "RO",
            language = "en",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = listOf(
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_USER_DATA",
                "GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_PERSONALIZATION_SIGNALS",
            )
        ),
        LegalConsentModel(
            order = 3,
            type = "NonRelatedPush",
            labelTemplate = "I want Parcelia to send me offers that I can claim at Parcelia's partners and entities %s.",
            templateItems = listOf(
                LegalConsentLabelTemplateItems(name = "(details)", url = "https://www.parcelia.example/companies", order = 1)
            ),
            country = "RO",
            language = "en",
            isRequired = false,
            isGranted = false,
            analyticsConsentModeNames = emptyList()
        ),
    )


    private fun LegalConsentModel.toTextSegments(): List<TextSegment> {
        val segments = arrayListOf<TextSegment>()
        val text = labelTemplate
        val stringsType = "%s"

        // The names are gathered only for the debug log; the loop below reads templateItems
        // directly.
        val strings = this.templateItems.map { it.name }
        Timber.d("Template string: $text, strings: $strings")
        // Marks where the next plain-text run starts, just past the previous placeholder.
        var textInsertIndex = 0

        // Search for the first occurrence of the string type (%s)
        var lastIndex = text.indexOf(stringsType, 0)
        // Counts the placeholders handled so far and selects the matching template item. The item
        // list must be at least as long as the number of %s occurrences, or the indexed access
        // below throws.
        var stringsIndex = 0

        while (lastIndex != -1) {
            // Text between the previous placeholder and this one. It is empty when the template
            // starts with %s or when two placeholders are adjacent.
            val regular = text.substring(textInsertIndex, lastIndex)
            segments.add(TextSegment.Regular(regular))
            // Access the hyperlink values by index
            val hyper = templateItems[stringsIndex].name
            val url = templateItems[stringsIndex].url
            segments.add(TextSegment.Link(text = hyper, url = url))


            // Steps past the two characters of %s, so the next search and the next plain run both
            // start after it; a %s found at index 17 moves textInsertIndex to 19.
            textInsertIndex = lastIndex + stringsType.length
            lastIndex = text.indexOf(stringsType, textInsertIndex)
            stringsIndex++
        }
        // The tail after the last placeholder is always appended, so the list always ends with a
        // Regular segment, which is empty when the template ends in %s.
        val regular = text.substring(startIndex = textInsertIndex, endIndex = text.length)
        segments.add(TextSegment.Regular(regular))

        return segments
    }

    /**
     * Format consents from API are returned in the list
     * Pick just one consent from options and remove others (language and country)
     */
    @Suppress("SpreadOperator")
    private suspend fun formatConsentsFromApiForUi(
        consents: List<LegalConsentModel>
    ): HashMap<String, Consent> {
        // Get app setting
        val appSetting = appSettingRepository.getAppSetting()
        // The country is read back from the stored app setting. UpdateCountryCode therefore writes
        // the setting before calling this, so the filter uses the new country.
        val currentCountry = appSetting.country.countryCode
        // The language comes from LanguageEnum.get(), not from state.language.
        val currentLanguage = LanguageEnum.get().code

        Timber.d("Country code: $currentCountry, language code: $currentLanguage")

        // Find countries and languages
        val uniqueCountryLanguageMap = UniqueCountryLanguageMap()
        // Feeds the picker one (country, language) pair per consent in the passed list, so the
        // candidates come from the response itself, not from a fixed table.
        uniqueCountryLanguageMap.addCountryLanguages(
            consents.map { consent: LegalConsentModel ->
                consent.country to consent.language
            }
        )

        // Pick the best matching country and language
        val (country, language) = uniqueCountryLanguageMap.pickCountryLanguage(
            country = currentCountry,
            language = currentLanguage
        )

        Timber.d("Picked country: $country, language: $language")

        // Keep only consents for the picked country and language
        val filteredConsents = consents.filter {
            // Keeps only exact matches on both fields; if the picked pair matches no consent, the
            // returned map is empty. Entries are keyed by type, so when two kept consents share a
            // type, the later one in the list replaces the earlier. Each label is built here with
            // toTextSegments, and isChecked starts from isGranted.
            it.country == country && it.language == language
        }


        // Format data to map
        return hashMapOf(*filteredConsents.map { legalConsentApiItem ->
            legalConsentApiItem.type to Consent(
                order = legalConsentApiItem.order,
                type = legalConsentApiItem.type,
                label = legalConsentApiItem.toTextSegments(),
                isChecked = legalConsentApiItem.isGranted,
                isRequired = legalConsentApiItem.isRequired,
                analyticsConsentModeNames = legalConsentApiItem.analyticsConsentModeNames
            )
        }.toTypedArray())
    }

    /**
     * Replaces the entry for event.type with a copy carrying the new isChecked. It writes into the
     * map held by the current state instead of assigning a new state, so this call alone emits
     * nothing to state collectors; the change is seen when state.value is next read or copied. The
     * type must already be a key, put there by StoreArguments or UpdateCountryCode, or the !!
     * throws a NullPointerException.
     */
    private fun updateConsentState(event: OnboardingSelectCountryEvent.ConsentStateChanged) {
        val consentType = event.type
        val isGroupGranted = event.isGranted
        state.value.consents[consentType] = state.value.consents[consentType]?.copy(
            isChecked = isGroupGranted
        )!!
    }

    /**
     * Runs block only when StoreArguments has already stored the verify-email response; otherwise
     * it logs an error and returns without calling block.
     */
    private suspend fun withEmailVerificationModel(block: suspend (model: VerifyEmailResponseModel) -> Unit) {
        val model = state.value.verifyEmailResponseModel

        model?.let {
            block(model)
        } ?: Timber.e("Email verification model is null")
    }

    /**
     * Branches that launch a coroutine return before their work finishes, so a later event can run
     * while an earlier one is still suspended. SendAnalyticsMarketingConsents is the only branch
     * that does its work directly inside onEvent.
     */
    @Suppress("LongMethod")
    fun onEvent(event: OnboardingSelectCountryEvent) {
        when (event) {
            is OnboardingSelectCountryEvent.LanguageChanged -> {
                // Sends the analytics event first, then stores the language and re-reads the code
                // from the use case instead of copying event.newLanguageCode. State therefore
                // shows whatever the use case reports. Consents are not re-filtered here.
                viewModelScope.launch {
                    onboardingUseCases.sendAnalyticsEvent(
                        OnboardingAnalyticsEvents.OnboardingSetupDdChange
                    )
                    setAppLanguageUseCase.setLanguage(event.newLanguageCode)
                    mutableState.value = mutableState.value.copy(
                        language = getAppLanguageCodeUseCase.execute()
                    )
                }
            }
            is OnboardingSelectCountryEvent.StoreArguments -> {
                // Filters the consents first, then stores them together with the response and the
                // email in one copy. Until this completes, consents hold the default state value
                // and withEmailVerificationModel finds no model.
                viewModelScope.launch {
                    // Get country + language and set filtered consents to list.
                    val consents = formatConsentsFromApiForUi(event.emailVerifiedResponseModel.consents)

                    // Store consents and arguments
                    mutableState.value = mutableState.value.copy(
                        consents = consents,
                        verifyEmailResponseModel = event.emailVerifiedResponseModel,
                        email = event.email
                    )
                }
            }
            is OnboardingSelectCountryEvent.ConfirmConsents -> {
                // The first loop runs in the launched coroutine before any navigation step, so the
                // map and the analytics consent reflect every entry before the consent items are
                // built.
                Timber.d("Confirm consents: ${event.consents}")
                // Update consent state before navigation.
                viewModelScope.launch {
                    // Each entry first updates the map, then passes its analyticsConsentModeNames
                    // and isGranted to the consent use case. Entries with an empty name list still
                    // go through that call.
                    for (consent in event.consents) {
                        updateConsentState(consent)

                        // Update Firebase consent state.
                        onboardingUseCases.updateFirebaseConsent.updateConsents(
                            consent.analyticsConsentModeNames,
                            consent.isGranted
                        )
                    }

                    // Move to next screen.
                    withEmailVerificationModel {
                        // isLoading is raised only when a response model exists. It is lowered
                        // after sendNavigateDirection returns, inside the inner call, which checks
                        // the same model again.
                        mutableState.value = mutableState.value.copy(isLoading = true)
                        withEmailVerificationModel { verifyEmailResponseModel ->
                            val consentItems = state.value.consents.map {
                                // Values come out in HashMap iteration order, which does not
                                // follow the consents' order field.
                                it.value.toLegalConsentInputModel()
                            }
                            // The navigation arguments take email and country from state. The
                            // country there is the code written by the init collector from app
                            // settings.
                            eventBus.sendNavigateDirection(
                                OnboardingSelectCountryFragmentDirections.openPhoneNumber(
                                    email = state.value.email,
                                    consents = consentItems.toTypedArray(),
                                    verifyEmailResponse = verifyEmailResponseModel,
                                    countryCode = state.value.country
                                )
                            )
                            mutableState.value = mutableState.value.copy(isLoading = false)
                        }
                    }
                }
            }
            // The event bus carries the back navigation; the send runs in a coroutine, so onEvent
            // returns at once.
            OnboardingSelectCountryEvent.NavigateUp -> {
                viewModelScope.launch {
                    eventBus.sendNavigateUp()
                }
            }
            is OnboardingSelectCountryEvent.ConsentStateChanged -> {
                viewModelScope.launch {
                    // A single UI toggle: only isChecked changes here. The analytics consent use
                    // case is called for it only later, in ConfirmConsents.
                    updateConsentState(event)
                }
            }
            is OnboardingSelectCountryEvent.SendAnalyticsMarketingConsents -> {
                // Maps the raw type string to OnboardingConsentsType. RelatedPush sends the basic
                // checkbox event and NonRelatedPush the advanced one, each carrying the new
                // checked value; any other result sends nothing.
                val consentType = OnboardingConsentsType.fromValue(event.consentsType)
                when (consentType) {
                    OnboardingConsentsType.NonRelatedPush -> {
                        onboardingUseCases.sendAnalyticsEvent(
                            OnboardingAnalyticsEvents.OnboardingSetupCbAdvanced(event.isChecked)
                        )
                    }
                    OnboardingConsentsType.RelatedPush -> {
                        onboardingUseCases.sendAnalyticsEvent(
                            OnboardingAnalyticsEvents.OnboardingSetupCbBasic(event.isChecked)
                        )
                    }

                    else -> {}
                }
            }

            is OnboardingSelectCountryEvent.UpdateCountryCode -> {
                // Logs the incoming code before the setting is written, so the log shows the
                // requested value even if the update below fails.
                Timber.i("Country code: ${event.countryCode}")
                viewModelScope.launch {
                    // Set country to app settings to get list of consents.
                    val countryEnum = CountryEnum.findByCountryCode(event.countryCode)
                    // Must run before formatConsentsFromApiForUi, which reads the country back
                    // from the app settings. The setting flow collected in init then also updates
                    // state.country.
                    appSettingRepository.updateAppSetting(country = countryEnum)

                    // Format data to map
                    val mapConsents = state.value.verifyEmailResponseModel?.consents
                    // Re-filters from the full list kept in the stored response, not from the
                    // current map. Switching away from a country and back therefore rebuilds that
                    // country's consents with isChecked reset to each consent's isGranted.
                    if (mapConsents != null) {
                        // Get country + language and set filtered consents to list.
                        val consents = formatConsentsFromApiForUi(mapConsents)

                        // Update consents
                        mutableState.value = mutableState.value.copy(
                            consents = consents
                        )
                    } else {
                        // Without a stored response the consents stay as they were; the analytics
                        // event below is still sent.
                        Timber.d(IllegalStateException("Consents from api is null"))
                    }
                    // Reuses the same analytics event as LanguageChanged, sent after the consents
                    // are updated.
                    onboardingUseCases.sendAnalyticsEvent(
                        OnboardingAnalyticsEvents.OnboardingSetupDdChange
                    )
                }
            }
        }
    }
}
