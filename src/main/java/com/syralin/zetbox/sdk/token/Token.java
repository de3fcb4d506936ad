/*
 * Wraps the 18 bytes a command sends. Byte 16 is the command byte, and byte 17 packs the shipment
 * id into its top five bits, which gives 0 to 31.
 */
package com.syralin.zetbox.sdk.token;

import java.util.Arrays;

/**
 * Zetbox token.
 */
public class Token {

    private final byte[] bytes;

    public Token(final byte[] bytes) {
        if (bytes == null) {
            throw new AssertionError("Token is empty");
        }
        if (bytes.length != 18) {
            throw new AssertionError("Token size malformed");
        }
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public int getShipmentId() {
        return (bytes[17] & 0xF8) >> 3;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setShipmentAndFlag(final int shipmentId, final boolean flag) {
        // This overwrites all of byte 17 and clears its low two bits, so id 5 with flag true gives
        // 0x28 | 0x04 = 0x2C.
        bytes[17] = (byte) (shipmentId << 3 | (flag ? 1 : 0) << 2);
    }
}
