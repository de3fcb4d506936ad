package cz.fenvinia.packets_data;

public final class BuildConfig {}
