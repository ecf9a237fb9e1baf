/*
 * Holds one account's email, username, password and push id as plain mutable strings, with a
 * getter and setter for each and a constructor that takes them in that order.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth;

public class Users {


    private String Email;
    private String Username;
    private String Password;
    private String PushID;


    /**
     * Stores the arguments exactly as given with no checks, so null or empty values pass through
     * unchanged.
     */
    public Users(String email, String username, String password,String pushID) {
        Email = email;
        Username = username;
        Password = password;
        PushID = pushID;

    }

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }


    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }


}
