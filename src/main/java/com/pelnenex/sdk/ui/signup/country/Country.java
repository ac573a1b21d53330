package com.pelnenex.sdk.ui.signup.country;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country the picker offers: display name, ISO 3166 alpha-2 code and dialling code.
 */
public class Country {

    private final String nameCode;
    private final String name;
    private final int phoneCode;

    Country(String nameCode, String name, int phoneCode) {
        this.nameCode = nameCode;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getName() {
        return name;
    }

    public int getPhoneCode() {
        return phoneCode;
    }

    /**
     * Every ISO country that has a dialling code, sorted by its name in the default locale.
     */
    static List<Country> getAllCountries() {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            int code = phoneUtil.getCountryCodeForRegion(iso);
            if (code != 0) countries.add(new Country(iso, new Locale("", iso).getDisplayCountry(), code));
        }
        Collator collator = Collator.getInstance();
        Collections.sort(countries, (a, b) -> collator.compare(a.name, b.name));
        return countries;
    }

    static List<Country> getCustomMasterCountryList(CountryCodePicker picker) {
        return picker.getCustomMasterCountryList();
    }
}
