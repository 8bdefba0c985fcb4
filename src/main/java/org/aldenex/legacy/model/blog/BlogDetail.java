/*
 * Parcelable model for one blog post's details: id, comment count, author, image fields, plain and
 * HTML content, blog and comments URLs, Disqus URL and HTML, and publication date, each exposed by
 * a plain getter and setter. writeToParcel and the protected Parcel constructor form a pair whose
 * field order must match exactly, since a Parcel carries no field names.
 */
package org.aldenex.legacy.model.blog;

import android.os.Parcel;
import android.os.Parcelable;

public class BlogDetail implements Parcelable {

    /**
     * The Parcelable contract requires this CREATOR; it hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<BlogDetail> CREATOR = new Creator<BlogDetail>() {
        @Override
        public BlogDetail createFromParcel(Parcel source) {
            return new BlogDetail(source);
        }

        @Override
        public BlogDetail[] newArray(int size) {
            return new BlogDetail[size];
        }
    };
    /**
     * postID is a boxed Integer and may be null, unlike the primitive commments count, which
     * defaults to 0.
     */
    private Integer postID;
    private int commments;
    private String author;
    private String images;
    private String content;
    private String blogURL;
    private String mainImage;
    private String disqusUrl;
    private String disqusHTML;
    private String contentHTML;
    private String commentsURL;
    private String publicationDate;

    /**
     * Empty constructor for building instances field by field; until set, every field is null
     * except commments, which is 0.
     */
    public BlogDetail() {
    }

    public Integer getPostID() {
        return postID;
    }

    public void setPostID(Integer postID) {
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

    public String getDisqusUrl() {
        return disqusUrl;
    }

    public String getDisqusHTML() {
        return disqusHTML;
    }

    public void setDisqusHTML(String disqusHTML) {
        this.disqusHTML = disqusHTML;
    }

    public void setDisqusUrl(String disqusUrl) {
        this.disqusUrl = disqusUrl;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null postID survive the round trip
        // where writeInt could not encode null.
        dest.writeValue(this.postID);
        dest.writeInt(this.commments);
        dest.writeString(this.author);
        dest.writeString(this.images);
        dest.writeString(this.content);
        dest.writeString(this.blogURL);
        dest.writeString(this.mainImage);
        dest.writeString(this.disqusUrl);
        dest.writeString(this.disqusHTML);
        dest.writeString(this.contentHTML);
        dest.writeString(this.commentsURL);
        dest.writeString(this.publicationDate);
    }

    /**
     * Reads in the same sequence writeToParcel writes: postID first, then commments, then the ten
     * strings.
     */
    protected BlogDetail(Parcel in) {
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        this.postID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commments = in.readInt();
        this.author = in.readString();
        this.images = in.readString();
        this.content = in.readString();
        this.blogURL = in.readString();
        this.mainImage = in.readString();
        this.disqusUrl = in.readString();
        this.disqusHTML = in.readString();
        this.contentHTML = in.readString();
        this.commentsURL = in.readString();
        this.publicationDate = in.readString();
    }

}
