/*
 * Injects a LogoutReceiver's fields the first time a broadcast arrives. It does this by casting
 * the component obtained from the receiving context to LogoutReceiver_GeneratedInjector.
 */
package cz.fenvinia.app.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LogoutReceiver extends BroadcastReceiver {
  /**
   * Volatile, so that the unlocked first check sees a write made under the lock by another thread.
   */
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // Checked again under the lock, so two broadcasts racing through the first check still
        // inject only once.
        if (!injected) {
          LogoutReceiver_GeneratedInjector injector = ((LogoutReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          LogoutReceiver logoutReceiver = (LogoutReceiver) UnsafeCasts.unsafeCast(this);
          injector.injectLogoutReceiver(logoutReceiver);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses reach the injection through this method, and their fields stay unset until it has
    // run.
    inject(context);
  }
}
