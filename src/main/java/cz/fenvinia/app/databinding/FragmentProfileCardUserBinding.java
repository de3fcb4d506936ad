/*
 * Holds the user profile card's four buttons as typed fields. Each button is also published under
 * a second name read by older screen code, so both names refer to one button object.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentProfileCardUserBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final MaterialButton fourthButton;
    // the names the legacy screen reads
    public final MaterialButton archiveButton;
    public final MaterialButton personalInfoButton;
    public final MaterialButton bankAccountsButton;
    public final MaterialButton paymentCardsButton;

    protected FragmentProfileCardUserBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton) {
        super(bindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        // Each right-hand side is the constructor parameter, which shadows the field of the same
        // name, so the pairs match by position: first is archive, second personal info, third bank
        // accounts, fourth payment cards.
        this.archiveButton = firstButton;
        this.personalInfoButton = secondButton;
        this.bankAccountsButton = thirdButton;
        this.paymentCardsButton = fourthButton;
    }
}
