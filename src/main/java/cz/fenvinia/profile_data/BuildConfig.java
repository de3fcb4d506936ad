package cz.fenvinia.profile_data;

public final class BuildConfig {}
