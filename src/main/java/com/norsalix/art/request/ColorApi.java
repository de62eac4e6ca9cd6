/*
 * Retrofit interface for the coloring content endpoints. Retrofit builds its implementation, and
 * each method returns an unexecuted Call whose JSON body is converted into ResultData wrapping the
 * given list type.
 */
package com.norsalix.art.request;

import com.norsalix.art.model.DailyItemList;
import com.norsalix.art.tasklist.LibraryTaskList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ColorApi {
    @GET("coloring/getCateList")
    @NotNull
    Call<ResultData<LibraryTaskList>> getLibraryTaskList(@Query("cateListKey") @NotNull String type);

    @GET("coloring/getDailyVersion1List")
    @NotNull
    Call<ResultData<DailyItemList>> getDailyList(@Query("beforeDay") @NotNull String beforeDay, @Query("pageNum") int pageNum,
                     @Query("pageSize") int pageSize);
}
