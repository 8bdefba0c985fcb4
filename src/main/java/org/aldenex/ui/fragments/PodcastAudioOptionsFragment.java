/*
 * Shows a dialog for one podcast audio item, titled with the item's title, with a save button and
 * an erase button that pass that same item to an optional listener. The item is read from the
 * arguments when setArguments is called, so the arguments must be set before onCreateDialog builds
 * the dialog. If no listener is set, either button only dismisses the dialog.
 */
package org.aldenex.ui.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.aldenex.R;
import org.aldenex.model.podcast.PodcastAudio;

public class PodcastAudioOptionsFragment extends DialogFragment
{

    /**
     * Parcelable read from the "EXTRA_PODCAST_AUDIO" argument; it is null if that key is missing.
     */
    PodcastAudio mPodcastAudio;
    PodcastAudioOptionsListener mListener;
    private View summoner;


    @Override
    public void setArguments(Bundle args)
    {
        super.setArguments(args);
        // The item is read right away instead of in onCreate, so it is ready when the dialog is
        // built.
        mPodcastAudio = (PodcastAudio) args.getParcelable("EXTRA_PODCAST_AUDIO");
    }

    public void setListener(PodcastAudioOptionsListener listener)
    {
        this.mListener = listener;
    }

    public void setSummoner(View summoner)
    {
        this.summoner = summoner;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(mPodcastAudio.getTitle());
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Without a listener the button only closes the dialog.
                if (mListener != null)
                {
                    mListener.onPodcastAudioSaveClick(mPodcastAudio);

                }
            }
        });

        builder.setNegativeButton(R.string.erase, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (mListener != null)
                {
                    mListener.onPodcastAudioDeleteClick(mPodcastAudio);
                }
            }
        });

        return builder.create();
    }

    /**
     * Receives the item the dialog was opened for, for whichever button was pressed.
     */
    public interface PodcastAudioOptionsListener
    {
        void onPodcastAudioSaveClick(PodcastAudio podcastAudio);
        void onPodcastAudioDeleteClick(PodcastAudio podcastAudio);
    }
}
