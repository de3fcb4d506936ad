/*
 * Holds typed references to the views of the general problem report screen: an included app bar
 * binding, a scroll view with content, a message input inside its text input layout, and a send
 * button. It has no bindable variables. A subclass supplies the views through the protected
 * constructor. The static inflate methods build the layout and return the binding object the
 * runtime creates for it.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentZboxReportProblemBinding extends ViewDataBinding {

  /**
   * A binding of the included app bar layout rather than a single view.
   */
  @NonNull
  public final ViewAppbarLayoutBinding appbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sendReport;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The editable field that sits inside userMesssageLayout.
   */
  @NonNull
  public final TextInputEditText userMessageInput;

  @NonNull
  public final TextInputLayout userMesssageLayout;

  /**
   * Argument order matters: contentLayout and rootLayout share a type, so swapping them would
   * compile but point each field at the other view.
   */
  protected FragmentZboxReportProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout, NestedScrollView scrollView, MaterialButton sendReport,
      MaterialTextView titleText, TextInputEditText userMessageInput, TextInputLayout userMesssageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sendReport = sendReport;
    this.titleText = titleText;
    this.userMessageInput = userMessageInput;
    this.userMesssageLayout = userMesssageLayout;
  }

  /**
   * Same as the four-argument form called with the default binding component.
   */
  @NonNull
  public static FragmentZboxReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the problem report layout; attachToRoot decides whether the views join root or root
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentZboxReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_report_problem, root, attachToRoot, component);
  }
}
