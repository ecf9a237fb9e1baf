/*
 * Calls the stats service through RetrofitInterface and caches each answer in six static lists
 * that every screen shares for the whole process. Each call runs asynchronously with enqueue and
 * reports back through the listener it was given. A successful answer replaces the matching list's
 * content before the listener is told, so a screen reads the list only after its callback. The
 * usual order is cleanAPI, then UsernameIdentifiant, then reading getSmalluser().get(0) and
 * loading that player's seasonal, operator and daily lists. Update and getUserOperator write to
 * Firebase or to their own lists and leave the search result alone.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.API.Data.Operator;
import kaid.r6stats_statsforrainbowsixsiege.Favorite_p.Update;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.VolleyResponseListener;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Daily_Stats.DailyStatsModel;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal.SeasonalModel;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;
import kaid.r6stats_statsforrainbowsixsiege.leaderboards.LeaderBoard;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the stats service and keeps the last answer of each call for the screens to read. A failed
 * call (HTTP error or no connection) reaches the listener's onError with a message.
 */
public class ApiService {

    /**
     * Filled only by UsernameIdentifiant; callers read index 0 as the chosen player once
     * onResponse(true) has arrived.
     */
    private static final ArrayList<SmallPlayer> smallUser = new ArrayList<>();
    /**
     * Attackers and defenders are kept in separate lists so that loading one side leaves the other
     * side's rows in place.
     */
    private static final ArrayList<Operator> operatorAtk = new ArrayList<>();
    private static final ArrayList<Operator> operatorDef = new ArrayList<>();
    private static final ArrayList<SeasonalModel> seasonal = new ArrayList<>();
    private static final ArrayList<DailyStatsModel> daily = new ArrayList<>();
    /**
     * Its rows come from getLeaderBoard and are replaced on every load.
     */
    private static final ArrayList<LeaderBoard> leaderBoards = new ArrayList<>();

    /**
     * Each getter returns the live static list, so a later call or cleanAPI changes what an
     * earlier caller is holding.
     */
    public static ArrayList<SmallPlayer> getSmalluser() {
        return smallUser;
    }

    public static ArrayList<Operator> getOperatorAtk() {
        return operatorAtk;
    }

    public static ArrayList<Operator> getOperatorDef() {
        return operatorDef;
    }

    public static ArrayList<SeasonalModel> getSeasonal() {
        return seasonal;
    }

    public static ArrayList<DailyStatsModel> getDaily() {
        return daily;
    }

    public static ArrayList<LeaderBoard> getLeaderBoards() {
        return leaderBoards;
    }

    /**
     * A screen that reads a list after this call sees it empty until its own request has answered.
     */
    public static void cleanAPI() {
        smallUser.clear();
        operatorAtk.clear();
        operatorDef.clear();
        seasonal.clear();
        daily.clear();
        leaderBoards.clear();
    }

    /**
     * Looks a player up by name. With isLabel the platform is a label ("PC", "Xbox", "PS4"),
     * otherwise a code (uplay, xbl, psn). onResponse(true) when at least one player was found.
     */
    public static void UsernameIdentifiant(boolean isLabel, String platform, String name, RetrofitInterface api, final SearchVolleyResponseListener l) {
        // When isLabel is false the platform is passed on as it stands, so a leaderboard row's
        // "psn" goes straight to search.
        String code = isLabel ? AppUtils.platformMap.get(platform) : platform;
        api.search(code, name).enqueue(new Callback<List<SmallPlayer>>() {
            @Override
            public void onResponse(Call<List<SmallPlayer>> call, Response<List<SmallPlayer>> response) {
                // On an HTTP error smallUser is left unchanged and still holds the previous
                // lookup's players.
                if (!response.isSuccessful() || response.body() == null) {
                    l.onError("HTTP " + response.code());
                    return;
                }
                // The list is cleared before the new players are added, so results replace each
                // other and never pile up. An empty answer leads to onResponse(false).
                smallUser.clear();
                smallUser.addAll(response.body());
                l.onResponse(!smallUser.isEmpty());
            }

            @Override
            public void onFailure(Call<List<SmallPlayer>> call, Throwable t) {
                // String.valueOf turns a null exception message into the text "null", so onError
                // always gets a string.
                l.onError(String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Loads the player's operators into the defenders list (defenders true) or the attackers list,
     * each operator's side taken from OperatorIndex.
     */
    public static void getUserOperator(final boolean defenders, String platform, String name, RetrofitInterface api, final VolleyResponseListener l) {
        api.operators(platform, name).enqueue(new Callback<List<RetrofitInterface.OperatorRecord>>() {
            @Override
            public void onResponse(Call<List<RetrofitInterface.OperatorRecord>> call, Response<List<RetrofitInterface.OperatorRecord>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    l.onError("HTTP " + response.code());
                    return;
                }
                // The side string must match OperatorIndex.sides exactly. For "Ash" the key is
                // "ash". An operator missing from the index gives null, equals returns false and
                // that operator is dropped.
                String side = defenders ? "def" : "atk";
                ArrayList<Operator> list = defenders ? operatorDef : operatorAtk;
                // Only the requested side's list is cleared.
                list.clear();
                for (RetrofitInterface.OperatorRecord o : response.body()) {
                    if (side.equals(OperatorIndex.sides.get(o.name.toLowerCase()))) {
                        list.add(new Operator(o.name, o.kills, o.deaths, o.wins, o.losses, side));
                    }
                }
                // Called even when no operator matched, so the listener must cope with an empty
                // list.
                l.onResponse();
            }

            @Override
            public void onFailure(Call<List<RetrofitInterface.OperatorRecord>> call, Throwable t) {
                l.onError(String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Looks a favourite up again (platform is the code) and stores its fresh MMR, K/D, level and
     * name under push_id. getSmalluser() is left as it is.
     */
    public static void Update(String platform, String name, final DatabaseReference ref, RetrofitInterface api, final String push_id, final Update u) {
        api.search(platform, name).enqueue(new Callback<List<SmallPlayer>>() {
            @Override
            public void onResponse(Call<List<SmallPlayer>> call, Response<List<SmallPlayer>> response) {
                // There are two failure cases, an HTTP error and an answer with no player, and
                // each one reaches onFailed with its own message.
                if (!response.isSuccessful() || response.body() == null) {
                    u.onFailed("HTTP " + response.code());
                } else if (response.body().isEmpty()) {
                    u.onFailed("Player not found");
                } else {
                    // Only the first match is used; if the search returns several players, the
                    // others are ignored.
                    SmallPlayer p = response.body().get(0);
                    // Every value is stored as text. MMR is read with getMmr(true), because a
                    // favourite counts as a tracked player.
                    Firebase.UpdateFavorite(String.valueOf(p.getMmr(true)), String.valueOf(p.getKd()), String.valueOf(p.getLevel()), p.getUser_name(), push_id, ref);
                    u.onUpdated();
                }
            }

            @Override
            public void onFailure(Call<List<SmallPlayer>> call, Throwable t) {
                u.onFailed(String.valueOf(t.getMessage()));
            }
        });
    }

    public static void getUserSeasonal(String playerId, RetrofitInterface api, VolleyResponseListener l) {
        // The seasonal and daily lists go through fill, so a failed call leaves them empty and not
        // stale.
        fill(api.seasons(playerId), seasonal, l);
    }

    public static void getUserDaily(String playerId, RetrofitInterface api, VolleyResponseListener l) {
        fill(api.daily(playerId), daily, l);
    }

    /**
     * platform is windows/xbox/playstation, region all/europe/america/asia; highest MMR first.
     */
    public static void getLeaderBoard(String platform, String region, RetrofitInterface api, final Leadboard l) {
        // Adapts the Leadboard callback to fill's VolleyResponseListener and passes the error
        // message on unchanged.
        fill(api.leaderboard(platform, region), leaderBoards, new VolleyResponseListener() {
            @Override
            public void onResponse() {
                l.onLoaded();
            }

            @Override
            public void onError(String message) {
                l.onError(message);
            }
        });
    }

    // Replaces the list's content with the answer, or empties it when the call fails.
    private static <T> void fill(Call<List<T>> call, final ArrayList<T> into, final VolleyResponseListener l) {
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                // The list is cleared before the success check, so after an HTTP error readers
                // find nothing rather than the last answer.
                into.clear();
                if (!response.isSuccessful() || response.body() == null) {
                    l.onError("HTTP " + response.code());
                    return;
                }
                into.addAll(response.body());
                l.onResponse();
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                // A network failure empties the list too, which matches the HTTP error path.
                into.clear();
                l.onError(String.valueOf(t.getMessage()));
            }
        });
    }
}
