package cz.fenvinia.app.common.receiver;

import cz.fenvinia.app.common.domain.use_case.LogoutUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Writes fields directly, so LogoutReceiver's dispatcher and logoutUseCase must stay reachable
 * from this package. Values are stored without a null check.
 */
@QualifierMetadata
@DaggerGenerated
public final class LogoutReceiver_MembersInjector implements MembersInjector<LogoutReceiver> {
  public static void injectDispatcher(LogoutReceiver instance, CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectLogoutUseCase(LogoutReceiver instance,
      LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
