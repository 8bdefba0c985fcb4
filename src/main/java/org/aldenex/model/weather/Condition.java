/*
 * Current weather condition: code, date, temperature and text, each held as a String.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Condition implements Serializable {

  private static final long serialVersionUID = 1L;

  public String code;
  public String date;
  public String temp;
  public String text;

}
