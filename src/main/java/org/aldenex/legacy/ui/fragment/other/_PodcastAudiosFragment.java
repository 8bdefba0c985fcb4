package org.aldenex.legacy.ui.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;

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
import org.aldenex.legacy.util.PodcastAudioMediaPlayer;

public class _PodcastAudiosFragment extends Fragment implements OnListDialogListener, PodcastAudioAdapter.PodcastActions{

    /**
     * Second list that onCreateView fills with the "no filtered audios" message; onExecute and
     * setFilter hide it.
     */
    private RecyclerView mListEmptySearch;
    /**
     * Static and set in onAttach, so every instance uses the listener of the most recently
     * attached host.
     */
    public static OnPlayListener onPlayListener;
    private PodcastListDetailActivity mPodcastDetailActivity;
    /**
     * Taken from the host in onAttach and added to the audio list only when a load returns at
     * least one audio.
     */
    private RecyclerView.OnScrollListener onScrollAdapterListener;

    private PodcastAudioAdapter mAudioAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PodcastDAO mPodcastDAO;
    private RecyclerView mRecyclerAudios;
    /**
     * Expected to be one of the three tab strings; any other value leaves the empty warning unset
     * and makes refresh and tab selection do nothing.
     */
    private String mType;
    /**
     * Set once a load has finished, so a late enableRefresh post does not turn the spinner back
     * on.
     */
    private boolean mAudioRefreshed;
    private Podcast mPodcast;
    /**
     * Message shown when a load returns no audios; each loader sets the one for its tab.
     */
    private String mNoPodcastAudiosWarning;
    /**
     * Adapter positions are used directly as indexes into this list, so the adapter must be built
     * from it in the same order.
     */
    private ArrayList<PodcastAudio> mPodcastAudioList;
    public static OnEndLoadListener onEndLoadListener;

    /**
     * onCreateView reads both keys back without a null check, so instances must be made here or
     * through the same keys.
     */
    public static _PodcastAudiosFragment newInstance(String type, Podcast podcast){
        _PodcastAudiosFragment fragment = new _PodcastAudiosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TYPE", type);
        bundle.putParcelable("EXTRA_PODCAST", podcast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast_audios, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.refreshPodcastAudiosList);
        mRecyclerAudios = view.findViewById(R.id.rclPodcastAudios);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerAudios.getItemAnimator();
        // Turning off change animations makes notifyItemChanged redraw a row in place instead of
        // cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mListEmptySearch = view.findViewById(R.id.rclPodcastEmpty);

        mType = getArguments().getString("EXTRA_TYPE");
        mPodcast = getArguments().getParcelable("EXTRA_PODCAST");

        // Picks the empty-list message for the tab; an unknown type leaves it null.
        switch (mType){
            case "Todos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_all_audios_warning);
                break;
            case "Novos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_new_audios_warning);
                break;
            case "Salvos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_saved_audios_warning);
                break;
        }

        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        // Shows the spinner while the first load runs; see enableRefresh for why it is posted.
        enableRefresh();


        LinearLayoutManager mAudiosManager = new LinearLayoutManager(getActivity());
        mRecyclerAudios.setLayoutManager(mAudiosManager);
        mPodcastDAO = new PodcastDAO(getActivity());

        if(mType.equalsIgnoreCase("Todos")){
            mPodcastDAO.getAudios(mPodcastDAOListener, mPodcast);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mListEmptySearch.setLayoutManager(layoutManager);
        NoPodcastAudioAdapter adapter = new NoPodcastAudioAdapter(getString(R.string.no_podcast_filtered_audios_warning));
        mListEmptySearch.setAdapter(adapter);
        // mAudioAdapter is still null on a first creation, so this check can only pass when the
        // view is rebuilt and an adapter from an earlier load remains.
        if(mAudioAdapter != null && mAudioAdapter.getItemsNoFilteredCount() == mAudioAdapter.getItemCount()) {
            mListEmptySearch.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Listeners are set only for this host type; with any other host the static listeners keep
        // whatever a previous host left.
        if(context instanceof PodcastListDetailActivity){
            mPodcastDetailActivity = (PodcastListDetailActivity) context;
            onScrollAdapterListener = mPodcastDetailActivity.getOnScrollAdapterListener();
            onPlayListener = mPodcastDetailActivity.getOnPlayListener();
            onEndLoadListener = (OnEndLoadListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The shared listeners are dropped only when this host is going away, so sibling tabs of a
        // live host keep them.
        if (mPodcastDetailActivity != null && (mPodcastDetailActivity.isFinishing() || mPodcastDetailActivity.isChangingConfigurations())) {
            // The identity check keeps an old host's detach from clearing listeners that a newer
            // host has already installed in the shared static fields.
            if (onEndLoadListener == mPodcastDetailActivity) {
                onPlayListener = null;
                onEndLoadListener = null;
            }
        }
    }

    /**
     * The uid argument is not used; this reloads the current tab as a swipe would.
     */
    private void updatePodcast(String uid) {
        onRefresh.onRefresh();
    }

    /**
     * Queries saved audios; the DAO result arrives through mPodcastDAOListener.
     */
    private void loadSavedPodcasts(){
        mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
        mNoPodcastAudiosWarning = getString(R.string.no_podcast_saved_audios_warning);
    }

    /**
     * Rebuilds the adapter from the list already held, without querying the DAO.
     */
    private void loadAllPodcasts(){
        mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList, onItemDownloadClickListener, onItemOptionClickListener, this);
        // A null or empty held list shows the "no audios" message instead of the list.
        if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
            mRecyclerAudios.setAdapter(mAudioAdapter);
        } else {
            mRecyclerAudios.setAdapter(new NoPodcastAudioAdapter(getString(R.string.no_podcast_all_audios_warning)));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Marks the tab as loaded so a pending enableRefresh post leaves the spinner off.
        mAudioRefreshed = true;
        mNoPodcastAudiosWarning = getString(R.string.no_podcast_all_audios_warning);
    }

    private void loadNewPodcasts(){
        mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
        mNoPodcastAudiosWarning = getString(R.string.no_podcast_new_audios_warning);
    }

    private void enableRefresh() {
        // Posting defers the spinner until the layout has been attached; if a load has already
        // finished by then, it is not shown.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!mAudioRefreshed) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    private void download(PodcastAudio podcastAudio){
        Intent intent = new Intent(getActivity(), DownloadService.class);
        // DownloadService reads the audio under the "extra_podcast" key.
        intent.putExtra("extra_podcast", podcastAudio);
        getActivity().startService(intent);
    }

    private void showFilterPopup(View v, final int position) {
        final PodcastAudio podcastAudio = mPodcastAudioList.get(position);
        // An audio not yet saved gets the play/save menu, and a saved one gets the menu with
        // delete.
        int menuRes = !podcastAudio.isSaved() ? R.menu.menu_podcast_option : R.menu.menu_podcast_option_delete;

        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menuRes, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // "Play and save" starts playback and the download together; unknown item ids
                // return false so the popup treats them as unhandled.
                switch (item.getItemId()) {
                    case R.id.menu_play:
                        play(position);
                        return true;
                    case R.id.menu_save:
                        download(podcastAudio);
                        return true;
                    case R.id.menu_play_save:
                        play(position);
                        download(podcastAudio);
                        return true;
                    case R.id.menu_delete:
                        onPodcastAudioDeleteClick(position);
                        return true;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * A downloaded audio whose file still exists plays locally, and one whose file has gone is
     * reset to not downloaded. An audio that is not downloaded is handed to play.
     */
    private final OnItemClickListener onItemDownloadClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view,int position) {
            // Guards against taps arriving before any load or after an empty one.
            if(mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                PodcastAudio audio = mPodcastAudioList.get(position);
                if (audio.isDownloaded()) {
                    String path = audio.getPath();
                    File file = new File(path);
                    if(file.exists()) {
                        if (onPlayListener != null) {
                            onPlayListener.onPlay(audio, mPodcast, false);
                            mAudioAdapter.notifyDataSetChanged();
                        }
                        Log.d("TAG", file.getAbsolutePath());
                    } else {
                        // Clearing all four fields lets the row draw as not downloaded, so the
                        // next tap takes the play branch.
                        audio.setDownloaded(false);
                        audio.setDownloadProgress(0L);
                        audio.setDownloading(false);
                        audio.setPath(null);
                        mAudioAdapter.notifyItemChanged(position);
                    }
                } else {
                    play(position);
                }
            }
        }
    };

    private OnItemClickListener onItemOptionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            showFilterPopup(view, position);
        }
    };

    /**
     * Saves the audio at this list position; the Snackbar is shown by save.
     */
    private void onPodcastAudioSaveClick(int position){
        PodcastAudio audio = mPodcastAudioList.get(position);
        save(audio);
    }

    /**
     * Deletes a saved audio and reports the DAO result in a Snackbar. If the player holds that
     * same audio, playing or paused, it is reset. The current tab is then queried again so the
     * list shows the deletion.
     */
    private void onPodcastAudioDeleteClick(int position){
        PodcastAudio audio = mPodcastAudioList.get(position);
        audio.setDownloaded(false);
        audio.setCompleteReproduced(false);
        boolean result = mPodcastDAO.deleteAudioSaved(audio);
        String message = audio.getTitle() + " ";
        message = result ? (message += getString(R.string.deleted)) : (message += getString(R.string.not_deleted));
        if (getView() != null)
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();

        PodcastAudioMediaPlayer player = MediaPlayerController.getInstance().getMediaPlayer();
        if(player.isPlaying() || player.isPaused()) {
            // Audios are matched by post link, so the player is reset only for the deleted
            // episode.
            if(player.getAudioPlaying().getPostLink().equals(audio.getPostLink())) {
                player.reset();
                mPodcastDetailActivity.reseted();
            }
        }

        // Same dispatch as onRefresh; an unknown type skips the reload.
        switch (mType) {
            case "Todos":
                mPodcastDAO.getAudios(mPodcastDAOListener, mPodcast);
                break;
            case "Novos":
                mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
                break;
            case "Salvos":
                mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
                break;
        }
    }

    private PodcastDAO.PodcastDAOListener<PodcastAudio> mPodcastDAOListener = new PodcastDAO.PodcastDAOListener<PodcastAudio>() {

        @Override
        public void onExecute(ArrayList<PodcastAudio> response) {
            // The host is told the load ended before the result is processed, whether it is empty
            // or not.
            if(onEndLoadListener != null) onEndLoadListener.endLoad();

            mPodcastAudioList = response;
            // Mark audios whose file already exists in the podcast folder as downloaded
            if(mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
               File podcastFolder = new File(Constants.PODCAST_FOLDER);
               String[] names = podcastFolder.list();
               if(names != null && names.length > 0) {
                   for(PodcastAudio audio: mPodcastAudioList) {
                       // Only spaces become underscores before ".mp3" is added, and the match
                       // below is exact and case-sensitive; for example "Episode 12 Intro" matches
                       // only "Episode_12_Intro.mp3".
                       String title = audio.getTitle().replace(" ", "_") + ".mp3";
                       for(String name: names) {
                           if(name.equals(title)) {
                               String path = podcastFolder.getAbsolutePath() + File.separator + name;
                               audio.setDownloaded(true);
                               audio.setDownloadProgress(100L);
                               audio.setDownloading(false);
                               audio.setPath(path);
                               // Stops at the first matching file name, since each audio maps to
                               // one file name.
                               break;
                           }
                       }
                   }
               }
            }

            // Each load builds a fresh adapter over the new list, so row state comes from the
            // objects just marked above.
            mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList, onItemDownloadClickListener, onItemOptionClickListener, _PodcastAudiosFragment.this);
            mListEmptySearch.setVisibility(View.GONE);

            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                // Removing before adding keeps repeated loads from registering the same scroll
                // listener more than once.
                mRecyclerAudios.removeOnScrollListener(onScrollAdapterListener);
                mRecyclerAudios.addOnScrollListener(onScrollAdapterListener);
                mRecyclerAudios.setAdapter(mAudioAdapter);
            } else {
                NoPodcastAudioAdapter noPodcastAudioAdapter = new NoPodcastAudioAdapter(mNoPodcastAudiosWarning);
                mRecyclerAudios.setAdapter(noPodcastAudioAdapter);
            }
            // Posted to the same queue as enableRefresh's post, so if that post is still waiting
            // it runs first and this one then leaves the spinner off.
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
     * The saved flag is set before the DAO write. The write result picks the Snackbar message and
     * is returned so callers can decide whether to redraw the row.
     */
    private boolean save(PodcastAudio podcastAudio){
        podcastAudio.setSaved(true);
        boolean result = mPodcastDAO.saveAudio(podcastAudio);
        String message = podcastAudio.getTitle() + " ";
        message = result ? (message += getString(R.string.saved)) : (message += getString(R.string.not_saved));

        if (getView() != null)
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();

        return result;
    }

    /**
     * The name is not used; when an adapter exists, this only hides the filtered-empty list.
     */
    public void setFilter(String name) {
        if(mAudioAdapter != null) {
            mListEmptySearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // An unknown type starts no query, so nothing reaches onExecute to stop the spinner.
            switch (mType) {
                case "Todos":
                    mPodcastDAO.getAudios(mPodcastDAOListener, mPodcast);
                    break;
                case "Novos":
                    mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
                    break;
                case "Salvos":
                    mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
                    break;
            }
        }
    };

    /**
     * Lets the host redraw every row; does nothing until a load has created the adapter.
     */
    public void adapterNotifyDataSetChanged() {
        if(mAudioAdapter != null) {
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-null method saves the audio at that position, and the row is redrawn only when the DAO
     * save succeeds.
     */
    @Override
    public void onItemClick(int position, String method) {
        if(method != null){
            if(save(mPodcastAudioList.get(position)))
                mAudioAdapter.notifyItemChanged(position);
        }
    }

    /**
     * The city, country and province callbacks of OnListDialogListener have no effect here.
     */
    @Override
    public void onItemClick(City city) {

    }

    @Override
    public void onItemClick(Country country) {

    }

    @Override
    public void onItemClick(Province province) {

    }

    public String getType() {
        return mType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            if (mType != null) {
                switch (mType) {
                    case "Todos":
                        loadAllPodcasts();
                        break;
                    case "Novos":
                        loadNewPodcasts();
                        break;
                    case "Salvos":
                        loadSavedPodcasts();
                        break;
                }
            }
        }
    }

    /**
     * Playback goes through the host listener; the whole adapter is notified so every row can
     * redraw its play state.
     */
    @Override
    public void play(int position) {
        if(mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
            PodcastAudio audio = mPodcastAudioList.get(position);
            if(onPlayListener != null) {
                onPlayListener.onPlay(audio, mPodcast, false);
                mAudioAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pause goes through the same play/pause toggle the notification uses, then every row is
     * redrawn.
     */
    @Override
    public void pause() {
        if(onPlayListener != null) {
            onPlayListener.onPlayPauseByNotification();
            mAudioAdapter.notifyDataSetChanged();
        }
    }
}
