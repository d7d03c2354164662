package developer.android.source

/**
 * Lets an enum carry an external ID that can be mapped back to its constant.
 */
interface EnumWithID<out T> {
    val id: T
}
