package cz.fenvinia.graphql;

public final class BuildConfig {
}
