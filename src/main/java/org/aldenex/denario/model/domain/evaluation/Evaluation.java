/*
 * Read-only evaluation record: an int score and three strings (name, commentary and date), each
 * exposed through a getter.
 */
package org.aldenex.denario.model.domain.evaluation;

/**
 * One user's evaluation of an institute (GET api/institutions/{id}/evaluations).
 */
public class Evaluation {

    private int score;

    private String name, commentary, date;

    public int getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getDate() {
        return date;
    }
}
