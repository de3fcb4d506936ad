// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (androidx.databinding:databinding-adapters,
// not served on Maven Central): the setter called by the generated bindings.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button unless it already is, so no change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
