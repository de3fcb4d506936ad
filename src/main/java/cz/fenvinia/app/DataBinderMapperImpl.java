/*
 * Turns a view inflated from one of this module's layouts into its generated binding object, and
 * answers the reverse questions of which layout a root tag belongs to and what name a
 * binding-variable id has. A request first converts the R.layout resource id into a small internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP. That id picks a case in getDataBinder or in one of its two
 * helpers, where the view's tag must equal an expected string. The other two lookups read nested
 * classes whose static blocks fill their tables on first use. Every table is written only during
 * static initialisation, and instances hold no state of their own.
 */
package cz.fenvinia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.databinding.ActivityMainContentBindingImpl;
import cz.fenvinia.app.databinding.DialogArchivePackageBindingImpl;
import cz.fenvinia.app.databinding.DialogDashboardActionBindingImpl;
import cz.fenvinia.app.databinding.DialogDashboardActionItemBindingImpl;
import cz.fenvinia.app.databinding.DialogPackageActionsBindingImpl;
import cz.fenvinia.app.databinding.DialogPackageLabelCheckBindingImpl;
import cz.fenvinia.app.databinding.DialogPackagePasswordBindingImpl;
import cz.fenvinia.app.databinding.DialogPaymentMethodBindingImpl;
import cz.fenvinia.app.databinding.DialogProlongTermBindingImpl;
import cz.fenvinia.app.databinding.DialogZboxOptionsBindingImpl;
import cz.fenvinia.app.databinding.FragmentArchiveBindingImpl;
import cz.fenvinia.app.databinding.FragmentArchiveItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentArchivePagerBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailErrorBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailExceptionDayHorizontalItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentContactUsSupportOpeningHoursBindingHuImpl;
import cz.fenvinia.app.databinding.FragmentContactUsSupportOpeningHoursBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardFaqListBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardFaqListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardHeaderBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardNearbyBranchBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardPromotionListBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardPromotionListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardSendBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardWarningBindingImpl;
import cz.fenvinia.app.databinding.FragmentGalleryBindingImpl;
import cz.fenvinia.app.databinding.FragmentImageBindingImpl;
import cz.fenvinia.app.databinding.FragmentMapBindingImpl;
import cz.fenvinia.app.databinding.FragmentMapFilterBindingImpl;
import cz.fenvinia.app.databinding.FragmentMapFilterItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentMapListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentNotificationCenterBindingImpl;
import cz.fenvinia.app.databinding.FragmentNotificationCenterEmptyBindingImpl;
import cz.fenvinia.app.databinding.FragmentNotificationCenterItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentNotificationCenterItemHeaderBindingImpl;
import cz.fenvinia.app.databinding.FragmentNotificationCenterLoaderBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageAddSharedBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageListBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageListDetailBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageListEmptyBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendConfirmationContentBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendConfirmationItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendParamsBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendParamsContentBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendParamsItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendServicesBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendServicesCardAgeVerificationBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendServicesCardCashOnDeliveryBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemActionBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemBulletBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageBigBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageMediumBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageSmallBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemMessageBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemSubtitleBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemTextBindingImpl;
import cz.fenvinia.app.databinding.FragmentPageDetailItemTitleBindingImpl;
import cz.fenvinia.app.databinding.FragmentPaymentCardAddBindingImpl;
import cz.fenvinia.app.databinding.FragmentPaymentMethodListBindingImpl;
import cz.fenvinia.app.databinding.FragmentPaymentMethodListCardItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentPaymentMethodListEmptyItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentPaymentMethodListGooglePayItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentProfileCardSupportBindingImpl;
import cz.fenvinia.app.databinding.FragmentProfileCardUserBindingImpl;
import cz.fenvinia.app.databinding.FragmentUpdateBindingImpl;
import cz.fenvinia.app.databinding.FragmentWebViewBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxCollectedBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxCollectingBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxPackageActionDoneBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxPackageDropOffSlotInteractionBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxPackagePickupCommunicationBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxPackagePickupSlotInteractionBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxReportPackageProblemBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxReportProblemBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxReportSentBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxSelectionBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxSelectionItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxSlotSelectionBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxSlotSelectionItemBindingImpl;
import cz.fenvinia.app.databinding.ListItemBottomLoadingBindingImpl;
import cz.fenvinia.app.databinding.PackageStateViewBindingImpl;
import cz.fenvinia.app.databinding.SpinnerCountryItemBindingImpl;
import cz.fenvinia.app.databinding.ViewAppbarCloseBindingImpl;
import cz.fenvinia.app.databinding.ViewAppbarCloseLayoutTitleCountdownBindingImpl;
import cz.fenvinia.app.databinding.ViewAppbarLayoutBindingImpl;
import cz.fenvinia.app.databinding.ViewAppbarLayoutPackagesBindingImpl;
import cz.fenvinia.app.databinding.ViewAppbarLayoutTitleCountdownBindingImpl;
import cz.fenvinia.app.databinding.ViewClearableEdittextBindingImpl;
import cz.fenvinia.app.databinding.ViewPasswordNameBindingImpl;
import cz.fenvinia.app.databinding.ViewProgressLayoutBindingImpl;
import cz.fenvinia.app.databinding.ActivityMainBindingImpl;
import cz.fenvinia.app.databinding.DialogNotificationSettingsBindingImpl;
import cz.fenvinia.app.databinding.DialogRateAppBindingImpl;
import cz.fenvinia.app.databinding.DialogTermsChangedBindingImpl;
import cz.fenvinia.app.databinding.FragmentBankAccountDetailBindingImpl;
import cz.fenvinia.app.databinding.FragmentBankAccountDetailCountryItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentBankAccountListBindingImpl;
import cz.fenvinia.app.databinding.FragmentBankAccountListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentChangeDeliveryBindingImpl;
import cz.fenvinia.app.databinding.FragmentContactListBindingImpl;
import cz.fenvinia.app.databinding.FragmentCourierRatingBindingImpl;
import cz.fenvinia.app.databinding.FragmentDashboardCourierRatingItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentDocumentListBindingImpl;
import cz.fenvinia.app.databinding.FragmentDocumentListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardCountryBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointAddBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardHomePickupPointEditBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardLanguageBindingImpl;
import cz.fenvinia.app.databinding.FragmentNotificationSettingsBindingImpl;
import cz.fenvinia.app.databinding.FragmentOnboardingConfirmEmailBindingImpl;
import cz.fenvinia.app.databinding.FragmentOnboardingPreferedCountryBindingImpl;
import cz.fenvinia.app.databinding.FragmentOnboardingSetEmailBindingImpl;
import cz.fenvinia.app.databinding.FragmentOnboardingSmsCodeBindingImpl;
import cz.fenvinia.app.databinding.FragmentOnboardingSmsLoginBindingImpl;
import cz.fenvinia.app.databinding.FragmentOnboardingWelcomeBindingImpl;
import cz.fenvinia.app.databinding.FragmentPdfViewBindingImpl;
import cz.fenvinia.app.databinding.FragmentPersonalInfoBindingImpl;
import cz.fenvinia.app.databinding.FragmentPrivacySettingsBindingImpl;
import cz.fenvinia.app.databinding.FragmentProfileBindingImpl;
import cz.fenvinia.app.databinding.FragmentProfileCardAppBindingImpl;
import cz.fenvinia.app.databinding.FragmentZboxPackagePickingBindingImpl;
import cz.fenvinia.app.databinding.ViewToolbarProgressBindingImpl;
import cz.fenvinia.app.databinding.ViewWeightSliderBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailExceptionDayVerticalItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailNoteItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailOpeningHoursItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailPhotoItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentBranchDetailPropertyItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentContactListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageRatingItemBindingImpl;
import cz.fenvinia.app.databinding.WidgetEmptyBigLayoutBindingImpl;
import cz.fenvinia.app.databinding.FragmentContactUsBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageListItemBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendWhomItemBindingImpl;
import cz.fenvinia.app.databinding.ViewCustomSearchviewBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageReturnBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageReturnSummaryBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendSummaryBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendServicesCardInsuranceBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendServicesCardInsurancePromoBindingImpl;
import cz.fenvinia.app.databinding.FragmentPackageSendServicesCardPromoCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from its arguments and the static tables alone, so any two instances behave
 * the same; loading the class fills INTERNAL_LAYOUT_ID_LOOKUP once and creating instances adds
 * nothing to it. Unknown input gives a quiet result: null from the builders and
 * convertBrIdToString, or 0 from getLayoutId. Exceptions are kept for layouts this class owns
 * whose view has no tag, or a tag no case accepts. IllegalArgumentException extends
 * RuntimeException, so a caller catching RuntimeException sees both kinds of failure.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 156, in layout-name order up to 120 (the ids of layouts without a
   * binding class stay unused) and then for the layouts added after. 0 is left unused because
   * the lookup reports a missing key as 0. The value also decides which method builds the binding:
   * 1 to 50 in getDataBinder, 51 to 100 in createBindingsFirst, 101 to 156 in
   * createBindingsSecond.
   */
  private static final int LAYOUT_ACTIVITYMAINCONTENT = 1;

  /**
   * Each constant must have a value of its own, because every one of them appears as a case label
   * in one of the three switches and a switch with two equal labels does not compile. The names
   * follow one pattern: the layout file name is upper-cased and its underscores are dropped, so
   * dialog_archive_package becomes LAYOUT_DIALOGARCHIVEPACKAGE. Ids 2 to 10 are below 51, which
   * means their cases belong in getDataBinder's own switch.
   */
  private static final int LAYOUT_DIALOGARCHIVEPACKAGE = 2;

  private static final int LAYOUT_DIALOGDASHBOARDACTION = 3;

  private static final int LAYOUT_DIALOGDASHBOARDACTIONITEM = 4;

  private static final int LAYOUT_DIALOGPACKAGEACTIONS = 5;

  private static final int LAYOUT_DIALOGPACKAGELABELCHECK = 6;

  private static final int LAYOUT_DIALOGPACKAGEPASSWORD = 7;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 8;

  private static final int LAYOUT_DIALOGPROLONGTERM = 9;

  private static final int LAYOUT_DIALOGZBOXOPTIONS = 10;

  /**
   * For 11, (11 - 1) / 50 = 0, and a routing value of 0 has no helper. Ids 11 to 16 are therefore
   * built only while their cases stay in the main switch, where they appear in id order.
   */
  private static final int LAYOUT_FRAGMENTARCHIVE = 11;

  private static final int LAYOUT_FRAGMENTARCHIVEITEM = 12;

  private static final int LAYOUT_FRAGMENTARCHIVEPAGER = 13;

  private static final int LAYOUT_FRAGMENTBRANCHDETAIL = 14;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILERROR = 15;

  /**
   * The horizontal exception-day item is 16 and the vertical one is 17, yet the vertical one's
   * lookup entry and case sit much later in the file, after the entries for 121 to 156. Neither
   * position matters: SparseIntArray finds keys by resource id, and a switch jumps to the case
   * whose label equals the value.
   */
  private static final int LAYOUT_FRAGMENTBRANCHDETAILEXCEPTIONDAYHORIZONTALITEM = 16;

  /**
   * 17 to 23 are registered only in the late part of the lookup block. If those late puts were
   * removed, these layouts' resource ids would read as 0, and getDataBinder would return null for
   * them even though their cases exist.
   */
  private static final int LAYOUT_FRAGMENTBRANCHDETAILEXCEPTIONDAYVERTICALITEM = 17;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILNOTEITEM = 18;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILOPENINGHOURSITEM = 19;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILPHOTOITEM = 20;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILPROPERTYITEM = 21;

  private static final int LAYOUT_FRAGMENTCONTACTLISTITEM = 22;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 23;

  /**
   * 24 is the one id served by two binding classes. The layout-hu tag and the plain layout tag
   * both map back to this layout's single resource id in InnerLayoutIdLookup. getDataBinder then
   * picks the Hu class or the default class from the tag alone.
   */
  private static final int LAYOUT_FRAGMENTCONTACTUSSUPPORTOPENINGHOURS = 24;

  /**
   * 25 to 33 are all at most 50, so (id - 1) / 50 = 0 for each of them; for 33 the value is 32 /
   * 50 = 0. Their cases therefore sit in getDataBinder, in the same order as these constants.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 25;

  private static final int LAYOUT_FRAGMENTDASHBOARDFAQLIST = 26;

  private static final int LAYOUT_FRAGMENTDASHBOARDFAQLISTITEM = 27;

  private static final int LAYOUT_FRAGMENTDASHBOARDHEADER = 28;

  private static final int LAYOUT_FRAGMENTDASHBOARDNEARBYBRANCH = 29;

  private static final int LAYOUT_FRAGMENTDASHBOARDPROMOTIONLIST = 30;

  private static final int LAYOUT_FRAGMENTDASHBOARDPROMOTIONLISTITEM = 31;

  private static final int LAYOUT_FRAGMENTDASHBOARDSEND = 32;

  private static final int LAYOUT_FRAGMENTDASHBOARDWARNING = 33;

  private static final int LAYOUT_FRAGMENTGALLERY = 34;

  private static final int LAYOUT_FRAGMENTIMAGE = 35;

  private static final int LAYOUT_FRAGMENTMAP = 36;

  private static final int LAYOUT_FRAGMENTMAPFILTER = 37;

  private static final int LAYOUT_FRAGMENTMAPFILTERITEM = 38;

  private static final int LAYOUT_FRAGMENTMAPLISTITEM = 39;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 40;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTEREMPTY = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTERITEM = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTERITEMHEADER = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTERLOADER = 44;

  private static final int LAYOUT_FRAGMENTPACKAGEADDSHARED = 45;

  /**
   * 46, 47 and 48 are registered in id order, but their cases in getDataBinder run 46, 48, 47. A
   * switch selects by value, so the order of these cases changes nothing.
   */
  private static final int LAYOUT_FRAGMENTPACKAGELIST = 46;

  private static final int LAYOUT_FRAGMENTPACKAGELISTDETAIL = 47;

  private static final int LAYOUT_FRAGMENTPACKAGELISTEMPTY = 48;

  private static final int LAYOUT_FRAGMENTPACKAGELISTITEM = 49;

  /**
   * 49 and 50 have both their lookup entries and their cases among the late ones rather than
   * beside 46 to 48. 50 is also the last id whose routing value, (50 - 1) / 50 = 0, keeps it
   * inside the main switch.
   */
  private static final int LAYOUT_FRAGMENTPACKAGERATINGITEM = 50;

  /**
   * 51 is the first id handed to createBindingsFirst, since (51 - 1) / 50 = 1. Like 52 and 53, it
   * is put into INTERNAL_LAYOUT_ID_LOOKUP in the late part of the static block, and its case comes
   * after the one for 72 in that helper.
   */
  private static final int LAYOUT_FRAGMENTPACKAGERETURN = 51;

  private static final int LAYOUT_FRAGMENTPACKAGERETURNSUMMARY = 52;

  private static final int LAYOUT_FRAGMENTPACKAGESENDCONFIRMATION = 53;

  private static final int LAYOUT_FRAGMENTPACKAGESENDCONFIRMATIONCONTENT = 54;

  private static final int LAYOUT_FRAGMENTPACKAGESENDCONFIRMATIONITEM = 55;

  private static final int LAYOUT_FRAGMENTPACKAGESENDPARAMS = 56;

  private static final int LAYOUT_FRAGMENTPACKAGESENDPARAMSCONTENT = 57;

  private static final int LAYOUT_FRAGMENTPACKAGESENDPARAMSITEM = 58;

  private static final int LAYOUT_FRAGMENTPACKAGESENDSERVICES = 59;

  private static final int LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDAGEVERIFICATION = 60;

  private static final int LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDCASHONDELIVERY = 61;

  /**
   * 62 to 64 are the last three lookup entries, the last three tags in InnerLayoutIdLookup and the
   * last three cases of createBindingsFirst. A layout added beside them has one matching spot to
   * fill in each of the three places.
   */
  private static final int LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDINSURANCE = 62;

  private static final int LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDINSURANCEPROMO = 63;

  private static final int LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDPROMOCODE = 64;

  /**
   * 65 sits between 64 and 66 in value only; its lookup put comes between those for 52 and 70, and
   * its case comes just before those for 62 to 64.
   */
  private static final int LAYOUT_FRAGMENTPACKAGESENDSUMMARY = 65;

  private static final int LAYOUT_FRAGMENTPACKAGESENDWHERE = 66;

  private static final int LAYOUT_FRAGMENTPACKAGESENDWHERECONTENT = 67;

  private static final int LAYOUT_FRAGMENTPACKAGESENDWHEREDELIVERYADDRESS = 68;

  private static final int LAYOUT_FRAGMENTPACKAGESENDWHEREDELIVERYPOINT = 69;

  /**
   * Ids 66 to 71 are put into the lookup as 70, 71, 66, 67, 69, 68, and their cases in
   * createBindingsFirst run 68, 69, 67, 66, 71, 70. Each is found by value, so neither order
   * affects which binding is built.
   */
  private static final int LAYOUT_FRAGMENTPACKAGESENDWHOM = 70;

  private static final int LAYOUT_FRAGMENTPACKAGESENDWHOMCONTENT = 71;

  private static final int LAYOUT_FRAGMENTPACKAGESENDWHOMITEM = 72;

  /**
   * For 73, (73 - 1) / 50 = 72 / 50 = 1. That places fragment_page_detail and the item layouts 74
   * to 83 in createBindingsFirst, where their eleven cases follow each other in id order.
   */
  private static final int LAYOUT_FRAGMENTPAGEDETAIL = 73;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMACTION = 74;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMBULLET = 75;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMIMAGE = 76;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMIMAGEBIG = 77;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMIMAGEMEDIUM = 78;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMIMAGESMALL = 79;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMMESSAGE = 80;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMSUBTITLE = 81;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMTEXT = 82;

  private static final int LAYOUT_FRAGMENTPAGEDETAILITEMTITLE = 83;

  /**
   * 84 to 88 give routing values from 83 / 50 = 1 to 87 / 50 = 1, so their cases are in
   * createBindingsFirst, in the same order as these constants.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTCARDADD = 84;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODLIST = 85;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODLISTCARDITEM = 86;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODLISTEMPTYITEM = 87;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODLISTGOOGLEPAYITEM = 88;

  private static final int LAYOUT_FRAGMENTPROFILECARDDEBUGMODE = 89;

  private static final int LAYOUT_FRAGMENTPROFILECARDSOCIAL = 90;

  /**
   * 89 to 91 are put into the lookup as 91, 90, 89, and their cases in createBindingsFirst keep
   * that descending order.
   */
  private static final int LAYOUT_FRAGMENTPROFILECARDSUPPORT = 91;

  private static final int LAYOUT_FRAGMENTPROFILECARDUSER = 92;

  private static final int LAYOUT_FRAGMENTUPDATE = 93;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 94;

  /**
   * 95 to 100 are the ids with this name prefix that createBindingsFirst builds. 101 to 107 and
   * 154 share the prefix but belong to createBindingsSecond, because their values exceed 100.
   */
  private static final int LAYOUT_FRAGMENTZBOXCOLLECTED = 95;

  private static final int LAYOUT_FRAGMENTZBOXCOLLECTING = 96;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEACTIONDONE = 97;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEDROPOFFSLOTINTERACTION = 98;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEPICKUPCOMMUNICATION = 99;

  /**
   * 100 is the last id createBindingsFirst handles: (100 - 1) / 50 = 1, while 101 already gives
   * 100 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTZBOXPACKAGEPICKUPSLOTINTERACTION = 100;

  /**
   * 101 opens the range of createBindingsSecond, the only builder for 101 to 156; its case is the
   * first in that helper.
   */
  private static final int LAYOUT_FRAGMENTZBOXREPORTPACKAGEPROBLEM = 101;

  private static final int LAYOUT_FRAGMENTZBOXREPORTPROBLEM = 102;

  private static final int LAYOUT_FRAGMENTZBOXREPORTSENT = 103;

  private static final int LAYOUT_FRAGMENTZBOXSELECTION = 104;

  private static final int LAYOUT_FRAGMENTZBOXSELECTIONITEM = 105;

  private static final int LAYOUT_FRAGMENTZBOXSLOTSELECTION = 106;

  private static final int LAYOUT_FRAGMENTZBOXSLOTSELECTIONITEM = 107;

  private static final int LAYOUT_LISTITEMBOTTOMLOADING = 108;

  private static final int LAYOUT_PACKAGESTATEVIEW = 109;

  private static final int LAYOUT_SPINNERCOUNTRYITEM = 110;

  private static final int LAYOUT_VIEWAPPBARCLOSE = 111;

  private static final int LAYOUT_VIEWAPPBARCLOSELAYOUTTITLECOUNTDOWN = 112;

  private static final int LAYOUT_VIEWAPPBARLAYOUT = 113;

  private static final int LAYOUT_VIEWAPPBARLAYOUTPACKAGES = 114;

  private static final int LAYOUT_VIEWAPPBARLAYOUTTITLECOUNTDOWN = 115;

  private static final int LAYOUT_VIEWCLEARABLEEDITTEXT = 116;

  /**
   * 117 is put into the lookup between 72 and 51 rather than beside 116 and 118, and its case is
   * the last one in createBindingsSecond.
   */
  private static final int LAYOUT_VIEWCUSTOMSEARCHVIEW = 117;

  private static final int LAYOUT_VIEWPASSWORDNAME = 118;

  private static final int LAYOUT_VIEWPROGRESSLAYOUT = 119;

  /**
   * 120 is put between 50 and 23 in the lookup and has the second-to-last case of
   * createBindingsSecond, just before 117.
   */
  private static final int LAYOUT_WIDGETEMPTYBIGLAYOUT = 120;

  /**
   * 121 starts a second run of constants that begins again with activity and dialog layouts. All
   * of 121 to 156 lie above 100, so each needs its case in createBindingsSecond. Their lookup puts
   * form one unbroken block in value order.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 121;

  private static final int LAYOUT_DIALOGNOTIFICATIONSETTINGS = 122;

  private static final int LAYOUT_DIALOGRATEAPP = 123;

  private static final int LAYOUT_DIALOGTERMSCHANGED = 124;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTDETAIL = 125;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTDETAILCOUNTRYITEM = 126;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 127;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTLISTITEM = 128;

  private static final int LAYOUT_FRAGMENTCHANGEDELIVERY = 129;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 130;

  private static final int LAYOUT_FRAGMENTCOURIERRATING = 131;

  private static final int LAYOUT_FRAGMENTDASHBOARDCOURIERRATINGITEM = 132;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 133;

  private static final int LAYOUT_FRAGMENTDOCUMENTLISTITEM = 134;

  /**
   * 135 to 141 share a name prefix. 137 is the add card and 138 the base card, so in this stretch
   * the constant values do not follow the sort order of the file names.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 135;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGSCARDCOUNTRY = 136;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINTADD = 137;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINT = 138;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINTEDIT = 139;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGSCARDITEM = 140;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGSCARDLANGUAGE = 141;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 142;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONFIRMEMAIL = 143;

  private static final int LAYOUT_FRAGMENTONBOARDINGPREFEREDCOUNTRY = 144;

  private static final int LAYOUT_FRAGMENTONBOARDINGSETEMAIL = 145;

  private static final int LAYOUT_FRAGMENTONBOARDINGSMSCODE = 146;

  private static final int LAYOUT_FRAGMENTONBOARDINGSMSLOGIN = 147;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 148;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 149;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 150;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 151;

  private static final int LAYOUT_FRAGMENTPROFILE = 152;

  private static final int LAYOUT_FRAGMENTPROFILECARDAPP = 153;

  private static final int LAYOUT_FRAGMENTZBOXPACKAGEPICKING = 154;

  private static final int LAYOUT_VIEWTOOLBARPROGRESS = 155;

  /**
   * 156 is the largest id. A new constant above it would also land in createBindingsSecond,
   * because getDataBinder sends every routing value from 2 upward there; for 200, (200 - 1) / 50 =
   * 3.
   */
  private static final int LAYOUT_VIEWWEIGHTSLIDER = 156;

  /**
   * Maps R.layout resource ids to the internal ids above. The constructor argument only sizes the
   * initial storage; put grows it, so all 156 puts below fit. get uses binary search over keys
   * kept in sorted order, so the order of the puts has no effect on any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // Each resource id is put exactly once. A second put with the same key would overwrite the
    // first value, and the layout would then be built by the case for the later id. This block
    // runs during class initialisation, so the table is complete before any method of the class
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.activity_main_content, LAYOUT_ACTIVITYMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_archive_package, LAYOUT_DIALOGARCHIVEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_dashboard_action, LAYOUT_DIALOGDASHBOARDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_dashboard_action_item, LAYOUT_DIALOGDASHBOARDACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_package_actions, LAYOUT_DIALOGPACKAGEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_package_label_check, LAYOUT_DIALOGPACKAGELABELCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_package_password, LAYOUT_DIALOGPACKAGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_prolong_term, LAYOUT_DIALOGPROLONGTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_zbox_options, LAYOUT_DIALOGZBOXOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_archive_item, LAYOUT_FRAGMENTARCHIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_archive_pager, LAYOUT_FRAGMENTARCHIVEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail, LAYOUT_FRAGMENTBRANCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_error, LAYOUT_FRAGMENTBRANCHDETAILERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_horizontal_item, LAYOUT_FRAGMENTBRANCHDETAILEXCEPTIONDAYHORIZONTALITEM);
    // This single entry covers both folder variants of the layout, since they share one resource
    // id; the layout-hu variant is told apart later only by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_contact_us_support_opening_hours, LAYOUT_FRAGMENTCONTACTUSSUPPORTOPENINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_faq_list, LAYOUT_FRAGMENTDASHBOARDFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_faq_list_item, LAYOUT_FRAGMENTDASHBOARDFAQLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_header, LAYOUT_FRAGMENTDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_nearby_branch, LAYOUT_FRAGMENTDASHBOARDNEARBYBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_promotion_list, LAYOUT_FRAGMENTDASHBOARDPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_promotion_list_item, LAYOUT_FRAGMENTDASHBOARDPROMOTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_send, LAYOUT_FRAGMENTDASHBOARDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_warning, LAYOUT_FRAGMENTDASHBOARDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_map_filter, LAYOUT_FRAGMENTMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_map_filter_item, LAYOUT_FRAGMENTMAPFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_map_list_item, LAYOUT_FRAGMENTMAPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_notification_center_empty, LAYOUT_FRAGMENTNOTIFICATIONCENTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_notification_center_item, LAYOUT_FRAGMENTNOTIFICATIONCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_notification_center_item_header, LAYOUT_FRAGMENTNOTIFICATIONCENTERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_notification_center_loader, LAYOUT_FRAGMENTNOTIFICATIONCENTERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_add_shared, LAYOUT_FRAGMENTPACKAGEADDSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_list_detail, LAYOUT_FRAGMENTPACKAGELISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_list_empty, LAYOUT_FRAGMENTPACKAGELISTEMPTY);
    // Values jump from 48 to 54 here; 49 to 53 are put in the late part of this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_confirmation_content, LAYOUT_FRAGMENTPACKAGESENDCONFIRMATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_confirmation_item, LAYOUT_FRAGMENTPACKAGESENDCONFIRMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_params, LAYOUT_FRAGMENTPACKAGESENDPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_params_content, LAYOUT_FRAGMENTPACKAGESENDPARAMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_params_item, LAYOUT_FRAGMENTPACKAGESENDPARAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_services, LAYOUT_FRAGMENTPACKAGESENDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_services_card_age_verification, LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_services_card_cash_on_delivery, LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDCASHONDELIVERY);
    // Values jump from 61 to 73 here; 62 to 72 are put near the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail, LAYOUT_FRAGMENTPAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_action, LAYOUT_FRAGMENTPAGEDETAILITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_bullet, LAYOUT_FRAGMENTPAGEDETAILITEMBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_image, LAYOUT_FRAGMENTPAGEDETAILITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_image_big, LAYOUT_FRAGMENTPAGEDETAILITEMIMAGEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_image_medium, LAYOUT_FRAGMENTPAGEDETAILITEMIMAGEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_image_small, LAYOUT_FRAGMENTPAGEDETAILITEMIMAGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_message, LAYOUT_FRAGMENTPAGEDETAILITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_subtitle, LAYOUT_FRAGMENTPAGEDETAILITEMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_text, LAYOUT_FRAGMENTPAGEDETAILITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_page_detail_item_title, LAYOUT_FRAGMENTPAGEDETAILITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_payment_card_add, LAYOUT_FRAGMENTPAYMENTCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_payment_method_list, LAYOUT_FRAGMENTPAYMENTMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_payment_method_list_card_item, LAYOUT_FRAGMENTPAYMENTMETHODLISTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_payment_method_list_empty_item, LAYOUT_FRAGMENTPAYMENTMETHODLISTEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_payment_method_list_google_pay_item, LAYOUT_FRAGMENTPAYMENTMETHODLISTGOOGLEPAYITEM);
    // SparseIntArray sorts its keys by resource id, so putting 91, 90 and 89 in descending order
    // has no bearing on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_profile_card_support, LAYOUT_FRAGMENTPROFILECARDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_profile_card_social, LAYOUT_FRAGMENTPROFILECARDSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_profile_card_debug_mode, LAYOUT_FRAGMENTPROFILECARDDEBUGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_profile_card_user, LAYOUT_FRAGMENTPROFILECARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_collected, LAYOUT_FRAGMENTZBOXCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_collecting, LAYOUT_FRAGMENTZBOXCOLLECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_package_action_done, LAYOUT_FRAGMENTZBOXPACKAGEACTIONDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_package_drop_off_slot_interaction, LAYOUT_FRAGMENTZBOXPACKAGEDROPOFFSLOTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_package_pickup_communication, LAYOUT_FRAGMENTZBOXPACKAGEPICKUPCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_package_pickup_slot_interaction, LAYOUT_FRAGMENTZBOXPACKAGEPICKUPSLOTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_report_package_problem, LAYOUT_FRAGMENTZBOXREPORTPACKAGEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_report_problem, LAYOUT_FRAGMENTZBOXREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_report_sent, LAYOUT_FRAGMENTZBOXREPORTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_selection, LAYOUT_FRAGMENTZBOXSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_selection_item, LAYOUT_FRAGMENTZBOXSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_slot_selection, LAYOUT_FRAGMENTZBOXSLOTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_slot_selection_item, LAYOUT_FRAGMENTZBOXSLOTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.list_item_bottom_loading, LAYOUT_LISTITEMBOTTOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.package_state_view, LAYOUT_PACKAGESTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.spinner_country_item, LAYOUT_SPINNERCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_appbar_close, LAYOUT_VIEWAPPBARCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_appbar_close_layout_title_countdown, LAYOUT_VIEWAPPBARCLOSELAYOUTTITLECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_appbar_layout, LAYOUT_VIEWAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_appbar_layout_packages, LAYOUT_VIEWAPPBARLAYOUTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_appbar_layout_title_countdown, LAYOUT_VIEWAPPBARLAYOUTTITLECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_clearable_edittext, LAYOUT_VIEWCLEARABLEEDITTEXT);
    // view_password_name is 118; 117 is put much later, between the entries for 72 and 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_password_name, LAYOUT_VIEWPASSWORDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_progress_layout, LAYOUT_VIEWPROGRESSLAYOUT);
    // From here through view_weight_slider the values run from 121 to 156 without a gap, one put
    // per id in ascending order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_notification_settings, LAYOUT_DIALOGNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.dialog_terms_changed, LAYOUT_DIALOGTERMSCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_bank_account_detail, LAYOUT_FRAGMENTBANKACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_bank_account_detail_country_item, LAYOUT_FRAGMENTBANKACCOUNTDETAILCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_bank_account_list, LAYOUT_FRAGMENTBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_bank_account_list_item, LAYOUT_FRAGMENTBANKACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_change_delivery, LAYOUT_FRAGMENTCHANGEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_courier_rating, LAYOUT_FRAGMENTCOURIERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_dashboard_courier_rating_item, LAYOUT_FRAGMENTDASHBOARDCOURIERRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_document_list, LAYOUT_FRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_document_list_item, LAYOUT_FRAGMENTDOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings, LAYOUT_FRAGMENTLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings_card_country, LAYOUT_FRAGMENTLANGUAGESETTINGSCARDCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings_card_home_pickup_point_add, LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings_card_home_pickup_point, LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings_card_home_pickup_point_edit, LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings_card_item, LAYOUT_FRAGMENTLANGUAGESETTINGSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_language_settings_card_language, LAYOUT_FRAGMENTLANGUAGESETTINGSCARDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_onboarding_confirm_email, LAYOUT_FRAGMENTONBOARDINGCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_onboarding_prefered_country, LAYOUT_FRAGMENTONBOARDINGPREFEREDCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_onboarding_set_email, LAYOUT_FRAGMENTONBOARDINGSETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_onboarding_sms_code, LAYOUT_FRAGMENTONBOARDINGSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_onboarding_sms_login, LAYOUT_FRAGMENTONBOARDINGSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_onboarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_profile_card_app, LAYOUT_FRAGMENTPROFILECARDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_zbox_package_picking, LAYOUT_FRAGMENTZBOXPACKAGEPICKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_toolbar_progress, LAYOUT_VIEWTOOLBARPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_weight_slider, LAYOUT_VIEWWEIGHTSLIDER);
    // The remaining 25 puts fill every id skipped so far: 17 to 23, 49 to 53, 62 to 72, 117 and
    // 120. Without them those resource ids would read as 0, and getDataBinder would return null
    // for layouts whose cases are ready.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_vertical_item, LAYOUT_FRAGMENTBRANCHDETAILEXCEPTIONDAYVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_note_item, LAYOUT_FRAGMENTBRANCHDETAILNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_opening_hours_item, LAYOUT_FRAGMENTBRANCHDETAILOPENINGHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_photo_item, LAYOUT_FRAGMENTBRANCHDETAILPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_branch_detail_property_item, LAYOUT_FRAGMENTBRANCHDETAILPROPERTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_contact_list_item, LAYOUT_FRAGMENTCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_rating_item, LAYOUT_FRAGMENTPACKAGERATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.widget_empty_big_layout, LAYOUT_WIDGETEMPTYBIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_list_item, LAYOUT_FRAGMENTPACKAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_whom_item, LAYOUT_FRAGMENTPACKAGESENDWHOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.view_custom_searchview, LAYOUT_VIEWCUSTOMSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_return, LAYOUT_FRAGMENTPACKAGERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_return_summary, LAYOUT_FRAGMENTPACKAGERETURNSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_summary, LAYOUT_FRAGMENTPACKAGESENDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_whom, LAYOUT_FRAGMENTPACKAGESENDWHOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_whom_content, LAYOUT_FRAGMENTPACKAGESENDWHOMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_where, LAYOUT_FRAGMENTPACKAGESENDWHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_where_content, LAYOUT_FRAGMENTPACKAGESENDWHERECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_where_delivery_point, LAYOUT_FRAGMENTPACKAGESENDWHEREDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_where_delivery_address, LAYOUT_FRAGMENTPACKAGESENDWHEREDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_confirmation, LAYOUT_FRAGMENTPACKAGESENDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_services_card_insurance, LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_services_card_insurance_promo, LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDINSURANCEPROMO);
    // Last put of the block. A new layout needs a put here, a tag in InnerLayoutIdLookup and a
    // case in the builder that owns its value. Without the put, getDataBinder returns null.
    // Without the case, it returns null as well. Without the tag, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.fenvinia.app.R.layout.fragment_package_send_services_card_promo_code, LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDPROMOCODE);
  }

  /**
   * Builds the binding for a layout with one root view. An unknown layoutId returns null. For a
   * known one, a view without a tag throws RuntimeException, and a tag the chosen case does not
   * accept throws IllegalArgumentException naming the layout. Each successful call constructs a
   * new binding object, and nothing is cached. Example: R.layout.fragment_map looks up as 36, the
   * case for 36 accepts only "layout/fragment_map_0", and such a view yields a new
   * FragmentMapBindingImpl built with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put into the table reads as 0. The test below sends such unknown layouts
    // straight to the final return null without reading the view's tag, so a view without a tag
    // passes quietly when its layout is not one of this class's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the helpers, so every comparison
      // within one call sees one value.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message names no layout; only the layoutId supplied by the caller tells which
        // layout's view lacked its tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every id from 1 to 50 has a case here, and every case ends in return or throw, so control
      // falls out of the switch only for ids above 50. The cases are not in id order: 24 follows
      // 16 directly, and 17 to 23, 49 and 50 come after 47.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals. A tag that is not a String, or that differs by
        // even one character, fails the test and reaches the throw below rather than raising an
        // exception of its own.
        case  LAYOUT_ACTIVITYMAINCONTENT: {
          if ("layout/activity_main_content_0".equals(tag)) {
            return new ActivityMainContentBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the value the view
          // actually carried. The layout name in the text is the file name without the layout/
          // prefix and the _0 suffix.
          throw new IllegalArgumentException("The tag for activity_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARCHIVEPACKAGE: {
          if ("layout/dialog_archive_package_0".equals(tag)) {
            return new DialogArchivePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_archive_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDASHBOARDACTION: {
          if ("layout/dialog_dashboard_action_0".equals(tag)) {
            return new DialogDashboardActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dashboard_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDASHBOARDACTIONITEM: {
          if ("layout/dialog_dashboard_action_item_0".equals(tag)) {
            return new DialogDashboardActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dashboard_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKAGEACTIONS: {
          if ("layout/dialog_package_actions_0".equals(tag)) {
            return new DialogPackageActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_package_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKAGELABELCHECK: {
          if ("layout/dialog_package_label_check_0".equals(tag)) {
            return new DialogPackageLabelCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_package_label_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKAGEPASSWORD: {
          if ("layout/dialog_package_password_0".equals(tag)) {
            return new DialogPackagePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_package_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTMETHOD: {
          if ("layout/dialog_payment_method_0".equals(tag)) {
            return new DialogPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROLONGTERM: {
          if ("layout/dialog_prolong_term_0".equals(tag)) {
            return new DialogProlongTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prolong_term is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZBOXOPTIONS: {
          if ("layout/dialog_zbox_options_0".equals(tag)) {
            return new DialogZboxOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zbox_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVE: {
          if ("layout/fragment_archive_0".equals(tag)) {
            return new FragmentArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEITEM: {
          if ("layout/fragment_archive_item_0".equals(tag)) {
            return new FragmentArchiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEPAGER: {
          if ("layout/fragment_archive_pager_0".equals(tag)) {
            return new FragmentArchivePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_pager is invalid. Received: " + tag);
        }
        // Of the ids with the fragment_branch_detail prefix, 14 to 16 have their cases here in
        // sequence; 17 to 21 are handled further down, beside the other late ids.
        case  LAYOUT_FRAGMENTBRANCHDETAIL: {
          if ("layout/fragment_branch_detail_0".equals(tag)) {
            return new FragmentBranchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILERROR: {
          if ("layout/fragment_branch_detail_error_0".equals(tag)) {
            return new FragmentBranchDetailErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILEXCEPTIONDAYHORIZONTALITEM: {
          if ("layout/fragment_branch_detail_exception_day_horizontal_item_0".equals(tag)) {
            return new FragmentBranchDetailExceptionDayHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_exception_day_horizontal_item is invalid. Received: " + tag);
        }
        // Two tags are accepted here. A view tagged with the layout-hu string gets
        // FragmentContactUsSupportOpeningHoursBindingHuImpl, and a view tagged with the plain
        // layout string gets FragmentContactUsSupportOpeningHoursBindingImpl. Both arrive with the
        // same layoutId, so the tag alone decides the class. Any other tag fails both tests and
        // throws, and the message does not say which variant was expected.
        case  LAYOUT_FRAGMENTCONTACTUSSUPPORTOPENINGHOURS: {
          if ("layout-hu/fragment_contact_us_support_opening_hours_0".equals(tag)) {
            return new FragmentContactUsSupportOpeningHoursBindingHuImpl(component, view);
          }
          if ("layout/fragment_contact_us_support_opening_hours_0".equals(tag)) {
            return new FragmentContactUsSupportOpeningHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_support_opening_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDFAQLIST: {
          if ("layout/fragment_dashboard_faq_list_0".equals(tag)) {
            return new FragmentDashboardFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_faq_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDFAQLISTITEM: {
          if ("layout/fragment_dashboard_faq_list_item_0".equals(tag)) {
            return new FragmentDashboardFaqListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_faq_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDHEADER: {
          if ("layout/fragment_dashboard_header_0".equals(tag)) {
            return new FragmentDashboardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDNEARBYBRANCH: {
          if ("layout/fragment_dashboard_nearby_branch_0".equals(tag)) {
            return new FragmentDashboardNearbyBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_nearby_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPROMOTIONLIST: {
          if ("layout/fragment_dashboard_promotion_list_0".equals(tag)) {
            return new FragmentDashboardPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPROMOTIONLISTITEM: {
          if ("layout/fragment_dashboard_promotion_list_item_0".equals(tag)) {
            return new FragmentDashboardPromotionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_promotion_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDSEND: {
          if ("layout/fragment_dashboard_send_0".equals(tag)) {
            return new FragmentDashboardSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDWARNING: {
          if ("layout/fragment_dashboard_warning_0".equals(tag)) {
            return new FragmentDashboardWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPFILTER: {
          if ("layout/fragment_map_filter_0".equals(tag)) {
            return new FragmentMapFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPFILTERITEM: {
          if ("layout/fragment_map_filter_item_0".equals(tag)) {
            return new FragmentMapFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPLISTITEM: {
          if ("layout/fragment_map_list_item_0".equals(tag)) {
            return new FragmentMapListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
          if ("layout/fragment_notification_center_0".equals(tag)) {
            return new FragmentNotificationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTEREMPTY: {
          if ("layout/fragment_notification_center_empty_0".equals(tag)) {
            return new FragmentNotificationCenterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTERITEM: {
          if ("layout/fragment_notification_center_item_0".equals(tag)) {
            return new FragmentNotificationCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTERITEMHEADER: {
          if ("layout/fragment_notification_center_item_header_0".equals(tag)) {
            return new FragmentNotificationCenterItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTERLOADER: {
          if ("layout/fragment_notification_center_loader_0".equals(tag)) {
            return new FragmentNotificationCenterLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEADDSHARED: {
          if ("layout/fragment_package_add_shared_0".equals(tag)) {
            return new FragmentPackageAddSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_add_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELIST: {
          if ("layout/fragment_package_list_0".equals(tag)) {
            return new FragmentPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELISTEMPTY: {
          if ("layout/fragment_package_list_empty_0".equals(tag)) {
            return new FragmentPackageListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELISTDETAIL: {
          if ("layout/fragment_package_list_detail_0".equals(tag)) {
            return new FragmentPackageListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list_detail is invalid. Received: " + tag);
        }
        // 17 has its case here, after 47, matching its late place in the lookup block; 18 to 22
        // follow in id order.
        case  LAYOUT_FRAGMENTBRANCHDETAILEXCEPTIONDAYVERTICALITEM: {
          if ("layout/fragment_branch_detail_exception_day_vertical_item_0".equals(tag)) {
            return new FragmentBranchDetailExceptionDayVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_exception_day_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILNOTEITEM: {
          if ("layout/fragment_branch_detail_note_item_0".equals(tag)) {
            return new FragmentBranchDetailNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILOPENINGHOURSITEM: {
          if ("layout/fragment_branch_detail_opening_hours_item_0".equals(tag)) {
            return new FragmentBranchDetailOpeningHoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_opening_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILPHOTOITEM: {
          if ("layout/fragment_branch_detail_photo_item_0".equals(tag)) {
            return new FragmentBranchDetailPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILPROPERTYITEM: {
          if ("layout/fragment_branch_detail_property_item_0".equals(tag)) {
            return new FragmentBranchDetailPropertyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_detail_property_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLISTITEM: {
          if ("layout/fragment_contact_list_item_0".equals(tag)) {
            return new FragmentContactListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list_item is invalid. Received: " + tag);
        }
        // Without this case, id 50 would reach the routing below with (50 - 1) / 50 = 0. Neither
        // helper receives that value, so the method would return null for a layout it knows.
        case  LAYOUT_FRAGMENTPACKAGERATINGITEM: {
          if ("layout/fragment_package_rating_item_0".equals(tag)) {
            return new FragmentPackageRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_rating_item is invalid. Received: " + tag);
        }
        // 23 is handled between 50 and 49, the same relative order these three have among the late
        // lookup puts.
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // 49 is the final case. Once the switch is left without a return or throw, only ids 51 to
        // 156 remain.
        case  LAYOUT_FRAGMENTPACKAGELISTITEM: {
          if ("layout/fragment_package_list_item_0".equals(tag)) {
            return new FragmentPackageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list_item is invalid. Received: " + tag);
        }
      }
      // Layouts are grouped by fifty: 51-100 and 101-156 are built by the helpers below.
      int group = (localizedLayoutId - 1) / 50;
      // Integer division does the grouping. For 84, (84 - 1) / 50 = 83 / 50 = 1, so
      // fragment_payment_card_add goes to createBindingsFirst. For 100 it is 99 / 50 = 1, and for
      // 101 it is 100 / 50 = 2.
      if (group == 1) {
        // Whatever the helper produces reaches the caller unchanged: a new binding, null for an id
        // without a case, or an IllegalArgumentException for a wrong tag.
        return createBindingsFirst(component, view, localizedLayoutId, tag);
      }
      // Ids from 101 up, the layouts added after 120 included, are built by the second helper.
      if (group >= 2) {
        // The test is >= 2 rather than == 2 because ids 151 to 156 give 3: for 156, 155 / 50 = 3,
        // and for 151, 150 / 50 = 3.
        return createBindingsSecond(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids, and for an id from 1 to 50 that has no case, because a
    // routing value of 0 matches neither test above.
    return null;
  }

  /**
   * Builds bindings for ids 51 to 100. A matching tag returns a new binding, a known id with any
   * other tag throws IllegalArgumentException, and an id with no case returns null. getDataBinder
   * rejects a null tag earlier; if one reached this method, it would fail every equals test and
   * throw IllegalArgumentException with "Received: null".
   */
  private final ViewDataBinding createBindingsFirst(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Cases for 54 to 61 and 73 to 100 come first, with 91, 90 and 89 in descending order. Then
      // come 72, 51 to 53, 66 to 71 in mixed order, 65 and finally 62 to 64. A case added anywhere
      // in the switch works the same.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPACKAGESENDCONFIRMATIONCONTENT: {
          if ("layout/fragment_package_send_confirmation_content_0".equals(tag)) {
            return new FragmentPackageSendConfirmationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_confirmation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDCONFIRMATIONITEM: {
          if ("layout/fragment_package_send_confirmation_item_0".equals(tag)) {
            return new FragmentPackageSendConfirmationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_confirmation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDPARAMS: {
          if ("layout/fragment_package_send_params_0".equals(tag)) {
            return new FragmentPackageSendParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_params is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDPARAMSCONTENT: {
          if ("layout/fragment_package_send_params_content_0".equals(tag)) {
            return new FragmentPackageSendParamsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_params_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDPARAMSITEM: {
          if ("layout/fragment_package_send_params_item_0".equals(tag)) {
            return new FragmentPackageSendParamsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_params_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDSERVICES: {
          if ("layout/fragment_package_send_services_0".equals(tag)) {
            return new FragmentPackageSendServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDAGEVERIFICATION: {
          if ("layout/fragment_package_send_services_card_age_verification_0".equals(tag)) {
            return new FragmentPackageSendServicesCardAgeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_services_card_age_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDCASHONDELIVERY: {
          if ("layout/fragment_package_send_services_card_cash_on_delivery_0".equals(tag)) {
            return new FragmentPackageSendServicesCardCashOnDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_services_card_cash_on_delivery is invalid. Received: " + tag);
        }
        // 73 begins eleven page-detail cases, 73 to 83, each with its own class and its own full
        // tag.
        case  LAYOUT_FRAGMENTPAGEDETAIL: {
          if ("layout/fragment_page_detail_0".equals(tag)) {
            return new FragmentPageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMACTION: {
          if ("layout/fragment_page_detail_item_action_0".equals(tag)) {
            return new FragmentPageDetailItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMBULLET: {
          if ("layout/fragment_page_detail_item_bullet_0".equals(tag)) {
            return new FragmentPageDetailItemBulletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_bullet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMIMAGE: {
          if ("layout/fragment_page_detail_item_image_0".equals(tag)) {
            return new FragmentPageDetailItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMIMAGEBIG: {
          if ("layout/fragment_page_detail_item_image_big_0".equals(tag)) {
            return new FragmentPageDetailItemImageBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_image_big is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMIMAGEMEDIUM: {
          if ("layout/fragment_page_detail_item_image_medium_0".equals(tag)) {
            return new FragmentPageDetailItemImageMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_image_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMIMAGESMALL: {
          if ("layout/fragment_page_detail_item_image_small_0".equals(tag)) {
            return new FragmentPageDetailItemImageSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_image_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMMESSAGE: {
          if ("layout/fragment_page_detail_item_message_0".equals(tag)) {
            return new FragmentPageDetailItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMSUBTITLE: {
          if ("layout/fragment_page_detail_item_subtitle_0".equals(tag)) {
            return new FragmentPageDetailItemSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMTEXT: {
          if ("layout/fragment_page_detail_item_text_0".equals(tag)) {
            return new FragmentPageDetailItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILITEMTITLE: {
          if ("layout/fragment_page_detail_item_title_0".equals(tag)) {
            return new FragmentPageDetailItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCARDADD: {
          if ("layout/fragment_payment_card_add_0".equals(tag)) {
            return new FragmentPaymentCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODLIST: {
          if ("layout/fragment_payment_method_list_0".equals(tag)) {
            return new FragmentPaymentMethodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODLISTCARDITEM: {
          if ("layout/fragment_payment_method_list_card_item_0".equals(tag)) {
            return new FragmentPaymentMethodListCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_list_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODLISTEMPTYITEM: {
          if ("layout/fragment_payment_method_list_empty_item_0".equals(tag)) {
            return new FragmentPaymentMethodListEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_list_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODLISTGOOGLEPAYITEM: {
          if ("layout/fragment_payment_method_list_google_pay_item_0".equals(tag)) {
            return new FragmentPaymentMethodListGooglePayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_list_google_pay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECARDSUPPORT: {
          if ("layout/fragment_profile_card_support_0".equals(tag)) {
            return new FragmentProfileCardSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_card_support is invalid. Received: " + tag);
        }
        // This case and the one for 89 call the binding class's static bind with only the view, so
        // the component argument is dropped on these two paths. The tag is still checked first, so
        // bind never runs for a wrong tag. These two classes are referenced by full package name
        // because they are not imported.
        case  LAYOUT_FRAGMENTPROFILECARDSOCIAL: {
          if ("layout/fragment_profile_card_social_0".equals(tag)) {
            return cz.fenvinia.app.databinding.FragmentProfileCardSocialBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_card_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECARDDEBUGMODE: {
          if ("layout/fragment_profile_card_debug_mode_0".equals(tag)) {
            return cz.fenvinia.app.databinding.FragmentProfileCardDebugModeBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_card_debug_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECARDUSER: {
          if ("layout/fragment_profile_card_user_0".equals(tag)) {
            return new FragmentProfileCardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_card_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXCOLLECTED: {
          if ("layout/fragment_zbox_collected_0".equals(tag)) {
            return new FragmentZboxCollectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_collected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXCOLLECTING: {
          if ("layout/fragment_zbox_collecting_0".equals(tag)) {
            return new FragmentZboxCollectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_collecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEACTIONDONE: {
          if ("layout/fragment_zbox_package_action_done_0".equals(tag)) {
            return new FragmentZboxPackageActionDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_action_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEDROPOFFSLOTINTERACTION: {
          if ("layout/fragment_zbox_package_drop_off_slot_interaction_0".equals(tag)) {
            return new FragmentZboxPackageDropOffSlotInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_drop_off_slot_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEPICKUPCOMMUNICATION: {
          if ("layout/fragment_zbox_package_pickup_communication_0".equals(tag)) {
            return new FragmentZboxPackagePickupCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_pickup_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEPICKUPSLOTINTERACTION: {
          if ("layout/fragment_zbox_package_pickup_slot_interaction_0".equals(tag)) {
            return new FragmentZboxPackagePickupSlotInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_pickup_slot_interaction is invalid. Received: " + tag);
        }
        // 72 is built by its short class name; of the send-whom classes for 70 to 72, it is the
        // only one this file imports.
        case  LAYOUT_FRAGMENTPACKAGESENDWHOMITEM: {
          if ("layout/fragment_package_send_whom_item_0".equals(tag)) {
            return new FragmentPackageSendWhomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_whom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGERETURN: {
          if ("layout/fragment_package_return_0".equals(tag)) {
            return new FragmentPackageReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGERETURNSUMMARY: {
          if ("layout/fragment_package_return_summary_0".equals(tag)) {
            return new FragmentPackageReturnSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_return_summary is invalid. Received: " + tag);
        }
        // From this case through the one for 70, the classes are written with their full package
        // name because they are not imported. A new case for an unimported class needs the same
        // treatment, or an import at the top.
        case  LAYOUT_FRAGMENTPACKAGESENDCONFIRMATION: {
          if ("layout/fragment_package_send_confirmation_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDWHEREDELIVERYADDRESS: {
          if ("layout/fragment_package_send_where_delivery_address_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendWhereDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_where_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDWHEREDELIVERYPOINT: {
          if ("layout/fragment_package_send_where_delivery_point_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendWhereDeliveryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_where_delivery_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDWHERECONTENT: {
          if ("layout/fragment_package_send_where_content_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendWhereContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_where_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDWHERE: {
          if ("layout/fragment_package_send_where_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendWhereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_where is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDWHOMCONTENT: {
          if ("layout/fragment_package_send_whom_content_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendWhomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_whom_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDWHOM: {
          if ("layout/fragment_package_send_whom_0".equals(tag)) {
            return new cz.fenvinia.app.databinding.FragmentPackageSendWhomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_whom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDSUMMARY: {
          if ("layout/fragment_package_send_summary_0".equals(tag)) {
            return new FragmentPackageSendSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_summary is invalid. Received: " + tag);
        }
        // 62 to 64 close this switch, just as their puts close the lookup block.
        case  LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDINSURANCE: {
          if ("layout/fragment_package_send_services_card_insurance_0".equals(tag)) {
            return new FragmentPackageSendServicesCardInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_services_card_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDINSURANCEPROMO: {
          if ("layout/fragment_package_send_services_card_insurance_promo_0".equals(tag)) {
            return new FragmentPackageSendServicesCardInsurancePromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_services_card_insurance_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESENDSERVICESCARDPROMOCODE: {
          if ("layout/fragment_package_send_services_card_promo_code_0".equals(tag)) {
            return new FragmentPackageSendServicesCardPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_send_services_card_promo_code is invalid. Received: " + tag);
        }
    }
    return null;
  }

  /**
   * Builds the bindings for internal ids 101 to 156.
   */
  private final ViewDataBinding createBindingsSecond(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Handles 101 to 156, including 151 to 156, whose routing value is 3. The cases run 101 to
      // 116, then 118, 119 and 121 to 156, and finally 120 and 117. An id reaching this switch
      // without a case returns null, and a known id with a wrong tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTZBOXREPORTPACKAGEPROBLEM: {
          if ("layout/fragment_zbox_report_package_problem_0".equals(tag)) {
            return new FragmentZboxReportPackageProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_report_package_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXREPORTPROBLEM: {
          if ("layout/fragment_zbox_report_problem_0".equals(tag)) {
            return new FragmentZboxReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXREPORTSENT: {
          if ("layout/fragment_zbox_report_sent_0".equals(tag)) {
            return new FragmentZboxReportSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_report_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSELECTION: {
          if ("layout/fragment_zbox_selection_0".equals(tag)) {
            return new FragmentZboxSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSELECTIONITEM: {
          if ("layout/fragment_zbox_selection_item_0".equals(tag)) {
            return new FragmentZboxSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSLOTSELECTION: {
          if ("layout/fragment_zbox_slot_selection_0".equals(tag)) {
            return new FragmentZboxSlotSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_slot_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXSLOTSELECTIONITEM: {
          if ("layout/fragment_zbox_slot_selection_item_0".equals(tag)) {
            return new FragmentZboxSlotSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_slot_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOTTOMLOADING: {
          if ("layout/list_item_bottom_loading_0".equals(tag)) {
            return new ListItemBottomLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bottom_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGESTATEVIEW: {
          if ("layout/package_state_view_0".equals(tag)) {
            return new PackageStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERCOUNTRYITEM: {
          if ("layout/spinner_country_item_0".equals(tag)) {
            return new SpinnerCountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_country_item is invalid. Received: " + tag);
        }
        // Tags are compared whole with equals, so layouts whose names share a start, such as
        // view_appbar_layout and view_appbar_layout_packages, never accept each other's tag.
        case  LAYOUT_VIEWAPPBARCLOSE: {
          if ("layout/view_appbar_close_0".equals(tag)) {
            return new ViewAppbarCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_close is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBARCLOSELAYOUTTITLECOUNTDOWN: {
          if ("layout/view_appbar_close_layout_title_countdown_0".equals(tag)) {
            return new ViewAppbarCloseLayoutTitleCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_close_layout_title_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBARLAYOUT: {
          if ("layout/view_appbar_layout_0".equals(tag)) {
            return new ViewAppbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBARLAYOUTPACKAGES: {
          if ("layout/view_appbar_layout_packages_0".equals(tag)) {
            return new ViewAppbarLayoutPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_layout_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPBARLAYOUTTITLECOUNTDOWN: {
          if ("layout/view_appbar_layout_title_countdown_0".equals(tag)) {
            return new ViewAppbarLayoutTitleCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appbar_layout_title_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLEARABLEEDITTEXT: {
          if ("layout/view_clearable_edittext_0".equals(tag)) {
            return new ViewClearableEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clearable_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSWORDNAME: {
          if ("layout/view_password_name_0".equals(tag)) {
            return new ViewPasswordNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password_name is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSLAYOUT: {
          if ("layout/view_progress_layout_0".equals(tag)) {
            return new ViewProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_layout is invalid. Received: " + tag);
        }
        // 121 is the first of the second run; (121 - 1) / 50 = 2 brings it to this helper, and the
        // cases after it stay in id order up to 156.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONSETTINGS: {
          if ("layout/dialog_notification_settings_0".equals(tag)) {
            return new DialogNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSCHANGED: {
          if ("layout/dialog_terms_changed_0".equals(tag)) {
            return new DialogTermsChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNTDETAIL: {
          if ("layout/fragment_bank_account_detail_0".equals(tag)) {
            return new FragmentBankAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNTDETAILCOUNTRYITEM: {
          if ("layout/fragment_bank_account_detail_country_item_0".equals(tag)) {
            return new FragmentBankAccountDetailCountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_detail_country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNTLIST: {
          if ("layout/fragment_bank_account_list_0".equals(tag)) {
            return new FragmentBankAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNTLISTITEM: {
          if ("layout/fragment_bank_account_list_item_0".equals(tag)) {
            return new FragmentBankAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDELIVERY: {
          if ("layout/fragment_change_delivery_0".equals(tag)) {
            return new FragmentChangeDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURIERRATING: {
          if ("layout/fragment_courier_rating_0".equals(tag)) {
            return new FragmentCourierRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courier_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDCOURIERRATINGITEM: {
          if ("layout/fragment_dashboard_courier_rating_item_0".equals(tag)) {
            return new FragmentDashboardCourierRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_courier_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTLIST: {
          if ("layout/fragment_document_list_0".equals(tag)) {
            return new FragmentDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTLISTITEM: {
          if ("layout/fragment_document_list_item_0".equals(tag)) {
            return new FragmentDocumentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGS: {
          if ("layout/fragment_language_settings_0".equals(tag)) {
            return new FragmentLanguageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGSCARDCOUNTRY: {
          if ("layout/fragment_language_settings_card_country_0".equals(tag)) {
            return new FragmentLanguageSettingsCardCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_card_country is invalid. Received: " + tag);
        }
        // 137 accepts only the tag containing _add; the base pickup-point card is 138 and the edit
        // card 139, each with its own tag.
        case  LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINTADD: {
          if ("layout/fragment_language_settings_card_home_pickup_point_add_0".equals(tag)) {
            return new FragmentLanguageSettingsCardHomePickupPointAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_card_home_pickup_point_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINT: {
          if ("layout/fragment_language_settings_card_home_pickup_point_0".equals(tag)) {
            return new FragmentLanguageSettingsCardHomePickupPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_card_home_pickup_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGSCARDHOMEPICKUPPOINTEDIT: {
          if ("layout/fragment_language_settings_card_home_pickup_point_edit_0".equals(tag)) {
            return new FragmentLanguageSettingsCardHomePickupPointEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_card_home_pickup_point_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGSCARDITEM: {
          if ("layout/fragment_language_settings_card_item_0".equals(tag)) {
            return new FragmentLanguageSettingsCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGSCARDLANGUAGE: {
          if ("layout/fragment_language_settings_card_language_0".equals(tag)) {
            return new FragmentLanguageSettingsCardLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings_card_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONFIRMEMAIL: {
          if ("layout/fragment_onboarding_confirm_email_0".equals(tag)) {
            return new FragmentOnboardingConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPREFEREDCOUNTRY: {
          if ("layout/fragment_onboarding_prefered_country_0".equals(tag)) {
            return new FragmentOnboardingPreferedCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_prefered_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSETEMAIL: {
          if ("layout/fragment_onboarding_set_email_0".equals(tag)) {
            return new FragmentOnboardingSetEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_set_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSMSCODE: {
          if ("layout/fragment_onboarding_sms_code_0".equals(tag)) {
            return new FragmentOnboardingSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSMSLOGIN: {
          if ("layout/fragment_onboarding_sms_login_0".equals(tag)) {
            return new FragmentOnboardingSmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGWELCOME: {
          if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
            return new FragmentOnboardingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdf_view_0".equals(tag)) {
            return new FragmentPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
          if ("layout/fragment_privacy_settings_0".equals(tag)) {
            return new FragmentPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECARDAPP: {
          if ("layout/fragment_profile_card_app_0".equals(tag)) {
            return new FragmentProfileCardAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_card_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZBOXPACKAGEPICKING: {
          if ("layout/fragment_zbox_package_picking_0".equals(tag)) {
            return new FragmentZboxPackagePickingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zbox_package_picking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARPROGRESS: {
          if ("layout/view_toolbar_progress_0".equals(tag)) {
            return new ViewToolbarProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEIGHTSLIDER: {
          if ("layout/view_weight_slider_0".equals(tag)) {
            return new ViewWeightSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weight_slider is invalid. Received: " + tag);
        }
        // 120 and 117 close the switch out of id order, matching their places among the late
        // lookup puts.
        case  LAYOUT_WIDGETEMPTYBIGLAYOUT: {
          if ("layout/widget_empty_big_layout_0".equals(tag)) {
            return new WidgetEmptyBigLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_empty_big_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMSEARCHVIEW: {
          if ("layout/view_custom_searchview_0".equals(tag)) {
            return new ViewCustomSearchviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_searchview is invalid. Received: " + tag);
        }
    }
    return null;
  }

  /**
   * Handles layouts whose root is an array of views. It returns null for a null or empty array and
   * for a layoutId the lookup does not know. For a known id, it checks only that the first view
   * has a tag and throws RuntimeException if not. After that check it also returns null, as this
   * method has no case that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking for null and zero length first keeps the read of views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout resource id, not to the internal id, so the result is
   * what getDataBinder expects as layoutId; null and unknown tags give 0. Example:
   * "layout/fragment_map_0" gives R.layout.fragment_map. The "layout-hu/" and "layout/" tags of
   * fragment_contact_us_support_opening_hours give the same id, so this result cannot tell the two
   * variants apart; only the tag itself can, as in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here keeps a null tag from touching InnerLayoutIdLookup, so it never triggers that
    // class's static block.
    if (tag == null) {
      return 0;
    }
    // The first read of layoutTagToId initialises InnerLayoutIdLookup and runs its 157 puts. The
    // JVM runs a class's static initialiser once, even when several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id: 34 gives "model", 55 gives "text" and 0
   * gives "_all". An id outside 0 to 58 returns null, because SparseArray.get yields null for a
   * missing key and the value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills brNames.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new mapper from the data binding
   * library's base adapters package. Nothing is cached, so the caller may change the list it
   * receives without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed: inside this class, the simple name DataBinderMapperImpl
    // would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the names live in a nested class, they are filled only when convertBrIdToString first
   * reads brNames, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 59 fits keys 0 to 58.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(59);

    static {
      // Keys run from 0 to 58 without gaps. After "_all" at 0, the names are sorted by character
      // code, which is why "packageState" at 36 comes before "package_zbox_address" at 37: 'S'
      // sorts before '_'.
      brNames.put(0, "_all");
      brNames.put(1, "action");
      brNames.put(2, "branch");
      brNames.put(3, "breakdown");
      brNames.put(4, "buttonsEnabled");
      brNames.put(5, "cashOnDelivery");
      brNames.put(6, "country");
      brNames.put(7, "czContentVisible");
      brNames.put(8, "description");
      brNames.put(9, "descriptionModel");
      brNames.put(10, "documentListModel");
      brNames.put(11, "done");
      brNames.put(12, "empty");
      brNames.put(13, "emptyState");
      brNames.put(14, "enabled");
      brNames.put(15, "faqVisible");
      brNames.put(16, "filter");
      brNames.put(17, "flowState");
      brNames.put(18, "flowStates");
      brNames.put(19, "headerText");
      brNames.put(20, "headerVisible");
      brNames.put(21, "insured");
      brNames.put(22, "isAddSharedPackageFeatureAvailable");
      brNames.put(23, "isCsobMethodEnabled");
      brNames.put(24, "isDoorOpen");
      brNames.put(25, "isEmpty");
      brNames.put(26, "isFabMenuOpened");
      brNames.put(27, "isGooglePayAvailable");
      brNames.put(28, "isLoading");
      brNames.put(29, "isPayuMethodEnabled");
      brNames.put(30, "isRequiredFieldsFilled");
      brNames.put(31, "item");
      brNames.put(32, "listItem");
      brNames.put(33, "message");
      brNames.put(34, "model");
      brNames.put(35, "nearbyBranch");
      brNames.put(36, "packageState");
      // The only name with an underscore; it is stored and returned exactly as written.
      brNames.put(37, "package_zbox_address");
      brNames.put(38, "page");
      brNames.put(39, "pageItem");
      brNames.put(40, "paymentMethodSelected");
      brNames.put(41, "recentContactsVisible");
      brNames.put(42, "reopenEnabled");
      brNames.put(43, "selected");
      brNames.put(44, "senderAddressVisible");
      brNames.put(45, "sent");
      brNames.put(46, "showBadge");
      brNames.put(47, "showEmptyState");
      brNames.put(48, "showHeader");
      brNames.put(49, "showPrice");
      brNames.put(50, "slotCapacity");
      brNames.put(51, "slotSizeCapacity");
      brNames.put(52, "state");
      brNames.put(53, "subtitle");
      brNames.put(54, "termsAccepted");
      brNames.put(55, "text");
      brNames.put(56, "visible");
      brNames.put(57, "wasSuccess");
      // 58 is the last key; ids of 59 or more, and any negative id, return null from
      // convertBrIdToString.
      brNames.put(58, "zbox");
    }
  }

  /**
   * Holds the tag-to-resource-id table that getDataBinder's tag checks mirror. Its values are the
   * same resource ids that key INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId's result can be passed
   * straight back as a layoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 142 is one tag per layout (141) plus the extra layout-hu tag.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(142);

    static {
      // A tag changed here must also change in its case in getDataBinder or a helper. Otherwise
      // getLayoutId and the builders would disagree about which layout the same view belongs to.
      layoutTagToId.put("layout/activity_main_content_0", cz.fenvinia.app.R.layout.activity_main_content);
      layoutTagToId.put("layout/dialog_archive_package_0", cz.fenvinia.app.R.layout.dialog_archive_package);
      layoutTagToId.put("layout/dialog_dashboard_action_0", cz.fenvinia.app.R.layout.dialog_dashboard_action);
      layoutTagToId.put("layout/dialog_dashboard_action_item_0", cz.fenvinia.app.R.layout.dialog_dashboard_action_item);
      layoutTagToId.put("layout/dialog_package_actions_0", cz.fenvinia.app.R.layout.dialog_package_actions);
      layoutTagToId.put("layout/dialog_package_label_check_0", cz.fenvinia.app.R.layout.dialog_package_label_check);
      layoutTagToId.put("layout/dialog_package_password_0", cz.fenvinia.app.R.layout.dialog_package_password);
      layoutTagToId.put("layout/dialog_payment_method_0", cz.fenvinia.app.R.layout.dialog_payment_method);
      layoutTagToId.put("layout/dialog_prolong_term_0", cz.fenvinia.app.R.layout.dialog_prolong_term);
      layoutTagToId.put("layout/dialog_zbox_options_0", cz.fenvinia.app.R.layout.dialog_zbox_options);
      layoutTagToId.put("layout/fragment_archive_0", cz.fenvinia.app.R.layout.fragment_archive);
      layoutTagToId.put("layout/fragment_archive_item_0", cz.fenvinia.app.R.layout.fragment_archive_item);
      layoutTagToId.put("layout/fragment_archive_pager_0", cz.fenvinia.app.R.layout.fragment_archive_pager);
      layoutTagToId.put("layout/fragment_branch_detail_0", cz.fenvinia.app.R.layout.fragment_branch_detail);
      layoutTagToId.put("layout/fragment_branch_detail_error_0", cz.fenvinia.app.R.layout.fragment_branch_detail_error);
      layoutTagToId.put("layout/fragment_branch_detail_exception_day_horizontal_item_0", cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_horizontal_item);
      // The only key outside layout/. It maps to the same resource id as the next key, which is
      // how the table holds 157 keys for 156 layouts.
      layoutTagToId.put("layout-hu/fragment_contact_us_support_opening_hours_0", cz.fenvinia.app.R.layout.fragment_contact_us_support_opening_hours);
      layoutTagToId.put("layout/fragment_contact_us_support_opening_hours_0", cz.fenvinia.app.R.layout.fragment_contact_us_support_opening_hours);
      layoutTagToId.put("layout/fragment_dashboard_0", cz.fenvinia.app.R.layout.fragment_dashboard);
      layoutTagToId.put("layout/fragment_dashboard_faq_list_0", cz.fenvinia.app.R.layout.fragment_dashboard_faq_list);
      layoutTagToId.put("layout/fragment_dashboard_faq_list_item_0", cz.fenvinia.app.R.layout.fragment_dashboard_faq_list_item);
      layoutTagToId.put("layout/fragment_dashboard_header_0", cz.fenvinia.app.R.layout.fragment_dashboard_header);
      layoutTagToId.put("layout/fragment_dashboard_nearby_branch_0", cz.fenvinia.app.R.layout.fragment_dashboard_nearby_branch);
      layoutTagToId.put("layout/fragment_dashboard_promotion_list_0", cz.fenvinia.app.R.layout.fragment_dashboard_promotion_list);
      layoutTagToId.put("layout/fragment_dashboard_promotion_list_item_0", cz.fenvinia.app.R.layout.fragment_dashboard_promotion_list_item);
      layoutTagToId.put("layout/fragment_dashboard_send_0", cz.fenvinia.app.R.layout.fragment_dashboard_send);
      layoutTagToId.put("layout/fragment_dashboard_warning_0", cz.fenvinia.app.R.layout.fragment_dashboard_warning);
      layoutTagToId.put("layout/fragment_gallery_0", cz.fenvinia.app.R.layout.fragment_gallery);
      layoutTagToId.put("layout/fragment_image_0", cz.fenvinia.app.R.layout.fragment_image);
      layoutTagToId.put("layout/fragment_map_0", cz.fenvinia.app.R.layout.fragment_map);
      layoutTagToId.put("layout/fragment_map_filter_0", cz.fenvinia.app.R.layout.fragment_map_filter);
      layoutTagToId.put("layout/fragment_map_filter_item_0", cz.fenvinia.app.R.layout.fragment_map_filter_item);
      layoutTagToId.put("layout/fragment_map_list_item_0", cz.fenvinia.app.R.layout.fragment_map_list_item);
      layoutTagToId.put("layout/fragment_notification_center_0", cz.fenvinia.app.R.layout.fragment_notification_center);
      layoutTagToId.put("layout/fragment_notification_center_empty_0", cz.fenvinia.app.R.layout.fragment_notification_center_empty);
      layoutTagToId.put("layout/fragment_notification_center_item_0", cz.fenvinia.app.R.layout.fragment_notification_center_item);
      layoutTagToId.put("layout/fragment_notification_center_item_header_0", cz.fenvinia.app.R.layout.fragment_notification_center_item_header);
      layoutTagToId.put("layout/fragment_notification_center_loader_0", cz.fenvinia.app.R.layout.fragment_notification_center_loader);
      layoutTagToId.put("layout/fragment_package_add_shared_0", cz.fenvinia.app.R.layout.fragment_package_add_shared);
      layoutTagToId.put("layout/fragment_package_list_0", cz.fenvinia.app.R.layout.fragment_package_list);
      layoutTagToId.put("layout/fragment_package_list_detail_0", cz.fenvinia.app.R.layout.fragment_package_list_detail);
      layoutTagToId.put("layout/fragment_package_list_empty_0", cz.fenvinia.app.R.layout.fragment_package_list_empty);
      layoutTagToId.put("layout/fragment_package_send_confirmation_content_0", cz.fenvinia.app.R.layout.fragment_package_send_confirmation_content);
      layoutTagToId.put("layout/fragment_package_send_confirmation_item_0", cz.fenvinia.app.R.layout.fragment_package_send_confirmation_item);
      layoutTagToId.put("layout/fragment_package_send_params_0", cz.fenvinia.app.R.layout.fragment_package_send_params);
      layoutTagToId.put("layout/fragment_package_send_params_content_0", cz.fenvinia.app.R.layout.fragment_package_send_params_content);
      layoutTagToId.put("layout/fragment_package_send_params_item_0", cz.fenvinia.app.R.layout.fragment_package_send_params_item);
      layoutTagToId.put("layout/fragment_package_send_services_0", cz.fenvinia.app.R.layout.fragment_package_send_services);
      layoutTagToId.put("layout/fragment_package_send_services_card_age_verification_0", cz.fenvinia.app.R.layout.fragment_package_send_services_card_age_verification);
      layoutTagToId.put("layout/fragment_package_send_services_card_cash_on_delivery_0", cz.fenvinia.app.R.layout.fragment_package_send_services_card_cash_on_delivery);
      layoutTagToId.put("layout/fragment_page_detail_0", cz.fenvinia.app.R.layout.fragment_page_detail);
      layoutTagToId.put("layout/fragment_page_detail_item_action_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_action);
      layoutTagToId.put("layout/fragment_page_detail_item_bullet_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_bullet);
      layoutTagToId.put("layout/fragment_page_detail_item_image_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_image);
      layoutTagToId.put("layout/fragment_page_detail_item_image_big_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_image_big);
      layoutTagToId.put("layout/fragment_page_detail_item_image_medium_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_image_medium);
      layoutTagToId.put("layout/fragment_page_detail_item_image_small_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_image_small);
      layoutTagToId.put("layout/fragment_page_detail_item_message_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_message);
      layoutTagToId.put("layout/fragment_page_detail_item_subtitle_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_subtitle);
      layoutTagToId.put("layout/fragment_page_detail_item_text_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_text);
      layoutTagToId.put("layout/fragment_page_detail_item_title_0", cz.fenvinia.app.R.layout.fragment_page_detail_item_title);
      layoutTagToId.put("layout/fragment_payment_card_add_0", cz.fenvinia.app.R.layout.fragment_payment_card_add);
      layoutTagToId.put("layout/fragment_payment_method_list_0", cz.fenvinia.app.R.layout.fragment_payment_method_list);
      layoutTagToId.put("layout/fragment_payment_method_list_card_item_0", cz.fenvinia.app.R.layout.fragment_payment_method_list_card_item);
      layoutTagToId.put("layout/fragment_payment_method_list_empty_item_0", cz.fenvinia.app.R.layout.fragment_payment_method_list_empty_item);
      layoutTagToId.put("layout/fragment_payment_method_list_google_pay_item_0", cz.fenvinia.app.R.layout.fragment_payment_method_list_google_pay_item);
      layoutTagToId.put("layout/fragment_profile_card_support_0", cz.fenvinia.app.R.layout.fragment_profile_card_support);
      layoutTagToId.put("layout/fragment_profile_card_social_0", cz.fenvinia.app.R.layout.fragment_profile_card_social);
      layoutTagToId.put("layout/fragment_profile_card_debug_mode_0", cz.fenvinia.app.R.layout.fragment_profile_card_debug_mode);
      layoutTagToId.put("layout/fragment_profile_card_user_0", cz.fenvinia.app.R.layout.fragment_profile_card_user);
      layoutTagToId.put("layout/fragment_update_0", cz.fenvinia.app.R.layout.fragment_update);
      layoutTagToId.put("layout/fragment_web_view_0", cz.fenvinia.app.R.layout.fragment_web_view);
      layoutTagToId.put("layout/fragment_zbox_collected_0", cz.fenvinia.app.R.layout.fragment_zbox_collected);
      layoutTagToId.put("layout/fragment_zbox_collecting_0", cz.fenvinia.app.R.layout.fragment_zbox_collecting);
      layoutTagToId.put("layout/fragment_zbox_package_action_done_0", cz.fenvinia.app.R.layout.fragment_zbox_package_action_done);
      layoutTagToId.put("layout/fragment_zbox_package_drop_off_slot_interaction_0", cz.fenvinia.app.R.layout.fragment_zbox_package_drop_off_slot_interaction);
      layoutTagToId.put("layout/fragment_zbox_package_pickup_communication_0", cz.fenvinia.app.R.layout.fragment_zbox_package_pickup_communication);
      layoutTagToId.put("layout/fragment_zbox_package_pickup_slot_interaction_0", cz.fenvinia.app.R.layout.fragment_zbox_package_pickup_slot_interaction);
      layoutTagToId.put("layout/fragment_zbox_report_package_problem_0", cz.fenvinia.app.R.layout.fragment_zbox_report_package_problem);
      layoutTagToId.put("layout/fragment_zbox_report_problem_0", cz.fenvinia.app.R.layout.fragment_zbox_report_problem);
      layoutTagToId.put("layout/fragment_zbox_report_sent_0", cz.fenvinia.app.R.layout.fragment_zbox_report_sent);
      layoutTagToId.put("layout/fragment_zbox_selection_0", cz.fenvinia.app.R.layout.fragment_zbox_selection);
      layoutTagToId.put("layout/fragment_zbox_selection_item_0", cz.fenvinia.app.R.layout.fragment_zbox_selection_item);
      layoutTagToId.put("layout/fragment_zbox_slot_selection_0", cz.fenvinia.app.R.layout.fragment_zbox_slot_selection);
      layoutTagToId.put("layout/fragment_zbox_slot_selection_item_0", cz.fenvinia.app.R.layout.fragment_zbox_slot_selection_item);
      layoutTagToId.put("layout/list_item_bottom_loading_0", cz.fenvinia.app.R.layout.list_item_bottom_loading);
      layoutTagToId.put("layout/package_state_view_0", cz.fenvinia.app.R.layout.package_state_view);
      layoutTagToId.put("layout/spinner_country_item_0", cz.fenvinia.app.R.layout.spinner_country_item);
      layoutTagToId.put("layout/view_appbar_close_0", cz.fenvinia.app.R.layout.view_appbar_close);
      layoutTagToId.put("layout/view_appbar_close_layout_title_countdown_0", cz.fenvinia.app.R.layout.view_appbar_close_layout_title_countdown);
      layoutTagToId.put("layout/view_appbar_layout_0", cz.fenvinia.app.R.layout.view_appbar_layout);
      layoutTagToId.put("layout/view_appbar_layout_packages_0", cz.fenvinia.app.R.layout.view_appbar_layout_packages);
      layoutTagToId.put("layout/view_appbar_layout_title_countdown_0", cz.fenvinia.app.R.layout.view_appbar_layout_title_countdown);
      layoutTagToId.put("layout/view_clearable_edittext_0", cz.fenvinia.app.R.layout.view_clearable_edittext);
      layoutTagToId.put("layout/view_password_name_0", cz.fenvinia.app.R.layout.view_password_name);
      layoutTagToId.put("layout/view_progress_layout_0", cz.fenvinia.app.R.layout.view_progress_layout);
      // From here the tags follow the order of ids 121 to 156; HashMap keeps no order that get
      // depends on.
      layoutTagToId.put("layout/activity_main_0", cz.fenvinia.app.R.layout.activity_main);
      layoutTagToId.put("layout/dialog_notification_settings_0", cz.fenvinia.app.R.layout.dialog_notification_settings);
      layoutTagToId.put("layout/dialog_rate_app_0", cz.fenvinia.app.R.layout.dialog_rate_app);
      layoutTagToId.put("layout/dialog_terms_changed_0", cz.fenvinia.app.R.layout.dialog_terms_changed);
      layoutTagToId.put("layout/fragment_bank_account_detail_0", cz.fenvinia.app.R.layout.fragment_bank_account_detail);
      layoutTagToId.put("layout/fragment_bank_account_detail_country_item_0", cz.fenvinia.app.R.layout.fragment_bank_account_detail_country_item);
      layoutTagToId.put("layout/fragment_bank_account_list_0", cz.fenvinia.app.R.layout.fragment_bank_account_list);
      layoutTagToId.put("layout/fragment_bank_account_list_item_0", cz.fenvinia.app.R.layout.fragment_bank_account_list_item);
      layoutTagToId.put("layout/fragment_change_delivery_0", cz.fenvinia.app.R.layout.fragment_change_delivery);
      layoutTagToId.put("layout/fragment_contact_list_0", cz.fenvinia.app.R.layout.fragment_contact_list);
      layoutTagToId.put("layout/fragment_courier_rating_0", cz.fenvinia.app.R.layout.fragment_courier_rating);
      layoutTagToId.put("layout/fragment_dashboard_courier_rating_item_0", cz.fenvinia.app.R.layout.fragment_dashboard_courier_rating_item);
      layoutTagToId.put("layout/fragment_document_list_0", cz.fenvinia.app.R.layout.fragment_document_list);
      layoutTagToId.put("layout/fragment_document_list_item_0", cz.fenvinia.app.R.layout.fragment_document_list_item);
      layoutTagToId.put("layout/fragment_language_settings_0", cz.fenvinia.app.R.layout.fragment_language_settings);
      layoutTagToId.put("layout/fragment_language_settings_card_country_0", cz.fenvinia.app.R.layout.fragment_language_settings_card_country);
      layoutTagToId.put("layout/fragment_language_settings_card_home_pickup_point_add_0", cz.fenvinia.app.R.layout.fragment_language_settings_card_home_pickup_point_add);
      layoutTagToId.put("layout/fragment_language_settings_card_home_pickup_point_0", cz.fenvinia.app.R.layout.fragment_language_settings_card_home_pickup_point);
      layoutTagToId.put("layout/fragment_language_settings_card_home_pickup_point_edit_0", cz.fenvinia.app.R.layout.fragment_language_settings_card_home_pickup_point_edit);
      layoutTagToId.put("layout/fragment_language_settings_card_item_0", cz.fenvinia.app.R.layout.fragment_language_settings_card_item);
      layoutTagToId.put("layout/fragment_language_settings_card_language_0", cz.fenvinia.app.R.layout.fragment_language_settings_card_language);
      layoutTagToId.put("layout/fragment_notification_settings_0", cz.fenvinia.app.R.layout.fragment_notification_settings);
      layoutTagToId.put("layout/fragment_onboarding_confirm_email_0", cz.fenvinia.app.R.layout.fragment_onboarding_confirm_email);
      layoutTagToId.put("layout/fragment_onboarding_prefered_country_0", cz.fenvinia.app.R.layout.fragment_onboarding_prefered_country);
      layoutTagToId.put("layout/fragment_onboarding_set_email_0", cz.fenvinia.app.R.layout.fragment_onboarding_set_email);
      layoutTagToId.put("layout/fragment_onboarding_sms_code_0", cz.fenvinia.app.R.layout.fragment_onboarding_sms_code);
      layoutTagToId.put("layout/fragment_onboarding_sms_login_0", cz.fenvinia.app.R.layout.fragment_onboarding_sms_login);
      layoutTagToId.put("layout/fragment_onboarding_welcome_0", cz.fenvinia.app.R.layout.fragment_onboarding_welcome);
      layoutTagToId.put("layout/fragment_pdf_view_0", cz.fenvinia.app.R.layout.fragment_pdf_view);
      layoutTagToId.put("layout/fragment_personal_info_0", cz.fenvinia.app.R.layout.fragment_personal_info);
      layoutTagToId.put("layout/fragment_privacy_settings_0", cz.fenvinia.app.R.layout.fragment_privacy_settings);
      layoutTagToId.put("layout/fragment_profile_0", cz.fenvinia.app.R.layout.fragment_profile);
      layoutTagToId.put("layout/fragment_profile_card_app_0", cz.fenvinia.app.R.layout.fragment_profile_card_app);
      layoutTagToId.put("layout/fragment_zbox_package_picking_0", cz.fenvinia.app.R.layout.fragment_zbox_package_picking);
      layoutTagToId.put("layout/view_toolbar_progress_0", cz.fenvinia.app.R.layout.view_toolbar_progress);
      layoutTagToId.put("layout/view_weight_slider_0", cz.fenvinia.app.R.layout.view_weight_slider);
      // These last 25 tags follow the same late order as the final puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, ending with the layouts for 62, 63 and 64.
      layoutTagToId.put("layout/fragment_branch_detail_exception_day_vertical_item_0", cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_vertical_item);
      layoutTagToId.put("layout/fragment_branch_detail_note_item_0", cz.fenvinia.app.R.layout.fragment_branch_detail_note_item);
      layoutTagToId.put("layout/fragment_branch_detail_opening_hours_item_0", cz.fenvinia.app.R.layout.fragment_branch_detail_opening_hours_item);
      layoutTagToId.put("layout/fragment_branch_detail_photo_item_0", cz.fenvinia.app.R.layout.fragment_branch_detail_photo_item);
      layoutTagToId.put("layout/fragment_branch_detail_property_item_0", cz.fenvinia.app.R.layout.fragment_branch_detail_property_item);
      layoutTagToId.put("layout/fragment_contact_list_item_0", cz.fenvinia.app.R.layout.fragment_contact_list_item);
      layoutTagToId.put("layout/fragment_package_rating_item_0", cz.fenvinia.app.R.layout.fragment_package_rating_item);
      layoutTagToId.put("layout/widget_empty_big_layout_0", cz.fenvinia.app.R.layout.widget_empty_big_layout);
      layoutTagToId.put("layout/fragment_contact_us_0", cz.fenvinia.app.R.layout.fragment_contact_us);
      layoutTagToId.put("layout/fragment_package_list_item_0", cz.fenvinia.app.R.layout.fragment_package_list_item);
      layoutTagToId.put("layout/fragment_package_send_whom_item_0", cz.fenvinia.app.R.layout.fragment_package_send_whom_item);
      layoutTagToId.put("layout/view_custom_searchview_0", cz.fenvinia.app.R.layout.view_custom_searchview);
      layoutTagToId.put("layout/fragment_package_return_0", cz.fenvinia.app.R.layout.fragment_package_return);
      layoutTagToId.put("layout/fragment_package_return_summary_0", cz.fenvinia.app.R.layout.fragment_package_return_summary);
      layoutTagToId.put("layout/fragment_package_send_summary_0", cz.fenvinia.app.R.layout.fragment_package_send_summary);
      layoutTagToId.put("layout/fragment_package_send_whom_0", cz.fenvinia.app.R.layout.fragment_package_send_whom);
      layoutTagToId.put("layout/fragment_package_send_whom_content_0", cz.fenvinia.app.R.layout.fragment_package_send_whom_content);
      layoutTagToId.put("layout/fragment_package_send_where_0", cz.fenvinia.app.R.layout.fragment_package_send_where);
      layoutTagToId.put("layout/fragment_package_send_where_content_0", cz.fenvinia.app.R.layout.fragment_package_send_where_content);
      layoutTagToId.put("layout/fragment_package_send_where_delivery_point_0", cz.fenvinia.app.R.layout.fragment_package_send_where_delivery_point);
      layoutTagToId.put("layout/fragment_package_send_where_delivery_address_0", cz.fenvinia.app.R.layout.fragment_package_send_where_delivery_address);
      layoutTagToId.put("layout/fragment_package_send_confirmation_0", cz.fenvinia.app.R.layout.fragment_package_send_confirmation);
      layoutTagToId.put("layout/fragment_package_send_services_card_insurance_0", cz.fenvinia.app.R.layout.fragment_package_send_services_card_insurance);
      layoutTagToId.put("layout/fragment_package_send_services_card_insurance_promo_0", cz.fenvinia.app.R.layout.fragment_package_send_services_card_insurance_promo);
      layoutTagToId.put("layout/fragment_package_send_services_card_promo_code_0", cz.fenvinia.app.R.layout.fragment_package_send_services_card_promo_code);
    }
  }
}
