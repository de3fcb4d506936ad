/*
 * Base type for the row header layout. It exposes one nullable text variable, which the subclass
 * sets through setText; getText returns the last value stored.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationCenterItemHeaderBinding extends ViewDataBinding {

  protected String text;

  protected FragmentNotificationCenterItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }
}
