// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (androidx.databinding:databinding-adapters, not
// served on Maven Central): the setter called by the generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
