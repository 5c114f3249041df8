package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's EncryptUtils: b = encryptRSA. */
public final class i_2 {
    public static byte[] b(byte[] data, byte[] key, int keySize, String transformation) {
        return EncryptUtils.encryptRSA(data, key, keySize, transformation);
    }
}
