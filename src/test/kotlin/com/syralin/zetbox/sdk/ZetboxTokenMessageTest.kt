/*
 * Checks how token builders shape the 18-byte token and how ZetboxMessageParser turns raw frames
 * into an Indication, returns null or throws IOException. Token tests start from one fixed
 * cryptogram. Parser tests pass hand-built byte frames.
 */
package com.syralin.zetbox.sdk

import com.syralin.zetbox.sdk.message.StatusCode
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic
import com.syralin.zetbox.sdk.message.ZetboxMessageParser
import com.syralin.zetbox.sdk.token.Token
import com.syralin.zetbox.sdk.token.builders.DispatchTokenBuilder
import com.syralin.zetbox.sdk.token.builders.PickupTokenBuilder
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZetboxTokenMessageTest {

    /**
     * Byte i holds i, so byte 16 starts at 0x10; the asserts below show the builders overwrite it.
     */
    private val cryptogram = ByteArray(18) { it.toByte() }

    @Test
    fun tokensCarryTheCommandAndShipment() {
        val builder = DispatchTokenBuilder(cryptogram)
        val open = builder.build()
        val cancel = builder.cancel()
        // build and cancel from the same builder differ only in the expected byte 16: 0x43 versus
        // 0x47.
        assertEquals(0x43, open.bytes[16].toInt() and 0xFF)
        assertEquals(0x47, cancel.bytes[16].toInt() and 0xFF)
        assertEquals(0x83, PickupTokenBuilder(cryptogram).build().bytes[16].toInt() and 0xFF)

        // setShipmentAndFlag changes the token in place, and shipmentId reads the new value back.
        open.setShipmentAndFlag(21, false)
        assertEquals(21, open.shipmentId)
        // The two length checks differ: Token rejects 17 bytes with an AssertionError, while the
        // builder rejects 16 with IllegalArgumentException.
        assertThrows(AssertionError::class.java) { Token(ByteArray(17)) }
        assertThrows(IllegalArgumentException::class.java) { DispatchTokenBuilder(ByteArray(16)) }
    }

    @Test
    fun parsesAVersion2Indication() {
        // A 12-byte frame whose first byte is 2; 7 and 30 each appear once, at indexes 5 and 11.
        val msg = byteArrayOf(2, 1, 0x43, 0x00, 0x02, 7, 0, 0, 0, 21, 0, 30)
        val indication = ZetboxMessageParser.parse(msg)
        assertEquals(StatusCode.OPERATION_SUCCESSFUL, indication.code)
        assertEquals(ZetboxCharacteristic.State.DISPATCH_OPENED, indication.state)
        assertEquals(7, indication.commandCounter)
        assertEquals(30, indication.countdown)
        // A frame cut to two bytes yields null, not an exception.
        assertNull(ZetboxMessageParser.parse(byteArrayOf(2, 1)))
        assertThrows(IOException::class.java) { ZetboxMessageParser.parse(byteArrayOf(0xBF.toByte(), 0, 0, 0, 0xFF.toByte())) }
        assertThrows(IOException::class.java) { ZetboxMessageParser.parse(byteArrayOf(3, 0, 0, 0, 0)) }
    }

    @Test
    fun theTopStateBitParsesAsDispatchUnclosed() {
        // Identical to the frame above except bytes 3 and 4, yet it parses to DISPATCH_UNCLOSED.
        val msg = byteArrayOf(2, 1, 0x43, 0x80.toByte(), 0x00, 7, 0, 0, 0, 21, 0, 30)
        assertEquals(ZetboxCharacteristic.State.DISPATCH_UNCLOSED, ZetboxMessageParser.parse(msg).state)
    }

    @Test
    fun tokensKeepTheShipmentOfTheirCryptogram() {
        // A copy, so the shared cryptogram keeps byte 17 at 17 for the other tests.
        val withShipment = cryptogram.copyOf().also { it[17] = 0xA8.toByte() }
        assertEquals(21, DispatchTokenBuilder(withShipment).build().shipmentId)
    }

    @Test
    fun aShortVersion2FrameParsesToNull() {
        // Eight bytes of a 12-byte frame also yield null, like the two-byte frame.
        assertNull(ZetboxMessageParser.parse(byteArrayOf(2, 1, 0x43, 0x00, 0x02, 7, 0, 0)))
    }
}
