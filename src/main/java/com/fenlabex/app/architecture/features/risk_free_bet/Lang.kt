package com.fenlabex.app.architecture.features.risk_free_bet

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get
import unnamed.LocaleProvider

/** The app's language code. */
fun Fragment.lang(): String = get<LocaleProvider>().currentLocale().language
