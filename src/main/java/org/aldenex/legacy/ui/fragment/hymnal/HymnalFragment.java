/*
 * Shows the hymn list in a ListView and keeps it in step with a local store and, where the country
 * and language setting allows it, a remote service. fetchData starts a background read (GetHymnal)
 * and may also start fetchRemoteData. A good remote reply goes through InsertHymnals into the
 * store, which then triggers another local read. Each read ends in resultCorners, which fills the
 * adapter, adds section headers in title order and picks the selected row. Search filters the
 * in-memory mHymnList into a new adapter. On tablets a selection goes to the shared static
 * callback; otherwise a detail activity opens. Sort order, direction, selection and the visible
 * flag survive recreation through the saved bundle.
 */
package org.aldenex.legacy.ui.fragment.hymnal;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.adapter.hymnal.HymnalAdapter;
import org.aldenex.legacy.dao.HymnalDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.model.hymnal.HymnalResponse;
import org.aldenex.legacy.retrofit.HymnalManager;
import org.aldenex.legacy.ui.activity.HymnalActivity;
import org.aldenex.legacy.ui.activity.WebSiteHymnalActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.MainTabsFragment;
import org.aldenex.legacy.util.ActUtil;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;
import org.aldenex.util.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HymnalFragment extends BaseHymnalFragment {
  /**
   * The callbacks are static, so every instance of this fragment shares one pair. The setters at
   * the bottom overwrite them for all instances, and onDestroy drops them with the activity.
   */
  private static MainTabsFragment.OnClickCallBackListener mOnClickCallBackListener;
  private static MainTabsFragment.OnShowDisplayFontSite mOnShowDisplayFontSite;
  
  /**
   * Backs mList. It is null until resultCorners or searchHymnal creates one, and onDestroyView
   * sets it back to null, so menu code checks it before use.
   */
  private HymnalAdapter mHymnalAdapter;
  private Activity mActivity;
  /**
   * Read from CountryLanguage when the view is created; when true, fetchData also calls the remote
   * service after starting the local read.
   */
  private boolean isFromApi;
  private boolean isTablet;
  
  private SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Adapter index of the selected row, used by the favorite, share and menu icon lookups and saved
   * under EXTRA_POSTION. resultCorners resets it to 0, or to 1 in title order, where addHeader is
   * called before the first item.
   */
  private int mCurrentPosition = 0;
  /**
   * Index read back from saved state. resultCorners adopts it only when it is above 0 and below
   * the adapter count. Row clicks and sort changes clear it to 0.
   */
  private int mRestoredPosition = 0;
  private ListView mList;
  private TextView mTxtEmpty;
  private boolean mOrderBy = false; // false = Number, true = Alphabetical
  /**
   * Starts null and is set to an empty string each time the options menu is created. GetHymnal
   * passes it to the DAO unchanged, while in-memory search works from the live query instead.
   */
  private String mSearchText;
  /**
   * Holds the list from the last successful local read. Search always filters this list, so
   * clearing the query can restore the full set.
   */
  private ArrayList<Hymn> mHymnList = new ArrayList<>();
  private boolean mAscending = true;
  /**
   * Set once the first load has started in onActivityCreated. setUserVisibleHint reloads only
   * after that, because GetHymnal touches mSwipeRefreshLayout, which exists only after
   * onCreateView.
   */
  private boolean isVisible = false;

  public static HymnalFragment newInstance() {
    return new HymnalFragment();
  }

  /**
   * Reloads from the local store each time the tab becomes visible again, but only after the first
   * load has started.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && isVisible) {
      fetchLocalData();
    }
  }

  /**
   * The stored activity is used for the DAO, the adapter and menu rebuilds. It stays null if the
   * context is not an Activity.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      this.mActivity = (Activity) context;
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.default_list, container, false);
    isTablet = getResources().getBoolean(R.bool.isTablet);
    isFromApi = CountryLanguage.isUseApi(mActivity);
    mTxtEmpty = rootView.findViewById(R.id.txt_empty);
    // Tapping the empty-state text retries the full fetch, local and, if enabled, remote.
    mTxtEmpty.setOnClickListener(onEmptyClickListener);
    mList = rootView.findViewById(R.id.list);
    mList.setOnItemClickListener(onItemClick);
    mSwipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
    mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.red);
    return rootView;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setHasOptionsMenu(true);
    // On first creation, an empty list triggers both sources and a filled one only a local reread.
    // On recreation, flags are restored only while the list is still empty.
    if (savedInstanceState == null) {
      if (mHymnList == null || mHymnList.isEmpty()) {
        fetchData();
      } else {
        fetchLocalData();
      }
      // Set after the load starts, so later visibility changes trigger rereads.
      isVisible = true;
    } else {
      try {
        if (mHymnList.size() == 0) {
          // The list is replaced with an empty one, so resultCorners below binds an adapter with
          // no hymns until GetHymnal returns.
          mHymnList = new ArrayList<>();
          isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
          mRestoredPosition = savedInstanceState.getInt("EXTRA_POSTION");
          mOrderBy = savedInstanceState.getBoolean("EXTRA_ORDER");
          mAscending = savedInstanceState.getBoolean("EXTRA_ASCENDING", true);
          if (mHymnList != null) {
            resultCorners(mHymnList);
          }
          fetchLocalData();
        }
      } catch (Exception ex) {
        // Any exception during restore is swallowed. Fields read before it keep their new values.
        ex.getStackTrace();
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys must match the ones read in onActivityCreated. The saved mCurrentPosition comes
    // back as mRestoredPosition.
    outState.putBoolean("EXTRA_VISIBLE", isVisible);
    outState.putInt("EXTRA_POSTION", mCurrentPosition);
    outState.putBoolean("EXTRA_ORDER", mOrderBy);
    outState.putBoolean("EXTRA_ASCENDING", mAscending);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The static callbacks are cleared only when the activity finishes or is being recreated. They
    // are left alone when mActivity is null.
    if (mActivity != null && (mActivity.isFinishing() || mActivity.isChangingConfigurations())) {
      mOnClickCallBackListener = null;
      mOnShowDisplayFontSite = null;
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_hymnal, menu);
    SearchView searchView = (SearchView) menu.findItem(R.id.menu_search_podcast_audio).getActionView();
    searchView.setQueryHint(getString(R.string.search_hymnal));
    EditText searchEditText = searchView.findViewById(R.id.search_src_text);
    searchEditText.setHintTextColor(ContextCompat.getColor(mActivity, R.color.white));
    searchView.setOnQueryTextListener(onQuerySearchView);
    // Controls visibility of buttons
    menu.findItem(R.id.menu_favorite).setVisible(isTablet);
    menu.findItem(R.id.menu_share).setVisible(isTablet);
    menu.findItem(R.id.menu_font_size).setVisible(isTablet);
    // Sort and search appear only once the adapter has rows. The sort icon shows the current
    // order: alphabetical when mOrderBy is true.
    menu.findItem(R.id.menu_sort)
              .setVisible(mHymnalAdapter != null && mHymnalAdapter.getCount() > 0)
              .setIcon((mOrderBy) ? R.drawable.ic_sort_alphabetical : R.drawable.ic_sort_numeric);
    MenuItem searchItem = menu.findItem(R.id.menu_search_podcast_audio);
    searchItem.setVisible(mHymnalAdapter != null && mHymnalAdapter.getCount() > 0);
    if ((mHymnalAdapter != null
              && mHymnalAdapter.getHymn(mCurrentPosition) != null
              && mHymnalAdapter.getHymnal().size() > 0)) {
      boolean isCheckedFavorite = mHymnalAdapter.getHymn(mCurrentPosition).isFavorite();
      menu.findItem(R.id.menu_favorite).setIcon((isCheckedFavorite) ? R.drawable.ic_favorite_red_24dp
                                                          : R.drawable.ic_favorite_white_24dp);
    }
    // onQueryTextChange filters only while isSearchView is true, so the freshly inflated search
    // view does nothing until the search item is chosen.
    isSearchView = false;
    this.mSearchText = "";
  }

  /**
   * Only the favorite icon is refreshed here. invalidateOptionsMenu calls reach
   * onCreateOptionsMenu, which sets the visibility.
   */
  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    if (mHymnalAdapter != null
              && mHymnalAdapter.getHymn(mCurrentPosition) != null
              && mHymnalAdapter.getHymnal().size() > 0) {
      boolean isCheckedFavorite = mHymnalAdapter.getHymn(mCurrentPosition).isFavorite();
      menu.findItem(R.id.menu_favorite).setIcon((isCheckedFavorite)
                                                          ? R.drawable.ic_favorite_red_24dp
                                                          : R.drawable.ic_favorite_white_24dp);
    }
  }

  /**
   * Every branch, including unknown ids, returns true and so marks the item as handled.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (mActivity != null) ((HymnalActivity) mActivity).activityFinish();
        break;
      case R.id.menu_search_podcast_audio:
        // Choosing the search item turns on live filtering for later query changes.
        isSearchView = true;
        break;
      case R.id.menu_favorite:
        // The icon flips at once from the negated flag. The adapter's flag changes only if
        // UpdateFavorite reports success.
        boolean isCheckedFavorite = !mHymnalAdapter.getHymn(mCurrentPosition).isFavorite();
        new UpdateFavorite(mHymnalAdapter.getHymn(mCurrentPosition).getId(), !mHymnalAdapter.getHymn(mCurrentPosition).isFavorite(), mCurrentPosition).execute();
        item.setIcon((isCheckedFavorite)
                             ? R.drawable.ic_favorite_red_24dp
                             : R.drawable.ic_favorite_white_24dp);
        break;
      case R.id.menu_share:
        createShareIntent();
        break;
      case R.id.menu_font_size:
        if (mOnShowDisplayFontSite != null) {
          mOnShowDisplayFontSite.onClick();
        }
        break;
      case R.id.menu_sort:
        if (mHymnalAdapter == null) {
          break;
        }
        showBottomSheetMenu();
        break;
    }
    return true;
  }

  /**
   * Both options flip mOrderBy, so either one switches between number and title order; they differ
   * only in direction. Example: in number order, tapping descending gives title order, descending.
   * The menu is rebuilt so the sort icon matches.
   */
  private void showBottomSheetMenu() {
    BottomSheetDialog dialog = new BottomSheetDialog(getContext());
    dialog.setContentView(R.layout.fragment_hymnal_order);
    dialog.findViewById(R.id.txt_ascending).setOnClickListener(v -> {
      mOrderBy = !mOrderBy;
      mAscending = true;
      // A restored index refers to the old order, so it is cleared before the reread.
      mRestoredPosition = 0;
      fetchLocalData();
      dialog.dismiss();
      mActivity.invalidateOptionsMenu();
    });
    dialog.findViewById(R.id.txt_descending).setOnClickListener(v -> {
      mOrderBy = !mOrderBy;
      mAscending = false;
      mRestoredPosition = 0;
      fetchLocalData();
      dialog.dismiss();
      mActivity.invalidateOptionsMenu();
    });
    dialog.show();
  }

  private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {
    @Override public boolean onQueryTextSubmit(String s) {
      return false;
    }

    // Filters on every keystroke. Returning false lets the SearchView keep its default handling.
    @Override public boolean onQueryTextChange(String newText) {
      if (mHymnalAdapter != null && isSearchView) {
        searchHymnal(newText);
      }
      return false;
    }
  };

  /**
   * An empty query rebuilds the full list. A numeric query matches hymn numbers exactly. Otherwise
   * each space-separated word must occur in the title or content. Example: "grace love" keeps a
   * hymn with "grace" in its title and "love" in its content, because numMatches reaches 2 of 2.
   */
  public void searchHymnal(String searchQuery) {
    try {
      ArrayList<Hymn> newList = new ArrayList<>();
      // The query and, below, titles and content all pass through removeAccent and default-locale
      // lowercasing, so both sides compare in the same form.
      String queryText = Utils.removeAccent(searchQuery.toLowerCase(Locale.getDefault()));
      if (queryText.length() == 0) {
        // Invoked when the search query field is empty
        resultCorners(mHymnList);
      } else {
        // This replaces the adapter, and resultCorners later reuses this same instance when the
        // query is cleared.
        mHymnalAdapter = new HymnalAdapter(mActivity);
        mHymnalAdapter.setCheckFavoriteListener(onItemCheckFavoriteListener);
        try {
          // Returns search results by Number.
          int searchNumber = Integer.valueOf(queryText);
          for (int x = 0; x < mHymnList.size(); x++) {
            if (searchNumber == mHymnList.get(x).getNumber()) {
              newList.add(mHymnList.get(x));
            }
          }
        } catch (Exception ex) {
          // Two spaces in a row produce an empty word, and contains("") is true for every hymn, so
          // that word always counts as a match.
          String[] searchWords = queryText.split(" ");
          // Returns search results by title and content.
          for (int x = 0; x < mHymnList.size(); x++) {
            Hymn content = mHymnList.get(x);
            String titleHymnal = Utils.removeAccent(content.getTitle());
            String contentHymnal = Utils.removeAccent(content.getContentHTML());
            int numMatches = 0;
            for (String word : searchWords) {
              if (titleHymnal.toLowerCase(Locale.getDefault()).contains(word.toLowerCase(Locale.getDefault()))
                            || contentHymnal.toLowerCase(Locale.getDefault()).contains(word.toLowerCase(Locale.getDefault()))) {
                numMatches++;
              }
            }
            if (numMatches == searchWords.length) {
              // All words of the query are found
              newList.add(content);
            }
          }
        }
        // The matches go to the new adapter together with the current order and direction.
        mHymnalAdapter.removeDuplicate(newList, mOrderBy, mAscending);
        mList.setAdapter(mHymnalAdapter);
        // Select the first item
        try {
          // On tablets the first result becomes the selection and is sent to the callback. Any
          // exception here is swallowed, leaving the filtered list in place.
          if (isTablet && mOnClickCallBackListener != null) {
            mCurrentPosition = 0;
            mHymnalAdapter.setChecked(0, true);
            mOnClickCallBackListener.onItemClick(mHymnalAdapter.getHymn(0));
          }
        } catch (Exception ex) {
          ex.getStackTrace();
        }
      }
    } catch (Exception ex) {
      ex.getStackTrace();
    }
  }

  /**
   * Reuses the adapter by clearing it, or creates and binds one. Entries with empty titles are
   * skipped. In title order a header is added whenever the accent-stripped first letter differs
   * from the previous entry's. Example: Abba, Amor, Bom give a header, Abba, Amor, a header, Bom.
   */
  private void resultCorners(List<Hymn> mBooks) {
    // The remote failure path passes null, which returns here and leaves the current rows
    // untouched.
    if (mBooks == null) {
      return;
    }
    if (mHymnalAdapter == null) {
      mHymnalAdapter = new HymnalAdapter(mActivity);
      mHymnalAdapter.setCheckFavoriteListener(onItemCheckFavoriteListener);
      mList.setAdapter(mHymnalAdapter);
    } else {
      mHymnalAdapter.clearData();
    }
    mCurrentPosition = 0;
    String alphabeticalList = "";
    for (int x = 0; x < mBooks.size(); x++) {
      String title = mBooks.get(x).getTitle();
      if (!title.isEmpty()) {
        String firstLetter = title.substring(0, 1);
        if (mOrderBy) {
          mCurrentPosition = 1;
          if (!alphabeticalList.equals(Util.removeAccent(firstLetter))) {
            // Add header to section
            mHymnalAdapter.addHeader(mBooks.get(x));
          }
        }
        mHymnalAdapter.addItem(mBooks.get(x));
        alphabeticalList = Util.removeAccent(firstLetter);
      }
    }
    // After a restore the saved row stays selected until the user picks or sorts again.
    if (mRestoredPosition > 0 && mRestoredPosition < mHymnalAdapter.getCount()) {
      mCurrentPosition = mRestoredPosition;
    }
    mHymnalAdapter.notifyDataSetChanged();
    // Select the current item
    try {
      if (isTablet && mOnClickCallBackListener != null) {
        // During a search the menu is not rebuilt, because onCreateOptionsMenu would clear
        // isSearchView and end the search.
        if (!isSearchView) {
          mActivity.invalidateOptionsMenu();
        }
        mHymnalAdapter.setChecked(mCurrentPosition, true);
        mOnClickCallBackListener.onItemClick(mHymnalAdapter.getHymn(mCurrentPosition));
      }
    } catch (Exception ex) {
      ex.getStackTrace();
    }
  }

  /**
   * Pull-to-refresh runs the same full fetch as the empty-text tap.
   */
  private SwipeRefreshLayout.OnRefreshListener onRefresh = this::fetchData;

  private void fetchData() {
    // The local read starts first, so stored hymns show while the remote call is pending.
    fetchLocalData();
    if (isFromApi) {
      fetchRemoteData();
    }
  }

  private void fetchLocalData() {
    new GetHymnal().execute();
  }

  private void fetchRemoteData() {
    // The indicator is turned off by GetHymnal's completion or by the failure callback below.
    if (!mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
    HymnalManager.getAllHymnals(getContext(), new Callback<HymnalResponse>() {
      @Override public void onResponse(Call<HymnalResponse> call, Response<HymnalResponse> response) {
        // Only a body whose status equals Constants.API_RESULT_OK replaces the stored hymns.
        if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {
          HymnalResponse hymnalResponse = response.body();
          new InsertHymnals(hymnalResponse.list).execute();
        }
      }

      @Override public void onFailure(Call<HymnalResponse> call, Throwable t) {
        // The empty text becomes the list's empty view, so it shows only if the list has no rows.
        mList.setEmptyView(mTxtEmpty);
        resultCorners(null);
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  /**
   * Replaces the stored hymns for the current language through deleteAndInsertAll. It then rereads
   * the store whatever the result, including null after an exception.
   */
  private class InsertHymnals extends AsyncTask<Void, Void, Boolean> {

    private List<Hymn> corners;

    InsertHymnals(List<Hymn> list) {
      this.corners = list;
    }

    @Override protected Boolean doInBackground(Void... arg0) {
      try {
        HymnalDAO dao = new HymnalDAO(mActivity);
        return dao.deleteAndInsertAll(corners, CountryLanguage.getCurrentLanguage(mActivity));
      } catch (Exception ex) {
        ex.getStackTrace();
      }
      return null;
    }

    @Override protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      fetchLocalData();
    }
  }

  private class GetHymnal extends AsyncTask<Void, Void, ArrayList<Hymn>> {

    /**
     * Shows the indicator before every local read; onPostExecute always turns it off.
     */
    @Override protected void onPreExecute() {
      super.onPreExecute();
      mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override protected ArrayList<Hymn> doInBackground(Void... arg0) {
      try {
        HymnalDAO dao = new HymnalDAO(mActivity);
        // Maps mOrderBy to the DAO sort column: NUMBER by default, TITLE for alphabetical order.
        // mAscending gives the direction.
        String order = (!mOrderBy) ? " NUMBER " : " TITLE ";
        return dao.getHymnsList(false, mSearchText, order, mAscending);
      } catch (Exception ex) {
        ex.getStackTrace();
      }
      return null;
    }

    /**
     * A null result, which comes from a DAO exception, keeps the previous list, and the refresh
     * indicator is still turned off. The menu is still rebuilt.
     */
    @Override protected void onPostExecute(ArrayList<Hymn> result) {
      super.onPostExecute(result);
      if (result != null) {
        // The new list is kept for later searches before it fills the adapter.
        mHymnList = null;
        mHymnList = result;
        resultCorners(mHymnList);
        showInstructionAnim();
      }
      mSwipeRefreshLayout.setRefreshing(false);
      mActivity.invalidateOptionsMenu();
    }
  }

  /**
   * Writes a favorite flag through the shared HymnalDAO instance. On a true result the adapter row
   * at mPosition takes the new flag. An exception returns false and leaves the row as it was.
   */
  private class UpdateFavorite extends AsyncTask<Void, Void, Boolean> {

    private int mId;
    private boolean mIsFav;
    private int mPosition;

    private UpdateFavorite(int id, boolean isFav, int position) {
      this.mId = id;
      this.mIsFav = isFav;
      mPosition = position;
    }

    @Override protected Boolean doInBackground(Void... arg0) {
      try {
        HymnalDAO dao = HymnalDAO.getInstance(mActivity);
        return dao.updateFavorite(mId, mIsFav);
      } catch (Exception ex) {
        ex.getStackTrace();
      }
      return false;
    }

    @Override protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      if (result) {
        mHymnalAdapter.setCheckFavorite(mPosition, mIsFav);
      }
    }
  }

  /**
   * For the heart on a row, Pulse plays when the hymn is not yet a favorite and RubberBand when it
   * is. The store update starts at once with the negated value, and the adapter flag takes it
   * when the update succeeds.
   */
  private final OnItemClickListener onItemCheckFavoriteListener = new OnItemClickListener() {
    @Override public void onItemClick(View view, final int position) {
      try {
        // The check is on mHymnList, but the hymn itself is read from mHymnalAdapter at the
        // clicked position.
        if (mHymnList != null) {
          final ImageView imgView = view.findViewById(R.id.imgFavorite);
          YoYo.with((!mHymnalAdapter.getHymn(position).isFavorite()) ? Techniques.Pulse : Techniques.RubberBand)
                    .duration(500L)
                    .withListener(new Animator.AnimatorListener() {
                      @Override public void onAnimationStart(Animator animation) {
                      }

                      @Override public void onAnimationEnd(Animator animation) {
                      }

                      @Override public void onAnimationCancel(Animator animation) {
                      }

                      @Override public void onAnimationRepeat(Animator animation) {
                      }
                    })
                    .playOn(imgView);
          // The negated flag is read before any update, so the value written is the opposite of
          // the row's current state.
          UpdateFavorite favorite = new UpdateFavorite(mHymnalAdapter.getHymn(position).getId(),
                  !mHymnalAdapter.getHymn(position).isFavorite(),
                  position);
          favorite.execute();
        }
      } catch (Exception ex) {
        ex.getStackTrace();
      }
    }
  };

  private AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // A position of -1 is ignored so that no selection changes.
      if (position == -1) {
        return;
      }
      // The click becomes the selection, and any restored index is dropped so later reloads do not
      // jump back to it.
      mCurrentPosition = position;
      mRestoredPosition = 0;
      try {
        Hymn hymn = mHymnalAdapter.getHymn(position);
        if (isTablet) {
          if (mOnClickCallBackListener != null) {
            // Picking a row ends search mode, and the menu rebuild shows the favorite icon for the
            // new selection.
            if (isSearchView) {
              isSearchView = false;
            }
            mActivity.invalidateOptionsMenu();
            mHymnalAdapter.setChecked(position, true);
            mOnClickCallBackListener.onItemClick(hymn);
          }
        } else {
          // On phones, opens the detail activity with the hymn id under EXTRA_HYMNAL, request code
          // 0 and a slide-left animation, after reporting the selection through
          // sendHymnalSelectedEvent.
          Intent intent = new Intent(mActivity, WebSiteHymnalActivity.class);
          sendHymnalSelectedEvent(hymn);
          intent.putExtra("EXTRA_HYMNAL", hymn.getId());
          ActUtil.startActivityForResult(intent, 0, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
        }
      } catch (Exception ex) {
        ex.getStackTrace();
      }
    }
  };

  private View.OnClickListener onEmptyClickListener = view -> fetchData();

  /**
   * True from choosing the search item until the next menu rebuild or tablet row click.
   */
  private boolean isSearchView;

  /**
   * Shares the selected hymn's title through a plain-text chooser. It does nothing when there is
   * no adapter or no hymn at mCurrentPosition.
   */
  private void createShareIntent() {
    try {
      if (mHymnalAdapter != null && mHymnalAdapter.getHymn(mCurrentPosition) != null) {
        String textShare = "Adorei o hino "
                                   + mHymnalAdapter.getHymn(mCurrentPosition).getTitle()
                                   + " - https://play.google.com/store/apps/details?id=org.aldenex";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textShare);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
      }
    } catch (Exception ex) {
      ex.getStackTrace();
    }
  }

  public void setOnClickCallBackListener(MainTabsFragment.OnClickCallBackListener onClickCallBackListener) {
    // This writes the static field, so the listener applies to every instance of the fragment.
    HymnalFragment.mOnClickCallBackListener = onClickCallBackListener;
  }

  public void setOnShowDisplayFontSite(MainTabsFragment.OnShowDisplayFontSite onShowDisplayFontSite) {
    HymnalFragment.mOnShowDisplayFontSite = onShowDisplayFontSite;
  }

  /**
   * Runs after each successful load, but the dialog shows only once: on a tablet in portrait, the
   * first time the preference flag is unset. The flag is set before showing.
   */
  private void showInstructionAnim() {
    if (getActivity() != null) {
      Preferences pref = new Preferences(getActivity());
      getResources();
      if (getResources().getBoolean(R.bool.isTablet)
                  && !getResources().getBoolean(R.bool.isLandscape)
                  && !pref.getBoolean("HYMNAL_FIRST_ACCESS")) {
        pref.setBoolean("HYMNAL_FIRST_ACCESS", true);
        FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        new DialogInstructionHymnal().show(tr, "dialog");
      }
    }
  }

  /**
   * The adapter is dropped with the view, so resultCorners creates a new one and binds it to the
   * next ListView.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    mHymnalAdapter = null;
  }
}
