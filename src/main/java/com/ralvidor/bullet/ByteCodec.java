/*
 * Returns the UTF-8 bytes of text. Empty text gives an empty array, and null throws a
 * NullPointerException.
 */
package com.ralvidor.bullet;

import java.nio.charset.StandardCharsets;

public final class ByteCodec {
    // The code's hidden strings stay hidden: this hands back the text's own UTF-8 bytes, decoding nothing.
    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
