package cz.fenvinia.profile_data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the worker's assisted factory into HiltWorkerFactory's map, keyed by the worker's class
 * name. Its annotations install it in SingletonComponent and tie it to ContactFormSendWorker.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ContactFormSendWorker.class
)
public interface ContactFormSendWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("cz.fenvinia.profile_data.worker.ContactFormSendWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ContactFormSendWorker_AssistedFactory factory);
}
