package cz.fenvinia.app.branches.domain.graphql

/**
 * Declares no members, so it places no requirements on implementors.
 */
interface BranchCapacityClient
