/*
 * Typed references to the collecting screen's views: the included app bar, the cancel and help
 * buttons with their row, the icon and three texts. The layout declares no variables.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * This class only holds the view references. Tagging the views, rebinding and dirty-state
 * bookkeeping belong to ViewDataBinding and its generated subclass.
 */
public abstract class FragmentZboxCollectingV2Binding extends ViewDataBinding {
  /**
   * The nested binding of the included app bar, so the app bar's own views are reached through it
   * rather than looked up by id here.
   */
  public final ViewAppbarLayoutV2Binding appBarLayout;

  public final MaterialButton buttonCancel;

  public final MaterialButton buttonHelp;

  /**
   * The row that holds the cancel and help buttons, kept apart from the two buttons themselves.
   */
  public final LinearLayout buttonInfo;

  public final AppCompatImageView collectingIcon;

  public final MaterialTextView collectingStatusText;

  public final MaterialTextView secondaryText;

  public final MaterialTextView primaryText;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes the views it found, in this parameter order.
   */
  protected FragmentZboxCollectingV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutV2Binding appBarLayout, MaterialButton buttonCancel,
      MaterialButton buttonHelp, LinearLayout buttonInfo, AppCompatImageView collectingIcon,
      MaterialTextView collectingStatusText, MaterialTextView secondaryText,
      MaterialTextView primaryText) {
    // The base class stores the root view and sizes its observer slots from _localFieldCount
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonCancel = buttonCancel;
    this.buttonHelp = buttonHelp;
    this.buttonInfo = buttonInfo;
    this.collectingIcon = collectingIcon;
    this.collectingStatusText = collectingStatusText;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
  }
}
