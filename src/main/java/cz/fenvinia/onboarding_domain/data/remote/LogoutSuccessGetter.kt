/*
 * Reduces the logout mutation payload to its success flag, so callers receive a plain Boolean
 * result.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.graphql.AccountsLogoutMutation

object LogoutSuccessGetter : (AccountsLogoutMutation.OnAccountsLogoutV1Payload) -> Boolean {
    override fun invoke(logout: AccountsLogoutMutation.OnAccountsLogoutV1Payload): Boolean =
        logout.success
}
