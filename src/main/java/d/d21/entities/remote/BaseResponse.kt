/*
 * Generic response envelope wrapping a list of items with message, metadata and numeric status.
 */
package d.d21.entities.remote

data class BaseResponse<T>(
    val data: List<T>,
    val message: String,
    val metadata: MetadataResponse,
    val status: Long
)
