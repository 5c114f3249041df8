/*
 * Deletes a regular file if one exists at the path, routing any error to showError instead of
 * throwing.
 */
package app

import java.io.File

fun deleteFileQuietly(filepath:String?) {
    runCatching {
        val file = File(filepath ?: "")
        val fileIsFile = file.isFile
        if (fileIsFile) {
            file.delete()
            showError("")
        }
        fileIsFile
    }.onFailure {
        showError(it.message)
    }
}
