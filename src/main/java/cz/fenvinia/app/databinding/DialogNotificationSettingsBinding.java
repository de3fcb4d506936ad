/*
 * Exposes the notification settings dialog's three rows, each with a title and a SwitchMaterial,
 * plus subtitles on the first two rows and a hint on the first, along with the
 * NotificationSettingsModel the dialog shows. setModel stores the model and invalidates the
 * binding, so the next binding pass sets the switches from it. inflate() inflates the dialog
 * layout with no parent, using the default binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cz.fenvinia.app.notifications.model.view.NotificationSettingsModel;

public abstract class DialogNotificationSettingsBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView firstTitle;

  public final SwitchMaterial firstToggle;

  public final ConstraintLayout firstRow;

  public final TextView firstSubtitle;

  public final TextView firstHint;

  public final SwitchMaterial secondToggle;

  public final ConstraintLayout secondRow;

  public final TextView secondTitle;

  public final TextView secondSubtitle;

  public final SwitchMaterial thirdToggle;

  public final ConstraintLayout thirdRow;

  public final TextView thirdTitle;

  /**
   * Read by the implementation's executeBindings(); while it is null, all three switches are set
   * unchecked.
   */
  protected NotificationSettingsModel mModel;

  protected DialogNotificationSettingsBinding(Object component, View root, int localFieldCount,
      LinearLayout rootLayout, TextView firstTitle, SwitchMaterial firstToggle,
      ConstraintLayout firstRow, TextView firstSubtitle, TextView firstHint,
      SwitchMaterial secondToggle, ConstraintLayout secondRow, TextView secondTitle,
      TextView secondSubtitle, SwitchMaterial thirdToggle, ConstraintLayout thirdRow,
      TextView thirdTitle) {
    super(component, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTitle = firstTitle;
    this.firstToggle = firstToggle;
    this.firstRow = firstRow;
    this.firstSubtitle = firstSubtitle;
    this.firstHint = firstHint;
    this.secondToggle = secondToggle;
    this.secondRow = secondRow;
    this.secondTitle = secondTitle;
    this.secondSubtitle = secondSubtitle;
    this.thirdToggle = thirdToggle;
    this.thirdRow = thirdRow;
    this.thirdTitle = thirdTitle;
  }

  public void setModel(NotificationSettingsModel model) {
    mModel = model;
    // Invalidating the binding is what schedules the pass that copies the model's three flags onto
    // the toggles.
    invalidateAll();
  }

  public NotificationSettingsModel getModel() {
    return mModel;
  }

  public static DialogNotificationSettingsBinding inflate(android.view.LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_notification_settings, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
