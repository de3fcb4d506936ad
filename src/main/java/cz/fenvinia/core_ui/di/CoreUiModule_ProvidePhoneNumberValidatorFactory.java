/*
 * Produces a PhoneNumberValidator by taking a PhoneNumberUtil from the injected provider and
 * passing it to CoreUiModule's providePhoneNumberValidator. The static method lets a caller that
 * already holds a util skip the provider. Both paths share the null check, which throws if the
 * module returns null. Nothing is cached, so each get() asks the provider and the module again.
 */
package cz.fenvinia.core_ui.di;

import cz.fenvinia.core_ui.validators.PhoneNumberValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreUiModule_ProvidePhoneNumberValidatorFactory implements Factory<PhoneNumberValidator> {
  private final Provider<PhoneNumberUtil> utilProvider;

  public CoreUiModule_ProvidePhoneNumberValidatorFactory(Provider<PhoneNumberUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    return providePhoneNumberValidator(utilProvider.get());
  }

  public static PhoneNumberValidator providePhoneNumberValidator(PhoneNumberUtil util) {
    return Preconditions.checkNotNullFromProvides(CoreUiModule.INSTANCE.providePhoneNumberValidator(util));
  }

  public static CoreUiModule_ProvidePhoneNumberValidatorFactory create(Provider<PhoneNumberUtil> utilProvider) {
    return new CoreUiModule_ProvidePhoneNumberValidatorFactory(utilProvider);
  }
}
