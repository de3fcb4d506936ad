/*
 * Reduces the contact form packet question mutation payload to its success flag and returns that
 * value unchanged. Nothing else in the payload is read.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.SendContactFormPacketQuestionMutation

internal object ProfileRemoteDataSourceImplSendContactFormPacketQuestionSuccessMapper :
    Function1<SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload, Boolean> {
    override fun invoke(batchPayload: SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload) =
        batchPayload.success
}
