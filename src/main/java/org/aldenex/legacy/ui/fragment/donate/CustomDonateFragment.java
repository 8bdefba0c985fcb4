/*
 * Once the host activity exists, reads the user's chosen country code, uses it to select a
 * donation page address, and creates a CustomDonateService with that address bound to the
 * activity.
 */
package org.aldenex.legacy.ui.fragment.donate;

import android.os.Bundle;

import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.CountryLanguage;

public class CustomDonateFragment extends BaseFragment {

	private CustomDonateService mDonateService;

	public static CustomDonateFragment newInstance() {

		return new CustomDonateFragment();
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		if (getActivity() != null) {

			int country = CountryLanguage.isCountryChoose(getActivity());
			String uri = "";
			// Codes pair up: 0 and 1, 2 and 3, and 4 and 5 each select one page. Any other code
			// keeps the initial value.
			switch (country) {
				case 0:
				case 1:
					uri = "https://giving.example/";
					break;
				case 2:
				case 3:
					uri = "https://giving-en.example/SG/WebOnline/Transaction/Instant?transactionType=Donation";
					break;
				case 4:
				case 5:
					uri = "https://giving-es.example/SG/WebOnline/Transaction/Instant?transactionType=Donation";
					break;
				default:
					break;
			}

			mDonateService = new CustomDonateService(uri);
			mDonateService.bindService(getActivity());
		}
	}
}
