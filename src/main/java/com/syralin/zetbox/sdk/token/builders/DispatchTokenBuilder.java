package com.syralin.zetbox.sdk.token.builders;

/**
 * Builds token for dispatch operation.
 */
public class DispatchTokenBuilder extends CryptoTokenBuilder {

    public DispatchTokenBuilder(final byte[] cryptogram) {
        // 0x40 sets bit 6 of the command byte for dispatch tokens.
        super(cryptogram, 0x40);
    }
}
