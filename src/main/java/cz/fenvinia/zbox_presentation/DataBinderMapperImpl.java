/*
 * Turns an inflated view into the matching generated binding object for eighteen layouts. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal id from
 * 1 to 18. getDataBinder then switches on that id, checks that the root view's tag is exactly the
 * string expected for that layout, and constructs the corresponding BindingImpl. Layouts absent
 * from the table yield null rather than an error. InnerBrLookup and InnerLayoutIdLookup are static
 * name tables kept alongside: one maps binding variable ids to names, the other maps tag strings
 * back to layout resource ids.
 */
package cz.fenvinia.zbox_presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.databinding.FragmentPackageRatingItemV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxCollectedV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxCollectingV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackageActionDoneV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackageDropOffSlotInteractionV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackagePickupCommunicationV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackagePickupSlotInteractionV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportPackageProblemV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportProblemV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxReportSentV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSelectionItemV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSelectionV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSlotSelectionItemV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSlotSelectionV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.ViewAppbarCloseLayoutTitleCountdownV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.ViewAppbarCloseV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutTitleCountdownV2BindingImpl;
import cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 marks a layout as not handled here. Each constant must be unique and needs both a
   * put in the static block and a case in the getDataBinder switch.
   */
  private static final int LAYOUT_FRAGMENTPACKAGERATINGITEMV2 = 1;

  private static final int LAYOUT_FRAGMENTZBOXCOLLECTEDV2 = 2;

  private static final int LAYOUT_FRAGMENTZBOXCOLLECTINGV2 = 3;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEACTIONDONEV2 = 4;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEDROPOFFSLOTINTERACTIONV2 = 5;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEPICKUPCOMMUNICATIONV2 = 6;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEPICKUPSLOTINTERACTIONV2 = 7;

  private static final int LAYOUT_FRAGMENTZBOXREPORTPACKAGEPROBLEMV2 = 8;

  private static final int LAYOUT_FRAGMENTZBOXREPORTPROBLEMV2 = 9;

  /**
   * The ids follow the alphabetical order of the layout names, fragment layouts first and then the
   * view_appbar layouts from 15 to 18.
   */
  private static final int LAYOUT_FRAGMENTZBOXREPORTSENTV2 = 10;

  private static final int LAYOUT_FRAGMENTZBOXSELECTIONITEMV2 = 11;

  private static final int LAYOUT_FRAGMENTZBOXSELECTIONV2 = 12;

  private static final int LAYOUT_FRAGMENTZBOXSLOTSELECTIONITEMV2 = 13;

  private static final int LAYOUT_FRAGMENTZBOXSLOTSELECTIONV2 = 14;

  private static final int LAYOUT_VIEWAPPBARCLOSELAYOUTTITLECOUNTDOWNV2 = 15;

  private static final int LAYOUT_VIEWAPPBARCLOSEV2 = 16;

  private static final int LAYOUT_VIEWAPPBARLAYOUTTITLECOUNTDOWNV2 = 17;

  /**
   * The highest id, 18, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWAPPBARLAYOUTV2 = 18;

  /**
   * Keyed by R.layout resource id, with the internal constant as the value. The capacity of 18
   * matches the puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once during class initialisation and only read afterwards, by both getDataBinder
    // overloads. A layout whose put is missing here looks up to 0, and getDataBinder returns null
    // for it even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_package_rating_item_v2, LAYOUT_FRAGMENTPACKAGERATINGITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_collected_v2, LAYOUT_FRAGMENTZBOXCOLLECTEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_collecting_v2, LAYOUT_FRAGMENTZBOXCOLLECTINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_action_done_v2, LAYOUT_FRAGMENTZBOXPACKAGEACTIONDONEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_drop_off_slot_interaction_v2, LAYOUT_FRAGMENTZBOXPACKAGEDROPOFFSLOTINTERACTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_pickup_communication_v2, LAYOUT_FRAGMENTZBOXPACKAGEPICKUPCOMMUNICATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_pickup_slot_interaction_v2, LAYOUT_FRAGMENTZBOXPACKAGEPICKUPSLOTINTERACTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_report_package_problem_v2, LAYOUT_FRAGMENTZBOXREPORTPACKAGEPROBLEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_report_problem_v2, LAYOUT_FRAGMENTZBOXREPORTPROBLEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_report_sent_v2, LAYOUT_FRAGMENTZBOXREPORTSENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_selection_item_v2, LAYOUT_FRAGMENTZBOXSELECTIONITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_selection_v2, LAYOUT_FRAGMENTZBOXSELECTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_slot_selection_item_v2, LAYOUT_FRAGMENTZBOXSLOTSELECTIONITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_slot_selection_v2, LAYOUT_FRAGMENTZBOXSLOTSELECTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.view_appbar_close_layout_title_countdown_v2, LAYOUT_VIEWAPPBARCLOSELAYOUTTITLECOUNTDOWNV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.view_appbar_close_v2, LAYOUT_VIEWAPPBARCLOSEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.view_appbar_layout_title_countdown_v2, LAYOUT_VIEWAPPBARLAYOUTTITLECOUNTDOWNV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.zbox_presentation.R.layout.view_appbar_layout_v2, LAYOUT_VIEWAPPBARLAYOUTV2);
  }

  /**
   * Reports the mappers this one depends on. Here there is only the base adapters mapper from the
   * data binding library, which is why the list is created with capacity 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library mapper is created on every call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a single-root view. Worked case: layoutId
   * R.layout.fragment_zbox_collected_v2 looks up to 2, the view tag must be exactly
   * "layout/fragment_zbox_collected_v2_0", and a FragmentZboxCollectedV2BindingImpl wrapping
   * component and view is returned. A layout id from elsewhere looks up to 0, and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 18, so a positive result always means the layout is one
    // of the eighteen listed above.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, which is distinct from the
      // IllegalArgumentException thrown below when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal id from 1 to 18 has its own case, and every case either returns a new
      // binding or throws, so control never falls through into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPACKAGERATINGITEMV2: {
          // equals is called on the literal, so the check works for any tag object. A tag with the
          // wrong text or wrong suffix, or one that is not a String at all, fails the check.
          if ("layout/fragment_package_rating_item_v2_0".equals(tag)) {
            return new FragmentPackageRatingItemV2BindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString.
          throw new IllegalArgumentException("The tag for fragment_package_rating_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXCOLLECTEDV2: {
          if ("layout/fragment_zbox_collected_v2_0".equals(tag)) {
            return new FragmentZboxCollectedV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_collected_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXCOLLECTINGV2: {
          if ("layout/fragment_zbox_collecting_v2_0".equals(tag)) {
            return new FragmentZboxCollectingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_collecting_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEACTIONDONEV2: {
          if ("layout/fragment_zbox_package_action_done_v2_0".equals(tag)) {
            return new FragmentZboxPackageActionDoneV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_action_done_v2 is invalid. Received: " + tag);
        }
        // Drop-off and pickup slot interaction screens each have their own layout, tag string and
        // binding class, so a view inflated from one layout cannot be bound as the other.
        case  LAYOUT_FRAGMENTZBOXPACKAGEDROPOFFSLOTINTERACTIONV2: {
          if ("layout/fragment_zbox_package_drop_off_slot_interaction_v2_0".equals(tag)) {
            return new FragmentZboxPackageDropOffSlotInteractionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_drop_off_slot_interaction_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEPICKUPCOMMUNICATIONV2: {
          if ("layout/fragment_zbox_package_pickup_communication_v2_0".equals(tag)) {
            return new FragmentZboxPackagePickupCommunicationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_pickup_communication_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEPICKUPSLOTINTERACTIONV2: {
          if ("layout/fragment_zbox_package_pickup_slot_interaction_v2_0".equals(tag)) {
            return new FragmentZboxPackagePickupSlotInteractionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_pickup_slot_interaction_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXREPORTPACKAGEPROBLEMV2: {
          if ("layout/fragment_zbox_report_package_problem_v2_0".equals(tag)) {
            return new FragmentZboxReportPackageProblemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_report_package_problem_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXREPORTPROBLEMV2: {
          if ("layout/fragment_zbox_report_problem_v2_0".equals(tag)) {
            return new FragmentZboxReportProblemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_report_problem_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXREPORTSENTV2: {
          if ("layout/fragment_zbox_report_sent_v2_0".equals(tag)) {
            return new FragmentZboxReportSentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_report_sent_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSELECTIONITEMV2: {
          if ("layout/fragment_zbox_selection_item_v2_0".equals(tag)) {
            return new FragmentZboxSelectionItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_selection_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSELECTIONV2: {
          if ("layout/fragment_zbox_selection_v2_0".equals(tag)) {
            return new FragmentZboxSelectionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_selection_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSLOTSELECTIONITEMV2: {
          if ("layout/fragment_zbox_slot_selection_item_v2_0".equals(tag)) {
            return new FragmentZboxSlotSelectionItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_slot_selection_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSLOTSELECTIONV2: {
          if ("layout/fragment_zbox_slot_selection_v2_0".equals(tag)) {
            return new FragmentZboxSlotSelectionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_slot_selection_v2 is invalid. Received: " + tag);
        }
        // The four view_appbar layouts use the same "layout/" tag prefix and "_0" suffix as the
        // fragment layouts and go through the identical check.
        case  LAYOUT_VIEWAPPBARCLOSELAYOUTTITLECOUNTDOWNV2: {
          if ("layout/view_appbar_close_layout_title_countdown_v2_0".equals(tag)) {
            return new ViewAppbarCloseLayoutTitleCountdownV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_close_layout_title_countdown_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBARCLOSEV2: {
          if ("layout/view_appbar_close_v2_0".equals(tag)) {
            return new ViewAppbarCloseV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_close_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBARLAYOUTTITLECOUNTDOWNV2: {
          if ("layout/view_appbar_layout_title_countdown_v2_0".equals(tag)) {
            return new ViewAppbarLayoutTitleCountdownV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_layout_title_countdown_v2 is invalid. Received: " + tag);
        }
        // Last case, for internal id 18. A new layout would need a new case here, with its own id,
        // tag literal and binding class.
        case  LAYOUT_VIEWAPPBARLAYOUTV2: {
          if ("layout/view_appbar_layout_v2_0".equals(tag)) {
            return new ViewAppbarLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_layout_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the eighteen
    // layouts. The caller then gets null instead of an exception.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same positive-id rule as the single-view overload to decide whether the layout
    // belongs here.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A null tag throws for any of the eighteen
      // layouts, even though no binding is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload never constructs a binding: once the tag check passes, or when the layout is
    // not listed, it always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable ids to variable names. Ids run from 0 to 11, and the SparseArray capacity
   * of 12 matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all". The remaining eleven names follow in alphabetical order, each id one above
      // the previous.
      sKeys.put(0, "_all");
      sKeys.put(1, "communicationText");
      sKeys.put(2, "debugMessage");
      sKeys.put(3, "isRequiredFieldsFilled");
      sKeys.put(4, "loading");
      sKeys.put(5, "package_zbox_address");
      sKeys.put(6, "reopenEnabled");
      sKeys.put(7, "slotSizeCapacity");
      sKeys.put(8, "state");
      sKeys.put(9, "uiState");
      sKeys.put(10, "wasSuccess");
      sKeys.put(11, "zbox");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string a root view must
   * carry, and each value is the R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into the
   * internal id that selects the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(18) rounds its table up to 32 buckets with a threshold of 24 at the default 0.75
     * load factor, so the 18 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys must stay character-for-character equal to the literals compared in getDataBinder.
      // Otherwise this table would name a tag that the binding check rejects for the same layout.
      sKeys.put("layout/fragment_package_rating_item_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_package_rating_item_v2);
      sKeys.put("layout/fragment_zbox_collected_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_collected_v2);
      sKeys.put("layout/fragment_zbox_collecting_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_collecting_v2);
      sKeys.put("layout/fragment_zbox_package_action_done_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_action_done_v2);
      sKeys.put("layout/fragment_zbox_package_drop_off_slot_interaction_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_drop_off_slot_interaction_v2);
      sKeys.put("layout/fragment_zbox_package_pickup_communication_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_pickup_communication_v2);
      sKeys.put("layout/fragment_zbox_package_pickup_slot_interaction_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_package_pickup_slot_interaction_v2);
      sKeys.put("layout/fragment_zbox_report_package_problem_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_report_package_problem_v2);
      sKeys.put("layout/fragment_zbox_report_problem_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_report_problem_v2);
      sKeys.put("layout/fragment_zbox_report_sent_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_report_sent_v2);
      sKeys.put("layout/fragment_zbox_selection_item_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_selection_item_v2);
      sKeys.put("layout/fragment_zbox_selection_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_selection_v2);
      sKeys.put("layout/fragment_zbox_slot_selection_item_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_slot_selection_item_v2);
      sKeys.put("layout/fragment_zbox_slot_selection_v2_0", cz.fenvinia.zbox_presentation.R.layout.fragment_zbox_slot_selection_v2);
      sKeys.put("layout/view_appbar_close_layout_title_countdown_v2_0", cz.fenvinia.zbox_presentation.R.layout.view_appbar_close_layout_title_countdown_v2);
      sKeys.put("layout/view_appbar_close_v2_0", cz.fenvinia.zbox_presentation.R.layout.view_appbar_close_v2);
      sKeys.put("layout/view_appbar_layout_title_countdown_v2_0", cz.fenvinia.zbox_presentation.R.layout.view_appbar_layout_title_countdown_v2);
      sKeys.put("layout/view_appbar_layout_v2_0", cz.fenvinia.zbox_presentation.R.layout.view_appbar_layout_v2);
    }
  }
}
