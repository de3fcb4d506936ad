/*
 * The closable app bar included by the Z-BOX v3 pickup communication, box selection and slot size
 * screens: its toolbar, whose title and close action the screens set.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ViewAppbarCloseV2Binding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  protected ViewAppbarCloseV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
