/*
 * Holds typed references to the app settings card's views, filled once by a subclass that passes
 * them to the constructor. Beside the five views it keeps a second set of names that point to the
 * same objects, so either name reaches one view.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentProfileCardAppBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final SwitchMaterial switchMaterial;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    // the names the legacy screen reads
    public final MaterialButton notificationSettingsButton;
    public final MaterialButton privacyButton;
    public final MaterialButton localizationButton;
    public final LinearLayout themeToggleButton;
    public final SwitchMaterial nightModeSwitch;


    protected FragmentProfileCardAppBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layout
            , SwitchMaterial switchMaterial
            , MaterialButton button
            , MaterialButton secondButton
            , MaterialButton thirdButton
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.layout = layout;
        this.switchMaterial = switchMaterial;
        this.button = button;
        // Each alias gets the same object as a direct field: button is notificationSettingsButton,
        // secondButton is privacyButton, thirdButton is localizationButton, layout is
        // themeToggleButton and switchMaterial is nightModeSwitch.
        this.notificationSettingsButton = button;
        this.privacyButton = secondButton;
        this.localizationButton = thirdButton;
        this.themeToggleButton = layout;
        this.nightModeSwitch = switchMaterial;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
