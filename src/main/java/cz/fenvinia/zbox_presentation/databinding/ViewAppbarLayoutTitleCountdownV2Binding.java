/*
 * The app bar of the Z-BOX v3 pickup slot screen: its toolbar, the title and the countdown text.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ViewAppbarLayoutTitleCountdownV2Binding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public final TextView title;

  public final TextView timerText;

  protected ViewAppbarLayoutTitleCountdownV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TextView title,
      TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.timerText = timerText;
  }
}
