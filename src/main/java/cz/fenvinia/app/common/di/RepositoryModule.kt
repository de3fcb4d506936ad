/*
 * Hilt module that builds the app's repositories and several use-case implementations from network
 * APIs, DAOs, the Room database, Moshi, the Apollo client, executors and settings repositories.
 * Every provider is scoped @Singleton, so the application component creates each object once, on
 * first request, and hands the same instance to every consumer. Several providers consume objects
 * made by other providers here: DeleteAllOrders takes OrderRepository, both payment-card use cases
 * take PayuRepository, two use cases take FeatureConfigurationRepository, and
 * OutdatedCheckRepository takes DocumentRepository. Dagger resolves these by type, so the order of
 * the methods in the file does not matter.
 */
package cz.fenvinia.app.common.di

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.squareup.moshi.Moshi

import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.dashboard.data.splash.repository.OutdatedCheckRepositoryImpl
import cz.fenvinia.app.dashboard.data.splash.repository.OutdatedCheckRepositoryMockImpl
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.app.map.api.GeoapifyApi
import cz.fenvinia.app.map.api.PpsApi
import cz.fenvinia.app.map.dao.MapBranchEntityDao
import cz.fenvinia.app.map.dao.MapFilterDao
import cz.fenvinia.app.map.dao.MapHistoryEntityDao
import cz.fenvinia.app.map.repository.GeoapifyRepository
import cz.fenvinia.app.map.repository.MapFilterRepository
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.app.notifications.api.NotificationCenterApi
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository
import cz.fenvinia.app.packages.api.CodPaymentApi
import cz.fenvinia.app.packages.api.OrderApi
import cz.fenvinia.app.packages.api.PackagesApi
import cz.fenvinia.app.packages.api.PaymentApi
import cz.fenvinia.app.packages.dao.ContactDao
import cz.fenvinia.app.packages.dao.OrderDao
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.DeleteAllOrdersImpl
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.app.user.payu.PayuRepository
import cz.fenvinia.app.user.payu.ReloadPayuTranslationsImpl
import cz.fenvinia.app.user.repository.DeletePaymentCardUseCaseImpl
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.app.user.repository.FetchUserPaymentCardsUseCaseImpl
import cz.fenvinia.app.user.repository.GetPaymentCardFeatureFlagUseCaseImpl
import cz.fenvinia.app.user.repository.GetRedirectionSettingsAllowedCountriesUseCaseImpl
import cz.fenvinia.app.user.repository.GetUserProfileOnboardingUseCaseImpl
import cz.fenvinia.app.user.repository.PaymentCompetitionRepositoryImpl
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.onboarding_domain.domain.use_case.GetUserProfile
import cz.fenvinia.profile_domain.use_case.account.DeleteAllOrders
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag
import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Installing into SingletonComponent ties every binding here to the application's lifetime. The
 * class holds no state, and Dagger creates the module object itself through its no-argument
 * constructor. A type may have only one binding per component, so a second provider for a type
 * already returned here fails the build.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun provideGeoapifyRepository(api: GeoapifyApi): GeoapifyRepository {
        return GeoapifyRepository(api)
    }

    /**
     * PpsRepository gets the remote API together with two map DAOs.
     */
    @Provides
    @Singleton
    fun providePpsRepository(
        api: PpsApi,
        mapBranchEntityDao: MapBranchEntityDao,
        mapHistoryEntityDao: MapHistoryEntityDao
    ): PpsRepository {
        return PpsRepository(api, mapBranchEntityDao, mapHistoryEntityDao)
    }

    @Provides
    @Singleton
    fun provideMapFilterRepository(mapFilterDao: MapFilterDao): MapFilterRepository {
        return MapFilterRepository(mapFilterDao)
    }

    /**
     * PackageRepository receives both the older PackagesApi and PackagesApiNew, plus
     * ZBoxPackageMetadataDao, which the Z-Box repositories further down also take.
     */
    @Provides
    @Singleton
    fun providePackageRepository(api: PackagesApi, apiNew: PackagesApiNew, dao: PackageDao, executors: AppExecutors, moshi: Moshi, zBoxPackageMetadataDao: ZBoxPackageMetadataDao): PackageRepository {
        // Arguments are positional and not in parameter order: executors comes before dao here.
        // Any change to the PackageRepository constructor must keep this call in step with it.
        return PackageRepository(api, apiNew, executors, dao, moshi, zBoxPackageMetadataDao)
    }

    @Provides
    @Singleton
    fun provideContactsRepository(@ApplicationContext context: Context, dao: ContactDao, executors: AppExecutors): ContactsRepository {
        // Again positional: the order is context, executors, dao, which differs from the parameter
        // list.
        return ContactsRepository(context, executors, dao)
    }

    /**
     * OrderRepository takes a raw OkHttpClient alongside its typed APIs and OrderDao.
     */
    @Provides
    @Singleton
    fun provideOrderRepository(codPaymentApi: CodPaymentApi, dao: OrderDao, moshi: Moshi,
                               orderApi: OrderApi, paymentApi: PaymentApi, okHttpClient: OkHttpClient): OrderRepository {
        return OrderRepository(codPaymentApi, dao, moshi, orderApi, paymentApi, okHttpClient)
    }

    @Provides
    @Singleton
    fun providePayuRepository(paymentApi: PaymentApi, moshi: Moshi): PayuRepository {
        return PayuRepository(paymentApi, moshi)
    }

    @Provides
    @Singleton
    fun provideReloadPayuTranslations(getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase): ReloadPayuTranslations {
        // Binds the ReloadPayuTranslations interface to its implementation. Consumers ask for the
        // interface and never see ReloadPayuTranslationsImpl.
        return ReloadPayuTranslationsImpl(getAppLanguageCodeUseCase)
    }

    @Provides
    @Singleton
    fun provideDeleteAllOrders(orderRepository: OrderRepository): DeleteAllOrders {
        // Because OrderRepository is a singleton in this component, this use case works on the
        // same repository instance that every other consumer of OrderRepository holds.
        return DeleteAllOrdersImpl(orderRepository)
    }

    @Provides
    @Singleton
    fun provideGetUserProfile(getPhoneNumberProfile: GetPhoneNumberProfile): GetUserProfile {
        // Consumers requesting GetUserProfile receive the onboarding implementation, which is
        // built on the GetPhoneNumberProfile binding.
        return GetUserProfileOnboardingUseCaseImpl(getPhoneNumberProfile)
    }

    @Provides
    @Singleton
    fun provideFetchUserPaymentCards(
        payuRepository: PayuRepository,
        appSettingRepository: AppSettingRepository,
        userSettingRepository: UserSettingRepository
    ): FetchUserPaymentCards {
        // Shares the singleton PayuRepository with the card-deletion use case below.
        return FetchUserPaymentCardsUseCaseImpl(payuRepository, appSettingRepository, userSettingRepository)
    }

    @Provides
    @Singleton
    fun provideDeleteUserPaymentCard(
        payuRepository: PayuRepository,
        appSettingRepository: AppSettingRepository
    ): DeleteUserPaymentCard {
        // The implementation takes the settings repository first and PayuRepository second, the
        // reverse of this method's parameters.
        return DeletePaymentCardUseCaseImpl(appSettingRepository, payuRepository)
    }

    /**
     * With an expression body and no declared return type, the binding key is the concrete
     * FeatureConfigurationRepository class. The two providers that follow request exactly that
     * type, so changing the return type to an interface would break them.
     */
    @Provides
    @Singleton
    fun provideFeatureConfigurationRepository(
        apolloClient: ApolloClient,
        dao: FeatureConfigurationDao,
        moshi: Moshi
    ) = FeatureConfigurationRepository(apolloClient, dao, moshi)

    @Provides
    @Singleton
    fun provideGetRedirectionSettingsAllowedCountries(
        featureConfigurationRepository: FeatureConfigurationRepository
    ): GetRedirectionSettingsAllowedCountries {
        // Receives the singleton FeatureConfigurationRepository built just above.
        return GetRedirectionSettingsAllowedCountriesUseCaseImpl(featureConfigurationRepository)
    }

    @Provides
    @Singleton
    fun provideGetPaymentCardFeatureFlagUseCase(
        featureConfigurationRepository: FeatureConfigurationRepository
    ): GetPaymentCardFeatureFlag {
        // Uses the same FeatureConfigurationRepository instance as the allowed-countries use case.
        return GetPaymentCardFeatureFlagUseCaseImpl(featureConfigurationRepository)
    }

    /**
     * The USE_MOCK_APP_VERSION_CHECK setting picks the implementation. Because this is a singleton,
     * the choice is made on first injection and kept
     * for the life of the process.
     */
    @Provides
    @Singleton
    fun provideOutdatedCheckRepository(
        @Named("USE_MOCK_APP_VERSION_CHECK") useMockData: Boolean,
        apolloClient: ApolloClient,
        outdatedCheckApi: cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi,
        documentRepository: cz.fenvinia.app.user.repository.DocumentRepository,
    ): OutdatedCheckRepository {
        // The Boolean is looked up by its name qualifier. apolloClient is injected in both
        // branches but is only passed on in the non-mock branch.
        return if (useMockData)
            // The mock takes the same API and DocumentRepository as the real implementation, but
            // no Apollo client.
            OutdatedCheckRepositoryMockImpl(outdatedCheckApi, documentRepository)
        else
            OutdatedCheckRepositoryImpl(apolloClient, outdatedCheckApi, documentRepository)
    }

    /**
     * NotificationCenterRepository is given the whole database rather than a single DAO.
     */
    @Provides
    @Singleton
    fun provideNotificationCenterRepository(
        api: NotificationCenterApi,
        database: SyralinDatabase
    ): NotificationCenterRepository = NotificationCenterRepository(api, database)

    @Provides
    @Singleton
    fun providePaymentCompetitionRepository(
        apolloClient: ApolloClient
    ): PaymentCompetitionRepositoryImpl {
        // The declared return type is the concrete Impl class, so only injection sites that ask
        // for PaymentCompetitionRepositoryImpl can receive this binding.
        return PaymentCompetitionRepositoryImpl(apolloClient)
    }

    /**
     * DropOffZBoxRepository, PickupZBoxRepository and ZBoxReportingRepository all take the
     * ZBoxPackageMetadataDao and AppSettingRepository types, and both drop-off and pickup also
     * take PackageDao and PackagesApiNew.
     */
    @Provides
    @Singleton
    fun provideDropOffZBoxRepository(
        packageDao: PackageDao,
        zBoxPackageMetadataDao: ZBoxPackageMetadataDao,
        packagesApi: PackagesApiNew,
        apolloClient: ApolloClient,
        @ApplicationContext context: Context,
        appSettingRepository: AppSettingRepository,
    ): DropOffZBoxRepository{
        // Positional order here is packageDao, packagesApi, apolloClient, context,
        // zBoxPackageMetadataDao, appSettingRepository. The metadata DAO moves from second place
        // in the parameters to fifth in the call.
        return DropOffZBoxRepository(
            packageDao,
            packagesApi,
            apolloClient,
            context,
            zBoxPackageMetadataDao,
            appSettingRepository
        )
    }

    @Provides
    @Singleton
    fun providePickupZBoxRepository(
        packageDao: PackageDao,
        zBoxPackageMetadataDao: ZBoxPackageMetadataDao,
        zBoxReportErrorLogEntryDao: ZBoxReportErrorLogEntryDao,
        packagesApi: PackagesApiNew,
        apolloClient: ApolloClient,
        @ApplicationContext context: Context,
        appSettingRepository: AppSettingRepository,
    ): PickupZBoxRepository{
        // This call follows the parameter order exactly, unlike the drop-off call above.
        return PickupZBoxRepository(
            packageDao,
            zBoxPackageMetadataDao,
            zBoxReportErrorLogEntryDao,
            packagesApi,
            apolloClient,
            context,
            appSettingRepository
        )
    }

    /**
     * Only the reporting and pickup repositories receive the error-log DAO.
     */
    @Provides
    @Singleton
    fun provideZBoxReportingRepository(
        zBoxPackageMetadataDao: ZBoxPackageMetadataDao,
        errorReportDao: ZBoxReportErrorLogEntryDao,
        apolloClient: ApolloClient,
        appSettingRepository: AppSettingRepository
    ): ZBoxReportingRepository {
        return ZBoxReportingRepository(
            zBoxPackageMetadataDao,
            errorReportDao,
            apolloClient,
            appSettingRepository
        )
    }

    // the legacy user screens' repositories
    @Provides
    @Singleton
    fun provideUserRepository(
        api: cz.fenvinia.app.user.api.UserApi,
        dao: cz.fenvinia.app.user.dao.UserDao,
        appExecutors: cz.fenvinia.app.common.helper.AppExecutors,
        moshi: com.squareup.moshi.Moshi,
        userSetting: cz.fenvinia.core.setting.repository.UserSettingRepository,
        appSettings: cz.fenvinia.core.setting.repository.AppSettingRepository,
        cryptoSetting: cz.fenvinia.core.setting.repository.CryptoSettingRepository,
        @cz.fenvinia.core.di.IoDispatcher ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    ): cz.fenvinia.app.user.repository.UserRepository = cz.fenvinia.app.user.repository.UserRepository(
        api, dao, appExecutors, moshi, userSetting, appSettings, cryptoSetting,
        moshi.adapter(cz.fenvinia.core.model.BaseResponse::class.java), ioDispatcher,
    )

    /**
     * This is the DocumentRepository that provideOutdatedCheckRepository injects. Dagger builds it
     * first whenever that repository is requested, even though this method appears later in the
     * file.
     */
    @Provides
    @Singleton
    fun provideDocumentRepository(
        @dagger.hilt.android.qualifiers.ApplicationContext context: android.content.Context,
        api: cz.fenvinia.app.user.api.DocumentApi,
        dao: cz.fenvinia.app.dashboard.dao.DocumentVersionDao,
        appSettingRepository: cz.fenvinia.core.setting.repository.AppSettingRepository,
    ): cz.fenvinia.app.user.repository.DocumentRepository =
        cz.fenvinia.app.user.repository.DocumentRepository(context, api, dao, appSettingRepository)
}
