package cz.fenvinia.core;

public final class BuildConfig {}
