/*
 * Supplies a WorkManager by passing a Context to ProfileDataModule.INSTANCE.provideWorkManager.
 * The metadata records the ApplicationContext qualifier and the Singleton scope.
 */
package cz.fenvinia.profile_data.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileDataModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  /**
   * The only dependency, and the one the module method needs to obtain a WorkManager.
   */
  private Provider<Context> contextProvider;

  public ProfileDataModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProfileDataModule_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new ProfileDataModule_ProvideWorkManagerFactory(contextProvider);
  }

  @Override
  public WorkManager get() {
    // The context is resolved from the provider on each call, then handed to the module.
    return provideWorkManager(contextProvider.get());
  }

  public static WorkManager provideWorkManager(Context context) {
    // A null WorkManager from the module causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideWorkManager(context));
  }
}
