/*
 * Plain holder for a user's email, username, password and push ID; the constructor sets each one,
 * and each can be read or replaced through its getter and setter.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.GeneralStats;

public class Users {
    private String Email;
    private String  Username;
    private String Password;
    private String PushID;

    /**
     * The arguments are stored in constructor order: email, username, password, then pushId.
     */
    public Users(String email, String username, String password, String pushId){
        Email=email;
        Username=username;
        Password=password;
        PushID=pushId;
    }
    public String getPushID() {
        return PushID;
    }
    public void setPushID(String pushID) {
        this.PushID = pushID;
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
