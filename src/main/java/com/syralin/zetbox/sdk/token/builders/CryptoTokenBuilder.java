/*
 * Keeps a private copy of an 18-byte cryptogram and stamps byte 16 with the builder's flag bits
 * plus a command code each time a token is requested. Subclasses pass the flags: 0x40 for dispatch
 * and -128 (bit 0x80) for pickup.
 */
package com.syralin.zetbox.sdk.token.builders;

import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;
import com.syralin.zetbox.sdk.token.Token;
import com.syralin.zetbox.sdk.token.TokenBuilder;

/**
 * Abstract builder for tokens.
 */
public abstract class CryptoTokenBuilder implements TokenBuilder {

    private final byte[] cryptogram;
    private final int flags;

    public CryptoTokenBuilder(final byte[] cryptogram, final int flags) {
        if (cryptogram == null || cryptogram.length != 18) {
            throw new IllegalArgumentException("TokenBuilder need cryptogram with 16 blocks");
        }
        this.cryptogram = new byte[18];
        System.arraycopy(cryptogram, 0, this.cryptogram, 0, 18);
        this.flags = flags;
    }

    @Override
    public Token build() {
        // The builder's copy is changed in place while the Token makes its own copy, so a token
        // already returned keeps its command byte. For pickup, -128 | 0x03 is stored as 0x83.
        setCommandByte(flags | ZetboxCharacteristic.Command.OPEN.getValue());
        return new Token(cryptogram);
    }

    protected void setCommandByte(final int value) {
        cryptogram[16] = (byte) value;
    }

    @Override
    public Token cancel() {
        setCommandByte(flags | ZetboxCharacteristic.Command.CANCEL.getValue());
        return new Token(cryptogram);
    }

    @Override
    public Token state() {
        setCommandByte(flags | ZetboxCharacteristic.Command.STATE.getValue());
        return new Token(cryptogram);
    }
}
