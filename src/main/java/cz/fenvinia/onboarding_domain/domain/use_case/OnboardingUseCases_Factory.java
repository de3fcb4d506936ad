/*
 * Assembles OnboardingUseCases, an aggregate of thirteen onboarding use cases. They cover email
 * and SMS verification, phone login, push token registration, feature configuration, analytics,
 * consent handling and the user profile. create() stores one provider per use case. get() queries
 * all thirteen and hands the results to newInstance, which passes them to the OnboardingUseCases
 * constructor in the same order. Requesting the aggregate therefore requests every one of its use
 * cases at once, whether or not the caller needs them all. Nothing is cached here.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingUseCases_Factory implements Factory<OnboardingUseCases> {
  /**
   * The fields, the constructor parameters, create(), the newInstance parameters and the get()
   * call all list the thirteen use cases in one order. A new use case has to be added at the same
   * position in each of them.
   */
  private Provider<SendVerificationEmail> sendVerificationEmailProvider;

  private Provider<VerifyEmail> verifyEmailProvider;

  /**
   * The field uses the spelling Sms while the type is SendVerificationSMS. The constructor and
   * newInstance parameters follow the field spelling.
   */
  private Provider<SendVerificationSMS> sendVerificationSmsProvider;

  private Provider<VerifyPhoneNumber> verifyPhoneNumberProvider;

  private Provider<LoginToPhoneNumber> loginToPhoneNumberProvider;

  /**
   * RegisterPushToken_Factory in this package takes four providers: user settings, app settings, a
   * token repository and a backend executor.
   */
  private Provider<RegisterPushToken> registerPushTokenProvider;

  private Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider;

  private Provider<SendAnalyticsEvent> sendAnalyticsEventProvider;

  /**
   * FetchAndStoreConsent, GetLegalConsent, UpdateConsent and UpdateFirebaseConsent are four
   * separate consent use cases. The GetLegalConsent and UpdateConsent factories here each take an
   * app setting and a legal consents repository. UpdateFirebaseConsent's factory takes only an
   * analytics helper.
   */
  private Provider<FetchAndStoreConsent> fetchAndStoreConsentProvider;

  private Provider<GetLegalConsent> getLegalConsentProvider;

  private Provider<UpdateConsent> updateConsentProvider;

  private Provider<UpdateFirebaseConsent> updateFirebaseConsentProvider;

  private Provider<GetUserProfile> getUserProfileProvider;

  @Override
  public OnboardingUseCases get() {
    // Arguments are evaluated left to right, so sendVerificationEmail is asked first and
    // getUserProfile last. A provider that throws stops the remaining ones, and no aggregate is
    // returned.
    return newInstance(sendVerificationEmailProvider.get(), verifyEmailProvider.get(), sendVerificationSmsProvider.get(), verifyPhoneNumberProvider.get(), loginToPhoneNumberProvider.get(), registerPushTokenProvider.get(), updateFeatureConfigurationProvider.get(), sendAnalyticsEventProvider.get(), fetchAndStoreConsentProvider.get(), getLegalConsentProvider.get(), updateConsentProvider.get(), updateFirebaseConsentProvider.get(), getUserProfileProvider.get());
  }

  public static OnboardingUseCases newInstance(SendVerificationEmail sendVerificationEmail,
      VerifyEmail verifyEmail, SendVerificationSMS sendVerificationSms,
      VerifyPhoneNumber verifyPhoneNumber, LoginToPhoneNumber loginToPhoneNumber,
      RegisterPushToken registerPushToken,
      UpdateFeatureConfiguration updateFeatureConfiguration,
      SendAnalyticsEvent sendAnalyticsEvent, FetchAndStoreConsent fetchAndStoreConsent,
      GetLegalConsent getLegalConsent, UpdateConsent updateConsent,
      UpdateFirebaseConsent updateFirebaseConsent, GetUserProfile getUserProfile) {
    // newInstance takes ready objects, so a caller can assemble the aggregate without any
    // providers.
    return new OnboardingUseCases(sendVerificationEmail, verifyEmail, sendVerificationSms, verifyPhoneNumber, loginToPhoneNumber, registerPushToken, updateFeatureConfiguration, sendAnalyticsEvent, fetchAndStoreConsent, getLegalConsent, updateConsent, updateFirebaseConsent, getUserProfile);
  }

  /**
   * The constructor is private, so create() is the only way to obtain this factory from outside.
   */
  private OnboardingUseCases_Factory(Provider<SendVerificationEmail> sendVerificationEmailProvider, Provider<VerifyEmail> verifyEmailProvider, Provider<SendVerificationSMS> sendVerificationSmsProvider, Provider<VerifyPhoneNumber> verifyPhoneNumberProvider, Provider<LoginToPhoneNumber> loginToPhoneNumberProvider, Provider<RegisterPushToken> registerPushTokenProvider, Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider, Provider<SendAnalyticsEvent> sendAnalyticsEventProvider, Provider<FetchAndStoreConsent> fetchAndStoreConsentProvider, Provider<GetLegalConsent> getLegalConsentProvider, Provider<UpdateConsent> updateConsentProvider, Provider<UpdateFirebaseConsent> updateFirebaseConsentProvider, Provider<GetUserProfile> getUserProfileProvider) {
    this.sendVerificationEmailProvider = sendVerificationEmailProvider;
    this.verifyEmailProvider = verifyEmailProvider;
    this.sendVerificationSmsProvider = sendVerificationSmsProvider;
    this.verifyPhoneNumberProvider = verifyPhoneNumberProvider;
    this.loginToPhoneNumberProvider = loginToPhoneNumberProvider;
    this.registerPushTokenProvider = registerPushTokenProvider;
    this.updateFeatureConfigurationProvider = updateFeatureConfigurationProvider;
    this.sendAnalyticsEventProvider = sendAnalyticsEventProvider;
    this.fetchAndStoreConsentProvider = fetchAndStoreConsentProvider;
    this.getLegalConsentProvider = getLegalConsentProvider;
    this.updateConsentProvider = updateConsentProvider;
    this.updateFirebaseConsentProvider = updateFirebaseConsentProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  public static OnboardingUseCases_Factory create(Provider<SendVerificationEmail> sendVerificationEmailProvider, Provider<VerifyEmail> verifyEmailProvider, Provider<SendVerificationSMS> sendVerificationSmsProvider, Provider<VerifyPhoneNumber> verifyPhoneNumberProvider, Provider<LoginToPhoneNumber> loginToPhoneNumberProvider, Provider<RegisterPushToken> registerPushTokenProvider, Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider, Provider<SendAnalyticsEvent> sendAnalyticsEventProvider, Provider<FetchAndStoreConsent> fetchAndStoreConsentProvider, Provider<GetLegalConsent> getLegalConsentProvider, Provider<UpdateConsent> updateConsentProvider, Provider<UpdateFirebaseConsent> updateFirebaseConsentProvider, Provider<GetUserProfile> getUserProfileProvider) {
    return new OnboardingUseCases_Factory(sendVerificationEmailProvider, verifyEmailProvider, sendVerificationSmsProvider, verifyPhoneNumberProvider, loginToPhoneNumberProvider, registerPushTokenProvider, updateFeatureConfigurationProvider, sendAnalyticsEventProvider, fetchAndStoreConsentProvider, getLegalConsentProvider, updateConsentProvider, updateFirebaseConsentProvider, getUserProfileProvider);
  }
}
