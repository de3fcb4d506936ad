/*
 * Holds typed references to the collected-screen views: an included app-bar binding, an action
 * button, an icon and a title text. All fields are final and filled once by the subclass
 * constructor. This type declares no variables and no inflate helpers.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentZboxCollectedV2Binding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its own pending bindings must be run by the owning
   * binding.
   */
  public final ViewAppbarLayoutV2Binding appBarLayout;

  public final MaterialButton actionButton;

  public final AppCompatImageView iconImage;

  public final MaterialTextView titleText;

  protected FragmentZboxCollectedV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutV2Binding appBarLayout, MaterialButton actionButton,
      AppCompatImageView iconImage, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
