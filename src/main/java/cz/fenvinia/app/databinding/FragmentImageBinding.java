/*
 * Holds the single image view of the image layout; the concrete subclass passes it in and the
 * field is set once.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageBinding extends ViewDataBinding {
  public final ImageView ivImage;

  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
