package org.aldenex.denario.model.domain.evaluation;

public class Evaluation {

    private int score;

    private String userName, userImage, message;

    public int getScore() {
        return score;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getMessage() {
        return message;
    }
}
