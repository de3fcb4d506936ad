package cz.fenvinia.profile_domain;

public final class BuildConfig {
}
