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
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
