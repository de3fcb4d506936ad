/*
 * Injects dependencies into the messaging service before its own startup runs. onCreate calls
 * inject first. inject gets the component from a ServiceComponentManager, casts it to
 * SyralinFirebaseMessagingService_GeneratedInjector and passes this, cast to
 * SyralinFirebaseMessagingService, to it. The manager is built once, lazily, under double-checked
 * locking. The injected flag turns later inject calls into no-ops.
 */
package cz.fenvinia.app.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SyralinFirebaseMessagingService; it builds one component manager lazily and
 * injects members once, in onCreate.
 */
public abstract class Hilt_SyralinFirebaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Volatile so that a thread reading the field outside the lock sees a fully built manager, not a
   * half-initialised one.
   */
  private volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The outer null check skips locking once the manager exists. The inner check stops two threads
   * that both saw null from creating two managers.
   */
  public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager =
              createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
  }

  /**
   * Plain boolean with no lock, so the once-only guard holds only for calls on a single thread.
   */
  private boolean injected = false;
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SyralinFirebaseMessagingService_GeneratedInjector)generatedComponent()).inject((SyralinFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

    @Override
    public void onCreate() {
      // Injection comes before super.onCreate so the injected fields are already set when the base
      // class's startup code runs.
      inject();
      super.onCreate();
    }
}
