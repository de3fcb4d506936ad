/*
 * Typed references to the Z-BOX v3 problem report form: the included app bar, the message field and
 * its layout, the list of problem tags and the send button.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.fenvinia.zbox_presentation.R;

/**
 * Abstract base whose generated Impl subclass fills these fields from the inflated view tree; the
 * static inflate methods are the usual way to get an instance.
 */
public abstract class FragmentZboxReportPackageProblemV2Binding extends ViewDataBinding {
  /**
   * Nested binding of the app-bar include; the Impl runs its bindings inside its own pass.
   */
  public final ViewAppbarLayoutV2Binding toolbarLayout;

  public final TextInputLayout textInputLayout;

  public final TextInputEditText inputMessage;

  /**
   * The list that shows the problem tags. No adapter or layout manager is set on it here.
   */
  public final RecyclerView errorList;

  public final MaterialButton sendReport;

  protected FragmentZboxReportPackageProblemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarLayoutV2Binding toolbarLayout,
      TextInputLayout textInputLayout,
      TextInputEditText inputMessage,
      RecyclerView errorList,
      MaterialButton sendReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.textInputLayout = textInputLayout;
    this.inputMessage = inputMessage;
    this.errorList = errorList;
    this.sendReport = sendReport;
  }

  /**
   * Passes the default binding component, which stays null unless the app sets one through
   * DataBindingUtil.setDefaultComponent.
   */
  public static FragmentZboxReportPackageProblemV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxReportPackageProblemV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns whatever binding the generated mapper
    // creates for it; with attachToRoot false the parent is used only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_report_package_problem_v2, root, attachToRoot, component);
  }
}
