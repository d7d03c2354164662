package developer.android.source.recycler

/**
 * Marker for items shown through ViewRenderer and compared by BaseDiffCallback.
 */
interface IModel
