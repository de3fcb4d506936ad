package com.syralin.zetbox.sdk.token;

/**
 * Contract for token builder implementations.
 */
public interface TokenBuilder {
    /**
     * CryptoTokenBuilder sets OPEN here, and CANCEL and STATE below.
     */
    Token build();

    Token cancel();

    Token state();
}
