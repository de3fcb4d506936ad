package cz.fenvinia.profile_data.worker.initializer;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WorkManagerInitializer_MembersInjector implements MembersInjector<WorkManagerInitializer> {
  /**
   * Assigns workerFactory directly, so that field must stay non-private. Any code that reads it
   * before injection finds it unset.
   */
  public static void injectWorkerFactory(WorkManagerInitializer instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
