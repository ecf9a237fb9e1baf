/*
 * Holds one operator's name, category and kill, death, win and loss counts, and derives a
 * kill/death ratio and a win percentage from them. The constructor fills every count through the
 * setters. getKd and getWl recompute from the current counts on each call, while setKd, setWl and
 * calculateKillsRound only write the stored kd and wl fields.
 */
package kaid.r6stats_statsforrainbowsixsiege.API.Data;

public class Operator {


    private String name;
    private int kills;
    private int deaths;
    private int wins;
    private int lose;
    private String category;
    private double kd;
    private double wl;



    public Operator(String name, int kills, int deaths, int wins, int lose, String category) {
        setName(name);
        setKills(kills);
        setDeaths(deaths);
        setWins(wins);
        setLose(lose);
        setCategory(category);


    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getLose() {
        return lose;
    }

    public void setLose(int lose) {
        this.lose = lose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKills() {
        return kills;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public int getDeaths() {
        return deaths;
    }

    public void setDeaths(int deaths) {
        this.deaths = deaths;
    }

    public double getKd() {
        return calculateKD(getKills(), deaths);
    }

    public void setKd(double kd) {
        this.kd = kd;
    }

    public double getWl() {
        return calculateWL(getWins(), getLose() + getWins());
    }

    public void setWl(double wl) {
        this.wl = wl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }



    /**
     * Rounds kills/deaths to three decimals: 7 and 3 give 2.3333, times 1000 is 2333.33, rounded
     * to 2333, so 2.333. With 0 and 0 the quotient is NaN, which Math.round turns into 0.
     */
    public double calculateKD(int kills, int deaths) {
        return (Math.round(((double) kills / (double) deaths) * 1000) / 1000d);

    }

    /**
     * Returns wins as a percentage of total with two decimals: 2 of 3 is 0.6667, times 10000
     * rounds to 6667, divided by 100 gives 66.67.
     */
    public double calculateWL(int wins, int total) {
        return (Math.round(((double) wins / (double) total) * 100 * 100) / 100d);
    }

    /**
     * Stores a two-decimal ratio in kd instead of returning it; 7 and 3 give 2.33.
     */
    public void calculateKillsRound(int kills, int deaths) {
        setKd(Math.round(((double) kills / (double) deaths) * 100) / 100d);
    }


}
