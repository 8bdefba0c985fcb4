/*
 * Shows a two-button dialog for one podcast audio item and hands that item back through
 * PodcastAudioOptionsListener: the save button calls onPodcastAudioSaveClick and the erase button
 * calls onPodcastAudioDeleteClick. The item comes from the arguments bundle, so setArguments has
 * to run before the dialog is created.
 */
package org.aldenex.legacy.ui.fragment.postcast;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.aldenex.R;
import org.aldenex.legacy.model.podcast.PodcastAudio;

public class PodcastAudioOptionsFragment extends DialogFragment{

    private View summoner;
    PodcastAudio mPodcastAudio;
    PodcastAudioOptionsListener mListener;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // Unpacks the audio under the key EXTRA_PODCAST_AUDIO as soon as arguments are set,
        // because onCreateDialog reads its title.
        mPodcastAudio = args.getParcelable("EXTRA_PODCAST_AUDIO");
    }

    public void setListener(PodcastAudioOptionsListener activity) {
        mListener = activity;
    }

    public void setSummoner(View summoner) {
        this.summoner = summoner;
    }

    public interface PodcastAudioOptionsListener {
        void onPodcastAudioSaveClick(PodcastAudio podcastAudio);
        void onPodcastAudioDeleteClick(PodcastAudio podcastAudio);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With no listener set, a button click does nothing beyond the dialog's own dismissal.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mPodcastAudio.getTitle());
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(mListener != null)
                    mListener.onPodcastAudioSaveClick(mPodcastAudio);
            }
        });
        builder.setNegativeButton(R.string.erase, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(mListener != null)
                    mListener.onPodcastAudioDeleteClick(mPodcastAudio);
            }
        });

        return builder.create();

    }
}
