/*
 * Declares the Retrofit contract for the app's backend: each method maps one HTTP endpoint, turns
 * its arguments into form fields or parts, and types the decoded JSON reply as an ApiResponse with
 * the expected payload. A Retrofit instance builds the implementation from these annotations
 * alone, so changing a path, field name or return type changes the request or parsing directly.
 * Most methods are suspend functions resumed with the decoded body. getCaptcha instead returns a
 * Call the caller must execute or enqueue, and the two download methods return a raw ResponseBody
 * streamed from any absolute URL.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url
import to.load.tigtog.bean.ActorBean
import app.config.AppConfig
import to.load.tigtog.bean.Banner2
import to.load.tigtog.bean.HomeSection
import to.load.tigtog.bean.KeyedItem
import to.load.tigtog.bean.ContentRecord
import to.load.tigtog.bean.CodeName
import to.load.tigtog.bean.MME
import to.load.tigtog.bean.MMO
import to.load.tigtog.bean.FeedRecord
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.MJE
import to.load.tigtog.bean.MJF
import to.load.tigtog.bean.ChannelData
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.MES
import to.load.tigtog.bean.OrderIdHolder
import to.load.tigtog.bean.RecommendBean
import to.load.tigtog.bean.CheckInDay
import to.load.tigtog.bean.CheckInReward
import to.load.tigtog.bean.MMN
import to.load.tigtog.bean.StreamSource
import to.load.tigtog.bean.MJI
import to.load.tigtog.bean.TrailerBean
import to.load.tigtog.bean.MJO
import to.load.tigtog.bean.VideoItem
import to.load.tigtog.bean.MJK
import to.load.tigtog.bean.VideoReminderBean

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segments the base URL carries.
 */
internal interface ApiService {
    /**
     * username may be null, and Retrofit then leaves that field out of the form; email and code
     * are always sent.
     */
    @FormUrlEncoded
    @POST("/login/checkEmail")
    suspend fun checkEmail(
        @Field("username") username: String?,
        @Field("email") email: String,
        @Field("code") code: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/login/emailLogin")
    suspend fun emailLogin(
        @Field("email") email: String,
        @Field("code") code: String
    ): ApiResponse<MJO?>

    /**
     * Annotation order does not matter to Retrofit; this method is form-encoded just like its
     * neighbours.
     */
    @POST("/user/checkFamilyQcode")
    @FormUrlEncoded
    suspend fun checkFamilyQcode(@Field("qcode") qcode: String): ApiResponse<String?>

    @FormUrlEncoded
    @POST("/user/addFamilyVip")
    suspend fun addFamilyVip(@Field("qcode") qcode: String): ApiResponse<Any?>

    @POST("/user/dismissFamilyVip")
    suspend fun dismissFamilyVip(): ApiResponse<Any?>

    @POST("/user/getFamilyMember")
    suspend fun getFamilyMembers(): ApiResponse<List<MME>?>

    /**
     * The call takes the same video_id and type pair as deleteSubscribeHd, so the two build
     * matching requests for one subscription.
     */
    @FormUrlEncoded
    @POST("/user/subscribeHD")
    suspend fun subscribeHd(
        @Field("video_id") videoId: Int,
        @Field("type") type: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/user/deleteSubscribeHD")
    suspend fun deleteSubscribeHd(
        @Field("video_id") videoId: Int,
        @Field("type") type: String
    ): ApiResponse<Any?>

    /**
     * Paging is left to the caller: page and limit are sent as decimal strings, for example page=2
     * and limit=20, and state is sent as given.
     */
    @FormUrlEncoded
    @POST("/user/getSubscribeHD")
    suspend fun getSubscribeHdList(
        @Field("state") state: Int,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): ApiResponse<List<VideoReminderBean>?>

    /**
     * A null videoId drops the video_id field, so the request then goes out with an empty form.
     */
    @FormUrlEncoded
    @POST("/user/updateSubscribeHD")
    suspend fun updateSubscribeHd(@Field("video_id") videoId: Int?): ApiResponse<Any?>

    /**
     * appLanguage is omitted from the form when null, while info is always sent.
     */
    @FormUrlEncoded
    @POST("/api/getAndConfig")
    suspend fun getAppConfig(
        @Field("info") info: String,
        @Field("appLanguage") appLanguage: String?
    ): ApiResponse<MJF?>

    /**
     * All three filters default to null and each null one is omitted, so a call with no arguments
     * posts an empty form and only the given filters reach the server.
     */
    @FormUrlEncoded
    @POST("/user/getSubscribeHDCount")
    suspend fun getSubscribeHdCount(
        @Field("video_id") videoId: Int? = null,
        @Field("state") state: Int? = null,
        @Field("type") type: String? = null
    ): ApiResponse<Int?>

    /**
     * month is sent verbatim, so its format is fixed by the caller.
     */
    @FormUrlEncoded
    @POST("/user/getUserSignInLog")
    suspend fun getUserSignInLog(@Field("month") month: String): ApiResponse<List<CheckInDay>?>

    @POST("/user/getUserSignRewards")
    suspend fun getUserSignRewards(): ApiResponse<MMN?>

    @POST("/user/getSignRewardConfig")
    suspend fun getSignRewardConfig(): ApiResponse<List<CheckInReward>?>

    @FormUrlEncoded
    @POST("/user/signReward")
    suspend fun signReward(@Field("reward_id") rewardId: Int): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/user/signLog")
    suspend fun signLog(
        @Field("day") day: String,
        @Field("type") type: Int
    ): ApiResponse<Any?>

    /**
     * The list variant. getSysConfig below posts to the same path with an extra key field.
     */
    @FormUrlEncoded
    @POST("/api/getSysConfig")
    suspend fun getSysConfigList(@Field("type") type: String): ApiResponse<List<KeyedItem>?>

    /**
     * This uses the same path as getSysConfigList. Adding "key" makes the result a single
     * KeyedItem instead of a list, so the two methods must keep their paths in step.
     */
    @FormUrlEncoded
    @POST("/api/getSysConfig")
    suspend fun getSysConfig(
        @Field("type") type: String,
        @Field("key") key: String
    ): ApiResponse<KeyedItem?>

    /**
     * The star projection lets the caller read the response wrapper but no typed payload.
     */
    @POST("/api/changeVipInUser")
    suspend fun changeVipInUser(): ApiResponse<*>

    @FormUrlEncoded
    @POST("/pay/googlePayCallback")
    suspend fun googlePayCallback(
        @Field("orderNo") orderNo: String,
        @Field("orderToken") orderToken: String
    ): ApiResponse<String?>

    /**
     * Every filter is nullable and null ones are dropped from the form, so only the filters that
     * are set constrain the query; page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/movie/getMovies")
    suspend fun getMovies(
        @Field("genre_id") genre_id: Int?,
        @Field("type") type: String?,
        @Field("title") title: String?,
        @Field("country_code") country_code: String?,
        @Field("video_year") video_year: String?,
        @Field("sort") sort: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): ApiResponse<List<Movie>?>

    @FormUrlEncoded
    @POST("/movie/getMain")
    suspend fun getMainData(
        @Field("page") page: Int,
        @Field("column_id") column_id: Int,
        @Field("limit") limit: Int
    ): ApiResponse<List<HomeSection>?>

    /**
     * The title goes into the form body, where form encoding escapes spaces and non-ASCII
     * characters, so callers pass raw user text.
     */
    @FormUrlEncoded
    @POST("/movie/searchLucene")
    suspend fun searchMovies(@Field("title") title: String): ApiResponse<List<Movie>?>

    @POST("/movie/getTopSearchData")
    suspend fun getTopSearchData(): ApiResponse<MJI?>

    @FormUrlEncoded
    @POST("/movie/getComingVideos")
    suspend fun getComingVideos(@Field("limit") limit: Int): ApiResponse<List<Movie>?>

    /**
     * ids is a single field, so the caller must join several ids into one string; a null limit is
     * left out.
     */
    @FormUrlEncoded
    @POST("/movie/getRandomTrailer")
    suspend fun getRandomTrailers(
        @Field("ids") ids: String, @Field("limit") limit: Int?
    ): ApiResponse<List<TrailerBean>?>

    @FormUrlEncoded
    @POST("/movie/getTrailerByVideo")
    suspend fun getTrailerByVideo(@Field("video_id") videoId: Int): ApiResponse<List<TrailerBean>?>

    @FormUrlEncoded
    @POST("/movie/getVideoPart")
    suspend fun getVideoPart(@Field("video_id") videoId: Int): ApiResponse<MJK?>

    /**
     * All three numbers are required; the episode is picked by video, season and episode together.
     */
    @FormUrlEncoded
    @POST("/movie/getSubtitle")
    suspend fun getSubtitles(
        @Field("video_id") videoId: Int,
        @Field("season_num") seasonNum: Int,
        @Field("episodes_num") episodesNum: Int
    ): ApiResponse<List<VideoItem>?>

    @FormUrlEncoded
    @POST("/movie/getVideoCasts")
    suspend fun getVideoCasts(@Field("video_id") videoId: Int): ApiResponse<List<ActorBean>?>

    /**
     * Returns ContentRecord entries, while the replies fetched by getFeedbackReplies come back as
     * FeedRecord.
     */
    @POST("/api/getFeedback")
    suspend fun getFeedbacks(): ApiResponse<List<ContentRecord>?>

    @FormUrlEncoded
    @POST("/api/getFeedbackRes")
    suspend fun getFeedbackReplies(@Field("feed_id") feedId: Int): ApiResponse<List<FeedRecord>?>

    /**
     * params is optional and omitted when null; the Int payload is returned to the caller as the
     * server sends it.
     */
    @FormUrlEncoded
    @POST("/api/saveFeedback")
    suspend fun saveFeedback(
        @Field("email") email: String,
        @Field("content") content: String,
        @Field("params") params: String?
    ): ApiResponse<Int?>

    /**
     * As with changeVipInUser, the payload is untyped, so only the wrapper is meaningful to
     * callers.
     */
    @FormUrlEncoded
    @POST("/api/saveFeedbackRe")
    suspend fun saveFeedbackReply(
        @Field("feed_id") feedId: Int,
        @Field("content") content: String
    ): ApiResponse<*>

    @POST("/api/getNotice")
    suspend fun getNotice(): ApiResponse<RecommendBean?>

    @FormUrlEncoded
    @POST("/movie/getVideoLike")
    suspend fun getVideoLikes(@Field("video_id") videoId: Int?): ApiResponse<List<Movie>?>

    @FormUrlEncoded
    @POST("/movie/getBanners")
    suspend fun getBanners(@Field("column_id") columnId: Int): ApiResponse<List<Movie>?>

    @FormUrlEncoded
    @POST("/movie/getTopic")
    suspend fun getTopic(@Field("id") id: Int): ApiResponse<Banner2?>

    @POST("/movie/getColumns")
    suspend fun getColumns(): ApiResponse<List<MJE>?>

    /**
     * Both the list and its elements are nullable, so callers must handle a missing list and skip
     * null entries.
     */
    @POST("/movie/getCountries")
    suspend fun getCountries(): ApiResponse<List<CodeName?>?>

    @FormUrlEncoded
    @POST("/movie/getBannerTxt")
    suspend fun getBannerText(@Field("column_id") columnId: Int): ApiResponse<List<GenreBean>?>

    @FormUrlEncoded
    @POST("/movie/getTopicVideos")
    suspend fun getTopicVideos(
        @Field("id") id: Int, @Field("page") page: Int, @Field("limit") limit: Int
    ): ApiResponse<List<Movie>?>

    @FormUrlEncoded
    @POST("/movie/getColumnData")
    suspend fun getColumnData(
        @Field("column_id") columnId: Int,
        @Field("limit") limit: Int
    ): ApiResponse<List<HomeSection>?>

    @POST("/movie/getLiveGenres")
    suspend fun getLiveGenres(): ApiResponse<List<ChannelData>?>

    @FormUrlEncoded
    @POST("/movie/getGenres")
    suspend fun getGenres(@Field("isAll") isAll: Int): ApiResponse<List<GenreBean>?>

    /**
     * All four fields are always sent, with no nullable filter to omit.
     */
    @FormUrlEncoded
    @POST("/movie/getLiveList")
    suspend fun getLiveList(
        @Field("genre_id") genreId: Int,
        @Field("live_id") liveId: Int,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): ApiResponse<List<ChannelData>?>

    /**
     * The cast is matched by a string value rather than an id.
     */
    @FormUrlEncoded
    @POST("/movie/getVideosByCast")
    suspend fun getVideosByCast(
        @Field("cast") cast: String, @Field("page") page: Int, @Field("limit") limit: Int
    ): ApiResponse<List<Movie>?>

    @FormUrlEncoded
    @POST("/movie/getMovieByID")
    suspend fun getMovieById(@Field("id") id: Int): ApiResponse<Movie?>

    /**
     * Credentials travel in the POST body, not the URL; register below uses the same field pair.
     */
    @FormUrlEncoded
    @POST("/login/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<MJO?>

    @FormUrlEncoded
    @POST("/login/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<MJO?>

    @POST("/login/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<MJO?>

    /**
     * Not a suspend function: the returned Call must be executed off the main thread or enqueued,
     * and the caller must close the ResponseBody it yields.
     */
    @GET("/login/captcha")
    fun getCaptcha(): Call<ResponseBody?>


    @FormUrlEncoded
    @POST("/login/sendEmail")
    suspend fun sendEmail(
        @Field("username") username: String?,
        @Field("email") email: String,
        @Field("captcha") captcha: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/login/changePassword")
    suspend fun changePassword(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("email") email: String,
        @Field("code") code: String
    ): ApiResponse<Any?>

    /**
     * Takes the same four fields as changePassword but posts under /api instead of /login.
     */
    @FormUrlEncoded
    @POST("/api/updateUsername")
    suspend fun updateUsername(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("email") email: String,
        @Field("code") code: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/login/updatePassword")
    suspend fun updatePassword(
        @Field("password") password: String,
        @Field("new_password") newPassword: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/user/createFamilyVip")
    suspend fun createFamilyVip(@Field("email") email: String): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/user/deleteFamilyVip")
    suspend fun deleteFamilyVip(@Field("id") id: Int): ApiResponse<Any?>

    /**
     * All three values are required strings; type tells the server which sign-in provider
     * authToken came from.
     */
    @FormUrlEncoded
    @POST("/login/thirdLogin")
    suspend fun thirdLogin(
        @Field("third_id") thirdId: String,
        @Field("authToken") authToken: String,
        @Field("type") type: String
    ): ApiResponse<MJO?>

    @Multipart
    @POST("/uploadFile2S3")
    suspend fun uploadFileToS3(@Part file: MultipartBody.Part): ApiResponse<StreamSource?>

    /**
     * event and info are plain strings; any structure inside info is serialized by the caller.
     */
    @FormUrlEncoded
    @POST("/statistics/saveEvent")
    suspend fun saveEvent(
        @Field("event") event: String,
        @Field("info") info: String
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/login/savePushToken")
    suspend fun savePushToken(@Field("push_token") pushToken: String): ApiResponse<Any?>

    /**
     * isFamily is sent as an integer, not a boolean.
     */
    @FormUrlEncoded
    @POST("/api/getVipConfigs")
    suspend fun getVipConfigs(@Field("isFamily") isFamily: Int): ApiResponse<List<MES>?>

    /**
     * The whole setting payload travels in one body field that the caller has already serialized.
     */
    @FormUrlEncoded
    @POST("/user/saveUserSetting")
    suspend fun saveUserSetting(@Field("body") body: String): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("/user/getUserSetting")
    suspend fun getUserSetting(@Field("type") type: String): ApiResponse<List<KeyedItem>?>

    @POST("/user/getFamilyParams")
    suspend fun getFamilyParams(): ApiResponse<MMO?>

    /**
     * userId is always sent, while info is optional and dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/getDeviceCampaign")
    suspend fun getDeviceCampaign(
        @Field("android_id") androidId: String,
        @Field("user_id") userId: Int,
        @Field("info") info: String?
    ): ApiResponse<Int?>

    @FormUrlEncoded
    @POST("/login/getDeviceInfo")
    suspend fun getDeviceInfo(@Field("imei") imei: String): ApiResponse<MJO?>

    /**
     * Both order-creation calls return an OrderIdHolder; this one also sends the imei.
     */
    @FormUrlEncoded
    @POST("/pay/createNoUserOrder")
    suspend fun createNoUserOrder(
        @Field("query_id") queryId: String,
        @Field("imei") imei: String
    ): ApiResponse<OrderIdHolder?>

    @FormUrlEncoded
    @POST("/pay/createNoPaymentOrder")
    suspend fun createNoPaymentOrder(@Field("query_id") queryId: String): ApiResponse<OrderIdHolder?>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody?

    @Streaming
    @GET
    suspend fun downloadFileRange(
        @Header("Range") range: String, @Url url: String
    ): ResponseBody?
}
