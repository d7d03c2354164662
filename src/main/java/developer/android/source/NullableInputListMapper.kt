/*
 * A mapper over whole lists whose input list and result may both be null.
 */
package developer.android.source

internal interface NullableInputListMapper<I, O> : Mapper<List<I>?, List<O>?>
