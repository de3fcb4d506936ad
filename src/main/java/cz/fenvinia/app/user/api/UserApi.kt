/*
 * Retrofit declarations for the user profile, phone and email verification and push-token
 * endpoints. The suspend methods return a plain Response that the caller checks for success
 * itself. The non-suspend methods return LiveData wrapped in BadlyNamedResource. Several methods
 * send PATCH to the same users/profile path and differ only in the body type.
 */
package cz.fenvinia.app.user.api

import androidx.lifecycle.LiveData
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.user.model.api.DeleteHomeBranchRequest
import cz.fenvinia.app.user.model.api.GetUserResponse
import cz.fenvinia.app.user.model.api.PatchUserProfileAddress
import cz.fenvinia.app.user.model.api.PatchUserProfileBankAccountRequest
import cz.fenvinia.app.user.model.api.PatchUserProfileEmail
import cz.fenvinia.app.user.model.api.PatchUserProfileInfo
import cz.fenvinia.app.user.model.api.PatchUserProfileLanguageSettingsRequest
import cz.fenvinia.app.user.model.api.PatchUserProfileNameAndEmail
import cz.fenvinia.app.user.model.api.PostHashRequest
import cz.fenvinia.app.user.model.api.PostHashResponse
import cz.fenvinia.app.user.model.api.PostPushTokenRequest
import cz.fenvinia.app.user.model.api.PostUserProfileBankAccountResponse
import cz.fenvinia.app.user.model.api.PostValidationEmailRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserApi {

    /**
     * Returns the profile wrapped in a Response, so HTTP errors come back as a non-successful
     * response and are not thrown.
     */
    @GET("users/profile")
    suspend fun fetchUser(): Response<GetUserResponse>

    @POST("users/phone-validation")
    suspend fun validatePhone(@Body patchProfilePhoneRequest: PostHashRequest): Response<PostHashResponse>

    /**
     * Unlike the other users/profile PATCH calls, this one is read as a
     * PostUserProfileBankAccountResponse.
     */
    @PATCH("users/profile")
    suspend fun updateBankAccount(@Body patchUserProfileBankAccountRequest: PatchUserProfileBankAccountRequest): Response<PostUserProfileBankAccountResponse>

    /**
     * The Response carries no body, so only its status tells the caller whether the call
     * succeeded.
     */
    @POST("users/profile/cancel-deleting-process")
    suspend fun cancelAccountDeletion(): Response<Unit>

    @PATCH("users/profile")
    suspend fun updateAddress(@Body patchUserProfileAddressRequest: PatchUserProfileAddress): Response<GetUserResponse>

    @PATCH("users/profile")
    suspend fun updateEmail(@Body patchUserProfileEmailRequest: PatchUserProfileEmail): Response<Unit>

    /**
     * The updated profile comes back in the response, so the caller can refresh its stored user
     * from it.
     */
    @PATCH("users/profile")
    suspend fun updateLanguageSettings(@Body patchUserProfileRequest: PatchUserProfileLanguageSettingsRequest): Response<GetUserResponse>

    @DELETE("users/profile")
    suspend fun deleteUser(): Response<GetUserResponse>

    /**
     * Uses PATCH with a DeleteHomeBranchRequest body rather than a DELETE request; that body's
     * default_branch defaults to an empty string.
     */
    @PATCH("users/profile")
    suspend fun clearHomeBranch(@Body deleteHomeBranchRequest: DeleteHomeBranchRequest): Response<GetUserResponse>

    /**
     * Retrofit can only build this method, and the LiveData methods below, if a call adapter for
     * LiveData<BadlyNamedResource> is registered on its instance.
     */
    @POST("users/push-token")
    fun registerPushToken(@Body body: PostPushTokenRequest): LiveData<BadlyNamedResource<Any>>

    @PATCH("users/profile")
    fun updateProfileInfo(@Body patchUserProfileInfo: PatchUserProfileInfo): LiveData<BadlyNamedResource<Any>>

    @PATCH("users/profile")
    fun updateNameAndEmail(@Body patchUserProfileNameAndEmail: PatchUserProfileNameAndEmail): LiveData<BadlyNamedResource<Any>>

    /**
     * Same request as fetchUser, but delivered as observable LiveData rather than through a
     * suspend call.
     */
    @GET("users/profile")
    fun observeUser(): LiveData<BadlyNamedResource<GetUserResponse>>

    @PATCH("users/profile")
    fun updateBankAccountLiveData(@Body body: PatchUserProfileBankAccountRequest): LiveData<BadlyNamedResource<Any>>

    @POST("email/verify")
    fun sendEmailVerification(@Body body: PostValidationEmailRequest): LiveData<BadlyNamedResource<Any>>


}
