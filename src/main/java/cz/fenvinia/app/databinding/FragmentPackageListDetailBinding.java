/*
 * Holds typed references for a detail card layout. It includes barriers, a card, two images, rows
 * of labels and values, a group, four buttons and a Lottie animation view, plus nested
 * password-name and divider bindings. It declares no bindable variables and no inflate factory.
 * The protected constructor only stores the views that a subclass has already located and cast, so
 * any change to the parameter order must be mirrored in that subclass.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPackageListDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: a helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Nested binding that the subclass observes as its only local field, 0.
   */
  @NonNull
  public final ViewPasswordNameBinding passwordName;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * In the subclass this is slot 0, the outermost view of the layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * A ConstraintLayout Group, through which several views can share one visibility setting.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  /**
   * A second Barrier helper, filled from a different slot than barrier.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  /**
   * The subclass builds this with DividerBinding.bind on the view in slot 2, or passes null when
   * that slot is empty.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView label8;

  /**
   * Lottie view for playing an animation, taken from the last slot the subclass registers.
   */
  @NonNull
  public final LottieAnimationView animation;

  /**
   * Every parameter is assigned unchanged to the field of the same name; _localFieldCount is 1 in
   * the subclass shown.
   */
  protected FragmentPackageListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ViewPasswordNameBinding passwordName, CardView card,
      ImageView image, LinearLayout row1, TextView label1, TextView label2, TextView label3,
      LinearLayout row2, MaterialTextView title, TextView label4, TextView label5,
      LinearLayout row3, TextView value1, TextView value2, ConstraintLayout contentLayout,
      LinearLayout row4, TextView value3, TextView value4, Group group, TextView value5,
      TextView value6, TextView value7, TextView value8, LinearLayout row5, LinearLayout row6,
      MaterialButton button1, MaterialButton button2, MaterialButton button3, Barrier barrier2,
      MaterialButton button4, TextView label6, TextView label7, DividerBinding divider,
      ImageView image2, TextView label8, LottieAnimationView animation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.passwordName = passwordName;
    this.card = card;
    this.image = image;
    this.row1 = row1;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.row2 = row2;
    this.title = title;
    this.label4 = label4;
    this.label5 = label5;
    this.row3 = row3;
    this.value1 = value1;
    this.value2 = value2;
    this.contentLayout = contentLayout;
    this.row4 = row4;
    this.value3 = value3;
    this.value4 = value4;
    this.group = group;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.row5 = row5;
    this.row6 = row6;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.barrier2 = barrier2;
    this.button4 = button4;
    this.label6 = label6;
    this.label7 = label7;
    this.divider = divider;
    this.image2 = image2;
    this.label8 = label8;
    this.animation = animation;
  }
}
