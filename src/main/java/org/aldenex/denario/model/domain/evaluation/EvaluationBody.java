/*
 * Holds an evaluation's ids, commentary and score; the constructor takes institutionId before
 * donationId, the reverse of the field order.
 */
package org.aldenex.denario.model.domain.evaluation;

public class EvaluationBody {
  public int donationId;
  public int institutionId;
  public String commentary;
  public double score;

  public EvaluationBody(int institutionId, int donationId, String commentary, double score) {
    this.institutionId = institutionId;
    this.donationId = donationId;
    this.commentary = commentary;
    this.score = score;
  }
}
