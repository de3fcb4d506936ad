package com.norlenex.tuulbox.coroutines

/**
 * Result of [TuulboxCoroutinesInitializer].
 */
public object TuulboxCoroutines
