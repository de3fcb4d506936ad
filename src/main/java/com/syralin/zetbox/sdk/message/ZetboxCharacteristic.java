/*
 * Names the command codes carried in the low six bits of a command byte and the slot states
 * carried in a 16-bit field. Each enum has a lookup from its raw number that falls back to
 * UNKNOWN.
 */
package com.syralin.zetbox.sdk.message;

/**
 * Collection of Zetbox characteristics.
 */
public class ZetboxCharacteristic {
    /**
     * Commands available to Zetbox.
     */
    public enum Command {
        /**
         * Every real code fits in six bits, so it comes through the 0x3F mask that callers apply.
         * A masked value is never -1, so UNKNOWN is reached only through the fallback.
         */
        CAPACITY(0x02), OPEN(0x03), STATE(0x04), CHANGE_SIZE(0x05), REOPEN(0x06), CANCEL(0x07), UNKNOWN(-1);

        private int value;
        private int rawValue;

        private Command(int value) {
            this.value = value;
            this.rawValue = value;
        }

        public int getValue() {
            return value;
        }

        public static Command fromValue(final int value) {
            for (Command item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * States of the Zetbox.
     */
    public enum State {
        UNKNOWN(0x0000),
        READY(0x0001),
        DISPATCH_OPENED(0x0002),
        DISPATCH_CANCELED(0x0004),
        DISPATCH_LOADED(0x0008),
        DISPATCH_UNCLOSED(0x8000),
        STOCK_DISPATCHED(0x0010),
        FREE(0x0020),
        PICKUP_OPENED(0x0100),
        PICKUP_RETURN(0x0200),
        PICKUP_UNLOADED(0x0400),
        PICKUP_UNCLOSED(0x1000);

        private int value;
        private int rawvalue;

        private State(int value) {
            this.value = value;
            this.rawvalue = value;
        }

        /**
         * Matching is on the exact value, so a field with several state bits set, such as 0x0003,
         * gives UNKNOWN rather than one of those states.
         */
        public static State fromValue(final int value) {
            for (State item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }
}
