/*
 * Fingerprints signing certificates: the installed app's signatures from PackageManager, or the
 * certificates on an APK's AndroidManifest.xml jar entry. Both paths hash an encoded certificate
 * with digest, render the bytes with toHex, insert colons by a regex replace, and return only the
 * first result. When no certificate is found, the public methods return an empty string.
 */
package util

import android.content.pm.PackageManager
import android.content.pm.Signature
import app.getAppContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.util.jar.JarEntry
import java.util.jar.JarFile

object SignatureFingerprint {

    /**
     * Lookup table indexed by nibble values 0 to 15 in toHex.
     */
    private val HEX_DIGITS = "".toCharArray()

    private fun toHex(b: ByteArray?): String {
        if (b == null) {
            return ""
        }
        val length = b.size
        if (length <= 0) {
            return ""
        }
        // Two characters per byte, so 32 input bytes give 64 characters.
        val out = CharArray(length shl 1)
        var i = 0
        var j = 0
        while (i < length) {
            // Kotlin's infix calls bind left to right, so this masks and then shifts: byte 0xAB
            // (-85 as Int) becomes 0xA0, then index 10. Masking first drops the sign-extension
            // bits.
            out[j++] = HEX_DIGITS[0xF0 and b[i].toInt() ushr 4]
            // Low nibble; for 0xAB this is index 11.
            out[j++] = HEX_DIGITS[0x0F and b[i].toInt()]
            i++
        }
        return String(out)
    }


    /**
     * 获取程序 包含签名认证文件 的签名
     */
    private fun getPackageSignatures(packageName: String): Array<Signature>? {
        var signatures: Array<Signature>? = null
        if (packageName.isEmpty()) return null
        try {
            // 通过包管理器，获得指定包名包含签名的包信息
            val context = getAppContext()
            val packageManager = context?.packageManager
            val packageInfo =
                packageManager?.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

            // 获取包签名信息
            signatures = packageInfo?.signatures
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signatures
    }


    private fun digest(input: ByteArray?, algorithm: String): ByteArray? {
        if (input != null && input.isNotEmpty()) {
            try {
                val di = MessageDigest.getInstance(algorithm)
                di.update(input)
                return di.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun readCertificates(
        file: JarFile,
        je: JarEntry?,
        readBuffer: ByteArray
    ): Array<Certificate>? {
        return try {
            val `is`: InputStream = file.getInputStream(je)
            while (`is`.read(readBuffer, 0, readBuffer.size) != -1) {
                // the entry must be read completely before its certificates are available
            }
            `is`.close()
            // Null when je is null or the entry carries no certificates.
            je?.certificates
        } catch (e: IOException) {
            null
        }
    }

    fun getSignatureHash(): String {
        val packageName: String = getAppContext()?.packageName ?: ""
        if (packageName.isEmpty()) return ""
        var signatureHash = ""
        val signatures = getPackageSignatures(packageName)
        if (signatures != null && signatures.size > 0) {
            // Only the first signature is hashed.
            val currentSignature = toHex(digest(signatures[0].toByteArray(), ""))
            // $0 is the whole match, so a colon is inserted before every match.
            signatureHash = currentSignature.replace("".toRegex(), ":$0")
        }

        return signatureHash
    }

    fun getApkSignature(file: File): String {
        val list = mutableListOf<String>()
        // The JarFile constructor sits outside the try, so failures to open the file reach the
        // caller.
        var jarFile = JarFile(file)
        try {
            val je = jarFile.getJarEntry("AndroidManifest.xml")
            val readBuffer = ByteArray(8192)
            val certs = readCertificates(jarFile, je, readBuffer)
            if (certs != null) {

                for (c in certs) {
                    val currentSignature = toHex(digest(c.encoded, ""))
                    val signatureHash = currentSignature.replace("".toRegex(), ":$0")
                    list.add(signatureHash)
                }
            }

        } catch (e:java.lang.Exception) {

        }
        // Every certificate is hashed above, but only the first is returned; an empty list gives
        // an empty string.
        val firstSignature = list.getOrNull(0) ?: ""
        return firstSignature
    }

}
