package kaid.r6stats_statsforrainbowsixsiege.Retrofit;

import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Daily_Stats.DailyStatsModel;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal.SeasonalModel;
import kaid.r6stats_statsforrainbowsixsiege.leaderboards.LeaderBoard;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The stats service's calls. Platform is uplay/xbl/psn, except for the leaderboard, which takes
 * windows/xbox/playstation and a region (all/europe/america/asia).
 */
public interface RetrofitInterface {

    @GET("search")
    Call<List<SmallPlayer>> search(@Query("platform") String platform, @Query("name") String name);

    @GET("operators")
    Call<List<OperatorRecord>> operators(@Query("platform") String platform, @Query("name") String name);

    /**
     * Seasons and daily look a player up by id alone, with no platform.
     */
    @GET("seasons")
    Call<List<SeasonalModel>> seasons(@Query("id") String id);

    @GET("daily")
    Call<List<DailyStatsModel>> daily(@Query("id") String id);

    /**
     * Here platform takes windows/xbox/playstation rather than the uplay/xbl/psn that search and
     * operators use.
     */
    @GET("leaderboard")
    Call<List<LeaderBoard>> leaderboard(@Query("platform") String platform, @Query("region") String region);

    /**
     * One operator as the service sends it; ApiService turns it into an Operator with its side.
     */
    class OperatorRecord {
        /**
         * Gson fills these public fields by matching JSON keys to field names, so renaming one
         * stops it being read; a missing key leaves null or 0.
         */
        public String name;
        public int kills;
        public int deaths;
        public int wins;
        public int losses;
    }
}
