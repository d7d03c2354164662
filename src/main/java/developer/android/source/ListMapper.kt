package developer.android.source

internal interface ListMapper<I, O> : Mapper<List<I>, List<O>>
