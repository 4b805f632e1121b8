// Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not served): pinyin of one character,
// taken from the platform's ICU Han-Latin transliteration.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {
    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** Upper-case pinyin without tone marks for a Chinese character ("北" gives "BEI"); any other character as it is. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        synchronized (Pinyin.class) {
            try {
                if (hanToLatin == null) {
                    hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
                }
                return hanToLatin.transliterate(String.valueOf(c)).trim();
            } catch (LinkageError noIcuBeforeApi24) {
                return String.valueOf(c);
            }
        }
    }
}
