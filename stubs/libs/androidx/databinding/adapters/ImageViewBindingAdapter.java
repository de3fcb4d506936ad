// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (androidx.databinding:databinding-adapters, not
// served on Maven Central): the setter called by the generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
