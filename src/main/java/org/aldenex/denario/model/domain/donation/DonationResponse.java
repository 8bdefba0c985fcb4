/*
 * Gson binds a page of donations here: the JSON key results fills donations, while totalCount and
 * pages match by field name.
 */
package org.aldenex.denario.model.domain.donation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aldenex.base.BaseModel;

public class DonationResponse extends BaseModel {
  @SerializedName("results")
  public List<Donation> donations;
  public int totalCount;
  public int pages;
}
