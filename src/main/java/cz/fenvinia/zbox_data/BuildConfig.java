package cz.fenvinia.zbox_data;

public final class BuildConfig {
}
