/*
 * Exposes a TextView through the getRoot method that ViewBinding requires.
 */
package cz.fenvinia.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SpinnerItemBinding implements ViewBinding {
  private TextView root;

  @Override
  public TextView getRoot() {
    return root;
  }
}
