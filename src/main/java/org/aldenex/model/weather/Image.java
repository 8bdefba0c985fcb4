/*
 * Channel image metadata; width and height are kept as strings, alongside title, link and url.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Image implements Serializable {

  private static final long serialVersionUID = 1L;

  public String title;
  public String width;
  public String height;
  public String link;
  public String url;

}
