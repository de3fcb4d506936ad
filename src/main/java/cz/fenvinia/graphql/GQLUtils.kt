/*
 * Holds the GraphQL success test and a reflective lookup of a property by its type.
 */
package cz.fenvinia.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

internal fun defaultIsGqlRequestSuccess(errorResponse: GqlErrorResponse?, successResponse: Any?): Boolean {
    // Parsed as (errors?.isEmpty() ?: true) && successResponse != null, so a null response or
    // error list counts as no errors; any error, or a null success value, gives false.
    return errorResponse?.errors?.isEmpty() ?: true && successResponse != null
}

// Returns the value of the first member property whose type is "targetClass".
internal inline fun <reified R : Any> getPropertyValueByType(obj: Any?, targetClass: KClassifier): R? {
    val property = obj?.javaClass?.kotlin?.memberProperties?.find {
        it.returnType.classifier == targetClass
    } as? KProperty1<Any, R>

    return property?.get(obj as Any)
}
