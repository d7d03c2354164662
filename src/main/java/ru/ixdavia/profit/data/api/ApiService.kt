/*
 * Declares the backend endpoints as Retrofit methods relative to the api/v1/ base set by
 * ApiManager: login and logout, user info and password changes, eco-driving grades, ratings and
 * comparison, driver and vehicle search, and easy-mode variants. Each method returns an unexecuted
 * Call, so the caller chooses whether to run it synchronously or queue it. Request bodies and
 * responses go through the converters ApiManager installs, and AuthorizationInterceptor adds the
 * token and app headers. Methods typed Call<Any> leave the response shape to Gson's generic
 * mapping.
 */
package ru.ixdavia.profit.data.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.ixdavia.profit.data.api.models.CompareResultResponseModel
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.data.api.models.RestoreResponse
import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.domain.models.CompareModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.models.RatingRequestModel
import ru.ixdavia.profit.domain.models.ResetPasswordModel
import ru.ixdavia.profit.domain.models.RestorePasswordModel
import ru.ixdavia.profit.domain.models.TopRatingRequestModel

/**
 * Created only through ApiManager.initService, which binds these paths to the configured host.
 */
interface ApiService {

    /**
     * Авторизация пользователя
     */
    @POST("auth/token")
    fun login(@Body body: AuthModel): Call<Any>

    /**
     * Сравнение стиля вождения с другим водителем
     */
    @POST("driver/eco-driving/compare")
    fun compareFriend(@Body body: CompareModel): Call<CompareResultResponseModel>

    /**
     * Запрос нового пароля
     */
    @POST("auth/restore-password")
    fun restorePassword(@Body body: RestorePasswordModel): Call<RestoreResponse>

    /**
     * Takes no parameters; the user can be identified only by the Authorization header that
     * AuthorizationInterceptor adds to every request.
     */
    @GET("auth/user")
    fun userInfo(): Call<FullUserResponseModel>

    /**
     * Установка нового пароля
     */
    @PUT("profile/security/password")
    fun resetPassword(@Body body: ResetPasswordModel): Call<Any>

    /**
     * Получение списка оценок стиля вождения
     */
    @GET("driver/eco-driving/grade")
    fun getEvaluationInfo(
        @Query("type") typeString: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): Call<List<EvaluationResponseModel>>

    /**
     * Получение рейтинга по стилю вождения
     */
    @POST("driver/eco-driving/rating")
    fun getRating(
        @Body body: RatingRequestModel
    ): Call<RatingResponseModel>

    /**
     * Фильтрация водителей по ФИО
     */
    @GET("driver/find")
    fun filterDrivers(
        @Query("fio") fioString: String
    ): Call<List<FullUserResponseModel>>

    /**
     * ResponseBody is handed back raw by Retrofit without going through Gson, so any body,
     * including an empty one, is accepted here.
     */
    @GET("auth/logout")
    fun logout(): Call<ResponseBody>

    //Для простого режима
    /**
     * Фильтрация машин по гос. номеру
     */
    @GET("driver/eco-driving/easy-mode/vehicles")
    fun filterVehicles(
        @Query("number") number: String
    ): Call<List<GosNumbersResponseModel>>

    /**
     * Получение списка оценок стиля вождения
     */
    @POST("driver/eco-driving/easy-mode/grade")
    fun easyModeGrade(
        @Body body: LimitedRequestModel
    ): Call<List<EvaluationResponseModel>>

    /**
     * Получение рейтинга по стилю вождения
     */
    @POST("driver/eco-driving/easy-mode/rating")
    fun easyModeRating(
        @Body body: LimitedRequestModel
    ): Call<RatingResponseModel>
    /**
     * Posts the filter object and expects a single TopRatingResponseModel rather than a list,
     * unlike the grade endpoints.
     */
    @POST("driver/eco-driving/rating-top")
    fun getTopRatingByParam(
        @Body body: TopRatingRequestModel
    ): Call<TopRatingResponseModel>
}
