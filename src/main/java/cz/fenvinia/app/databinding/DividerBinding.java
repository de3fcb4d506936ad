/*
 * Wraps a layout whose only exposed view is its root, and meets the ViewBinding contract through
 * getRoot().
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {
  private final View rootView;

  private DividerBinding(View rootView) {
    this.rootView = rootView;
  }

  public static DividerBinding bind(View rootView) {
    // A null root fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
