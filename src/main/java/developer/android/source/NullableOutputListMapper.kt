/*
 * A mapper over whole non-null lists whose mapped result may be null.
 */
package developer.android.source

internal interface NullableOutputListMapper<I, O> : Mapper<List<I>, List<O>?>
