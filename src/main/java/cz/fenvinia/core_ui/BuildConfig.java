package cz.fenvinia.core_ui;

public final class BuildConfig {
}
