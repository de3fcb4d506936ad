/*
 * Builds PdfViewViewModel instances for Dagger. The two dependency providers are stored when the
 * factory is made through create or the constructor, and each get call takes one value from each
 * provider and passes both to newInstance, which runs the view model constructor.
 */
package cz.fenvinia.app.common.viewmodel;

import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewViewModel_Factory implements Factory<PdfViewViewModel> {
  private Provider<OutdatedCheckRepository> outdatedCheckRepositoryProvider;

  private Provider<GetProfileDocuments> getProfileDocumentsProvider;

  public PdfViewViewModel_Factory(Provider<OutdatedCheckRepository> outdatedCheckRepositoryProvider, Provider<GetProfileDocuments> getProfileDocumentsProvider) {
    this.outdatedCheckRepositoryProvider = outdatedCheckRepositoryProvider;
    this.getProfileDocumentsProvider = getProfileDocumentsProvider;
  }

  public static PdfViewViewModel_Factory create(Provider<OutdatedCheckRepository> outdatedCheckRepositoryProvider, Provider<GetProfileDocuments> getProfileDocumentsProvider) {
    return new PdfViewViewModel_Factory(outdatedCheckRepositoryProvider, getProfileDocumentsProvider);
  }

  @Override
  public PdfViewViewModel get() {
    // The providers are read again on every call, so each get returns a new view model. Whether
    // the two dependencies are shared depends on their own bindings.
    return newInstance(outdatedCheckRepositoryProvider.get(), getProfileDocumentsProvider.get());
  }

  /**
   * Lets a caller build the view model from dependencies it already holds, with no providers.
   * Arguments go to the constructor in this same order.
   */
  public static PdfViewViewModel newInstance(
      OutdatedCheckRepository outdatedCheckRepository,
      GetProfileDocuments getProfileDocuments) {
    return new PdfViewViewModel(outdatedCheckRepository, getProfileDocuments);
  }
}
