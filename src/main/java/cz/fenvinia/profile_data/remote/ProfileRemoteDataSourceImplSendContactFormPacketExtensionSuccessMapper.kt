/*
 * Reduces the contact form packet extension mutation payload to its success flag and returns that
 * value unchanged. Nothing else in the payload is read.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.GetContactFromPacketExtensionMutation

internal object ProfileRemoteDataSourceImplSendContactFormPacketExtensionSuccessMapper :
    Function1<GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload, Boolean> {
    override fun invoke(batchPayload: GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload) =
        batchPayload.success
}
