/*
 * Builds VisaCompetitionViewModel instances for the dependency graph. create wraps a provider of
 * the payment competition repository. Each get call pulls a repository from that provider and
 * passes it to newInstance, which runs the view model constructor.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.user.repository.PaymentCompetitionRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisaCompetitionViewModel_Factory implements Factory<VisaCompetitionViewModel> {
  private Provider<PaymentCompetitionRepositoryImpl> repositoryProvider;

  private VisaCompetitionViewModel_Factory(Provider<PaymentCompetitionRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static VisaCompetitionViewModel_Factory create(Provider<PaymentCompetitionRepositoryImpl> repositoryProvider) {
    return new VisaCompetitionViewModel_Factory(repositoryProvider);
  }

  @Override
  public VisaCompetitionViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static VisaCompetitionViewModel newInstance(PaymentCompetitionRepositoryImpl repository) {
    return new VisaCompetitionViewModel(repository);
  }
}
