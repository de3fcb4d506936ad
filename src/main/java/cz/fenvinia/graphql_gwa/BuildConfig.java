package cz.fenvinia.graphql_gwa;

public final class BuildConfig {
}
