/*
 * Declares the content server's endpoints for Retrofit. Each suspend function makes a GET on its
 * path, with the id argument put into the braced segment, and returns the server's BaseResponse
 * wrapping one remote type.
 */
package remote

import d.d21.entities.remote.BaseResponse
import d.d21.entities.remote.RemoteContentCategory
import d.d21.entities.remote.RemoteContentItem
import d.d21.entities.remote.RemoteMusicItem
import d.d21.entities.remote.RemoteTrendingCategory
import d.d21.entities.remote.RemoteTrendingItem
import retrofit2.http.GET
import retrofit2.http.Path

/** The content server: every list is asked for by the id of its node. */
interface ApiService {
    @GET("trending/{nodeId}/categories")
    suspend fun getTrendingCategories(@Path("nodeId") nodeId: String): BaseResponse<RemoteTrendingCategory>

    @GET("trending/{categoryId}/items")
    suspend fun getTrendingItems(@Path("categoryId") categoryId: String): BaseResponse<RemoteTrendingItem>

    /**
     * The two content category paths differ in the kind of id and in category versus categories,
     * so each needs the right kind of id.
     */
    @GET("content/{nodeId}/category")
    suspend fun getContentCategory(@Path("nodeId") nodeId: String): BaseResponse<RemoteContentCategory>

    @GET("content/{categoryId}/categories")
    suspend fun getContentCategories(@Path("categoryId") categoryId: String): BaseResponse<RemoteContentCategory>

    @GET("content/{nodeId}/ids")
    suspend fun getContentByIds(@Path("nodeId") nodeId: String): BaseResponse<RemoteContentItem>

    @GET("content/{categoryId}/items")
    suspend fun getContentItems(@Path("categoryId") categoryId: String): BaseResponse<RemoteContentItem>

    /**
     * Songs are listed per node, like the trending categories.
     */
    @GET("music/{nodeId}/items")
    suspend fun getMusicItems(@Path("nodeId") nodeId: String): BaseResponse<RemoteMusicItem>
}
