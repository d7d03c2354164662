package developer.android.source.enums

/**
 * Kind of a downloaded file, chosen by its extension.
 */
enum class FileType {
    Image,
    APK,
    Any
}
