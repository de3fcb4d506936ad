/*
 * An androidx Startup initializer that stores the given context in the package-level
 * applicationContext and returns the TuulboxCoroutines object, with no initializer dependencies.
 */
package com.juul.tuulbox.coroutines

import android.content.Context
import androidx.startup.Initializer

public class TuulboxCoroutinesInitializer : Initializer<TuulboxCoroutines> {
    override fun create(context: Context): TuulboxCoroutines {
        applicationContext = context
        return TuulboxCoroutines
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
