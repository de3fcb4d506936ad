/*
 * Creates ZBoxDropOffViewModel2 from eight dependencies: a coroutine scope, a Context, the event
 * bus controller, a SavedStateHandle, the drop-off repository contract, the signal and interaction
 * trackers and the profile documents use case. get() reads each provider once per call and
 * forwards the values in constructor order to newInstance, which builds a new view model every
 * time.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;
import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract;
import cz.fenvinia.zbox_presentation.zbox.interaction.ZBoxInteractionTracker;
import cz.fenvinia.zbox_presentation.zbox.signal.ZBoxSignalTracker;
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZBoxDropOffViewModel2_Factory implements Factory<ZBoxDropOffViewModel2> {
  private Provider<CoroutineScope> scopeProvider;

  private Provider<Context> contextProvider;

  private Provider<ZboxEventBusController> controllerProvider;

  /**
   * This provider is read again on every get(), so each view model gets whatever handle the
   * provider yields at that moment, because this factory caches nothing.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<DropOffZBoxRepositoryContract> contractProvider;

  private Provider<ZBoxSignalTracker> signalTrackerProvider;

  private Provider<ZBoxInteractionTracker> interactionTrackerProvider;

  private Provider<GetProfileDocuments> documentsProvider;

  public ZBoxDropOffViewModel2_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ZboxEventBusController> controllerProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<DropOffZBoxRepositoryContract> contractProvider,
      Provider<ZBoxSignalTracker> signalTrackerProvider,
      Provider<ZBoxInteractionTracker> interactionTrackerProvider,
      Provider<GetProfileDocuments> documentsProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.handleProvider = handleProvider;
    this.contractProvider = contractProvider;
    this.signalTrackerProvider = signalTrackerProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.documentsProvider = documentsProvider;
  }

  public static ZBoxDropOffViewModel2_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ZboxEventBusController> controllerProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<DropOffZBoxRepositoryContract> contractProvider,
      Provider<ZBoxSignalTracker> signalTrackerProvider,
      Provider<ZBoxInteractionTracker> interactionTrackerProvider,
      Provider<GetProfileDocuments> documentsProvider) {
    return new ZBoxDropOffViewModel2_Factory(scopeProvider, contextProvider, controllerProvider, handleProvider, contractProvider, signalTrackerProvider, interactionTrackerProvider, documentsProvider);
  }

  @Override
  public ZBoxDropOffViewModel2 get() {
    return newInstance(scopeProvider.get(), contextProvider.get(), controllerProvider.get(), handleProvider.get(), contractProvider.get(), signalTrackerProvider.get(), interactionTrackerProvider.get(), documentsProvider.get());
  }

  /**
   * The method is static, so code that already holds all eight dependencies can build the view
   * model without going through the providers.
   */
  public static ZBoxDropOffViewModel2 newInstance(CoroutineScope scope, Context context,
      ZboxEventBusController controller, SavedStateHandle handle,
      DropOffZBoxRepositoryContract contract, ZBoxSignalTracker signalTracker,
      ZBoxInteractionTracker interactionTracker, GetProfileDocuments getProfileDocuments) {
    return new ZBoxDropOffViewModel2(scope, context, controller, handle, contract, signalTracker, interactionTracker, getProfileDocuments);
  }
}
