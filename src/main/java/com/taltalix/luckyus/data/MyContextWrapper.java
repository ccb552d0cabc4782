/*
 * Builds a context whose resources resolve against a given locale. wrap applies the locale to the
 * configuration taken from the passed context, derives a new context from that configuration and
 * wraps it.
 */
package com.taltalix.luckyus.data;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class MyContextWrapper extends ContextWrapper {
    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = context.getResources().getConfiguration();
        Context context2;
        // From API 24 the locale is also set as a LocaleList and made the process-wide default
        // list. Older releases only set the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context2 = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(newLocale);
            context2 = context.createConfigurationContext(configuration);
        }
        return new ContextWrapper(context2);
    }
}
