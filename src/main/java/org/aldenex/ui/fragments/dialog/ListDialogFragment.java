/*
 * Shows a title-less dialog with a single-choice list whose content depends on an integer mode
 * passed to newInstance. Mode 0 lists strings from a resource array, and modes 1, 2 and 3 list
 * Countries, Provinces or Cities parcelables stored under EXTRA_LIST. onCreateView reads the mode
 * and sets the title, and onActivityCreated then fills the list. On a tap the dialog closes and
 * hands the chosen item, typed by mode, to the listener set with setOpcoesListener.
 */
package org.aldenex.ui.fragments.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.ListCitiesDialogAdapter;
import org.aldenex.adapter.ListCountriesDialogAdapter;
import org.aldenex.adapter.ListDialogAdapter;
import org.aldenex.adapter.ListProvincesDialogAdapter;
import org.aldenex.interfaces.OnListDialogListener;
import org.aldenex.model.city.Cities;
import org.aldenex.model.city.City;
import org.aldenex.model.countries.Countries;
import org.aldenex.model.countries.Country;
import org.aldenex.model.province.Province;
import org.aldenex.model.province.Provinces;
import org.aldenex.util.Utils;

public class ListDialogFragment extends DialogFragment {

    /**
     * Bundle key shared by every list type; the mode decides which type is read back from it.
     */
    public static final String EXTRA_LIST = "extraList";
    public static final String EXTRA_LIST_PROVINCE = "extraListProvince";
    /**
     * Mode values also index Utils.titleDialog; 0 is the plain string-option mode and has no
     * constant.
     */
    public static final int COUNTRY = 1;
    public static final int PROVINCE = 2;
    public static final int CITY = 3;

    private ListView mListView;
    private OnListDialogListener mOnListDialogListener;
    /**
     * Filled only in mode 0; it stays null in the other modes, whose adapters hold their own data.
     */
    private List<String> mOpcoesList;
    /**
     * Read from the arguments in onCreateView and used later by onActivityCreated and by the click
     * handler.
     */
    private int mIndex;

    /**
     * Stores no list, so it suits mode 0, which reads its options from resources; modes 1 to 3
     * would find nothing under EXTRA_LIST.
     */
    public static ListDialogFragment newInstance(int index) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_ID", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller must pass COUNTRY as index, because the list is later cast to the type that the
     * index names.
     */
    public static ListDialogFragment newInstance(int index, Countries extraList) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_ID", index);
        args.putParcelable(EXTRA_LIST, extraList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The index must be PROVINCE so that loadProvinces reads this parcelable back as Provinces.
     */
    public static ListDialogFragment newInstance(int index, Provinces extraList) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_ID", index);
        args.putParcelable(EXTRA_LIST, extraList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The index must be CITY so that loadCities reads this parcelable back as Cities.
     */
    public static ListDialogFragment newInstance(int index, Cities extraList) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_ID", index);
        args.putParcelable(EXTRA_LIST, extraList);
        fragment.setArguments(args);
        return fragment;
    }


    public void setOpcoesListener(OnListDialogListener opcoesListener) {
        this.mOnListDialogListener = opcoesListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_list, container, false);
        mListView = (ListView) view.findViewById(R.id.list);
        TextView mTxtName = (TextView) view.findViewById(R.id.txtName);
        mIndex = getArguments().getInt("EXTRA_ID");

        // Utils.titleDialog needs an entry for every mode used, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        mTxtName.setText(getString(Utils.titleDialog[mIndex]));

        mListView.setOnItemClickListener(onItemClickListener);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An index outside 0 to 3 matches no case, so the list gets no adapter and stays empty.
        switch (mIndex) {
            case 0:
                String[] type = getResources().getStringArray(R.array.filter_chucres);
                mOpcoesList = new ArrayList<>(Arrays.asList(type));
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

        // Only mode 0 sets mOpcoesList; the other branches have already attached their own
        // adapters.
        if (mOpcoesList != null) {
            ListDialogAdapter listDialogAdapter = new ListDialogAdapter(mOpcoesList);
            mListView.setAdapter(listDialogAdapter);
        }

    }

    private void loadProvinces() {

        // getParcelable is generic, so a Bundle holding a different parcelable type throws
        // ClassCastException at this assignment.
        Provinces provinces = getArguments().getParcelable(EXTRA_LIST);
        ListProvincesDialogAdapter listDialogAdapter = new ListProvincesDialogAdapter(provinces);
        mListView.setAdapter(listDialogAdapter);

    }

    private void loadCities() {

        Cities cities = getArguments().getParcelable(EXTRA_LIST);
        ListCitiesDialogAdapter listDialogAdapter = new ListCitiesDialogAdapter(cities);
        mListView.setAdapter(listDialogAdapter);

    }

    private void getCountry() {
        Countries countries = getArguments().getParcelable(EXTRA_LIST);
        ListCountriesDialogAdapter listDialogAdapter = new ListCountriesDialogAdapter(countries);
        mListView.setAdapter(listDialogAdapter);

    }


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismissing first does not stop this method, so the listener below is still called
            // with the choice.
            dismiss();
            if (mOnListDialogListener != null) {
                switch (mIndex) {
                    case COUNTRY:
                        mOnListDialogListener.onItemClick((Country)parent.getAdapter().getItem(position));
                        break;
                    case PROVINCE:
                        mOnListDialogListener.onItemClick((Province)parent.getAdapter().getItem(position));
                        break;
                    case CITY:
                        mOnListDialogListener.onItemClick((City)parent.getAdapter().getItem(position));
                        break;
                    default:
                        // Reached in mode 0, where mIndex is 0, so the listener gets 0 and the
                        // option text; for example, a tap on row 2 sends (0, mOpcoesList.get(2)).
                        mOnListDialogListener.onItemClick(mIndex == 2 ? position : mIndex, mOpcoesList.get(position));
                        break;
                }
            }
        }

    };


}
