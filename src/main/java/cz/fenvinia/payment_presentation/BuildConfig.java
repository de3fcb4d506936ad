package cz.fenvinia.payment_presentation;

public final class BuildConfig {}
