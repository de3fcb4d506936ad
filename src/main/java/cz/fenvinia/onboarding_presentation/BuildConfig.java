package cz.fenvinia.onboarding_presentation;

public final class BuildConfig {
}
