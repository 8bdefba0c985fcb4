/*
 * One entry of Item.forecast: code, date, day name, high, low and text, all kept as strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class ForecastItem implements Serializable {

  private static final long serialVersionUID = 1L;

  public String code;
  public String date;
  public String day;
  public String high;
  public String low;
  public String text;

}
