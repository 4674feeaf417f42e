package d.d21.entities

/** What a repository answers: data, an error (with what data it still has), or loading. */
sealed class DataState<out T> {
    data class Success<T>(val dataValue: T) : DataState<T>()
    data class Error<T>(val exception: Exception, val data: T? = null) : DataState<T>()
    class Loading<T> : DataState<T>()
}
