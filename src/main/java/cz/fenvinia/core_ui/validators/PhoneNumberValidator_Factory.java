/*
 * Constructs PhoneNumberValidator through its constructor from a PhoneNumberUtil and an enabled
 * flag, each resolved from its own provider on every get(). Unlike the module-backed validator
 * factories, this path involves no module method and no null check, and the flag's binding is
 * unqualified.
 */
package cz.fenvinia.core_ui.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  private final Provider<PhoneNumberUtil> utilProvider;

  private final Provider<Boolean> enabledProvider;

  public PhoneNumberValidator_Factory(Provider<PhoneNumberUtil> utilProvider,
      Provider<Boolean> enabledProvider) {
    this.utilProvider = utilProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // The Boolean from enabledProvider is unboxed for newInstance, so a null from that provider
    // throws NullPointerException here.
    return newInstance(utilProvider.get(), enabledProvider.get());
  }

  public static PhoneNumberValidator newInstance(PhoneNumberUtil util, boolean enabled) {
    return new PhoneNumberValidator(util, enabled);
  }

  public static PhoneNumberValidator_Factory create(Provider<PhoneNumberUtil> utilProvider, Provider<Boolean> enabledProvider) {
    return new PhoneNumberValidator_Factory(utilProvider, enabledProvider);
  }
}
