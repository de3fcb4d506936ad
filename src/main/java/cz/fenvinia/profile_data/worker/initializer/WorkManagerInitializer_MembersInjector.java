/*
 * Fills the workerFactory field of an already existing WorkManagerInitializer with a
 * HiltWorkerFactory from a provider.
 */
package cz.fenvinia.profile_data.worker.initializer;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WorkManagerInitializer_MembersInjector implements MembersInjector<WorkManagerInitializer> {
  private Provider<HiltWorkerFactory> workerFactoryProvider;

  public WorkManagerInitializer_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<WorkManagerInitializer> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new WorkManagerInitializer_MembersInjector(workerFactoryProvider);
  }

  /**
   * The field keeps its earlier value until this runs, so the initializer must be injected before
   * it reads workerFactory.
   */
  @Override
  public void injectMembers(WorkManagerInitializer instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static form for callers that already hold a HiltWorkerFactory. It stores the argument without
   * any null check.
   */
  public static void injectWorkerFactory(WorkManagerInitializer instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
