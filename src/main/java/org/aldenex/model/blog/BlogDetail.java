/*
 * Parcelable data holder for one blog post, with getters and setters for each field. It holds the
 * post id, comment count, author, images, text and HTML content, URLs and publication date.
 * writeToParcel flattens the fields, and the private Parcel constructor, reached through CREATOR,
 * restores them in the same order. This lets an instance be passed inside a Parcel.
 */
package org.aldenex.model.blog;

import android.os.Parcel;
import android.os.Parcelable;

public class BlogDetail implements Parcelable {

	private int postID;
	private String author;
	private String images;
	private String content;
	private String blogURL;
	private int    commments;
	private String mainImage;
	private String contentHTML;
	private String commentsURL;
	private String publicationDate;

	/**
	 * Returns 0 because none of the written fields is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The two ints are written first, then the eight strings. The Parcel constructor must read
		// them back in exactly this order: a Parcel carries no field names, so any mismatch shifts
		// every later value.
		dest.writeInt(getPostID());
		dest.writeInt(getCommments());
		dest.writeString(getAuthor());
		dest.writeString(getImages());
		dest.writeString(getContent());
		dest.writeString(getBlogURL());
		dest.writeString(getMainImage());
		dest.writeString(getContentHTML());
		dest.writeString(getCommentsURL());
		dest.writeString(getPublicationDate());
	}

	/**
	 * Empty constructor for building an instance field by field through the setters.
	 */
	public BlogDetail() {
	}

	private BlogDetail(Parcel in) {
		setPostID(in.readInt());
		setCommments(in.readInt());
		setAuthor(in.readString());
		setImages(in.readString());
		setContent(in.readString());
		setBlogURL(in.readString());
		setMainImage(in.readString());
		setContentHTML(in.readString());
		setCommentsURL(in.readString());
		setPublicationDate(in.readString());
	}

	/**
	 * Used to rebuild instances from a Parcel and to allocate typed arrays of them.
	 */
	public static final Parcelable.Creator<BlogDetail> CREATOR
			= new Parcelable.Creator<BlogDetail>() {
		public BlogDetail createFromParcel(Parcel in) {
			return new BlogDetail(in);
		}

		public BlogDetail[] newArray(int size) {
			return new BlogDetail[size];
		}
	};

	public int getPostID() {
		return postID;
	}

	public void setPostID(int postID) {
		this.postID = postID;
	}

	public int getCommments() {
		return commments;
	}

	public void setCommments(int commments) {
		this.commments = commments;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBlogURL() {
		return blogURL;
	}

	public void setBlogURL(String blogURL) {
		this.blogURL = blogURL;
	}

	public String getMainImage() {
		return mainImage;
	}

	public void setMainImage(String mainImage) {
		this.mainImage = mainImage;
	}

	public String getContentHTML() {
		return contentHTML;
	}

	public void setContentHTML(String contentHTML) {
		this.contentHTML = contentHTML;
	}

	public String getCommentsURL() {
		return commentsURL;
	}

	public void setCommentsURL(String commentsURL) {
		this.commentsURL = commentsURL;
	}

	public String getPublicationDate() {
		return publicationDate;
	}

	public void setPublicationDate(String publicationDate) {
		this.publicationDate = publicationDate;
	}
}
