/*
 * Lazily builds one ICU Transliterator and feeds it each Han character separately, copying every
 * other character through unchanged.
 */
package app.common;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * 汉字转拼音：把文字中的汉字换成不带声调的拼音（"图片压缩" -> "tupianyasuo"），其它字符不变。
 */
public class TextConverter {

    /**
     * Built on first use and then shared; the synchronized convert guards both its creation and
     * its use.
     */
    private static Transliterator hanToLatin;

    /**
     * Uses the platform's ICU Han-Latin transliteration (Android 10 and later); on older systems
     * the text comes back unchanged. Syllables are joined without separators.
     */
    public static synchronized String convert(String text) {
        // android.icu.text.Transliterator first appears in Android 10, hence the Q check; null
        // returns null.
        if (text == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (hanToLatin == null) {
            // Latin-ASCII strips the tone marks that Han-Latin produces, so 图 becomes tu rather
            // than tú.
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            // One character at a time, so only the added syllables are joined, not the text's own spaces.
            out.append(Character.UnicodeScript.of(c.codePointAt(0)) == Character.UnicodeScript.HAN
                    ? hanToLatin.transliterate(c).trim() : c);
        }
        return out.toString();
    }
}
