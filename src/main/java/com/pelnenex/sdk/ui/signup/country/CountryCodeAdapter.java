package com.pelnenex.sdk.ui.signup.country;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the countries of the dialog, filters them as the search box is typed, and sets the
 * tapped country on the picker.
 */
public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder> {

    private final List<Country> masterList;
    private List<Country> filteredList;
    private final LayoutInflater inflater;
    private final CountryCodePicker picker;
    private final TextView tvEmpty;
    private final Dialog dialog;

    CountryCodeAdapter(Context context, List<Country> countries, CountryCodePicker picker,
                       EditText etSearch, TextView tvEmpty, Dialog dialog) {
        this.masterList = countries;
        this.filteredList = countries;
        this.inflater = LayoutInflater.from(context);
        this.picker = picker;
        this.tvEmpty = tvEmpty;
        this.dialog = dialog;
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
    }

    // Keeps the countries whose name, ISO code or "+code" contains the query, ignoring case.
    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<Country> result = new ArrayList<>();
        for (Country country : masterList) {
            if (country.getName().toLowerCase(Locale.ROOT).contains(q)
                    || country.getNameCode().toLowerCase(Locale.ROOT).contains(q)
                    || ("+" + country.getPhoneCode()).contains(q)) {
                result.add(country);
            }
        }
        filteredList = result;
        tvEmpty.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(inflater.inflate(R.layout.layout_country_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Country country = filteredList.get(position);
        holder.tvName.setText(country.getName());
        holder.tvNameCode.setText(country.getNameCode());
        holder.tvPhoneCode.setText("+" + country.getPhoneCode());
        holder.itemView.setOnClickListener(v -> {
            picker.setSelectedCountry(country);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final TextView tvNameCode;
        final TextView tvPhoneCode;

        CountryViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_country_name);
            tvNameCode = itemView.findViewById(R.id.tv_country_name_code);
            tvPhoneCode = itemView.findViewById(R.id.tv_country_phone_code);
        }
    }
}
