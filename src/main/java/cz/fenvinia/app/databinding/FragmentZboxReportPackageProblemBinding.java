/*
 * Holds typed references to the views of the package problem report screen: an included app bar
 * binding, a problem list, a message input inside its text input layout, and a send button. It
 * declares no bindable variables, so it only carries views. A subclass passes the views in through
 * the protected constructor. The static inflate methods build the layout and return the binding
 * object the data binding runtime creates for it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentZboxReportPackageProblemBinding extends ViewDataBinding {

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
  public final MaterialTextView titleText;

  /**
   * The editable field itself; textInputLayout is the wrapper around it.
   */
  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final RecyclerView problemList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sendReport;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Argument order matters: contentLayout and rootLayout share a type, as do titleText and
   * hintText, so swapping them would compile but point each field at the other view.
   */
  protected FragmentZboxReportPackageProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout, MaterialTextView titleText, TextInputEditText inputMessage,
      RecyclerView problemList, NestedScrollView scrollView, MaterialButton sendReport,
      MaterialTextView hintText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.inputMessage = inputMessage;
    this.problemList = problemList;
    this.scrollView = scrollView;
    this.sendReport = sendReport;
    this.hintText = hintText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Same as the four-argument form called with the default binding component.
   */
  @NonNull
  public static FragmentZboxReportPackageProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the package problem layout; attachToRoot decides whether the views join root or root
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentZboxReportPackageProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_zbox_report_package_problem, root, attachToRoot, component);
  }
}
