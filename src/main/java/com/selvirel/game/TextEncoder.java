/*
 * Both directions use UTF-8 bytes with NO_WRAP, so encoded text has no line breaks and decode
 * expects the same form; "12" encodes to "MTI=".
 */
package com.selvirel.game;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The stored form of sharedvalue's verified values: UTF-8 text in Base64. decode throws
 * IllegalArgumentException on text that is not Base64.
 */
final class TextEncoder {
    private TextEncoder() {
    }

    static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static String decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
