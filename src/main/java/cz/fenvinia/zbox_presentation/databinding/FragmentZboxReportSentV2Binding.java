/*
 * Typed references to the Z-BOX v3 report-sent screen: its action button, and the wasSuccess
 * variable that tells a sent report from a failed one.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.zbox_presentation.R;

/**
 * Abstract base whose generated Impl reacts to wasSuccess; the static inflate methods are the
 * usual way to get an instance.
 */
public abstract class FragmentZboxReportSentV2Binding extends ViewDataBinding {
  public final MaterialButton actionButton;

  /**
   * Boxed and nullable; the Impl treats null the same as false.
   */
  protected Boolean mWasSuccess;

  protected FragmentZboxReportSentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Implemented by the Impl, which stores the value and schedules a rebind rather than touching
   * views at once.
   */
  public abstract void setWasSuccess(Boolean wasSuccess);

  public static FragmentZboxReportSentV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxReportSentV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the generated mapper creates for
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_report_sent_v2, root, attachToRoot, component);
  }
}
