package cz.fenvinia.profile_presentation;

public final class BuildConfig {
}
