/*
 * A Retrofit service for Home's two GET calls: the signed-in user's info and the lobby's banner
 * placeholders. Both suspend and throw HttpException on error responses.
 */
package unnamed

import com.fenlabex.network.model.response.bannerPlaceholder.LobbyBannerPlaceholderData
import com.fenlabex.network.model.response.userinfo.UserInfo
import retrofit2.http.GET

/** The backend calls Home makes. */
interface HomeApi {
    @GET("user/info")
    suspend fun getUserInfo(): UserInfo

    @GET("lobby/banners")
    suspend fun getLobbyBanners(): LobbyBannerPlaceholderData
}
