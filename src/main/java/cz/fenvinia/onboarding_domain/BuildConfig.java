package cz.fenvinia.onboarding_domain;

public final class BuildConfig {
}
