/*
 * Sets FenviniaApplication's Crashlytics and app-setting fields from two providers when Dagger
 * injects the application. injectMembers pulls one instance from each provider per call and hands
 * it to the matching static setter.
 */
package cz.fenvinia.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the two fields of FenviniaApplication. The fields are assigned directly, so they
 * cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class FenviniaApplication_MembersInjector implements MembersInjector<FenviniaApplication> {
    private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    private final Provider<AppSettingRepository> appSettingRepositoryProvider;

    public FenviniaApplication_MembersInjector(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    }

    /**
     * Crashlytics is assigned before the settings repository. Each get() runs once per call, so
     * whether instances are shared depends on the providers' bindings.
     */
    @Override
    public void injectMembers(FenviniaApplication instance) {
        injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
        injectAppSetting(instance, appSettingRepositoryProvider.get());
    }

    /**
     * Static, so a component can assign the field with an instance it already holds without
     * creating this injector.
     */
    public static void injectAppSetting(FenviniaApplication application, AppSettingRepository appSettingRepository) {
        application.appSetting = appSettingRepository;
    }

    public static void injectFirebaseCrashlytics(FenviniaApplication application, FirebaseCrashlytics firebaseCrashlytics) {
        application.firebaseCrashlytics = firebaseCrashlytics;
    }
}
