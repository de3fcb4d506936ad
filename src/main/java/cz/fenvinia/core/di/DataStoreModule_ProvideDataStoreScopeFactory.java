package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvideDataStoreScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideDataStoreScope();
  }

  public static CoroutineScope provideDataStoreScope() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    static final DataStoreModule_ProvideDataStoreScopeFactory INSTANCE = new DataStoreModule_ProvideDataStoreScopeFactory();
  }
}
