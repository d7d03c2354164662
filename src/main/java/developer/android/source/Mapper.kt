/*
 * Declares a one-way conversion from an input type to an output type.
 */
package developer.android.source

internal interface Mapper<I, O> {
    fun map(input: I): O
}
