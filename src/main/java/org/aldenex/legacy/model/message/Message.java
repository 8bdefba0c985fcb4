/*
 * Holds a message in four localized versions, Portuguese, Spanish, English and French, each a
 * title and a text that Gson reads from language-tagged keys, plus two color values. getTitle and
 * getText choose a version from a CountryLanguage constant, and getTextShared joins the two into
 * one string for sharing. Parcel writing and reading go through the getters and setters in a fixed
 * ten-value order that both sides must match.
 */
package org.aldenex.legacy.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.aldenex.legacy.util.CountryLanguage;

public class Message implements Parcelable {
    @SerializedName("title_pt-br")
    private String titlePtBr;

    @SerializedName("text_pt-br")
    private String textPtBr;

    @SerializedName("title_es-ar")
    private String titleEsAr;

    @SerializedName("text_es-ar")
    private String textEsAr;

    @SerializedName("title_en-us")
    private String titleEnUs;

    @SerializedName("text_en-us")
    private String textEnUs;

    @SerializedName("title_fr-fr")
    private String titleFrFr;

    @SerializedName("text_fr-fr")
    private String textFrFr;

    /**
     * No SerializedName is given, so Gson would fill this only from a colorCard key. Message has a
     * no-argument constructor, so otherwise the initializer value of zero stays.
     */
    private int colorCard = 0;

    /**
     * The default is the framework's white color resource id, an R identifier rather than an ARGB
     * value. Like colorCard, it travels as a plain int in the parcel.
     */
    private int colorText = android.R.color.white;

    // language is an index into the app's language list
    public String getTitle(int language) {
        // Index-to-locale mapping: 1, 5 and 7 give pt-BR; 0, 4 and 6 give es-AR; 8 gives fr-FR.
        // Any other index, including negatives, falls back to en-US.
        switch (language) {
            case CountryLanguage.COUNTRY_BRASIL:
                return getTitlePtBr();
            case CountryLanguage.COUNTRY_ARGENTINA:
                return getTitleEsAr();
            case CountryLanguage.COUNTRY_FRANCA:
                return getTitleFrFr();
            // Several constants share one language version. A new country needs a case here and in
            // getText, or it falls through to the English strings.
            case CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_PORTUGUES:
                return getTitlePtBr();
            case CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_ESPANHOL:
                return getTitleEsAr();
            case CountryLanguage.COUNTRY_MEXICO:
                return getTitleEsAr();
            case CountryLanguage.COUNTRY_PORTUGAL:
                return getTitlePtBr();
        }
        // Reached only when no case returned. The English value can itself be null if the JSON had
        // no title_en-us key.
        return getTitleEnUs();
    }

    /**
     * Mirrors getTitle case for case. The two switches must stay aligned, or a title and its text
     * could come from different languages.
     */
    public String getText(int language) {
        // Same mapping as getTitle. Unmatched indexes fall back to en-US.
        switch (language) {
            case CountryLanguage.COUNTRY_BRASIL:
                return getTextPtBr();
            case CountryLanguage.COUNTRY_ARGENTINA:
                return getTextEsAr();
            case CountryLanguage.COUNTRY_FRANCA:
                return getTextFrFr();
            case CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_PORTUGUES:
                return getTextPtBr();
            case CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_ESPANHOL:
                return getTextEsAr();
            case CountryLanguage.COUNTRY_MEXICO:
                return getTextEsAr();
            case CountryLanguage.COUNTRY_PORTUGAL:
                return getTextPtBr();
        }
        return getTextEnUs();
    }

    public String getTextShared(int language) {
        // Example: with title T and text X in the chosen language this returns "T - X". A missing
        // version gives "null - null", because string concatenation turns null into the word null.
        return getTitle(language) + " - " + getText(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: the title and then the text for pt-BR, es-AR, en-US and fr-FR, then the card and
        // text colors. The Parcel constructor reads in this same sequence.
        dest.writeString(this.getTitlePtBr());
        dest.writeString(this.getTextPtBr());
        dest.writeString(this.getTitleEsAr());
        dest.writeString(this.getTextEsAr());
        dest.writeString(this.getTitleEnUs());
        dest.writeString(this.getTextEnUs());
        dest.writeString(this.getTitleFrFr());
        dest.writeString(this.getTextFrFr());
        dest.writeInt(this.getColorCard());
        dest.writeInt(this.getColorText());
    }

    public Message() {
    }

    /**
     * Reads the ten values back in writeToParcel's order. A mismatch would shift later values into
     * the wrong fields.
     */
    protected Message(Parcel in) {
        this.setTitlePtBr(in.readString());
        this.setTextPtBr(in.readString());
        this.setTitleEsAr(in.readString());
        this.setTextEsAr(in.readString());
        this.setTitleEnUs(in.readString());
        this.setTextEnUs(in.readString());
        this.setTitleFrFr(in.readString());
        this.setTextFrFr(in.readString());
        this.setColorCard(in.readInt());
        this.setColorText(in.readInt());
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild a
     * Message and newArray to make typed arrays.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getTitlePtBr() {
        return titlePtBr;
    }

    public void setTitlePtBr(String titlePtBr) {
        this.titlePtBr = titlePtBr;
    }

    public String getTextPtBr() {
        return textPtBr;
    }

    public void setTextPtBr(String textPtBr) {
        this.textPtBr = textPtBr;
    }

    public String getTitleEsAr() {
        return titleEsAr;
    }

    public void setTitleEsAr(String titleEsAr) {
        this.titleEsAr = titleEsAr;
    }

    public String getTextEsAr() {
        return textEsAr;
    }

    public void setTextEsAr(String textEsAr) {
        this.textEsAr = textEsAr;
    }

    public String getTitleEnUs() {
        return titleEnUs;
    }

    public void setTitleEnUs(String titleEnUs) {
        this.titleEnUs = titleEnUs;
    }

    public String getTextEnUs() {
        return textEnUs;
    }

    public void setTextEnUs(String textEnUs) {
        this.textEnUs = textEnUs;
    }

    public String getTitleFrFr() {
        return titleFrFr;
    }

    public void setTitleFrFr(String titleFrFr) {
        this.titleFrFr = titleFrFr;
    }

    public String getTextFrFr() {
        return textFrFr;
    }

    public void setTextFrFr(String textFrFr) {
        this.textFrFr = textFrFr;
    }

    public int getColorCard() {
        return colorCard;
    }

    public void setColorCard(int colorCard) {
        this.colorCard = colorCard;
    }

    public int getColorText() {
        return colorText;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }
}
