/*
 * Maps each element in order with the wrapped mapper; a null input list becomes an empty list.
 */
package developer.android.source

internal class NullableInputListMapperImpl<I, O>(private val mapper: Mapper<I, O>) :
    NullableInputListMapper<I, O> {
    override fun map(input: List<I>?): List<O>? {
        return input?.map { mapper.map(it) } ?: emptyList()
    }
}
