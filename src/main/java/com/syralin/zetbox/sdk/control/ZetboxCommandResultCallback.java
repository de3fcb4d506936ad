package com.syralin.zetbox.sdk.control;

import com.syralin.zetbox.sdk.api.ZetboxError;
import com.syralin.zetbox.sdk.message.Indication;

/**
 * Receives the one outcome of a Zetbox command: the indication the box sent back, or an error.
 */
public interface ZetboxCommandResultCallback {
    void onError(ZetboxError error);

    void onResult(Indication result);
}
