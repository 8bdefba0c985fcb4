package org.aldenex.legacy.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * One radio or TV stream of api/stream/radio and api/stream/tv.
 */
public class Stream {

	@SerializedName("Url")
	private String url;

	public String getUrl() {
		return url;
	}
}
