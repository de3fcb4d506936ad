/*
 * Abstract holder for the branch detail error layout, exposing its icon and its RelativeLayout
 * container. The concrete subclass passes both in once.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBranchDetailErrorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout errorContainer;

  /**
   * Both references are final and set only here.
   */
  protected FragmentBranchDetailErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorIcon, RelativeLayout errorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.errorContainer = errorContainer;
  }
}
