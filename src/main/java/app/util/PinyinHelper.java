/*
 * Holds one shared ICU transliterator and runs text through it; a null input returns null.
 */
package app.util;

import android.icu.text.Transliterator;

/** Turns Chinese text into toneless pinyin (e.g. "北京" into "beijing") through the platform's ICU transliterator. */
public class PinyinHelper {

    private static PinyinHelper instance;
    /**
     * The chain converts Han to Latin, reduces accented and tone-marked letters to ASCII,
     * lowercases, and then removes separator characters such as spaces.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower; [:Separator:] Remove");

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String toPinyin(String text) {
        return text == null ? null : transliterator.transliterate(text);
    }
}
