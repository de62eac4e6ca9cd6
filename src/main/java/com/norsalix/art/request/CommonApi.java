/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation. Each method
 * returns a Call that sends its request only when executed or enqueued. Paths are relative, so
 * they resolve against the base URL of the Retrofit instance. Parameters become query strings,
 * form fields, JSON bodies or multipart parts, as annotated. All but two methods expect the body
 * wrapped in ResultData: postEventReport reads EventReportResult directly, and uploadNewsLikeCount
 * ignores the body.
 */
package com.norsalix.art.request;

import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeEventResponse;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.BlockedRes;
import com.norsalix.art.model.CardEventResponse;
import com.norsalix.art.model.CardList;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.model.DeeplinkTaskInfo;
import com.norsalix.art.model.DiscoverDataInfo;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventItemResponse;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.HotWords;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.NewsList;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.PostUgcResult;
import com.norsalix.art.model.PuzzleEventResponse;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchQuery;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.SimilarResourceQuery;
import com.norsalix.art.model.SupportSearchResult;
import com.norsalix.art.model.TextInfo;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.ThemeMapDetailInfo;
import com.norsalix.art.model.UserNum;
import com.norsalix.art.tasklist.LibraryTaskList;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.TestOnly;

import com.norsalix.art.model.RankingList;
import com.norsalix.art.model.RankingTaskList;
import com.norsalix.art.model.VoteStatList;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CommonApi {
    /**
     * live is sent as a number, e.g. getEventList(1) requests coloring/getEventData?live=1.
     */
    @NotNull
    @GET("coloring/getEventData")
    Call<ResultData<EventItemList>> getEventList(@Query("live") int i);

    /**
     * getRecommendEvent, getPuzzleEvent, getCardEvent and getBadgeEvent share coloring/getEvent
     * with the same eventKey parameter; only the declared result type differs, so the caller picks
     * the method whose type matches the event.
     */
    @NotNull
    @GET("coloring/getEvent")
    Call<ResultData<EventItemResponse>> getRecommendEvent(@Query("eventKey") @NotNull String str);

    @NotNull
    @GET("coloring/getEvent")
    Call<ResultData<PuzzleEventResponse>> getPuzzleEvent(@Query("eventKey") @NotNull String str);

    @NotNull
    @GET("coloring/getEvent")
    Call<ResultData<CardEventResponse>> getCardEvent(@Query("eventKey") @NotNull String str);

    @NotNull
    @GET("coloring/getColoringCardsByCateKey")
    Call<ResultData<CardList>> getCardsByCateKey(@Query("cateKey") @NotNull String str);

    /**
     * Mixes a form field with a query parameter: eventType goes in the url-encoded POST body and
     * live goes in the URL, e.g. eventType=2 and live=1 give body eventType=2 and URL
     * coloring/getTypeEventList?live=1.
     */
    @NotNull
    @FormUrlEncoded
    @POST("coloring/getTypeEventList")
    Call<ResultData<EventAllItemList>> getEventAllItemList(@Field("eventType") int i, @Query("live") int i2);

    @NotNull
    @GET("coloring/getEvent")
    Call<ResultData<BadgeEventResponse>> getBadgeEvent(@Query("eventKey") @NotNull String str);

    @NotNull
    @GET("coloring/getDeeplinkResourceByResKey")
    Call<ResultData<DeeplinkTaskInfo>> getDeeplinkTaskInfo(@Query("resKey") @NotNull String str);

    @NotNull
    @GET("coloring/getEventThemeList")
    Call<ResultData<ThemeMapDetailInfo>> getEventThemeList(@Query("eventKey") @NotNull String str);

    @NotNull
    @GET("coloring/getBannerData")
    Call<ResultData<BannerInfoList>> getBannerData(@Query("live") int i);

    /**
     * Paged by pageNum and pageSize; all four values go in the query string, so the language value
     * is URL-encoded by Retrofit.
     */
    @NotNull
    @GET("coloring/getModuleItems")
    Call<ResultData<ModuleContentItems>> getModuleItems(@Query("moduleKey") @NotNull String str, @Query("pageNum") int i, @Query("pageSize") int i2, @Query("language") @NotNull String str2);

    /**
     * Same endpoint as getModuleItems but without the language parameter. The Cache-Control:
     * no-store request header makes OkHttp neither serve a cached copy nor store the response.
     */
    @TestOnly
    @NotNull
    @GET("coloring/getModuleItems")
    @Headers({"Cache-Control: no-store"})
    Call<ResultData<ModuleContentItems>> getModuleItemsNoCache(@Query("moduleKey") @NotNull String str, @Query("pageNum") int i, @Query("pageSize") int i2);

    @NotNull
    @GET("coloring/getGifData")
    Call<ResultData<GifInfoList>> getGif(@Query("live") int i);

    @NotNull
    @GET("coloring/getHotTags")
    Call<ResultData<HotWords>> getHotWordsList();

    /**
     * The SearchQuery is the request body, converted by the Retrofit converter, while isNewSearch
     * and the paging values go in the URL.
     */
    @NotNull
    @POST("coloring/searchResource")
    Call<ResultData<SearchResult>> search(@Body @NotNull SearchQuery searchQuery, @Query("isNewSearch") int i, @Query("pageNum") int i2, @Query("pageSize") int i3);

    @NotNull
    @GET("coloring/getHotTagsByApp")
    Call<ResultData<HotWords>> getAllHotTags(@Query("pageNum") int i, @Query("pageSize") int i2);

    /**
     * The query object is the whole request body; nothing is added to the URL.
     */
    @NotNull
    @POST("coloring/getSimilarResources")
    Call<ResultData<SimilarResource>> getSimilarResources(@Body @NotNull SimilarResourceQuery similarResourceQuery);

    @NotNull
    @GET("coloring/getBadgeData")
    Call<ResultData<BadgeList>> getBadgeData();

    @NotNull
    @GET("coloring/news/getNewsData")
    Call<ResultData<NewsList>> getNewsDataList(@Query("live") int i);

    @NotNull
    @GET("coloring/getThemeInfoByThemeKey")
    Call<ResultData<ThemeInfo>> getThemeInfoByThemeKey(@Query("themeKey") @NotNull String str);

    @NotNull
    @GET("coloring/getDelResource")
    Call<ResultData<BlockedRes>> getDelResource();

    @NotNull
    @GET("coloring/supportSearch")
    Call<ResultData<SupportSearchResult>> supportSearch();

    /**
     * A POST with no body: all three values travel as query parameters.
     */
    @NotNull
    @POST("coloring/getBadgeList")
    Call<ResultData<DailyBadgeList>> getDailyBadgeList(@Query("pageNum") int i, @Query("pageSize") int i2, @Query("badgeType") int i3);

    @NotNull
    @GET("coloring/getBadge")
    Call<ResultData<BadgeData>> getBadge(@Query("badgeKey") @NotNull String str);

    /**
     * cateListKey selects the list, and live is passed as a number like the other live flags.
     */
    @NotNull
    @GET("coloring/getCateList")
    Call<ResultData<LibraryTaskList>> getLibraryTaskList(@Query("cateListKey") @NotNull String str, @Query("live") int i);

    /**
     * isNew is a boolean, so it appears as isNew=true or isNew=false after the three numeric
     * parameters.
     */
    @NotNull
    @GET("coloring/getResourceListByCateKey")
    Call<ResultData<PaintingTaskBriefList>> getPaintingTaskList(@Query("cateKey") @NotNull String str, @Query("pageNum") int i, @Query("pageSize") int i2, @Query("live") int i3, @Query("isNew") boolean z);

    /**
     * Unlike getPaintingTaskList, this sends only cateKey, with no paging or live parameters.
     */
    @NotNull
    @GET("coloring/getResourceListByDailyCateKey")
    Call<ResultData<PaintingTaskBriefList>> getDailyPaintingTaskList(@Query("cateKey") @NotNull String str);

    /**
     * vip is passed as a number alongside the resource key whose recommendations are asked for.
     */
    @NotNull
    @GET("coloring/getRecResourcesByRes")
    Call<ResultData<RecTaskBriefList>> getRecommendTaskList(@Query("resKey") @NotNull String str, @Query("vip") int i);

    @NotNull
    @GET("coloring/getServerData")
    Call<ResultData<ServerData>> getServerData();

    @NotNull
    @GET("coloring/getUserNum")
    Call<ResultData<UserNum>> getUserNum();

    /**
     * getMyUgcList, getPopularUgcList and getUgcTaskList take the same pageNum and pageSize pair
     * on different paths.
     */
    @NotNull
    @GET("coloring/getMyUgcList")
    Call<ResultData<PaintingTaskBriefList>> getMyUgcList(@Query("pageNum") int i, @Query("pageSize") int i2);

    @NotNull
    @GET("coloring/getPopularUgcList")
    Call<ResultData<PaintingTaskBriefList>> getPopularUgcList(@Query("pageNum") int i, @Query("pageSize") int i2);

    @NotNull
    @GET("coloring/getUgcList")
    Call<ResultData<PaintingTaskBriefList>> getUgcTaskList(@Query("pageNum") int i, @Query("pageSize") int i2);

    /**
     * ids is passed as one string, so any joining of several ids happens before the call.
     */
    @NotNull
    @GET("coloring/ugcDel")
    Call<ResultData<String>> deleteUgc(@Query("ids") @NotNull String str);

    @NotNull
    @GET("coloring/like")
    Call<ResultData<String>> likeUgc(@Query("id") @NotNull String str, @Query("type") int i);

    @NotNull
    @GET("coloring/report")
    Call<ResultData<String>> reportUgc(@Query("id") @NotNull String str);

    /**
     * Both values go in the URL of a POST without a body; Retrofit encodes them, e.g. '@' in the
     * email becomes %40.
     */
    @NotNull
    @POST("coloring/eventEmail")
    Call<ResultData<Object>> eventEmail(@Query("eventKey") @NotNull String str, @Query("email") @NotNull String str2);

    /**
     * The reply is read straight into EventReportResult, not inside ResultData, and the report is
     * sent as the body.
     */
    @NotNull
    @POST("coloring/eventReport")
    Call<EventReportResult> postEventReport(@Body @NotNull EventReport eventReport);

    /**
     * refresh is sent as true or false; getDiscoverLuckyFlopList below uses the same form on
     * another path.
     */
    @NotNull
    @GET("discoverImg/exhibition/list")
    Call<ResultData<DiscoverDataInfo>> getDiscoverExhibitionList(@Query("refresh") boolean z);

    @NotNull
    @GET("discoverImg/luckFlop/list")
    Call<ResultData<DiscoverDataInfo>> getDiscoverLuckyFlopList(@Query("refresh") boolean z);

    /**
     * A multipart POST with one part; because the parameter is a MultipartBody.Part, Retrofit
     * sends it as built, so its name and content type come from the caller.
     */
    @Multipart
    @NotNull
    @POST("coloring/ugcUpload")
    Call<ResultData<PostUgcResult>> uploadUgcTask(@Part @NotNull MultipartBody.Part part);

    /**
     * Call<Void> discards the response body, so success can only be judged from the HTTP response
     * itself.
     */
    @NotNull
    @GET("coloring/news/like")
    Call<Void> uploadNewsLikeCount(@Query("id") @NotNull String str);

    /**
     * Takes no parameters and uses the bible/ path, not the coloring/ prefix shared by most
     * endpoints.
     */
    @NotNull
    @GET("bible/getText")
    Call<ResultData<TextInfo>> getTextInfo();

    /** The voting event's count of votes for each choice. */
    @NotNull
    @GET("coloring/getVoteStat")
    Call<ResultData<VoteStatList>> getVoteStat();

    /** One vote for the choice [type]; the answer is the counts after it. */
    @NotNull
    @POST("coloring/updateVote")
    Call<ResultData<VoteStatList>> updateVote(@Query("type") @NotNull String type);

    /** The rankings of the ranking screen. */
    @NotNull
    @GET("coloring/getRankingList")
    Call<ResultData<RankingList>> getRankingList();

    /** The tasks of the ranking [rankingKey], in their order. */
    @NotNull
    @GET("coloring/getRankingResources")
    Call<ResultData<RankingTaskList>> getRankingTaskList(@Query("rankingKey") @NotNull String rankingKey);
}
