/*
 * Value object for one feedback entry. SubmitFeedback writes it whole, and its getters give the
 * child names "feedback" and "feedback_about".
 */
package kaid.r6stats_statsforrainbowsixsiege.Feedback;

public class FeedbackModel {
    String feedback;
    String feedback_about;

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback_about() {
        return feedback_about;
    }

    public void setFeedback_about(String feedback_about) {
        this.feedback_about = feedback_about;
    }

    public FeedbackModel(String feedback, String feedback_about) {
        this.feedback = feedback;
        this.feedback_about = feedback_about;
    }


}
