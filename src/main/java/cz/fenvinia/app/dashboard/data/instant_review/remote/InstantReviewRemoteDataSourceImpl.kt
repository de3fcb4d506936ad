/*
 * Rates or rejects an instant review through GraphQL mutations, and fetches the list of pending
 * reviews through a query. Each outcome becomes a Resource2 holding either a success value or an
 * ErrorStatus failure. All three methods follow the same path: build the operation, execute it on
 * the injected ApolloClient, then branch on whether the response carries data, an exception, or
 * neither. When data is present, reflection reaches the operation's result object, then finds the
 * success payload and the error payload among its properties by type, and
 * defaultIsGqlRequestSuccess chooses between them. Thrown IOExceptions and other exceptions are
 * logged and turned into general failures, while coroutine cancellation is rethrown.
 */
package cz.fenvinia.app.dashboard.data.instant_review.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import cz.fenvinia.app.dashboard.data.instant_review.remote.mapper.toPendingInstantReviews
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.PendingInstantReview
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource
import cz.fenvinia.app.graphql.RatingFeedbackListQuery
import cz.fenvinia.app.graphql.RatingFeedbackRateMutation
import cz.fenvinia.app.graphql.RatingFeedbackRejectMutation
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.RatingFeedbackRateV1Input
import cz.fenvinia.graphql.gwd.type.RatingFeedbackRejectV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import java.io.IOException
import java.time.ZoneOffset
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Keeps no state of its own beyond the client, so the three methods are independent of each other
 * and need no particular call order.
 */
class InstantReviewRemoteDataSourceImpl(
    private val apolloClient: ApolloClient
) : InstantReviewRemoteDataSource {
    /**
     * The broad catch makes every thrown failure come back as a Resource2.Failure, so callers
     * never see an exception from this method other than coroutine cancellation.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun sendInstantReview(instantReviewInput: InstantReviewInput): Resource2<Boolean?, ErrorStatus> {
        try {
            // Set to ALL on every call, so the EXCEPT_APOLLO check further down always passes and
            // Apollo exceptions are always logged.
            val exceptionLogLevel = ExceptionLogLevel.ALL
            // The note is sent only when the text has a non-blank character, so "   " is sent as
            // an absent note rather than an empty one. createdOn is shifted to UTC at the same
            // instant, so 14:00+02:00 is sent as 12:00Z.
            val response = apolloClient.mutation(
                RatingFeedbackRateMutation(
                    inout = RatingFeedbackRateV1Input(
                        rateId = instantReviewInput.rateId,
                        rateValue = instantReviewInput.type.rateValue,
                        note = Optional.presentIfNotNull(instantReviewInput.text.takeIf { it.isNotBlank() }),
                        createdOnUtc = instantReviewInput.createdOn.withOffsetSameInstant(ZoneOffset.UTC)
                    )
                )
            ).execute()

            // Data is checked first, so a response that carries both data and an exception is
            // handled as data and its exception is ignored.
            return when {
                response.data != null -> {
                    val data = response.data!!
                    // Takes whichever property reflection lists first on the data class as the
                    // operation's root field, and uses that property's class as the type to read.
                    // If the data class has no properties, the !! throws, and the generic catch
                    // below turns this into an Unknown failure.
                    val jsonResultObject = getPropertyValueByType<Any>(data,
                        data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!
                    )
                    // Null when no property of the result object is typed as the rate payload
                    // fragment, or when that property holds null, for example when the server
                    // answered with a different payload variant.
                    val ratingFeedbackRateV1Payload =
                        jsonResultObject?.findPropertyValueOfType<RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload>()
                    // The error fragment is converted to the error model only when it is found;
                    // otherwise dataError stays null.
                    val dataError = jsonResultObject?.findPropertyValueOfType<DataErrorV1PayloadFragment>()
                        ?.toGqlErrorResponseModel()

                    // Both the payload and the error may be null here; defaultIsGqlRequestSuccess
                    // alone decides the branch. The success value is the payload's own flag, which
                    // can itself be null, hence the Boolean? result.
                    if (defaultIsGqlRequestSuccess(dataError, ratingFeedbackRateV1Payload)) {
                        Resource2.Success(ratingFeedbackRateV1Payload?.success)
                    } else {
                        // Without an error fragment, the failure carries an empty error list and
                        // the fixed fallback message.
                        Resource2.Failure(
                            error = ErrorStatus.GQLError(
                                errors = dataError?.errors.orEmpty()
                            ),
                            causeMessage = UiText.DynamicString(
                                dataError?.errors?.firstOrNull()?.localizedMessage
                                    ?: "Rating could not be send."
                            )
                        )
                    }
                }

                // Apollo can report a failure as an exception stored on the response instead of
                // throwing it. mapApolloException turns that exception into the Resource2 result.
                response.exception != null -> {
                    val exception = response.exception!!
                    if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                }

                else -> {
                    // Neither data nor an exception is present. The first GraphQL error message is
                    // shown if there is one, otherwise a fixed text.
                    Resource2.Failure(
                        error = ErrorStatus.General(
                            type = GeneralErrorType.Unknown
                        ),
                        causeMessage = UiText.DynamicString(
                            text = response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        )
                    )
                }
            }
        } catch (e: IOException) {
            // This catch must stay before the generic Exception catch. IOException is an
            // Exception, so reversing the order would mean IOError is never reported.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.IOError
                ),
                causeMessage = UiText.DynamicString(
                    text = e.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate to the caller instead of being
            // reported as an ordinary failure.
            if (e is CancellationException) throw e
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString(
                    text = e.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

    /**
     * Same flow as sendInstantReview, but sends a rejection: no rate value, and the note is always
     * absent whatever text the input holds. Thrown failures also come back as Resource2.Failure,
     * except cancellation.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun rejectInstantReview(instantReviewInput: InstantReviewInput): Resource2<Boolean?, ErrorStatus> {
        try {
            val exceptionLogLevel = ExceptionLogLevel.ALL
            // Only rateId and createdOn are taken from the input. createdOn is converted to UTC at
            // the same instant, as in the rating call.
            val response = apolloClient.mutation(
                RatingFeedbackRejectMutation(
                    inout = RatingFeedbackRejectV1Input(
                        rateId = instantReviewInput.rateId,
                        note = Optional.absent(),
                        createdOnUtc = instantReviewInput.createdOn.withOffsetSameInstant(ZoneOffset.UTC)
                    )
                )
            ).execute()

            return when {
                response.data != null -> {
                    val data = response.data!!
                    val jsonResultObject = getPropertyValueByType<Any>(data,
                        data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!
                    )
                    // Looks up the reject payload fragment; it is null when the result object has
                    // no property of that type or that property is null.
                    val ratingFeedbackRateV1Payload =
                        jsonResultObject?.findPropertyValueOfType<RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload>()
                    val dataError = jsonResultObject?.findPropertyValueOfType<DataErrorV1PayloadFragment>()
                        ?.toGqlErrorResponseModel()

                    // The success value is the reject payload's success flag and may be null even
                    // when this branch is taken.
                    if (defaultIsGqlRequestSuccess(dataError, ratingFeedbackRateV1Payload)) {
                        Resource2.Success(ratingFeedbackRateV1Payload?.success)
                    } else {
                        Resource2.Failure(
                            error = ErrorStatus.GQLError(
                                errors = dataError?.errors.orEmpty()
                            ),
                            causeMessage = UiText.DynamicString(
                                dataError?.errors?.firstOrNull()?.localizedMessage
                                    ?: "Rating could not be rejected."
                            )
                        )
                    }
                }

                response.exception != null -> {
                    val exception = response.exception!!
                    if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    // Uses the same logging and mapping as the other methods, so a transport
                    // failure looks identical whether the operation rated or rejected a review.
                    mapApolloException(exception)
                }

                else -> {
                    Resource2.Failure(
                        error = ErrorStatus.General(
                            type = GeneralErrorType.Unknown
                        ),
                        causeMessage = UiText.DynamicString(
                            text = response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        )
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.IOError
                ),
                causeMessage = UiText.DynamicString(
                    text = e.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString(
                    text = e.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

    /**
     * Runs a query with no variables. On success the payload is mapped to domain objects; as in
     * the other methods, thrown failures are returned as Resource2.Failure and cancellation is
     * rethrown.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchPendingReviews(): Resource2<List<PendingInstantReview>?, ErrorStatus> {
        try {
            val exceptionLogLevel = ExceptionLogLevel.ALL
            val response = apolloClient.query(
                RatingFeedbackListQuery()
            ).execute()

            return when {
                response.data != null -> {
                    val data = response.data!!
                    // Same reflective unwrapping as the mutations: the first listed property of
                    // the query data gives the type of the result object to read.
                    val jsonResultObject = getPropertyValueByType<Any>(data,
                        data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!
                    )
                    // Null when the result object has no property typed as the list payload
                    // fragment, or when that property holds null.
                    val feedbackListPayload =
                        jsonResultObject?.findPropertyValueOfType<RatingFeedbackListQuery.OnRatingFeedbackListV1Payload>()
                    val dataError = jsonResultObject?.findPropertyValueOfType<DataErrorV1PayloadFragment>()
                        ?.toGqlErrorResponseModel()

                    if (defaultIsGqlRequestSuccess(dataError, feedbackListPayload)) {
                        // The mapper runs only when the payload is non-null. If
                        // defaultIsGqlRequestSuccess accepts a missing payload, the success value
                        // is null rather than an empty list.
                        Resource2.Success(
                            feedbackListPayload?.toPendingInstantReviews()
                        )
                    } else {
                        // The fallback message here names the list query, so the caller can tell
                        // which operation failed when no server message is given.
                        Resource2.Failure(
                            error = ErrorStatus.GQLError(
                                errors = dataError?.errors.orEmpty()
                            ),
                            causeMessage = UiText.DynamicString(
                                dataError?.errors?.firstOrNull()?.localizedMessage
                                    ?: "List of pending reviews could not be retrieved."
                            )
                        )
                    }
                }

                response.exception != null -> {
                    val exception = response.exception!!
                    if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                }

                else -> {
                    // Reached when the response has no data and no exception; the outcome is then
                    // reported as Unknown.
                    Resource2.Failure(
                        error = ErrorStatus.General(
                            type = GeneralErrorType.Unknown
                        ),
                        causeMessage = UiText.DynamicString(
                            text = response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        )
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.IOError
                ),
                causeMessage = UiText.DynamicString(
                    text = e.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (e: Exception) {
            // As in the mutations, cancellation is rethrown before logging so it is never recorded
            // as an error.
            if (e is CancellationException) throw e
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString(
                    text = e.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }
}

// Returns the value of the first member property whose declared type is T, or null if there is none
// or its value is not a T.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> Any.findPropertyValueOfType(): T? {
    // memberProperties includes inherited properties, and the match compares the declared
    // classifier exactly. So a property declared as a supertype of T, or as a subtype of T, is not
    // picked. Only the first exact match is used, even if several properties share the type.
    val property = this::class.memberProperties.firstOrNull {
        it.returnType.classifier == T::class
    } as KProperty1<Any, *>? ?: return null
    // The unchecked cast to KProperty1<Any, *> is what allows get to be called with a receiver
    // typed as Any.
    return property.get(this) as? T
}
