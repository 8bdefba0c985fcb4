package org.aldenex.base;

import android.widget.ProgressBar;

import androidx.annotation.RawRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import org.aldenex.R;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.util.view.ViewExtensionKt;

/**
 * Base of the backend models: the status and messages every response may carry, and the binding
 * adapters the model layouts use.
 */
public class BaseModel extends BaseObservable {

    public int statusCode;

    public String message;

    public String errorMessage;

    public BaseModel() {
    }

    @BindingAdapter({"imageLoad", "progress"})
    public static void imageLoad(AppCompatImageView view, String url, ProgressBar progressBar) {
        ViewExtensionKt.loadImage(view, url, progressBar);
    }

    /**
     * "1 episode" for exactly one audio, the plural text for any other count.
     */
    @BindingAdapter("episode")
    public static void episode(AppCompatTextView view, Podcast podcast) {
        if (podcast == null) return;
        int episode = podcast.audios;
        view.setText(String.format(view.getContext().getString(episode == 1 ? R.string.episode_one : R.string.episode_other), episode));
    }

    public static void setImageGif(AppCompatImageView view, @RawRes int gif) {
        Glide.with(view.getContext()).asGif().load(gif).into(view);
    }
}
