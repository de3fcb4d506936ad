/*
 * Holds typed references to the views of the fragment_package_add_shared layout and offers static
 * inflate factories that build a concrete binding from that layout. The layout has two text inputs
 * with their wrapping layouts, a message text and an action button, plus nested bindings for an
 * app bar and a progress view. Every field is final and is set once by the protected constructor,
 * which a subclass calls after it has located the views. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument one supplies the default binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.fenvinia.app.R;

public abstract class FragmentPackageAddSharedBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar layout; the subclass observes it as local field 0.
   */
  @NonNull
  public final ViewAppbarLayoutBinding appbarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText packageSharedAddIdInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditText packageSharedAddPasswordInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton packagesSharedAddAction;

  /**
   * Nested binding for the included progress layout; the subclass observes it as local field 1.
   */
  @NonNull
  public final ViewProgressLayoutBinding progressLayout;

  /**
   * Parameters are stored unchanged, so a subclass must pass views in this exact order;
   * _localFieldCount goes to the superclass as the number of observed slots, 2 in the subclass
   * shown.
   */
  protected FragmentPackageAddSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, ConstraintLayout rootLayout,
      TextInputEditText packageSharedAddIdInput, TextInputLayout firstInputLayout, TextInputEditText packageSharedAddPasswordInput,
      TextInputLayout secondInputLayout, TextView messageText, MaterialButton packagesSharedAddAction,
      ViewProgressLayoutBinding progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.rootLayout = rootLayout;
    this.packageSharedAddIdInput = packageSharedAddIdInput;
    this.firstInputLayout = firstInputLayout;
    this.packageSharedAddPasswordInput = packageSharedAddPasswordInput;
    this.secondInputLayout = secondInputLayout;
    this.messageText = messageText;
    this.packagesSharedAddAction = packagesSharedAddAction;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static FragmentPackageAddSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageAddSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with false the inflated root is sized against
    // root but not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_add_shared, root, attachToRoot, component);
  }
}
