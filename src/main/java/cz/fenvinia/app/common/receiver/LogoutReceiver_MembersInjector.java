/*
 * Sets the two injectable fields of a LogoutReceiver: the logout use case and the coroutine
 * dispatcher qualified with IoDispatcher. injectMembers takes one value from each provider and
 * writes it through the static setters, which can also be called on their own, for example with
 * test doubles.
 */
package cz.fenvinia.app.common.receiver;

import cz.fenvinia.app.common.domain.use_case.LogoutUseCase;

import dagger.MembersInjector;
import cz.fenvinia.core.di.IoDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
public final class LogoutReceiver_MembersInjector implements MembersInjector<LogoutReceiver> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Supplies the dispatcher bound under the IoDispatcher qualifier, not an unqualified
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LogoutReceiver_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<LogoutReceiver> create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LogoutReceiver_MembersInjector(logoutUseCaseProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(LogoutReceiver instance) {
    // The use case is written before the dispatcher. If the dispatcher provider throws, the
    // receiver is left with only the use case set.
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  @InjectedFieldSignature("cz.fenvinia.app.common.receiver.LogoutReceiver.ioDispatcher")
  @IoDispatcher
  public static void injectIoDispatcher(LogoutReceiver instance, CoroutineDispatcher ioDispatcher) {
    // A direct field write, so the field in LogoutReceiver must stay accessible from this package
    // for this to compile.
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("cz.fenvinia.app.common.receiver.LogoutReceiver.logoutUseCase")
  public static void injectLogoutUseCase(LogoutReceiver instance,
      LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
