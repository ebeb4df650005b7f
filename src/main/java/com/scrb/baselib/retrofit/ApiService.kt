/*
 * Maps each backend call to an HTTP request against the Retrofit base URL and returns an RxJava 2
 * Observable, which the models hand on. GET calls send their arguments as query parameters, and
 * the FormUrlEncoded POSTs send them as form fields. The remaining calls carry a JSON body, a
 * multipart part or a full URL. Replies are converted by the factories registered in RetrofitUtil,
 * so results typed as String come back as raw text.
 */
package com.scrb.baselib.retrofit

import com.scrb.baselib.entity.*
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.*

interface ApiService {
    @GET("country/all")
    fun queryAllCountry(): Observable<List<CountryFlag>>

    // JvmSuppressWildcards compiles the value type to a plain Object, not a wildcard, in the Java
    // signature that Retrofit reads. Each map entry becomes one query parameter.
    @GET("calendar")
    fun getFinanceCalender(@QueryMap map: Map<String, @JvmSuppressWildcards Any>):
            Observable<BaseBean<List<FinanceCalendar>>>

    @GET("user")
    fun getUser(@Query("userId") userId: Int): Observable<BaseBean<User>>

    // Sends the whole User as a JSON body through the Gson converter.
    @POST("user/update")
    fun updateUser(@Body user: User): Observable<BaseBean<Any>>

    @GET("talk/list")
    fun getAllTalkByUserId(@Query("userId") userId: Int, @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int): Observable<BaseBean<DataBean<Talk>>>

    // Retrofit accepts Field parameters only on a FormUrlEncoded method, and each Field becomes
    // one form pair; the same holds for the other form POSTs.
    @FormUrlEncoded
    @POST("talk/publish")
    fun publishTalk(@Field("userId") userId: Int, @Field("content") content: String,
            @Field("picture") picture: String): Observable<PublishTalk>

    @GET("follow/is")
    fun isFollow(@Query("userId") userId: Int, @Query("followId") followId: Int): Observable<BaseBean<Boolean>>

    @FormUrlEncoded
    @POST("follow")
    fun follow(@Field("userId") userId: Int, @Field("followId") followId: Int,
            @Field("isFollow") isFollow: Boolean): Observable<BaseBean<Any>>

    @GET("follow/list")
    fun getUserFollowList(@Query("userId") userId: Int, @Query("type") type: Int, @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int): Observable<BaseBean<DataBean<User>>>

    // Retrofit accepts Part only on a Multipart method. The part carries its own form name and
    // filename, and the reply is read as raw text by the Scalars converter.
    @Multipart
    @POST("upload")
    fun uploadImg(@Part part: MultipartBody.Part): Observable<String>

    @FormUrlEncoded
    @POST("code/send")
    fun sendCodeNew(@Field("phone") phone: String, @Field("project") project: String, @Field("name") name: String,
            @Field("type") type: Int): Observable<BaseBean<Any>>

    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(@Field("phone") phone: String, @Field("password") password: String,
            @Field("confirmPassword") confirmPassword: String, @Field("code") code: String,
            @Field("project") project: String): Observable<BaseBean<Any>>

    // The type argument picks the login method: the tests use type 2 with a sent code and type 1
    // with a password.
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("phone") phone: String, @Field("password") password: String, @Field("type") type: Int,
            @Field("project") project: String, @Field("code") code: String): Observable<BaseBean<User>>

    @GET("flash")
    fun getNewsFlash(@QueryMap params: Map<String, String>): Observable<NewsFlash>

    @GET("game/list")
    fun getGameList(@Query("start") start: Int, @Query("count") count: Int): Observable<GameListBean>

    @GET("game/detail")
    fun getGameDetail(@Query("uniqueKey") uniqueKey: String): Observable<GameDetail>

    // The Kotlin parameter page is sent under the query name pageNum.
    @GET("game/news")
    fun getGameMessageList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int): Observable<GameMessage>

    // Unlike most endpoints, this reply is a bare JSON array that is not wrapped in BaseBean.
    @GET("tickers")
    fun getMTickersData(@Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int): Observable<List<MTickersBean>>

    // The Url argument replaces the path. Retrofit uses an absolute address as it is and resolves
    // a relative one against the base URL.
    @GET
    fun getPrivacy(@Url url: String): Observable<String>
}
