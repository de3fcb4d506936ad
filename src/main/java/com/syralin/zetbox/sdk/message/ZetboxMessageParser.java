/*
 * Decodes a box's answer bytes into an Indication. parse checks the length and the version byte,
 * and parseBody reads the fixed version-2 layout.
 */
package com.syralin.zetbox.sdk.message;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ZetboxMessageParser {
    /**
     * Parse Zetbox message.
     * @param msg received message
     * @return parsed indication, or null if the message is missing or too short
     * @throws IOException if the message version is not supported
     */
    public static Indication parse(final byte[] msg) throws IOException {
        if (msg == null || msg.length < 5) {
            return null;
        }
        // A first byte of 0xBF together with a last byte of 0xFF marks the old framing, and this
        // is checked before the version switch.
        if (msg[0] == (byte) 0xBF && msg[msg.length - 1] == (byte) 0xFF) {
            throw new IOException("Protocol version 1 is not supported anymore");
        }

        switch (msg[0]) {
            case 2:
                return parseBody(msg);
            default:
                throw new IOException(String.format("Unknown message version: 0x%02X", msg[0]));
        }
    }

    private static Indication parseBody(final byte[] msg) {
        if (msg.length < 12) {
            return null;
        }
        // The buffer starts at index 1, after the version byte, and reads big-endian: status,
        // command, two-byte state, counter, four-byte shipment id and two-byte countdown, twelve
        // bytes in all.
        final ByteBuffer buffer = ByteBuffer.wrap(msg, 1, msg.length - 1);
        final StatusCode code = StatusCode.fromValue(buffer.get());
        final ZetboxCharacteristic.Command command = ZetboxCharacteristic.Command.fromValue(buffer.get() & 0x3F);
        final ZetboxCharacteristic.State state = ZetboxCharacteristic.State.fromValue(buffer.getShort() & 0xFFFF);
        // The counter and the countdown stay signed, so a counter byte of 0xFF reaches the
        // Indication as -1.
        final byte commandCounter = buffer.get();
        final int shipmentId = buffer.getInt();
        final short countdown = buffer.getShort();
        return new Indication(
                code,
                command,
                state,
                shipmentId,
                commandCounter,
                countdown);
    }
}
