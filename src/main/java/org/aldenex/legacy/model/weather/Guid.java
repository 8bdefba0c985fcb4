/*
 * Serializable identifier holding its content, with the isPermaLink flag stored as a string rather
 * than a boolean.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Guid implements Serializable {

	private static final long serialVersionUID = 1L;
	public String content;
	public String isPermaLink;
}
