/*
 * Shows a titled single-choice list in a dialog, built from one of four sources chosen by an
 * integer index kept in the arguments: a string-array resource for 0, or a parcelable country,
 * province or city collection for COUNTRY, PROVINCE and CITY. The newInstance factories store that
 * index and, where given, the collection. onCreateView reads the index and sets the title, and
 * onActivityCreated then calls load to attach the matching adapter. A tap closes the dialog and
 * reports the chosen item, typed by the same index, to the listener set through setOpcoesListener.
 */
package org.aldenex.legacy.ui.fragment.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.dialog.ListCitiesDialogAdapter;
import org.aldenex.legacy.adapter.dialog.ListCountriesDialogAdapter;
import org.aldenex.legacy.adapter.dialog.ListDialogAdapter;
import org.aldenex.legacy.adapter.dialog.ListProvincesDialogAdapter;
import org.aldenex.legacy.interfaces.OnListDialogListener;
import org.aldenex.legacy.model.city.Cities;
import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Countries;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.province.Province;
import org.aldenex.legacy.model.province.Provinces;
import org.aldenex.legacy.util.Utils;

public class ListDialogFragment extends DialogFragment {

	public static final String EXTRA_LIST_PROVINCE = "extraListProvince";
	public static final String EXTRA_LIST          = "extraList";

	/**
	 * Index values shared by the factories, load and the click listener; index 0, the resource
	 * list, has no constant.
	 */
	public static final int COUNTRY  = 1;
	public static final int PROVINCE = 2;
	public static final int CITY = 3;

	private ListView mListView;
	private int      mIndex;

	/**
	 * Filled only by the index-0 case of load; the three collection cases use their own adapters
	 * instead.
	 */
	private List<String>           mOpcoesList;
	private OnListDialogListener mOnListDialogListener;

	public static ListDialogFragment newInstance(int index) {

		ListDialogFragment fragment = new ListDialogFragment();
		Bundle                 bundle   = new Bundle();
		bundle.putInt("EXTRA_ID", index);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static ListDialogFragment newInstance(int index, Countries country) {

		ListDialogFragment fragment = new ListDialogFragment();
		Bundle                 bundle   = new Bundle();
		bundle.putInt("EXTRA_ID", index);
		bundle.putParcelable(ListDialogFragment.EXTRA_LIST, country);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static ListDialogFragment newInstance(int index, Provinces provinces) {

		ListDialogFragment fragment = new ListDialogFragment();
		Bundle                 bundle   = new Bundle();
		bundle.putInt("EXTRA_ID", index);
		bundle.putParcelable(ListDialogFragment.EXTRA_LIST, provinces);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static ListDialogFragment newInstance(int index, Cities cities) {

		ListDialogFragment fragment = new ListDialogFragment();
		Bundle                 bundle   = new Bundle();
		bundle.putInt("EXTRA_ID", index);
		bundle.putParcelable(ListDialogFragment.EXTRA_LIST, cities);
		fragment.setArguments(bundle);
		return fragment;
	}

	public ListDialogFragment() {

	}

	public void setOpcoesListener(OnListDialogListener listener) {

		mOnListDialogListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView;
		rootView = inflater.inflate(R.layout.fragment_dialog_list, container, false);
		mListView = (ListView) rootView.findViewById(R.id.list);
		TextView txtName = (TextView) rootView.findViewById(R.id.txtName);

		// The index selects both the title from Utils.titleDialog and, later, the list source, so
		// it must be a valid position in that array.
		mIndex = getArguments().getInt("EXTRA_ID");
		txtName.setText(getString(Utils.titleDialog[mIndex]));

		mListView.setOnItemClickListener(onItemClickListener);
		// The window's own title bar is dropped; the title is shown by txtName instead.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// Runs after onCreateView, so mListView and mIndex are already set when load uses them.
		load();
	}

	/**
	 * Only case 0 fills mOpcoesList, so only that case reaches the generic ListDialogAdapter
	 * below; the collection cases attach their own adapter, and an index outside 0 to 3 leaves the
	 * list with no adapter.
	 */
	private void load() {

		switch (mIndex) {
			case 0:
				String[] chucres = getResources().getStringArray(R.array.filter_chucres);
				mOpcoesList = new ArrayList<>(Arrays.asList(chucres));
				break;
			case COUNTRY:
				getCountry();
				break;
			case PROVINCE:
				loadProvinces();
				break;
			case CITY:
				loadCities();
				break;
		}

		if (mOpcoesList != null) {
			ListDialogAdapter adapter = new ListDialogAdapter(mOpcoesList);
			mListView.setAdapter(adapter);
		}
	}

	private void loadProvinces() {

		Provinces      provinces      = getArguments().getParcelable(EXTRA_LIST);
		ListProvincesDialogAdapter adapter = new ListProvincesDialogAdapter(provinces);
		mListView.setAdapter(adapter);
	}

	private void loadCities() {

		Cities            cities  = getArguments().getParcelable(EXTRA_LIST);
		ListCitiesDialogAdapter adapter = new ListCitiesDialogAdapter(cities);
		mListView.setAdapter(adapter);
	}

	private void getCountry() {

		Countries             countries = getArguments().getParcelable(EXTRA_LIST);
		ListCountriesDialogAdapter adapter   = new ListCountriesDialogAdapter(countries);
		mListView.setAdapter(adapter);
	}

	/**
	 * Stores a new collection under EXTRA_LIST and reloads. load reads mIndex and mListView, so
	 * the view must already have been created.
	 */
	public void setList(Parcelable parcelable) {

		Bundle bundle = getArguments();
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putParcelable(EXTRA_LIST, parcelable);
		load();
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

			// A tap always closes the dialog, whether or not a listener is set.
			dismiss();
			if (mOnListDialogListener != null) {

				// Each cast expects the adapter that load attached for this same index; a
				// different adapter would make the cast fail.
				if (mIndex == COUNTRY) {
					mOnListDialogListener.onItemClick((Country) adapterView.getAdapter()
							.getItem(position));
				} else if (mIndex == PROVINCE) {
					mOnListDialogListener
							.onItemClick((Province) adapterView.getAdapter().getItem(position));
				} else if (mIndex == CITY) {
					mOnListDialogListener
							.onItemClick((City) adapterView.getAdapter().getItem(position));
				} else {
					// Index 0 arrives here. Because PROVINCE was handled above, the ternary yields
					// mIndex, which is passed along with the tapped string from mOpcoesList.
					mOnListDialogListener
							.onItemClick((mIndex == PROVINCE) ? position : mIndex,
									mOpcoesList.get(position));
				}
			}
		}
	};
}
