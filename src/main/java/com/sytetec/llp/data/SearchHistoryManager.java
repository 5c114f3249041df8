/*
 * Keeps recent search words in SharedPreferences as one newline-joined string. getHistory splits
 * that string, saveHistory moves the word to the front, trims the list to ten and writes it back,
 * and clearHistory removes the key.
 */
package com.sytetec.llp.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The search words saved on this device, newest first, without repeats, at most ten. */
public class SearchHistoryManager {
    private static final String KEY = "search_history";
    private final SharedPreferences prefs;

    public SearchHistoryManager(Context context) {
        prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public List<String> getHistory() {
        List<String> list = new ArrayList<>();
        String saved = prefs.getString(KEY, "");
        // Empty pieces are skipped, so a missing or empty value gives an empty list instead of
        // [""].
        for (String word : saved.split("\n")) if (!word.isEmpty()) list.add(word);
        return list;
    }

    public void saveHistory(String word) {
        List<String> list = getHistory();
        // Removing the first match makes a repeat move to the front; for example, [a, b, c] with
        // "b" becomes [b, a, c].
        list.remove(word);
        list.add(0, word);
        while (list.size() > 10) list.remove(list.size() - 1);
        // apply writes in the background, while the in-memory preferences reflect the change at
        // once.
        prefs.edit().putString(KEY, String.join("\n", list)).apply();
    }

    public void clearHistory() {
        prefs.edit().remove(KEY).apply();
    }
}
