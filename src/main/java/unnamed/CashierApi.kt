package unnamed

import com.fenlabex.network.model.response.PGWBaseApiResponse
import com.fenlabex.network.model.response.transactionhistory.TransactionHistoryDataModel
import com.fenlabex.network.model.response.transactionhistory.TransactionHistoryDataModel.TransactionHistoryPaymentDataModel
import com.fenlabex.network.model.response.userinfo.PaySessionData
import com.fenlabex.network.model.response.usersettings.SaveUserInfoResponseDataModel
import com.fenlabex.network.model.response.usersettings.UserInfoModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend calls of the cashier and the user's details. */
interface CashierApi {
    /** The payment methods for a deposit or a withdrawal ([type] is the CashType's value). */
    @GET("cashier/methods")
    suspend fun getPaymentMethods(@Query("type") type: String): PaySessionData

    /** The user's payments, newest first. */
    @GET("cashier/payments")
    suspend fun getPayments(): TransactionHistoryDataModel

    /** Starts a deposit; the answer's data is the payment provider's page. */
    @POST("cashier/deposit")
    suspend fun deposit(@Body request: Map<String, String?>): PGWBaseApiResponse<String>

    /** Asks for a withdrawal; the answer's data is the recorded payment. */
    @POST("cashier/withdrawal")
    suspend fun withdraw(@Body request: Map<String, String?>): PGWBaseApiResponse<TransactionHistoryPaymentDataModel>

    /** The detail fields a payment may need, each with whether the user has it and whether it is optional. */
    @GET("user/details")
    suspend fun getUserDetails(): UserInfoModel

    /** Saves the user's details; the answer holds them as the server keeps them. */
    @POST("user/details")
    suspend fun saveUserDetails(@Body details: Map<String, String>): SaveUserInfoResponseDataModel
}
