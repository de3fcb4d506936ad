/*
 * Dagger factory for the ZboxManager, which needs no inputs. get() and the static proxy both call
 * ZboxDataModule.INSTANCE.createZboxManager and reject a null result.
 */
package cz.fenvinia.zbox_data.di;

import com.syralin.zboxsdk.manager.ZboxManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateZboxManagerFactory implements Factory<ZboxManager> {
  public static ZboxDataModule_CreateZboxManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public ZboxManager get() {
    return createZboxManager();
  }

  public static ZboxManager createZboxManager() {
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createZboxManager());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this nested class is first accessed, and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ZboxDataModule_CreateZboxManagerFactory INSTANCE = new ZboxDataModule_CreateZboxManagerFactory();
  }
}
