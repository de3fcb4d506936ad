package cz.fenvinia.profile_data.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds no bindings. Its annotations install it in SingletonComponent and tie it to
 * ContactFormSendWorker.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ContactFormSendWorker.class
)
public interface ContactFormSendWorker_HiltModule {
}
