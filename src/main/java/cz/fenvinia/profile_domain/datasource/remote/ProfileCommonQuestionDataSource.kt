/*
 * Declares a single remote call that fetches common questions for a request object. It returns the
 * model, or an ErrorStatus, wrapped in Resource2.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest

interface ProfileCommonQuestionDataSource {
    /**
     * Sections of questions for the given country and language.
     */
    suspend fun getCommonQuestion(input: ProfileCommonQuestionRequest): Resource2<ProfileCommonQuestionModel, ErrorStatus>
}
