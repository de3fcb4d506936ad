/*
 * Typed references to the Z-BOX v3 pickup error report form: the included app bar, the message field
 * and its layout, and the send button.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.fenvinia.zbox_presentation.R;

/**
 * Abstract base whose generated Impl fills these fields; the static inflate methods are the usual
 * way to get an instance.
 */
public abstract class FragmentZboxReportProblemV2Binding extends ViewDataBinding {
  /**
   * Nested binding of the app-bar include, which the Impl runs inside its own pass.
   */
  public final ViewAppbarLayoutV2Binding includeToolbar;

  /**
   * The field takes its name from the layout id R.id.userMesssageLayout, so renaming one means
   * renaming the other.
   */
  public final TextInputLayout userMesssageLayout;

  public final TextInputEditText userMessageInput;

  public final MaterialButton sendReport;

  /**
   * The subclass passes the views in this order, and the base class sizes its observer slots from
   * _localFieldCount.
   */
  protected FragmentZboxReportProblemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarLayoutV2Binding includeToolbar,
      TextInputLayout userMesssageLayout,
      TextInputEditText userMessageInput,
      MaterialButton sendReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.userMesssageLayout = userMesssageLayout;
    this.userMessageInput = userMessageInput;
    this.sendReport = sendReport;
  }

  /**
   * Passes the default binding component, which stays null unless the app sets one through
   * DataBindingUtil.setDefaultComponent.
   */
  public static FragmentZboxReportProblemV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxReportProblemV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the generated mapper creates for
    // it; with attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_report_problem_v2, root, attachToRoot, component);
  }
}
