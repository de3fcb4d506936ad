/*
 * The closable app bar of the Z-BOX v3 drop-off slot screen: its toolbar, the title and the
 * countdown text.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ViewAppbarCloseLayoutTitleCountdownV2Binding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView timeText;

  protected ViewAppbarCloseLayoutTitleCountdownV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.timeText = timeText;
  }
}
