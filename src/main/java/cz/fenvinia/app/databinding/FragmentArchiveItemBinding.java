/*
 * Exposes the views of the fragment_archive_item layout as typed fields and holds one ArchiveModel
 * variable, mModel, for the row's data. The static inflate methods inflate that layout through the
 * data-binding library and cast it to this type. The model is assigned through the abstract
 * setModel(), which the concrete binding implements, and getModel() returns whatever was last
 * stored.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.packages.model.view.ArchiveModel;

public abstract class FragmentArchiveItemBinding extends ViewDataBinding {
  public final AppCompatImageView arrowIcon;

  public final TextView codeText;

  public final TextView countText;

  public final ConstraintLayout rootLayout;

  public final TextView dateText;

  public final AppCompatImageView statusIcon;

  public final TextView stateText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView weightText;

  /**
   * Protected so the concrete binding can store the model when setModel() is called, and null
   * until then.
   */
  protected ArchiveModel mModel;

  protected FragmentArchiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, TextView codeText, TextView countText, ConstraintLayout rootLayout,
      TextView dateText, AppCompatImageView statusIcon, TextView stateText,
      TextView subtitleText, TextView titleText, TextView priceText, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.codeText = codeText;
    this.countText = countText;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.statusIcon = statusIcon;
    this.stateText = stateText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.weightText = weightText;
  }

  public static FragmentArchiveItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArchiveItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentArchiveItemBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_archive_item, root, attachToRoot, component);
  }

  /**
   * The concrete binding implements this and decides how the model reaches the views.
   */
  public abstract void setModel(ArchiveModel model);

  @androidx.annotation.Nullable
  public ArchiveModel getModel() {
    // May be null when no model has been set.
    return mModel;
  }
}
