/*
 * Has the same shape as the unqualified validator factory, but feeds the PhoneNumberUtil to the
 * module's providePhoneNumberValidatorLenient instead. The qualifier metadata records a @Named
 * qualifier. That keeps this binding apart from the unqualified PhoneNumberValidator, so an
 * injection point must carry the matching name to receive it.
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
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreUiModule_ProvidePhoneNumberValidatorLenientFactory implements Factory<PhoneNumberValidator> {
  private final Provider<PhoneNumberUtil> utilProvider;

  public CoreUiModule_ProvidePhoneNumberValidatorLenientFactory(
      Provider<PhoneNumberUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    return providePhoneNumberValidatorLenient(utilProvider.get());
  }

  // Throws instead of handing out null if the module method returns null; the module is called
  // afresh on every invocation.
  public static PhoneNumberValidator providePhoneNumberValidatorLenient(PhoneNumberUtil util) {
    return Preconditions.checkNotNullFromProvides(CoreUiModule.INSTANCE.providePhoneNumberValidatorLenient(util));
  }

  public static CoreUiModule_ProvidePhoneNumberValidatorLenientFactory create(Provider<PhoneNumberUtil> utilProvider) {
    return new CoreUiModule_ProvidePhoneNumberValidatorLenientFactory(utilProvider);
  }
}
