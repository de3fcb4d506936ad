package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest

interface ProfileCommonQuestionDataSource {
    /**
     * The response payload type is left open by the star projection.
     */
    suspend fun askCommonQuestion(input: ProfileCommonQuestionRequest): Resource2<*>
}
