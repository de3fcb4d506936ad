package cz.fenvinia.core.network.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

// A request succeeded when it carries no GraphQL errors and has a response.
internal fun defaultIsGqlRequestSuccess(
    errorResponse: GqlErrorResponse?,
    successResponse: Any?
): Boolean {
    val gqlErrorsList = errorResponse?.errors
    // A null response, a null list and an empty list all count as having no errors.
    val hasGqlErrors = errorResponse == null || gqlErrorsList == null || gqlErrorsList.isEmpty()

    return hasGqlErrors && successResponse != null
}

// Returns the value of the first member property of obj whose type is targetClass.
@Suppress("UNCHECKED_CAST")
internal fun getPropertyValueOfType(obj: Any?, targetClass: KClassifier): Any? {
    if (obj == null) return null
    // Matches the exact classifier only: subclasses don't count, and nullability and type
    // arguments are ignored.
    val properties = obj::class.memberProperties
    val prop = properties.firstOrNull {
        it.returnType.classifier == targetClass
    } as? KProperty1<Any, *>
    // Null is returned both when nothing matches and when the matching property holds null.
    if (prop != null) {
        return prop.get(obj)
    }
    return null
}
