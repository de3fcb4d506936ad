package cz.fenvinia.graphql_gwd;

public final class BuildConfig {
}
