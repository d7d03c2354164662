/*
 * Keeps files in the app-specific external Downloads directory and turns them into intents to open
 * or install. The write methods copy a stream into a file named either by an id or by a generated
 * timestamp, and fileExist, getFile and deleteFile resolve ids against the same directory.
 * createIntentForFile classifies the file with getTypeByFileExtension, checks APKs against this
 * app, and wraps a URI from getUriForFile in a view intent.
 */
package developer.android.source

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import developer.android.source.enums.FileType
import developer.android.source.extensions.copyInputStreamToFile
import developer.android.source.extensions.isImage
import developer.android.source.extensions.toIso
import java.io.File
import java.io.InputStream
import java.util.Date
import okhttp3.ResponseBody

object FileUtil {

    /**
     * Returns null when getExternalFilesDir is null, for example when storage is unavailable; an
     * existing file with this id is reused.
     */
    fun writeResponseBodyToDisk(context: Context, id: String, body: ResponseBody): File? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        val file = File("$dir/$id")
        if (!file.exists()) {
            file.createNewFile()
            Logging.log(this::class.java.simpleName, "Create File: ${file.path}")
        }
        val fileReader: InputStream = body.byteStream()
        file.copyInputStreamToFile(fileReader)
        // OkHttp reports -1 from contentLength when the size is unknown.
        Logging.log(this::class.java.simpleName, "WriteResponseBodyToDisk ${body.contentLength()}")
        return file
    }

    fun writeStreamToDisk(context: Context, inputStream: InputStream, mimeType: String): File {
        // Colons from toIso become hyphens so the name is a valid file name, the millisecond
        // suffix separates calls, and mimeType becomes the extension.
        val fileName = "${Date().toIso().replace(":", "-")}-${System.currentTimeMillis()}.$mimeType"
        val contextPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File("$contextPath/$fileName")
        if (!file.exists()) {
            file.createNewFile()
            Logging.log(this::class.java.simpleName, "Create File: ${file.path}")
        }
        file.copyInputStreamToFile(inputStream)
        Logging.log(this::class.java.simpleName, "WriteStreamToDisk")
        return file
    }

    /**
     * Pair(null, intent) opens the file, Pair(message, null) only informs the user, Pair(message,
     * settings intent) asks for install permission, and null means the file or its archive could
     * not be read; a null currentApkVersion counts as 0.
     */
    fun createIntentForFile(
        context: Context,
        name: String,
        fileProviderString: String,
        currentApkVersion: Int? = null
    ): Pair<String?, Intent?>? {
        if (!fileExist(context, name)) {
            Logging.log(this::class.java.simpleName, "createIntentForFile, file is not exist $name")
            return null
        }
        val file = getFile(context, name)
        if (file == null) {
            Logging.log(this::class.java.simpleName, "createIntentForFile, file is null $name")
            return null
        }

        val typeByFileExtension = getTypeByFileExtension(file.extension)
        // Если это APK, то установить
        if (typeByFileExtension.first == FileType.APK) {
            // From Android 8.0 the user must allow this app to install packages, and the returned
            // intent opens that setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
                return Pair(
                    "Доступно обновление приложения. Для того, чтобы оно автоматически обновлялось, необходимо включить настройку 'Разрешите установку из неизвестных источников'",
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${context.packageName}")
                    )
                )
            } else {
                val packageInfo =
                    context.packageManager.getPackageArchiveInfo(file.path, 0) ?: return null
                if (packageInfo.packageName != context.packageName) {
                    return Pair("Вы можете установить только обновления приложения.", null)
                }
                // Only newer builds pass: with currentApkVersion 5, an archive with versionCode 5
                // gives the message and 6 continues.
                if (packageInfo.versionCode <= (currentApkVersion ?: 0)) {
                    return Pair("Вы используете последнюю версию приложения.", null)
                }
            }
        }
        // В любом случае, открыть
        val uri = getUriForFile(context, fileProviderString, file)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            // Assigning flags replaces any earlier ones, so the read grant is added afterwards;
            // NEW_TASK lets a non-Activity context start the intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, typeByFileExtension.second)
        }
        return Pair(null, intent)
    }

    fun fileExist(context: Context, id: String): Boolean {
        val contextPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File("$contextPath/$id")
        return file.exists()
    }

    fun getFile(context: Context, id: String): File {
        val contextPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        return File("$contextPath/$id")
    }


    /**
     * Reports only that the file existed; the result of delete() is not checked.
     */
    fun deleteFile(context: Context, id: String): Boolean {
        val file = getFile(context, id)
        if (file.exists()) {
            file.delete()
            Logging.log(this::class.java.simpleName, "Delete File: ${file.path}")
            return true
        }
        return false
    }

    fun getTypeByFileExtension(extension: String): Pair<FileType, String> {
        return when {
            extension.isImage() -> Pair(FileType.Image, "image/$extension")
            extension == "apk" -> Pair(FileType.APK, "application/vnd.android.package-archive")
            else -> Pair(FileType.Any, "*/*")
        }
    }

    fun getUriForFile(context: Context, fileProviderString: String, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            FileProvider.getUriForFile(context, "$fileProviderString.fileprovider", file)
        else
            Uri.fromFile(file)
    }
}
