package com.syralin.zetbox.sdk.token.builders;

/**
 * Builds token for pick-up operation.
 */
public class PickupTokenBuilder extends CryptoTokenBuilder {

    public PickupTokenBuilder(final byte[] cryptogram) {
        // -128 sets bit 7, giving 0x80 once cast to a byte.
        super(cryptogram, -128);
    }
}
