package cz.fenvinia.zbox_domain;

public final class BuildConfig {
}
