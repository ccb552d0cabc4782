package com.taltalix.luckyus.event;

/**
 * The country picked in CountryActivity, as its short name and dialing code, e.g. "IN+91".
 */
public class CountryEvent {
    private String country;

    public String getCountry() {
        return country;
    }

    public CountryEvent(String country) {
        this.country = country;
    }
}
