/*
 * Reduces the contact form question mutation payload to its success flag and returns that value
 * unchanged. Nothing else in the payload is read.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.SendContactFromQuestionMutation

internal object ProfileRemoteDataSourceImplSendContactFormQuestionSuccessMapper :
    Function1<SendContactFromQuestionMutation.OnContactFormQuestionV1Payload, Boolean> {
    override fun invoke(batchPayload: SendContactFromQuestionMutation.OnContactFormQuestionV1Payload) =
        batchPayload.success
}
