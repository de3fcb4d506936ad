/*
 * Creates a new CleanSentZBoxData on each get() call, wrapping the ZBoxDataCleaner that
 * cleanerProvider returns at that moment; newInstance does the same with a cleaner the caller
 * already has.
 */
package cz.fenvinia.zbox_domain.use_case;

import cz.fenvinia.zbox_domain.data.ZBoxDataCleaner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CleanSentZBoxData_Factory implements Factory<CleanSentZBoxData> {
  private Provider<ZBoxDataCleaner> cleanerProvider;

  public CleanSentZBoxData_Factory(Provider<ZBoxDataCleaner> cleanerProvider) {
    this.cleanerProvider = cleanerProvider;
  }

  public static CleanSentZBoxData_Factory create(Provider<ZBoxDataCleaner> cleanerProvider) {
    return new CleanSentZBoxData_Factory(cleanerProvider);
  }

  @Override
  public CleanSentZBoxData get() {
    // The provider is asked again on every call, so this factory itself never reuses a previously
    // built use case.
    return newInstance(cleanerProvider.get());
  }

  public static CleanSentZBoxData newInstance(ZBoxDataCleaner cleaner) {
    return new CleanSentZBoxData(cleaner);
  }
}
