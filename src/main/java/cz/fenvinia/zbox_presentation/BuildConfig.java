package cz.fenvinia.zbox_presentation;

public final class BuildConfig {
}
