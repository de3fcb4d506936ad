/*
 * Integer ids for the properties and variables the data-binding layouts bind, used as in
 * setVariable(BR.zbox, value) or notifyPropertyChanged(BR.isLoading). The ids run 0 to 58 without
 * gaps, in the ASCII order of the names after _all, so a name added in between shifts every later
 * id by one; code should use the constants, never their numbers.
 */
package cz.fenvinia.app;

public class BR {
  /**
   * Zero stands for all properties at once: notifyPropertyChanged(BR._all) tells bindings every
   * property changed.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int branch = 2;

  public static final int breakdown = 3;

  public static final int buttonsEnabled = 4;

  public static final int cashOnDelivery = 5;

  public static final int country = 6;

  public static final int czContentVisible = 7;

  public static final int description = 8;

  public static final int descriptionModel = 9;

  public static final int documentListModel = 10;

  public static final int done = 11;

  public static final int empty = 12;

  public static final int emptyState = 13;

  public static final int enabled = 14;

  public static final int faqVisible = 15;

  public static final int filter = 16;

  public static final int flowState = 17;

  /**
   * flowState and flowStates are separate ids, 17 and 18; a plural is its own name.
   */
  public static final int flowStates = 18;

  public static final int headerText = 19;

  public static final int headerVisible = 20;

  public static final int insured = 21;

  public static final int isAddSharedPackageFeatureAvailable = 22;

  public static final int isCsobMethodEnabled = 23;

  public static final int isDoorOpen = 24;

  public static final int isEmpty = 25;

  public static final int isFabMenuOpened = 26;

  public static final int isGooglePayAvailable = 27;

  public static final int isLoading = 28;

  public static final int isPayuMethodEnabled = 29;

  public static final int isRequiredFieldsFilled = 30;

  public static final int item = 31;

  public static final int listItem = 32;

  public static final int message = 33;

  public static final int model = 34;

  public static final int nearbyBranch = 35;

  public static final int packageState = 36;

  /**
   * The underscore sorts after capital letters in ASCII, so this name follows packageState.
   */
  public static final int package_zbox_address = 37;

  public static final int page = 38;

  public static final int pageItem = 39;

  public static final int paymentMethodSelected = 40;

  public static final int recentContactsVisible = 41;

  public static final int reopenEnabled = 42;

  public static final int selected = 43;

  public static final int senderAddressVisible = 44;

  public static final int sent = 45;

  public static final int showBadge = 46;

  public static final int showEmptyState = 47;

  public static final int showHeader = 48;

  public static final int showPrice = 49;

  public static final int slotCapacity = 50;

  public static final int slotSizeCapacity = 51;

  public static final int state = 52;

  public static final int subtitle = 53;

  public static final int termsAccepted = 54;

  public static final int text = 55;

  public static final int visible = 56;

  public static final int wasSuccess = 57;

  /**
   * The last id, 58; with _all there are 59 constants.
   */
  public static final int zbox = 58;
}
