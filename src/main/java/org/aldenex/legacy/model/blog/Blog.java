/*
 * Holds one blog entry or post and carries it between Android components as a Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, so the two
 * must change together. The nested author is itself a Blog written with writeParcelable, so one
 * parcel can hold an entry together with its author. Booleans travel as single bytes.
 * getName(Context) gives a localized fallback when the name is empty.
 */
package org.aldenex.legacy.model.blog;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.aldenex.R;

/**
 * A blog (author entry of the blog strip and filter) or one of its posts, as the blog API returns
 * it. imageResource, webViewOnly and select are set on the device only.
 */
public class Blog implements Parcelable {

    /**
     * The platform uses this to rebuild a Blog, or an array of them, from a parcel. Parcelable
     * classes must expose it under the field name CREATOR.
     */
    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel source) {
            return new Blog(source);
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };

    private int id;
    private String name;
    private String description;
    private String image;
    private String mainImage;
    private String video;
    private String videoType;
    private String pubDate;
    private String blogURL;
    private int active;
    private boolean isEmpty;
    private Blog author;
    private int imageResource;
    private boolean webViewOnly;
    private boolean select;

    public Blog() {
    }

    /**
     * Reads in writeToParcel's order. A read that is moved or left out shifts every later field
     * and misreads the rest of the parcel.
     */
    protected Blog(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        image = in.readString();
        mainImage = in.readString();
        video = in.readString();
        videoType = in.readString();
        pubDate = in.readString();
        blogURL = in.readString();
        active = in.readInt();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        isEmpty = in.readByte() != 0;
        // Blog's own class loader is passed so the nested author, also a Blog, can be created. A
        // null author written by writeParcelable comes back as null.
        author = in.readParcelable(Blog.class.getClassLoader());
        imageResource = in.readInt();
        webViewOnly = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    /**
     * Also writes the device-only imageResource, webViewOnly and select, so those values survive a
     * hand-off between screens.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(mainImage);
        dest.writeString(video);
        dest.writeString(videoType);
        dest.writeString(pubDate);
        dest.writeString(blogURL);
        dest.writeInt(active);
        dest.writeByte((byte) (isEmpty ? 1 : 0));
        dest.writeParcelable(author, flags);
        dest.writeInt(imageResource);
        dest.writeByte((byte) (webViewOnly ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are set.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name, or the word "Blog" of the app's language when the entry has none.
     */
    public String getName(Context context) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
        // R.string.blog. A name of " " is not empty and is returned as it is.
        return TextUtils.isEmpty(name) ? context.getString(R.string.blog) : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getBlogURL() {
        return blogURL;
    }

    public void setBlogURL(String blogURL) {
        this.blogURL = blogURL;
    }

    /**
     * 1 when the blog is active, 0 when not.
     */
    public int isActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * True for an entry with no article of its own (a video only).
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public Blog getAuthor() {
        return author;
    }

    public int getImageResource() {
        return imageResource;
    }

    /**
     * Despite its different name, this is the setter for imageResource. The int is stored without
     * any check.
     */
    public void setImageFromResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public boolean isWebViewOnly() {
        return webViewOnly;
    }

    public void setWebViewOnly(boolean webViewOnly) {
        this.webViewOnly = webViewOnly;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
