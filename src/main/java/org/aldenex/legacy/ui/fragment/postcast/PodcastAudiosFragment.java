package org.aldenex.legacy.ui.fragment.postcast;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.aldenex.R;
import org.aldenex.legacy.adapter.podcast.NoPodcastAudioAdapter;
import org.aldenex.legacy.adapter.podcast.PodcastAudioAdapter;
import org.aldenex.legacy.controller.MediaPlayerController;
import org.aldenex.legacy.dao.PodcastDAO;
import org.aldenex.legacy.interfaces.OnEndLoadListener;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.interfaces.OnListDialogListener;
import org.aldenex.legacy.interfaces.OnPlayListener;
import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.model.podcast.PodcastAudio;
import org.aldenex.legacy.model.province.Province;
import org.aldenex.legacy.service.DownloadService;
import org.aldenex.legacy.ui.activity.PodcastListDetailActivity;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.HttpUtil;
import org.aldenex.legacy.util.PodcastAudioMediaPlayer;
import org.aldenex.legacy.util.Utils;

/********************************************
 *         REFATORAR
 *******************************************/
@Deprecated
public class PodcastAudiosFragment extends Fragment implements OnListDialogListener, PodcastAudioAdapter.PodcastActions {

    /**
     * Both listeners are static, so every instance shares them and they keep whatever the most
     * recently attached PodcastListDetailActivity supplied in onAttach.
     */
    public static OnPlayListener onPlayListener;
    public static OnEndLoadListener onEndLoadListener;
    private Podcast mPodcast;
    /**
     * mListEmptySearch only ever shows the "no filtered audios" message. mRecyclerAudios shows
     * either the audio adapter or a NoPodcastAudioAdapter.
     */
    private RecyclerView mRecyclerAudios, mListEmptySearch;
    private PodcastListDetailActivity mPodcastDetailActivity;
    private PodcastAudioAdapter mAudioAdapter;
    /**
     * Full, unfiltered list from the last load. After setFilter the adapter may show only a
     * subset, so adapter positions and indexes into this list can differ.
     */
    private ArrayList<PodcastAudio> mPodcastAudioList;
    private String mType;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView.OnScrollListener onScrollAdapterListener;
    private PodcastDAO mPodcastDAO;
    /**
     * Empty-result message picked per type in onCreateView and reassigned by some load methods. It
     * is read when a load returns no audios.
     */
    private String mNoPodcastAudiosWarning;
    /**
     * Set true when a load finishes. The runnable posted by enableRefresh starts the spinner only
     * while this is still false, so a load that already ended does not restart it.
     */
    private boolean mAudioRefreshed;
    /**
     * play first stores the adapter position here, then replaces it with the audio's index in
     * mPodcastAudioList. That index is -1 if the audio is not in the list.
     */
    public int mCurrentPosition;

    /**
     * The argument keys written here must match the ones onCreateView reads back. Without this
     * factory, getArguments returns null there.
     */
    public static PodcastAudiosFragment newInstance(String type, Podcast podcast) {
        PodcastAudiosFragment fragment = new PodcastAudiosFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_TYPE", type);
        args.putParcelable("EXTRA_PODCAST", podcast);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor. All state then comes
     * from the arguments bundle.
     */
    public PodcastAudiosFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_podcast_audios, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshPodcastAudiosList);
        mRecyclerAudios = (RecyclerView) rootView.findViewById(R.id.rclPodcastAudios);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerAudios.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mListEmptySearch = (RecyclerView) rootView.findViewById(R.id.rclPodcastEmpty);
        // getArguments must be non-null, so the fragment has to be built through newInstance. A
        // type other than the three known values leaves the warning message unset.
        mType = getArguments().getString("EXTRA_TYPE");
        mPodcast = getArguments().getParcelable("EXTRA_PODCAST");
        // A switch on a String throws NullPointerException if mType is null.
        switch (mType) {
            case "Salvos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_saved_audios_warning);
                break;
            case "Novos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_new_audios_warning);
                break;
            case "Todos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_all_audios_warning);
                break;
        }

        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.load2,
                R.color.load3,
                R.color.load4
        );

        // The spinner is started through a post, so it shows after layout. A load that finishes
        // first prevents it through mAudioRefreshed.
        enableRefresh();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerAudios.setLayoutManager(llm);
        mPodcastDAO = new PodcastDAO(getActivity());

        if (mType.equalsIgnoreCase("Todos")) {
            loadAudiosAll(false);
        }

        llm = new LinearLayoutManager(getActivity());
        mListEmptySearch.setLayoutManager(llm);
        NoPodcastAudioAdapter mNoPodcastAudioAdapter = new NoPodcastAudioAdapter(getString(R.string.no_podcast_filtered_audios_warning));
        mListEmptySearch.setAdapter(mNoPodcastAudioAdapter);

        if (mAudioAdapter != null && (mAudioAdapter.getItemsNoFilteredCount() == mAudioAdapter.getItemCount())) {
            mListEmptySearch.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listeners are taken only when the host is PodcastListDetailActivity, and that host
        // must also implement OnEndLoadListener for the cast. Any other host leaves the static
        // listeners as they were.
        if (context instanceof PodcastListDetailActivity) {
            mPodcastDetailActivity = (PodcastListDetailActivity) context;
            onScrollAdapterListener = mPodcastDetailActivity.getOnScrollAdapterListener();
            onPlayListener = mPodcastDetailActivity.getOnPlayListener();
            onEndLoadListener = (OnEndLoadListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Swipe handler that reloads the list for the current type. "Novos" calls the DAO directly
     * here, so the empty message is not reassigned.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            switch (mType) {
                case "Salvos":
                    loadSavedPodcasts();
                    break;
                case "Novos":
                    mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
                    break;
                case "Todos":
                    loadAudiosAll(false);
                    break;
            }
        }
    };

    /**
     * The title is ignored; this reruns the same reload as a swipe.
     */
    private void updatePodcast(String title) {
        onRefresh.onRefresh();
    }

    /**
     * The DAO answers through mPodcastDAOListener, which reads mNoPodcastAudiosWarning when the
     * list is empty.
     */
    private void loadSavedPodcasts() {
        mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
        mNoPodcastAudiosWarning = getString(R.string.no_podcast_saved_audios_warning);
    }

    /**
     * Installs the given list with the four-argument adapter constructor, so no PodcastActions are
     * passed. No file check or empty-list handling is done.
     */
    private void loadAllPodcasts(ArrayList<PodcastAudio> mAudios) {
        mPodcastAudioList = mAudios;
        mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList, onItemDownloadClickListener, onItemOptionClickListener);
        mRecyclerAudios.setAdapter(mAudioAdapter);

        mSwipeRefreshLayout.setRefreshing(false);
        mAudioRefreshed = true;

        mNoPodcastAudiosWarning = getString(R.string.no_podcast_all_audios_warning);
    }

    private void loadNewPodcasts() {
        mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
        mNoPodcastAudiosWarning = getString(R.string.no_podcast_new_audios_warning);
    }

    /**
     * Posting defers the check until the view is laid out. By then a fast load may already have
     * set mAudioRefreshed.
     */
    private void enableRefresh() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!mAudioRefreshed) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    /**
     * Shared callback for DAO loads. checkAudioSdcard runs before the adapter is built so rows
     * already show download flags. endLoad is signalled first even when the list is empty or null.
     */
    private PodcastDAO.PodcastDAOListener<PodcastAudio> mPodcastDAOListener = new PodcastDAO.PodcastDAOListener<PodcastAudio>() {
        @Override
        public void onExecute(ArrayList<PodcastAudio> list) {

            if (onEndLoadListener != null) {
                onEndLoadListener.endLoad();
            }

            mPodcastAudioList = list;
            checkAudioSdcard();

            mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList, onItemDownloadClickListener, onItemOptionClickListener, PodcastAudiosFragment.this);
            // A fresh, unfiltered adapter replaces any filtered one, so the no-results view is
            // hidden.
            mListEmptySearch.setVisibility(View.GONE);

            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                // Removing before adding keeps exactly one registration of the scroll listener
                // across repeated loads.
                if (onScrollAdapterListener != null) {
                    mRecyclerAudios.removeOnScrollListener(onScrollAdapterListener);
                    mRecyclerAudios.addOnScrollListener(onScrollAdapterListener);
                }
                mRecyclerAudios.setAdapter(mAudioAdapter);
            } else {
                NoPodcastAudioAdapter mNoPodcastAudioAdapter = new NoPodcastAudioAdapter(mNoPodcastAudiosWarning);
                mRecyclerAudios.setAdapter(mNoPodcastAudioAdapter);
            }

            // Posted to the same view queue as the start runnables, so it runs after any pending
            // start and the spinner ends up off.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAudioRefreshed = true;
                }
            });
        }
    };

    /**
     * DownloadService receives the audio under the "extra_podcast" extra.
     */
    private void download(PodcastAudio po) {
        Intent intent = new Intent(getActivity(), DownloadService.class);
        intent.putExtra("extra_podcast", po);
        getActivity().startService(intent);
    }

    /**
     * Handles a tap on a row's main button. position is an adapter position, so the item is read
     * from the adapter to match what the user sees when a filter is active.
     */
    private OnItemClickListener onItemDownloadClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View rootView, int position) {

            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                PodcastAudio po = mAudioAdapter.getItem(position);

                // For a downloaded audio the local file is checked first. Playback goes through
                // onPlayListener only if the file is still present.
                if (po.isDownloaded()) {
                    String path = po.getPath();
                    File f = new File(path);

                    if (f.exists()) {
                        if (onPlayListener != null) {
                            onPlayListener.onPlay(po, mPodcast, false);
                            mAudioAdapter.notifyDataSetChanged();
                        }
                        Log.d("TAG", f.getAbsolutePath());
                    } else {
                        // The file was removed from disk, so all download state is cleared and
                        // only this row is redrawn. The next tap then takes the not-downloaded
                        // branch.
                        po.setDownloaded(false);
                        po.setDownloadProgress(0);
                        po.setDownloading(false);
                        po.setPath(null);
                        mAudioAdapter.notifyItemChanged(position);
                    }
                } else {
                    // For an audio that is not downloaded, the tap toggles between pause and play
                    // based on the audio's play flag.
                    if (po.isPlay()) {
                        pause();
                        po.setPlay(false);
                    } else {
                        play(position);
                    }
                }
            }
        }
    };

    private OnItemClickListener onItemOptionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View rootView, final int position) {
            showFilterPopup(rootView, position);
        }
    };

    /**
     * Saved audios get the menu with a delete entry; others get the plain options menu. The item
     * is resolved once, so every menu action works on the row that was tapped.
     */
    private void showFilterPopup(View v, final int position) {

        final PodcastAudio mPodcastAudio = mAudioAdapter.getItem(position);
        int menu = R.menu.menu_podcast_option;

        if (mPodcastAudio.isSaved()) {
            menu = R.menu.menu_podcast_option_delete;
        }

        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.menu_play:
                        play(position);
                        return true;

                    case R.id.menu_save:
                        download(mPodcastAudio);
                        return true;

                    // Playback starts first, then the download service is started for the same
                    // audio.
                    case R.id.menu_play_save:
                        play(position);
                        download(mPodcastAudio);
                        return true;

                    case R.id.menu_delete:
                        onPodcastAudioDeleteClick(position);
                        return true;

                    case R.id.menu_shared:
                        onInitShared(mPodcastAudio);
                        return true;

                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * Shares "title - postLink" as plain text through the system chooser.
     */
    private void onInitShared(PodcastAudio audio) {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, audio.getTitle() + " - " + audio.getPostLink());
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.send_to)));
    }

    /**
     * Indexes mPodcastAudioList directly, so position must be an index into the unfiltered list,
     * not an adapter position.
     */
    private void onPodcastAudioSaveClick(int position) {
        save(mPodcastAudioList.get(position));
    }

    /**
     * The downloaded and completely-reproduced flags are cleared before the DAO delete. The player
     * is stopped if it holds this audio, and the list is then reloaded for the current type.
     */
    private void onPodcastAudioDeleteClick(int position) {
        PodcastAudio audio = mAudioAdapter.getItem(position);
        audio.setDownloaded(false);
        audio.setCompleteReproduced(false);
        boolean deleted = mPodcastDAO.deleteAudioSaved(audio);
        String message = audio.getTitle() + " ";

        if (deleted) {
            message += getString(R.string.deleted);
        } else {
            message += getString(R.string.not_deleted);
        }

        // The Snackbar needs an attached view. If the view is gone, no message is shown.
        View view = getView();

        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }

        PodcastAudioMediaPlayer mediaPlayer = MediaPlayerController.getInstance().getMediaPlayer();

        // getAudioPlaying is read only while the player is playing or paused. Audios are matched
        // by postLink, not by object identity.
        if (mediaPlayer.isPlaying() || mediaPlayer.isPaused()) {
            if (mediaPlayer.getAudioPlaying().getPostLink().equals(audio.getPostLink())) {
                mediaPlayer.reset();
                mPodcastDetailActivity.reseted();
            }
        }

        switch (mType) {
            case "Salvos":
                loadSavedPodcasts();
                break;
            case "Novos":
                mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
                break;
            case "Todos":
                loadAudiosAll(false);
                break;
        }

    }

    /**
     * The saved flag is set on the object before the DAO call and is not reverted when saveAudio
     * returns false. The DAO result is returned for the caller to act on.
     */
    private boolean save(PodcastAudio audio) {
        audio.setSaved(true);
        boolean isSave = mPodcastDAO.saveAudio(audio);
        String message = audio.getTitle() + " ";

        if (isSave) {
            message += getString(R.string.saved);
        } else {
            message += getString(R.string.not_saved);
        }

        View view = getView();

        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }

        return isSave;
    }

    /**
     * Does nothing before the first adapter exists. The task always filters the full
     * mPodcastAudioList, so each new query starts from every audio, not from the previous result.
     */
    public void setFilter(String filter) {
        if (mAudioAdapter != null) {
            mListEmptySearch.setVisibility(View.GONE);
            PocastFilterAsyncTask pocastFilterAsyncTask = new PocastFilterAsyncTask(filter, mAudioAdapter, new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    // A count of 0 shows the no-results list; any match hides it.
                    mListEmptySearch.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
                }
            });

            pocastFilterAsyncTask.execute(mPodcastAudioList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * position indexes mPodcastAudioList, not the adapter. For example, if the only row left by a
     * filter is list index 5, the caller passes 5, which is the index play stores in
     * mCurrentPosition. Every flag is cleared first, so at most one audio is marked as playing.
     */
    public void adapterNotifyDataSetChanged(boolean play, int position) {
        if (mAudioAdapter != null && mPodcastAudioList != null && mPodcastAudioList.size() > 0) {

            for (int i = 0; i < mPodcastAudioList.size(); i++) {
                mPodcastAudioList.get(i).setPlay(false);
            }

            if (play) {
                mPodcastAudioList.get(position).setPlay(true);
            }

            mAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws rows without changing any play flag.
     */
    public void adapterNotifyDataSetChanged() {
        if (mAudioAdapter != null && mPodcastAudioList != null) {
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null title means nothing was chosen in the dialog. Otherwise the audio at this unfiltered
     * index is saved, and its row is redrawn only when the save succeeded.
     */
    @Override
    public void onItemClick(int position, String title) {

        if (title != null) {
            if (save(mPodcastAudioList.get(position))) {
                mAudioAdapter.notifyItemChanged(position);
            }
        }
    }

    public String getType() {
        return mType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (mType != null) {
                switch (mType) {
                    case "Salvos":
                        loadSavedPodcasts();
                        break;
                    case "Novos":
                        loadNewPodcasts();
                        break;
                    case "Todos":
                        loadAudiosAll(true);
                        break;
                }
            }
        }
    }

    /**
     * Tapping an audio that is already playing returns early. Otherwise every play flag is cleared
     * and this one set. If onPlayListener is null, the flags change but nothing is played or
     * redrawn.
     */
    @Override
    public void play(int position) {
        mCurrentPosition = position;

        if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
            PodcastAudio po = mAudioAdapter.getItem(position);

            if (po.isPlay()) {
                return;
            }

            for (int i = 0; i < mPodcastAudioList.size(); i++) {
                mPodcastAudioList.get(i).setPlay(false);
            }

            po.setPlay(true);
            // adapterNotifyDataSetChanged finds this audio again in the unfiltered list.
            mCurrentPosition = mPodcastAudioList.indexOf(po);

            if (onPlayListener != null) {
                onPlayListener.onPlay(po, mPodcast, false);
                mAudioAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * mPodcastAudioList must be non-null here. The pause request goes through the same listener
     * path used by the notification.
     */
    @Override
    public void pause() {
        for (int i = 0; i < mPodcastAudioList.size(); i++) {
            mPodcastAudioList.get(i).setPlay(false);
        }

        if (onPlayListener != null) {
            onPlayListener.onPlayPauseByNotification();
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * onlyPlace true limits loading to the local database. false lets LoadAudiosAllTask go on to
     * the network fetch when a connection exists.
     */
    private void loadAudiosAll(boolean onlyPlace) {
        LoadAudiosAllTask loadAudiosAllTask = new LoadAudiosAllTask(onlyPlace);
        loadAudiosAllTask.execute();
    }

    /**
     * The country, province and city callbacks of OnListDialogListener have no effect in this
     * fragment.
     */
    @Override
    public void onItemClick(Country country) {

    }

    @Override
    public void onItemClick(Province province) {

    }

    @Override
    public void onItemClick(City city) {

    }

    /**
     * Downloads the podcast feed from its service URL and parses the XML into audios for mPodcast.
     */
    private class GetAudioTask extends AsyncTask<Void, Void, ArrayList<PodcastAudio>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        @Override
        protected ArrayList<PodcastAudio> doInBackground(Void... params) {
            String url = mPodcast.getServiceURL();

            try {
                String content = HttpUtil.getExecute(url);
                return Utils.parsePodCastByXML(content, mPodcast);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(final ArrayList<PodcastAudio> audios) {
            super.onPostExecute(audios);

            if (audios != null) {
                adapterAudiosAll(audios, false);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                mAudioRefreshed = true;
            }
        }
    }

    /**
     * Reads the stored audios in the background. The mIsOnlyPlace flag decides whether a network
     * fetch follows.
     */
    private class LoadAudiosAllTask extends AsyncTask<Void, Void, ArrayList<PodcastAudio>> {

        private boolean mIsOnlyPlace;

        private LoadAudiosAllTask(boolean isOnlyPlace) {
            mIsOnlyPlace = isOnlyPlace;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        @Override
        protected ArrayList<PodcastAudio> doInBackground(Void... params) {

            try {
                // A separate DAO bound to the podcast is built on the background thread. Any
                // exception returns null, which leaves the current list in place.
                PodcastDAO podcastDAO = new PodcastDAO(getActivity(), mPodcast);
                return podcastDAO.getAudiosListFromDatabase(null);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<PodcastAudio> audio) {
            super.onPostExecute(audio);

            // The list is shown only when the local result is non-empty. Otherwise the current
            // adapter stays.
            if (audio != null && audio.size() > 0) {
                FragmentActivity activity = getActivity();
                if (activity instanceof PodcastListDetailActivity) {
                    PodcastListDetailActivity podcastListDetailActivity = (PodcastListDetailActivity) activity;
                    podcastListDetailActivity.updateAudioCount(audio.size());
                }
                adapterAudiosAll(audio, true);
            }

            if (!mIsOnlyPlace && Utils.checkConnection(getActivity())) {
                new GetAudioTask().execute();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                mAudioRefreshed = true;
            }
        }
    }

    /**
     * Installs a loaded list. For network results (isLocal false) the list is replaced by the
     * DAO's merge of the feed with stored data, and the count sent to the activity is the feed's
     * size before that merge.
     */
    private void adapterAudiosAll(ArrayList<PodcastAudio> audios, boolean isLocal) {
        if (audios != null) {
            mPodcastAudioList = audios;
            FragmentActivity activity = getActivity();
            if (activity instanceof PodcastListDetailActivity) {
                PodcastListDetailActivity podcastListDetailActivity = (PodcastListDetailActivity) activity;
                podcastListDetailActivity.updateAudioCount(audios.size());
            }

            if (!isLocal) {
                PodcastDAO podcastDAO = new PodcastDAO(getActivity());
                mPodcastAudioList = podcastDAO.getAudioAll(mPodcast, audios);
            }
            checkAudioSdcard();

            mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList, onItemDownloadClickListener, onItemOptionClickListener, this);

            // The new adapter is unfiltered, so the no-results view is hidden. An active query
            // text is not reapplied.
            mListEmptySearch.setVisibility(View.GONE);

            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                if (onScrollAdapterListener != null) {
                    mRecyclerAudios.removeOnScrollListener(onScrollAdapterListener);
                    mRecyclerAudios.addOnScrollListener(onScrollAdapterListener);
                }
                mRecyclerAudios.setAdapter(mAudioAdapter);
            } else {
                NoPodcastAudioAdapter mNoPodcastAudioAdapter = new NoPodcastAudioAdapter(mNoPodcastAudiosWarning);
                mRecyclerAudios.setAdapter(mNoPodcastAudioAdapter);
            }

            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAudioRefreshed = true;
                }
            });

        }
    }

    // Marks audios whose mp3 file already exists in the podcast folder as downloaded
    private void checkAudioSdcard() {
        // The folder is the external files directory plus Constants.PODCAST_FOLDER. The expected
        // file name is the title with spaces turned into underscores plus ".mp3"; for example,
        // "Episode 12 Intro" must match "Episode_12_Intro.mp3" exactly. A match sets the audio as
        // downloaded and saved, not downloading, with the full path. Any exception is swallowed,
        // so the audios checked before it keep their flags.
        try {
            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                File f = getActivity().getExternalFilesDir(null);
                // getExternalFilesDir returns null when shared storage is not available. The flags
                // then stay as loaded.
                if (f == null) return;

                f = new File(f.getPath() + Constants.PODCAST_FOLDER + File.separator);
                String[] list = f.list();

                if (list != null && list.length > 0) {
                    for (int i = 0; i < mPodcastAudioList.size(); i++) {
                        String fileName = mPodcastAudioList.get(i).getTitle().replace(" ", "_") + ".mp3";

                        for (String fileFolder : list) {
                            if (fileFolder.equals(fileName)) {
                                String path = f.getAbsolutePath() + File.separator + fileFolder;
                                mPodcastAudioList.get(i).setDownloaded(true);
                                mPodcastAudioList.get(i).setPath(path);
                                mPodcastAudioList.get(i).setDownloading(false);
                                mPodcastAudioList.get(i).setSaved(true);
                                break;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Static nested class, so it holds no fragment reference. It keeps only the adapter it fills
     * and the listener it reports to.
     */
    static class PocastFilterAsyncTask extends AsyncTask<ArrayList<PodcastAudio>, Void, List<PodcastAudio>> {

        private final Filter.FilterListener mFilterListener;
        private PodcastAudioAdapter mAdapter;
        private String mFilter;

        PocastFilterAsyncTask(String filter, PodcastAudioAdapter adapter, Filter.FilterListener filterListener) {
            mFilter = filter;
            mAdapter = adapter;
            mFilterListener = filterListener;
        }

        @SafeVarargs
        @Override
        protected final List<PodcastAudio> doInBackground(ArrayList<PodcastAudio>... strings) {
            // A null or empty query returns the input list object itself, so the adapter is given
            // the same list as mPodcastAudioList.
            if (mFilter == null || mFilter.isEmpty()) {
                return strings[0];
            } else {
                List<PodcastAudio> mAudios = new LinkedList<>();
                // Pattern.quote makes the query match literally, and both sides are lowercased,
                // giving a case-insensitive substring test. For example, "Ep." matches "ep.1" but
                // not "ep1".
                Pattern p = Pattern.compile(Pattern.quote(mFilter.toLowerCase()));

                for (PodcastAudio mAudio : strings[0]) {
                    boolean isPodcastTitle = p.matcher(mAudio.getTitle().toLowerCase()).find();
                    // Each audio needs a non-null title and description, since both are
                    // lowercased. An audio is kept if either one contains the query.
                    boolean isPodcastDescription = p.matcher(mAudio.getDescription().toLowerCase()).find();

                    if (isPodcastTitle || isPodcastDescription) {
                        mAudios.add(mAudio);
                    }
                }

                return mAudios;
            }
        }

        @Override
        protected void onPostExecute(List<PodcastAudio> newAudios) {
            super.onPostExecute(newAudios);
            // Runs on the main thread: the adapter's items are replaced, then the listener
            // receives the match count.
            mAdapter.setAudios(newAudios);
            mFilterListener.onFilterComplete(newAudios.size());
        }
    }
}
