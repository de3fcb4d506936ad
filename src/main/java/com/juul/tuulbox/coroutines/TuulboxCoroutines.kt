package com.juul.tuulbox.coroutines

/**
 * Result of [TuulboxCoroutinesInitializer].
 */
public object TuulboxCoroutines
