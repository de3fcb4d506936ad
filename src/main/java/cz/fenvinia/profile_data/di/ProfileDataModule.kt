/*
 * Hilt module in the singleton component that builds the profile feature's data-layer objects. It
 * supplies the remote data source over Apollo, the database data sources over Room DAOs, and the
 * contact-form work enqueuer over WorkManager. Every provider is @Singleton, so each object is
 * created once per application component. WorkManager is produced by provideWorkManager below and
 * then handed to the contact-form enqueuer.
 */
package cz.fenvinia.profile_data.di

import android.content.Context
import androidx.work.WorkManager
import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.profile_data.db.DatabaseProfileDocumentsDataSourceImpl
import cz.fenvinia.profile_data.db.ProfileFileConfigAttachmentDatabaseDataSourceImpl
import cz.fenvinia.profile_data.db.ProfileUserAccountDatabaseDataSourceImpl
import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao
import cz.fenvinia.profile_data.db.dao.DocumentsDao
import cz.fenvinia.profile_data.db.dao.UserDao
import cz.fenvinia.profile_data.remote.ProfileRemoteDataSourceImpl
import cz.fenvinia.profile_data.worker.EnqueueWorkRequestToSendContactFormResultImpl
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource
import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object ProfileDataModule {

    @Provides
    @Singleton
    fun provideProfileRemoteDataSource(
        apolloClient: ApolloClient,
        appSettingRepository: AppSettingRepository,
    ): ProfileRemoteDataSourceImpl =
        ProfileRemoteDataSourceImpl(apolloClient, appSettingRepository)

    @Provides
    @Singleton
    fun provideProfileDatabaseDataSource(
        userDao: UserDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ProfileUserAccountDatabaseDataSource =
        ProfileUserAccountDatabaseDataSourceImpl(
            userDao,
            ioDispatcher
        )

    @Provides
    @Singleton
    fun provideFileConfigAttachmentsDatabaseDataSource(
        fileConfigAttachmentDao: ConfigAttachmentDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ProfileFileConfigAttachmentDatabaseDataSource =
        ProfileFileConfigAttachmentDatabaseDataSourceImpl(
            fileConfigAttachmentDao,
            ioDispatcher
        )

    @Provides
    @Singleton
    fun provideDatabaseProfileProfileDocumentsDataSource(
        documentsDao: DocumentsDao,
    ): DatabaseProfileDocumentsDataSource =
        DatabaseProfileDocumentsDataSourceImpl(
            documentsDao,
        )

    @Provides
    @Singleton
    fun provideEnqueueWorkRequestToSendContactFormResult(
        workManager: WorkManager
    ): EnqueueWorkRequestToSendContactFormResult =
        EnqueueWorkRequestToSendContactFormResultImpl(workManager)

    /**
     * Uses the application context, so the WorkManager is not tied to an activity or other
     * short-lived context.
     */
    @Provides
    @Singleton
    fun provideWorkManager(
        @ApplicationContext context: Context
    ): WorkManager = WorkManager.getInstance(context)
}
