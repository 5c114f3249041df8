/*
 * Computes MD5 digests and renders them as lowercase hex, 32 characters for the 16-byte digest.
 * md5Hex takes raw bytes and maps nibbles through a lookup table. md5Text encodes a string with
 * the platform default charset and builds hex with Integer.toHexString. On failure md5Hex returns
 * null, while md5Text prints the stack trace and returns an empty string.
 */
package app.pay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils
{
    public static final String md5Hex(byte[] password) {
        char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(password);
            byte[] bytes = digest.digest();
            int j = bytes.length;
            char[] chars = new char[j << 1];
            int k = 0;
            for (int l = 0; l < j; ++l)
            {
                byte b = bytes[l];
                // The shift and mask keep only the high nibble even for negative bytes: byte -89
                // (0xA7) gives index 10, 'a', and the next line gives 7.
                chars[k++] = HEX_DIGITS[b >>> 4 & 0xF];
                chars[k++] = HEX_DIGITS[b & 0xF];
            }
            return new String(chars); }
        catch (Exception e) {
            return null;
        }
    }

    public static String md5Text(String text)
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++)
            {
                int value = bytes[i];
                // Turns the signed byte into 0..255, e.g. -89 becomes 167, so toHexString gives
                // "a7" and not a sign-extended value.
                if (value < 0) {
                    value += 256;
                }
                // Pads single-digit values so every byte yields two chars, e.g. 10 becomes "0a".
                if (value < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(value));
            }
            return buffer.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
            return "";
        }
    }
}
