package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class CountryConsentsFailureMapper : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {

    /**
     * A null response gives an empty error list. The message comes from the first error, or the
     * fixed fallback text when it is missing.
     */
    override fun invoke(errorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        return Resource2.Failure(
            errors = ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
            errorMessage = UiText.DynamicString(
                errorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Failed to update consents for the account"
            )
        )
    }
}
