/*
 * Holds typed references for the privacy-settings screen. Twelve fields are set from constructor
 * arguments, one of them the included app-bar binding, and privacyRoot keeps the root view passed
 * to the base. A subclass receives the user model through the abstract bindUser and holds it in
 * the protected mUser. The inflate overloads build fragment_privacy_settings and cast the result
 * to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.user.model.view.UserModel;

public abstract class FragmentPrivacySettingsBinding extends ViewDataBinding {
    public final TextView address;
  // the name the privacy screen reads
  public final View privacyRoot;
    public final ViewAppbarLayoutBinding appBar;
    public final LinearLayout container;
    public final MaterialButton deleteButton;
    public final TextView email_text;
    public final MaterialButton exportButton;
    public final TextView firstnameText;
    public final Group group;
    public final CardView infoCard;
    public final TextView lastEditText;
    public final TextView phone_text;
    /**
     * Stays null until bindUser runs; the subclass reads it each time it executes bindings.
     */
    protected UserModel mUser;
    public final TextView subtitleText;

    /**
     * Parameters arrive in a different order from the fields, and the subclass fills them by
     * position, so both must change together.
     */
    protected FragmentPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView email_text, TextView lastEditText, TextView phone_text, TextView firstnameText, TextView subtitleText, ViewAppbarLayoutBinding appBar, MaterialButton deleteButton, Group group, CardView infoCard, LinearLayout container, MaterialButton exportButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // The same object that getRoot() returns.
        this.privacyRoot = _root;
        this.address = address;
        this.email_text = email_text;
        this.lastEditText = lastEditText;
        this.phone_text = phone_text;
        this.firstnameText = firstnameText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.deleteButton = deleteButton;
        this.group = group;
        this.infoCard = infoCard;
        this.container = container;
        this.exportButton = exportButton;
    }

    public static FragmentPrivacySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrivacySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_privacy_settings, root, attachToRoot, component);
    }

    /**
     * The implementation in this package stores the model, sets dirty bit 2 and schedules a
     * rebind. A null user is allowed and shows the no-removal state.
     */
    public abstract void bindUser(UserModel user);
}
