/*
 * Holds the context set by TuulboxCoroutinesInitializer; reading it before that throws.
 */
package com.juul.tuulbox.coroutines

import android.content.Context

@Suppress("ObjectPropertyName")
@PublishedApi
internal lateinit var applicationContext: Context
