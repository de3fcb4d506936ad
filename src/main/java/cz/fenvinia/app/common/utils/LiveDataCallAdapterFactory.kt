/*
 * Retrofit factory that serves only service methods returning LiveData<BadlyNamedResource<T>>,
 * giving each one a LiveDataCallAdapter for T. Any non-LiveData return type is declined with null,
 * leaving it to other registered factories. A LiveData of anything else, or an unparameterized
 * BadlyNamedResource, fails with IllegalArgumentException when the service method is first
 * resolved.
 */
package cz.fenvinia.app.common.utils

import androidx.lifecycle.LiveData
import cz.fenvinia.app.common.api.BadlyNamedResource
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * A Retrofit adapter factory that converts the Call into a LiveData of [BadlyNamedResource].
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(returnType) != LiveData::class.java) {
            return null
        }

        // getParameterUpperBound resolves wildcards, so LiveData<out X> yields X.
        val observableType = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = CallAdapter.Factory.getRawType(observableType)
        if (rawObservableType != BadlyNamedResource::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }

        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        // For LiveData<BadlyNamedResource<User>>, bodyType is User.
        val bodyType = CallAdapter.Factory.getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
