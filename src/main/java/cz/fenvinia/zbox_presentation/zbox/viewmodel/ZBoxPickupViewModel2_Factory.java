/*
 * Creates ZBoxPickupViewModel2 from seven dependencies: a coroutine scope, a Context, the event
 * bus controller, a SavedStateHandle, the pickup repository contract and the signal and
 * interaction trackers. get() reads each provider once per call and passes the values in
 * constructor order to newInstance, which builds a new view model every time.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import cz.fenvinia.zbox_domain.data.PickupZBoxRepositoryContract;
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
public final class ZBoxPickupViewModel2_Factory implements Factory<ZBoxPickupViewModel2> {
  private Provider<CoroutineScope> scopeProvider;

  private Provider<Context> contextProvider;

  private Provider<ZboxEventBusController> controllerProvider;

  /**
   * This provider is read again on every get(), so each view model receives whatever handle the
   * provider yields then, because this factory caches nothing.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<PickupZBoxRepositoryContract> contractProvider;

  private Provider<ZBoxSignalTracker> signalTrackerProvider;

  private Provider<ZBoxInteractionTracker> interactionTrackerProvider;

  public ZBoxPickupViewModel2_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ZboxEventBusController> controllerProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<PickupZBoxRepositoryContract> contractProvider,
      Provider<ZBoxSignalTracker> signalTrackerProvider,
      Provider<ZBoxInteractionTracker> interactionTrackerProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.handleProvider = handleProvider;
    this.contractProvider = contractProvider;
    this.signalTrackerProvider = signalTrackerProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
  }

  public static ZBoxPickupViewModel2_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<ZboxEventBusController> controllerProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<PickupZBoxRepositoryContract> contractProvider,
      Provider<ZBoxSignalTracker> signalTrackerProvider,
      Provider<ZBoxInteractionTracker> interactionTrackerProvider) {
    return new ZBoxPickupViewModel2_Factory(scopeProvider, contextProvider, controllerProvider, handleProvider, contractProvider, signalTrackerProvider, interactionTrackerProvider);
  }

  @Override
  public ZBoxPickupViewModel2 get() {
    return newInstance(scopeProvider.get(), contextProvider.get(), controllerProvider.get(), handleProvider.get(), contractProvider.get(), signalTrackerProvider.get(), interactionTrackerProvider.get());
  }

  /**
   * The method is static, so code already holding all seven dependencies can build the view model
   * directly without the providers.
   */
  public static ZBoxPickupViewModel2 newInstance(CoroutineScope scope, Context context,
      ZboxEventBusController controller, SavedStateHandle handle,
      PickupZBoxRepositoryContract contract, ZBoxSignalTracker signalTracker,
      ZBoxInteractionTracker interactionTracker) {
    return new ZBoxPickupViewModel2(scope, context, controller, handle, contract, signalTracker, interactionTracker);
  }
}
