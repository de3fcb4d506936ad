package cz.fenvinia.map_domain;

public final class BuildConfig {
}
