package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Contact_us;

/**
 * Written whole under messages/<push id>; getter names decide the stored keys, email, subject and
 * message.
 */
public class contact_model {
    /**
     * Firebase reads the public getters to name the stored keys. Without a no-argument
     * constructor, this class can be written but not read back through getValue.
     */
    String email;
    String subject;
    String message;

    public contact_model(String email, String subject, String message) {
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    public String getEmail() {
        return email;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }
}
