/*
 * Gives code typed access to the views of one courier rating item card and inflates that layout
 * through the data binding library. inflate forwards the layout id to
 * ViewDataBinding.inflateInternal. The resulting concrete binding locates each view and passes all
 * nineteen to the protected constructor in the declared parameter order.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Typed view holder for fragment_dashboard_courier_rating_item. firstCard is the root view, and
 * the other eighteen fields are views inside it.
 */
public abstract class FragmentDashboardCourierRatingItemBinding extends ViewDataBinding {
  /**
   * This is the layout root, so it is the same view that getRoot returns.
   */
  public final CardView firstCard;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  /**
   * secondCard, thirdCard and fourthCard are each followed by a LinearLayout holding that card's
   * content.
   */
  public final CardView secondCard;

  public final LinearLayout secondContent;

  public final CardView thirdCard;

  public final LinearLayout thirdContent;

  public final CardView fourthCard;

  public final LinearLayout fourthContent;

  public final TextView subtitleText;

  public final LinearLayout itemContainer;

  public final TextView orderDescriptionText;

  /**
   * Each rating choice is a LinearLayout paired with a TextView label, in the order negative,
   * normal, positive.
   */
  public final LinearLayout negativeRatingButton;

  public final TextView negativeRatingLabel;

  public final LinearLayout normalRatingButton;

  public final TextView normalRatingLabel;

  public final LinearLayout positiveRatingButton;

  public final TextView positiveRatingLabel;

  /**
   * Arguments are assigned in declaration order, but the concrete binding picks each one from its
   * own slot table. This parameter list and that table must therefore change together.
   */
  protected FragmentDashboardCourierRatingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView firstCard, ImageView iconImage, TextView titleText,
      ConstraintLayout contentLayout, CardView secondCard, LinearLayout secondContent,
      CardView thirdCard, LinearLayout thirdContent, CardView fourthCard,
      LinearLayout fourthContent, TextView subtitleText, LinearLayout itemContainer,
      TextView orderDescriptionText, LinearLayout negativeRatingButton,
      TextView negativeRatingLabel, LinearLayout normalRatingButton, TextView normalRatingLabel,
      LinearLayout positiveRatingButton, TextView positiveRatingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.secondCard = secondCard;
    this.secondContent = secondContent;
    this.thirdCard = thirdCard;
    this.thirdContent = thirdContent;
    this.fourthCard = fourthCard;
    this.fourthContent = fourthContent;
    this.subtitleText = subtitleText;
    this.itemContainer = itemContainer;
    this.orderDescriptionText = orderDescriptionText;
    this.negativeRatingButton = negativeRatingButton;
    this.negativeRatingLabel = negativeRatingLabel;
    this.normalRatingButton = normalRatingButton;
    this.normalRatingLabel = normalRatingLabel;
    this.positiveRatingButton = positiveRatingButton;
    this.positiveRatingLabel = positiveRatingLabel;
  }

  public static FragmentDashboardCourierRatingItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  public static FragmentDashboardCourierRatingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated card is added to root. Otherwise root, if given, only
    // supplies layout params for the inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_courier_rating_item, root, attachToRoot, bindingComponent);
  }
}
