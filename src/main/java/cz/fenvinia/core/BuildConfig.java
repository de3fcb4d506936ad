package cz.fenvinia.core;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
