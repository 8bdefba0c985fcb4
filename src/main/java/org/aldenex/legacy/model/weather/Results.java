/*
 * Serializable wrapper whose single field leads to the weather Channel.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Results implements Serializable {

	private static final long serialVersionUID = 1L;
	public Channel channel;
}
