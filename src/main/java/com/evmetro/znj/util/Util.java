/*
 * Splits comma-separated text into trimmed parts, skipping blank ones.
 */
package com.evmetro.znj.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Util {

    /**
     * Splits at commas (ASCII or full-width), dropping blank parts.
     */
    public static List<String> splitByComma(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        // The character class matches both ASCII and full-width commas, so "a, ,b，c" gives [a, b,
        // c]; null or "" returns the empty list before splitting.
        for (String part : text.split("[,，]")) {
            if (!TextUtils.isEmpty(part.trim())) {
                list.add(part.trim());
            }
        }
        return list;
    }
}
