package cz.fenvinia.packets_domain;

public final class BuildConfig {}
