/*
 * Turns an encoded string into text. ByteCodec.decode gives bytes, each byte is XORed with the
 * key's characters in turn, and the bytes are read as UTF-8, falling back to the platform charset.
 */
package com.ralvidor.bullet;

import java.io.UnsupportedEncodingException;

public final class StringDecoder {
    public static String decode(String encoded, String key) {
        String result;

        try {
            result = new String(xor(ByteCodec.decode(encoded), key), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            result = new String(xor(ByteCodec.decode(encoded), key));
        }

        return result;
    }

    // 循环使用密钥逐字节异或
    private static byte[] xor(byte[] data, String key) {
        // The key index wraps: with a 3-char key, bytes 0, 1 and 2 use chars 0, 1 and 2, and byte
        // 3 uses char 0 again. The array is changed in place, and a non-empty array with an empty
        // key makes charAt throw.
        int len = data.length;
        int keyLen = key.length();
        int j = 0;

        for (int i=0; i<len; i++) {
            if (j >= keyLen) {
                j = 0;
            }
            // Compound assignment narrows back to byte, so only the low 8 bits of each key char
            // take effect.
            data[i] ^= key.charAt(j);
            j++;
        }

        return data;
    }
}
