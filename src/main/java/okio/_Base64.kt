package okio

import okio.ByteString.Companion.encodeUtf8

private val BASE64_ALPHABET =
  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

private val BASE64_URL_ALPHABET =
  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().toByteArray()

/**
 * Decodes Base64-encoded data and returns the result, or null if the input contains
 * characters outside the corresponding Base64 or Base64url alphabet.
 */
fun String.decodeBase64(): ByteArray? {
  // Ignore trailing '=' padding and whitespace.
  var limit = length
  while (limit > 0) {
    val c = this[limit - 1]
    // Only trailing padding and whitespace are stripped. An '=' before other characters reaches
    // the alphabet check and returns null.
    if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
      break
    } else {
      limit--
    }
  }

  // If the input includes whitespace, this output array will be longer than necessary.
  val out = ByteArray((limit * 6L / 8L).toInt())
  var outCount = 0
  var inCount = 0

  var word = 0
  for (pos in 0 until limit) {
    val c = this[pos]

    val bits: Int
    bits = when (c.code) {
      in 'A'.code..'Z'.code -> c.code - 'A'.code
      in 'a'.code..'z'.code -> c.code - 'a'.code + 26
      in '0'.code..'9'.code -> c.code - '0'.code + 52
      '+'.code, '-'.code -> 62
      '/'.code, '_'.code -> 63
      '\n'.code, '\r'.code, ' '.code, '\t'.code -> continue
      else -> return null
    }

    // Append this char's 6 bits to the word.
    word = word shl 6 or bits

    inCount++
    // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
    if (inCount % 4 == 0) {
      // Earlier chars shift out past bit 31 and are lost. toByte() keeps only the low 8 bits, so
      // each byte comes from the last 4 chars.
      out[outCount++] = (word shr 16).toByte()
      out[outCount++] = (word shr 8).toByte()
      out[outCount++] = word.toByte()
    }
  }

  val lastWordChars: Int = inCount % 4
  when (lastWordChars) {
    1 -> {
      // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
      return null
    }
    2 -> {
      // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
      word = word shl 12
      out[outCount++] = (word shr 16).toByte()
    }
    3 -> {
      // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
      word = word shl 6
      out[outCount++] = (word shr 16).toByte()
      out[outCount++] = (word shr 8).toByte()
    }
  }

  // If we sized our out array perfectly, we're done.
  if (outCount == out.size) return out

  // Copy the decoded bytes to a new, right-sized array.
  return out.copyOf(outCount)
}

fun ByteArray.encodeBase64(map: ByteArray = BASE64_ALPHABET): String {
  // Each started group of 3 bytes becomes 4 chars. For example, 4 bytes give 8 chars, with the
  // last group padded by "==".
  val base64 = ByteArray((this.size + 2) / 3 * 4)
  val end = this.size - this.size % 3
  var dstIndex = 0
  var i = 0
  while (i < end) {
    val byte0 = this[i++]
    val byte1 = this[i++]
    val byte2 = this[i++]
    // "and 0xff" turns the signed byte into 0..255 before shifting, so bytes of 0x80 and above do
    // not carry sign bits into the index.
    base64[dstIndex++] = map[(byte0 and 0xff).shr(2)]
    base64[dstIndex++] = map[(byte0 and 0x03).shl(4) or (byte1 and 0xff shr 4)]
    base64[dstIndex++] = map[(byte1 and 0x0f).shl(2) or (byte2 and 0xff shr 6)]
    base64[dstIndex++] = map[byte2 and 0x3f]
  }
  when (this.size - end) {
    1 -> {
      val byte0 = this[i]
      base64[dstIndex++] = map[(byte0 and 0xff) shr 2]
      base64[dstIndex++] = map[(byte0 and 0x03) shl 4]
      base64[dstIndex++] = '='.code.toByte()
      base64[dstIndex++] = '='.code.toByte()
    }
    2 -> {
      val byte0 = this[i++]
      val byte1 = this[i]
      base64[dstIndex++] = map[(byte0 and 0xff) shr 2]
      base64[dstIndex++] = map[(byte0 and 0x03) shl 4 or (byte1 and 0xff shr 4)]
      base64[dstIndex++] = map[(byte1 and 0x0f) shl 2]
      base64[dstIndex++] = '='.code.toByte()
    }
  }

  return base64.toString(Charsets.UTF_8)
}
