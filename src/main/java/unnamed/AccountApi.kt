/*
 * Declares the Retrofit suspend calls the account screens make, with paths relative to the base
 * URL. Retrofit builds the implementation from this interface. Each call returns the parsed body,
 * or throws when the call fails or the status is not a success.
 */
package unnamed

import com.fenlabex.network.model.request.bonuses.BonusActionRequest
import com.fenlabex.network.model.request.changepassword.ChangePasswordRequest
import com.fenlabex.network.model.response.accountverification.UserDocument
import com.fenlabex.network.model.response.accountverification.UserDocuments
import com.fenlabex.network.model.response.bonuses.BonusesResponse
import com.fenlabex.network.model.response.exchange.ExchangeRequestModel
import com.fenlabex.network.model.response.migration.DocumentTypeResponse
import com.fenlabex.network.model.response.promotions.PromotionsResponse
import com.fenlabex.network.model.response.transactionhistory.TransactionHistoryDataModel
import com.fenlabex.network.model.response.userinfo.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls of the account screens: password, transactions, promotions, documents, comp points. */
interface AccountApi {
    /**
     * Has no return value, so the change succeeded when the call returns without throwing.
     */
    @POST("user/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest)

    /**
     * A null type leaves the type query parameter out of the URL. Page and limit are always sent.
     */
    @GET("user/transactions")
    suspend fun getTransactions(@Query("type") type: String?, @Query("page") page: Int, @Query("limit") limit: Int): TransactionHistoryDataModel

    @GET("promotions")
    suspend fun getPromotions(): PromotionsResponse

    @GET("user/bonuses")
    suspend fun getBonuses(@Query("page") page: Int, @Query("limit") limit: Int): BonusesResponse

    /**
     * Returns nothing; a status that is not a success surfaces as an exception.
     */
    @POST("user/bonuses/take")
    suspend fun takeBonus(@Body request: BonusActionRequest)

    @GET("user/documents")
    suspend fun getDocuments(): UserDocuments

    /**
     * The id goes into the path, so 7 gives user/documents/7.
     */
    @GET("user/documents/{id}")
    suspend fun getDocument(@Path("id") id: Int): UserDocument

    @GET("migration/document-types")
    suspend fun getDocumentTypes(): List<DocumentTypeResponse>

    /**
     * The answer is the user's info as it stands after the exchange.
     */
    @POST("user/compoints/exchange")
    suspend fun exchangeComPoints(@Body request: ExchangeRequestModel): UserInfo
}
