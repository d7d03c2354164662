/*
 * Maps each element in order with the wrapped mapper, but returns null instead of an empty list.
 */
package developer.android.source

internal class NullableOutputListMapperImpl<I, O>(private val mapper: Mapper<I, O>) :
    NullableOutputListMapper<I, O> {
    override fun map(input: List<I>): List<O>? {
        return if(input.isEmpty()) null else input.map { mapper.map(it) }
    }
}
