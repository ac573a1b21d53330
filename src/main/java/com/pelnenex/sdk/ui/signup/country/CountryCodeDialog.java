/*
 * Builds and shows a country-selection dialog for a CountryCodePicker. The title, search hint,
 * no-result text and country list all come from the picker. The countries, search field, empty
 * label and the dialog itself are handed to a CountryCodeAdapter, which backs a vertical
 * RecyclerView.
 */
package com.pelnenex.sdk.ui.signup.country;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.sdk.R;

import java.util.List;

class CountryCodeDialog {

    static void openCountryCodeDialog(CountryCodePicker picker) {
        Context context = picker.getContext();
        Dialog dialog = new Dialog(context);

        // The picker's lists are refreshed before the country list is read, so
        // getCustomMasterCountryList sees the picker's current settings.
        picker.refreshCustomMasterList();
        picker.refreshPreferredCountries();
        List<Country> countries = Country.getCustomMasterCountryList(picker);

        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_country_picker_dialog);
        RecyclerView rvCountries = dialog.findViewById(R.id.rv_countries);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(picker.getDialogTitle());
        EditText etSearch = dialog.findViewById(R.id.et_search);
        etSearch.setHint(picker.getSearchHintText());

        TextView tvEmptyText = dialog.findViewById(R.id.tv_empty);
        tvEmptyText.setText(picker.getNoResultFoundText());

        CountryCodeAdapter countryAdapter = new CountryCodeAdapter(
                context,
                countries,
                picker,
                etSearch,
                tvEmptyText,
                dialog
        );

        if (!picker.isSelectionDialogShowSearch()) {
            Toast.makeText(context, "Found not to show search", Toast.LENGTH_SHORT).show();

            // With search hidden, the list height becomes wrap-content so the dialog shrinks to
            // its rows. The cast assumes the list's parent in the layout is a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvCountries.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            rvCountries.setLayoutParams(params);
        }

        rvCountries.setLayoutManager(new LinearLayoutManager(context));
        rvCountries.setAdapter(countryAdapter);

        dialog.show();

    }
}
