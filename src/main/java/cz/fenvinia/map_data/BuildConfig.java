package cz.fenvinia.map_data;

public final class BuildConfig {
}
