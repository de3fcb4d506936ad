package cz.fenvinia.packets_presentation;

public final class BuildConfig {}
