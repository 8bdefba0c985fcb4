/*
 * Item's guid: the isPermaLink flag and content, both stored as strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Guid implements Serializable {

  private static final long serialVersionUID = 1L;

  public String isPermaLink;
  public String content;

}
