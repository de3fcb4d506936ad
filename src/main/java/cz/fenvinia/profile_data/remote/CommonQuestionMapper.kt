/*
 * Maps the FAQ content payload of the account query into the domain common question model via the
 * toCommonQuestionModel extension; it holds no state, so one shared instance serves every caller.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountFaqContentQuery
import cz.fenvinia.profile_data.mapper.toCommonQuestionModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionModel

internal object CommonQuestionMapper :
    (AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload) -> ProfileCommonQuestionModel {
    override fun invoke(payload: AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload): ProfileCommonQuestionModel =
        payload.toCommonQuestionModel()
}
