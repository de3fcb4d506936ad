/*
 * Holds the icon and title of a package action row, located by id without data binding. inflate()
 * builds the row, and bind() looks up both children and throws with the resource name of the first
 * one that is missing.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public final class ItemPackageActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  private ItemPackageActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row itself is bound. With attachToParent true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(cz.fenvinia.app.R.layout.item_package_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first one that returns null ends the block, leaving its id for
    // the message. If both are found, the root is cast to LinearLayout.
    missingId: {
      id = cz.fenvinia.app.R.id.iconImage4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = cz.fenvinia.app.R.id.titleText17;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPackageActionBinding((LinearLayout) rootView, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
