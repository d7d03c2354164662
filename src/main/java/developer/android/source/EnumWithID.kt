/*
 * Gives enums a typed id and looks up constants through reflection on the generated values()
 * method. Reified type parameters make each helper inline.
 */
package developer.android.source

interface EnumWithID<out T> {
    val id: T
}

inline fun <reified T, I> enumValueById( id: I) : T? where T: Enum<T>, T: EnumWithID<I> {
    val values = T::class.java.getMethod("values").invoke(null) as Array<T>
    // The first constant with an equal id wins. An unknown id is logged with the name of the array
    // type that values() returns, and yields null instead of throwing.
    for (value in values) {
        if (value.id == id) {
            return value
        }
    }
    val tName= T::class.java.getMethod("values").returnType.name
    Logging.log("No enum constant", "ID '$id' not found in $tName")

    return null
}

inline fun <reified T, reified I> idValues(): Array<I> where T: Enum<T>, T: EnumWithID<I> {
    val values = T::class.java.getMethod("values").invoke(null) as Array<T>
    return values.map { it.id }.toTypedArray()
}

inline fun <reified T, I> nameValues(): Array<String> where T: Enum<T>, T: EnumWithID<I> {
    val values = T::class.java.getMethod("values").invoke(null) as Array<T>
    return values.map { it.name }.toTypedArray()
}
