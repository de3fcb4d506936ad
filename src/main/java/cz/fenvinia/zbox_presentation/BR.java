/*
 * Gives each binding variable and observable property name in this module a fixed integer id,
 * which setVariable and notifyPropertyChanged compare against.
 */
package cz.fenvinia.zbox_presentation;

public class BR {
  /**
   * Zero stands for every property at once, so a listener that gets it must treat all fields as
   * changed.
   */
  public static final int _all = 0;

  public static final int communicationText = 1;

  public static final int debugMessage = 2;

  public static final int isRequiredFieldsFilled = 3;

  public static final int loading = 4;

  public static final int package_zbox_address = 5;

  public static final int reopenEnabled = 6;

  public static final int slotSizeCapacity = 7;

  public static final int state = 8;

  public static final int uiState = 9;

  public static final int wasSuccess = 10;

  public static final int zbox = 11;
}
