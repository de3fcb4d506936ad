package cz.fenvinia.payment_domain;

public final class BuildConfig {}
