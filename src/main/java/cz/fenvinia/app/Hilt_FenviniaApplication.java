package cz.fenvinia.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FenviniaApplication. Holds the root (singleton) component, built on first use from
 * DaggerFenviniaApplication_HiltComponents_SingletonC, and injects the application in onCreate.
 */
public abstract class Hilt_FenviniaApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Looked up by name: Dagger makes the component in the same build from the Hilt root, which
      // holds only the parts in the build, so this class compiles before the whole graph does.
      try {
        Object builder = Class.forName("cz.fenvinia.app.DaggerFenviniaApplication_HiltComponents_SingletonC").getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_FenviniaApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The Dagger component is not in the build", e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injects before the subclass's onCreate body runs, so its @Inject fields are set after
   * super.onCreate().
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((FenviniaApplication_GeneratedInjector) generatedComponent()).injectFenviniaApplication(UnsafeCasts.<FenviniaApplication>unsafeCast(this));
    }
  }
}
