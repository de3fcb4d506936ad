/*
 * Fetches the competition message for a packet and payment method with an Apollo GraphQL query and
 * turns the outcome into a Resource. An error payload in the returned data takes precedence over
 * message text. When no data comes back, the transport exception and then the GraphQL errors
 * supply the error message.
 */
package cz.fenvinia.app.user.repository

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.graphql.VisaCompetitionQuery
import cz.fenvinia.app.user.model.view.PaymentCompetitionMessage
import cz.fenvinia.app.user.model.view.PaymentCompetitionMessageType
import cz.fenvinia.app.user.viewmodel.PaymentMethod
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataV1Input

class PaymentCompetitionRepositoryImpl(
    private val apolloClient: ApolloClient
): PaymentCompetitionRepository {

    suspend fun getVisaCompetitionMessage(syralinId: String, paymentType: PaymentMethod): Resource<PaymentCompetitionMessage?> {
        val query = VisaCompetitionQuery(
            input = PaymentsCompetitionDataV1Input(
                packetId = syralinId,
                paymentType = PaymentMethod.run { paymentType.toCompetitionDataType() }
            )
        )

        val response = apolloClient.query(query).execute()
        val data = response.data

        if (data != null) {
            val errorList =
                data.paymentsCompetitionData?.onErrorV1Payload?.errors

            // Only the first error's localizedMessage is shown; any further errors are dropped.
            if (!errorList.isNullOrEmpty()) {
                val errorMsg =
                    errorList.first().localizedMessage

                return Resource.Error(
                    UiText.DynamicString(errorMsg)
                )
            }

            val text = response.dataOrThrow().paymentsCompetitionData.onPaymentsCompetitionDataV1Payload?.paymentCompetitionText

            // A success payload without competition text yields Success(null), which means there
            // is no message to show rather than a failure.
            val paymentCompetitionMessage = text?.let {
                PaymentCompetitionMessage(
                    messageType = PaymentCompetitionMessageType.fromPayload(it.type),
                    message = text.content,
                )
            }

            return Resource.Success(
                paymentCompetitionMessage
            )
        } else {
            // if the data is null then there must be an error with the response
            val exception = response.exception
            val errors = response.errors

            // An execution exception takes precedence over GraphQL errors. Each one falls back to
            // the fixed English message when it carries no text.
            return if (exception != null) {
                val errorMsg = exception.message ?: "Error when retrieving VISA competition text."
                Resource.Error(UiText.DynamicString(errorMsg))
            } else {
                val errorMsg = errors?.first()?.message ?: "Error when retrieving VISA competition text."
                Resource.Error(UiText.DynamicString(errorMsg))
            }

        }
    }
}
