/*
 * Masks a password field with asterisks: displayed text is swapped for a wrapper whose length and
 * sub-ranges follow the real text, while every character reads as '*'.
 */
package com.dalletec.customer.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.util.Arrays;

/**
 * Masks a password with '*' instead of the platform's dots, and masks every character at once,
 * without showing the last one typed.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A new wrapper is returned around the source each time, and the real text stays in the
        // source.
        return new AsteriskCharSequence(source);
    }

    /**
     * A view of the source text, so the mask follows edits without being rebuilt.
     */
    private static class AsteriskCharSequence implements CharSequence {
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            // The index is not used; every position reads as '*', whatever the source character
            // is.
            return '*';
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slicing the source keeps its bounds checks, and the slice stays masked.
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // The string is built from the length, so "abc" gives "***".
            char[] stars = new char[length()];
            Arrays.fill(stars, '*');
            return new String(stars);
        }
    }
}
