package developer.android.source

interface ListMapper<I, O> : Mapper<List<I>, List<O>>
