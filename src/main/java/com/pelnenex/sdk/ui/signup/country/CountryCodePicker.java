package com.pelnenex.sdk.ui.signup.country;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelnenex.sdk.R;

import java.util.List;

/**
 * Shows the selected country's dialling code (e.g. "+91") and opens the country list when tapped.
 * Until a country is set, the first country of the list is selected.
 */
public class CountryCodePicker extends TextView {

    private Country selectedCountry;
    private List<Country> customMasterCountryList;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshCustomMasterList();
        setSelectedCountry(customMasterCountryList.get(0));
        setOnClickListener(v -> CountryCodeDialog.openCountryCodeDialog(this));
    }

    /**
     * Selects the country with this ISO code (any case); an unknown code keeps the selection.
     */
    public void setDefaultCountryUsingNameCode(String nameCode) {
        for (Country country : customMasterCountryList) {
            if (country.getNameCode().equalsIgnoreCase(nameCode)) {
                setSelectedCountry(country);
                return;
            }
        }
    }

    void setSelectedCountry(Country country) {
        selectedCountry = country;
        setText("+" + country.getPhoneCode());
    }

    public int getSelectedCountryCodeAsInt() {
        return selectedCountry.getPhoneCode();
    }

    void refreshCustomMasterList() {
        customMasterCountryList = Country.getAllCountries();
    }

    void refreshPreferredCountries() {
        // No preferred countries are configured, so the dialog shows the master list alone.
    }

    List<Country> getCustomMasterCountryList() {
        return customMasterCountryList;
    }

    String getDialogTitle() {
        return getContext().getString(R.string.select_country);
    }

    String getSearchHintText() {
        return getContext().getString(R.string.search_hint);
    }

    String getNoResultFoundText() {
        return getContext().getString(R.string.no_result_found);
    }

    boolean isSelectionDialogShowSearch() {
        return true;
    }
}
