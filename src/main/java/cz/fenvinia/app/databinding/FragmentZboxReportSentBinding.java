/*
 * Holds typed references to the views of the report sent screen, plus one nullable Boolean
 * variable, sent. A subclass supplies the views through the protected constructor and implements
 * setSent. getSent returns the stored field. The static inflate methods build the layout and
 * return the binding object the runtime creates for it.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentZboxReportSentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView headingText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A plain ImageView, unlike the AppCompat icon view above.
   */
  @NonNull
  public final ImageView checkImage;

  /**
   * Boxed, so it can be null; the shown implementation treats null like false when binding.
   */
  @Bindable
  protected Boolean mSent;

  /**
   * Argument order matters: several parameters share a type, such as the four MaterialTextViews
   * and the two ConstraintLayouts, so a swap would compile but point fields at the wrong views.
   */
  protected FragmentZboxReportSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, MaterialTextView titleText,
      MaterialTextView messageText, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      AppCompatImageView iconImage, MaterialTextView headingText, MaterialTextView detailText,
      NestedScrollView scrollView, ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.headingText = headingText;
    this.detailText = detailText;
    this.scrollView = scrollView;
    this.checkImage = checkImage;
  }

  /**
   * The shown implementation stores the value, adds dirty bit 0x1 and requests a rebind.
   */
  public abstract void setSent(@Nullable Boolean sent);

  @Nullable
  public Boolean getSent() {
    return mSent;
  }

  /**
   * Same as the four-argument form called with the default binding component.
   */
  @NonNull
  public static FragmentZboxReportSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the report sent layout; attachToRoot decides whether the views join root or root only
   * lends layout parameters.
   */
  @NonNull
  public static FragmentZboxReportSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_report_sent, root, attachToRoot, component);
  }
}
