package com.zentavo.base.utils

import java.io.EOFException
import okio.Buffer

/**
 * Guesses whether the body is readable text: none of its first 64 bytes decode to a control
 * character other than whitespace. The buffer itself is left unread.
 */
internal fun isProbablyUtf8(buffer: Buffer): Boolean = try {
    val sample = Buffer()
    val count = minOf(buffer.size, 64L + 3)
    buffer.copyTo(sample, 0, count)
    generateSequence { if (sample.exhausted() || count - sample.size >= 64L) null else sample.readUtf8CodePoint() }
        .none { Character.isISOControl(it) && !Character.isWhitespace(it) }
} catch (e: EOFException) {
    false
}
