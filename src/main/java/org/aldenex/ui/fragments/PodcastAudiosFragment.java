package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.aldenex.R;
import org.aldenex.adapter.NoPodcastAudioAdapter;
import org.aldenex.adapter.PodcastAudioAdapter;
import org.aldenex.controller.MediaPlayerController;
import org.aldenex.dao.PodcastDAO;
import org.aldenex.interfaces.OnEndLoadListener;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.interfaces.OnListDialogListener;
import org.aldenex.interfaces.OnPlayListener;
import org.aldenex.model.city.City;
import org.aldenex.model.countries.Country;
import org.aldenex.model.podcast.Podcast;
import org.aldenex.model.podcast.PodcastAudio;
import org.aldenex.model.province.Province;
import org.aldenex.service.DownloadService;
import org.aldenex.ui.activities.PodcastDetailActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.HttpUtil;
import org.aldenex.util.PodcastAudioMediaPlayer;
import org.aldenex.util.Utils;

/**
 * Acts as the list dialog listener, where only the position-and-type callback does anything, and
 * as the adapter's PodcastActions for play and pause.
 */
public class PodcastAudiosFragment extends Fragment implements OnListDialogListener, PodcastAudioAdapter.PodcastActions {

    private PodcastAudioAdapter mAudioAdapter;
    /**
     * Static, so every instance shares the listener of the last attached PodcastDetailActivity; it
     * is told endLoad whenever DAO results arrive.
     */
    public static OnEndLoadListener onEndLoadListener;
    private PodcastDetailActivity mPodcastDetailActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set true once a load has finished, so that the spinner posted by enableRefresh is not
     * started after the data is already shown.
     */
    private boolean mAudioRefreshed;
    private RecyclerView mRecyclerAudios;
    /**
     * Second list, holding only a warning row, that is made visible when a filter leaves no
     * episodes.
     */
    private RecyclerView mListEmptySearch;
    /**
     * Replaced on every load; the positions passed in by adapter callbacks and popup menus index
     * into it.
     */
    private ArrayList<PodcastAudio> mPodcastAudioList;
    /**
     * Static like onEndLoadListener; while it is null, play and pause do nothing.
     */
    public static OnPlayListener onPlayListener;
    private RecyclerView.OnScrollListener onScrollAdapterListener;
    /**
     * Matched by the switches against the three tab keys; any other value matches no case, so no
     * load is started.
     */
    private String mType;
    /**
     * Text handed to NoPodcastAudioAdapter when a load returns no episodes.
     */
    private String mNoPodcastAudiosWarning;
    private Podcast mPodcast;
    private PodcastDAO mPodcastDAO;

    /**
     * The type and podcast are stored as fragment arguments, which Android keeps when it recreates
     * the fragment, and they are read back in onCreateView.
     */
    public static PodcastAudiosFragment newInstance(String type, Podcast podcast) {
        PodcastAudiosFragment podcastAudiosFragment = new PodcastAudiosFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_TYPE", type);
        args.putParcelable("EXTRA_PODCAST", podcast);
        podcastAudiosFragment.setArguments(args);
        return podcastAudiosFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_podcast_audios, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refreshPodcastAudiosList);
        mRecyclerAudios = (RecyclerView) v.findViewById(R.id.rclPodcastAudios);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerAudios.getItemAnimator();
        // Turning off change animations lets the repeated notifyItemChanged and
        // notifyDataSetChanged calls redraw rows without a cross-fade.
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mListEmptySearch = (RecyclerView) v.findViewById(R.id.rclPodcastEmpty);
        mType = getArguments().getString("EXTRA_TYPE");
        mPodcast = getArguments().getParcelable("EXTRA_PODCAST");

        // Picks the empty-list warning for the tab; an unmatched type keeps whatever value the
        // field already had.
        switch (mType) {
            case "Novos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_new_audios_warning);
                break;

            case "Todos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_all_audios_warning);
                break;

            case "Salvos":
                mNoPodcastAudiosWarning = getString(R.string.no_podcast_saved_audios_warning);
                break;
        }

        //Adicionando o refresh
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        // Only this first refresh goes through enableRefresh, which skips the spinner if a load
        // has already completed.
        enableRefresh();
        //Configurações do adapter
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerAudios.setLayoutManager(manager);

        mPodcastDAO = new PodcastDAO(getActivity());
        if (mType.equalsIgnoreCase("Todos")) {
            loadAudiosAll(false);
        }
        //Adicionando o componente para mostrar quando não tiver resultado
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        mListEmptySearch.setLayoutManager(manager1);
        // This empty-state adapter always shows the filtered-search warning, unlike the per-tab
        // warning used inside mRecyclerAudios.
        RecyclerView.Adapter adapterWithoutAudio = new NoPodcastAudioAdapter(getString(R.string.no_podcast_filtered_audios_warning));
        mListEmptySearch.setAdapter(adapterWithoutAudio);

        // When an adapter survives from an earlier view, the empty-search list starts visible if
        // the adapter's two counts are equal.
        if (mAudioAdapter != null) {
            if (mAudioAdapter.getItemsNoFilteredCount() == mAudioAdapter.getItemCount()) {
                mListEmptySearch.setVisibility(View.VISIBLE);
            }
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //EventBus
        EventBus.getDefault().register(this);

        // The listeners are wired only when the host is PodcastDetailActivity; the cast to
        // OnEndLoadListener requires that activity to implement it, and any other host leaves the
        // static listeners unchanged.
        if (context instanceof PodcastDetailActivity) {
            mPodcastDetailActivity = (PodcastDetailActivity) context;
            onScrollAdapterListener = mPodcastDetailActivity.getOnScrollAdapterListener();
            onPlayListener = mPodcastDetailActivity.getOnPlayListener();
            onEndLoadListener = (OnEndLoadListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Pairs with the register call in onAttach, so a detached fragment receives no more
        // "update_podcast" events.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * An event tagged "update_podcast" re-runs this tab's refresh; the message text is ignored.
     */
    @Subscriber(tag = "update_podcast")
    private void updatePodcast(String message) {
        onRefresh.onRefresh();
    }

    /**
     * The DAO delivers its result to mPodcastDAOListener, which builds the list.
     */
    private void loadSavedPodcasts() {
        mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
        mNoPodcastAudiosWarning = getString(R.string.no_podcast_saved_audios_warning);
    }

    private void loadAllPodcasts(ArrayList<PodcastAudio> podcastAudios) {
        mPodcastAudioList = podcastAudios;
        mAudioAdapter = new PodcastAudioAdapter(getActivity(),
                mPodcastAudioList, onItemDownloadClickListener, onItemOptionClickListener);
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
     * Refresh, recarrega a lista de áudios conforme o tipo da aba.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            switch (mType) {
                case "Novos":
                    mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
                    break;
                case "Todos":
                    loadAudiosAll(false);
                    break;
                case "Salvos":
                    mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
                    break;
            }
        }
    };

    private void enableRefresh() {
        // Posting defers the spinner until the layout has run; setRefreshing called that early may
        // not show it.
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
     * A tap on a downloaded episode plays the local file if it still exists, otherwise it clears
     * the episode's download state so the row shows it as not downloaded. An episode that was
     * never downloaded goes straight to play.
     */
    private final OnItemClickListener onItemDownloadClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {

            // Guards only against an empty list; the position must still be valid for the current
            // list.
            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {

                final PodcastAudio podcastAudio = mPodcastAudioList.get(position);

                //Se audio salvo
                if (podcastAudio.getDownloaded()) {
                    String pathAudio = podcastAudio.getPath();
                    File file = new File(pathAudio);

                    //Se ele não existe mais
                    if (!file.exists()) {
                        // Download progress, flags and path are all cleared, so the row is redrawn
                        // as a plain, undownloaded episode.
                        podcastAudio.setDownloaded(false);
                        podcastAudio.setDownloadProgress(0L);
                        podcastAudio.setDownloading(false);
                        podcastAudio.setPath(null);
                        mAudioAdapter.notifyItemChanged(position);

                    } else {
                        if (onPlayListener != null) {
                            onPlayListener.onPlay(podcastAudio, mPodcast, false);
                            mAudioAdapter.notifyDataSetChanged();
                        }
                        Log.d("TAG", file.getAbsolutePath());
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
     * Shared result handler for the "Novos" and "Salvos" DAO loads. It stops nothing if the
     * fragment is no longer added; otherwise it signals endLoad, takes the list, marks files
     * already on the external folder, and swaps in either the episode adapter or a warning
     * adapter.
     */
    private PodcastDAO.PodcastDAOListener<PodcastAudio> mPodcastDAOListener = new PodcastDAO.PodcastDAOListener<PodcastAudio>() {
        @Override
        public void onExecute(ArrayList<PodcastAudio> response) {
            // The screen may have been left while the load ran.
            if (!isAdded()) return;

            if (onEndLoadListener != null) {
                onEndLoadListener.endLoad();
            }

           mPodcastAudioList = response;

            // Runs before the adapter is built so that rows bind with the downloaded state found
            // on disk.
            checkAudioSdcard();

            mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList,
                    onItemDownloadClickListener, onItemOptionClickListener, PodcastAudiosFragment.this);

            mListEmptySearch.setVisibility(View.GONE);
            // An empty or null result shows the tab's warning inside the main list; the
            // empty-search list stays hidden in both cases.
            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                mRecyclerAudios.addOnScrollListener(onScrollAdapterListener);
                mRecyclerAudios.setAdapter(mAudioAdapter);
            } else {
                RecyclerView.Adapter adapterWithoutAudio = new NoPodcastAudioAdapter(mNoPodcastAudiosWarning);
                mRecyclerAudios.setAdapter(adapterWithoutAudio);
            }

            // Posted so that the spinner stops after any pending start posted by enableRefresh or
            // a task; setting mAudioRefreshed also blocks later enableRefresh calls.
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
     * The download itself runs in DownloadService, which receives the episode under the
     * "extra_podcast" extra.
     */
    private void download(PodcastAudio podcastAudio) {
        Intent intent = new Intent(getActivity(), DownloadService.class);
        intent.putExtra("extra_podcast", podcastAudio);
        getActivity().startService(intent);
    }

    /**
     * Saved episodes get the menu with a delete entry, others the menu with save and play entries;
     * the choice depends only on getSaved.
     */
    private void showFilterPopup(View view, final int position) {

        final PodcastAudio podcastAudio = mPodcastAudioList.get(position);
        int menu;
        if (podcastAudio.getSaved()) {
            menu = R.menu.menu_podcast_option_delete;
        } else {
            menu = R.menu.menu_podcast_option;
        }

        PopupMenu popup = new PopupMenu(getActivity(), view);
        popup.getMenuInflater().inflate(menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean retorno = true;
                // Returning false for an unknown item id leaves the click unhandled, so PopupMenu
                // can pass it on.
                switch (item.getItemId()) {
                    case R.id.menu_save:
                        download(podcastAudio);
                        break;
                    case R.id.menu_delete:
                        onPodcastAudioDeleteClick(position);
                        break;
                    case R.id.menu_play:
                        play(position);
                        break;
                    // Playback starts before the download service is asked for the file, so the
                    // episode streams while it is being saved.
                    case R.id.menu_play_save:
                        play(position);
                        download(podcastAudio);
                        break;
                    default:
                        retorno = false;
                }
                return retorno;
            }
        });

        popup.show();
    }

    private void onPodcastAudioSaveClick(int countriesAdapterPosition) {
        PodcastAudio podcastAudio = mPodcastAudioList.get(countriesAdapterPosition);
        save(podcastAudio);
    }

    /**
     * Clears the downloaded and completely-played flags, deletes the saved record through the DAO,
     * reports the outcome in a Snackbar, stops the player if it holds this episode, then reloads
     * the current tab.
     */
    private void onPodcastAudioDeleteClick(int countriesAdapterPosition) {

        PodcastAudio podcastAudio = mPodcastAudioList.get(countriesAdapterPosition);
        podcastAudio.setDownloaded(false);
        podcastAudio.setCompleteReproduced(false);

        String descricao;

        boolean deleted = mPodcastDAO.deleteAudioSaved(podcastAudio);
        descricao = podcastAudio.getTitle() + " ";
        if (deleted) {
            descricao += getString(R.string.deleted);
        } else {
            descricao += getString(R.string.not_deleted);
        }

        // getView is null once the view is gone, and the Snackbar is then skipped.
        View viewM = getView();
        if (viewM != null) {
            Snackbar.make(viewM, descricao, Snackbar.LENGTH_LONG).show();
        }

        MediaPlayerController mMediaPlayerController = MediaPlayerController.getInstance();
        PodcastAudioMediaPlayer podcastAudioMediaPlayer;
        podcastAudioMediaPlayer = mMediaPlayerController.getmMediaPlayer();

        // The current episode is compared by post link only while the player is playing or paused;
        // a match resets the player and tells the activity.
        if (podcastAudioMediaPlayer.isPlaying() || podcastAudioMediaPlayer.isPaused()) {
            if (podcastAudioMediaPlayer.getAudioPlaying().getPostLink().equals(podcastAudio.getPostLink())) {
                podcastAudioMediaPlayer.reset();
                mPodcastDetailActivity.reseted();
            }
        }

        //Atualizamos a lista
        switch (mType) {
            case "Novos":
                mPodcastDAO.getAudiosNew(mPodcastDAOListener, mPodcast);
                break;
            case "Todos":
                loadAudiosAll(false);
                break;
            case "Salvos":
                mPodcastDAO.getAudiosSaved(mPodcastDAOListener, mPodcast);
                break;
        }
    }

    /**
     * Marks the episode saved, stores it through the DAO and shows a Snackbar with its title; the
     * returned flag is what onItemClick uses to decide whether to redraw the row.
     */
    private boolean save(PodcastAudio podcastAudio) {
        //Salvando
        podcastAudio.setSaved(true);

        boolean saved = mPodcastDAO.saveAudio(podcastAudio);

        String descricao;
        if (saved) {
            descricao = podcastAudio.getTitle() + " " + getString(R.string.saved);
        } else {
            descricao = podcastAudio.getTitle() + " " + getString(R.string.not_saved);
        }

        View viewM = getView();
        if (viewM != null) {
            Snackbar.make(viewM, descricao, Snackbar.LENGTH_LONG).show();
        }

        return saved;
    }

    /**
     * Does nothing before an adapter exists. The empty-search list is hidden first and reappears
     * only when the count reported by the filter equals the size of mPodcastAudioList; with 12
     * episodes, a count of 12 shows it and 11 keeps it hidden.
     */
    public void setFilter(String query) {
        if (mAudioAdapter != null) {

            mListEmptySearch.setVisibility(View.GONE);
            mAudioAdapter.setFilterListener(new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int i) {
                    if (i == mPodcastAudioList.size()) {
                        mListEmptySearch.setVisibility(View.VISIBLE);
                    }
                }
            });

            mAudioAdapter.setFilter(query);
        }
    }

    /**
     * Metodo chamado quando o fragment está sendo destruido.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets the host redraw the rows, for example after a playback change; it does nothing before
     * the first load.
     */
    public void adapterNotifyDataSetChanged() {
        if(mAudioAdapter != null) {
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, String type) {

        if (type != null) {
            PodcastAudio podcastAudio = mPodcastAudioList.get(position);

            boolean saved = save(podcastAudio);
            if (saved) {
                mAudioAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * The country, province and city callbacks of the shared dialog interface are left empty here.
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

    public String getType() {
        return mType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mType != null) {
                switch (mType) {
                    case "Novos":
                        loadNewPodcasts();
                        break;
                    case "Todos":
                        loadAudiosAll(true);
                        break;
                    case "Salvos":
                        loadSavedPodcasts();
                        break;
                }
            }
        }
    }

    @Override
    public void play(int position) {

        if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {

            PodcastAudio podcastAudio = mPodcastAudioList.get(position);
            if (onPlayListener != null) {
                onPlayListener.onPlay(podcastAudio, mPodcast, false);
                mAudioAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void pause() {
        if (onPlayListener != null) {
            onPlayListener.onPlayPauseByNotification();
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A new task is created for every call because an AsyncTask instance can run only once.
     */
    private void loadAudiosAll(boolean isOnlyPlace) {
        LoadAudiosAllTask loadAudiosAllTask = new LoadAudiosAllTask(isOnlyPlace);
        loadAudiosAllTask.execute();
    }

    /**
     * Reads the episodes from the local database off the main thread, shows them if there are any,
     * and then, unless mIsOnlyPlace is set and only when a connection exists, starts GetAudioTask
     * to fetch the feed.
     */
    private class LoadAudiosAllTask extends AsyncTask<Void, Void, ArrayList<PodcastAudio>> {

        private boolean mIsOnlyPlace;

        public LoadAudiosAllTask(boolean isOnlyPlace) {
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

            //Banco de dados local
            ArrayList<PodcastAudio> podcastAudios = null;

            try {
                // A separate DAO bound to the podcast is created for this background read; any
                // exception ends in a null result.
                PodcastDAO podcastDAO = new PodcastDAO(getActivity(), mPodcast);
                podcastAudios = podcastDAO.getAudiosListFromDatabase(null);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return podcastAudios;
        }

        @Override
        protected void onPostExecute(ArrayList<PodcastAudio> podcastAudios) {
            super.onPostExecute(podcastAudios);
            // The task can finish after the fragment was removed, and getActivity would then be
            // null.
            if (!isAdded()) return;

            // A null or empty local result shows nothing here, leaving any earlier list in place
            // until the feed result arrives.
            if(podcastAudios != null && podcastAudios.size() > 0) {
                Activity activity = getActivity();
                if (activity instanceof  PodcastDetailActivity) {
                    ((PodcastDetailActivity) activity).updateAudioCount(podcastAudios.size());
                }
                // true tells adapterAudiosAll that the list already comes from the database, so
                // the merge step is skipped.
                adapterAudiosAll(podcastAudios, true);
            }

            if(!mIsOnlyPlace) {
                if (Utils.checkConnection(getActivity())) {
                    GetAudioTask getAudioTask = new GetAudioTask();
                    getAudioTask.execute();
                }
            }
        }
    }

    /**
     * Downloads the podcast feed from its service URL; an IOException yields null, and nothing is
     * shown.
     */
    private class GetAudioTask extends AsyncTask<Void, Void, String> {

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
        protected String doInBackground(Void... params) {

            String serviceURL = mPodcast.getServiceURL();
            String result = null;
            try {
                result = HttpUtil.getExecute(serviceURL);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!isAdded()) return;
            if (s != null) {
                // The feed XML is parsed into episodes of this podcast, and false makes
                // adapterAudiosAll merge them with the stored records.
                ArrayList<PodcastAudio> podcastAudioArray = Utils.parsePodCastByXML(s, mPodcast);
                adapterAudiosAll(podcastAudioArray, false);
            }
        }
    }

    /**
     * A null list is ignored. The activity's count uses the incoming size before the merge; feed
     * results are then replaced by PodcastDAO.getAudioAll for this podcast, and the adapter is
     * rebuilt as in the DAO callback.
     */
    private void adapterAudiosAll(ArrayList<PodcastAudio> podcastAudioArray, boolean localDB) {
        if (podcastAudioArray != null) {

            mPodcastAudioList = podcastAudioArray;

            Activity activity = getActivity();
            if (activity instanceof PodcastDetailActivity) {
                ((PodcastDetailActivity) activity).updateAudioCount(podcastAudioArray.size());
            }

            if(!localDB) {
                PodcastDAO podcastDAO = new PodcastDAO(getActivity());
                mPodcastAudioList = podcastDAO.getAudioAll(mPodcast, podcastAudioArray);
            }
            checkAudioSdcard();

            mAudioAdapter = new PodcastAudioAdapter(getActivity(), mPodcastAudioList,
                    onItemDownloadClickListener, onItemOptionClickListener, PodcastAudiosFragment.this);
            mListEmptySearch.setVisibility(View.GONE);

            if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {
                mRecyclerAudios.addOnScrollListener(onScrollAdapterListener);
                mRecyclerAudios.setAdapter(mAudioAdapter);
            } else {
                RecyclerView.Adapter adapterWithoutAudio = new NoPodcastAudioAdapter(mNoPodcastAudiosWarning);
                mRecyclerAudios.setAdapter(adapterWithoutAudio);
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

    /**
     * Marks each listed episode whose mp3 is found in the app's external podcast folder. The
     * expected name is the title with each space replaced by an underscore plus ".mp3", so a title
     * "Episode 12 Live" matches "Episode_12_Live.mp3". Matched episodes become downloaded and
     * saved with the full path; unmatched ones keep their flags.
     */
    private void checkAudioSdcard() {
        if (mPodcastAudioList != null && mPodcastAudioList.size() > 0) {

            // getExternalFilesDir returns null when external storage is unavailable, and the scan
            // is then skipped.
            File rootPath = getActivity().getExternalFilesDir(null);

            if (rootPath != null) {
                File folder = new File(rootPath.getPath() + Constants.PODCAST_FOLDER + File.separator);
                // list returns null when the folder does not exist, which also ends the scan.
                String[] itensPodcast = folder.list();

                if (itensPodcast != null && itensPodcast.length > 0) {

                    for (int i = 0; i < mPodcastAudioList.size(); i++) {
                        PodcastAudio podcastAudio = mPodcastAudioList.get(i);
                        String audioNameTitle = podcastAudio.getTitle().replace(" ", "_") + ".mp3";

                        for (String audioName : itensPodcast) {
                            // The comparison is exact and case-sensitive, and the inner loop stops
                            // at the first matching file name.
                            if (audioName.equals(audioNameTitle)) {

                                //Descobrindo o caminho do audio salvo na memoria
                                String node = folder.getAbsolutePath();
                                String nameAudio = audioName;

                                String pathFull = node + File.separator + nameAudio;
                                mPodcastAudioList.get(i).setDownloaded(true);
                                mPodcastAudioList.get(i).setPath(pathFull);
                                mPodcastAudioList.get(i).setDownloading(false);
                                mPodcastAudioList.get(i).setSaved(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
