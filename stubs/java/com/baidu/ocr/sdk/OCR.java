package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Baidu OCR SDK's OCR (shipped with the vendor's demo, not served by any
 * registry). The token check and the recognition run on Baidu's server, which can't be had here:
 * any key gets a token (no service here to check it). No service reads pictures here:
 * each recognition reads only the words a picture carries as text of its own, a PNG tEXt chunk or
 * a JPEG comment (its text read as UTF-8), one field=words a line, under the field names of the
 * SDK's results (IDCardResult: name, idNumber, address, gender, ethnic, issueAuthority;
 * BankCardResult: bankCardNumber, bankName, bankCardType = Debit/Credit; the driving licence's
 * words_result: 证号, 初次领证日期, ...). A picture without them gives nothing read (every field
 * empty), so the screens keep the photo and the user types the fields. It answers on the main thread.
 */
public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    private static <T> void answer(OnResultListener<T> listener, T result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    /** The field=words lines of a PNG's tEXt chunks or a JPEG's comments, in their order; none for any other file. */
    static Map<String, String> words(File picture) {
        Map<String, String> words = new LinkedHashMap<>();
        List<String> texts = new ArrayList<>();
        byte[] b;
        try {
            b = Files.readAllBytes(picture.toPath());
        } catch (Exception e) {
            return words;
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            for (int i = 8; i + 12 <= b.length; ) {
                int len = ByteBuffer.wrap(b, i, 4).getInt(), end = i + 8 + len, k = i + 8;
                if (len < 0 || end + 4 > b.length) break;
                if ("tEXt".equals(new String(b, i + 4, 4, StandardCharsets.ISO_8859_1))) {
                    while (k < end && b[k] != 0) k++; // the keyword, then a zero, then the text
                    if (k < end) texts.add(new String(b, k + 1, end - k - 1, StandardCharsets.UTF_8));
                }
                i = end + 4;
            }
        } else if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            for (int i = 2; i + 4 <= b.length && (b[i] & 0xff) == 0xFF; ) {
                int marker = b[i + 1] & 0xff, len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                if (marker == 0xD9 || marker == 0xDA || len < 2 || i + 2 + len > b.length) break; // the end, or the picture's data
                if (marker == 0xFE) texts.add(new String(b, i + 4, len - 2, StandardCharsets.UTF_8));
                i += 2 + len;
            }
        }
        for (String text : texts)
            for (String line : text.split("\r?\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) words.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        return words;
    }

    /** The result with each word the picture carries set in the result's field of that name (other names are not read). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T read(T result, File picture) {
        for (Map.Entry<String, String> w : words(picture).entrySet()) {
            try {
                Field f = result.getClass().getDeclaredField(w.getKey());
                f.setAccessible(true);
                Object value = w.getValue();
                if (f.getType() == Word.class) {
                    Word word = new Word();
                    word.setWords(w.getValue());
                    value = word;
                } else if (f.getType().isEnum()) {
                    value = Enum.valueOf((Class) f.getType(), w.getValue());
                }
                f.set(result, value);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                // no such field in this result, or a card type the SDK has not: not read
            }
        }
        return result;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        // The token is a name-based UUID of "ak:sk", so the same pair always gets the same token
        // and no key is ever refused, unlike the SDK, which fetches the token from Baidu's server
        // and reports a bad key as an error.
        answer(listener, new AccessToken(java.util.UUID.nameUUIDFromBytes((ak + ":" + sk).getBytes()).toString()));
    }
    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) { answer(listener, read(new BankCardResult(), params.getImageFile())); }
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) { answer(listener, read(new IDCardResult(), params.getImageFile())); }
    /** The licence's words as the service sends them: the fields the screens read (empty unless the picture carries them) and any other the picture carries. */
    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        Map<String, String> read = new LinkedHashMap<>();
        read.put("证号", "");
        read.put("初次领证日期", "");
        read.putAll(words(params.getImageFile()));
        try {
            JSONObject fields = new JSONObject();
            for (Map.Entry<String, String> w : read.entrySet()) fields.put(w.getKey(), new JSONObject().put("words", w.getValue()));
            answer(listener, new OcrResponseResult(new JSONObject().put("words_result_num", read.values().stream().filter(w -> !w.isEmpty()).count()).put("words_result", fields).toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
