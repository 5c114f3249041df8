// Stand-in for the minified name `com.blankj.utilcode.util.i_2` of AndroidUtilCode's EncryptUtils: b = encryptRSA (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class i_2 {
    public static byte[] b(byte[] data, byte[] key, int keySize, String transformation) {
        return EncryptUtils.encryptRSA(data, key, keySize, transformation);
    }
}
