package cz.fenvinia.payment_data;

public final class BuildConfig {}
