/*
 * Declares the three roles of the podcast list screen: a presenter that fetches, a view that gets
 * the list, and a repository with remote and local sources.
 */
package org.aldenex.screen.podcast.list;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;
import org.aldenex.model.domain.podcast.Podcast;

public class PodcastContract {

  public interface Presenter
      extends
      MainPresenter<View> {

    void fetchPodcasts();
  }

  public interface View
          extends
          BaseView<Presenter> {

      void onPodcastResponse(List<Podcast> list);
  }

  /**
   * fetchPodcasts is the remote load and fetchPodcastsLocal the stored copy that the presenter
   * falls back to.
   */
  public interface Repository {

      Single<List<Podcast>> fetchPodcasts();
      Single<List<Podcast>> fetchPodcastsLocal();
  }

}
